/*
 * Shows a device trend chart with a matching data list for either the "5" or the "2" period type,
 * and lets the user switch period type, pick a calendar range, and show or hide the two chart
 * series. Each request goes through HomeVm.cmsDevicesChart, and its result arrives in the
 * devicesChartData observer. That observer rescales the chart, hands the series to the chart
 * adapter and refills both lists. Toggling a series only rescales and redraws from the data the
 * chart adapter already holds, without a new request.
 */
package com.obvavan.cms.ui.home.activity

import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.getRounding
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.dialog.CalendarSelectionDialog
import com.obvavan.cms.data.model.DeviceCount2
import com.obvavan.cms.databinding.HomeActDeviceNewTrendBinding
import com.obvavan.cms.ui.home.adapter.DeviceTrendChartAda
import com.obvavan.cms.ui.home.adapter.DeviceTrendDataAda
import com.obvavan.cms.ui.home.vm.HomeVm
import com.david.common.mvvm.ext.horizontal
import com.david.common.mvvm.ext.vertical

class DeviceTrendAct : BaseActivity<HomeVm, HomeActDeviceNewTrendBinding>() {

    /**
     * The tvDate tab sets "5" and the tvMonth tab sets "2". The current value goes with every
     * chart request, and the calendar dialog is given true only when it is "2".
     */
    private var mType = "5"
    /**
     * The activity only ever clears and refills these lists in place and never reassigns them,
     * because the adapters were built from them.
     */
    private val mChart = ArrayList<String>()
    private val mData = ArrayList<DeviceCount2>()
    private val mDataAdapter: DeviceTrendDataAda = DeviceTrendDataAda(mData)
    private val mChartAdapter: DeviceTrendChartAda = DeviceTrendChartAda(mChart)

    override fun initView(savedInstanceState: Bundle?) {
        val title = getString(R.string.cms_0218)
        mToolBar.initBack(title, rightIcon = R.drawable.home_ic_add_dashboard) {
            finish()
        }
        mBind.rvData.vertical()
        mBind.rvData.adapter = mDataAdapter
        mBind.rvChart.horizontal()
        mBind.rvChart.adapter = mChartAdapter

        // The tabs' selected state is copied from the adapter's flags, so the highlight starts out
        // matching which series the chart shows.
        mBind.tvDeploy.isSelected = mChartAdapter.isDisplayDeploy
        mBind.tvOnline.isSelected = mChartAdapter.isDisplayOnline

        mViewModel.cmsDevicesChart(mType)
    }

    override fun onBindViewClick() {

        mBind.tvDeploy.setOnClickListener {
            // Hiding or showing a series can change the largest visible value, so the scale is
            // recomputed from the adapter's stored series before the redraw.
            mChartAdapter.isDisplayDeploy = !mChartAdapter.isDisplayDeploy
            mBind.tvDeploy.isSelected = mChartAdapter.isDisplayDeploy

            setMaxTab(mChartAdapter.mAllDevice, mChartAdapter.mOnlineDevice)
            mChartAdapter.notifyDataSetChanged()
        }

        mBind.tvOnline.setOnClickListener {
            mChartAdapter.isDisplayOnline = !mChartAdapter.isDisplayOnline
            mBind.tvOnline.isSelected = mChartAdapter.isDisplayOnline

            setMaxTab(mChartAdapter.mAllDevice, mChartAdapter.mOnlineDevice)
            mChartAdapter.notifyDataSetChanged()
        }

        mBind.tvDate.setOnClickListener {
            mType = "5"
            // Disabling the chosen tab and enabling the other makes the pair act as a two-way
            // switch, so the active period cannot be requested again by a second tap.
            mBind.tvDate.isEnabled = false
            mBind.tvMonth.isEnabled = true
            mViewModel.cmsDevicesChart(mType)
        }

        mBind.tvMonth.setOnClickListener {
            mType = "2"
            mBind.tvDate.isEnabled = true
            mBind.tvMonth.isEnabled = false
            mViewModel.cmsDevicesChart(mType)
        }

        mToolBar.setOnRightListener {
            CalendarSelectionDialog(
                this,
                mType == "2",
                listener = object : AppCallback.ConfirmCallbackListener {
                    override fun setItemOnClickListener(firstStr: String?, secondStr: String?) {
                        // The two strings from the dialog are passed as extra arguments alongside
                        // the current period type.
                        mViewModel.cmsDevicesChart(mType, firstStr ?: "", secondStr ?: "")
                    }
                }).show()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.devicesChartData.observe(this) {
            // The scale is set from the response's own lists before the adapter gets them, so the
            // redraw that follows already uses the new maximum.
            setMaxTab(it.deviceChar.allDevice, it.deviceChar.onlineDevice)

            mChartAdapter.setChartData(it.deviceChar.allDevice, it.deviceChar.onlineDevice)
            mChart.clear()
            mChart.addAll(it.deviceChar.date)
            mChartAdapter.notifyDataSetChanged()

            mData.clear()
            mData.addAll(it.deviceCountList)
            mDataAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Scales the chart to the largest value among the visible series; falls back to 100 when empty.
     */
    fun setMaxTab(
        allDevice: ArrayList<Int>, onlineDevice: ArrayList<Int>
    ) {
        // The adapter is given the current time in milliseconds on every rescale, including
        // toggles that fetch no new data.
        mChartAdapter.setTimeTab(System.currentTimeMillis())

        // Only series whose display flag is on count. For example, with allDevice [3, 8],
        // onlineDevice [5] and both shown, maxTab becomes 8; with deploy hidden, it becomes 5.
        var maxTab = 0f
        if (mChartAdapter.isDisplayDeploy) {
            allDevice.forEach { if (maxTab < it) maxTab = it.toFloat() }
        }
        if (mChartAdapter.isDisplayOnline) {
            onlineDevice.forEach { if (maxTab < it) maxTab = it.toFloat() }
        }

        // If every counted value is zero, the lists are empty or both series are hidden, the scale
        // falls back to the 100/50 labels in the else branch.
        if (maxTab > 0f) {
            maxTab = getRounding(maxTab)

            // Above 10 the labels are integers: a rounded maximum of 40 gives "40" and "20". At 10
            // or below they keep a decimal: 8 gives "8.0" and "4.0".
            mBind.tvMax.text =
                if (maxTab > 10f) maxTab.toInt().toString() else maxTab.toString()

            mBind.tvMedian.text = if (maxTab > 10f) {
                (maxTab.toInt() / 2).toString()
            } else {
                (maxTab / 2).toString()
            }
        } else {
            mBind.tvMax.text = 100.toString()
            mBind.tvMedian.text = 50.toString()
            maxTab = 100f
        }
        mChartAdapter.setMaxTab(maxTab)
    }
}
