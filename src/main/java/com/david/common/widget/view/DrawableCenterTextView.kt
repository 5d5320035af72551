/*
 * A TextView that centres its compound drawable together with the text, instead of pinning the
 * drawable to the edge. With only a left drawable the text is laid out from the left and the
 * drawing is shifted right by half the free width; a right drawable alone works the same way from
 * the right. With only a top or bottom drawable the text is laid out from that edge and the
 * drawing is shifted by half the free height. In every other case (no drawable, or drawables on
 * two sides) it draws as a plain TextView.
 */
package com.david.common.widget.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private enum class Side { NONE, LEFT, RIGHT, TOP, BOTTOM }

    private fun drawableSide(): Side {
        val (left, top, right, bottom) = compoundDrawables
        return when {
            left != null && right == null && top == null && bottom == null -> Side.LEFT
            right != null && left == null && top == null && bottom == null -> Side.RIGHT
            top != null && bottom == null && left == null && right == null -> Side.TOP
            bottom != null && top == null && left == null && right == null -> Side.BOTTOM
            else -> Side.NONE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The shift in onDraw assumes the text starts at the drawable's side.
        when (drawableSide()) {
            Side.LEFT -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            Side.RIGHT -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            Side.TOP -> gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            Side.BOTTOM -> gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            Side.NONE -> Unit
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        val side = drawableSide()
        val drawables = compoundDrawables
        when (side) {
            Side.LEFT, Side.RIGHT -> {
                val drawable = (if (side == Side.LEFT) drawables[0] else drawables[2])!!
                val body = textWidth() + compoundDrawablePadding + drawable.bounds.width()
                val free = width - paddingLeft - paddingRight - body
                if (free > 0) {
                    canvas.save()
                    canvas.translate(if (side == Side.LEFT) free / 2 else -free / 2, 0f)
                    super.onDraw(canvas)
                    canvas.restore()
                    return
                }
            }
            Side.TOP, Side.BOTTOM -> {
                val drawable = (if (side == Side.TOP) drawables[1] else drawables[3])!!
                val body = (layout?.height ?: lineHeight) + compoundDrawablePadding +
                    drawable.bounds.height()
                val free = (height - paddingTop - paddingBottom - body).toFloat()
                if (free > 0) {
                    canvas.save()
                    canvas.translate(0f, if (side == Side.TOP) free / 2 else -free / 2)
                    super.onDraw(canvas)
                    canvas.restore()
                    return
                }
            }
            Side.NONE -> Unit
        }
        super.onDraw(canvas)
    }

    /**
     * Width of the widest laid-out line, or of the whole text before layout.
     */
    private fun textWidth(): Float {
        val textLayout = layout ?: return paint.measureText(text.toString())
        var widest = 0f
        for (line in 0 until textLayout.lineCount) {
            widest = maxOf(widest, textLayout.getLineWidth(line))
        }
        return widest
    }
}
