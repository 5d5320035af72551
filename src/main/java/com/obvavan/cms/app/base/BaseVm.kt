/*
 * Shared view model whose requests feed BaseFragment's error handling. cmsRefreshLogin stores the
 * raw token response in cmsRefreshLoginData for the fragment's observer, and cmsAppError reports a
 * cancelled authorization and discards the reply.
 */
package com.obvavan.cms.app.base

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.data.Repository
import com.david.common.base.BaseViewModel
import com.david.common.mvvm.ext.rxHttpRequest

open class BaseVm : BaseViewModel() {
    val cmsRefreshLoginData = MutableLiveData<Any>()
    val allData = MutableLiveData<Any>()

    /**
     * cms 刷新token
     */
    fun cmsRefreshLogin(refreshToken: String) {
        rxHttpRequest {
            onRequest = {
                cmsRefreshLoginData.value = Repository.cmsRefreshLogin(refreshToken).await()
            }
            // Tags the request with the token endpoint path.
            requestCode = "/v1/oauth/token"
        }
    }

    /**
     * cms 应用取消授权回调
     */
    fun cmsAppError(clientId: String,secret:String) {
        rxHttpRequest {
            onRequest = {
                Repository.cmsAppError(clientId,secret).await()
            }
        }
    }
}
