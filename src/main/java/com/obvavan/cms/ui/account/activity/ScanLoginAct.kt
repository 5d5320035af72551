package com.obvavan.cms.ui.account.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.setRule
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.CmsLoginInfo
import com.obvavan.cms.databinding.AccountActScanLoginBinding
import com.obvavan.cms.ui.account.vm.AccountVm
import com.obvavan.cms.ui.all.activity.PromptAct
import com.obvavan.cms.ui.main.MainActivity
import com.david.common.mvvm.ext.finishAllActivity
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.putMvB
import com.david.common.mvvm.ext.putMvI
import com.david.common.mvvm.ext.putMvS
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import com.david.common.utils.encryption.AESUtil
import com.david.common.widget.dialog.MyDialog1
import com.google.gson.Gson
import com.king.zxing.CaptureFragment
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

/**
 * 扫一扫登录
 *
 */
class ScanLoginAct : BaseActivity<AccountVm, AccountActScanLoginBinding>(),
    CaptureFragment.AnalyzeCallback {

    /**
     * Created in initView and later dereferenced with !! in click and result handlers, so those
     * handlers assume initView has already run.
     */
    @JvmField
    var mCaptureFra: CaptureFragment? = null
    /**
     * Single dialog shared by all prompts and created lazily by whichever runs first; each prompt
     * overwrites its content, buttons and listener, and skips show() if the dialog is already
     * visible.
     */
    @JvmField
    var mDialog: MyDialog1? = null

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCaptureFra = CaptureFragment()
        // The callback is registered before the fragment is committed into fl_my_container, so
        // decoded results reach onAnalyzeSuccess.
        mCaptureFra?.setAnalyzeCallback(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_my_container, mCaptureFra!!)
            .commit()
    }

    override fun onBindViewClick() {
        mBind.imageView.setOnClickListener {
            finish()
        }
        mBind.tvRight.setOnClickListener {
            // Opens PromptAct with the extra PromptTab set to 1.
            startActivity(Intent(this,PromptAct::class.java).putExtra("PromptTab",1))
        }
        mBind.tvEdit.setOnClickListener {
            finish()
        }
        mBind.tvFlashlight.setOnClickListener {
            // The view's selected state doubles as the torch state: each click flips it and passes
            // the new value to toggleTorchState.
            it.isSelected = !it.isSelected
            mCaptureFra!!.toggleTorchState(it.isSelected)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // loginData is read as a JSON string: a body with a code field is treated as an outcome to
        // report, and any other body as the login payload for CmsLoginInfo.
        mViewModel.loginData.observe(this) {
            if (it != null && JSONObject(it).has("code")) {
                when (JSONObject(it).getInt("code")) {
                    // For example, {"code":301006} shows the same QR-code-error prompt as
                    // setDialog(true).
                    301006 -> setDialog(true)
                    301013 -> {
                        //未在白名单中
                        if (mDialog == null) {
                            mDialog = MyDialog1(this)
                        }
                        mDialog?.apply {
                            setCancelable(false)
                            setContent(
                                getString(R.string.my_reminder),
                                getString(R.string.scan_add_white)
                            )
                            setButText(getString(R.string.confirm))
                            setOnButListener {
                                mCaptureFra!!.isNeedCode = true
                            }
                            if (!this.isShowing) {
                                this.show()
                            }
                        }
                    }
                    else -> {
                        // Any other code is toasted as its integer, and scanning resumes at once
                        // without a dialog.
                        ToastUtils.toast(JSONObject(it).getInt("code"))
                        mCaptureFra!!.isNeedCode = true
                    }
                }
            } else {
                // Protocol gate: login finishes only after the user taps agree, which also sets
                // isProtocol so later logins skip this prompt; disagreeing discards the result and
                // resumes scanning.
                if (!UserUtil.isProtocol) {
                    if (mDialog == null) {
                        mDialog = MyDialog1(this)
                    }
                    mDialog?.apply {
                        setCancelable(false)
                        setRichContent(getString(com.obvavan.cms.R.string.agreement_content), setRule(this@ScanLoginAct, true))
                        setButText(
                            getString(com.obvavan.cms.R.string.disagree),
                            getString(com.obvavan.cms.R.string.agree)
                        )
                        setOnButListener { agree ->
                            if (agree) {
                                UserUtil.isProtocol = true
                                loginSuccessful(it!!)
                            } else {
                                mCaptureFra!!.isNeedCode = true
                            }
                        }
                        if (!this.isShowing) {
                            this.show()
                        }
                    }
                }else loginSuccessful(it!!)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        "$loadStatus".logI()
        // Only failures of the /v1/oauth/token request are handled; other request codes are just
        // logged. A 404 goes to the base handler, and any other error is toasted as message plus
        // code, e.g. "...(500)".
        if (loadStatus.requestCode == "/v1/oauth/token") {
            if (loadStatus.errorCode == 404) super.onRequestError(loadStatus)
            else {
                ToastUtils.toastOrImage("${loadStatus.errorMessage}(${loadStatus.errorCode})")
            }
            // For every token failure, scanning resumes after 3000 ms through a one-shot Timer
            // that cancels itself once it has run.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    mCaptureFra?.isNeedCode = true
                    timer.cancel()
                }
            }, 3000)
        }
    }

    /**
     * Handles a scanned login QR code such as
     * cdata://host/v1?mode=..&security=..&id=..&tenantCode=..&code=..
     */
    override fun onAnalyzeSuccess(result: String) {
        // Cleared first, so the flag stays false while this result is handled and until a later
        // path sets it back to true.
        mCaptureFra!!.isNeedCode = false
        "scanned ${result.length} chars".logI("onAnalyzeSuccess")
        if (result.contains("cdata://")) {
            val uri: Uri = Uri.parse(result)
            // A missing or non-numeric mode becomes 0 and is persisted as environmentMode.
            val mode = uri.getQueryParameter("mode")?.toIntOrNull() ?: 0
            putMvI("environmentMode", mode)
            // The secret id is kept only for modes 1 and 4; otherwise it is cleared so an earlier
            // id cannot end up in loginUrl.
            if (mode == 1 || mode == 4) {
                "mode==$mode".logI("onAnalyzeSuccess")
                UserUtil.secretId = uri.getQueryParameter("id") ?: ""
            } else {
                UserUtil.secretId = ""
            }

            val temptTenantCode = uri.getQueryParameter("tenantCode") ?: ""

            UserUtil.tenantCode = temptTenantCode

            val security = uri.getQueryParameter("security")

            if (result.contains("/v1?")) {
                val cmsUrl = result.substring(
                    0,
                    result.indexOf("/v1?")
                ).replace("cdata://", if (security == "0") "http://" else "https://")
                UserUtil.cmsUrl = cmsUrl
                val secretId = UserUtil.secretId
                if (secretId.isNotEmpty()) putMvS(
                    "loginUrl",
                    "$cmsUrl?id=${secretId}&tenantCode=${UserUtil.tenantCode}&mode=${mode}"
                )
                else putMvS("loginUrl", "$cmsUrl?tenantCode=${UserUtil.tenantCode}&mode=${mode}")
            }
            val temptCode = uri.getQueryParameter("code") ?: ""

            if (temptCode != "") {
                // getQueryParameter decodes '+' as a space, so spaces are turned back into '+' to
                // restore the ciphertext before decryption.
                val code = StringUtil.replaceString(temptCode, " ", "+")
                "code received".logI("onAnalyzeSuccess")

                // Modes 0 and 1 use one key and every higher mode uses the other; the cipher is
                // AES/CFB/NoPadding.
                val decrypt = AESUtil.aesDecrypt(
                    code,
                    if (mode <= 1) "DEV_AES_KEY_0000" else "PROD_AES_KEY_000",
                    "AES/CFB/NoPadding"
                )
                "code decrypted".logI("onAnalyzeSuccess")
                // Clears any existing login flag before a new scan login starts.
                if (UserUtil.isLogin) {
                    UserUtil.isLogin = false
                }
                // Mode 2 pairs with SaaS. When the stored isSaaSMode matches the scanned mode,
                // login goes ahead directly; a mismatch goes through loginMode to confirm the
                // switch. E.g. isSaaSMode false with mode 2 calls loginMode(true, decrypt).
                if (getMvB("isSaaSMode")) {
                    if (mode == 2) {
                        mViewModel.scanLogin(decrypt, getString(R.string.app_name))
                    } else loginMode(false, decrypt)
                } else {
                    if (mode == 2) loginMode(true, decrypt) else mViewModel.scanLogin(
                        decrypt,
                        getString(R.string.app_name)
                    )
                }

            } else {
                // A cdata URI without a code parameter gets the QR-code-error prompt.
                setDialog(true)
            }
        } else {
            setDialog(false)
        }

    }

    /**
     * mode true means switching to SaaS. isSaaSMode is stored only on confirm and before scanLogin
     * is issued; cancel resumes scanning.
     */
    fun loginMode(mode: Boolean, code: String) {
        if (mDialog == null) {
            mDialog = MyDialog1(this)
        }
        mDialog?.apply {
            setCancelable(false)
            setContent(
                getString(R.string.my_reminder),
                getString(if (mode) R.string.saas_mode else R.string.demo_mode)
            )
            setButText(getString(R.string.cancel), getString(R.string.determine))
            setOnButListener {
                if (it) {

                    putMvB("isSaaSMode", mode)
                    mViewModel.scanLogin(code, getString(R.string.app_name))
                } else mCaptureFra!!.isNeedCode = true
            }
            if (!this.isShowing) {
                this.show()
            }
        }
    }

    fun loginSuccessful(cmsLoginInfo: String) {
        // Parses the JSON payload into CmsLoginInfo and keeps it on UserUtil, then calls
        // finishAllActivity before starting MainActivity.
        UserUtil.user = Gson().fromJson(cmsLoginInfo, CmsLoginInfo::class.java)
        ToastUtils.toastOrImage(getString(R.string.app_position_successful), 2)
        finishAllActivity()
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * b true shows the QR-code-error text and false the not-identified text; the dialog's button
     * resumes scanning.
     */
    fun setDialog(b: Boolean) {
        if (mDialog == null) {
            mDialog = MyDialog1(this)
        }
        mDialog?.apply {
            setCancelable(false)
            setContent(
                getString(R.string.my_reminder),
                getString(if (b) R.string.qr_code_error else R.string.qr_code_not_identified)
            )
            setButText(getString(R.string.confirm))
            setOnButListener {
                if (it) {
                    mCaptureFra!!.isNeedCode = true
                } else mCaptureFra!!.isNeedCode = true
            }
            if (!this.isShowing) {
                this.show()
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Returning to this screen, for example after PromptAct closes, re-arms scanning if the
        // fragment exists.
        if (mCaptureFra != null) mCaptureFra?.isNeedCode = true

    }
}
