/*
 * Lets the user edit the description of one OLT device. The current text comes from the intent
 * extra "deviceDesc" and is shown in the edit field. The toolbar's right button is enabled only
 * while the field has text, and it sends the new text through the view model only when the text
 * has changed. After a successful save, the screen shows a toast, posts an EventBus event tagged
 * "OltDeviceDesc" that carries the saved text, and closes.
 */
package com.obvavan.cms.ui.device.olt.activity

import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OltActDescribeBinding
import com.obvavan.cms.ui.device.olt.vm.OltDetailsVm
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ToastUtils
import com.david.common.widget.view.MyEditText
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class OltDescribeAct : BaseActivity<OltDetailsVm, OltActDescribeBinding>() {

    /**
     * The starting description. On confirm it is compared with the field, so unchanged text is
     * never sent; it is empty when the extra is missing.
     */
    private var mDeviceDesc = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.alm_add_desc), getString(R.string.all_confirm)) {
            finish()
        }
        mDeviceDesc = intent.getStringExtra("deviceDesc") ?: ""
        mBind.etText1.setEditText(mDeviceDesc)
    }

    override fun onBindViewClick() {
        mToolBar.setOnRightListener {
            if (mBind.etText1.getEditText() != mDeviceDesc) {
                showLoadingExt("")
                // The device id is read with getMvS under the "oltId" key, the same key
                // OltDetailsAct writes with putMvS, so that screen must have stored it first.
                mViewModel.cmsDevicesDesc(getMvS("oltId"), mBind.etText1.getEditText())
            } else {
                // Unchanged text gives a tip toast instead of a request.
                ToastUtils.toastOrImage(getString(R.string.alm_desc_tips), 3)
            }
        }
        mBind.etText1.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun isHasFocus(boolean: Boolean) {}
            override fun getTextSize(size: Int) {
                // Whenever the field's length is zero the button is disabled, so an empty
                // description cannot be submitted.
                mToolBar.setRightEnabled(size > 0)
            }
        })
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.devicesDescData.observe(this) {
            dismissLoadingExt()
            doAsync {
                ToastUtils.toastOrImage(getString(R.string.all_save_ok), 2)
                // The event carries the field's current text, which equals what was just saved.
                EventBus.getDefault().post(EventBusData("OltDeviceDesc", mBind.etText1.getEditText()))
                uiThread {
                    finish()
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only the loading view is dismissed; the screen stays open so the user can retry.
        dismissLoadingExt()
    }

}
