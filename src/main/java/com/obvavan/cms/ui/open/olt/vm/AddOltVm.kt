/*
 * Wraps four HTTP calls to an OLT device in rxHttpRequest blocks, each awaiting a Repository call
 * and writing the result into its own LiveData for the UI to observe. Login sends the password as
 * an MD5 hash. The other three calls pass the value stored under "addOltToken", so that value must
 * exist before they run.
 */
package com.obvavan.cms.ui.open.olt.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.send.OltMqttData
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.rxHttpRequest
import com.david.common.utils.encryption.MD5Util

class AddOltVm : BaseVm() {
    /**
     * Each LiveData holds the untyped result of one request and is set when that request's await
     * returns.
     */
    val oltLoginData = MutableLiveData<String>()
    val oltDevInfoData = MutableLiveData<String>()
    val connectPostData = MutableLiveData<String>()
    val connectionStatusData = MutableLiveData<String>()

    /**
     * olt平台登录
     */
    fun cmsOltLogin (url: String, usrName: String = "root", password:String = "admin") = rxHttpRequest {
        onRequest = {
            oltLoginData.value = Repository.cmsOltLogin(url, "sys_login", usrName, MD5Util.getMD5(password)).await()
        }
        // Matches the action name passed to the repository.
        requestCode = "sys_login"
    }

    /**
     * 获取 olt 设备信息
     */
    fun cmsOltDevInfo (url: String) = rxHttpRequest {
        onRequest = {
            oltDevInfoData.value = Repository.cmsOltDevInfo(url, "sys_dev_info", getMvS("addOltToken")).await()
        }
        requestCode = "sys_dev_info"
    }

    /**
     * 提交连接 cms的信息
     */
    fun cmsConnectPost (url: String, data: OltMqttData? = OltMqttData(), switchOn: Boolean = true) = rxHttpRequest {
        // Passing null for data throws at data!!, while omitting it sends a default OltMqttData.
        onRequest = {
            connectPostData.value = Repository.cmsConnectPost(
                url, "cms_connect_post",
                getMvS("addOltToken"),
                switchOn, data!!.channelUrl ?: "", data.channelUsername ?: "", data.channelPassword ?: ""
            ).await()
        }
        requestCode = "cms_connect_post"
    }

    /**
     * 请求连接状态
     */
    fun cmsConnectionStatus (url: String) = rxHttpRequest {
        // Unlike the other three calls, this one sets no requestCode.
        onRequest = {
            connectionStatusData.value = Repository.cmsConnectionStatus(url, "cms_connection_status_get", getMvS("addOltToken")).await()
        }
    }
}
