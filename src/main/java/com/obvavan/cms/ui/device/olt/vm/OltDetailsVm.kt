/*
 * Loads OLT device data through Repository, each method wrapping one call in rxHttpRequest and
 * storing the awaited result in a MutableLiveData for observers. Two holders are shared: topology
 * results land in domainLocationData beside domain locations, and sub-device lists land in
 * regionOltData beside region OLTs, so observers of those must tell the payloads apart.
 */
package com.obvavan.cms.ui.device.olt.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.DeviceDetailsInfo
import com.david.common.mvvm.ext.rxHttpRequest

/**
 * @Description  OLT详情ViewMode
 */
class OltDetailsVm : BaseVm() {

    val devicesDetailsData = MutableLiveData<DeviceDetailsInfo>()

    val domainLocationData = MutableLiveData<String>()

    val regionOltData = MutableLiveData<String>()

    val devicesDescData = MutableLiveData<String>()

    //设备详情
    fun cmsDevicesDetails(
        deviceId: String,
        type: String = "history",
        code: String = ""
    ) = rxHttpRequest {
        onRequest = {
            devicesDetailsData.value = Repository.cmsDevicesDetails(deviceId,type).await()
        }
        // An empty code, the default, leaves requestCode as rxHttpRequest set it; a non-empty code
        // such as "42" replaces it.
        if (code != "") {
            requestCode = code
        }
    }

    fun cmsDomainLocation() = rxHttpRequest {
        onRequest = {
            domainLocationData.value = Repository.cmsDomainLocation().await()
        }
    }

    fun cmsDevicesTopology() = rxHttpRequest {
        onRequest = {
            domainLocationData.value = Repository.cmsDevicesTopology().await()
        }
    }

    fun cmsRegionOlt(deviceId: String, regionId: String) = rxHttpRequest {
        onRequest = {
            regionOltData.value = Repository.cmsRegionOlt(deviceId, regionId).await()
        }
    }

    fun cmsTopologySubDevices(deviceId: String, parentId: String) {

        // The repository call takes a list, so the single id becomes a one-element list.
        var deviceIds = arrayListOf<String>()
        deviceIds.add(deviceId)

        return rxHttpRequest {
            onRequest = {
                regionOltData.value = Repository.cmsTopologySubDevices(deviceIds, parentId).await()
            }
        }
    }

    fun cmsDevicesDesc(deviceId: String, regionId: String) = rxHttpRequest {
        onRequest = {
            devicesDescData.value = Repository.cmsDevicesDesc(deviceId, regionId).await()
        }
    }

}
