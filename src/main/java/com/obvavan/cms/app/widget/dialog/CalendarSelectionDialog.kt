/*
 * Bottom dialog for picking a start date and, unless in single mode, a finish date, then handing
 * formatted strings to the listener on confirm. Each picker change is written into mStart or
 * mFinish, depending on which tab mIsStart marks as active. Tapping a tab switches that target and
 * moves the picker to the date stored for it. Both dates start as today, and setDate can later
 * replace them. On confirm, the shown texts are parsed back to times and compared.
 */
package com.obvavan.cms.app.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.setBottomDialog
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.databinding.DialogCalendarSelectionBinding
import com.david.common.mvvm.ext.logI
import com.david.common.utils.DateOrTimeUtil
import com.david.common.utils.ToastUtils

/**
 * 时间选择弹框
 */
class CalendarSelectionDialog(
    private val context: Context,
    private val isMonth: Boolean = false,
    private val isSingle: Boolean = false,
    val listener: AppCallback.ConfirmCallbackListener
) : Dialog(context, R.style.Dialog_BottomStyle) {

    /**
     * Hold the last strings passed to setDate or built on confirm.
     */
    private var mStartStr = ""
    private var mFinisStr = ""
    /**
     * Chooses whether picker selections update the start date or the finish date.
     */
    private var mIsStart = true

    /**
     * Always holds [year, month, day] once initDate has run, so the tab handlers can index it
     * directly.
     */
    var mStart: ArrayList<Int> = ArrayList()
    var mFinish: ArrayList<Int> = ArrayList()

    /**
     * Declared above the init block, so it is inflated before init uses it.
     */
    private val binding = DialogCalendarSelectionBinding.inflate(layoutInflater)

    /**
     * The content must be set before initDate writes into the views; setTabSelection(true) makes
     * start the active target.
     */
    init {
        setBottomDialog(this)
        setContentView(binding.root)
        initDate()
        initListener()
        setTabSelection(true)
    }

    @SuppressLint("SetTextI18n")
    private fun initDate() {
        // Single mode only hides the finish controls; the finish date is still seeded below.
        if (isSingle) {
            binding.tvStartTime.visibility = View.GONE
            binding.tvFinishTime.visibility = View.GONE
            binding.clInterval.visibility = View.GONE
            binding.view.visibility = View.GONE
        }
        binding.datePicker.isMonthPicker = isMonth
        // Today is formatted and parsed back into three numbers, which the indexing below relies
        // on.
        val dateTime = DateOrTimeUtil.getDate(System.currentTimeMillis(), 2)
        val dateFormat = getDateFormatList(dateTime)
        setStartData(dateFormat[0], dateFormat[1], dateFormat[2])
        setFinishData(dateFormat[0], dateFormat[1], dateFormat[2])
        setSelectedDate(dateFormat[0], dateFormat[1], dateFormat[2])
    }

    @SuppressLint("SetTextI18n")
    fun setDate(startStr: String, finisStr: String) {
        this. mStartStr = startStr
        this. mFinisStr = finisStr
        val dateFormat = getDateFormatList(mStartStr)
        if (dateFormat.size == 3) {
            setStartData(dateFormat[0], dateFormat[1], dateFormat[2])
            setSelectedDate(dateFormat[0], dateFormat[1], dateFormat[2])
        }
        val dateFormatList = getDateFormatList(finisStr)
        if (dateFormatList.size == 3) {
            setFinishData(dateFormatList[0], dateFormatList[1], dateFormatList[2])
        }
    }

    /**
     * 解析 yyyy?MM?dd 格式的日期为 [年, 月, 日]
     */
    private fun getDateFormatList(dateFormat: String): ArrayList<Int> {
        val dateList: ArrayList<Int> = ArrayList()
        if (dateFormat.isEmpty()) {
            return dateList
        }
        // Reads fixed positions 0–4, 5–7 and 8–10 and ignores the separators; a non-digit in those
        // spans makes toInt throw NumberFormatException.
        if (dateFormat.length >= 10) {
            val year: String = dateFormat.substring(0, 4)
            dateList.add(year.toInt())
            val month: String = dateFormat.substring(5, 7)
            dateList.add(month.toInt())
            val day: String = dateFormat.substring(8, 10)
            dateList.add(day.toInt())
        }
        return dateList
    }

    private fun initListener() {
        binding.datePicker.setOnDateSelectedListener { y, m, d ->
            if (mIsStart) setStartData(y, m, d) else setFinishData(y, m, d)
        }
        binding.tvStart.setOnClickListener {
            setTabSelection(true)
            setSelectedDate(mStart[0], mStart[1], mStart[2])
        }
        binding.tvFinish.setOnClickListener {
            setTabSelection(false)
            setSelectedDate(mFinish[0], mFinish[1], mFinish[2])
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        //确定监听
        binding.tvSure.setOnClickListener {
            // Reads the displayed text rather than mStart, so the text format built in
            // setStartData must be one getLongTime can parse with the chosen code.
            val startLong = DateOrTimeUtil.getLongTime(binding.tvStartTime.text.toString(), if (isMonth) 8 else 6)
            if (!isSingle) {
                val finishLong = DateOrTimeUtil.getLongTime(binding.tvFinishTime.text.toString(), if (isMonth) 8 else 6)
                // Equal start and finish are accepted; only a start later than the finish shows
                // the toast and keeps the dialog open.
                if (startLong <= finishLong) {
                    mStartStr = DateOrTimeUtil.getDate(startLong, if (isMonth) 9 else 2)
                    mFinisStr = DateOrTimeUtil.getDate(finishLong, if (isMonth) 9 else 2)
                    logI("startStr==$mStartStr         finisStr==$mFinisStr", "CalendarSelectionDialog")
                    listener.setItemOnClickListener(mStartStr, mFinisStr)
                    dismiss()
                } else {
                    ToastUtils.toast(context.getString(R.string.start_time_cannot_be_greater_than_end_time))
                }
            } else {
                // Single mode passes an empty finish string.
                mStartStr = DateOrTimeUtil.getDate(startLong, 6)
                listener.setItemOnClickListener(mStartStr, "")
                dismiss()
            }
        }

    }

    /**
     * The active tab's label is disabled so tapping it again does nothing, while the other stays
     * clickable.
     */
    private fun setTabSelection(isStart: Boolean) {
        mIsStart = isStart
        binding.ivStart.visibility = if (isStart) View.VISIBLE else View.GONE
        binding.tvStart.isEnabled = !isStart
        binding.ivFinish.visibility = if (isStart) View.GONE else View.VISIBLE
        binding.tvFinish.isEnabled = isStart
        binding.tvStart.typeface = if (mIsStart) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvFinish.typeface = if (mIsStart) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
    }

    @SuppressLint("SetTextI18n")
    private fun setStartData(year: Int, month: Int, day: Int) {
        mStart.clear()
        // Inserting at index 0 in reverse order leaves the list as [year, month, day].
        mStart.add(0, day)
        mStart.add(0, month)
        mStart.add(0, year)
        // Month mode shows only year/month.
        binding.tvStartTime.text =
            if (isMonth) "${mStart[0]}/${mStart[1]}" else "${mStart[0]}/${mStart[1]}/${mStart[2]}"
    }

    @SuppressLint("SetTextI18n")
    private fun setFinishData(year: Int, month: Int, day: Int) {
        mFinish.clear()
        mFinish.add(0, day)
        mFinish.add(0, month)
        mFinish.add(0, year)
        binding.tvFinishTime.text =
            if (isMonth) "${mFinish[0]}/${mFinish[1]}" else "${mFinish[0]}/${mFinish[1]}/${mFinish[2]}"
    }

    /**
     * 显示指定的日期
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        binding.datePicker.setDate(year, month, day, false)
    }
}
