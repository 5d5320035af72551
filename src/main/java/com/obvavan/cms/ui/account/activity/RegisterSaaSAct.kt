/*
 * Drives the SaaS sign-up screen: the user fills in company, time zone, region, email, code and
 * password, then the screen registers the tenant and logs straight in. Time zone and region come
 * back from their picker screens over EventBus, and the view model's replies are handled by the
 * observers in onRequestSuccess. Getting a code runs an account-exist check first, and the code is
 * sent only for a new email. After registration the same check runs again; with
 * mRegisterIsSuccessful set, it now leads to login and then to the main screen.
 */
package com.obvavan.cms.ui.account.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.view.isGone
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.setPasEyes
import com.obvavan.cms.app.ext.setRule
import com.obvavan.cms.app.monitor.AppCallback.CountDownTimerCallback
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.app.widget.MyCountDownTimer
import com.obvavan.cms.data.model.CmsLoginInfo
import com.obvavan.cms.data.model.RegionInfo
import com.obvavan.cms.data.model.TimeZoneInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.model.send.RegisterSaaSData
import com.obvavan.cms.databinding.AccountActRegisterSaasBinding
import com.obvavan.cms.ui.account.vm.AccountVm
import com.obvavan.cms.ui.main.MainActivity
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.finishAllActivity
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvList
import com.david.common.mvvm.ext.putMvS
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import com.david.common.utils.encryption.AESUtil
import com.david.common.widget.view.MyEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Also acts as the countdown callback for the verification-code timer, through isFinish.
 */
class RegisterSaaSAct : BaseActivity<AccountVm, AccountActRegisterSaasBinding>(),
    CountDownTimerCallback {

    /**
     * Created on the first get-code tap and reused after that; it is started only once a code has
     * actually been sent.
     */
    private var myCountDownTimer: MyCountDownTimer? = null
    private var mTimeZoneInfo: TimeZoneInfo? = null //当前选择的时区信息
    /**
     * Filled from the region reply. Both the email-code request and the register request send it,
     * so those calls use an empty string until that reply has been parsed.
     */
    private var mBaseUrl: String = ""
    private var mTenantCode: String = ""//注册完成后，登录使用的链接参数
    private var mRegisterIsSuccessful: Boolean = false//注册是否成功

    /**
     * Runs only between the register call in initView and the unregister call in onDestroy.
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun onEventBusData(event: EventBusData) {
        when (event.name) {
            "TimeZoneData" -> {
                // The payload is JSON for a TimeZoneInfo.
                val timeZoneData = event.content
                val st: Type = object : TypeToken<TimeZoneInfo?>() {}.type
                var data: TimeZoneInfo? = null
                // A payload that fails to parse is swallowed and leaves data null, so
                // mTimeZoneInfo is cleared and registration then sends no zone or timezone.
                try {
                    data = gson.fromJson<TimeZoneInfo>(
                        timeZoneData,
                        st
                    )
                } catch (_: Exception) {
                }
                mTimeZoneInfo = data
                if (mTimeZoneInfo != null) {
                    // Shows country and zone, for example "X(GMT+8)", where "X" is the country.
                    mBind.tvZone.text = "${mTimeZoneInfo!!.country}(${mTimeZoneInfo!!.timeZone})"
                    setButton()
                }
            }

            "CountryData" -> {
                val countryData = event.content
                // Region arrives as plain text and is shown as is. The get-code check and the
                // register payload later read this label back.
                mBind.tvRegion.text = countryData
                setButton()
            }

            else -> {}
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mToolBar.initBack("") {
            finish()
        }
        // A transparent highlight and LinkMovementMethod let the clickable spans in the setRule
        // text respond without a colored flash.
        mBind.tvProtocol.highlightColor = resources.getColor(
            R.color.transparent,
            null
        )
        mBind.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        mBind.tvProtocol.text = setRule(this, false)

        // Restores the stored agreement state, even though the whole row is hidden below.
        mBind.ivProtocol.isSelected = UserUtil.isProtocol

        // Starts the country request, whose reply supplies mBaseUrl and the region list.
        mViewModel.cmsCountry()


        mBind.llProtocol.isGone = true
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivEyes1.setOnClickListener {
            mBind.ivEyes1.setPasEyes(mBind.etPassword1)
        }
        mBind.ivEyes2.setOnClickListener {
            mBind.ivEyes2.setPasEyes(mBind.etPassword2)
        }
        // Every field re-runs setButton on each size change. The focus callbacks give early hints
        // but do not block anything.
        mBind.etFirms.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                setButton()
            }

            override fun isHasFocus(isFocus: Boolean) {
                if (!isFocus && mBind.etFirms.editSize == 0) {
                    ToastUtils.toastOrImage(getString(R.string.account_act_login_hint9), 3)
                }
            }
        })
        mBind.etEmail.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                setButton()
            }

            override fun isHasFocus(isFocus: Boolean) {
                if (!isFocus) {
                    verifyEmail()
                }
            }
        })
        mBind.etCaptcha.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                setButton()
            }

            override fun isHasFocus(isFocus: Boolean) {

            }
        })
        mBind.etPassword1.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                setButton()
            }

            override fun isHasFocus(isFocus: Boolean) {
                if (!isFocus) {
                    if (mBind.etPassword1.editSize == 0) {
                        ToastUtils.toastOrImage(getString(R.string.account_act_login_hint4), 3)
                    } else if (!StringUtil.checkText(mBind.etPassword1.editText, 1)) {
                        ToastUtils.toastOrImage(getString(R.string.common_mew_pas_hint1), 3)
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
                    if (mBind.etPassword2.editSize == 0) {
                        ToastUtils.toastOrImage(getString(R.string.account_act_login_hint8), 3)
                    } else if (!StringUtil.checkText(mBind.etPassword2.editText, 1)) {
                        ToastUtils.toastOrImage(getString(R.string.common_mew_pas_hint1), 3)
                    }
                }
            }
        })



        mBind.llZone.setOnClickListener {
            startActivity(Intent(this, TimeZoneAct::class.java))
        }

        mBind.llRegion.setOnClickListener {
            startActivity(Intent(this, RegionAct::class.java))
        }


        // Order matters here: region, then email, then the account-exist request. The code request
        // itself is made only from the exist observer, when the account is absent.
        mBind.tvCaptcha.setOnClickListener {

            if (mBind.tvRegion.text.isEmpty()) {
                ToastUtils.toastOrImage(getString(R.string.account_act_login_hint14), 3)
                return@setOnClickListener
            }

            if (!verifyEmail())
                return@setOnClickListener


            // Created lazily, so the countdown exists before the code-sent observer calls start on
            // it.
            if (myCountDownTimer == null)
                myCountDownTimer = MyCountDownTimer(callback = this)
            showLoadingExt("")
            mViewModel.cmsAccountExist(mBind.etEmail.editText)

        }

        mBind.btRegister.setOnClickListener {

            // isAcceptTerms always returns false, so this guard never stops registration.
            if (isAcceptTerms())
                return@setOnClickListener

            if (!verifyEmail())
                return@setOnClickListener

            // Compares the raw texts of the two password fields. Both must match exactly before
            // anything is sent.
            if (mBind.etPassword1.editText != mBind.etPassword2.editText) {
                ToastUtils.toastOrImage(getString(R.string.account_act_login_hint10), 3)
                return@setOnClickListener
            }

            val registerSaaSData = RegisterSaaSData()
            registerSaaSData.tenantName = mBind.etFirms.editText //公司名称

            if (mTimeZoneInfo != null) { //时区信息
                registerSaaSData.zone = mTimeZoneInfo!!.country
                registerSaaSData.timezone = mTimeZoneInfo!!.timeZone
            }
            registerSaaSData.country = mBind.tvRegion.text.toString() //国家
            registerSaaSData.username = mBind.etEmail.editText
            registerSaaSData.verifyCode = mBind.etCaptcha.editText
            // Logged before the password is assigned, so the logged object does not yet carry it.
            registerSaaSData.logI("RegisterSaaSData")
            // Only the encrypted form of the first password field is put into the payload.
            registerSaaSData.password = AESUtil.aesEncrypt(
                mBind.etPassword1.editText,
                "AES_KEY_HERE_16B",
                "AES/CFB/NoPadding"
            )
            showLoadingExt("")
            mViewModel.cmsRegisterAppTenant(mBaseUrl, registerSaaSData.toJsonStr())
        }

        mBind.ivProtocol.setOnClickListener {
            mBind.ivProtocol.isSelected = !mBind.ivProtocol.isSelected
            UserUtil.isProtocol = mBind.ivProtocol.isSelected
        }
    }


    /**
     * Shared by the email focus listener, the get-code tap and the register tap. It shows a toast
     * and returns false when the field is empty or fails rule 14 of StringUtil.checkText.
     */
    fun verifyEmail(): Boolean {

        if (mBind.etEmail.editText.isEmpty()) {
            ToastUtils.toastOrImage(getString(R.string.account_act_login_hint5), 3)
            return false
        }

        if (!StringUtil.checkText(mBind.etEmail.editText, 14)) {
            ToastUtils.toastOrImage(getString(R.string.account_act_login_hint13), 3)
            return false
        }
        return true
    }


    // 协议入口已隐藏，默认视为已同意
    private fun isAcceptTerms(): Boolean {
        // Keeps the stored agreement flag true on every register tap, so the hidden checkbox state
        // never matters.
        UserUtil.isProtocol = true
        return false
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Only the first list element is used, and it is parsed as a RegionInfo JSON string. If it
        // is missing or fails to parse, mBaseUrl keeps its previous value.
        mViewModel.countryData.observe(this) {


            "countryData == ${it.firstOrNull()}".logI("onRequestSuccess")
            if (it.isNotEmpty()) {
                val st: Type = object : TypeToken<RegionInfo?>() {}.type
                var regionData: RegionInfo? = null
                try {
                    regionData = gson.fromJson<RegionInfo>(
                        it[0] as String,
                        st
                    )
                } catch (_: Exception) {
                }
                if (regionData != null) {
                    mBaseUrl = regionData.baseUrl
                    ArrayList<Any?>().addAll(regionData.country)
                    putMvList(
                        "CountryData",
                        regionData.country
                    )
                }
            }
        }

        mViewModel.accountExistData.observe(this) {
            "accountExistData == $it".logI("onRequestSuccess")

            //判断账户是否存在

            if (it.contains("exist")) {
                // The reply is expected to hold an "exist" boolean. With "exist" true, the result
                // depends on whether registration has already finished.
                val jObject = JSONObject(it)
                if (jObject.getBoolean("exist")) {//账户存在
                    if (mRegisterIsSuccessful) {//注册成功执行登录
                        var url = ""
                        if (it.contains("baseUrl")) {
                            url = jObject.getString("baseUrl")
                        }
                        // Example: reply baseUrl "B" and tenant code "T" give loginUrl
                        // "B?tenantCode=T&mode=2". If the reply has no baseUrl, url stays empty
                        // and the link starts with "?".
                        UserUtil.cmsUrl = url
                        putMvS(
                            "loginUrl",
                            "${url}?tenantCode=${mTenantCode}&mode=2"
                        )
                        // Logs in with the plain text from the form, not with the encrypted copy
                        // sent at registration.
                        mViewModel.login(
                            mBind.etEmail.editText,
                            mBind.etPassword1.editText,
                            ""
                        )
                    } else { //尚未注册，提示用户账户已存在
                        dismissLoadingExt()
                        ToastUtils.toastOrImage(getString(R.string.account_act_register_hint4), 3)
                    }
                } else {
                    //账户不存在，发送验证码
                    mViewModel.cmsEmailVerifyCode(mBaseUrl, mBind.etEmail.editText)
                }
            } else if (!mRegisterIsSuccessful) {
                ToastUtils.toastOrImage(getString(R.string.account_act_register_hint4), 3)
            }


        }

        mViewModel.emailVerifyCodeData.observe(this) {
            "emailVerifyCodeData == $it".logI("onRequestSuccess")
            dismissLoadingExt()
            // The countdown starts only once a code has been sent, so a failed request leaves the
            // button enabled.
            myCountDownTimer?.start()
            ToastUtils.toastOrImage(getString(R.string.account_slide_verify4), 2)
        }




        mViewModel.registerAppTenantData.observe(this) {
            "checkVerifyCodeData == $it".logI("onRequestSuccess")

            //注册完成，执行登录
            mRegisterIsSuccessful = true
            mViewModel.cmsAccountExist(mBind.etEmail.editText)

            if (it.contains("tenantCode")) {
                val jObject = JSONObject(it)
                mTenantCode = jObject.getString("tenantCode")
                UserUtil.tenantCode = mTenantCode
            }

        }

        // A reply with a top-level "code" key counts as a failed login and leads to the login page. Otherwise
        // it is parsed as CmsLoginInfo, the stack is cleared, and MainActivity opens with
        // RegisterSuccessAct on top, since that one is started last.
        mViewModel.loginData.observe(this) {
            dismissLoadingExt()
            it.logI("loginData")
            if (JSONObject(it).has("code")) {
                finishAllActivity()
                startActivity(Intent(this, LoginAct::class.java))
            } else {
                UserUtil.setUser(Gson().fromJson(it, CmsLoginInfo::class.java))
                finishAllActivity()
                startActivity(Intent(this, MainActivity::class.java))
                startActivity(Intent(this, RegisterSuccessAct::class.java))
            }
        }
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        loadStatus.toJsonStr().logI("onRequestError")
        // One error code gets its own toast. Once registration has succeeded, any other error
        // means the automatic login did not complete, so the user is sent to the login page.
        // Before that, the base class handles the error.
        if (loadStatus.errorCode == 301011) {//已存在
            ToastUtils.toastOrImage(getString(R.string.account_act_register_hint3), 3)
        } else if (mRegisterIsSuccessful) { //执行登录失败，直接跳转到登录页
            finishAllActivity()
            startActivity(Intent(this, LoginAct::class.java))
        } else
            super.onRequestError(loadStatus)
    }

    /**
     * While running (status false), countDown of 45000 ms shows as 45 in hint18 and the button
     * stays disabled. When finished, the default label returns and the button is enabled again.
     */
    override fun isFinish(status: Boolean, countDown: Long) {
        mBind.tvCaptcha.isEnabled = status
        mBind.tvCaptcha.text = if (!status){
            String.format(getString(R.string.account_act_login_hint18), (countDown / 1000).toString())
        }else{
            getString(R.string.common_btn_getVerify)
        }
    }


    /**
     * All seven fields must be non-empty. Zone and region are read here too, and this also runs
     * when a zone or region is picked, so the button reflects it at once.
     */
    private fun setButton() {

        mBind.btRegister.isEnabled = mBind.etFirms.editSize > 0
                && mBind.tvZone.text.isNotEmpty()
                && mBind.tvRegion.text.isNotEmpty()
                && mBind.etEmail.editSize > 0
                && mBind.etCaptcha.editSize > 0
                && mBind.etPassword1.editSize > 0
                && mBind.etPassword2.editSize > 0


    }


    override fun onDestroy() {
        // Pairs with the register call in initView, so events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        myCountDownTimer?.cancel()
        super.onDestroy()
    }
}
