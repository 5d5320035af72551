/*
 * Reads and changes a device's WAN, WLAN, CATV and VoIP settings through Repository. Each method
 * wraps one awaited Repository call in rxHttpRequest and stores the result in a LiveData that
 * screens observe. Most methods have their own field. The CATV and VoIP config writes post to
 * allData from BaseVm instead. Methods are independent and can be called in any order.
 */
package com.obvavan.cms.ui.device.tr069.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.VoipConfigInfo
import com.obvavan.cms.data.model.VoipInfo
import com.david.common.mvvm.ext.rxHttpRequest

class TR069ConfigVm : BaseVm() {

    /**
     * Every field is typed with its Repository call's result, so observers get that result as it
     * is. Each field is written by exactly one method below.
     */
    val wanMaxData = MutableLiveData<String>()

    val wanConfigNewData = MutableLiveData<String>()

    val wanConfigChangeData = MutableLiveData<String>()

    val wanCapabilityData = MutableLiveData<String>()

    val wlanConfigData = MutableLiveData<String>()

    val wlanConfigGlobalData = MutableLiveData<String>()

    val catvInfoData = MutableLiveData<String>()

    val voipInfoData = MutableLiveData<VoipInfo>()

    val voipConfigData = MutableLiveData<VoipConfigInfo>()

    val getWlanOptimizeData = MutableLiveData<String>()

    val setWlanOptimizeData = MutableLiveData<String>()

    fun cmsWanMax(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                wanMaxData.value = Repository.cmsWanMax(deviceId).await()
            }
            loadingType = 2
        }
    }

    fun cmsWanConfigNew(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                wanConfigNewData.value = Repository.cmsWanConfigNew(deviceId).await()
            }
            loadingType = 2
        }
    }

    /**
     * This calls the two-argument overload of Repository.cmsWanConfigNew with json and state. It
     * posts to wanConfigChangeData, keeping its results apart from those of cmsWanConfigNew.
     */
    fun cmsWanConfigChange(json: String, state: Int) {
        rxHttpRequest {
            onRequest = {
                wanConfigChangeData.value = Repository.cmsWanConfigNew(json, state).await()
            }
            loadingType = 2
        }
    }

    /**
     * No loadingType is set here, unlike most methods, so rxHttpRequest keeps its own default.
     * cmsWlanConfigGlobal and getWlanOptimize do the same.
     */
    fun cmsWanCapability(json: String) {
        rxHttpRequest {
            onRequest = {
                wanCapabilityData.value = Repository.cmsWanCapability(json).await()
            }
        }
    }

    /**
     * isQuery defaults to false and is passed through unchanged, so one method serves both calls.
     */
    fun cmsWlanConfig(json: String, isQuery: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                wlanConfigData.value = Repository.cmsWlanConfig(json, isQuery).await()
            }
            loadingType = 2
        }
    }

    fun cmsWlanConfigGlobal(json: String) {
        rxHttpRequest {
            onRequest = {
                wlanConfigGlobalData.value = Repository.cmsWlanConfigGlobal(json).await()
            }
        }
    }

    fun cmsCatvInfo(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                catvInfoData.value = Repository.cmsCatvInfo(deviceId).await()
            }
            loadingType = 2
        }
    }

    /**
     * The result goes to the shared allData, which cmsSetVoipConfig also writes. An allData observer
     * cannot tell which of the two calls produced a value.
     */
    fun cmsCatvConfig(json: String) {
        rxHttpRequest {
            onRequest = {
                allData.value = Repository.cmsCatvConfig(json).await()
            }
            loadingType = 1
        }
    }

    fun cmsVoipInfo(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                voipInfoData.value = Repository.cmsVoipInfo(deviceId).await()
            }
            loadingType = 2
        }
    }

    fun cmsVoipConfig(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                voipConfigData.value = Repository.cmsVoipConfig(deviceId).await()
            }
            loadingType = 2
        }
    }

    /**
     * Reading and writing share Repository.cmsWlanOptimize. This call uses its default second
     * argument, while setWlanOptimize passes false, and each posts to its own field.
     */
    fun getWlanOptimize(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                getWlanOptimizeData.value = Repository.cmsWlanOptimize(deviceId).await()
            }
        }
    }

    fun setWlanOptimize(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                setWlanOptimizeData.value = Repository.cmsWlanOptimize(deviceId, false).await()
            }
            loadingType = 0
        }
    }

    fun cmsSetVoipConfig(json: String) {
        rxHttpRequest {
            onRequest = {
                allData.value = Repository.cmsSetVoipConfig(json).await()
            }
            loadingType = 1
            loadingMessage = ""
        }
    }

}
