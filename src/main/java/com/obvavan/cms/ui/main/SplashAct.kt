/*
 * Splash screen activity that decides where the app starts: it holds the system splash, checks
 * Google Play services and the Firebase token, then after a short delay sends the user to the
 * first-login flow, or validates the saved tokens. When the access token has expired but the
 * refresh token has not, it asks the view model to refresh. The refresh result arrives through the
 * request callbacks. Every branch ends in nextAct, which opens the main or login screen and
 * finishes this activity.
 */
package com.obvavan.cms.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.CmsLoginInfo
import com.obvavan.cms.databinding.MainActSplashBinding
import com.obvavan.cms.ui.account.activity.FirstLoginAct
import com.obvavan.cms.ui.account.activity.LoginAct
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvB
import com.david.common.mvvm.ext.putMvS
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.NetUtil
import com.david.common.utils.ToastUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 *@describe  splash页面
 */
class SplashAct : BaseActivity<BaseVm, MainActSplashBinding>() {
    /**
     * The system splash stays on screen while this is true, because the keep-on-screen condition
     * reads it on every frame check.
     */
    val keepOnScreenCondition = AtomicBoolean(true)
    /**
     * Navigation in onCreate only proceeds while this is false.
     */
    val dialogShowInvoke = AtomicBoolean(false)
    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate, so this order is required.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition { keepOnScreenCondition.get() }
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            initGoogle()
            // The 500 ms wait runs after initGoogle, so any error dialog it shows is already up
            // before the flag check below.
            delay(500)
            if (!dialogShowInvoke.get()) {
                // A false or missing isNotFirst flag means first launch, which opens FirstLoginAct
                // instead of checking tokens.
                if (getMvB("isNotFirst")) {
                    checkToken()
                } else {
                    startActivity(Intent(this@SplashAct, FirstLoginAct::class.java))
                    finish()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Fires with the raw refresh response string; a body with a top-level "code" key is not
        // parsed and the user is left unchanged.
        mViewModel.cmsRefreshLoginData.observe(this) {
            logI("cmsRefreshLoginData received", "onRequestSuccess")
            if (!(it as String).let { body -> runCatching { JSONObject(body).has("code") }.getOrDefault(false) }) {
                val loginIBaseModelType: Type = TypeToken.getParameterized(CmsLoginInfo::class.java).type
                var info: CmsLoginInfo? = null
                try {
                    info = getGson().fromJson(it, loginIBaseModelType)
                } catch (e: Exception) {
                    // an unparsable response leaves the user cleared
                }
                // A parse failure leaves info null, so the stored user is cleared and nextAct then
                // takes the login path if isLogin is still false.
                UserUtil.user = info
            }
            nextAct()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        nextAct()
    }

    /**
     * Example: now 1000, access expiry 900, refresh expiry 2000 leads to a refresh call whose
     * result reaches onRequestSuccess or onRequestError; with a refresh expiry of 950 it goes
     * straight to nextAct.
     */
    fun checkToken() {
        if (UserUtil.isLogin) {
            //判断登录时间
            val timeTab = System.currentTimeMillis()
            val accessTokenTab = UserUtil.user!!.accessToken_expiresAt
            val refreshTokenTab = UserUtil.user!!.refreshToken_expiresAt
            logI(
                "timeTab==$timeTab      accessToken==$accessTokenTab      refreshToken==$refreshTokenTab",
                "tokenTime"
            )
            if (timeTab > UserUtil.user!!.accessToken_expiresAt) {
                // isLogin is cleared before refreshing, so an expired session never reaches
                // MainActivity unless the refresh restores it.
                UserUtil.isLogin = false
                if (timeTab < UserUtil.user!!.refreshToken_expiresAt) {
                    mViewModel.cmsRefreshLogin(UserUtil.user!!.refresh_token)
                } else {
                    nextAct()
                }
            } else {
                nextAct()
            }
        } else nextAct()
    }

    fun nextAct() {
        lifecycleScope.launch {
            if (UserUtil.isLogin) {
                // A network state of -1 sends even a logged-in user to LoginAct, with a toast
                // first.
                if (NetUtil.getNetWorkState(this@SplashAct) != -1) {
                    startActivity(Intent(this@SplashAct, MainActivity::class.java))
                } else {
                    ToastUtils.toast(getString(R.string.string_network_error_please_check))
                    startActivity(Intent(this@SplashAct, LoginAct::class.java))
                }
            } else {
                startActivity(Intent(this@SplashAct, LoginAct::class.java))
            }
            finish()
        }
    }

    fun initGoogle() {
        // With a network state of -1 the Play services check is skipped and the GoogleEnabled flag
        // keeps its earlier value.
        if (NetUtil.getNetWorkState(this) != -1) {
            val isAvailable: Int =
                GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this)
            if (isAvailable == ConnectionResult.SUCCESS) {
                //已安装
                putMvB("GoogleEnabled", true)
                initFirebase()
            } else {
                putMvB("GoogleEnabled", false)
                if (GoogleApiAvailability.getInstance().isUserResolvableError(isAvailable)) {
                    val errorDialog: Dialog? =
                        GoogleApiAvailability.getInstance()
                            .getErrorDialog(
                                this,
                                isAvailable, 200
                            )
                    errorDialog?.show()
                }
            }
        }
    }

    /**
     * 获取Firebase Token
     */
    fun initFirebase() {
        // The stored token is read before the asynchronous call, so the listener compares the new
        // token against the value from before this request.
        val token = getMvS("firebaseToken")
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) {
                logI("exception==${task.exception}", "FirebaseMessaging")
            } else {
                if (token != task.result) {
                    logI("token==${task.result}", "FirebaseMessaging")
                    // A changed token stores the new value and clears uploadFirebaseToken, marking
                    // it as not yet uploaded.
                    putMvB("uploadFirebaseToken", false)
                    putMvS("firebaseToken", task.result)
                }
            }
        }
    }
}
