/*
 * A wheel of years from startYear to endYear (attributes; 1970 and the current year when unset,
 * swapped if given the wrong way round). It starts on the current year, or the nearest end of the
 * range. DatePicker reads and sets the year through selectedYear and setSelectedYear; a year
 * outside the range is clamped to it.
 */
package com.david.common.widget.view.calendar

import android.content.Context
import android.util.AttributeSet
import com.david.common.R
import com.david.common.widget.view.wheelview.LoopView
import java.util.Calendar

class YearPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LoopView(context, attrs, defStyleAttr) {

    private val startYear: Int
    private val endYear: Int

    init {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val array = context.obtainStyledAttributes(attrs, R.styleable.YearPicker, defStyleAttr, 0)
        val start = array.getInt(R.styleable.YearPicker_startYear, 1970)
        val end = array.getInt(R.styleable.YearPicker_endYear, currentYear)
        array.recycle()
        startYear = minOf(start, end)
        endYear = maxOf(start, end)
        setItems((startYear..endYear).map { it.toString() })
        setSelectedYear(currentYear)
    }

    val selectedYear: Int
        get() = startYear + selectedItem

    fun setSelectedYear(year: Int) {
        setCurrentPosition(year.coerceIn(startYear, endYear) - startYear)
    }
}
