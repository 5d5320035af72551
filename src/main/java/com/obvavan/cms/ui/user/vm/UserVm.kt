/*
 * Wraps the account and settings calls of Repository in rxHttpRequest blocks and publishes each
 * awaited result to LiveData for observers. Each method awaits its Repository call inside
 * setOnRequest and assigns the result to its own MutableLiveData. Password change and notification
 * reads share allData from BaseVm instead. Picture deletion and tenant config writes drop their
 * results. No call order is required between methods.
 */
package com.obvavan.cms.ui.user.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.PicturesInfo
import com.obvavan.cms.data.model.send.OpinionFile
import com.david.common.mvvm.ext.getMvI
import com.david.common.mvvm.ext.rxHttpRequest
import com.david.common.utils.encryption.AESUtil

class UserVm : BaseVm() {
    val logoutData = MutableLiveData<Any?>()
    fun logout() {
        rxHttpRequest {
            setOnRequest {
                logoutData.value = Repository.cmsLogout().await()
            }
            setLoadingMessage("正在登出中.....")

        }
    }

    /**
     * Both passwords are encrypted with the same key and the "AES/CFB/NoPadding" transformation
     * before the edit request. The result lands in the shared allData, so allData observers also
     * receive getNotification results.
     */
    fun setUserEdit(password: String, newPassword: String) {
        // The AES key depends on the configured environment mode
        val aesKey = if (getMvI("environmentMode") < 2) "DEV_AES_KEY_0000" else "PROD_AES_KEY_000"

        rxHttpRequest {
            setOnRequest {
                allData.value =
                    Repository.cmsUserEdit(
                        AESUtil.aesEncrypt(password, aesKey, "AES/CFB/NoPadding"),
                        AESUtil.aesEncrypt(newPassword, aesKey, "AES/CFB/NoPadding")
                    ).await()
            }
        }
    }

    val opinionData = MutableLiveData<Any?>()
    fun cmsOpinion(userName: String, opinion: String, enclosureList: List<OpinionFile> = mutableListOf()) {
        rxHttpRequest {
            setOnRequest {
                opinionData.value = Repository.cmsOpinion(userName, opinion, enclosureList).await()
            }
            // Tags this request with the feedback endpoint path as its request code.
            setRequestCode("/v1/admin/feedback/opinion")
        }
    }

    val uploadPicturesData = MutableLiveData<PicturesInfo>()
    fun cmsUploadPictures(path: String){
        rxHttpRequest {
            setOnRequest {
                uploadPicturesData.value = Repository.cmsUploadPictures(path).await()
            }
        }
    }

    fun cmsDeletePictures(picturesId: String){
        rxHttpRequest {
            setOnRequest {
                Repository.cmsDeletePictures(picturesId).await()
            }
        }
    }

    val setNotificationData = MutableLiveData<Any?>()
    /**
     * Passes the four flags as given, nulls included, plus a trailing false that getNotification
     * leaves out. Both methods share cmsNotification and differ only in that argument.
     */
    fun setNotification(alarmEnable: Boolean? = null, newCustomerEnable: Boolean? = null, lostCustomerEnable: Boolean? = null, packageEnable: Boolean? = null){
        rxHttpRequest {
            setOnRequest {
                setNotificationData.value = Repository.cmsNotification(alarmEnable,newCustomerEnable,lostCustomerEnable, packageEnable,  false).await()
            }
        }
    }

    fun getNotification(){
        rxHttpRequest {
            setOnRequest {
                allData.value = Repository.cmsNotification(null,null,null, null).await()
            }
        }
    }

    /**
     * configKey defaults to CUSTOMER_LOST_DAYS, matching getTenantConfig, and the trailing false
     * separates this call from the read; its result is not stored.
     */
    fun setTenantConfig(configValue: String, configKey: String = "CUSTOMER_LOST_DAYS"){
        rxHttpRequest {
            setOnRequest {
                Repository.cmsTenantConfig(configKey, configValue,  false).await()
            }
        }
    }

    val getTenantConfigData = MutableLiveData<String>()
    fun getTenantConfig(configKey: String = "CUSTOMER_LOST_DAYS"){
        rxHttpRequest {
            setOnRequest {
                getTenantConfigData.value = Repository.cmsTenantConfig(configKey).await()
            }
        }
    }
}
