/*
 * Shows user trend figures for a date range as a horizontal chart and a vertical list, reloading
 * them through HomeVm whenever the period tab or calendar range changes. setTabSelection and the
 * calendar callback set mType and the start and end strings, then request data. The observer fills
 * the chart first, then reverses the series and fills the list. The chart adapter's setMaxTab
 * derives the shared axis maximum from whichever series are visible.
 */
package com.obvavan.cms.ui.home.activity

import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.getDeviationDate
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.dialog.CalendarSelectionDialog
import com.obvavan.cms.databinding.HomeActUserTrendBinding
import com.obvavan.cms.ui.home.adapter.UserChartAda
import com.obvavan.cms.ui.home.adapter.UserTrendDataAda
import com.obvavan.cms.ui.home.vm.HomeVm
import com.david.common.mvvm.ext.horizontal
import com.david.common.mvvm.ext.vertical
import com.david.common.utils.DateOrTimeUtil

/**
 * 用户趋势
 * @property mCalendarDialog CalendarSelectionDialog?
 * @property mTime Long
 * @property mType String
 * @property mStartStr String
 * @property mFinisStr String
 * @property mChart ArrayList<String>
 * @property mData ArrayList<String>
 * @property mDataAdapter UserTrendDataAda
 * @property mChartAdapter UserChartAda
 */
class UserTrendAct : BaseActivity<HomeVm, HomeActUserTrendBinding>() {

    private var mCalendarDialog: CalendarSelectionDialog? = null

    private var mTime = 0L
    /**
     * Matches the tab buttons: "5" for tvDate, "7" for tvWeek, "2" for tvMonth; it goes with every
     * request and to both adapters.
     */
    private var mType = "5" //5 day week 7month 2

    private var mStartStr = ""
    private var mFinisStr = ""

    private var mChart = arrayListOf<String>()
    private var mData = arrayListOf<String>()

    /**
     * Both adapters are built on these same list objects, so updates must clear and refill them in
     * place rather than assign new lists.
     */
    private val mDataAdapter = UserTrendDataAda(mData, this)
    private val mChartAdapter = UserChartAda(mChart)

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to "5" when the extra is absent.
        mType = intent.getStringExtra("dateType") ?: "5"
        mToolBar.initBack(getString(R.string.cms_user_trend), rightIcon = R.drawable.svg_calendar) {
            finish()
        }
        mBind.rvData.vertical().adapter = mDataAdapter
        mBind.rvChart.horizontal().adapter = mChartAdapter
        mBind.tvNew.isSelected = mChartAdapter.isDisplayOrange
        mBind.tvLost.isSelected = mChartAdapter.isDisplayPurple
        // Captured once, so every tab switch computes its range back from the moment the screen
        // opened.
        mTime = System.currentTimeMillis()
        setTabSelection(mType)
    }

    override fun onBindViewClick() {
        mBind.tvNew.setOnClickListener {
            // Toggling a series rescales the axis from the adapter's stored series before
            // redrawing, so a hidden series no longer sets the maximum.
            mChartAdapter.isDisplayOrange = !mChartAdapter.isDisplayOrange
            mBind.tvNew.isSelected = mChartAdapter.isDisplayOrange
            setMaxTab(mChartAdapter.mOrange, mChartAdapter.mPurple)
            mChartAdapter.notifyDataSetChanged()
        }
        mBind.tvLost.setOnClickListener {
            mChartAdapter.isDisplayPurple = !mChartAdapter.isDisplayPurple
            mBind.tvLost.isSelected = mChartAdapter.isDisplayPurple
            setMaxTab(mChartAdapter.mOrange, mChartAdapter.mPurple)
            mChartAdapter.notifyDataSetChanged()
        }
        mBind.tvDate.setOnClickListener {
            setTabSelection("5")
        }
        mBind.tvWeek.setOnClickListener {
            setTabSelection("7")
        }
        mBind.tvMonth.setOnClickListener {
            setTabSelection("2")
        }
        mToolBar.setOnRightListener {
            // The dialog is created once. Its callback stores the picked range and requests it
            // with whatever mType is current at that time.
            if (mCalendarDialog == null) {
                mCalendarDialog = CalendarSelectionDialog(this,
                    listener = object : AppCallback.ConfirmCallbackListener {
                        override fun setItemOnClickListener(firstStr: String?, secondStr: String?) {
                            mStartStr = firstStr ?: ""
                            mFinisStr = secondStr ?: ""
                            mViewModel.cmsUserTrend(mType, arrayListOf(mStartStr, mFinisStr))
                        }
                    }
                )
            }
            mCalendarDialog?.run {
                // Seeds the dialog with the range currently on screen, whether it came from a tab
                // or an earlier pick.
                setDate(mStartStr, mFinisStr)
                show()
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.userTrendData.observe(this) { user ->
            setMaxTab(user.newCustomerCount, user.lostCustomerCount)
            mChartAdapter.setChartData(user.newCustomerCount, user.lostCustomerCount,mType)
            mChart.clear()
            mChart.addAll(user.date)
            mChartAdapter.notifyDataSetChanged()
            // Reverses the response lists in place, so the list rows run in the opposite order to
            // the chart columns.
            user.date.reverse()
            user.newCustomerCount.reverse()
            user.lostCustomerCount.reverse()
            mDataAdapter.setChartData(ArrayList<Number>(user.newCustomerCount), ArrayList<Number>(user.lostCustomerCount),mType,mStartStr,mFinisStr)
            mData.clear()
            mData.addAll(user.date)
            mDataAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 初始化Tab
     */
    private fun setTabSelection(tab: String) {
        mType = tab
        mFinisStr = DateOrTimeUtil.getDate(mTime, 2)
        mStartStr = getDeviationDate(mFinisStr, tab)
        // Disabling the active tab's button blocks a repeat request for the same period.
        mBind.tvDate.isEnabled = tab != "5"
        mBind.tvWeek.isEnabled = tab != "7"
        mBind.tvMonth.isEnabled = tab != "2"
        mViewModel.cmsUserTrend(mType, arrayListOf(mStartStr, mFinisStr))
    }


    /**
     * 设置最大Tab
     */
    private fun setMaxTab(orange: ArrayList<Int>, purple: ArrayList<Int>) =
        mChartAdapter.setMaxTab(orange, purple, mBind.tvMax, mBind.tvMedian)

}
