/*
 * Shows an alarm trend screen: a line chart of serious, major and minor alarm counts plus a list
 * of counts below it. `initView` sets up the chart and asks `HomeVm` for data with type "5". The
 * date and month tabs and the calendar dialog re-request with the current type and an optional
 * range. Each result is cached in `alarmChart` and drawn, and the list is replaced. Toggling a
 * severity tab only redraws from the cache and makes no new request.
 */
package com.obvavan.cms.ui.home.activity

import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.getRounding
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.initChart
import com.obvavan.cms.app.ext.setUpChartSet
import com.obvavan.cms.app.ext.convertTimeFormat
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.dialog.CalendarSelectionDialog
import com.obvavan.cms.data.model.AlarmChart
import com.obvavan.cms.data.model.AlarmCount2
import com.obvavan.cms.databinding.HomeActAlarmTrendBinding
import com.obvavan.cms.ui.home.adapter.AlarmTrendDataAda
import com.obvavan.cms.ui.home.vm.HomeVm
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.vertical
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class AlarmTrendAct : BaseActivity<HomeVm, HomeActAlarmTrendBinding>() {
    /**
     * Last chart result, null until the first response arrives, so severity toggles before then
     * change only their own selection.
     */
    private var alarmChart: AlarmChart? = null
    /**
     * Request type sent with every request: the date tab sets "5" and the month tab "2", and the
     * calendar dialog reuses whichever is current.
     */
    private var mType = "5"
    private val mData = arrayListOf<AlarmCount2>()
    /**
     * The adapter holds `mData` itself, so the list is refilled in place rather than reassigned.
     */
    private val mDataAdapter = AlarmTrendDataAda(mData)

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.home_alarm_trend_chart), leftIcon = R.drawable.ic_back, rightIcon = R.drawable.svg_calendar) { finish() }
        mBind.lcTrendChart.initChart(this@AlarmTrendAct)
        // All three series start selected, so the first draw shows every line; `setChartData`
        // reads these flags.
        mBind.tvSeverity.isSelected = true
        mBind.tvPrincipal.isSelected = true
        mBind.tvSecondary.isSelected = true
        mBind.rvData.vertical().adapter = mDataAdapter
        mViewModel.cmsAlarmChart(mType)
    }

    override fun onBindViewClick() {
        mBind.tvDate.setOnClickListener {
            mType = "5"
            // Disabling the tapped tab marks it as current and re-enables the other one.
            mBind.tvDate.isEnabled = false
            mBind.tvMonth.isEnabled = true
            mViewModel.cmsAlarmChart(mType)


        }
        mBind.tvMonth.setOnClickListener {
            mType = "2"
            mBind.tvDate.isEnabled = true
            mBind.tvMonth.isEnabled = false
            mViewModel.cmsAlarmChart(mType)
        }
        mBind.tvSeverity.setOnClickListener {
            mBind.tvSeverity.isSelected = !mBind.tvSeverity.isSelected
            alarmChart?.let { chart ->
                setChartData(chart)
            }
        }
        mBind.tvPrincipal.setOnClickListener {
            mBind.tvPrincipal.isSelected = !mBind.tvPrincipal.isSelected
            alarmChart?.let { chart ->
                setChartData(chart)
            }
        }
        mBind.tvSecondary.setOnClickListener {
            mBind.tvSecondary.isSelected = !mBind.tvSecondary.isSelected
            alarmChart?.let { chart ->
                setChartData(chart)
            }
        }

        mToolBar.setOnRightListener {
            // The second argument is true only in month mode, and the chosen range is sent with
            // the current type.
            CalendarSelectionDialog(this@AlarmTrendAct, mType == "2",
                listener = object : AppCallback.ConfirmCallbackListener {
                    override fun setItemOnClickListener(firstStr: String?, secondStr: String?) {
                        mViewModel.cmsAlarmChart(mType, firstStr ?: "", secondStr ?: "")
                    }
                }).show()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.alarmChartData.observe(this) {
            it.logI("alarmChartData")
            alarmChart = it.alarmChart
            setChartData(alarmChart!!)
            // The list is cleared before refilling, so each response replaces the old rows instead
            // of appending.
            mData.clear()
            mData.addAll(it.alarmCountList)
            mDataAdapter.notifyDataSetChanged()
        }
    }

    fun setChartData(chart: AlarmChart) {
        // X labels are replaced only when dates exist; otherwise the previous labels stay.
        if (chart.date.size > 0) {//设置X轴数据
            val xAx = ArrayList<String>()
            chart.date.forEach {
                var value = it.convertTimeFormat()
                // Keeps characters 5 to 9, so a "yyyy-MM-dd HH:mm" value becomes "MM-dd"; shorter
                // strings are kept whole.
                if (value.length >= 10) {
                    value = value.substring(5, 10)
                }
                xAx.add(value)
            }
            xAx.logI("alarmChartData")
            mBind.lcTrendChart.xAxis.valueFormatter = IndexAxisValueFormatter(xAx)
        }

        // Tracks the largest count across only the selected series, so the Y scale shrinks or
        // grows as series are toggled.
        var maxValue = 0f
        val yAxisValues1 = ArrayList<Entry>() //Y轴的数据
        if (mBind.tvSeverity.isSelected) {
            for (i in 0 until chart.seriousCount.size) {
                val value = chart.seriousCount[i]
                if (maxValue < value) {
                    maxValue = value
                }
                // X is the list index, which lines each point up with the label at the same
                // position in the X formatter.
                yAxisValues1.add(Entry(i.toFloat(), value))
            }
        }
        val yAxisValues2 = ArrayList<Entry>() //Y轴的数据
        if (mBind.tvPrincipal.isSelected) {
            for (i in 0 until chart.majorCount.size) {
                val value = chart.majorCount[i]
                if (maxValue < value) {
                    maxValue = value
                }
                yAxisValues2.add(Entry(i.toFloat(), value))
            }
        }
        val yAxisValues3 = ArrayList<Entry>() //Y轴的数据
        if (mBind.tvSecondary.isSelected) {
            for (i in 0 until chart.minorCount.size) {
                val value = chart.minorCount[i]
                if (maxValue < value) {
                    maxValue = value
                }
                yAxisValues3.add(Entry(i.toFloat(), value))
            }
        }
        maxValue = maxValue.getRounding()
        // Above 10 the labels are integers, so a max of 25 shows "25" and median "12" by integer
        // division. At 5.0 they show "5.0" and "2.5".
        mBind.tvMax.text = if (maxValue > 10) maxValue.toInt().toString() else maxValue.toString()
        mBind.tvMedian.text =
            if (maxValue > 10) (maxValue.toInt() / 2).toString() else (maxValue / 2).toString()

        mBind.lcTrendChart.axisLeft.axisMaximum = maxValue// 设置Y轴最大值
        mBind.lcTrendChart.axisLeft.axisMinimum = 0f
        // A step of half the max puts ticks at zero, median and max; the empty formatter hides the
        // axis numbers because `tvMax` and `tvMedian` show them.
        mBind.lcTrendChart.axisLeft.granularity = maxValue / 2
        mBind.lcTrendChart.axisLeft.setDrawGridLines(false)
        mBind.lcTrendChart.axisLeft.valueFormatter = IndexAxisValueFormatter(java.util.ArrayList())

        // 创建一个数据集,并设置样式,然后传递给LineChart对象
        val lineDataSets: ArrayList<ILineDataSet> = ArrayList()
        // A series is added only when selected and non-empty; deselecting all leaves the chart
        // with empty data.
        if (yAxisValues1.isNotEmpty()) {
            val set: LineDataSet = LineDataSet(yAxisValues1, getString(R.string.alarm_severity))
            // The flag passed here is true only for the severity series.
            set.setUpChartSet(getColor(R.color.color_FF5564), true)
            lineDataSets.add(set)
        }
        if (yAxisValues2.isNotEmpty()) {
            val set = LineDataSet(yAxisValues2, getString(R.string.alarm_principal))
            set.setUpChartSet(getColor(R.color.color_FFBE00), false)
            lineDataSets.add(set)
        }
        if (yAxisValues3.isNotEmpty()) {
            val set = LineDataSet(yAxisValues3, getString(R.string.alarm_secondary))
            set.setUpChartSet(getColor(R.color.color_54A1FF), false)
            lineDataSets.add(set)
        }
        // 添加多个曲线数据
        // 生成最终的数据
        mBind.lcTrendChart.data = LineData(lineDataSets)
        // The animation replays on every redraw, including severity toggles.
        mBind.lcTrendChart.animateY(1000)
    }
}
