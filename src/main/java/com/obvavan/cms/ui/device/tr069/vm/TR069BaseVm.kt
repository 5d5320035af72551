/*
 * Fetches details for one device, chosen by id and type, through the repository and posts the
 * response into a LiveData for observers to read.
 */
package com.obvavan.cms.ui.device.tr069.vm

import androidx.lifecycle.MutableLiveData

import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.DeviceDetailsInfo
import com.david.common.mvvm.ext.rxHttpRequest

/**
 * <p><b>Description:</b> 设备详情Vm  </p>
 */
class TR069BaseVm : BaseVm() {

    val devicesDetailsData = MutableLiveData<DeviceDetailsInfo>()

    /**
     * 获取指定设备的详细信息。
     */
    fun cmsDevicesDetails(deviceId: String, type: String) {
        rxHttpRequest {
            onRequest = { devicesDetailsData.value = Repository.cmsDevicesDetails(deviceId, type).await() }
        }
    }
}
