/*
 * A wheel of the twelve months, shown as 01 to 12. It starts on the current month. Months are
 * numbered 1 to 12 in selectedMonth and setSelectedMonth; other values are clamped.
 */
package com.david.common.widget.view.calendar

import android.content.Context
import android.util.AttributeSet
import com.david.common.widget.view.wheelview.LoopView
import java.util.Calendar
import java.util.Locale

class MonthPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LoopView(context, attrs, defStyleAttr) {

    init {
        setItems((1..12).map { String.format(Locale.ROOT, "%02d", it) })
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1)
    }

    val selectedMonth: Int
        get() = selectedItem + 1

    fun setSelectedMonth(month: Int) {
        setCurrentPosition(month.coerceIn(1, 12) - 1)
    }
}
