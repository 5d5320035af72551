/*
 * Binds a list of period labels into trend rows that show new, lost and net customer counts, and
 * opens a customer list for the tapped period. setChartData stores the counts, the period type and
 * the overall start and end strings; binding reads them to fill each row. A tap turns the row's
 * label into a start/end date pair according to the type and sends it as JSON under "trendDate" to
 * CustomerListAct.
 */
package com.obvavan.cms.ui.home.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.cms.app.ext.chartDateStr
import com.obvavan.cms.app.ext.getLastDayOfMonth
import com.obvavan.cms.data.model.send.UserTrendData
import com.obvavan.cms.databinding.HomeAdaTrendDataBinding
import com.obvavan.cms.ui.home.activity.CustomerListAct
import com.david.common.base.BaseAdapter
import com.david.common.mvvm.ext.toJsonStr

class UserTrendDataAda(private val mData:ArrayList<String>,private val activity:Activity):BaseAdapter<String, HomeAdaTrendDataBinding>(mData) {

    // "5" = daily, "7" = weekly ("start / end"), anything else = monthly
    private var mType = "5"

    private var mStartStr = ""

    private var mFinisStr = ""

    private var mNewCustomerCount = ArrayList<Number>()

    private var mLostCustomerCount = ArrayList<Number>()

    override fun onBindingData(holder: BaseHolder,
                               t: String, i: Int) {
        val item = holder.viewBinding
        item.tvData.text = chartDateStr(mType, t)
        // Counts are shown only when both lists are non-empty and equal in size, and they are read
        // by adapter position, so they must line up with mData; otherwise the count views are left
        // untouched.
        if (mNewCustomerCount.isNotEmpty() && mLostCustomerCount.isNotEmpty() && mNewCustomerCount.size == mLostCustomerCount.size) {
            item.tvText1.text = mNewCustomerCount[i].toInt().toString()
            item.tvText2.text = mLostCustomerCount[i].toInt().toString()
            // Net change is new minus lost after truncating to Int, e.g. 12 new and 5 lost shows
            // 7.
            item.tvText3.text = (mNewCustomerCount[i].toInt() - mLostCustomerCount[i].toInt()).toString()
        }
        holder.itemView.setOnClickListener {
            val data = UserTrendData()
            // A daily range uses the same date twice, so it covers one day.
            if (mType == "5") {
                data.dates.add(t)
                data.dates.add(t)
            } else if (mType == "7") {
                val ss = t.split("/")
                // The weekly label is split on "/"; if it does not give exactly two parts, dates
                // stays empty.
                if (ss.size == 2){
                    data.dates.add(ss[0].trim())
                    data.dates.add(ss[1].trim())
                }
            } else {
                // A monthly label gets "-01" for its first day. UserTrendAct hands the rows over
                // newest first, so the last row (the earliest month) starts at mStartStr and the
                // first row ends at mFinisStr, clipping the range to the overall span. A single
                // row starts at mStartStr and ends at mFinisStr.
                if (i == mData.size-1){
                    data.dates.add(mStartStr)
                    data.dates.add(if (mData.size == 1) mFinisStr else getLastDayOfMonth(t))
                }else if (i == 0){
                    data.dates.add(t+"-01")
                    data.dates.add(mFinisStr)
                }else{
                    data.dates.add(t+"-01")
                    data.dates.add(getLastDayOfMonth(t))
                }
            }
            // The displayed label, not the raw item, is sent as the date.
            data.date = item.tvData.text.toString()
            activity.startActivity(Intent(activity, CustomerListAct::class.java).putExtra(
                "trendDate", data.toJsonStr()))
        }
    }

    override fun onBindingView(viewGroup: ViewGroup): HomeAdaTrendDataBinding {
        return HomeAdaTrendDataBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }

    /**
     * Does not refresh the list itself, so the caller must notify the adapter after calling it.
     */
    fun setChartData(
        newCustomerCount:ArrayList<Number>,
        lostCustomerCount:ArrayList<Number>,
        type:String,
        startStr:String,
        finisStr:String
    ){
        mNewCustomerCount.clear()
        mNewCustomerCount.addAll(newCustomerCount)
        mLostCustomerCount.clear()
        mLostCustomerCount.addAll(lostCustomerCount)
        mType = type
        mStartStr = startStr
        mFinisStr = finisStr
    }
}
