/*
 * Draws one dashed horizontal line across the full width at the vertical centre. The colour comes
 * from the lineColor_dlv attribute, falling back to a grey resource, and is read once at
 * construction. The paint is built fresh on every draw, with a 3px stroke, 10px dashes and 5px
 * gaps.
 */
package com.obvavan.cms.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.obvavan.cms.R

class DashedLineView : View {
    private var lineColor: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        lineColor = context.getColor(R.color.color_8A8A8A)
        getValues(context, attrs)
    }

    fun getValues(
        context: Context,
        attrs: AttributeSet?
    ) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DashedLineView)
        lineColor = a.getColor(R.styleable.DashedLineView_lineColor_dlv, context.getColor(R.color.color_8A8A8A))
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint()
        paint.color = lineColor
        paint.strokeWidth = 3f
        paint.style = Paint.Style.STROKE

        // Pattern of 10px drawn then 5px skipped, starting at phase 0 at the left edge.
        val pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        paint.pathEffect = pathEffect

        val startX = 0f
        // Integer division: a height of 7 puts the line at y = 3.
        val startY = (height / 2).toFloat()
        val stopX = width.toFloat()
        val stopY = (height / 2).toFloat()

        canvas.drawLine(startX, startY, stopX, stopY, paint)
    }
}
