/*
 * A view model that runs the account requests: password login, scan-code login, time zone and
 * country lists, account-existence checks, email verification codes, tenant registration and
 * password reset. Each method wraps a Repository call in rxHttpRequest, awaits it inside onRequest
 * and stores the result in its own MutableLiveData, which screens observe.
 */
package com.obvavan.cms.ui.account.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.david.common.mvvm.ext.getMvI
import com.david.common.mvvm.ext.rxHttpRequest
import com.david.common.utils.encryption.AESUtil

class AccountVm : BaseVm() {
    /**
     * Both login and scanLogin write here, so an observer gets the token result from either path
     * through this one field.
     */
    val loginData = MutableLiveData<String>()
    val timeZoneData = MutableLiveData<String>()
    val countryData = MutableLiveData<ArrayList<String>>()
    val accountExistData = MutableLiveData<String>()
    val emailVerifyCodeData = MutableLiveData<String>()
    val registerAppTenantData = MutableLiveData<String>()
    val forgetPwdData = MutableLiveData<String>()

    fun login(
        userName: String,
        password: String,
        message: String
    ) {
        // Environment modes below 2 use the first password key, the others the second
        val key = if (getMvI("environmentMode") < 2) "DEV_AES_KEY_0000" else "PROD_AES_KEY_000"
        rxHttpRequest {
            // Only the AES-encrypted password, in CFB mode with no padding, is passed to cmsLogin.
            onRequest = {
                loginData.value = Repository.cmsLogin(
                    userName,
                    AESUtil.aesEncrypt(password, key, "AES/CFB/NoPadding")
                ).await()
            }
            // Only the two login calls set loadingType, loadingMessage and requestCode; the other
            // requests set none of these.
            loadingType = 1
            loadingMessage = message
            requestCode = "/v1/oauth/token"
        }
    }

    fun scanLogin(code: String, message: String) {
        rxHttpRequest {
            onRequest = {
                loginData.value = Repository.cmsScanLogin(code).await()
            }
            loadingType = 1
            loadingMessage = message
            requestCode = "/v1/oauth/token"
        }
    }

    fun cmsTimeZone() {
        rxHttpRequest {
            onRequest = {
                timeZoneData.value = Repository.cmsTimeZone().await()
            }
        }
    }

    fun cmsCountry() {
        rxHttpRequest {
            onRequest = {
                countryData.value = Repository.cmsCountry().await()
            }
        }
    }

    fun cmsAccountExist(email: String) {
        rxHttpRequest {
            onRequest = {
                accountExistData.value = Repository.cmsAccountExist(email).await()
            }
        }
    }

    /**
     * The caller supplies the endpoint url, and type falls back to "1" when it is left out.
     */
    fun cmsEmailVerifyCode(url: String, email: String, type: String = "1") {
        rxHttpRequest {
            onRequest = {
                emailVerifyCodeData.value = Repository.cmsEmailVerifyCode(url, email, type).await()
            }
        }
    }

    /**
     * The body is a JSON string that the caller builds and that is handed to Repository as given.
     */
    fun cmsRegisterAppTenant(url: String, json: String) {
        rxHttpRequest {
            onRequest = {
                registerAppTenantData.value = Repository.cmsRegisterAppTenant(url, json).await()
            }
        }
    }

    fun cmsForgetPwd(url: String, json: String) {
        rxHttpRequest {
            onRequest = {
                forgetPwdData.value = Repository.cmsForgetPwd(url, json).await()
            }
        }
    }
}
