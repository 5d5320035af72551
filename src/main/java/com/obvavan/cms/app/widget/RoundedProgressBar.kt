/*
 * Draws a horizontal progress bar as two rounded rectangles: a full-size track and a fill whose
 * width follows progress/max. Colours and corner radius are read from XML attributes in init.
 */
package com.obvavan.cms.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import com.obvavan.cms.R

class RoundedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundRect = RectF()
    private val progressRect = RectF()
    private var cornerRadius: Float = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBar)
        val backgroundColor = typedArray.getColor(
            R.styleable.RoundedProgressBar_backgroundColor,
            Color.LTGRAY
        )
        val progressColor = typedArray.getColor(R.styleable.RoundedProgressBar_progressColor, Color.GREEN)
        // Missing attributes fall back to an LTGRAY track, a GREEN fill and a 10-pixel radius,
        // since getDimension returns pixels.
        cornerRadius = typedArray.getDimension(R.styleable.RoundedProgressBar_cornerRadius, 10f)
        typedArray.recycle()

        backgroundPaint.color = backgroundColor
        progressPaint.color = progressColor
    }

    public override fun onDraw(canvas: Canvas) {
        // super.onDraw is not called, so only these two shapes are drawn.
        backgroundRect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)

        // Integer arithmetic truncates: width 200, progress 30 and max 100 give 60 pixels.
        // Multiplying before dividing keeps small ratios from rounding down to zero.
        val progressWidth = width * progress / max
        progressRect.set(0f, 0f, progressWidth.toFloat(), height.toFloat())
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
    }

    companion object
}
