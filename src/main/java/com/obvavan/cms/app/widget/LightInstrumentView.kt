/*
 * Gauge for optical power: a dial image from the bound layout, scale labels, a reading text and a
 * pointer bitmap drawn on top of the children. The binding inflates when the property initialises,
 * before the constructor body loads the pointer and reads attributes. setRotationAngle stores the
 * angle and invalidates; dispatchDraw then rotates the canvas around the dial centre and paints
 * the pointer. Both setters write a text only when it differs, to avoid needless updates.
 */
package com.obvavan.cms.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import com.obvavan.cms.R
import com.obvavan.cms.databinding.WidgetLightInstrumentBinding
import com.david.common.mvvm.ext.dp2px
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * @Description: 光功率仪表盘
 */
class LightInstrumentView : ConstraintLayout {

    /**
     * Attaches the inflated layout to this view, so the children exist before the constructor body
     * runs.
     */
    private val binding = WidgetLightInstrumentBinding.inflate(LayoutInflater.from(context), this, true)
    private val pointerBitmap: Bitmap
    private val pointerPaint: Paint

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        pointerBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_pointer)
        pointerPaint = Paint()
        getValues(context, attrs)
    }

    private fun getValues(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LightInstrumentView)
        // Shows Rx when lightStartType is not set.
        binding.tvType.text = a.getString(R.styleable.LightInstrumentView_lightStartType) ?: "Rx"
        a.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawing after super puts the pointer over the dial and labels.
        super.dispatchDraw(canvas)
        val centerX = width / 2f
        // The pivot's y is half the dial image's height, not the whole view's.
        val centerY = binding.ivInstrument.height / 2f
        canvas.save()
        // An angle of 0 turns the pointer 145 degrees anticlockwise; 145 leaves it unrotated.
        canvas.rotate(rotationAngle - 145f, centerX, centerY)
        val pointerX = centerX - pointerBitmap.width / 2f
        // Lifts the bitmap 12.4dp above the pivot so it turns about a point below its centre.
        val pointerY = centerY - pointerBitmap.height / 2f - 12.4f.dp2px(context)
        canvas.drawBitmap(pointerBitmap, pointerX, pointerY, pointerPaint)
        canvas.restore()
    }

    private var rotationAngle = 0f

    fun setScale(leftRed: Int, leftYellow: Int, rightYellow: Int, rightRed: Int, unit: String = "") {
        // Skips the update when the label already holds exactly the number and unit.
        if (binding.tvLeftRed.text.toString() != leftRed.toString()+unit) {
            binding.tvLeftRed.text = leftRed.toString()+unit
        }

        if (binding.tvLeftYellow.text.toString() != leftYellow.toString()+unit) {
            binding.tvLeftYellow.text = leftYellow.toString()+unit
        }

        if (binding.tvRightYellow.text.toString() != rightYellow.toString()+unit) {
            binding.tvRightYellow.text = rightYellow.toString()+unit
        }

        if (binding.tvRightRed.text.toString() != rightRed.toString()+unit) {
            binding.tvRightRed.text = rightRed.toString()+unit
        }
    }

    fun setRotationAngle(rotationAngle: Float, pon: Float, ponUnit: String = "dBm") {
        // A reading of exactly 0 is shown as "--".
        if (pon == 0f) {
            if (binding.tvPon.text != "--") {
                binding.tvPon.text = "--"
            }
        } else {
            if (binding.tvPon.text != pon.toString()) {
                binding.tvPon.text = pon.toString()
            }
        }
        if (binding.tvPonUnit.text != ponUnit) {
            binding.tvPonUnit.text = ponUnit
        }

        // Redraws only when the angle actually changes.
        if (this.rotationAngle != rotationAngle) {
            this.rotationAngle = rotationAngle
            invalidate()
        }
    }
}
