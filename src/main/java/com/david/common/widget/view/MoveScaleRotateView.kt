/*
 * Turns a RelativeLayout into a host for one draggable floating button that is inflated from
 * float_view. The button's touch listener drags it with the finger and keeps it inside margins at
 * the screen edges. A release with almost no movement counts as a click and goes to l. Any other
 * release to the left of the right edge animates the button back to that edge. Drag coordinates
 * are read from mEvent, which onInterceptTouchEvent stores, so the container has to see an event
 * before the listener can move anything.
 */
package com.david.common.widget.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.david.common.R
import com.david.common.mvvm.ext.dp2px

//悬浮按钮View
@SuppressLint("ClickableViewAccessibility")
class MoveScaleRotateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds a copy of the latest event seen by onInterceptTouchEvent and is never cleared; while it
     * is null the listener returns false on down and move, so the gesture is not consumed.
     */
    var mEvent: MotionEvent? = null
    var view: View? = null
    /**
     * The touch point's offset from the button's top-left corner at ACTION_DOWN. Each move
     * subtracts it, so the button keeps the spot where it was grabbed instead of jumping its
     * corner under the finger.
     */
    var mChildActionDownX = 0f
    var mChildActionDownY = 0f
    val invalidPointerId: Int = -1
    /**
     * Pointer IDs use invalidPointerId (-1) as "no pointer"; only mChildPtrID1 is ever read, to
     * find the pointer index in mEvent.
     */
    var mChildPtrID1: Int = invalidPointerId
    var mChildPtrID2: Int = invalidPointerId
    /**
     * These three values set the drag bounds in pixels: mOffset is the margin on every side,
     * mDiameter is the button size on the right, and mOffsetBY is the extra space at the bottom.
     */
    var mOffset = 45.0f // 偏移量
    var mDiameter = 174.0f // 图片大小
    var mOffsetBY = 174F // 底部偏移量
    var mContext: Context? = context
    // 悬浮按钮点击事件
    var l: OnClickListener? = null
    private var clickOnIV: ImageView? = null
    var dm: DisplayMetrics? = null

    init {
        view = inflate(context, R.layout.float_view, null)
        addView(view)
        clickOnIV = view!!.findViewById(R.id.clickOnIV)
        dm = this.resources.displayMetrics
        // Starts at the right bound (for example 1080 - 174 - 45 = 861 on a 1080 px wide display),
        // and y starts at the full display height until setViewY moves it.
        view!!.x = dm!!.widthPixels - this.mDiameter - this.mOffset
        view!!.y = dm!!.heightPixels.toFloat()
        isFocusableInTouchMode = true
        view!!.setOnTouchListener(object : OnTouchListener {
            // rawX and rawY are fixed at ACTION_DOWN, and lastX and lastY follow each move; at
            // ACTION_UP their difference is the total movement that decides between a click and a
            // drag.
            var lastX = 0f
            var lastY = 0f
            var rawX = 0f
            var rawY = 0f

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val action = event.action
                when (action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        mChildPtrID1 = event.getPointerId(event.actionIndex)
                        mEvent?.let {
                            mChildActionDownX = (it.getX(event.findPointerIndex(mChildPtrID1))
                                    - view!!.x)
                            mChildActionDownY = (it.getY(event.findPointerIndex(mChildPtrID1))
                                    - view!!.y)
                            rawX = event.rawX
                            rawY = event.rawY
                            lastX = rawX
                            lastY = rawY
                        } ?: run {
                            return false
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        mEvent?.let {
                            val x = it.getX(it.findPointerIndex(mChildPtrID1)) // 触摸点相对于其所在组件坐标系的坐标
                            val y = it.getY(it.findPointerIndex(mChildPtrID1))
                            // Clamps x to the range [mOffset, width - mDiameter - mOffset]; with a
                            // width of 1080, a target of 20 becomes 45 and a target of 900 becomes
                            // 861.
                            if (x - mChildActionDownX <= mOffset) {
                                view!!.x = mOffset
                            } else {
                                if (x - mChildActionDownX >= dm!!.widthPixels - mDiameter - mOffset) {
                                    view!!.x = dm!!.widthPixels - mDiameter - mOffset
                                } else {
                                    view!!.x = x - mChildActionDownX
                                }
                            }
                            // The vertical clamp uses mOffsetBY at the bottom; with a height of
                            // 1920 the range is 45 to 1920 - 174 - 45 = 1701.
                            if (y - mChildActionDownY <= mOffset) {
                                view!!.y = mOffset
                            } else {
                                if (y - mChildActionDownY >= dm!!.heightPixels - mOffsetBY - mOffset) {
                                    view!!.y = dm!!.heightPixels - mOffsetBY - mOffset
                                } else {
                                    view!!.y = y - mChildActionDownY
                                }
                            }
                            lastX = event.rawX
                            lastY = event.rawY
                        } ?: run {
                            return false
                        }
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        mChildPtrID1 = invalidPointerId
                        mChildPtrID2 = invalidPointerId
                    }

                    MotionEvent.ACTION_UP -> {
                        mChildPtrID1 = invalidPointerId
                        // The total raw movement must be within ±10 px on both axes to count as a
                        // tap; a tap fires the listener and returns before the snap-back below.
                        if (rawX - lastX <= 10.0f && rawX - lastX >= -10f) {
                            if (rawY - lastY >= -10f && rawY - lastY <= 10f) {
                                if (null != l) {
                                    l?.onClick(view)
                                }
                                return true
                            }
                        }
                        // A drag that ends left of the right bound animates back to it; a drag
                        // that ends on the bound does not animate.
                        if (view!!.x < (dm!!.widthPixels - mDiameter - mOffset)) {
                            resetPrinceViewV(
                                view!!.x, dm!!.widthPixels - mDiameter - mOffset
                            )
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * 悬浮按钮 动画设置
     * @param start 起始位置
     * @param end 结束位置
     */
    fun resetPrinceViewV(start: Float, end: Float) {
        // The keyframes go start → end → midpoint → end over 300 ms, so the button passes the
        // edge, springs halfway back and settles; for example 300 → 861 → 580.5 → 861. The
        // animated property is translationX, and the values come from view.x.
        val objectAnimator =
            ObjectAnimator.ofFloat(
                view!!,
                "translationX",
                start,
                end,
                (start + end) / 2,
                end
            )
        objectAnimator.duration = 300
        objectAnimator.start()
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            mEvent?.recycle()
            mEvent = MotionEvent.obtain(event)
        }
        return super.onInterceptTouchEvent(event)
    }

    /**
     * The container never consumes touches itself, so touches outside the button reach the views
     * beneath it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    /**
     * 设置悬浮按钮的纵坐标（减去 96dp）
     * @param dis Int
     */
    fun setViewY(dis: Int) {
        // The 96dp pixel value is subtracted here, and then the Float overload subtracts
        // mDiameter; if 96dp converts to 288 px, a dis of 1000 gives y = 712 - 174 = 538.
        setViewY((dis - 96f.dp2px()).toFloat())
    }

    /**
     * 设置悬浮按钮的纵坐标（减去图片大小）
     * @param dis Float
     */
    fun setViewY(dis: Float) {
        view!!.y = dis - mDiameter
    }

    /**
     * 设置图片
     * @param image
     */
    fun setImage(image: Drawable?) {
        // clickOnIV is the ImageView with id clickOnIV inside the inflated float_view layout.
        clickOnIV!!.setImageDrawable(image)
    }
}
