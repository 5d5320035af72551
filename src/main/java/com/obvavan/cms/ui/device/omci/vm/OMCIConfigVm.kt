/*
 * Writes and reads OMCI configuration: each call runs inside rxHttpRequest, awaits a Repository
 * call and publishes the result to its own LiveData. Both LiveData hold OMCIMqttInfo<String>.
 */
package com.obvavan.cms.ui.device.omci.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.OMCIMqttInfo
import com.david.common.mvvm.ext.rxHttpRequest

class OMCIConfigVm : BaseVm() {
    val cmsSetConfigData = MutableLiveData<OMCIMqttInfo<String>>()
    val cmsGetConfigData = MutableLiveData<OMCIMqttInfo<String>>()

    fun cmsSetConfig(data: OMCIMqttData, json: String) {
        rxHttpRequest {
            onRequest = {
                cmsSetConfigData.value = Repository.cmsSetOMCIConfig(data, json).await()
            }
            // The set call uses loadingType 1 with an empty loadingMessage, while the get call
            // uses loadingType 2 and no message.
            loadingType = 1
            loadingMessage = ""
        }
    }

    fun cmsGetConfig(data: OMCIMqttData) {
        rxHttpRequest {
            onRequest = {
                cmsGetConfigData.value = Repository.cmsOMCI(data).await()
            }
            loadingType = 2
        }
    }
}
