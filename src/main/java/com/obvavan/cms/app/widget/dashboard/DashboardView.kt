/*
 * Draws a 240-degree gauge on a canvas moved to the view centre: a background arc, a coloured
 * progress arc, a bitmap pointer and labels spaced around the ring. DashboardViewAttr supplies the
 * styled values, which init copies into fields before the paints are built. onSizeChanged builds
 * the oval and gradient once the size is known. setPercent turns a raw value into 0–100 and
 * animates the shared percent field with SpringInterpolator, invalidating on each frame. onDraw
 * then scales percent to a 0–1 fraction for the arc, pointer and label colours, and oldPercent
 * keeps the last target so the next animation starts from it.
 */
package com.obvavan.cms.app.widget.dashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import com.obvavan.cms.R
import com.david.common.mvvm.ext.dp2px
import kotlin.math.abs
import kotlin.math.pow
import kotlin.text.toIntOrNull

/**
 * Desc 仪表盘
 */
class DashboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private var startColor = 0
    private var endColor = 0
    private var progressColor = 0
    private var mWidth = 0
    private var mHeight = 0
    private lateinit var arcOval: RectF
    var percent = 0f
    var oldPercent = 0f
    private var maxNum: Float = 100f
    private lateinit var paintProgress: Paint
    private lateinit var paintProgressBackground: Paint
    private var progressStrokeWidth = 0
    private lateinit var textPaint: TextPaint

    /**
     * Label texts; label k sits on tick k * takeGroup.
     */
    private lateinit var takeStrArray: Array<CharSequence>
    /**
     * Total tick positions around the arc, counting both ends.
     */
    private var mTakeCount = 0
    private var takeGroup = 5
    /**
     * Inset in pixels between the view edge and the arc; it also sets how far in the labels sit.
     */
    private var offset = 30
    private var valueAnimator: ValueAnimator? = null

    // 起始点
    private val startArc = 150

    // 圆环跨度
    private val duringArc = 240

    /**
     * Public so callers can swap the curve; setInterpolator writes the same field.
     */
    @JvmField
    var interpolator = SpringInterpolator()

    /**
     * Decoded once at construction and reused on every frame.
     */
    private val pointerBitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.dashboard_pointer)

    // 指针画笔
    private val pointerPaint: Paint = Paint()
    /**
     * Set before the init block runs, because property initializers and init blocks run in
     * declaration order.
     */
    private var dashboardViewAttr = DashboardViewAttr(context, attrs, defStyleAttr)
    private val mContext: Context = context

    /**
     * initAttr must come before initPaint, because the paints read progressStrokeWidth and
     * progressColor, which initAttr copies in.
     */
    init {
        initAttr()
        initPaint()
    }

    fun initPaint() {//初始化画笔
        paintProgressBackground = Paint().apply {
            isAntiAlias = true
            strokeWidth = progressStrokeWidth.toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            // The background gradient does not depend on size: its centre is the canvas origin
            // after onDraw translates to the view centre.
            shader = backgroundShader()
            isDither = true
        }

        paintProgress = Paint().apply {
            isAntiAlias = true
            strokeWidth = progressStrokeWidth.toFloat()
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = progressColor
            isDither = true
        }
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = dashboardViewAttr.textHintColor
            textSize = dashboardViewAttr.textSize
        }
    }

    //初始化渐变色
    fun initShader() {
        // Rebuilds the arc bounds from the current size; called from onSizeChanged so arcOval
        // exists before the first onDraw.
        updateOval()
        // If either colour is 0, the progress paint keeps its flat progressColor.
        if (startColor != 0 && endColor != 0) {
            paintProgress.shader = SweepGradient(
                0f,
                0f,
                intArrayOf(
                    startColor, endColor,
                ),
                null
            ).apply {
                val matrix = Matrix()
                // A 90-degree rotation moves the gradient seam from 3 o'clock to 6 o'clock. That
                // puts it inside the gap between the arc's ends (30 to 150 degrees), so no colour
                // jump shows on the ring.
                matrix.preRotate(90f, 0f, 0f)
                setLocalMatrix(matrix)
            }
        }
    }

    //背景渐变
    fun backgroundShader(): SweepGradient {
        val from = mContext.getColor(R.color.color6C88F9_0)
        val to = mContext.getColor(R.color.color6C88F9)
        return SweepGradient(0f, 0f, intArrayOf(from, to), null).apply {
            val matrix = Matrix()
            // Same 90-degree rotation as initShader, keeping the seam in the bottom gap.
            matrix.preRotate(90f, 0f, 0f)
            setLocalMatrix(matrix)
        }
    }

    //初始化自定义属性
    fun initAttr() {
        with(dashboardViewAttr) {
            this@DashboardView.takeStrArray = takeStrArray
            takeGroup = 5
            if (takeStrArray.isNotEmpty()) {
                // One labelled tick every takeGroup ticks, e.g. 5 labels give (5 - 1) * 5 + 1 = 21
                // ticks.
                mTakeCount = (takeStrArray.size - 1) * takeGroup + 1
            } else {
                // With no labels, a one-element placeholder is stored and 36 ticks are used; only
                // tick 0 then finds a label.
                this@DashboardView.takeStrArray = arrayOf("")
                mTakeCount = 36
            }

            this@DashboardView.progressStrokeWidth = this.progressStrokeWidth
            this@DashboardView.startColor = this.startColor
            this@DashboardView.endColor = this.endColor
            this@DashboardView.maxNum = this.maxNum
            this@DashboardView.progressColor = this.progressColor
            // When padding is 0, the arc is inset by the stroke width plus 10 px, so the round
            // stroke stays inside the view.
            padding?.let {
                offset = if (it == 0) {
                    this.progressStrokeWidth + 10
                } else {
                    it
                }
            }


        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = width
        mHeight = height
        // The size is only known here, so the oval and gradient are rebuilt on every size change.
        initShader()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            startMeasure(widthMeasureSpec),
            startMeasure(heightMeasureSpec)
        )
    }

    /**
     * Uses the spec's size only for EXACTLY; for AT_MOST and UNSPECIFIED it returns 300dp whatever
     * the limit.
     */
    fun startMeasure(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        var result: Int = size
        if (mode != MeasureSpec.EXACTLY) {
            //内容的宽度
            result = 300f.dp2px()
        }
        return result
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The animator stores 0–100, and dividing here gives the 0–1 fraction the drawing code
        // uses, e.g. 25 becomes 0.25.
        val rawPercent = percent
        percent /= 100
        //画布移动到中心位置
        canvas.translate(mWidth / 2f, mHeight / 2f)
        // 画 数字
        drawerNum(canvas)
        //画进度条背景和进度条
        drawPointerAndProgress(canvas, percent)
        percent = rawPercent

    }

    //画进度条背景和进度条
    fun drawPointerAndProgress(canvas: Canvas, percent: Float) {
        // 画进度条
        drawProgress(canvas, percent)
        // 画中间指针
        drawerPointer(canvas, percent)
    }

    /**
     * 画中间指针
     */
    fun drawerPointer(canvas: Canvas, percent: Float) {
        canvas.save()
        // At rotation 0 the bitmap stands above the centre. (percent - 0.5) * 240 turns it from
        // -120 degrees at 0, through 0 at 0.5, to +120 at 1, which are the arc's two ends.
        canvas.rotate(((percent - 0.5f) * duringArc), 0f, 0f)
        // Centred horizontally and shifted down 12dp, so the lower part of the bitmap overlaps the
        // rotation centre.
        canvas.drawBitmap(
            pointerBitmap,
            -pointerBitmap.width.toFloat() / 2f,
            -pointerBitmap.height.toFloat() + 12f.dp2px(context),
            pointerPaint
        )
        canvas.restore()
    }

    // 画刻度数字
    fun drawerNum(canvas: Canvas) {

        canvas.save()
        //起始点逆时针偏差
        canvas.rotate((-(duringArc) / 2.0f), 0f, 0f)
        //文字中心坐标 Y方向偏差
        val start = -mHeight / 2 + (offset * 1.5f)
        // 两刻度之间角度
        val gradientDegree = (duringArc / (mTakeCount - 1.0f))

        for (i in 0 until mTakeCount) {
            canvas.save()
            canvas.rotate(i * gradientDegree)
            if (i == 0 ||
                i % takeGroup == 0
            ) {
                if (takeStrArray.size > i / takeGroup) {
                    val str = takeStrArray[i / takeGroup].toString()
                    textPaint.color =
                        if ((maxNum * percent >= str.toIntOrNull() ?: 0) && (maxNum * percent != 0f)) {
                            dashboardViewAttr.textColor
                        } else {
                            dashboardViewAttr.textHintColor
                        }
                    val top = textPaint.fontMetrics.top
                    val bottom = textPaint.fontMetrics.bottom
                    // 文字高度
                    val textHeight = (bottom - top)
                    // y坐标 不要超过 + 文字高度/2
                    val textPlace = start + (textHeight / 2)
                    var y = getTextMiddle()
                    var x = -textPaint.measureText(str) / 2
                    // Fixed pixel nudges for these exact label strings; any other text is drawn
                    // centred.
                    when (str) {
                        "0" -> {
                            y -= 15f
                        }
                        "250" -> {
                            x += 15f
                        }
                        "750" -> {
                            x -= 15f
                        }
                        "1000" -> {
                            x -= 30f
                            y -= 15f
                        }
                    }
                    canvas.translate(0f, textPlace)
                    // Undoes the earlier rotations so the text stands upright: -120 + 12i from
                    // before plus -240 - 12i here totals -360 degrees.
                    canvas.rotate(-duringArc - gradientDegree * i)
                    canvas.drawText(str, x, y, textPaint)
                }
            }
            canvas.restore()
        }
        canvas.restore()
    }

    private fun getTextMiddle(): Float {
        val fontMetrics = textPaint.fontMetrics
        // Half the full font height, used as a baseline shift so the text is centred vertically on
        // its tick.
        val fontHeight = fontMetrics.bottom + Math.abs(fontMetrics.top)
        return fontHeight / 2
    }

    //画进度条
    fun drawProgress(canvas: Canvas, percent: Float) {
        val startAngle = startArc.toFloat()
        val sweepAngle = duringArc.toFloat()
        //画背景进度条
        canvas.drawArc(arcOval, startAngle, sweepAngle, false, paintProgressBackground)
        // Clamps the spring curve's overshoot above 1, so the arc never exceeds its full sweep.
        val pro = if (percent > 1) 1f else percent
        //画正确的进度条
        if (pro > 0f) {
            // Starts at the same 150 degrees, so at 0.5 the arc stops at the top (270 degrees).
            canvas.drawArc(arcOval, startAngle, (pro) * duringArc, false, paintProgress)
        }
    }

    // 圆的边框 Oval
    fun updateOval() {
        // Centred on the origin because drawing happens after the canvas moves to the view centre.
        // Each side is inset by offset plus its padding.
        arcOval = RectF(
            -mWidth / 2f + offset + paddingLeft,
            paddingTop - mHeight / 2f + offset,
            mWidth / 2f - paddingRight - offset,
            mHeight / 2f - paddingBottom - offset
        )
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Restores the last animation target, so a view that is shown again draws the settled
        // value.
        percent = oldPercent
    }

    fun setPercent(tempPercent: Int) {
        var percent = 0f
        // Values above maxNum are capped at 100; others are scaled, e.g. 250 of 1000 gives 25.
        percent = if (tempPercent > maxNum) {
            100f
        } else {
            tempPercent * 100 / maxNum
        }
        setAnimator(percent)
    }

    /**
     * 数值更新动画
     * @param targetPercent  目标百分比
     */
    private fun setAnimator(targetPercent: Float) {
        // Cancelling also delivers onAnimationEnd to the old listener, so oldPercent becomes the
        // previous target before the new animation starts from it.
        valueAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }

        //百分比动画差值
        val calPercent = abs(targetPercent - oldPercent)
        //根据百分比计算动画时长
        val duration = 20 * calPercent.toLong()
        //根据百分比初始化动画
        valueAnimator = ValueAnimator.ofFloat(oldPercent, targetPercent).setDuration(duration)
        valueAnimator?.interpolator = interpolator
        valueAnimator?.addUpdateListener {
            //设置当前百分比
            percent = it.animatedValue as Float
            invalidate()
        }

        valueAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                oldPercent = targetPercent
                // Keeps the final value within 0–100 once the spring settles.
                if (percent < 0f) {
                    percent = 0f
                    invalidate()
                }
                if (percent > 100f) {
                    percent = 100f
                    invalidate()
                }
            }
        })
        valueAnimator!!.start()

    }

    /**
     * 外部调用 设置边框宽度
     * @param size
     */
    fun setProgressStroke(size: Int) {
        // size is in dp and is converted to pixels before both paints take it.
        progressStrokeWidth = size.toFloat().dp2px()
        paintProgress.strokeWidth = progressStrokeWidth.toFloat()
        paintProgressBackground.strokeWidth = progressStrokeWidth.toFloat()
        invalidate()
    }

    /**
     * 自定义弹性差值器
     */
    class SpringInterpolator : Interpolator {
        private val mTension = 0.4f
        override fun getInterpolation(input: Float): Float {
            // With tension 0.4, k is 0.1. At t = 0 the sine argument is -π/2, giving 1 - 1 = 0. At
            // t = 1, 2^-10 * sin(4.5π) + 1 ≈ 1.001, a small overshoot.
            val k = mTension / 4
            val pow = 2.0.pow((-10 * input).toDouble())
            var r = (input - k).toDouble()
            r = r * (2.0 * Math.PI) / mTension
            return (pow * Math.sin(r) + 1).toFloat()
        }
    }

    fun setInterpolator(timeInterpolator: TimeInterpolator) {
        // Only SpringInterpolator instances pass this cast; any other TimeInterpolator throws
        // ClassCastException.
        interpolator = timeInterpolator as SpringInterpolator
    }

    fun setMaxNum(maxNum: Float) {
        // Affects only later setPercent calls and label colouring; nothing is redrawn here.
        this.maxNum = maxNum
    }
}
