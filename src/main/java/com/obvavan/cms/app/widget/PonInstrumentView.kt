/*
 * Shows an optical power gauge. The inflated layout provides the dial, threshold labels and
 * reading text, and dispatchDraw paints a pointer bitmap over them, rotated by the stored angle.
 * setScale fills the four threshold labels. setRotationAngle updates the reading and stores the
 * angle, invalidating only when the angle changes so the pointer is redrawn.
 */
package com.obvavan.cms.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.cms.R
import com.obvavan.cms.databinding.WidgetPonInstrumentBinding
import com.david.common.mvvm.ext.dp2px

@SuppressLint("UseCompatLoadingForDrawables")
class PonInstrumentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetPonInstrumentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Decoded once at construction and reused on every draw.
     */
    private val pointerBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_zhizhen)
    private val pointerPaint = Paint()
    private var rotationAngle = 0f

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Draw the pointer
        val pointerX = width / 2f
        val pointerY = binding.ivInstrument.height / 2f
        canvas.save()
        // The pivot is this view's horizontal centre at half ivInstrument's height. An angle of
        // 145 leaves the bitmap unrotated, and 0 turns it 145° counterclockwise. save and restore
        // keep the rotation from affecting anything drawn later.
        canvas.rotate(rotationAngle - 145, pointerX, pointerY)
        val pointerLeft = (pointerX - pointerBitmap.width / 2f) - dp2px(0.5f, context)
        // The bitmap is centred on the pivot, then shifted 0.5dp left and 13dp up.
        val pointerTop = (pointerY - pointerBitmap.height / 2f) - dp2px(13f, context)
        canvas.drawBitmap(pointerBitmap, pointerLeft, pointerTop, pointerPaint)
        canvas.restore()
    }

    fun setScale(
        leftRed: Int,
        leftYellow: Int,
        rightYellow: Int,
        rightRed: Int,
        unit: String = "dBm"
    ) {
        //左红色
        if (binding.tvLeftRed.text.toString() != "$leftRed${unit}") {
            // Each label is rewritten only when its text differs from the new label,
            // which avoids needless text updates.
            binding.tvLeftRed.text = "$leftRed${unit}"
        }
        //左黄色
        if (binding.tvLeftYellow.text.toString() != "$leftYellow${unit}") {
            binding.tvLeftYellow.text = "$leftYellow${unit}"
        }
        //右黄色
        if (binding.tvRightYellow.text.toString() != "$rightYellow${unit}") {
            binding.tvRightYellow.text = "$rightYellow${unit}"
        }
        //右红色
        if (binding.tvRightRed.text.toString() != "$rightRed${unit}") {
            binding.tvRightRed.text = "$rightRed${unit}"
        }
    }

    fun setRotationAngle(
        rotationAngle: Float,
        powerValue: Float,
        ponUnit: String = "dBm"
    ) {
        // A power of exactly 0 shows "--" instead of a number.
        if (powerValue == 0f) {
            if (binding.tvPon.text != "--") {
                binding.tvPon.text = "--"
            }
        } else if (binding.tvPon.text != powerValue.toString()) {
            binding.tvPon.text = powerValue.toString()
        }
        if (binding.tvPonUnit.text != ponUnit) {
            binding.tvPonUnit.text = ponUnit
        }
        if (this.rotationAngle != rotationAngle) {
            this.rotationAngle = rotationAngle
            invalidate()
        }
    }
}
