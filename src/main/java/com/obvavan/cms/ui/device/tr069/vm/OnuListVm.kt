/*
 * Loads paged device lists and device group data from the repository, and posts each result to its
 * own LiveData. The page counter is shared across calls: a refresh resets it to 1, and each
 * successful page load advances it. Calling again without refresh therefore fetches the next page.
 */
package com.obvavan.cms.ui.device.tr069.vm

import androidx.lifecycle.MutableLiveData

import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.DevicesInfo
import com.obvavan.cms.data.model.send.DeviceFiltrateData
import com.david.common.mvvm.ext.rxHttpRequest
import com.david.common.mvvm.ext.toJsonStr

/**
 * <p><b>Description:</b> TR069 设备列表模块 </p>
 */
class OnuListVm : BaseVm() {

    val devicesPageData = MutableLiveData<DevicesInfo>()
    val devicesGroupData = MutableLiveData<String>()

    //页码
    private var pageIndex = 1

    /**
     * 获取设备分页列表信息
     */
    fun getDevicesList(
        isRefresh: Boolean = false, //是否是刷新列表
        loadingXml: Boolean = false, //是否显示加载中
        data: DeviceFiltrateData = DeviceFiltrateData()
    ) {
        // The counter moves forward only after the response arrives inside onRequest, so a failed
        // load asks for the same page next time.
        pageIndex = if (isRefresh) 1 else pageIndex
        data.current = pageIndex
        rxHttpRequest {
            onRequest = {
                devicesPageData.value = Repository.cmsDevicesPage(data.toJsonStr()).await()
                pageIndex += 1
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/v1/cms/devices/page"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * 获取设备分组信息
     */
    fun cmsDevicesGroup() {
        rxHttpRequest {
            // Groups are sorted by topology when cmsVersion is above 1, and by region otherwise.
            onRequest = {
                val sort = if (UserUtil.cmsVersion > 1) "nonempty-group,topology" else "nonempty-group,region"
                devicesGroupData.value = Repository.cmsDevicesGroup(sort).await()
            }
        }
    }
}
