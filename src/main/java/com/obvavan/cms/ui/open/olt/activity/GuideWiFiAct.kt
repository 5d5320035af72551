/*
 * Shows the SSID name and password passed in as JSON and lets the user copy the password or open
 * the system Wi-Fi settings. It moves on to AddOltAct only when NetUtil reports state 1. initView
 * parses the password into mPwd so the copy button can use it later. Any other network state opens
 * a dialog that cannot be cancelled instead.
 */
package com.obvavan.cms.ui.open.olt.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.OpenActGuideWifiBinding
import com.obvavan.cms.ui.open.olt.vm.OpenOltVm
import com.david.common.utils.CopyLinkTextUtil
import com.david.common.utils.HighLightKeyWordUtil
import com.david.common.utils.NetUtil
import com.david.common.utils.ToastUtils
import com.david.common.widget.dialog.MyDialog1
import org.json.JSONObject

class GuideWiFiAct : BaseActivity<OpenOltVm, OpenActGuideWifiBinding>() {
    /**
     * Set only in initView; the copy listener reads it when clicked.
     */
    private var mPwd = ""
    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.open_scan_olt)) {
            finish()
        }
        // A missing extra becomes empty and skips all parsing. For example, {"ssid":"A","pwd":"B"}
        // shows "SSID Name：A" and "SSID Password：B".
        val mData = intent.getStringExtra("AddOltData") ?: ""
        if (mData.isNotEmpty()) {
            if (mData.contains("ssid")) {
                mBind.tvName.text = "SSID Name：" + JSONObject(mData).getString("ssid")
            }
            if (mData.contains("ssid")) {
                mPwd = JSONObject(mData).getString("pwd")
                mBind.tvPassword.text = "SSID Password：$mPwd"
            }
        }
        mBind.tvWifi.text = HighLightKeyWordUtil.getHighLightKeyWord(
            getColor(R.color.color_secondary),
            getString(R.string.open_guide_scan_wifi2),
            getString(R.string.open_guide_scan_wifi3),
            0
        )
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvCopy.setOnClickListener {
            CopyLinkTextUtil.getInstance(this).CopyText(mPwd)
            ToastUtils.toastOrImage(getString(R.string.open_copy_ok), 3)
        }
        mBind.tvWifi.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        mBind.btOk.setOnClickListener {
            // Result 1 goes straight to AddOltAct. -1 and every other value fall into the dialog,
            // whose texts depend only on isNet.
            val result = NetUtil.getNetWorkState(this)
            if (result == 1) {
                startActivity(Intent(this, AddOltAct::class.java))
                finish()
            } else {
                // -1 means there is no network at all
                val isNet = result == -1
                val mDialog = MyDialog1(this)
                mDialog.setCancelable(false)
                mDialog.setContent(
                    getString(R.string.add_olt_text15),
                    getString(if (isNet) R.string.add_olt_net3 else R.string.add_olt_net2)
                )
                mDialog.setButText(
                    getString(R.string.add_olt_text17),
                    getString(if (isNet) R.string.add_olt_text21 else R.string.add_olt_net)
                )
                // OK opens Wi-Fi settings only when a state other than -1 was reported. With no
                // network at all, neither button does anything further here.
                mDialog.setOnButListener { isOk ->
                    if (!isNet && isOk) {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }
                }
                if (!mDialog.isShowing) {
                    mDialog.show()
                }
            }
        }
    }
}
