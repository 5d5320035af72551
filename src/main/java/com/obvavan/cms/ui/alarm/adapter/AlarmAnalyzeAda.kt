/*
 * Binds each AlarmAnalysisInfo into an item_alarm_analyze row (time, serial, event text, region or
 * topology path, reason). Tapping a row opens AnalyzeDetailsAct with the record serialized to JSON
 * under "analyzeRecord".
 */
package com.obvavan.cms.ui.alarm.adapter

import android.content.Intent
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.convertUTCtoTimeZone
import com.obvavan.cms.app.ext.getStrByKey
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.AlarmAnalysisInfo
import com.obvavan.cms.ui.alarm.activity.AnalyzeDetailsAct
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.david.common.mvvm.ext.toJsonStr

class AlarmAnalyzeAda :
    BaseQuickAdapter<AlarmAnalysisInfo, BaseViewHolder>(R.layout.item_alarm_analyze) {

    /**
     * For the region line, cmsVersion below 2 uses the region label and 2 or above the topology
     * label. The value is topologyPath when regionPath is null or empty, the localized unallocated
     * text for "region.unallocated", and otherwise regionPath unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: AlarmAnalysisInfo) {
        // The tv_alarm_type view gets the converted createTime here. Params such as "a,b" become
        // the array ["a","b"] for getStrByKey, and null params pass null.
        holder.setText(R.id.tv_alarm_type, item.createTime.convertUTCtoTimeZone())
            .setText(R.id.tv_sn, context.getString(R.string.alarm_sn) + item.sn.isEmpty2Str())
            .setText(
                R.id.tv_alarm_code,
                context.getString(R.string.alarm_code) + getStrByKey(
                    context,
                    item.event,
                    item.params?.split(",")?.toTypedArray()
                )
            )
            .setText(
                R.id.tv_region_name,
                context.getString(
                    if (UserUtil.cmsVersion < 2)
                        R.string.alarm_region
                    else
                        R.string.alarm_topology
                )
                        + if (item.regionPath.isNullOrEmpty()) item.topologyPath.isEmpty2Str()
                else if (item.regionPath == "region.unallocated")
                    context.getString(R.string.unallocated_region)
                else item.regionPath
            ).setText(R.id.tv_reason, getStrByKey(context, item.reason))
        // The listener is reset on every bind, so a recycled row opens the item it now shows.
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, AnalyzeDetailsAct::class.java)
                    .putExtra("analyzeRecord", toJsonStr(item))
            )
        }
    }

}
