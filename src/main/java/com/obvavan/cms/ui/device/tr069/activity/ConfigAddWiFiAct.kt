/*
 * Adds one SSID to the 2.4G or 5G band of a TR-069 device. initView reads from the intent how many
 * SSIDs each band already has and offers only bands whose count is above zero. The band chooser
 * opens a dialog only when both bands are offered. The toolbar's right button validates the name
 * and password, builds a ModifyWlanConfig for the chosen band and sends it as JSON through the
 * view model. When wlanConfigData emits, a toast shows, a "refreshWiFi" event is posted and the
 * screen closes.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.dialog.BottomListDialog
import com.obvavan.cms.data.model.GInfo
import com.obvavan.cms.data.model.ModifyWlanConfig
import com.obvavan.cms.data.model.SSID
import com.obvavan.cms.data.model.WlanInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.Tr069ActAddWifiBinding
import com.obvavan.cms.ui.device.tr069.vm.TR069ConfigVm
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ConfigAddWiFiAct : BaseActivity<TR069ConfigVm, Tr069ActAddWifiBinding>() {
    /**
     * Band labels, always in the order 2.4G then 5G; dialog indexes map into this list.
     */
    private val mType = ArrayList<String>()
    /**
     * Built on the first tap and reused after that.
     */
    private var mDialog: BottomListDialog? = null
    /**
     * Count of existing SSIDs on the band, also used as the number of null padding entries.
     */
    private var m24GTag = 0
    private var m50GTag = 0

    override fun initView(bundle: Bundle?) {
        mToolBar.initBack(getString(R.string.wlan_config), getString(R.string.ok)) {
            finish()
        }
        m24GTag = intent.getIntExtra("24Quantity", 0)
        m50GTag = intent.getIntExtra("50Quantity", 0)
        if (m24GTag > 0) mType.add("2.4G")
        if (m50GTag > 0) mType.add("5G")
        // With both counts at zero, mType stays empty and the label keeps its layout text.
        if (mType.isNotEmpty()) mBind.blType.setText2(mType[0])
        // With one band the arrows are hidden, and taps are ignored because the click handler
        // needs size 2.
        if (mType.size == 1) mBind.blType.hideArrows()
    }

    override fun onBindViewClick() {
        mToolBar.setOnRightListener {
            if (mBind.etName.editText.isEmpty()) {
                ToastUtils.toastOrImage(getString(R.string.wifi_name_hint))
                return@setOnRightListener
            }
            if (mBind.etPassword.editText.isEmpty()) {
                ToastUtils.toastOrImage(getString(R.string.wifi_key_hint))
                return@setOnRightListener
            }
            // editSize must lie in 8..63 inclusive, so 7 is rejected and 63 accepted.
            if (mBind.etPassword.getEditSize() < 8 || mBind.etPassword.getEditSize() > 63) {
                ToastUtils.toastOrImage(getString(R.string.et_digit_format_8_63))
                return@setOnRightListener
            }
            if (!StringUtil.checkText(mBind.etPassword.editText, 3)) {
                ToastUtils.toastOrImage(getString(R.string.et_digit_format_8_63_digit))
                return@setOnRightListener
            }
            // Existing SSID slots are padded with nulls so the new SSID is appended after them
            val list = ArrayList<SSID?>()
            val config: ModifyWlanConfig
            // Any label other than "2.4G" takes the 5G branch.
            if (mBind.blType.getText2() == "2.4G") {
                // Example: with m24GTag 2 the list becomes [null, null, new SSID], so the new SSID
                // is the third entry.
                repeat(m24GTag) {
                    list.add(null)
                }
                // The hide switch maps to 1 or 0; the fourth argument is always 1.
                list.add(
                    SSID(
                        mBind.etName.editText,
                        mBind.etPassword.editText,
                        if (mBind.scHide.isChecked) 1 else 0,
                        1
                    )
                )
                // A 2.4G list goes into the first GInfo slot of WlanInfo.
                config =
                    ModifyWlanConfig(getMvS("tr068OnuId"), WlanInfo(GInfo(list)))
            } else {
                repeat(m50GTag) {
                    list.add(null)
                }
                list.add(
                    SSID(
                        mBind.etName.editText,
                        mBind.etPassword.editText,
                        if (mBind.scHide.isChecked) 1 else 0,
                        1
                    )
                )
                // A 5G list goes into the second slot, with the first slot null.
                config =
                    ModifyWlanConfig(getMvS("tr068OnuId"), WlanInfo(null, GInfo(list)))
            }
            // The reply arrives through wlanConfigData, which is observed in onRequestSuccess.
            mViewModel.cmsWlanConfig(config.toJsonStr())
        }
        mBind.blType.setOnClickListener {
            if (mType.size == 2) {
                if (mDialog == null) {
                    mDialog = BottomListDialog(
                        this,
                        getString(R.string.bind_device_type),
                        mBind.blType.getText2(),
                        mType,
                        object : AppCallback.ItemOnClickListener {
                            override fun setItemOnClickListener(integer: Any?) {
                                // A null index selects the first band.
                                mBind.blType.setText2(mType[integer as Int? ?: 0])
                            }
                        })
                } else {
                    // On later taps the dialog's selection is synced to the current label before
                    // it is shown.
                    mDialog?.setSelectedTab(mBind.blType.getText2())
                }
                mDialog?.show()
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.wlanConfigData.observe(this) {
            // The toast runs inside doAsync; only the event post and finish go back to the UI
            // thread.
            doAsync {
                ToastUtils.toastOrImage(getString(R.string.set_wlan_success), 2)
                uiThread {
                    EventBus.getDefault().post(EventBusData("refreshWiFi"))
                    finish()
                }
            }
        }
    }
}
