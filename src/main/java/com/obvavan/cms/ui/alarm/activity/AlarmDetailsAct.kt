/*
 * Shows one alarm's details and lets the user first mark it handled and then delete it. The record
 * arrives in one of two ways. Either it comes as a JSON string in the intent, which is parsed and
 * drawn at once by setData, or as an alarm id sent to AlarmVm.cmsAlarmDetails, whose reply comes
 * back through alarmDetailsData into the same setData. mIsDelete drives this two-step action: the
 * right button and the dialog ask to handle the alarm until it is processed, then ask to delete
 * it, and a delete success closes the screen. If any request succeeded, onDestroy posts a refresh
 * event for the alarm list.
 */
package com.obvavan.cms.ui.alarm.activity

import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.convertTimeFormat
import com.obvavan.cms.app.ext.convertUTCtoTimeZone
import com.obvavan.cms.app.ext.getAlarmErrorStr
import com.obvavan.cms.app.ext.getStrByKey
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.data.model.AlarmsRecord
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.AlarmActDetailsBinding
import com.obvavan.cms.ui.alarm.vm.AlarmVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.logI
import com.david.common.utils.DateOrTimeUtil
import com.david.common.widget.dialog.MyDialog1
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus

class AlarmDetailsAct : BaseActivity<AlarmVm, AlarmActDetailsBinding>() {

    /**
     * Set once the alarm counts as processed (state "ok" or a successful handle request) and never
     * cleared afterwards, so from then on the button and dialog act as delete.
     */
    private var mIsDelete = false
    /**
     * Set by any successful handle or delete request so that onDestroy knows to ask the list to
     * reload.
     */
    private var mIsRefresh = false
    /**
     * Id sent by the dialog's requests; while it is empty, confirming the dialog sends nothing.
     */
    private var mAlarmId = ""

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mRecord = intent.getStringExtra("alarmsRecord")
        if (!mRecord.isNullOrEmpty()) {
            val type: Type = TypeToken.getParameterized(AlarmsRecord::class.java).type
            // Malformed JSON gives null, and the screen then stays unfilled instead of crashing.
            val data = try {
                getGson().fromJson<AlarmsRecord>(mRecord, type)
            } catch (e: Exception) {
                null
            }
            data?.apply { setData(this) }
        } else {
            // The level passed in lets the header colour and label show before the details request
            // returns.
            val mAlarmLevel = intent.getStringExtra("alarmLevel")
            if (mAlarmLevel != null) {
                setGrade(mAlarmLevel)
            }
            mAlarmId = intent.getStringExtra("alarmId").toString()
            // The reply is delivered through alarmDetailsData, observed in onRequestSuccess, which
            // calls setData.
            mViewModel.cmsAlarmDetails(mAlarmId)
        }
    }

    fun setData(record: AlarmsRecord) {
        mAlarmId = record.id
        mBind.adlName.setContent(getStrByKey(record.alarmCode))
        mBind.adlFirm.setContent(record.vendor.isEmpty2Str())
        mBind.adlType.setContent(record.productModel.isEmpty2Str())
        mBind.adlReceiveTime.setContent(record.createTime.convertUTCtoTimeZone())
        mBind.adlAlarmTime.setContent(record.alarmTime.convertUTCtoTimeZone())
        mBind.tvSn.text = "${getString(R.string.sn)}${record.alarmSource}"
        setGrade(record.alarmLevel)
        // Any exception while formatting the description also falls back to "N/A".
        try {
            val description = if (record.description != null) {
                logI(record.description, "JSONObjectKeys")
                record.description!!.getAlarmErrorStr(this)
            } else "N/A"
            mBind.adlExplain.setContent(description)
        } catch (e: Exception) {
            mBind.adlExplain.setContent("N/A")
        }
        // Groups are joined with semicolons, so ["A","B"] gives "A;B". "group.unallocated"
        // replaces everything gathered so far with the unallocated text, but later keys are still
        // appended, so ["A","group.unallocated","B"] gives "<unallocated>;B".
        val group = if (record.groups.isNotEmpty()) {
            var result = ""
            for (i in 0 until record.groups.size) {
                val key = record.groups[i]
                if (key == "group.unallocated") {
                    result = getString(R.string.unallocated)
                } else {
                    result += if (result.isEmpty()) key else ";$key"
                }
            }
            result
        } else {
            getString(R.string.unallocated)
        }
        mBind.adlGroup.setContent(group)
        // Only "ok" counts as processed; "active" and any unknown state both show as unprocessed.
        val state = when (record.alarmState) {
            "active" -> getString(R.string.un_process)
            "ok" -> {
                mIsDelete = true
                getString(R.string.processed)
            }

            else -> getString(R.string.un_process)
        }
        mBind.adlState.setContent(state)
        mBind.tvRight.text = getString(if (mIsDelete) R.string.delete_alarm else R.string.handle_alarm)
        // The clear time row appears only for processed alarms.
        if (mIsDelete) {
            mBind.adlCreateTime.visibility = View.VISIBLE
            mBind.adlCreateTime.setContent(record.clearTime.isEmpty2Str().convertUTCtoTimeZone())
        }
    }

    /**
     * Maps a level key to a header colour and label; an unknown key gets the same colour and label
     * as "alarm.level.remind".
     */
    fun setGrade(alarmLevel: String) {
        val states = when (alarmLevel) {
            "alarm.level.serious" -> {
                mBind.layout.setBackgroundColor(getColor(R.color.color_E95C51))
                getString(R.string.serious)
            }

            "alarm.level.remind" -> {
                mBind.layout.setBackgroundColor(getColor(R.color.color_F4BB3E))
                getString(R.string.remind)
            }

            "alarm.level.major" -> {
                mBind.layout.setBackgroundColor(getColor(R.color.color_FDB155))
                getString(R.string.major)
            }

            "alarm.level.minor" -> {
                mBind.layout.setBackgroundColor(getColor(R.color.color_5BD16E))
                getString(R.string.minor)
            }

            else -> {
                mBind.layout.setBackgroundColor(getColor(R.color.color_F4BB3E))
                getString(R.string.remind)
            }
        }
        mBind.tvAlarmLv.text = states
    }

    override fun onBindViewClick() {
        mBind.image.setOnClickListener { finish() }
        mBind.tvRight.setOnClickListener { setDialog() }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Fires after a handle or delete request succeeds. In handle mode the first success
        // switches to delete mode and shows the current local time as the clear time; in delete
        // mode the success is for a delete, so the screen closes.
        mViewModel.allData.observe(this) {
            mIsRefresh = true
            if (!mIsDelete) {
                mIsDelete = true
                mBind.tvRight.text = getString(R.string.delete_alarm)
                mBind.adlCreateTime.visibility = View.VISIBLE
                mBind.adlCreateTime.setContent(DateOrTimeUtil.getDate(System.currentTimeMillis(), 4).convertTimeFormat())
            } else {
                finish()
            }
        }
        mViewModel.alarmDetailsData.observe(this) {
            setData(it.alarmDetail)
        }
    }

    /**
     * Posts "refreshAlarmList" before tearing down, and only if something changed, so the list
     * reloads just when needed.
     */
    override fun onDestroy() {
        if (mIsRefresh) {
            EventBus.getDefault().post(EventBusData("refreshAlarmList"))
        }
        super.onDestroy()
    }

    /**
     * Builds the confirmation dialog, whose text and request both follow mIsDelete. It is not
     * cancelable, so it closes only through one of its two buttons.
     */
    fun setDialog() {
        val myDialog = MyDialog1(this)
        myDialog.setCancelable(false)
        val stat = getString(R.string.make_sure_delete)
        val ok = getString(if (mIsDelete) R.string.sure_delete_alarm else R.string.sure_handle_alarm)
        myDialog.setContent(stat, ok)
        val sure = getString(R.string.sure)
        val cancel = getString(R.string.cancel)
        myDialog.setButText(cancel, sure)
        myDialog.setOnButListener { confirmed ->
            if (confirmed && mAlarmId.isNotEmpty()) {
                if (!mIsDelete) {
                    mViewModel.cmsAlarmOk(arrayOf(mAlarmId))
                } else {
                    mViewModel.cmsAlarmDelete(arrayOf(mAlarmId))
                }
            }
        }
        if (!myDialog.isShowing) {
            myDialog.show()
        }
    }
}
