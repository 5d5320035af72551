/*
 * Lets the user edit the channel address, user name and password of the OLT record passed as the
 * "OltMqttData" JSON extra. It then sends the record with cmsConnectPost to the hotspot address
 * from WifiUtil. Next is enabled only while the address field has text. The edited record is saved
 * under "OltMqttData" before the request, so ChannelTutorialsAct can show it. A value on
 * connectPostData closes the screen, and a request error shows a toast with its code. The home
 * icon and the back key ask for confirmation before leaving for MainActivity.
 */
package com.obvavan.cms.ui.open.olt.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.setPasEyes
import com.obvavan.cms.data.model.send.OltMqttData
import com.obvavan.cms.databinding.OpenActConfigureChannelBinding
import com.obvavan.cms.ui.main.MainActivity
import com.obvavan.cms.ui.open.olt.vm.AddOltVm
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvBean
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ToastUtils
import com.david.common.utils.WifiUtil
import com.david.common.widget.dialog.MyDialog1
import com.david.common.widget.view.MyEditText
import com.google.gson.reflect.TypeToken

/**
 * @category 填写olt通道
 */
class ConfigureChannelAct : BaseActivity<AddOltVm, OpenActConfigureChannelBinding>() {
    /**
     * Null when the extra is missing or cannot be parsed. Next then does nothing, because its
     * listener acts only on a non-null record.
     */
    private var mData: OltMqttData? = null
    /**
     * Created on the first leave request and reused after that.
     */
    private var mDialog: MyDialog1? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack("", "", R.mipmap.icon_home) { finish2Main() }
        val datS = intent.getStringExtra("OltMqttData") ?: ""
        if (datS.isNotEmpty()) {
            val type = TypeToken.getParameterized(OltMqttData::class.java).type
            mData = try {
                gson.fromJson(datS, type)
            } catch (e: Exception) {
                null
            }
            mData?.let {
                mBind.etAddress.editText = it.channelUrl ?: ""
                mBind.etName.editText = it.channelUsername ?: ""
                mBind.etPassword.editText = it.channelPassword ?: ""
                // Sets Next for the prefilled address; from then on the size listener below keeps
                // it in step with the field.
                mBind.btNext.isEnabled = mBind.etAddress.editSize > 0
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.etAddress.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                mBind.btNext.isEnabled = size > 0
            }

            override fun isHasFocus(hasFocus: Boolean) {

            }
        })
        mBind.tvUrl.setOnClickListener { startActivity(Intent(this, ChannelTutorialsAct::class.java)) }
        mBind.ivEyes.setOnClickListener { setPasEyes(mBind.ivEyes, mBind.etPassword) }
        mBind.btNext.setOnClickListener {
            mData?.let {
                // Changes the parsed record in place, so fields this screen does not show keep the
                // values they arrived with.
                it.channelUrl = mBind.etAddress.editText
                it.channelUsername = mBind.etName.editText
                it.channelPassword = mBind.etPassword.editText
                putMvBean("OltMqttData", it)
                mViewModel.cmsConnectPost(WifiUtil.getHotspotAddress(), it)
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Every value posted to connectPostData is logged and then finishes this screen.
        mViewModel.connectPostData.observe(this) {
            logI("connectPostData=$it", "onRequestSuccess")
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Appends the error code in parentheses. For example, code 500 gives the failure text
        // followed by "(500)".
        ToastUtils.toastOrImage(getString(R.string.add_olt_error_add_olt) + "(${loadStatus.errorCode})")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish2Main()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun finish2Main() {
        if (mDialog == null) {
            mDialog = MyDialog1(this)
        }
        mDialog?.let {
            // Not cancelable, so only its two buttons dismiss it. Only a true value in the
            // listener leaves for MainActivity.
            it.setCancelable(false)
            it.setContent(getString(R.string.dialog_title), getString(R.string.add_give_up))
            it.setButText(getString(R.string.dialog_cancel), getString(R.string.dialog_ok))
            it.setOnButListener { type ->
                if (type) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
            // Does not show the dialog again if it is already visible, so repeated back presses do
            // not call show twice.
            if (!it.isShowing) {
                it.show()
            }
        }
    }
}
