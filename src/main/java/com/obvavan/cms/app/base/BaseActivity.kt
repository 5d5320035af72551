/*
 * Base for the app's screens. It supplies a shared white toolbar, makes the system bars
 * transparent with dark status text, and turns failed requests into feedback chosen by error code:
 * a toast, a return to login, a report through the view model, or a token refresh.
 * onRequestSuccess saves refreshed login data when the view model publishes it. Tapping outside
 * any view hides the keyboard. When showToolBar() is true, initImmersionBar reads mToolBar, so
 * getTitleBarView must have run first.
 */
package com.obvavan.cms.app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding

import com.obvavan.cms.R
import com.obvavan.cms.app.ext.appError2Login
import com.obvavan.cms.app.ext.setErrStr
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.app.widget.CustomToolBar
import com.obvavan.cms.data.model.CmsLoginInfo
import com.david.common.base.BaseVBActivity
import com.david.common.mvvm.ext.logI
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ButtonUtils
import com.david.common.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson

/**
 * VM must extend BaseVm, because the code below calls cmsAppError and cmsRefreshLogin and observes
 * cmsRefreshLoginData on mViewModel.
 */
abstract class BaseActivity<VM: BaseVm, VB: ViewBinding> : BaseVBActivity<VM, VB>() {

    /**
     * Assigned only in getTitleBarView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mToolBar:CustomToolBar

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        // 设置状态栏文字颜色深色
        windowInsetsController.isAppearanceLightStatusBars = true
        val immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        immersionBar.init();

        if (showToolBar()) {

            mToolBar.apply {
                setBackgroundResource(R.color.white)
            }
            // A second ImmersionBar pass registers the toolbar as the title bar, so it is laid out
            // clear of the transparent status bar.
            ImmersionBar.with(this)
                .titleBar(mToolBar)
                .init()
        }
    }

    override fun getTitleBarView(): View? {
        // Inflated with a null parent, so the root layout params of include_toolbar are dropped;
        // whoever receives the returned view attaches it.
        var view = LayoutInflater.from(this).inflate(R.layout.include_toolbar, null)
        mToolBar = view.findViewById(R.id.mToolBar) as CustomToolBar
        return view
    }



    /**
     * 请求错误
     */
    override fun onRequestError(loadStatus:LoadStatusEntity) {
        // Known codes get specific handling; any unmatched code falls to the else branch, which
        // builds a message from the code.
        when (loadStatus.errorCode) {
            404 -> {
                /**
                 * cloud登录失败!或登录信息已过期!
                 */
                //重新登录cloud
                if (UserUtil.isLogin()) {
                    // Example: for a CMS URL whose host begins abc-relay, the slice from just
                    // after :// up to -relay is abc, which is sent with the secret id. A logged-in
                    // user whose URL lacks -relay gets no feedback for a 404.
                    if (UserUtil.getCmsUrl().contains("-relay")) {
                        val cmsUrl = UserUtil.getCmsUrl()
                        val domain = cmsUrl.substring(cmsUrl.indexOf("://") +3 , cmsUrl.indexOf("-relay"))
                        mViewModel.cmsAppError(domain ,UserUtil.getSecretId())
                    }
                } else {
                    //未登录
                    if (loadStatus.errorMessage.isEmpty()) {
                        ToastUtils.toastOrImage("" + "FRP Error(" + 404 + ")")
                    } else {
                        ToastUtils.toastOrImage("" + loadStatus.errorMessage + "(" + 404 + ")")
                    }
                }
            }
            301002 -> {
                /**
                 * 登录过期(死)请重新登录！
                 */
                appError2Login(this, R.string.cms_access_token_expired)
            }
            301004 -> {
                val currentTime = System.currentTimeMillis()
                // Both sides are epoch milliseconds. A refresh is tried only while the refresh
                // token is unexpired; otherwise the user goes to login. The !! throws if no user
                // is stored.
                if (currentTime < UserUtil.getUser()!!.refreshToken_expiresAt) {
                    if (ButtonUtils.isClickAllowed) {
                        // Setting login to false first makes isLogin() return false until
                        // something sets it back, for example after the refresh succeeds.
                        UserUtil.setLogin(false)
                        //刷新登录
                        mViewModel.cmsRefreshLogin(UserUtil.getUser()!!.refresh_token)
                    }
                } else {
                    /**
                     * 登录过期(死)请重新登录！
                     */
                    appError2Login(this)
                }
            }

            301006 -> {
                /**
                 * 请重新登录！
                 */
                appError2Login(this)
            }

            301013 -> {
                //cloud登录失败,cloud和CMS通信失败，请检查终端网络
                appError2Login(this, R.string.cms_relayd_error)
            }
            301016 -> {
                //CMS登录失败,blockId空
                appError2Login(this, R.string.cms_blockId_err)
            }
            601005 -> {
                //CMS登录失败
                appError2Login(this, R.string.cms_err_login_frp)
            }
            601006 -> {
                //CMS网络 获取CMS数据失败,请尝试重新获取
                appError2Login(this, R.string.cms_err_getcms_blockid_password)
            }
            601007 -> {
                //云主机登录失败,当前网络访问的不是指定位置
                appError2Login(this, R.string.cms_location_err)
            }
            else -> {
                logI(loadStatus, "BaseActivity-err")
                // setErrStr turns the code and server message into display text; the toast then
                // appends the code, for example text(500).
                var errMsg =  setErrStr(
                    this,
                    loadStatus.errorCode,
                    loadStatus.errorMessage
                )
                ToastUtils.toastOrImage("" + errMsg + "(" + loadStatus.errorCode + ")")
            }
        }
    }

    /**
     * 网络请求加载成功
     */
    override fun onRequestSuccess() {
        //-----------刷新登录--------------
        mViewModel.cmsRefreshLoginData.observe(this) {
            // A refresh reply containing the text code is ignored. Any other reply is parsed as
            // CmsLoginInfo and saved as the current user. The cast throws if the LiveData emits
            // null.
            if (!(it as String).contains("code")) {
                logI(it, "cmsRefreshLoginData")
                val gson = Gson()
                val user = gson.fromJson(it, CmsLoginInfo::class.java)
                UserUtil.setUser(user)
            }
        }
    }

    /**
     * 设置导航条颜色
     * @param color Int
     */
    fun setNavigationBarColor(@ColorInt color :Int) {
        // Takes a resolved color int, not a resource id.
        window.setNavigationBarColor(color)
    }

    /**
     * 隐藏虚拟键盘
     */
    fun hideSoftKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * 点击空白位置 隐藏软键盘
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Activity.onTouchEvent receives only touches no view consumed, such as taps on empty
        // space; after hiding the keyboard, the event still goes to the default handling.
        hideSoftKeyboard()
        return super.onTouchEvent(event)
    }
}
