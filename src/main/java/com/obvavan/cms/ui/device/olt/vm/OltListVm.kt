/*
 * Loads a paged device list and a device grouping from the repository and publishes each result
 * through its own LiveData. getDevicesList sends the current page number and advances it only
 * after a response arrives, so a refresh restarts from page 1.
 */
package com.obvavan.cms.ui.device.olt.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.DevicesInfo
import com.obvavan.cms.data.model.send.DeviceFiltrateData
import com.david.common.mvvm.ext.rxHttpRequest
import com.david.common.mvvm.ext.toJsonStr

/**
 * OLT设备列表
 */
class OltListVm : BaseVm() {
    /**
     * The next page to request. It starts at 1 and is incremented inside onRequest after each page
     * result is stored.
     */
    var pageIndex: Int = 1

    val devicesPageData: MutableLiveData<DevicesInfo> = MutableLiveData()

    val devicesGroupData: MutableLiveData<String> = MutableLiveData()

    fun getDevicesList(
        isRefresh: Boolean = false,
        loadingXml: Boolean = false,
        data: DeviceFiltrateData = DeviceFiltrateData(),
    ) {
        if (isRefresh) pageIndex = 1
        data.current = pageIndex
        rxHttpRequest {
            onRequest = {
                devicesPageData.value = Repository.cmsDevicesPage(data.toJsonStr()).await()
                pageIndex++
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/v1/cms/devices/page"
            isRefreshRequest = isRefresh
        }
    }

    fun cmsDevicesGroup() {
        rxHttpRequest {
            // The group-by string is always "nonempty-group," followed by "topology" when the CMS
            // version is above 1, otherwise "region". For example, version 2 gives
            // "nonempty-group,topology".
            onRequest = {
                var cmsGroupBy = "nonempty-group,"
                cmsGroupBy += if (UserUtil.getCmsVersion() > 1) "topology" else "region"
                devicesGroupData.value = Repository.cmsDevicesGroup(cmsGroupBy).await()
            }
        }
    }
}
