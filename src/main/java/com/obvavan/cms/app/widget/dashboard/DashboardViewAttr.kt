/*
 * Reads the DashboardView styled attributes once at construction, then recycles the TypedArray.
 * Each immutable field gets either the XML value or a built-in default, and DashboardView copies
 * the public fields into its own state in initAttr.
 */
package com.obvavan.cms.app.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import com.obvavan.cms.R
import com.david.common.mvvm.ext.dp2px

class DashboardViewAttr(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {

    private val background: Int
    val progressStrokeWidth: Int
    val startColor: Int
    val endColor: Int
    val progressColor: Int
    val textSize: Float
    val textColor: Int
    val textHintColor: Int
    /**
     * Exposed to Java as getMaxNumber.
     */
    @get:JvmName("getMaxNumber")
    val maxNum: Float
    private val unit: String?
    val padding: Int
    val takeStrArray: Array<CharSequence>
    private val takeStrColor: Int
    private val takeStrSize: Float

    init {
        // A defStyleRes of 0 means only the XML attributes, the style from defStyleAttr and the
        // defaults below apply.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DashboardView,
            defStyleAttr,
            0
        )
        typedArray.also {
            progressStrokeWidth =
                it.getDimension(R.styleable.DashboardView_progressStrokeWidth, 84f).toInt()
            unit = it.getString(R.styleable.DashboardView_unit)
            textColor = it.getColor(
                R.styleable.DashboardView_textColor,
                context.getColor(R.color.color303133)
            )
            textHintColor = it.getColor(
                R.styleable.DashboardView_textColor,
                context.getColor(R.color.colorB2C0E7)
            )
            textSize = it.getDimension(R.styleable.DashboardView_textSize, 10f)
            background = it.getColor(R.styleable.DashboardView_background, 0)
            startColor = it.getColor(
                R.styleable.DashboardView_startColor,
                context.getColor(R.color.color4059EE)
            )
            endColor = it.getColor(
                R.styleable.DashboardView_endColor,
                context.getColor(R.color.color2BD3E2)
            )
            maxNum = it.getInt(R.styleable.DashboardView_maxNum, 100).toFloat()
            // Read as a plain integer and treated as dp, e.g. 8 becomes 8dp in pixels.
            padding = it.getInt(R.styleable.DashboardView_padding, 0).toFloat().dp2px()
            progressColor = it.getColor(
                R.styleable.DashboardView_progressColor,
                context.getColor(R.color.color2BD3E2)
            )
            // The label texts; the number of entries sets the tick count in DashboardView.
            takeStrArray = it.getTextArray(R.styleable.DashboardView_takeStrArray)
            takeStrColor = it.getColor(
                R.styleable.DashboardView_takeColor,
                context.getColor(R.color.colorB2C0E7)
            )
            takeStrSize = it.getDimension(R.styleable.DashboardView_takeStrSize, 10f)
            // Must come after every read, since the TypedArray cannot be used after recycle.
            it.recycle()
        }
    }
}
