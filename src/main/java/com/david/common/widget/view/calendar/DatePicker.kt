/*
 * A date picker made of the year, month and day wheels of layout_date. Turning a wheel reports
 * the whole date (month 1 to 12) to the listener from setOnDateSelectedListener; a year or month
 * change first fits the day wheel to that month's length. setDate moves the wheels without
 * reporting. With isMonthPicker the day wheel is hidden and only year and month are picked. The
 * DatePicker attributes style all three wheels; unset ones keep the wheels' own defaults.
 */
package com.david.common.widget.view.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.david.common.R
import com.david.common.databinding.LayoutDateBinding
import com.david.common.widget.view.wheelview.LoopView
import com.david.common.widget.view.wheelview.OnItemSelectedListener

class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutDateBinding.inflate(LayoutInflater.from(context), this, true)
    private val yearPicker: YearPicker = binding.yearPickerLayoutDate
    private val monthPicker: MonthPicker = binding.monthPickerLayoutDate
    private val dayPicker: DayPicker = binding.dayPickerLayoutDate
    private var listener: ((year: Int, month: Int, day: Int) -> Unit)? = null

    /**
     * True hides the day wheel, for picking a month.
     */
    var isMonthPicker = false
        set(value) {
            field = value
            dayPicker.visibility = if (value) View.GONE else View.VISIBLE
        }

    init {
        applyStyle(attrs, defStyleAttr)
        dayPicker.setMonth(yearPicker.selectedYear, monthPicker.selectedMonth)
        val monthChanged = OnItemSelectedListener {
            dayPicker.setMonth(yearPicker.selectedYear, monthPicker.selectedMonth)
            notifyDate()
        }
        yearPicker.setListener(monthChanged)
        monthPicker.setListener(monthChanged)
        dayPicker.setListener { notifyDate() }
    }

    fun setOnDateSelectedListener(listener: (year: Int, month: Int, day: Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Shows the given date; month is 1 to 12. Values outside the wheels are clamped.
     *
     * @param smoothScroll unused: the wheels move at once, as the dialog resets them on tab
     * changes
     */
    @Suppress("UNUSED_PARAMETER")
    fun setDate(year: Int, month: Int, day: Int, smoothScroll: Boolean) {
        yearPicker.setSelectedYear(year)
        monthPicker.setSelectedMonth(month)
        dayPicker.setMonth(yearPicker.selectedYear, monthPicker.selectedMonth)
        dayPicker.setSelectedDay(day)
    }

    private fun notifyDate() {
        listener?.invoke(yearPicker.selectedYear, monthPicker.selectedMonth, dayPicker.selectedDay)
    }

    private fun applyStyle(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DatePicker, defStyleAttr, 0)
        val wheels = listOf<LoopView>(yearPicker, monthPicker, dayPicker)
        if (array.hasValue(R.styleable.DatePicker_itemTextSize)) {
            val size = array.getDimension(R.styleable.DatePicker_itemTextSize, 0f)
            wheels.forEach { it.textSize = size; it.centerTextSize = size }
        }
        // The centre row uses selectedTextSize only while zoomInSelectedItem is on (the default).
        if (array.getBoolean(R.styleable.DatePicker_zoomInSelectedItem, true) &&
            array.hasValue(R.styleable.DatePicker_selectedTextSize)
        ) {
            val size = array.getDimension(R.styleable.DatePicker_selectedTextSize, 0f)
            wheels.forEach { it.centerTextSize = size }
        }
        if (array.hasValue(R.styleable.DatePicker_itemTextColor)) {
            val color = array.getColor(R.styleable.DatePicker_itemTextColor, 0)
            wheels.forEach { it.outerTextColor = color }
        }
        if (array.hasValue(R.styleable.DatePicker_selectedTextColor)) {
            val color = array.getColor(R.styleable.DatePicker_selectedTextColor, 0)
            wheels.forEach { it.centerTextColor = color }
        }
        if (array.hasValue(R.styleable.DatePicker_halfVisibleItemCount)) {
            val half = array.getInt(R.styleable.DatePicker_halfVisibleItemCount, 3)
            wheels.forEach { it.itemsVisibleCount = half * 2 + 1 }
        }
        if (array.hasValue(R.styleable.DatePicker_itemHeightSpace)) {
            val space = array.getDimension(R.styleable.DatePicker_itemHeightSpace, 0f)
            wheels.forEach { it.itemSpace = space }
        }
        if (array.hasValue(R.styleable.DatePicker_itemWidthSpace)) {
            val space = array.getDimension(R.styleable.DatePicker_itemWidthSpace, 0f)
            wheels.forEach { it.horizontalSpace = space / 2 }
        }
        if (array.hasValue(R.styleable.DatePicker_textGradual)) {
            val gradual = array.getBoolean(R.styleable.DatePicker_textGradual, false)
            wheels.forEach { it.textGradual = gradual }
        }
        if (array.hasValue(R.styleable.DatePicker_wheelCyclic)) {
            val cyclic = array.getBoolean(R.styleable.DatePicker_wheelCyclic, false)
            wheels.forEach { it.isLoop = cyclic }
        }
        // The curtain is the band behind the centre row, its border the two divider lines.
        if (array.getBoolean(R.styleable.DatePicker_wheelCurtain, false)) {
            val color = array.getColor(R.styleable.DatePicker_wheelCurtainColor, 0x88FFFFFF.toInt())
            wheels.forEach { it.curtainColor = color }
        }
        if (array.hasValue(R.styleable.DatePicker_wheelCurtainBorder)) {
            val border = array.getBoolean(R.styleable.DatePicker_wheelCurtainBorder, true)
            val color = array.getColor(R.styleable.DatePicker_wheelCurtainBorderColor, Color.BLACK)
            wheels.forEach { it.dividerColor = if (border) color else Color.TRANSPARENT }
        } else if (array.hasValue(R.styleable.DatePicker_wheelCurtainBorderColor)) {
            val color = array.getColor(R.styleable.DatePicker_wheelCurtainBorderColor, Color.BLACK)
            wheels.forEach { it.dividerColor = color }
        }
        array.recycle()
    }
}
