/*
 * Runs latency, download and upload speed tests for a device, each through one
 * Repository.cmsWiFiSpeed call whose path is the test kind followed by the device id. Every method
 * wraps its call in rxHttpRequest, awaits the result inside onRequest and stores it in its own
 * LiveData, so a screen observes one field per operation. Nothing here makes a task be created
 * before its data is fetched or deleted; callers must keep that order.
 */
package com.obvavan.cms.ui.device.tr069.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.david.common.mvvm.ext.rxHttpRequest

class TR069SpeedVm : BaseVm() {

    /**
     * Fields hold the String payload of cmsWiFiSpeed; each is written only by the method with the
     * matching name.
     */
    val putDelayData = MutableLiveData<String>()
    val getDelayData = MutableLiveData<String>()
    val putDownloadData = MutableLiveData<String>()
    val getDownloadData = MutableLiveData<String>()
    val deleteDownloadData = MutableLiveData<String>()
    val putUploadData = MutableLiveData<String>()
    val getUploadData = MutableLiveData<String>()
    val deleteUploadData = MutableLiveData<String>()

    /** 创建延迟测速任务　地址为：latency/{deviceId}*/
    fun putDelay(deviceId: String) {
        rxHttpRequest {
            // Setting value replaces the previous result, so a repeated call overwrites what
            // observers last received.
            onRequest = {
                putDelayData.value = Repository.cmsWiFiSpeed("latency/$deviceId").await()
            }
        }
    }

    /** 获取延迟测速数据　地址为：latency/{deviceId}*/
    fun getDelay(deviceId: String) {
        // Get methods pass 1 as the second argument, put methods leave it out, and delete methods
        // pass 2.
        rxHttpRequest {
            onRequest = {
                getDelayData.value = Repository.cmsWiFiSpeed("latency/$deviceId", 1).await()
            }
        }
    }

    /** 创建下载测速任务　地址为：download/{deviceId}*/
    fun putDownload(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                putDownloadData.value = Repository.cmsWiFiSpeed("download/$deviceId").await()
            }
        }
    }

    /** 获取下载测速数据　地址为：download/{deviceId}*/
    fun getDownload(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                getDownloadData.value = Repository.cmsWiFiSpeed("download/$deviceId", 1).await()
            }
        }
    }

    /** 删除下载测速数据　地址为：download/{deviceId}*/
    fun deleteDownload(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                deleteDownloadData.value = Repository.cmsWiFiSpeed("download/$deviceId", 2).await()
            }
        }
    }

    /** 创建上传测速任务　地址为：upload/{deviceId}*/
    fun putUpload(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                putUploadData.value = Repository.cmsWiFiSpeed("upload/$deviceId").await()
            }
        }
    }

    /** 获取上传测速数据　地址为：upload/{deviceId}*/
    fun getUpload(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                getUploadData.value = Repository.cmsWiFiSpeed("upload/$deviceId",1).await()
            }
        }
    }

    /** 删除上传测速数据　地址为：upload/{deviceId}*/
    fun deleteUpload(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                deleteUploadData.value = Repository.cmsWiFiSpeed("upload/$deviceId", 2).await()
            }
        }
    }
}
