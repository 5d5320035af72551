/*
 * Centralizes request-error handling for fragments. onRequestError hides the loading indicator,
 * then maps each error code to one of four outcomes: a return to login with a specific message, a
 * token refresh, a cancel-authorization call or a toast. The token refresh runs through the shared
 * BaseVm: cmsRefreshLogin fills cmsRefreshLoginData, and the observer registered in
 * onRequestSuccess parses that into the stored user before broadcasting a reload event. UserUtil
 * holds the shared login state that both paths read and write.
 */
package com.obvavan.cms.app.base

import androidx.viewbinding.ViewBinding
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.appError2Login
import com.obvavan.cms.app.ext.setErrStr
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.CmsLoginInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.david.common.base.BaseVBFragment
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.logI
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ButtonUtils
import com.david.common.utils.ToastUtils.toastOrImage
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VM : BaseVm, VB : ViewBinding> : BaseVBFragment<VM, VB>() {
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        when (loadStatus.errorCode) {
            301006 -> {//back login
                requireContext().appError2Login()
            }

            301002 -> {//The application has not been authorized
                requireContext().appError2Login(R.string.no_authorized)
            }

            301013 -> {
                requireContext().appError2Login(R.string.user_not_exist)
            }

            301016 -> {//The token has expired.Please re-authorize
                requireContext().appError2Login(R.string.token_expired)
            }

            301004 -> {//The current token has expired. Re-acquire
                // Refreshes only while the refresh token itself has not expired; once it has
                // lapsed, the user goes back to login. Requires UserUtil.user to be set.
                if (System.currentTimeMillis() < UserUtil.user!!.refreshToken_expiresAt) {
                    if (ButtonUtils.isClickAllowed) {
                        // Clearing isLogin first means a 404 that arrives during the refresh is
                        // shown as a toast instead of triggering cmsAppError.
                        UserUtil.isLogin = false
                        mViewModel.cmsRefreshLogin(UserUtil.user!!.refresh_token)
                    }
                } else {
                    requireContext().appError2Login()
                }
            }

            601005 -> {//cms error
                requireContext().appError2Login(R.string.cms_no_authorized)
            }

            601006 -> {
                requireContext().appError2Login(R.string.cms_api_no_authorized)
            }

            601007 -> {
                requireContext().appError2Login(R.string.cms_refresh_token_error)
            }

            404 -> {
                // While logged in, only a relay-style cmsUrl triggers the cancel-authorization
                // call; otherwise the 404 produces no message.
                if (UserUtil.isLogin) {
                    if (UserUtil.cmsUrl.contains("-relay")) {
                        // client id is the part between "://" and "-relay"
                        mViewModel.cmsAppError(
                            UserUtil.cmsUrl.substring(
                                UserUtil.cmsUrl.indexOf("://") + 3,
                                UserUtil.cmsUrl.indexOf("-relay")
                            ), UserUtil.secretId
                        )
                    }
                } else {
                    if (loadStatus.errorMessage.isEmpty()) {
                        "FRP Error(404)".toastOrImage()
                    } else {
                        (loadStatus.errorMessage + "(404)").toastOrImage()
                    }
                }
            }

            else -> {
                // Any other code is logged and toasted as setErrStr's text followed by the code,
                // so code 500 gives "...(500)".
                loadStatus.logI("BaseFragment-err")
                (setErrStr(requireContext(),loadStatus.errorCode, loadStatus.errorMessage) + "(${loadStatus.errorCode})").toastOrImage()
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.cmsRefreshLoginData.observe(this) {
            it.logI("cmsRefreshLoginData")
            // Responses containing "code" are treated as errors and ignored. Anything else
            // replaces the stored user and posts "reloadData" so subscribers reload with the new
            // token.
            if (!(it as String).contains("code")) {
                //token save
                UserUtil.user = Gson().fromJson(it, CmsLoginInfo::class.java)
                EventBus.getDefault().post(EventBusData("reloadData"))
            }
        }
    }
}
