/*
 * Draws three concentric progress rings and animates each one toward a new value. setProgress
 * stores the shared max and hands each target to its own animator, which moves the matching NowPro
 * value from where it is now and redraws on every frame. onSizeChanged centres the three ovals in
 * the view using the fixed radii. onDraw paints a grey full ring under each coloured arc, whose
 * sweep is that ring's NowPro share of max. The paints are built once during construction, and
 * onDraw depends on that having happened.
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

class OMCIQuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Nullable, but always assigned by initAttrs from init, which is what lets onDraw use !! on
     * them.
     */
    private var firstOutPaint: Paint? = null
    private var secondOutPaint: Paint? = null
    private var thirdOutPaint: Paint? = null
    private var firstInnerPaint: Paint? = null
    private var secondInnerPaint: Paint? = null
    private var thirdInnerPaint: Paint? = null
    private val firstOval = RectF()
    private val secondOval = RectF()
    private val thirdOval = RectF()
    /**
     * Shared denominator for all three rings; onDraw divides each animated value by it.
     */
    private var max = 100

    //进度值
    private var firstProgress = 0
    /**
     * The target fields only stop an animation from restarting for an unchanged value; drawing
     * reads the NowPro fields instead.
     */
    private var secondProgress = 0
    private var thirdProgress = 0

    /**
     * The radii step down by 12 dp while the stroke is 10 dp wide, which leaves a 2 dp gap between
     * neighbouring rings.
     */
    private var roundWidth = dp2px(10f, context)
    private var firstRadius = dp2px(70f, context)
    private var secondRadius = dp2px(58f, context)
    private var thirdRadius = dp2px(46f, context)

    private var firstAnimator: ValueAnimator? = null
    private var secondAnimator: ValueAnimator? = null
    private var thirdAnimator: ValueAnimator? = null

    /**
     * These are the values currently drawn, updated frame by frame by the animators; a new
     * animation starts from here, so a ring never jumps back to zero.
     */
    private var firstNowPro: Float = 0.0f
    private var secondNowPro: Float = 0.0f
    private var thirdNowPro: Float = 0.0f

    /**
     * max is assigned before the animations start, so a ring already at rest is redrawn against
     * the new max on the next invalidate. For example, a value of 50 shows half a ring with max
     * 100 and a quarter with max 200.
     */
    fun setProgress(firstProgress: Int, secondProgress: Int, thirdProgress: Int, max: Int) {
        this.max = max
        invalidate()
        animateFirstProgress(firstProgress)
        animateSecondProgress(secondProgress)
        animateThirdProgress(thirdProgress)
    }

    /**
     * 动画进行第一个环的进度
     */
    private fun animateFirstProgress(progress: Int) {
        // An unchanged target returns early and leaves any running animation to finish.
        if (this.firstProgress == progress) return
        this.firstProgress = progress
        // Cancelling a running animation keeps two animators from writing firstNowPro at once; the
        // new one starts from the value last drawn.
        if (firstAnimator?.isRunning == true) {
            firstAnimator?.cancel()
        }
        firstAnimator = ValueAnimator.ofFloat(firstNowPro, progress.toFloat()).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                firstNowPro = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     *  动画进行第二个环的进度
     */
    private fun animateSecondProgress(progress: Int) {
        if (this.secondProgress == progress) return
        this.secondProgress = progress
        if (secondAnimator?.isRunning == true) {
            secondAnimator?.cancel()
        }
        secondAnimator = ValueAnimator.ofFloat(secondNowPro, progress.toFloat()).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                secondNowPro = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * 动画进行第三个环的进度
     */
    private fun animateThirdProgress(progress: Int) {
        if (this.thirdProgress == progress) return
        this.thirdProgress = progress
        if (thirdAnimator?.isRunning == true) {
            thirdAnimator?.cancel()
        }
        thirdAnimator = ValueAnimator.ofFloat(thirdNowPro, progress.toFloat()).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                thirdNowPro = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * This block runs after the property initialisers above it, so roundWidth already holds its dp
     * value when the paints copy it as their stroke width.
     */
    init {
        initAttrs()
    }

    fun initAttrs() {
        // The grey background rings are full circles, so their square cap never shows; the
        // coloured arcs use round caps to get rounded ends.
        firstOutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.cdt_gray_shallow)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            strokeWidth = roundWidth.toFloat()
        }
        firstInnerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.cdt_blue)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = roundWidth.toFloat()
        }
        secondOutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.cdt_gray_shallow)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            strokeWidth = roundWidth.toFloat()
        }
        secondInnerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.cdt_blue_light)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = roundWidth.toFloat()
        }
        thirdOutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.cdt_gray_shallow)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            strokeWidth = roundWidth.toFloat()
        }
        thirdInnerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.cdt_blue_alpha30)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = roundWidth.toFloat()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        // With an AT_MOST height, the measured height becomes twice firstRadius plus roundWidth. With an AT_MOST width
        // only, both spec sizes are used. When neither mode is AT_MOST, the size from
        // super.onMeasure stands.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, (2 * firstRadius + roundWidth).toInt())
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, heightSpecSize)
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, (2 * firstRadius + roundWidth).toInt())
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Each oval is a square whose side is twice its radius, centred in the view. For example,
        // width 400, height 300 and radius 100 give 100, 50, 300, 250.
        firstOval.set(
            0f + width / 2f - firstRadius, 0f + height / 2f - firstRadius,
            0f + width / 2f + firstRadius, 0f + height / 2f + firstRadius
        )
        secondOval.set(
            0f + width / 2f - secondRadius, 0f + height / 2f - secondRadius,
            0f + width / 2f + secondRadius, 0f + height / 2f + secondRadius
        )
        thirdOval.set(
            0f + width / 2f - thirdRadius, 0f + height / 2f - thirdRadius,
            0f + width / 2f + thirdRadius, 0f + height / 2f + thirdRadius
        )
    }

    /**
     * Backgrounds are drawn first so the coloured arcs sit on top; -90 degrees starts every ring
     * at twelve o'clock, and positive sweeps run clockwise.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(firstOval, -90f, 360f, false, firstOutPaint!!)
        canvas.drawArc(secondOval, -90f, 360f, false, secondOutPaint!!)
        canvas.drawArc(thirdOval, -90f, 360f, false, thirdOutPaint!!)

        // The sweep is the animated share of max; for example, firstNowPro 25 with max 100 gives
        // 90 degrees.
        val firstSweepAngle = 360f * firstNowPro / max
        canvas.drawArc(firstOval, -90f, firstSweepAngle, false, firstInnerPaint!!)
        val secondSweepAngle = 360f * secondNowPro / max
        canvas.drawArc(secondOval, -90f, secondSweepAngle, false, secondInnerPaint!!)
        val thirdSweepAngle = 360f * thirdNowPro / max
        canvas.drawArc(thirdOval, -90f, thirdSweepAngle, false, thirdInnerPaint!!)
    }
}
