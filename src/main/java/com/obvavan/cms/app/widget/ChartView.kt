/*
 * Draws a list of values as one line from the left edge to the right edge, with a base line at the
 * bottom. The points are spread evenly over the width; each value is drawn at value / maxY of the
 * height above the base, so maxY is the top of the chart. setChartPoints copies the values (the
 * caller keeps filling and clearing its own list) and redraws; an empty list draws only the base.
 */
package com.obvavan.cms.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.obvavan.cms.R

class ChartView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Value drawn at the top edge. 0 or less falls back to the largest point, so the line always
     * fits.
     */
    var maxY: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val mPoints = ArrayList<Float>()

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.color_33ABEB)
        strokeWidth = 4f
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
    }

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.color_8A8A8A)
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }

    fun setChartPoints(points: ArrayList<Float>) {
        mPoints.clear()
        mPoints.addAll(points)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val top = paddingTop.toFloat() + linePaint.strokeWidth
        val bottom = (height - paddingBottom).toFloat() - linePaint.strokeWidth
        canvas.drawLine(left, bottom, right, bottom, basePaint)
        if (mPoints.isEmpty() || right <= left || bottom <= top) return

        val limit = if (maxY > 0) maxY.toFloat() else (mPoints.maxOrNull() ?: 0f)
        val max = if (limit > 0f) limit else 1f
        // One point is drawn as a flat line over the whole width. For example, 5 points on a
        // 400 px wide view sit 100 px apart.
        val step = if (mPoints.size > 1) (right - left) / (mPoints.size - 1) else 0f
        val path = Path()
        mPoints.forEachIndexed { i, v ->
            val y = bottom - (v.coerceIn(0f, max) / max) * (bottom - top)
            val x = left + step * i
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        if (mPoints.size == 1) {
            path.lineTo(right, bottom - (mPoints[0].coerceIn(0f, max) / max) * (bottom - top))
        }
        canvas.drawPath(path, linePaint)
    }
}
