/*
 * An ImageView that draws its drawable clipped to the largest circle that fits inside the
 * padding, scaled to cover that circle (centre crop) whatever its scale type. Under the image it
 * fills the circle with civ_circle_background_color (civ_fill_color is the older name), and over it
 * draws a ring of civ_border_width in civ_border_color. Without civ_border_overlay the image circle
 * shrinks by the border width so the ring sits outside it. Drawables without a bitmap (colours,
 * shapes, vectors) are rendered into a bitmap of the circle's size, which is kept until the
 * drawable, its state or the size changes.
 */
package com.david.common.widget.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.david.common.R
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    private val borderColor: Int
    private val borderWidth: Float
    private val borderOverlay: Boolean
    private val circleBackgroundColor: Int

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val shaderMatrix = Matrix()

    private var cachedDrawable: Drawable? = null
    private var cachedSize = 0
    private var cachedBitmap: Bitmap? = null
    private var shader: BitmapShader? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleView, defStyle, 0)
        borderWidth = array.getDimension(R.styleable.CircleView_civ_border_width, 0f)
        borderColor = array.getColor(R.styleable.CircleView_civ_border_color, Color.BLACK)
        borderOverlay = array.getBoolean(R.styleable.CircleView_civ_border_overlay, false)
        circleBackgroundColor = if (array.hasValue(R.styleable.CircleView_civ_circle_background_color)) {
            array.getColor(R.styleable.CircleView_civ_circle_background_color, Color.TRANSPARENT)
        } else {
            array.getColor(R.styleable.CircleView_civ_fill_color, Color.TRANSPARENT)
        }
        array.recycle()
    }

    override fun invalidateDrawable(dr: Drawable) {
        // The drawable changed its look (state, level, animation frame): render it again.
        if (dr === cachedDrawable) cachedDrawable = null
        super.invalidateDrawable(dr)
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        if (contentWidth <= 0 || contentHeight <= 0) return
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        val outerRadius = min(contentWidth, contentHeight) / 2f
        val imageRadius = if (borderOverlay) outerRadius else outerRadius - borderWidth

        if (imageRadius > 0) {
            if (Color.alpha(circleBackgroundColor) != 0) {
                backgroundPaint.color = circleBackgroundColor
                canvas.drawCircle(cx, cy, imageRadius, backgroundPaint)
            }
            val bitmap = bitmapFor(drawable, ceil(imageRadius * 2).toInt())
            val bitmapShader = shader
            if (bitmap != null && bitmapShader != null) {
                val diameter = imageRadius * 2
                val scale = max(diameter / bitmap.width, diameter / bitmap.height)
                shaderMatrix.setScale(scale, scale)
                shaderMatrix.postTranslate(cx - bitmap.width * scale / 2, cy - bitmap.height * scale / 2)
                bitmapShader.setLocalMatrix(shaderMatrix)
                bitmapPaint.shader = bitmapShader
                bitmapPaint.colorFilter = colorFilter
                canvas.drawCircle(cx, cy, imageRadius, bitmapPaint)
            }
        }
        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth
            canvas.drawCircle(cx, cy, outerRadius - borderWidth / 2, borderPaint)
        }
    }

    /**
     * Bitmap to paint for drawable: a BitmapDrawable's own bitmap, otherwise the drawable drawn
     * centre-cropped into a size x size bitmap. Null when there is nothing to draw.
     */
    private fun bitmapFor(drawable: Drawable?, size: Int): Bitmap? {
        if (drawable == null || size <= 0) return null
        val cached = cachedBitmap
        if (drawable === cachedDrawable && cached != null &&
            (drawable is BitmapDrawable || cachedSize == size)
        ) {
            return cached
        }
        val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) {
            drawable.bitmap
        } else {
            renderDrawable(drawable, size)
        }
        cachedDrawable = drawable
        cachedSize = size
        cachedBitmap = bitmap
        shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        return bitmap
    }

    private fun renderDrawable(drawable: Drawable, size: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        val (drawWidth, drawHeight) = if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            val scale = max(size.toFloat() / intrinsicWidth, size.toFloat() / intrinsicHeight)
            Pair((intrinsicWidth * scale).toInt(), (intrinsicHeight * scale).toInt())
        } else {
            Pair(size, size)
        }
        val oldBounds = Rect(drawable.bounds)
        val left = (size - drawWidth) / 2
        val top = (size - drawHeight) / 2
        drawable.setBounds(left, top, left + drawWidth, top + drawHeight)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = oldBounds
        return bitmap
    }
}
