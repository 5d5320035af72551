/*
 * Loads customer, capability and detail data for a device; each method runs its Repository call
 * inside rxHttpRequest, awaits it and stores the result in its own LiveData for observers.
 */
package com.obvavan.cms.ui.device.tr069.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.DeviceDetailsInfo
import com.obvavan.cms.data.model.send.CustomerData
import com.david.common.mvvm.ext.rxHttpRequest

class TR069DetailsVm : BaseVm() {

    /**
     * Each field is typed with the result of its Repository call.
     */
    val cmsCustomerData: MutableLiveData<String> = MutableLiveData()
    val devicesCapabilityData: MutableLiveData<String> = MutableLiveData()
    val devicesDetailsData: MutableLiveData<DeviceDetailsInfo> = MutableLiveData()

    fun cmsDevicesCustomer(data: CustomerData) {
        rxHttpRequest {
            // Setting value rather than postValue requires this block to run on the main thread.
            onRequest = {
                cmsCustomerData.value = Repository.cmsDevicesCustomer(data).await()
            }
        }
    }

    fun cmsDevicesCapability(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                devicesCapabilityData.value = Repository.cmsDevicesCapability(deviceId).await()
            }
        }
    }

    fun cmsDevicesDetails(deviceId: String, type: String = "history") {
        rxHttpRequest {
            onRequest = {
                devicesDetailsData.value = Repository.cmsDevicesDetails(deviceId, type).await()
            }
            // Only this request of the three sets a requestCode.
            requestCode = "/v1/cms/devices"
        }
    }

}
