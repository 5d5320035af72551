/*
 * Shows customer-package statistics (packages expired and packages expiring) for a period as a
 * horizontal bar chart (UserChartAda) and a list (UserPackageDataAda), loaded through
 * HomeVm.cmsUserPackage. The intent extra "dateType" picks the first period tab ("5" day, "7" week,
 * "2" month); the tabs and the calendar range in the toolbar load again. The two legend labels show
 * or hide their bars and rescale the chart. A list row opens CustomerListAct with the customers
 * behind that row's dates, split into expired and expiring pages.
 */
package com.obvavan.cms.ui.home.activity

import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.getDeviationDate
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.dialog.CalendarSelectionDialog
import com.obvavan.cms.databinding.HomeActUserPackageBinding
import com.obvavan.cms.ui.home.adapter.UserChartAda
import com.obvavan.cms.ui.home.adapter.UserPackageDataAda
import com.obvavan.cms.ui.home.vm.HomeVm
import com.david.common.mvvm.ext.horizontal
import com.david.common.mvvm.ext.vertical
import com.david.common.utils.DateOrTimeUtil

/**
 * 用户套餐统计
 */
class UserPackageAct : BaseActivity<HomeVm, HomeActUserPackageBinding>() {

    private var mCalendarDialog: CalendarSelectionDialog? = null

    private var mTime = 0L

    /**
     * Matches the tab buttons: "5" for tvDate, "7" for tvWeek, "2" for tvMonth; it goes with every
     * request and to both adapters.
     */
    private var mType = "5"

    private var mStartStr = ""
    private var mFinisStr = ""

    /**
     * Both adapters are built on these same list objects, so they are refilled in place.
     */
    private val mChart = arrayListOf<String>()
    private val mData = arrayListOf<String>()

    private val mDataAdapter = UserPackageDataAda(mData, this)

    /**
     * Orange bars are the expired packages, purple bars the expiring ones.
     */
    private val mChartAdapter = UserChartAda(mChart)

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to "5" when the extra is absent.
        mType = intent.getStringExtra("dateType") ?: "5"
        mToolBar.initBack(getString(R.string.CMS0521), rightIcon = R.drawable.svg_calendar) {
            finish()
        }
        mBind.rvData.vertical().adapter = mDataAdapter
        mBind.rvChart.horizontal().adapter = mChartAdapter
        mBind.tvExpired.isSelected = mChartAdapter.isDisplayOrange
        mBind.tvExpiry.isSelected = mChartAdapter.isDisplayPurple
        // Every tab computes its range back from the moment the screen opened.
        mTime = System.currentTimeMillis()
        setTabSelection(mType)
    }

    override fun onBindViewClick() {
        mBind.tvExpired.setOnClickListener {
            mChartAdapter.isDisplayOrange = !mChartAdapter.isDisplayOrange
            mBind.tvExpired.isSelected = mChartAdapter.isDisplayOrange
            setMaxTab(mChartAdapter.mOrange, mChartAdapter.mPurple)
            mChartAdapter.notifyDataSetChanged()
        }
        mBind.tvExpiry.setOnClickListener {
            mChartAdapter.isDisplayPurple = !mChartAdapter.isDisplayPurple
            mBind.tvExpiry.isSelected = mChartAdapter.isDisplayPurple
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
            // The dialog is created once; its callback requests the picked range with the current
            // period type.
            if (mCalendarDialog == null) {
                mCalendarDialog = CalendarSelectionDialog(this,
                    listener = object : AppCallback.ConfirmCallbackListener {
                        override fun setItemOnClickListener(key: String?, item: String?) {
                            mStartStr = key ?: ""
                            mFinisStr = item ?: ""
                            mViewModel.cmsUserPackage(mType, arrayListOf(mStartStr, mFinisStr))
                        }
                    }
                )
            }
            mCalendarDialog?.run {
                setDate(mStartStr, mFinisStr)
                show()
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.userPackageData.observe(this) { pkg ->
            setMaxTab(pkg.expiredPackageCount, pkg.expiryPackageCount)
            mChartAdapter.setChartData(pkg.expiredPackageCount, pkg.expiryPackageCount, mType)
            mChart.clear()
            mChart.addAll(pkg.date)
            mChartAdapter.notifyDataSetChanged()
            // The list keeps the chart's order: UserPackageDataAda takes its first row as the
            // start of the range and its last row as the end.
            mDataAdapter.setChartData(
                ArrayList<Any>(pkg.expiredPackageCount),
                ArrayList<Any>(pkg.expiryPackageCount),
                mType,
                mStartStr,
                mFinisStr
            )
            mData.clear()
            mData.addAll(pkg.date)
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
        mViewModel.cmsUserPackage(mType, arrayListOf(mStartStr, mFinisStr))
    }

    /** Rescales the chart's axis from the visible series (UserChartAda.setMaxTab). */
    private fun setMaxTab(orange: ArrayList<Int>, purple: ArrayList<Int>) =
        mChartAdapter.setMaxTab(orange, purple, mBind.tvMax, mBind.tvMedian)
}
