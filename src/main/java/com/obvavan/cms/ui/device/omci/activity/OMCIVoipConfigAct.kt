/*
 * Edits an ONU's VoIP settings (registration and proxy servers with ports, an IP host binding, and
 * up to two phone ports) through OMCIConfigVm. initView builds the option lists and reads the
 * stored OMCIMqttData into mBean, which asks the view model for IP host entries. It then fills the
 * form from the "configuration" JSON extra. onRequestSuccess adds the returned IP hosts to the
 * picker, and after a successful save it toasts, posts a "refreshOMCIVoip" event and closes. The
 * toolbar's right button validates the form, builds an OMCIVoipData and sends it together with
 * mBean, so saving needs mBean to have been parsed first.
 */
package com.obvavan.cms.ui.device.omci.activity

import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.ChoiceView
import com.obvavan.cms.app.widget.dialog.BottomListDialog
import com.obvavan.cms.data.model.OMCIIpHostInfo
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.OMCIVoipData
import com.obvavan.cms.data.model.OMCIVoipInfo
import com.obvavan.cms.data.model.PotsInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OmciActVoipConfigBinding
import com.obvavan.cms.ui.device.omci.vm.OMCIConfigVm
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class OMCIVoipConfigAct : BaseActivity<OMCIConfigVm, OmciActVoipConfigBinding>() {

    /**
     * Last value given to setView2Gone; true shows the settings block clConcern and hides
     * cvUnConcern.
     */
    private var mIsConcern = true
    /**
     * Texts for the on/off dialog; index 0 is the "on" entry, which setBottomDialog maps to
     * showing the settings block.
     */
    private val mConcernList = arrayListOf<String>()
    /**
     * Device context read from stored data; when it is null, saving does nothing.
     */
    private var mBean: OMCIMqttData? = null
    /**
     * Picker texts: the auto-allocation entry first, then one entry per IP host index reported by
     * the device, whose trailing number getIpHost parses back.
     */
    private val mIpHostList = arrayListOf<String>()
    /**
     * Number of phone ports in the incoming configuration; only a value above 1 makes saving send
     * port 2.
     */
    private var mPotsSize: Int = 0

    private fun initData() {
        val configuration = intent.getStringExtra("configuration") ?: ""
        // Strings of two characters or fewer, such as an empty JSON object, leave the form at its
        // layout defaults.
        if (configuration.length > 2) {
            val type: Type = TypeToken.getParameterized(OMCIVoipInfo::class.java).type
            // Malformed JSON gives null, so the apply block is skipped and nothing is filled.
            val dataBean: OMCIVoipInfo? = try {
                gson.fromJson<OMCIVoipInfo>(configuration, type)
            } catch (e: Exception) {
                null
            }
            dataBean?.apply {
                // The stored unconcern flag decides whether the settings block starts shown (true)
                // or hidden.
                setView2Gone(Unconcern)

                mBind.cvBinIpHost.text2 = this.getIPHost(this@OMCIVoipConfigAct)

                mBind.etRegServer.editText = RegServer
                mBind.etRegPort.editText = RegPort
                mBind.etAgent.editText = ProxyServer
                mBind.etAgentPort.editText = ProxyPort

                // Port 2's block is made visible only when an entry with port 2 exists; other port
                // numbers are ignored.
                mPotsSize = this.PotsInfo.size
                for (item in this.PotsInfo) {
                    if (item.Port == 1) {
                        mBind.etNumber1.editText = item.Telno
                        mBind.etAuthentication1.editText = item.UserName
                        mBind.etPassword1.editText = item.Password
                    } else if (item.Port == 2) {
                        mBind.clPort2.visibility = View.VISIBLE
                        mBind.etNumber2.editText = item.Telno
                        mBind.etAuthentication2.editText = item.UserName
                        mBind.etPassword2.editText = item.Password
                    }
                }
            }

        }
    }

    /**
     * Must run before initData so that auto allocation is the first picker entry.
     */
    private fun initList() {
        mConcernList.apply {
            add(getString(R.string.on))
            add(getString(R.string.off))
        }

        mIpHostList.add(getString(R.string.auto_allocation))

        // An empty stored value skips parsing, leaves mBean null and sends no IP host request.
        val mvS = getMvS("OMCIMqttData")
        var data: OMCIMqttData? = null
        if (mvS.length > 0) {
            val type: Type = TypeToken.getParameterized(OMCIMqttData::class.java).type
            data = try {
                gson.fromJson<OMCIMqttData>(mvS, type)
            } catch (e: Exception) {
                null
            }
        }
        mBean = data
        mBean?.apply {
            // The module is set on the shared mBean; the save handler overwrites it with the set
            // module later.
            module = "onu_iphost_config_get"
            mViewModel.cmsGetConfig(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.voice_over_ip), getString(R.string.back)) {
            finish()
        }
        initList()
        initData()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each reported host is appended after the existing entries, e.g. index 3 becomes the
        // ip_host text followed by " 3".
        mViewModel.cmsGetConfigData.observe(this) {
            // Only a successful reply longer than two characters is parsed; otherwise the picker
            // keeps just auto allocation.
            if (it.code == 0 && (it.data as String).length > 2) {
                val data = it.data as String
                val type: Type = TypeToken.getParameterized(ArrayList::class.java, OMCIIpHostInfo::class.java).type
                val ipHostInfo: ArrayList<OMCIIpHostInfo>? = try {
                    gson.fromJson<ArrayList<OMCIIpHostInfo>>(data, type)
                } catch (e: Exception) {
                    null
                }
                ipHostInfo?.apply {
                    forEach { item ->
                        mIpHostList.add("${getString(R.string.ip_host)} ${item.Index}")
                    }
                }
            }
        }

        mViewModel.cmsSetConfigData.observe(this) {
            if (it.code == 0) {
                // The toast and the event post run on a background thread, and finish is moved
                // back to the UI thread.
                doAsync {
                    ToastUtils.toastOrImage(getString(R.string.save_success), 2)
                    EventBus.getDefault().post(EventBusData("refreshOMCIVoip"))
                    uiThread {
                        finish()
                    }
                }
            }
        }
    }

    override fun onBindViewClick() {
        mBind.apply {
            // Both on/off cells open the same dialog, whose choice toggles the settings block.
            cvUnConcern.setOnClickListener {
                setBottomDialog(cvUnConcern, mConcernList, getString(R.string.an_in_motion))
            }
            cvConcern.setOnClickListener {
                setBottomDialog(cvConcern, mConcernList, getString(R.string.an_in_motion))
            }
            cvBinIpHost.setOnClickListener {
                // The false flag makes a choice write the picked text into the cell instead of
                // toggling visibility.
                setBottomDialog(cvBinIpHost, mIpHostList, "IP Host", false)
            }
            ivDelete1.setOnClickListener {
                // When all three port 1 fields are already empty, the click does nothing.
                if (mBind.etNumber1.editSize == 0 && mBind.etAuthentication1.editSize == 0
                    && mBind.etPassword1.editSize == 0){
                    return@setOnClickListener
                }
                mBind.etNumber1.editText = ""
                mBind.etAuthentication1.editText = ""
                mBind.etPassword1.editText = ""
            }
            ivDelete2.setOnClickListener {
                if (mBind.etNumber2.editSize == 0 && mBind.etAuthentication2.editSize == 0
                    && mBind.etPassword2.editSize == 0
                ) {
                    return@setOnClickListener
                }
                mBind.etNumber2.editText = ""
                mBind.etAuthentication2.editText = ""
                mBind.etPassword2.editText = ""
            }
        }

        mToolBar.setOnRightListener {
            hideSoftKeyboard()
            // Without device context, the save click returns before any request.
            if (mBean == null) return@setOnRightListener

            mBean?.module = "onu_sip_config_set"
            // Only the onu and pon ids are set here; the remaining fields are filled only when the
            // settings block is shown.
            val bean = OMCIVoipData(OnuId = mBean!!.OnuId,PonId = mBean!!.PonId)

            // With the block hidden, only unconcern=false is sent and no field is checked.
            if (mBind.clConcern.visibility == View.GONE) {
                bean.Unconcern = false
            } else {

                if (mBind.etRegServer.editText.length <= 0) {
                    ToastUtils.toast(getString(R.string.please_enter_register_server))
                    return@setOnRightListener
                }

                if (!StringUtil.isValidIPorDomain(mBind.etRegServer.editText)) {
                    ToastUtils.toast(getString(R.string.illegal_ip_address))
                    return@setOnRightListener
                }

                if (mBind.etRegPort.editText.length <= 0) {
                    ToastUtils.toast(getString(R.string.please_enter_the_register_port))
                    return@setOnRightListener
                }

                // A non-numeric text gives null, which is outside the range, so "abc" and "70000"
                // are both rejected.
                if (mBind.etRegPort.editText.toIntOrNull() !in 0..65535) {
                    ToastUtils.toast(getString(R.string.please_enter_legal_port))
                    return@setOnRightListener
                }

                if (mBind.etAgent.editText.length <= 0) {
                    ToastUtils.toast(getString(R.string.please_enter_the_agent_server))
                    return@setOnRightListener
                }
                if (!StringUtil.isValidIPorDomain(mBind.etAgent.editText)) {
                    ToastUtils.toast(getString(R.string.illegal_host))
                    return@setOnRightListener
                }

                if (mBind.etAgentPort.editText.length <= 0) {
                    ToastUtils.toast(getString(R.string.please_input_the_agent_port))
                    return@setOnRightListener
                }
                if (mBind.etAgentPort.editText.toIntOrNull() !in 0..65535) {
                    ToastUtils.toast(getString(R.string.please_enter_legal_endpoint))
                    return@setOnRightListener
                }
                // Reached only after all six server and port checks pass.
                bean.Unconcern = true

                bean.IPHost = getIpHost()

                bean.RegServer = mBind.etRegServer.editText
                // The fallback to 0 cannot apply here, because the port was checked to parse in
                // 0..65535.
                bean.RegPort = mBind.etRegPort.editText.toIntOrNull() ?: 0
                bean.ProxyServer = mBind.etAgent.editText
                bean.ProxyPort = mBind.etAgentPort.editText.toIntOrNull() ?: 0

                val potsArr = arrayListOf<PotsInfo>()
                // Port 1 is always sent, even when its fields are empty.
                potsArr.add(PotsInfo(mBind.etNumber1.editText, mBind.etAuthentication1.editText,
                    mBind.etPassword1.editText, 1))
                // Port 2 goes out only when the loaded configuration listed more than one port,
                // whatever the port 2 fields hold.
                if (mPotsSize > 1) {
                    potsArr.add(PotsInfo(mBind.etNumber2.editText, mBind.etAuthentication2.editText,
                        mBind.etPassword2.editText, 2))
                }
                bean.PotsInfo = potsArr
            }

            // Sends mBean, now carrying the set module, with the settings serialized as JSON.
            mViewModel.cmsSetConfig(mBean!!, bean.toJsonStr())
        }

    }

    // 255 is sent when automatic allocation is selected or the index can't be read
    private fun getIpHost(): Int {
        // Otherwise the text after the last space is parsed, e.g. the ip_host text followed by "
        // 3" yields 3.
        return if (mBind.cvBinIpHost.text2 == getString(R.string.auto_allocation))
            255
        else
            mBind.cvBinIpHost.text2.substring(mBind.cvBinIpHost.text2.lastIndexOf(" ")+1,mBind.cvBinIpHost.text2.length).toIntOrNull() ?: 255
    }

    /**
     * In toggle mode, picking index 0 shows the settings block and any other index hides it.
     * Otherwise the picked item is copied into the cell only when it differs, and a null index
     * falls back to 0.
     */
    private fun setBottomDialog(view: ChoiceView, list: ArrayList<String>, s: String, isConcern: Boolean = true) {
        val dialog = BottomListDialog(this, s, view.text2,
            list, object : AppCallback.ItemOnClickListener {
                override fun setItemOnClickListener(data: Any?) {
                    if (isConcern) {
                        setView2Gone(data == 0)
                    } else {
                        val item = list[data as Int? ?: 0]
                        if (item != view.text2)
                            view.text2 = item
                    }
                }
            })
        dialog.show()
    }

    /**
     * A true argument hides cvUnConcern and shows clConcern, and false does the reverse, so
     * exactly one of the two is ever visible.
     */
    private fun setView2Gone(isUnConcern: Boolean) {
        mIsConcern = isUnConcern
        mBind.cvUnConcern.visibility = if (mIsConcern) {
            View.GONE
        } else {
            View.VISIBLE
        }

        mBind.clConcern.visibility = if (!mIsConcern) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
