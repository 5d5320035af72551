/*
 * Shows the VoIP (SIP) settings of one ONU. initView restores the request bean from the JSON
 * stored under "OMCIMqttData" and calls onLoadRetry, which sends it to the view model with module
 * "onu_sip_config_get". The cmsGetConfigData observer parses the reply into OMCIVoipInfo, fills
 * the display rows and keeps the raw reply in mData. The config button hands mData to
 * OMCIVoipConfigAct. A "refreshOMCIVoip" EventBus event repeats the request, and the EventBus
 * registration in initView is undone in onDestroy.
 */
package com.obvavan.cms.ui.device.omci.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.OMCIVoipInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OmciActVoipBinding
import com.obvavan.cms.ui.device.omci.vm.OMCIConfigVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * VOIP
 */
class OMCIVoipAct : BaseActivity<OMCIConfigVm, OmciActVoipBinding>(){

    /**
     * Request bean restored in initView; it stays null when nothing is stored or the JSON fails to
     * parse, and then onLoadRetry sends nothing.
     */
    var mBean : OMCIMqttData? = null
    /**
     * Raw JSON of the last reply that parsed; it stays "" until then, so the config screen can
     * receive an empty string.
     */
    var mData = ""

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mBind.title.tvTitle.text = getString(R.string.cms_voip)
        val mvS = "OMCIMqttData".getMvS()
        mBean = if (mvS.isNotEmpty()) {
            try {
                getGson().fromJson<OMCIMqttData>(mvS, TypeToken.getParameterized(OMCIMqttData::class.java).type)
            } catch (e: Exception) {
                null
            }
        } else null
        onLoadRetry()
    }

    override fun getLoadingView(): LinearLayout {
        return mBind.llContent
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.title.ivLeft.setOnClickListener { finish() }
        mBind.btConfig.setOnClickListener { startActivity(Intent(this,OMCIVoipConfigAct::class.java).putExtra("configuration",mData)) }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.cmsGetConfigData.observe(this,{
            if (it.code == 0){
                // Replies of two characters or fewer are ignored: "{}" has length 2, so the rows
                // keep their previous content.
                if ((it.data as String).length > 2 ){
                    val voipInfo: OMCIVoipInfo? = try {
                        getGson().fromJson<OMCIVoipInfo>(it.data as String, TypeToken.getParameterized(OMCIVoipInfo::class.java).type)
                    } catch (e: Exception) {
                        null
                    }
                    // A reply that fails to parse leaves both the rows and mData unchanged.
                    voipInfo?.let { info ->
                        mData = it.data as String
                        mBind.adlVoip.setContent(if (info.Unconcern)getString(R.string.cms_off) else getString(R.string.cms_on))
                        mBind.adlRegister.setContent((info.RegServer).isEmpty2Str())
                        mBind.adlRegisterPort.setContent((info.RegPort).isEmpty2Str())
                        mBind.adlAgent.setContent((info.ProxyServer).isEmpty2Str())
                        mBind.adlAgentPort.setContent((info.ProxyPort).isEmpty2Str())
                    }
                }
            }else{
                // Only a non-zero code shows the empty UI; a zero code with a short reply changes
                // nothing on screen.
                showEmptyUi()
            }
        })
    }

    override fun onLoadRetry() {
        mBean?.let {
            // The module is written onto the shared bean before every request, so each retry sends
            // the same query.
            it.module = "onu_sip_config_get"
            mViewModel.cmsGetConfig(it)
        }
    }

    @Subscribe
    fun onEventBusData(event: EventBusData){
        when(event.name){
            "refreshOMCIVoip" -> onLoadRetry()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
