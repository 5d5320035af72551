/*
 * Picks how a device is added. On start it requests the current tenant and keeps the channel URL
 * of its "TR-069" channel. The confirm button then checks the network: on WLAN it opens
 * ConfigureDeviceAct with the incoming resultArray and that URL, and otherwise it shows a dialog.
 * If the button is pressed before the tenant reply arrives, an empty URL is passed on.
 */
package com.obvavan.cms.ui.open.onu.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.Observer
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.AccountActDeviceIdentificationBinding
import com.obvavan.cms.ui.open.onu.vm.OpenOnuVm
import com.david.common.mvvm.ext.addStandaloneStackActivity
import com.david.common.mvvm.ext.logI
import com.david.common.utils.NetUtil
import com.david.common.widget.dialog.MyDialog1

//添加设备方式
class DeviceIdentificationAct : BaseActivity<OpenOnuVm, AccountActDeviceIdentificationBinding>() {

    /**
     * Stays empty until a tenant response lists a channel named "TR-069".
     */
    var mChannelUrl = ""
    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.create_table_auto_create_mode)) {
            finish()
        }
        mViewModel.cmsTenantCurrent()
    }

    override fun onBindViewClick() {

        mBind.btOk.setOnClickListener {
            val netState = NetUtil.getNetWorkState(this@DeviceIdentificationAct)
            // 1: WLAN
            if (netState == 1) {
                //添加自定义Activity
                addStandaloneStackActivity()
                startActivity(
                    Intent(this@DeviceIdentificationAct, ConfigureDeviceAct::class.java).putExtra(
                        "resultArray",
                        intent.getStringExtra("resultArray") ?: ""
                    ).putExtra("channelUrl", mChannelUrl)
                )
            } else {
                // -1: no network
                val status = netState == -1
                // status is true only with no network at all, and it selects both the message and
                // the second button's label.
                MyDialog1(this@DeviceIdentificationAct).apply {
                    setCancelable(false)
                    setContent(
                        getString(R.string.dialog_title),
                        getString(if (status) R.string.notice_aps_not_detected else R.string.notice_link_qualified_wlan)
                    )
                    setButText(
                        getString(R.string.dialog_button_confirm),
                        getString(if (status) R.string.setting else R.string.view_network)
                    )
                    // The second button (Settings or View networks) opens Wi-Fi settings; the
                    // first only closes the dialog.
                    setOnButListener {
                        if (it) {
                            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        }
                    }
                    if (!this.isShowing) {
                        this.show()
                    }
                }
            }
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Handles the reply to cmsTenantCurrent, which initView sent.
        mViewModel.tenantCurrentData.observe(this, Observer {
            it.logI("tenantCurrentData")
            // If several entries are named "TR-069", the last one wins. If none is, mChannelUrl
            // keeps its earlier value.
            it.channelInfo.forEach { info ->
                if (info.channelName == "TR-069") {
                    mChannelUrl = info.channelUrl
                    mChannelUrl.logI("tenantCurrentData")
                }
            }
        })

    }
}
