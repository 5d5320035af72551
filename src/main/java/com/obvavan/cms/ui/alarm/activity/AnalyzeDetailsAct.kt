/*
 * Shows the details of one device-anomaly analysis record, passed in as JSON under the
 * "analyzeRecord" intent extra. initView first relabels and recolors the shared alarm details
 * layout and hides the rows this record type does not use. It then parses the extra with Gson and
 * hands the result to setData, which fills the remaining rows. Tapping the back image closes the
 * screen.
 */
package com.obvavan.cms.ui.alarm.activity

import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.convertUTCtoTimeZone
import com.obvavan.cms.app.ext.getStrByKey
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.AlarmAnalysisInfo
import com.obvavan.cms.databinding.AlarmActDetailsBinding
import com.obvavan.cms.ui.alarm.vm.AlarmVm
import com.david.common.mvvm.ext.getGson
import com.google.gson.reflect.TypeToken

/**
 * 设备异常详情
 * */
class AnalyzeDetailsAct : BaseActivity<AlarmVm, AlarmActDetailsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvTitle.text = getString(R.string.analyze_details)
        mBind.tvAlarmLv.text = getString(R.string.all_reason)
        mBind.adlName.setTitle(getString(R.string.all_event_code))
        mBind.layout.setBackgroundColor(getColor(R.color.color_warn))
        mBind.tvRight.visibility = View.GONE
        mBind.adlSubnet.visibility = View.VISIBLE
        mBind.adlSn.visibility = View.VISIBLE
        mBind.adlExplain.visibility = View.GONE
        mBind.adlGroup.visibility = View.GONE
        mBind.adlState.visibility = View.GONE
        mBind.adlReceiveTime.visibility = View.GONE
        mBind.adlFirm.visibility = View.GONE
        mBind.adlType.visibility = View.GONE

        // If the extra is missing, empty or cannot be parsed, setData never runs and the relabeled
        // layout shows no record data.
        val stringExtra = intent.getStringExtra("analyzeRecord")
        if (!stringExtra.isNullOrEmpty()) {
            val type = TypeToken.getParameterized(AlarmAnalysisInfo::class.java).type
            val fromJson: AlarmAnalysisInfo? = try {
                getGson().fromJson(stringExtra, type)
            } catch (e: Exception) {
                null
            }
            if (fromJson != null) setData(fromJson)
        }
    }

    fun setData(info: AlarmAnalysisInfo) {
        // params is a comma-separated string that is split into an array and passed with the event
        // key to getStrByKey; a null params passes null.
        mBind.tvSn.text = this.getStrByKey(info.event, info.params?.split(",")?.toTypedArray())
        mBind.adlName.setContent(this.getStrByKey(info.reason))
        // The subnet row's title and text depend on the branch taken. When cmsVersion is above 1,
        // the topology path is shown. Otherwise the region path is shown, and an empty path or the
        // "region.unallocated" marker is shown as the none text.
        val pathStr = when {
            UserUtil.cmsVersion > 1 -> {
                mBind.adlSubnet.setTitle(getString(R.string.int_all_allocated_to))
                info.topologyPath.isEmpty2Str()
            }
            info.regionPath.isNullOrEmpty() -> {
                mBind.adlSubnet.setTitle(getString(R.string.all_subnet))
                getString(R.string.all_none)
            }
            info.regionPath != "region.unallocated" -> info.regionPath
            else -> getString(R.string.all_none)
        }
        mBind.adlSubnet.setContent(pathStr)
        mBind.adlSn.setContent(info.sn.isEmpty2Str())
        mBind.adlAlarmTime.setContent(info.createTime.convertUTCtoTimeZone())
    }

    override fun onBindViewClick() {
        mBind.image.setOnClickListener { finish() }
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
