/*
 * Drives the login screen: three input fields (server URL, email, password) gate the main login
 * button, and a second button opens a camera-based scan login. Pressing login validates the
 * fields, then parses the URL's query to fill UserUtil and saved preferences. It then either calls
 * AccountVm.login directly or first asks for confirmation, depending on the stored SaaS flag and
 * the URL's mode. The view model's loginData is observed in onRequestSuccess, which either shows
 * an error or stores the user and opens MainActivity. One lazily created MyDialog1 in mDialog is
 * reused by every prompt, and each flow reconfigures its text before showing it.
 */
package com.obvavan.cms.ui.account.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.RequiresApi

import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.checkPermissions
import com.obvavan.cms.app.ext.goToPermissionSettings
import com.obvavan.cms.app.ext.setPasEyes
import com.obvavan.cms.app.ext.setRule
import com.obvavan.cms.app.monitor.AppCallback.PermissionsCallback
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.CmsLoginInfo
import com.obvavan.cms.databinding.AccountActLoginBinding
import com.obvavan.cms.ui.account.vm.AccountVm
import com.obvavan.cms.ui.all.activity.PromptAct
import com.obvavan.cms.ui.main.MainActivity
import com.david.common.mvvm.ext.getAppVersion
import com.david.common.mvvm.ext.getBarHeight
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvB
import com.david.common.mvvm.ext.putMvI
import com.david.common.mvvm.ext.putMvS
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import com.david.common.widget.dialog.MyDialog1
import com.david.common.widget.view.MyEditText
import com.google.gson.Gson

import org.json.JSONObject

/**
 * 登录界面
 *
 */
class LoginAct : BaseActivity<AccountVm, AccountActLoginBinding>() {
    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Shared by the URL-rule prompt, the forgot-password tip, the mode confirmation and the login
     * errors; it is created on first need and then reconfigured rather than recreated, and
     * `isShowing` guards against a second show.
     */
    @JvmField
    var mDialog: MyDialog1? = null

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        // The transparent highlight keeps the clickable spans in the protocol text from flashing a
        // background when tapped; LinkMovementMethod is what makes those spans respond to clicks.
        mBind.tvProtocol.highlightColor = resources.getColor(R.color.transparent, null)
        mBind.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        mBind.tvProtocol.text = setRule(this, false, "V${getAppVersion(this)}")
        mBind.ivProtocol.isSelected = UserUtil.isProtocol
        // Bottom padding equal to the navigation bar height keeps the bottom row clear of the
        // system navigation bar.
        mBind.llWay.setPadding(0, 0, 0, getBarHeight(this, "navigation_bar_height"))
        initLoginStatus()
        mBind.llProtocol.visibility = View.GONE
        mBind.llLoginMode.visibility = View.GONE
    }

    /**
     * 初始化登录状态
     *
     */
    fun initLoginStatus() {
        // Resets per-session state before the fields are filled: the token-upload flag and tenant
        // id/code are cleared. Tenant code is set again from the URL when login is pressed.
        putMvB("uploadFirebaseToken", value = false)
        UserUtil.tenantId = 0
        UserUtil.tenantCode = ""
        // Restores the URL saved under "loginUrl" by the last login attempt, and prefills the
        // email from any stored user.
        mBind.etUrl.setText(getMvS("loginUrl"))
        UserUtil.getUser()?.let {
            mBind.etEmail.setText(it.username)
        }
        // Called after prefilling so the button state matches the restored text, because setting
        // text here may not reach the size listeners.
        setButton()
    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun onBindViewClick() {
        mBind.etUrl.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                setButton()
            }

            override fun isHasFocus(hasFocus: Boolean) {
                if (!hasFocus) {
                    // Moving the cursor to index 0 scrolls a long URL back to its start once the
                    // field loses focus.
                    mBind.etUrl.setSelection(0)
                    // 12 is passed through as maxLength to StringUtil.checkText, the same value
                    // the login button uses for the URL.
                    checkInput(mBind.etUrl, R.string.account_input0, R.string.account_url, 12)
                }
            }
        })
        mBind.etEmail.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                setButton()
            }

            override fun isHasFocus(hasFocus: Boolean) {
                if (!hasFocus) {
                    checkInput(mBind.etEmail, R.string.account_input1, R.string.account_email)
                }
            }
        })
        mBind.etPassword.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                setButton()
            }

            override fun isHasFocus(hasFocus: Boolean) {
                if (!hasFocus) {
                    checkInput(mBind.etPassword, R.string.email_password_input, R.string.login_password)
                }
            }
        })
        mBind.ivEyes.setOnClickListener {
            setPasEyes(mBind.ivEyes, mBind.etPassword)
        }
        mBind.ivProtocol.setOnClickListener {
            mBind.ivProtocol.isSelected = !mBind.ivProtocol.isSelected
            UserUtil.isProtocol = mBind.ivProtocol.isSelected
        }
        mBind.tvUrl.setOnClickListener {
            startActivity(Intent(this, PromptAct::class.java))
        }
        //登录
        mBind.btLogin1.setOnClickListener {
            // A URL that fails the format check stops the login, and a prompt offers to open
            // PromptAct ("setting") or dismiss it.
            if (!StringUtil.checkText(mBind.etUrl.getEditText(), 12)) {
                if (mDialog == null) mDialog = MyDialog1(this)
                mDialog?.apply {
                    setCancelable(false)
                    setContent(getString(R.string.tip), getString(R.string.account_url_rule))
                    setButText(getString(R.string.setting), getString(R.string.later_on))
                    setOnButListener {
                        if (it) startActivity(Intent(this@LoginAct, PromptAct::class.java))
                    }
                    if (!isShowing) show()
                }
                return@setOnClickListener
            }
            if (!checkFormat(mBind.etEmail, R.string.account_email)) return@setOnClickListener
            if (!checkFormat(mBind.etPassword, R.string.login_password)) return@setOnClickListener
            // Clears any earlier logged-in flag before a new attempt.
            if (UserUtil.isLogin) UserUtil.isLogin = false
            if (isAcceptTerms()) return@setOnClickListener
            val url = mBind.etUrl.getEditText()
            val uri = Uri.parse(url)
            // Example: a URL ending in "?id=a&tenantCode=b&mode=2" gives secretId "a", tenantCode
            // "b" and modeStr "2", and stores environmentMode 2. A missing parameter becomes "". A
            // non-numeric mode such as "x" is stored as 0.
            UserUtil.secretId = uri.getQueryParameter("id") ?: ""
            UserUtil.tenantCode = uri.getQueryParameter("tenantCode") ?: ""
            val modeStr = uri.getQueryParameter("mode") ?: ""
            if (modeStr != "") putMvI("environmentMode", modeStr.toIntOrNull() ?: 0)
            putMvS("loginUrl", url)
            // cmsUrl becomes everything before the first '?'. A URL with no '?' is used as a
            // whole.
            UserUtil.cmsUrl = if (url.contains("?")) url.substring(0, url.indexOf("?")) else url
            // If the stored SaaS flag agrees with the URL's mode (SaaS with mode "2", or non-SaaS
            // with any other mode), login proceeds at once. Otherwise loginMode asks the user to
            // confirm switching the flag first.
            if (getMvB("isSaaSMode")) {//SaaS模式
                if (modeStr == "2") { //云模式
                    mViewModel.login(
                        mBind.etEmail.getEditText(),
                        mBind.etPassword.getEditText(),
                        getString(R.string.default_language)
                    )
                } else {
                    loginMode(false)
                }
            } else {//标准云
                if (modeStr == "2") { //云模式
                   loginMode(true)
                } else {
                    mViewModel.login(
                        mBind.etEmail.getEditText(),
                        mBind.etPassword.getEditText(),
                        getString(R.string.default_language)
                    )
                }
            }
        }
        mBind.btLogin2.setOnClickListener {
            if (isAcceptTerms()) return@setOnClickListener
            // The scan screen opens only once camera permission is granted. A refusal leads to a
            // prompt that points to the app's permission settings.
            checkPermissions(this, arrayOf(Manifest.permission.CAMERA), object : PermissionsCallback {
                override fun isPermissions(isGranted: Boolean) {
                    if (isGranted) startActivity(
                        Intent(
                            this@LoginAct,
                            ScanLoginAct::class.java
                        )
                    ) else goToPermissionSettings(
                        this@LoginAct,
                        getString(R.string.permission_tips_title),
                        getString(R.string.camera),
                        getString(R.string.permission_tips_message)
                    )
                }
            })
        }
        mBind.llSaas.setOnClickListener {
            startActivity(Intent(this, RegisterSaaSAct::class.java))//注册Saas
        }
        mBind.llLoginMode.setOnClickListener {
            startActivity(Intent(this, LoginModeAct::class.java))//使用说明
        }
        mBind.tvForget.setOnClickListener {
            // When the SaaS row is hidden, only an informational dialog is shown. The
            // reset-password screen is reachable only while that row is visible.
            if (mBind.llSaas.visibility == View.GONE) {
                if (mDialog == null) mDialog = MyDialog1(this)
                mDialog?.apply {
                    setCancelable(false)
                    setContentStart(getString(R.string.tip), getString(R.string.forget_tip))
                    setButText(getString(R.string.got_it))
                    if (!isShowing) show()
                }
            } else {
                startActivity(Intent(this, ResetPasswordAct::class.java))//忘记密码
            }
        }
    }

    /**
     * isSaaS is the mode the user is being asked to switch to. Cancel does nothing. Confirming
     * writes it to "isSaaSMode" and then logs in, so the next attempt with the same URL skips this
     * dialog.
     */
    fun loginMode(isSaaS: Boolean) {
        if (mDialog == null) mDialog = MyDialog1(this)
        mDialog?.apply {
            setCancelable(false)
            setContent(
                getString(R.string.tip),
                getString(if (isSaaS) R.string.login_tip2 else R.string.login_tip1)
            )
            setButText(getString(R.string.cancel), getString(R.string.yes))
            setOnButListener {
                if (it) {
                    putMvB("isSaaSMode", value = isSaaS)
                    mViewModel.login(
                        mBind.etEmail.getEditText(),
                        mBind.etPassword.getEditText(),
                        getString(R.string.default_language)
                    )
                }
            }
            if (!isShowing) show()
        }
    }

    fun isAcceptTerms(): Boolean {
        UserUtil.isProtocol = true
        return false
    }

    //检查输入并提示
    fun checkInput(et: MyEditText, hintId: Int, errId: Int, maxLength: Int = 1) {
        if (et.getEditSize() == 0) {
            ToastUtils.toast(getString(hintId))
        } else {
            checkFormat(et, errId, maxLength)
        }
    }

    //检查格式并提示
    fun checkFormat(et: MyEditText, errId: Int, maxLength: Int = 1): Boolean {
        // Returns the check result so the login click can stop at the first failing field. Each
        // failure also shows its own toast.
        return if (StringUtil.checkText(et.getEditText(), maxLength)) {
            true
        } else {
            ToastUtils.toast(getString(errId))
            false
        }
    }

    override fun onRequestSuccess() {
        // loginData is a raw JSON string. Any response with a top-level "code" key is read as an
        // error object, and anything else is parsed into CmsLoginInfo as a successful login.
        mViewModel.loginData.observe(this) {
            logI(it, "loginData")
            if (JSONObject(it).has("code")) {
                // Two codes open the dialog with a specific message (account_locked,
                // account_tips). Any other code toasts the server's msg with the code appended,
                // for example "msg(500)".
                when (JSONObject(it).getInt("code")) {
                    301001 -> loginErr(R.string.account_locked)
                    301013 -> loginErr(R.string.account_tips)
                    else -> ToastUtils.toastOrImage(JSONObject(it).getString("msg") + "(${JSONObject(it).getInt("code")})")
                }
            } else {
                UserUtil.setUser(Gson().fromJson(it, CmsLoginInfo::class.java))
                startActivity(Intent(this, MainActivity::class.java))
                ToastUtils.toastOrImage(getString(R.string.login_success), 2)
                // Finishing removes the login screen from the back stack, so Back from
                // MainActivity does not return here.
                finish()
            }
        }
    }

    /**
     * Single-button variant of the shared dialog, showing only the "setting" button text.
     */
    fun loginErr(msgId: Int) {
        if (mDialog == null) mDialog = MyDialog1(this)
        mDialog?.apply {
            setCancelable(false)
            setContent(getString(R.string.tip), getString(msgId))
            setButText(getString(R.string.setting))
            if (!isShowing) show()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only 404 falls back to the base class handling. Every other failure toasts its message
        // with the code in brackets.
        if (loadStatus.errorCode == 404) {
            super.onRequestError(loadStatus)
        } else {
            ToastUtils.toastOrImage(loadStatus.errorMessage + "(${loadStatus.errorCode})")
        }
    }

    //是否可点
    fun setButton() {
        // The button is enabled only while all three fields are non-empty. Each field's size
        // listener calls this, so it tracks every edit.
        mBind.btLogin1.isEnabled = mBind.etUrl.getEditSize() > 0
                && mBind.etEmail.getEditSize() > 0
                && mBind.etPassword.getEditSize() > 0
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onResume() {
        super.onResume()
    }

}
