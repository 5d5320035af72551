/*
 * Shows the details of one event record, passed in as JSON under the "eventRecord" intent extra,
 * using the alarm details layout. initView sets titles and hides the state and right-side views,
 * then parses the extra with Gson and calls setData only if parsing succeeds. setData fills in
 * vendor, model, times, source, the description text and the group list, and switches the banner
 * to the event color.
 */
package com.obvavan.cms.ui.alarm.activity

import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.convertUTCtoTimeZone
import com.obvavan.cms.app.ext.getAlarmErrorStr
import com.obvavan.cms.app.ext.getStrByKey
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.data.model.EventRecord
import com.obvavan.cms.databinding.AlarmActDetailsBinding
import com.obvavan.cms.ui.alarm.vm.AlarmVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.logI
import com.google.gson.reflect.TypeToken

/**
 * 事件详情
 * */
class EventDetailsAct : BaseActivity<AlarmVm, AlarmActDetailsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvTitle.text = getString(R.string.int_alarm_event_details)
        mBind.tvRight.visibility = View.GONE
        mBind.adlState.visibility = View.GONE
        mBind.adlName.setTitle(getString(R.string.int_event))

        val stringExtra = intent.getStringExtra("eventRecord")
        if (!stringExtra.isNullOrEmpty()) {
            val type = TypeToken.getParameterized(EventRecord::class.java).type
            // Any parse exception is swallowed and yields null, so a bad extra leaves the rows
            // unfilled instead of crashing the screen.
            val fromJson: EventRecord? = try {
                getGson().fromJson(stringExtra, type)
            } catch (e: Exception) {
                null
            }
            if (fromJson != null) setData(fromJson)
        }
    }

    fun setData(record: EventRecord) {
        mBind.adlName.setContent(this.getStrByKey(record.eventCode))
        mBind.adlFirm.setContent(record.vendor.isEmpty2Str())
        mBind.adlType.setContent(record.productModel.isEmpty2Str())
        mBind.adlReceiveTime.setContent(record.createTime.convertUTCtoTimeZone())
        mBind.adlAlarmTime.setContent(record.eventTime.convertUTCtoTimeZone())
        mBind.tvSn.text = getString(R.string.all_source_of_information) + record.eventSource
        mBind.layout.setBackgroundColor(getColor(R.color.alarm_event_bg))
        mBind.tvAlarmLv.text = getString(R.string.all_event)

        // The description is converted through getAlarmErrorStr. If the description is null, or
        // converting it throws, the explanation row shows "N/A".
        try {
            var explain = "N/A"
            record.description?.run {
                this.logI("JSONObjectKeys")
                explain = this.getAlarmErrorStr(this@EventDetailsAct)
            }
            mBind.adlExplain.setContent(explain)
        } catch (e: Exception) {
            mBind.adlExplain.setContent("N/A")
        }

        // Group names are joined with semicolons, so ["a", "b"] gives "a;b". The
        // "group.unallocated" marker sets the text to the all_not string, and an empty list shows
        // all_not alone.
        var groupStr = ""
        if (record.groups.isNotEmpty()) {
            record.groups.forEach {
                if (it == "group.unallocated") {
                    groupStr = getString(R.string.all_not)
                } else {
                    groupStr = when {
                        groupStr.isEmpty() -> {
                            it
                        }
                        else -> {
                            "$groupStr;$it"
                        }
                    }
                }
            }
        } else {
            groupStr = getString(R.string.all_not)
        }
        mBind.adlGroup.setContent(groupStr)
    }

    override fun onBindViewClick() {
        mBind.image.setOnClickListener { finish() }
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
