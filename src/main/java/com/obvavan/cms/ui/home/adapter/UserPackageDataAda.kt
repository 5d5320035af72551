/*
 * Lists one row per label with two counts, taken from mExpired and mExpiry at the row's index. A
 * tap on a row becomes a start and end date sent to CustomerListAct. setChartData supplies the
 * counts, the mType that decides both the label format and how dates are derived, and the boundary
 * strings for the first and last rows. The dates and the shown label travel as a UserTrendData
 * JSON string in the "trendDate" extra, with "isPackage" set to true.
 */
package com.obvavan.cms.ui.home.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.cms.app.ext.chartDateStr
import com.obvavan.cms.app.ext.getLastDayOfMonth
import com.obvavan.cms.data.model.send.UserTrendData
import com.obvavan.cms.databinding.HomeAdaPackageDataBinding
import com.obvavan.cms.ui.home.activity.CustomerListAct
import com.david.common.base.BaseAdapter
import com.david.common.mvvm.ext.toJsonStr

class UserPackageDataAda(private val mData: ArrayList<String>, private val activity: Activity) :
    BaseAdapter<String, HomeAdaPackageDataBinding>(mData) {

    private var mType = "5"
    private var mStartStr = ""
    private var mFinisStr = ""
    private var mExpired = ArrayList<Any>()   //已到期
    private var mExpiry = ArrayList<Any>()    //即将到期

    override fun onBindingData(holder: BaseHolder, t: String, i: Int) {
        holder.viewBinding.tvData.text = mType.chartDateStr(t)
        // Counts are written only when both lists are filled and the same size; otherwise the text
        // views keep their earlier content.
        if (mExpired.isNotEmpty() && mExpiry.isNotEmpty()) {
            if (mExpired.size == mExpiry.size) {
                holder.viewBinding.tvText1.text = (mExpired[i] as Number).toInt().toString()
                holder.viewBinding.tvText2.text = (mExpiry[i] as Number).toInt().toString()
            }
        }
        holder.itemView.setOnClickListener {
            val tab = UserTrendData()
            // "5" uses the label as both start and end. "7" expects two parts split on "/", so "a
            // / b" gives "a" and "b"; any other split leaves dates empty.
            if (mType == "5") {
                tab.dates.add(t)
                tab.dates.add(t)
            } else if (mType == "7") {
                val dates = t.split("/")
                if (dates.size == 2) {
                    tab.dates.add(dates[0].trim())
                    tab.dates.add(dates[1].trim())
                }
            } else {
                // Other types treat the label as a month. The first row starts at mStartStr and
                // the last row ends at mFinisStr; every other start appends "-01" and every other
                // end uses getLastDayOfMonth. A single-row list starts at mStartStr and ends at mFinisStr.
                if (i == 0) {
                    tab.dates.add(mStartStr)
                    tab.dates.add(if (mData.size == 1) mFinisStr else t.getLastDayOfMonth())
                } else if (i == mData.size - 1) {
                    tab.dates.add("$t-01")
                    tab.dates.add(mFinisStr)
                } else {
                    tab.dates.add("$t-01")
                    tab.dates.add(t.getLastDayOfMonth())
                }
            }
            tab.date = holder.viewBinding.tvData.text.toString()
            activity.startActivity(
                Intent(activity, CustomerListAct::class.java).putExtra("isPackage", true).putExtra("trendDate", tab.toJsonStr())
            )
        }
    }

    override fun onBindingView(viewGroup: ViewGroup): HomeAdaPackageDataBinding {
        return HomeAdaPackageDataBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }

    fun setChartData(expired: ArrayList<Any>, expiry: ArrayList<Any>, type: String, startStr: String, finisStr: String) {
        mExpired.clear()
        mExpired.addAll(expired)
        mExpiry.clear()
        mExpiry.addAll(expiry)
        mType = type
        mStartStr = startStr
        mFinisStr = finisStr
    }

}
