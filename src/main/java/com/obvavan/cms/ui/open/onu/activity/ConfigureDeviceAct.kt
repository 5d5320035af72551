/*
 * Shows the device's hotspot page in a web view and lets the user confirm the devices to activate.
 * initView reads a channel URL and a JSON string array from the intent, then loads WebViewFra at
 * the current hotspot address when there is one. The confirm button sends that list to the view
 * model, and the observer set in onRequestSuccess acts on the reply: it opens ReplenishAct with
 * the returned deviceId, refreshes the login, or shows a dialog. The back key steps back through
 * web history before the screen closes.
 */
package com.obvavan.cms.ui.open.onu.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.appError2Login
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.databinding.OpenActConfigureDeviceBinding
import com.obvavan.cms.ui.all.fragment.WebViewFra
import com.obvavan.cms.ui.open.onu.vm.OpenOnuVm
import com.david.common.mvvm.ext.addStandaloneStackActivity
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.logI
import com.david.common.utils.CopyLinkTextUtil
import com.david.common.utils.ToastUtils
import com.david.common.utils.WifiUtil
import com.david.common.widget.dialog.MyDialog1
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.util.ArrayList

class ConfigureDeviceAct : BaseActivity<OpenOnuVm, OpenActConfigureDeviceBinding>() {

    var mFragment: WebViewFra? = null
    var mChannelUrl = ""
    /**
     * Filled once in initView and sent unchanged to cmsDevicesIsExist on every confirm tap.
     */
    val mResult = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mChannelUrl = intent.getStringExtra("channelUrl") ?: ""
        val resultArray = intent.getStringExtra("resultArray") ?: ""
        // A missing extra or unparsable text ends in null or an exception, and both add an empty
        // list, so a bad extra never crashes the screen.
        mResult.addAll(
            try {
                getGson().fromJson<ArrayList<String>>(
                    resultArray,
                    TypeToken.getParameterized(ArrayList::class.java, String::class.java).type
                )
            } catch (e: Exception) {
                null
            } ?: arrayListOf())
        initFragment()
    }

    override fun onBindViewClick() {
        mBind.ivReturn.setOnClickListener { finish() }
        mBind.tvCopy.setOnClickListener {
            CopyLinkTextUtil.getInstance(this@ConfigureDeviceAct).CopyText(mChannelUrl)
            ToastUtils.toast(getString(R.string.copy_successfully))
        }
        mBind.tvOk.setOnClickListener {
            mViewModel.cmsDevicesIsExist(mResult)//检测设备是否存在
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Runs once for each devicesIsExistData response, so every confirm tap leads to exactly
        // one of the branches below.
        mViewModel.devicesIsExistData.observe(this, { resp ->
            when (resp.code) {
                0 -> {
                    addStandaloneStackActivity()
                    // resp.data must be a JSON object string with a "deviceId" key, and that value
                    // goes to ReplenishAct together with isActivate = true.
                    val jsonObject: JSONObject = JSONObject(resp.data as String)
                    startActivity(
                        Intent(this@ConfigureDeviceAct, ReplenishAct::class.java)
                            .putExtra("deviceId", jsonObject.getString("deviceId"))
                            .putExtra("isActivate", true)
                    )//激活设备
                }
                301004 -> {
                    // The login flag is cleared before the refresh, so a second 301004 goes to
                    // appError2Login instead of starting another refresh.
                    if (UserUtil.isLogin) {
                        UserUtil.isLogin = false
                        mViewModel.cmsRefreshLogin(UserUtil.getUser()!!.refresh_token)//刷新Token
                    } else {
                        appError2Login()
                    }
                }
                204001 -> {
                    MyDialog1(this@ConfigureDeviceAct).apply {
                        // The dialog cannot be dismissed with back or an outside tap, only with
                        // its button.
                        setCancelable(false)
                        setContent(
                            getString(R.string.dialog_title),
                            getString(R.string.notice_device_not_exist)
                        )
                        setButText(getString(R.string.dialog_button_has_know))
                        if (!this.isShowing) {
                            this.show()
                        }
                    }
                }
                else -> {
                    ToastUtils.toast(resp.msg)
                }
            }
        })
    }

    /*
     * 展示Fragment
     * */
    private fun initFragment() {
        // With an empty address no fragment is added, so mFragment stays null and onKeyDown always
        // takes the default path.
        val hotspotAddress = WifiUtil.getHotspotAddress()
        if (hotspotAddress.isNotEmpty()) {
            hotspotAddress.logI("HotspotAddress")
            mFragment = WebViewFra.newInstance(hotspotAddress)
            mFragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content_layout, it)
                    .commit()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back goes to the web page first, and the activity handles it only when
            // agentWeb.back() returns false.
            if (null != mFragment && mFragment!!.getAgentWeb().back()) {
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The layout has its own return button, ivReturn, so the base toolbar is hidden.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
