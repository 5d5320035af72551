/*
 * Shows an ONU's TR-069 settings as read-only rows and opens OMCITr069ConfigAct to edit them.
 * initView restores OMCIMqttData from stored JSON, and onLoadRetry requests module
 * "onu_tr069_config_get". The observer parses the reply into OMCITr069Info, fills each row, and
 * keeps the raw JSON in mData. The config button passes mData on as the "configuration" extra. An
 * EventBus "refreshOMCITr069" event triggers a reload, with registration in initView and
 * unregistration in onDestroy.
 */
package com.obvavan.cms.ui.device.omci.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.OMCITr069Info
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OmciActTr069Binding
import com.obvavan.cms.ui.device.omci.vm.OMCIConfigVm
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OMCITr069Act : BaseActivity<OMCIConfigVm, OmciActTr069Binding>() {
    private var mBean: OMCIMqttData? = null
    /**
     * Raw JSON of the last reply that parsed, so it stays an empty string, and is passed on as
     * one, until such a reply arrives.
     */
    private var mData: String = ""
    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mBind.title.tvTitle.text = "TR-069"
        val json = getMvS("OMCIMqttData")
        mBean = if (json.isNotEmpty()) {
            try {
                gson.fromJson<OMCIMqttData>(json, TypeToken.getParameterized(OMCIMqttData::class.java).type)
            } catch (e: Exception) {
                null
            }
        } else null
        onLoadRetry()
    }

    override fun getLoadingView(): LinearLayout = mBind.llContent

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.title.ivLeft.setOnClickListener { finish() }
        mBind.btConfig.setOnClickListener {
            startActivity(
                Intent(this, OMCITr069ConfigAct::class.java)
                    .putExtra("configuration", mData)
            )
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.cmsGetConfigData.observe(this) {
            if (it.code == 0) {
                val json = it.data as String
                // Replies of two characters or fewer, such as "{}", are skipped and the rows keep
                // their previous values.
                if (json.length > 2) {
                    val parsed: OMCITr069Info? = try {
                        gson.fromJson<OMCITr069Info>(json, TypeToken.getParameterized(OMCITr069Info::class.java).type)
                    } catch (e: Exception) {
                        null
                    }
                    parsed?.let { info ->
                        mData = it.data as String
                        // A null flag counts as false, so a missing unconcern value shows the
                        // concern string.
                        mBind.adlAllocation.setContent(getString(if (info.Unconcern == true) R.string.cpe_wan_unconcern else R.string.cpe_wan_concern))
                        mBind.adlEnable.setContent(getString(if (info.Tr069Enable == true) R.string.config_enable else R.string.config_disenable))
                        mBind.adlAcs.setContent(info.ACSServer.isEmpty2Str())
                        mBind.adlName.setContent(info.UserName.isEmpty2Str())
                        mBind.adlPassword.setContent(info.Password.isEmpty2Str())
                        mBind.adlNotice.setContent(getString(if (info.InformEnable == true) R.string.config_enable else R.string.config_disenable))
                        // A missing interval is shown as "N/A" rather than an empty row.
                        mBind.adlNoticeInterval.setContent((info.Interval?.toString() ?: "N/A"))
                        // Password mode is switched on only when a password value is present.
                        info.Password?.let { mBind.adlPassword.enablePasswordMode() }
                    }
                }
            } else showEmptyUi()
        }
    }

    override fun onLoadRetry() {
        // With no restored mBean, no request is sent and the rows stay unfilled.
        val temp = mBean ?: return
        temp.module = "onu_tr069_config_get"
        mViewModel.cmsGetConfig(temp)
    }

    /**
     * Other screens post "refreshOMCITr069" to request a reload, and other names are ignored.
     */
    @Subscribe
    fun onEventBusData(busData: EventBusData) {
        when (busData.name) {
            "refreshOMCITr069" -> {
                onLoadRetry()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
