/*
 * Resets an account password by email in two server steps. Tapping the captcha button validates
 * the email and asks the view model whether the account exists. The observed reply supplies the
 * base URL kept in mBaseUrl. When the account exists, that reply also triggers sending the
 * verification code and starting the resend countdown. The submit button is enabled only while all
 * four fields have text; it checks the email and that both passwords match, encrypts the new
 * password and posts it with the code to mBaseUrl. A success reply shows a notice and closes the
 * screen.
 */
package com.obvavan.cms.ui.account.activity

import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.setPasEyes
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.MyCountDownTimer
import com.obvavan.cms.data.model.send.RegisterSaaSData
import com.obvavan.cms.databinding.AccountActResetPasswordBinding
import com.obvavan.cms.ui.account.vm.AccountVm
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import com.david.common.utils.encryption.AESUtil
import com.david.common.widget.view.MyEditText
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

/**
 * Implements the countdown callback so the timer can drive the captcha button through isFinish.
 */
class ResetPasswordAct : BaseActivity<AccountVm, AccountActResetPasswordBinding>(), AppCallback.CountDownTimerCallback {

    /**
     * Created on the first captcha tap and reused afterwards, then cancelled in onDestroy.
     */
    private var myCountDownTimer: MyCountDownTimer? = null
    /**
     * Filled from the account-exist reply and passed to both the code and reset requests, so the
     * code must be requested before submitting.
     */
    private var mBaseUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack("") { finish() }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivEyes1.setOnClickListener { mBind.ivEyes1.setPasEyes(mBind.etPassword1) }
        mBind.ivEyes2.setOnClickListener { mBind.ivEyes2.setPasEyes(mBind.etPassword2) }

        // Each field's size callback re-evaluates the submit button, and the email field is also
        // validated when it loses focus.
        mBind.etEmail.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                setButton()
            }

            override fun isHasFocus(isFocus: Boolean) {
                if (!isFocus) verifyEmail()

            }
        })

        mBind.etCaptcha.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                setButton()
            }

            override fun isHasFocus(isFocus: Boolean) {

            }
        })

        // The password rule is checked only here, when focus leaves the field; submit itself
        // checks only the email and that both entries match.
        mBind.etPassword1.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                setButton()
            }

            override fun isHasFocus(isFocus: Boolean) {
                if (!isFocus) {
                    if (mBind.etPassword1.getEditSize() == 0) {
                        ToastUtils.toastOrImage(getString(R.string.please_enter_password), 3)
                    } else if (!StringUtil.checkText(mBind.etPassword1.getEditText(), 1)) {
                        ToastUtils.toastOrImage(getString(R.string.account_pas_notice), 3)
                    }
                }
            }
        })

        mBind.etPassword2.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                setButton()
            }

            override fun isHasFocus(isFocus: Boolean) {
                if (!isFocus) {
                    if (mBind.etPassword2.getEditSize() == 0) {
                        ToastUtils.toastOrImage(getString(R.string.account_pas_new_notice), 3)
                    } else if (!StringUtil.checkText(mBind.etPassword2.getEditText(), 1)) {
                        ToastUtils.toastOrImage(getString(R.string.account_pas_notice), 3)
                    }
                }
            }
        })

        //获取验证码
        mBind.tvCaptcha.setOnClickListener {
            if (!verifyEmail()) return@setOnClickListener
            if (myCountDownTimer == null) myCountDownTimer = MyCountDownTimer(callback = this)

            // The loading indicator stays up across both requests and is dismissed in the
            // observers, either once the code is sent or when the account is rejected.
            showLoadingExt("")
            mViewModel.cmsAccountExist(mBind.etEmail.getEditText())
        }

        //完成
        mBind.btSure.setOnClickListener {
            if (!verifyEmail()) return@setOnClickListener
            // Compared as plain text before encryption, so "abc123" against "abc124" stops here
            // with a toast.
            if (mBind.etPassword1.getEditText() != mBind.etPassword2.getEditText()) {
                ToastUtils.toastOrImage(getString(R.string.tow_password_not_agree), 3)
                return@setOnClickListener
            }

            val data = RegisterSaaSData()
            data.username = mBind.etEmail.getEditText()
            data.verifyCode = mBind.etCaptcha.getEditText()
            // Only the password is encrypted; the username and code are sent as entered.
            data.password = AESUtil.aesEncrypt(
                mBind.etPassword1.getEditText(),
                "AES_KEY_16_BYTES",
                "AES/CFB/NoPadding"
            )
            mViewModel.cmsForgetPwd(mBaseUrl, data.toJsonStr())
        }
    }

    /** 验证邮箱 */
    private fun verifyEmail(): Boolean {
        // The empty check runs first so a blank field gets its own message rather than the format
        // error.
        if (mBind.etEmail.getEditText().isEmpty()) {
            ToastUtils.toastOrImage(getString(R.string.email_not_null), 3)
            return false
        }
        if (!StringUtil.checkText(mBind.etEmail.getEditText(), 14)) {
            ToastUtils.toastOrImage(getString(R.string.account_email_notice), 3)
            return false
        }
        return true
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Observers are registered here, and each reply drives the next step of the flow.
        mViewModel.accountExistData.observe(this) {
            "accountExistData == $it".logI("onRequestSuccess")
            // This is a substring test on the raw reply text before parsing it as JSON, and the
            // reply is asserted non-null.
            if (it!!.contains("baseUrl")) mBaseUrl = JSONObject(it).getString("baseUrl")
            // A reply with no exist key is handled the same as an account that does not exist.
            if (it.contains("exist")) {
                val exist = JSONObject(it).getBoolean("exist")
                if (exist) {
                    // The code request uses the base URL just read from this reply.
                    mViewModel.cmsEmailVerifyCode(mBaseUrl, mBind.etEmail.getEditText(), "0")
                } else {
                    dismissLoadingExt()
                    ToastUtils.toastOrImage(getString(R.string.accounts_number_notice), 3)
                }
            } else {
                dismissLoadingExt()
                ToastUtils.toastOrImage(getString(R.string.accounts_number_notice), 3)
            }
        }

        mViewModel.emailVerifyCodeData.observe(this) {
            "emailVerifyCodeData == $it".logI("onRequestSuccess")
            dismissLoadingExt()
            myCountDownTimer?.start()
            ToastUtils.toastOrImage(getString(R.string.verify_code_notice), 2)
        }

        mViewModel.forgetPwdData.observe(this) {
            "forgetPwdData == $it".logI("onRequestSuccess")
            // The notice is shown from the background block, and the screen then closes on the UI
            // thread.
            doAsync {
                ToastUtils.toastOrImage(getString(R.string.password_update_notice), 2)
                uiThread { finish() }
            }
        }
    }


    /**
     * Enables submit only when all four fields are non-empty; for example, with the email and both
     * passwords filled but the code empty, it stays disabled.
     */
    private fun setButton() {
        val textSize1 = mBind.etEmail.getEditSize()
        val textSize2 = mBind.etCaptcha.getEditSize()
        val textSize3 = mBind.etPassword1.getEditSize()
        val textSize4 = mBind.etPassword2.getEditSize()
        mBind.btSure.isEnabled = textSize1 > 0 && textSize2 > 0 && textSize3 > 0 && textSize4 > 0
    }

    override fun onDestroy() {
        myCountDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * While counting, the button is disabled and shows whole seconds left, so 59500 ms shows "59".
     * Once finished, it is re-enabled with the resend label.
     */
    override fun isFinish(isFinish: Boolean, millisUntilFinished: Long) {
        mBind.tvCaptcha.isEnabled = isFinish
        mBind.tvCaptcha.text =
            if (!isFinish) String.format(
                getString(R.string.account_later_time),
                "${(millisUntilFinished / 1000)}"
            )
            else getString(R.string.get_again)
    }

}
