/*
 * Exposes device, tenant, customer, location and topology queries to the UI, each as a
 * fire-and-forget call whose result lands in a LiveData. Every method runs one rxHttpRequest whose
 * onRequest block awaits a Repository call and assigns the result to its matching LiveData, so the
 * screen observes the fields rather than receiving return values. Fields are typed Any, so
 * observers must cast to the expected response type.
 */
package com.obvavan.cms.ui.open.onu.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.DeviceDetailsInfo
import com.obvavan.cms.data.model.EnterpriseInfo
import com.obvavan.cms.data.model.send.CustomerData
import com.obvavan.cms.data.response.ApiResponse
import com.david.common.mvvm.ext.rxHttpRequest

class OpenOnuVm : BaseVm() {

    /**
     * Each field holds only the latest response of its request; a newer call overwrites the value
     * observers see.
     */
    val devicesDetailsData: MutableLiveData<DeviceDetailsInfo> = MutableLiveData<DeviceDetailsInfo>()
    val tenantCurrentData: MutableLiveData<EnterpriseInfo> = MutableLiveData<EnterpriseInfo>()
    val devicesIsExistData: MutableLiveData<ApiResponse<String>> = MutableLiveData<ApiResponse<String>>()
    val getCustomerData: MutableLiveData<String> = MutableLiveData<String>()
    val setCustomerData: MutableLiveData<Any> = MutableLiveData<Any>()
    val domainLocationData: MutableLiveData<String> = MutableLiveData<String>()
    val regionOltData: MutableLiveData<Any> = MutableLiveData<Any>()

    /**
     * 查询设备是否存在
     */
    fun cmsDevicesIsExist(list: ArrayList<String>) {
        rxHttpRequest {
            onRequest = {
                devicesIsExistData.value =
                    Repository.cmsDevicesIsExist(list).await()
            }
            // Only this request sets the loading type, message and request code; the other methods
            // keep rxHttpRequest's defaults.
            loadingType = 1
            loadingMessage = ""
            requestCode = "/v1/cms/devices/isExist"
        }
    }

    /**
     * 查询当前租户
     */
    fun cmsTenantCurrent() {
        rxHttpRequest {
            onRequest = {
                tenantCurrentData.value = Repository.cmsTenantCurrent().await()
            }
        }
    }

    /**
     * 获取客户信息
     */
    fun getDevicesCustomer(data: CustomerData) {
        rxHttpRequest {
            onRequest = {
                getCustomerData.value =
                    Repository.cmsDevicesCustomer(data).await()
            }
        }
    }

    /**
     * 修改客户
     */
    fun setDevicesCustomer(data: CustomerData) {
        // Uses the same repository call as getDevicesCustomer with the extra argument 1, but posts
        // to setCustomerData so reads and updates reach different observers.
        rxHttpRequest {
            onRequest = {
                setCustomerData.value =
                    Repository.cmsDevicesCustomer(data, 1).await()
            }
        }
    }

    /**
     * 获取区县地址
     */
    fun cmsDomainLocation() {
        rxHttpRequest {
            onRequest = {
                domainLocationData.value =
                    Repository.cmsDomainLocation().await()
            }
        }
    }

    /**
     * Posts into domainLocationData, the same field cmsDomainLocation uses, so its observers
     * receive both responses.
     */
    fun cmsDevicesTopology() {
        rxHttpRequest {
            onRequest = {
                domainLocationData.value =
                    Repository.cmsDevicesTopology().await()
            }
        }
    }

    fun cmsTopologySubDevices(deviceId: String, parentId: String) {
        // The repository takes a list of device ids, so the single id is wrapped in a one-element
        // list.
        val deviceIds: ArrayList<String> = arrayListOf()
        deviceIds.add(deviceId)
        rxHttpRequest {
            onRequest = {
                regionOltData.value =
                    Repository.cmsTopologySubDevices(deviceIds, parentId).await()
            }
        }
    }

    //默认使用从远程获取的历史数据
    fun cmsDevicesDetails(deviceId: String, type: String = "history") {
        // Without an explicit type, the request is sent with "history".
        rxHttpRequest {
            onRequest = {
                devicesDetailsData.value =
                    Repository.cmsDevicesDetails(deviceId, type).await()
            }
        }
    }
}
