/*
 * Draws three concentric upper half-rings whose shared center is the middle of the view's bottom
 * edge. Each ring has a dim track across the full half-circle and a colored arc over it that shows
 * one value as a share of a common max. setProgress stores max and passes each value to its own
 * animator, which eases the displayed value (the NowPro fields) from its current level to the
 * target over one second and invalidates on every frame. onDraw reads only those displayed values,
 * not the targets, and it needs onSizeChanged to have given the ovals their bounds first.
 */
package com.obvavan.cms.app.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.obvavan.cms.R
import com.david.common.mvvm.ext.dp2px

class StatisticalDiskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Bounding boxes of the outer, middle and inner rings, filled in onSizeChanged; they stay
     * empty until the first layout.
     */
    private val firstOval = RectF()
    private val secondOval = RectF()
    private val thirdOval = RectF()
    private lateinit var firstInnerPaint: Paint
    private lateinit var firstOutPaint: Paint
    private lateinit var secondInnerPaint: Paint
    private lateinit var secondOutPaint: Paint
    private lateinit var thirdInnerPaint: Paint
    private lateinit var thirdOutPaint: Paint
    /**
     * Last requested target values, which the setters compare against to skip restarting an
     * animation for an unchanged value.
     */
    private var firstProgress: Int = 0
    private var secondProgress: Int = 0
    private var thirdProgress: Int = 0


    private var firstAnimator: ValueAnimator? = null
    private var secondAnimator: ValueAnimator? = null
    private var thirdAnimator: ValueAnimator? = null

    /**
     * Shared denominator for all three sweeps; onDraw divides by it, so it must be nonzero.
     */
    private var max = 100
    /**
     * Pixel sizes converted from dp once at construction. With a 12 dp stroke centered on each
     * radius, the bands span 44–56, 29–41 and 14–26 dp, leaving 3 dp gaps between rings.
     */
    private var roundWidth = 12f.dp2px(context)
    private var firstRadius = 50f.dp2px(context)
    private var secondRadius = 35f.dp2px(context)
    private var thirdRadius = 20f.dp2px(context)
    /**
     * Values currently on screen, moved frame by frame by the animators; onDraw uses these.
     */
    private var firstNowPro = 0f
    private var secondNowPro = 0f
    private var thirdNowPro = 0f

    /**
     * Kotlin runs property initializers and init blocks in textual order, so roundWidth is already
     * set when the paints take their stroke width.
     */
    init {
        initAttrs()
    }

    /**
     * If all three values equal the stored targets, nothing animates and invalidate is not called,
     * so a change to max alone is not redrawn until something else triggers a draw.
     */
    fun setProgress(first: Int, second: Int, third: Int, max: Int) {
        this.max = max
        setFirstProgress(first)
        setSecondProgress(second)
        setThirdProgress(third)
    }

    /**
     * Example: if firstNowPro is 20 and progress is 80, the outer arc eases from 20 to 80 over
     * 1000 ms, quickly at first and then slowing.
     */
    private fun setFirstProgress(progress: Int) {
        if (firstProgress == progress) return
        firstProgress = progress

        // Cancelling keeps two animators from both writing firstNowPro. The new animator starts
        // from the value last shown, so a change made mid-animation continues from where the arc
        // currently is.
        if (firstAnimator?.isRunning == true) {
            // 动画正在执行
            firstAnimator?.cancel()
        }
        firstAnimator = ValueAnimator.ofFloat(firstNowPro, progress.toFloat())
        firstAnimator?.apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    firstNowPro = animation.animatedValue as Float
                    invalidate()
                }
            })
            start()
        }
    }

    /**
     * Same pattern as setFirstProgress, applied to the middle ring.
     */
    private fun setSecondProgress(progress: Int) {
        if (secondProgress == progress) return
        secondProgress = progress

        if (secondAnimator?.isRunning == true) {
            // 动画正在执行
            secondAnimator?.cancel()
        }
        secondAnimator = ValueAnimator.ofFloat(secondNowPro, progress.toFloat())
        secondAnimator?.apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    secondNowPro = animation.animatedValue as Float
                    invalidate()
                }
            })
            start()
        }
    }

    /**
     * Same pattern as setFirstProgress, applied to the inner ring.
     */
    private fun setThirdProgress(progress: Int) {
        if (thirdProgress == progress) return
        thirdProgress = progress

        if (thirdAnimator?.isRunning == true) {
            // 动画正在执行
            thirdAnimator?.cancel()
        }
        thirdAnimator = ValueAnimator.ofFloat(thirdNowPro, progress.toFloat())
        thirdAnimator?.apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    this@StatisticalDiskView.thirdNowPro = animation.animatedValue as Float
                    invalidate()
                }
            })
            start()
        }
    }

    /**
     * The Out paints draw each background half-ring and the Inner paints draw the value arc over
     * it. All use the stroke style, so only the outline of each oval is painted, roundWidth thick.
     */
    fun initAttrs() {
        firstOutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.color_FF0E4275)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            strokeWidth = roundWidth.toFloat()
        }

        firstInnerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.color_FF00E7BF)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            strokeWidth = roundWidth.toFloat()
        }

        secondOutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.color_FF093A64)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            strokeWidth = roundWidth.toFloat()
        }

        secondInnerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.color_FF086996)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            strokeWidth = roundWidth.toFloat()
        }

        thirdOutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.color_FF033664)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            strokeWidth = roundWidth.toFloat()
        }

        thirdInnerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.color_FF0074BB)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            strokeWidth = roundWidth.toFloat()
        }
    }

    /**
     * super sets the measured size first, and when neither dimension is AT_MOST that result stands
     * unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // 给我们的控件定一个默认宽高
        // 这里只处理了wrap_content的情况
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // Example: with wrap_content in both directions inside a 300 px wide parent, the view
            // is 300 px wide and as tall as the outer radius plus half the stroke width in pixels.
            setMeasuredDimension(widthSize, firstRadius + roundWidth / 2)
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // When only the width wraps content, the sizes offered by the parent are kept as they
            // are.
            setMeasuredDimension(widthSize, heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // 高度包裹内容时，高度取外圈半径加半个线宽
            setMeasuredDimension(widthSize, firstRadius + roundWidth / 2)
        }
    }

    /**
     * Each oval is a square of side 2 × radius centered at (width/2, height). Its upper half lies
     * inside the view, and its lower half falls below the bottom edge.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        firstOval.set(
            width / 2f - firstRadius,
            height - firstRadius.toFloat(),
            width / 2f + firstRadius,
            height + firstRadius.toFloat()
        )

        secondOval.set(
            width / 2f - secondRadius,
            height - secondRadius.toFloat(),
            width / 2f + secondRadius,
            height + secondRadius.toFloat()
        )

        thirdOval.set(
            width / 2f - thirdRadius,
            height - thirdRadius.toFloat(),
            width / 2f + thirdRadius,
            height + thirdRadius.toFloat()
        )
    }

    /**
     * All three tracks are drawn before any value arc, so the colored arcs paint over them. A
     * start of 180 degrees is the leftmost point, and a positive sweep runs clockwise over the
     * top, so a 180-degree sweep ends at the rightmost point.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(
            firstOval,
            180f,
            180f,
            false,
            firstOutPaint
        )

        canvas.drawArc(
            secondOval,
            180f,
            180f,
            false,
            secondOutPaint
        )

        canvas.drawArc(
            thirdOval,
            180f,
            180f,
            false,
            thirdOutPaint
        )

        // Example: with max 100 and firstNowPro 25, the sweep is 45 degrees, from the left point
        // up to the upper-left diagonal.
        val firstSweepAngle = (180f * firstNowPro) / max
        canvas.drawArc(
            firstOval,
            180f,
            firstSweepAngle,
            false,
            firstInnerPaint
        )

        val secondSweepAngle = (180f * secondNowPro) / max
        canvas.drawArc(
            secondOval,
            180f,
            secondSweepAngle,
            false,
            secondInnerPaint
        )


        // The inner ring follows the same proportion, so all three rings stay comparable against
        // the same max.
        val thirdSweepAngle = (180f * thirdNowPro) / max
        canvas.drawArc(
            thirdOval,
            180f,
            thirdSweepAngle,
            false,
            thirdInnerPaint
        )

    }
}
