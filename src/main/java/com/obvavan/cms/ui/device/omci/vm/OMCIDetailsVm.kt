/*
 * Runs four OMCI device requests, each inside rxHttpRequest, and stores each awaited Repository
 * result in its own LiveData typed OMCIMqttInfo<String>. Details and ability both call Repository.cmsOMCI.
 */
package com.obvavan.cms.ui.device.omci.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.OMCIMqttInfo
import com.obvavan.cms.data.model.send.ActiveBatchData
import com.david.common.mvvm.ext.rxHttpRequest
import java.util.ArrayList

class OMCIDetailsVm  : BaseVm() {

    val cmsOMCIDetailsData = MutableLiveData<OMCIMqttInfo<String>>()
    val cmsOMCIAbilityData = MutableLiveData<OMCIMqttInfo<String>>()
    val cmsOMCIRebootData = MutableLiveData<OMCIMqttInfo<String>>()
    val cmsActiveBatchData = MutableLiveData<OMCIMqttInfo<String>>()

    fun cmsOMCIDetails(data: OMCIMqttData) {
        rxHttpRequest {
            onRequest = {
                cmsOMCIDetailsData.value = Repository.cmsOMCI(data).await()
            }
        }
    }

    fun cmsOMCIAbility(data: OMCIMqttData) {
        rxHttpRequest {
            onRequest = {
                cmsOMCIAbilityData.value = Repository.cmsOMCI(data).await()
            }
            // Ability differs from details only in its target LiveData and in setting loadingType
            // 1; the other three calls leave loadingType unset.
            loadingType = 1
        }
    }

    fun cmsOMCIReboot(data: OMCIMqttData) {
        rxHttpRequest {
            // Reboot calls Repository.cmsDevicesCustomer rather than cmsOMCI.
            onRequest = {
                cmsOMCIRebootData.value = Repository.cmsDevicesCustomer(data).await()
            }
        }
    }

    /**
     * The onuList is a star-projected list, passed on with data unchanged, so its element type is
     * not checked here.
     */
    fun cmsActiveBatch(data: OMCIMqttData, onuList:ArrayList<*>) {
        rxHttpRequest {
            onRequest = {
                cmsActiveBatchData.value = Repository.cmsActiveBatch(data, onuList as ArrayList<ActiveBatchData>).await()
            }
        }
    }

}
