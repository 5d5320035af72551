/*
 * Loads a device's paged list and its authentication statistics through Repository and posts each
 * result to LiveData for observers. Paging state lives in pageIndex: a refresh call resets it to
 * 1, and each loaded page advances it, so calls without refresh fetch the following pages.
 */
package com.obvavan.cms.ui.device.olt.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.OMCIMqttInfo
import com.obvavan.cms.data.model.Olt2OnuListInfo
import com.obvavan.cms.data.model.send.OMCIFiltrateData
import com.david.common.mvvm.ext.rxHttpRequest

class OMCIListVm : BaseVm() {

    //分页 当前页码
    private var pageIndex = 1

    // 设备分页数据
    val devicesPageData = MutableLiveData<OMCIMqttInfo<Olt2OnuListInfo>>()

    // 认证统计数据
    val OMCIAuthStatiticsData = MutableLiveData<OMCIMqttInfo<String>>()

    //获取设备分页
    fun getCmsOltPage(deviceId : String, isRefresh: Boolean = false, loadingXml: Boolean = false, data: OMCIFiltrateData = OMCIFiltrateData()) {
        // For example, after pages 1 to 3 have loaded, pageIndex is 4; a refresh sets it back to
        // 1.
        if (isRefresh) {
            pageIndex = 1
        }

        rxHttpRequest {
            // pageIndex is increased only after await returns, so a request that throws leaves it
            // unchanged and the next call asks for the same page.
            onRequest = {
                devicesPageData.value = Repository.cmsOltPage(deviceId,pageIndex, data).await()

                //每加载一页完成 页码自动+1
                pageIndex++
            }
            loadingType = if(loadingXml) 2 else 0
            requestCode = "/v1/cms/devices/page"
            isRefreshRequest = isRefresh
        }
    }

    //获取认证统计
    fun cmsAuthStatitics(deviceId : String, module: String) {
        rxHttpRequest {
            onRequest = {
                OMCIAuthStatiticsData.value = Repository.cmsOlt(deviceId,module).await()
            }
        }
    }

}
