/*
 * Shows the channel address, user name and password stored under "OltMqttData", the record
 * ConfigureChannelAct saves before it connects. The user can copy the address from here, then
 * confirm and close.
 */
package com.obvavan.cms.ui.open.olt.activity

import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.model.send.OltMqttData
import com.obvavan.cms.databinding.OpenActChannelTutorialsBinding
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.utils.CopyLinkTextUtil
import com.david.common.utils.ToastUtils
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

/**
 * @category 通道配置教程
 */
class ChannelTutorialsAct : BaseActivity<BaseVm, OpenActChannelTutorialsBinding>() {
    /**
     * Comes from the "isWifi" extra and defaults to true. ConfigureChannelAct starts this screen
     * without that extra, so in that case it stays true.
     */
    private var mIsWifi: Boolean = true
    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.add_olt_add_network)) { finish() }
        mIsWifi = intent.getBooleanExtra("isWifi", true)
        val datS = getMvS("OltMqttData")
        // If the stored string is empty or the JSON fails to parse, the labels keep their layout
        // text.
        if (datS.isNotEmpty()) {
            val type = TypeToken.getParameterized(OltMqttData::class.java).type
            val data = try {
                gson.fromJson<OltMqttData>(datS, type)
            } catch (e: Exception) {
                null
            }
            data?.let {
                mBind.tvAddress.text = it.channelUrl ?: ""
                // Name and password go into format strings, and a null field becomes an empty
                // string.
                mBind.tvName.text = String.format(getString(R.string.add_olt_name), it.channelUsername ?: "")
                mBind.tvPassword.text = String.format(getString(R.string.add_olt_password), it.channelPassword ?: "")
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvCopy.setOnClickListener {
            CopyLinkTextUtil.getInstance(this).CopyText(mBind.tvAddress.text.toString())
            ToastUtils.toastOrImage(getString(R.string.add_olt_copy), 2)
        }
        mBind.btOk.setOnClickListener {
            // OK posts "oltList" before closing only when the screen was launched with isWifi set
            // to false.
            if (!mIsWifi) {
                EventBus.getDefault().post(EventBusData("oltList"))
            }
            finish()
        }
    }
}
