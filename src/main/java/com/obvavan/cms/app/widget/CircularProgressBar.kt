/*
 * Draws a circular progress ring: a full background circle with a coloured arc on top that starts
 * at 12 o'clock and grows clockwise. The constructor first applies default colours, lets layout
 * attributes override them and the ring width, and only then builds both paints from the final
 * values. setProgress turns a value into a whole percent and hands it to setAnimator, which
 * animates the progress field from the last target to the new one and redraws each frame.
 * oldPercent is the state shared between calls: each run starts from it and its end listener
 * overwrites it.
 */
package com.obvavan.cms.app.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import com.obvavan.cms.R
import com.david.common.mvvm.ext.dp2px

/**
 * @ClassName: CircularProgressBar
 * @Description: 自定义圆形ProgressBar
 */
@SuppressLint("ObjectAnimatorBinding")
class CircularProgressBar : View {

    // 圆环宽度 单位：px
    private var roundWidth = 8f.dp2px()
    private var maxProgress: Float = 100f // 最大进度
    private var progress: Float = 0f // 当前进度
    /**
     * Target percent of the last animation that ended; the next animation starts from here.
     */
    private var oldPercent: Float = 0f// 之前的百分比
    //圆环颜色
    private var progressColor: Int = 0
    //圆环画笔
    private var progressPaint: Paint? = null

    //圆环背景画笔
    private var backgroundPaint: Paint? = null

    //圆环背景
    private var backgroundColor: Int = 0
    /**
     * Kept so a new setProgress call can cancel an animation still in progress.
     */
    private var valueAnimator: ValueAnimator? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        progressColor = context.getColor(R.color.color_d9494b)
        backgroundColor = context.getColor(R.color.color_eaeaea)
        // Must run before the paints below are built, otherwise they would capture the defaults
        // instead of attribute values.
        getValues(context, attrs)
        //圆环画笔
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = roundWidth.toFloat()//圆环的宽度
            strokeCap = Paint.Cap.ROUND//圆角
            color = progressColor// 画笔颜色
            style = Paint.Style.STROKE// 空心描边
        }
        //圆环背景画笔
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = roundWidth.toFloat()//圆环的宽度
            strokeCap = Paint.Cap.ROUND//圆角
            color = backgroundColor// 画笔颜色
            style = Paint.Style.STROKE// 空心描边
        }
    }

    /**
     * A customRoundWidth of 0 or absent keeps the 8dp default; the colours fall back to the same
     * resources set in the constructor.
     */
    fun getValues(
        context: Context,
        attrs: AttributeSet?
    ) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar)
        val roundWidthV = a.getFloat(R.styleable.CircularProgressBar_customRoundWidth, 0f)
        if (roundWidthV != 0f) {
            roundWidth = roundWidthV.dp2px()
        }
        progressColor =
            a.getColor(R.styleable.CircularProgressBar_customProgressColor, context.getColor(R.color.color_d9494b))
        backgroundColor =
            a.getColor(R.styleable.CircularProgressBar_customBackgroundColor, context.getColor(R.color.color_eaeaea))
        a.recycle()
    }

    /**
     * Takes a colour resource id, not a colour value; the paint changes at once but shows on the
     * next draw.
     */
    fun setProgressColor(@ColorRes progressColorId: Int) {
        progressColor = context.getColor(progressColorId)
        progressPaint?.color = progressColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f //圆心横坐标
        val cy = height / 2f//圆心纵坐标

        // 内圆半径
        val radius = (width.coerceAtMost(height) - roundWidth - paddingLeft - paddingRight) / 2f

        // A rounded rect whose corner radius equals its half-size is a full circle, drawn as the
        // grey track.
        canvas.drawRoundRect(
            RectF(cx - radius, cy - radius, cx + radius, cy + radius),
            radius, radius, backgroundPaint!!
        )

        // With maxProgress 100, progress 25 sweeps 90 degrees; -90 puts the start at the top.
        val angle = progress * 360 / maxProgress
        canvas.drawArc(
            RectF(cx - radius, cy - radius, cx + radius, cy + radius),
            -90f, angle, false, progressPaint!!
        )
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    fun setProgress(progress: Int) {
        // 判断是否超出最大进度
        if (progress > maxProgress) {
            // Values above maxProgress are shown as a full ring.
            setAnimator(100f)
        } else {
            // 百分比
            val percent: Float = Math.round((progress * 100).toDouble() / maxProgress).toFloat()
            setAnimator(percent)
        }

    }

    private fun setAnimator(percent: Float) {

        if (valueAnimator != null && valueAnimator!!.isRunning) {
            // Cancelling also runs the old animator's end listener, so oldPercent becomes that
            // run's target before it is read below.
            valueAnimator!!.cancel()
        }

        // 计算动画缓冲的时长，与百分比的差值相关,每差1%,延时20ms
        val animateDuration =
            if (percent > 0) (Math.abs(percent - oldPercent).toLong() * 20) else 0L

        valueAnimator = ValueAnimator.ofFloat(oldPercent, percent).setDuration(animateDuration)
        valueAnimator!!.addUpdateListener { animator ->
            this.progress = animator.animatedValue as Float
            invalidate()
        }

        valueAnimator?.let { animator ->
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    oldPercent = percent
                    // Keeps the drawn value within 0..100 once the run ends.
                    if (progress < 0) {
                        progress = 0f
                        invalidate()
                    }
                    if (progress > 100) {
                        progress = 100f
                        invalidate()
                    }
                }
            })

        }
        valueAnimator?.start()
    }

}
