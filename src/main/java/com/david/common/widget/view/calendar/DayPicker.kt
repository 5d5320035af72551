/*
 * A wheel of the days of one month, shown as 01 up to the month's length. setMonth switches to
 * another month's length and keeps the chosen day, or moves it to the new last day when the month
 * is shorter (31 becomes 30, or 28/29 in February). It starts on today. Days are numbered from 1
 * in selectedDay and setSelectedDay; other values are clamped to the month.
 */
package com.david.common.widget.view.calendar

import android.content.Context
import android.util.AttributeSet
import com.david.common.widget.view.wheelview.LoopView
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class DayPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LoopView(context, attrs, defStyleAttr) {

    private var dayCount = 0

    init {
        val today = Calendar.getInstance()
        setMonth(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1)
        setSelectedDay(today.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * @param month 1 to 12
     */
    fun setMonth(year: Int, month: Int) {
        val days = GregorianCalendar(year, month.coerceIn(1, 12) - 1, 1)
            .getActualMaximum(Calendar.DAY_OF_MONTH)
        if (days != dayCount) {
            dayCount = days
            setItems((1..days).map { String.format(Locale.ROOT, "%02d", it) })
        }
    }

    val selectedDay: Int
        get() = selectedItem + 1

    fun setSelectedDay(day: Int) {
        setCurrentPosition(day.coerceIn(1, dayCount) - 1)
    }
}
