/*
 * Takes one serial number typed by the user, asks the view model whether that device exists, and
 * routes the answer according to the isOpenService extra. The toolbar's right button checks the
 * input and calls cmsDevicesIsExist. The devicesIsExistData observer then either opens another
 * screen or requests device details. Those details arrive through devicesDetailsData, which opens
 * the TR069 details screen only for an online device.
 */
package com.obvavan.cms.ui.open.onu.activity

import android.content.Intent
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.appError2Login
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.databinding.OpenActDeviceSnBinding
import com.obvavan.cms.ui.device.tr069.activity.TR069DetailsAct
import com.obvavan.cms.ui.open.onu.vm.OpenOnuVm
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import org.json.JSONObject

class DeviceSnAct : BaseActivity<OpenOnuVm, OpenActDeviceSnBinding>() {

    /**
     * JSON form of the one-element list from the last lookup, kept so the not-found branch can
     * forward it as resultArray.
     */
    private var mResultArray: String = ""
    /**
     * Defaults to true when the caller sets no isOpenService extra; false switches to the details
     * lookup.
     */
    private var mIsOpenService: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        val title = getString(R.string.bg_title)
        val right = getString(R.string.bg_text_right)
        mToolBar.initBack(title, right) { finish() }

        mIsOpenService = intent.getBooleanExtra("isOpenService", true)
    }

    override fun onBindViewClick() {
        mToolBar.setOnRightListener {
            hideSoftKeyboard()
            // Empty input, or text that fails StringUtil.checkText with argument 2, stops here
            // with a toast before any request is sent.
            if (mBind.etText.getEditSize() == 0) {
                ToastUtils.toast(getString(R.string.bg_account_is_not_empty))
                return@setOnRightListener
            } else if (!StringUtil.checkText(mBind.etText.getEditText(), 2)) {
                ToastUtils.toast(getString(R.string.bg_account_is_valid))
                return@setOnRightListener
            }
            val resultArr: ArrayList<String> = arrayListOf()
            resultArr.add(mBind.etText.getEditText())
            // Serialized before the request because the observer only receives the response, yet
            // must still pass the submitted list on.
            mResultArray = resultArr.toJsonStr()
            mViewModel.cmsDevicesIsExist(resultArr)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.devicesIsExistData.observe(this, { resp ->
            when (resp.code) {
                0 -> {
                    //设备id存在
                    val jsonObj = JSONObject(resp.data as String)
                    val deviceId = jsonObj.getString("deviceId")
                    if (mIsOpenService) {
                        startActivity(
                            Intent(this, ReplenishAct::class.java)
                                .putExtra("deviceId", deviceId)
                        )
                        finish()
                    } else {
                        // Here the screen stays open and waits for devicesDetailsData.
                        mViewModel.cmsDevicesDetails(deviceId)
                    }
                }
                204001 -> {
                    //设备id不存在
                    if (mIsOpenService) {
                        startActivity(
                            Intent(this, DeviceIdentificationAct::class.java)
                                .putExtra("resultArray", mResultArray)
                        )
                        finish()
                    } else {
                        ToastUtils.toast(getString(R.string.bg_onu_serial_number_not_found))
                    }

                }
                301004 -> {
                    // A session marked logged in is flagged logged out, and a refresh with the
                    // stored user's refresh token is requested; otherwise the user is sent to
                    // login.
                    if (UserUtil.isLogin()) {
                        UserUtil.setLogin(false)
                        mViewModel.cmsRefreshLogin(UserUtil.getUser()!!.refresh_token)
                    } else appError2Login(this)
                }
                else -> {
                    ToastUtils.toast(resp.msg)
                }
            }

        })

        mViewModel.devicesDetailsData.observe(this, {
            logI(it, "devicesDetailsData")
            if (it != null) {
                // Only a runningState of exactly online opens details, with deviceId passed under
                // tr068OnuId; any other state shows an offline notice and keeps the screen open.
                if (it.runningState == "online") {
                    startActivity(
                        Intent(this, TR069DetailsAct::class.java)
                            .putExtra("tr068OnuId", it.deviceId)
                    )
                    finish()
                } else {
                    ToastUtils.toastOrImage(
                        getString(R.string.bg_device_offline),
                        3
                    )
                }
            }
        })

    }
}
