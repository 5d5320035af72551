/*
 * Logs in to an OLT at the IP passed as the ipAddress extra, using the email and password fields,
 * through AddOltVm.cmsOltLogin. The next button is enabled only while both fields have text, and
 * setButton re-checks this on every size change. A response carrying a token is stored with putMvS
 * under addOltToken, then the screen closes. Failures other than 404 show a toast with the error
 * code. Leaving via the close icon or the back key goes through a confirmation dialog that opens
 * MainActivity.
 */
package com.obvavan.cms.ui.open.olt.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.OpenActLoginOltBinding
import com.obvavan.cms.ui.main.MainActivity
import com.obvavan.cms.ui.open.olt.vm.AddOltVm
import com.david.common.mvvm.ext.putMvS
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ToastUtils
import com.david.common.widget.dialog.MyDialog1
import com.david.common.widget.view.MyEditText
import org.json.JSONObject

class LoginOltAct : BaseActivity<AddOltVm, OpenActLoginOltBinding>() {
    private var mIpAddress = ""
    private var mDialog: MyDialog1? = null
    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack("", leftIcon = R.drawable.common_close_gray) {
            finish2Main()
        }
        // The login call sends this value, not the text later shown in etIp.
        mIpAddress = intent.getStringExtra("ipAddress") ?: ""
        if (mIpAddress.isNotEmpty()) {
            mBind.etIp.setEditText(mIpAddress)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Only bodies containing the substring token are parsed. For example, {"token":"x"} saves
        // x under addOltToken and finishes, while any other body leaves the screen open.
        mViewModel.oltLoginData.observe(this) {
            if (it.contains("token")) {
                val token = JSONObject(it).getString("token")
                putMvS("addOltToken", token ?: "")
                ToastUtils.toastOrImage(getString(R.string.open_login_error2), 2)
                finish()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // 404 goes to the base handling. Every other code shows a toast with the code appended,
        // e.g. 500 gives the message followed by (500).
        if (loadStatus.errorCode == 404) {
            super.onRequestError(loadStatus)
        } else {
            ToastUtils.toastOrImage(getString(R.string.open_login_error2) + "(${loadStatus.errorCode})")
        }

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.etEmail.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun isHasFocus(boolean: Boolean) {}
            override fun getTextSize(size: Int) {
                setButton()
            }
        })
        mBind.etPassword.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun isHasFocus(boolean: Boolean) {}
            override fun getTextSize(size: Int) {
                setButton()
            }
        })
        mBind.btNext.setOnClickListener {
            mViewModel.cmsOltLogin(
                mIpAddress,
                mBind.etEmail.getEditText(),
                mBind.etPassword.getEditText()
            )
        }
    }

    /**
     * Both size listeners call this, so a change in either field re-checks both lengths.
     */
    private fun setButton() {
        mBind.btNext.isEnabled =
            mBind.etEmail.getEditSize() > 0 && mBind.etPassword.getEditSize() > 0
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back key presses go to the same confirmation as the close icon, and super.onKeyDown is
        // not called for them.
        return if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish2Main()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun finish2Main() {
        // The dialog is created once and reused; its content, buttons and listener are set again
        // on each call.
        if (mDialog == null) {
            mDialog = MyDialog1(this)
        }
        if (mDialog != null) {
            mDialog?.setCancelable(false)
            mDialog?.setContent(
                getString(R.string.add_olt_text15),
                getString(R.string.add_olt_text16)
            )
            mDialog?.setButText(
                getString(R.string.add_olt_text17),
                getString(R.string.add_olt_text18)
            )
            // Only the OK choice (true) leaves for MainActivity; the other choice leaves this
            // screen open.
            mDialog?.setOnButListener {
                if (it) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
            if (mDialog?.isShowing == false) {
                mDialog?.show()
            }
        }
    }
}
