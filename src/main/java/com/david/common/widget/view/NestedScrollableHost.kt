/*
 * Wraps a scrollable child inside a ViewPager2 and decides, gesture by gesture, whether the pager
 * may intercept touches. It finds the nearest ViewPager2 ancestor and reads its orientation, which
 * can be flipped when the child scrolls across the pager's direction. On down it blocks the parent
 * from intercepting. Once a move passes the touch slop, it either keeps blocking or lets the
 * parent take over, depending on the drag direction and whether the child can still scroll that
 * way. The host always returns the default intercept result, so it only steers the parent and
 * never steals events itself.
 */
package com.david.common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.david.common.R
import com.david.common.utils.ViewUtils
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    /**
     * The one-argument constructor keeps the default of true. Here the attribute defaults to
     * false, and because this body runs after the property initializers, the attribute value is
     * the one kept.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NestedScrollableHost)
        isChildHasSameDirection =
            array.getBoolean(R.styleable.NestedScrollableHost_sameDirectionWithParent, false)
        array.recycle()
    }

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    private var isChildHasSameDirection = true

    init {
        // touchSlop is the system distance in pixels a finger must move before a drag counts.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Walks up the view tree past views that are not ViewPager2 and returns null if it reaches the
     * root without finding one.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }

        return v as? ViewPager2
    }

    private fun getChild(): View? {
        return ViewUtils.getChildRecyclerView(this)
    }


    /**
     * Orientation 0 is horizontal and 1 is vertical, as in ViewPager2; any other value throws. The
     * direction is the opposite sign of delta, so a finger moving +30 px checks whether the child
     * can scroll toward -1. A delta of 0 gives a direction of 0.
     */
    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    fun handleInterceptTouchEvent(event: MotionEvent) {
        val orientation = getParentViewPager()?.orientation ?: return
        // xor 1 swaps 0 and 1, so when the child does not share the pager's direction, the early
        // check looks along the child's own axis.
        val childOrientation =
            if (isChildHasSameDirection) orientation else orientation xor 1

        // 子项在该方向上两边都无法滚动时不做处理
        if (!canChildScroll(childOrientation, -1f) && !canChildScroll(
                childOrientation,
                1f
            )
        ) {
            return
        }

        // event.action is compared without masking, so only the single-pointer down and move codes
        // match, and events such as pointer-down are ignored.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = event.x
                initialY = event.y
                // Claims the gesture at once; the move branch may give it back to the pager later.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - initialX
                val dy = event.y - initialY
                val isVpHorizontal = orientation == 0

                // 获得 x 或 y 轴上的增量重要性：
                val scaledDx = Math.abs(dx) * if (isVpHorizontal) .5f else 1f
                val scaledDy = Math.abs(dy) * if (isVpHorizontal) 1f else .5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the dominant scaled axis is not the pager's axis, that is, the
                    // drag runs across the pager.
                    if (isVpHorizontal != (scaledDx > scaledDy)) {
                        // 与 ViewPager 方向垂直的拖动 -> 不允许父项拦截
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // 否则，检查是否需要子项拦截
                        val d = if (isVpHorizontal) dx else dy
                        // d keeps its sign, so the check is made in the direction the finger is
                        // moving along the pager's axis.
                        if (canChildScroll(orientation, d)) {
                            // Child can scroll -> don't allow parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll -> allow parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }
}
