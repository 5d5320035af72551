/*
 * Loads the VoIP settings for one device, shows them as a list, and on the toolbar's right action
 * checks the register fields before posting the whole edited object back as JSON. initView sends
 * the first request. onRequestSuccess observes voipConfigData, which builds the adapter, so saving
 * does nothing until data has arrived. A successful save comes back through allData, which shows a
 * toast and then closes the screen. mOnuId is read once in initView, reused for retries, and
 * written into the payload as deviceId.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.os.Bundle

import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.Tr069ActConfigParamBinding
import com.obvavan.cms.ui.device.tr069.adapter.ConfigParamAda
import com.obvavan.cms.ui.device.tr069.vm.TR069ConfigVm
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.mvvm.ext.vertical
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ConfigParamAct : BaseActivity<TR069ConfigVm, Tr069ActConfigParamBinding>() {

    private var mOnuId = ""
    /**
     * Stays null until voipConfigData first emits. Its info object is what the list edits and what
     * the save serializes.
     */
    private var mAdapter: ConfigParamAda? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(
            getString(R.string.online_config), getString(R.string.save)) { finish() }

        mOnuId = getMvS("tr068OnuId")
        mViewModel.cmsVoipConfig(mOnuId)

        mBind.rvVoip.vertical()
    }

    override fun onBindViewClick() {
        mToolBar.setOnRightListener {
            hideSoftKeyboard()
            // Saving serializes this same info object. If voip_register is null, validation is
            // skipped and the save still goes ahead.
            mAdapter?.info?.run {
                voip_register?.let {
                    // An empty server passes. Only a non-empty value has to be a valid IP or
                    // domain.
                    if (it.registrar_server.isNotEmpty() && !StringUtil.isValidIPorDomain(it.registrar_server)) {
                        ToastUtils.toast(getString(R.string.server_tips))
                        return@setOnRightListener
                    }
                    // The port must be set and within 1..65535. For example, 0 or 70000 stops the
                    // save with a toast.
                    if (it.registrar_server_port == null || it.registrar_server_port !in 1..65535) {
                        ToastUtils.toast(getString(R.string.server_port_tips))
                        return@setOnRightListener
                    }
                    if (it.proxy_addr.isNotEmpty() && !StringUtil.isValidIPorDomain(it.proxy_addr)) {
                        ToastUtils.toast(getString(R.string.outbound_tips))
                        return@setOnRightListener
                    }
                    // The proxy port is required even when proxy_addr is empty, unlike the address
                    // itself.
                    if (it.proxy_port == null || it.proxy_port !in 1..65535) {
                        ToastUtils.toast(getString(R.string.outbound_port_tips))
                        return@setOnRightListener
                    }
                }
                // Set before serializing so the posted JSON carries the ID.
                deviceId = mOnuId
                mViewModel.cmsSetVoipConfig(toJsonStr())
            }
        }
    }

    override fun onLoadRetry() {
        mViewModel.cmsVoipConfig(mOnuId)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.voipConfigData.observe(this) {
            // One "port" item per VoIP line, followed by the register item
            val list = mutableListOf<String>()
            // With two VoIP lines the list becomes port, port, register.
            it.voip?.forEach { list.add("port") }
            list.add("register")
            // Each emission builds a new adapter from the new data instead of updating the old
            // one.
            mAdapter = ConfigParamAda(list, it)
            mBind.rvVoip.adapter = mAdapter
        }

        mViewModel.allData.observe(this) {
            doAsync {
                ToastUtils.toastOrImage(getString(R.string.configured_ok), 2)
                // finish runs on the main thread after the toast call has returned.
                uiThread { finish() }
            }
        }
    }
}
