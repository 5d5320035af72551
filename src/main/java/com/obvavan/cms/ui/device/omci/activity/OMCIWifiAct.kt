/*
 * Lets the user view and edit the Wi-Fi settings of one OMCI device. At start it restores the
 * cached OMCIMqttData JSON into mBean, and every request depends on it. onLoadRetry sends that
 * object with module "onu_wifi_config_get" through OMCIConfigVm, and the observer set up in
 * onRequestSuccess fills the form from the returned OMCIWifiInfo. The save button checks only the
 * visible fields, builds an OMCIWifiInfo with a Config list and sends it with module
 * "onu_wifi_config_post". Which layouts are visible controls both what is checked and what is
 * sent, so setUnity, the band switches and the dialog choices all change that state.
 */
package com.obvavan.cms.ui.device.omci.activity

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.setPasEyes
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.dialog.BottomListDialog
import com.obvavan.cms.data.model.Config
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.OMCIWifiInfo
import com.obvavan.cms.databinding.OmciActWifiBinding
import com.obvavan.cms.ui.device.omci.vm.OMCIConfigVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.ToastUtils
import com.google.gson.reflect.TypeToken

class OMCIWifiAct : BaseActivity<OMCIConfigVm, OmciActWifiBinding>() {

    /**
     * The device message is reused for both the fetch and the save, and its module field is
     * overwritten before each call. While it is null, nothing is loaded or saved.
     */
    var mBean: OMCIMqttData? = null

    /**
     * The position of each option carries meaning in setBottomDialog: in this list, index 1 hides
     * llConcern, and in mWifiList index 0 ("OPEN") hides the password row. initList fills both
     * lists.
     */
    val mConcernList = arrayListOf<String>()
    val mWifiList = arrayListOf<String>()

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.title.tvTitle.text = "Wi-Fi"
        // When the isOMCI5G flag is false, the unified-network toggle and the whole 5G card are
        // hidden, so only the 2.4G block can be edited.
        if (!getMvB("isOMCI5G")) {
            mBind.llUnity.isVisible = false
            mBind.cl5g.isVisible = false
        }

        // The icons are marked selected before the first setPasEyes call, which the click
        // listeners below repeat on every tap.
        mBind.ivEyes1.isSelected = true
        mBind.ivEyes2.isSelected = true

        mBind.ivEyes1.setPasEyes(mBind.etPassword1)
        mBind.ivEyes2.setPasEyes(mBind.etPassword2)

        // Cached device data; stays null when missing or not parseable
        val json = getMvS("OMCIMqttData")
        var bean: OMCIMqttData? = null
        if (json.isNotEmpty()) {
            val type = TypeToken.getParameterized(OMCIMqttData::class.java).type
            try {
                bean = getGson().fromJson(json, type)
            } catch (e: Exception) {
            }
        }
        mBean = bean
        // The lists must be filled before any selection dialog can be opened.
        initList()

        // Starts the first fetch; it does nothing if the cached device data was missing.
        onLoadRetry()
    }

    override fun getLoadingView(): NestedScrollView {
        return mBind.nsvConfig
    }

    private fun initList() {
        mConcernList.add(getString(R.string.open))
        mConcernList.add(getString(R.string.close))

        mWifiList.add("OPEN")
        mWifiList.add("WPA-PSK")
        mWifiList.add("WPA2-PSK")
        mWifiList.add("WPA2PSK-WPAPSK")
    }

    override fun onBindViewClick() {
        mBind.title.ivLeft.setOnClickListener {
            finish()
        }
        mBind.scUnity.setOnClickListener {
            setUnity()
        }
        mBind.sc24g.setOnClickListener {
            // Whether the parameter block is visible is what the save handler later checks to
            // decide if this band is switched on.
            mBind.cl24gParameter.isVisible = mBind.sc24g.isChecked
        }
        mBind.sc5g.setOnClickListener {
            mBind.cl5gParameter.isVisible = mBind.sc5g.isChecked
        }
        mBind.ivEyes1.setOnClickListener {
            mBind.ivEyes1.setPasEyes(mBind.etPassword1)
        }
        mBind.ivEyes2.setOnClickListener {
            mBind.ivEyes2.setPasEyes(mBind.etPassword2)
        }
        mBind.cvConcern.setOnClickListener {
            // Uses the default type 0, so the chosen index updates the concern text and whether
            // the config area is shown.
            setBottomDialog(mBind.cvConcern.getText2(), mConcernList, getString(R.string.functional))
        }
        mBind.tvAuthentication1.setOnClickListener {
            setBottomDialog(
                mBind.tvAuthentication1.text.toString(),
                mWifiList,
                getString(R.string.wifi_root),
                1
            )
        }
        mBind.tvAuthentication2.setOnClickListener {
            setBottomDialog(
                mBind.tvAuthentication2.text.toString(),
                mWifiList,
                getString(R.string.wifi_root),
                2
            )
        }

        mBind.btPreserve.setOnClickListener {
            hideSoftKeyboard()

            // Without device data there is nothing to address the request to, so the tap is
            // ignored.
            if (mBean == null) return@setOnClickListener
            mBean!!.module = "onu_wifi_config_post"
            val info = OMCIWifiInfo(OnuId = mBean!!.OnuId, PonId = mBean!!.PonId)
            // With the config area hidden (concern closed), only concern 0 is sent and the config
            // list is left unset.
            if (!mBind.llConcern.isGone) {
                info.Concern = 1
                val list = arrayListOf<Config>()
                val valueWifi0 = Config()
                val valueWifi1 = Config()
                // Each check shows a toast and returns at the first failure, so nothing is sent.
                // For example, a 5-character password fails the getEditSize check against 8 and
                // shows password_hint2.
                if(!mBind.cl24gParameter.isGone){
                    if(mBind.etSsid1.getEditText().isEmpty()){
                        ToastUtils.toastOrImage(getString(R.string.ssid_null),3)
                        return@setOnClickListener
                    }
                    if(mBind.tvAuthentication1.text.isEmpty()){
                        ToastUtils.toastOrImage(getString(R.string.authentication_null),3)
                        return@setOnClickListener
                    }
                    // The password row is hidden when the authentication is OPEN. In that case
                    // valueWifi0.password keeps its default and is not taken from the field.
                    if(!mBind.clPassword1.isGone){
                        if(mBind.etPassword1.getEditText().isEmpty()) {
                            ToastUtils.toastOrImage(getString(R.string.password_hint1),3)
                            return@setOnClickListener
                        }
                        if(mBind.etPassword1.getEditSize()<8){
                            ToastUtils.toastOrImage(getString(R.string.password_hint2),3)
                            return@setOnClickListener
                        }
                        valueWifi0.Password = mBind.etPassword1.getEditText()
                    }
                    valueWifi0.Switch = 1
                    valueWifi0.Ssid = mBind.etSsid1.getEditText()
                    valueWifi0.setAuthenticationInt(mBind.tvAuthentication1.text.toString())
                    valueWifi0.SsidBcast = if(mBind.scHide1.isChecked) 1 else 0
                }else{
                    valueWifi0.Switch = 0
                }

                // mode: 1 = 2.4G, 2 = 5G, 3 = both bands under one network
                if(mBind.scUnity.isChecked){
                    // In unified mode only the 2.4G entry is sent, with mode 3. The 5G fields are
                    // never checked or read, even though setUnity makes their block visible.
                    info.BandSteering = 1
                    valueWifi0.Mode = 3
                    list.add(valueWifi0)
                }else{
                    info.BandSteering = 0
                    valueWifi0.Mode = 1
                    list.add(valueWifi0)

                    // The 5G band is checked the same way as 2.4G, but only when the device has
                    // it and it has its own network.
                    if(mBind.cl5g.isVisible && !mBind.cl5gParameter.isGone){
                        if(mBind.etSsid2.getEditText().isEmpty()){
                            ToastUtils.toastOrImage(getString(R.string.ssid_null),3)
                            return@setOnClickListener
                        }
                        if(mBind.tvAuthentication2.text.isEmpty()){
                            ToastUtils.toastOrImage(getString(R.string.authentication_null),3)
                            return@setOnClickListener
                        }
                        if(!mBind.clPassword2.isGone){
                            if(mBind.etPassword2.getEditText().isEmpty()) {
                                ToastUtils.toastOrImage(getString(R.string.password_hint1),3)
                                return@setOnClickListener
                            }
                            if(mBind.etPassword2.getEditSize()<8){
                                ToastUtils.toastOrImage(getString(R.string.password_hint2),3)
                                return@setOnClickListener
                            }
                            valueWifi1.Password = mBind.etPassword2.getEditText()
                        }
                        valueWifi1.Switch = 1
                        valueWifi1.Ssid = mBind.etSsid2.getEditText()
                        valueWifi1.setAuthenticationInt(mBind.tvAuthentication2.text.toString())
                        valueWifi1.SsidBcast = if(mBind.scHide2.isChecked) 1 else 0
                    }else{
                        valueWifi1.Switch = 0
                    }
                    valueWifi1.Mode = 2
                    // In split mode the list always holds two entries: 2.4G (mode 1) first, then
                    // 5G (mode 2).
                    list.add(valueWifi1)
                }
                info.Config = list
            } else {
                info.Concern = 0
            }

            logI(info.toJsonStr(), "OMCIWifiInfo")

            // mBean now carries the post module, and the settings travel as a JSON string beside
            // it.
            mViewModel.cmsSetConfig(mBean!!, info.toJsonStr())
        }
    }

    /**
     * Switching unified on turns the 2.4G block into the single network: the 5G card and the 2.4G
     * switch are hidden, and both parameter blocks are shown. Switching it off restores the labels
     * and card and checks both band switches.
     */
    fun setUnity() {
        if (mBind.scUnity.isChecked) {
            mBind.tv24g.text = "Wi-Fi"
            mBind.cl5g.isVisible = false
            mBind.sc24g.isVisible = false
            mBind.cl24gParameter.isVisible = true
            mBind.cl5gParameter.isVisible = true
        } else {
            mBind.tv24g.text = "2.4G Wi-Fi"
            mBind.cl5g.isVisible = getMvB("isOMCI5G")
            mBind.sc24g.isVisible = true
            mBind.sc24g.isChecked = true
            mBind.sc5g.isChecked = true
        }
    }

    /**
     * The observers are registered here, after the base class's success handling.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.cmsGetConfigData.observe(this) {
            if (it.code == 0) {
                // The save button appears only after a fetch that returns code 0, so nothing can
                // be saved before the form has been filled.
                mBind.btPreserve.isVisible = true
                // If parsing fails, bean stays null and the form keeps its current contents.
                val data = it.data as String?
                val type = TypeToken.getParameterized(OMCIWifiInfo::class.java).type
                var bean: OMCIWifiInfo? = null
                try {
                    bean = getGson().fromJson(data, type)
                } catch (e: Exception) {
                }
                if(bean!=null){
                    mBind.cvConcern.setText2(
                        if (bean.Concern == 1) getString(R.string.open) else getString(
                            R.string.close
                        )
                    )
                    mBind.llConcern.isGone = bean.Concern == 0
                    mBind.scUnity.isChecked = bean.BandSteering == 1
                    // setUnity runs before the config entries are applied, so the switch states
                    // below override the ones it sets.
                    setUnity()
                    bean.Config?.onEach { config->
                        val echoSwitch = config.Switch == 1
                        // Only mode 2 goes to the 5G fields. Any other mode, including a unified
                        // entry with mode 3, fills the 2.4G fields.
                        if(config.Mode == 2){
                            mBind.sc5g.isChecked = echoSwitch
                            mBind.cl5gParameter.isVisible = mBind.sc5g.isChecked
                            mBind.etSsid2.setEditText(config.Ssid)
                            mBind.tvAuthentication2.text=config.getAuthenticationStr()
                            // An authentication value of 0 hides the password row, just as picking
                            // the first list entry does in setBottomDialog.
                            mBind.clPassword2.isGone = config.Authentication==0
                            mBind.etPassword2.setEditText(config.Password?:"")
                            mBind.scHide2.isChecked = config.SsidBcast == 1
                        }else{
                            mBind.sc24g.isChecked = echoSwitch
                            mBind.cl24gParameter.isVisible = mBind.sc24g.isChecked
                            mBind.etSsid1.setEditText(config.Ssid)
                            mBind.tvAuthentication1.text=config.getAuthenticationStr()
                            mBind.clPassword1.isGone = config.Authentication==0
                            mBind.etPassword1.setEditText(config.Password?:"")
                            mBind.scHide1.isChecked = config.SsidBcast == 1
                        }
                    }
                }
            }
        }

        // Reports the result of the save: code 0 shows the success toast, and any other code shows
        // the failure toast.
        mViewModel.cmsSetConfigData.observe(this) {
            if (it.code == 0) {
                ToastUtils.toastOrImage(getString(R.string.commit_success),2)
            } else {
                ToastUtils.toastOrImage(getString(R.string.commit_fail))
            }
        }

    }

    override fun onLoadRetry() {
        val bean = mBean
        if (bean != null) {
            // Resets the module to the fetch command, because a previous save left it set to the
            // post module.
            bean.module = "onu_wifi_config_get"
            mViewModel.cmsGetConfig(bean)
        }
    }

    /**
     * value is the current selection shown in the dialog. type picks which field the choice
     * updates: 0 for concern, 1 for 2.4G authentication, 2 for 5G authentication. A null index
     * falls back to the first entry for the text.
     */
    fun setBottomDialog(
        value: String,
        list: ArrayList<String>,
        title: String,
        type: Int = 0
    ) {
        BottomListDialog(this, title, value, list, object : AppCallback.ItemOnClickListener {
            override fun setItemOnClickListener(data: Any?) {
                when (type) {
                    0 -> {
                        mBind.cvConcern.setText2(mConcernList[data as Int? ?: 0])
                        // Picking index 1 (close) hides the config area, and index 0 (open) shows
                        // it.
                        mBind.llConcern.isGone = data == 1
                    }
                    1 -> {
                        mBind.tvAuthentication1.text = mWifiList[data as Int? ?: 0]
                        // Picking index 2 ("WPA2-PSK") sets the label and shows the password row;
                        // only index 0 hides it.
                        mBind.clPassword1.isGone = data == 0
                    }
                    2 -> {
                        mBind.tvAuthentication2.text = mWifiList[data as Int? ?: 0]
                        mBind.clPassword2.isGone = data == 0
                    }
                }
            }

        }).show()
    }
}
