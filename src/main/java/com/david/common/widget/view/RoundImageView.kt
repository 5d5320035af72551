/*
 * Draws the drawable clipped to a rounded rectangle. onDraw gets a bitmap from drawableToBitmap
 * and wraps it in a clamped BitmapShader. The shader's local matrix scales the bitmap to cover the
 * view, and drawRoundRect paints the whole view with it. The shared mPaint and mMatrix are reset
 * on every draw.
 */
package com.david.common.widget.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Corner radius in pixels, used as both the x and y radius.
     */
    private var mBorderRadius = 12
    private var mPaint: Paint
    private var mMatrix: Matrix

    init {
        mMatrix = Matrix()
        mPaint = Paint()
        mPaint.isAntiAlias = true
    }

    /**
     * Only stores the value; it takes effect on the next onDraw.
     */
    fun setBorderRadius(borderRadius: Int) {
        mBorderRadius = borderRadius
    }

    override fun onDraw(canvas: Canvas) {
        // drawable 为空时不绘制
        val drawable = drawable ?: return
        val bitmap: Bitmap? = drawableToBitmap(drawable)
        if (bitmap == null) {
            return
        }
        val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        var scale = 1F
        // 图片尺寸与控件尺寸不匹配时(比例或其他原因), 进行缩放处理
        if (bitmap.width != width || bitmap.height != height) {
            // 取宽 高 缩放比中的最大值, 保证图片的宽高至少有一个和 View 的宽高相同, 其他值大于等于 View 的宽高
            scale = (width * 1.0F / bitmap.width).coerceAtLeast(height * 1.0F / bitmap.height)
        }
        // No translation is applied, so the scaled bitmap is anchored at the top left and the
        // overflow is cut off. For example, a 100x100 bitmap in a 200x100 view gets scale 2, and
        // its lower half is not drawn.
        mMatrix.setScale(scale, scale)
        bitmapShader.setLocalMatrix(mMatrix)
        mPaint.setShader(bitmapShader)

        val rect = RectF(0F, 0F, width.toFloat(), height.toFloat())
        // 利用 mPaint, 裁剪并绘制成圆角图形
        canvas.drawRoundRect(rect, mBorderRadius.toFloat(), mBorderRadius.toFloat(), mPaint)
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is. Any other drawable is rendered into a new
     * ARGB_8888 bitmap of its intrinsic size. The view's width or height is used when that size is
     * zero or negative.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val w = if (drawable.intrinsicWidth <= 0) width else drawable.intrinsicWidth
        val h = if (drawable.intrinsicHeight <= 0) height else drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }
}
