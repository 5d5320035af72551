/*
 * Fetches paged user-detail data and sends a deactivate-all request through Repository, publishing
 * each awaited result into its own LiveData for observers. Paging state lives in pageIndex, which
 * the list request reads and advances.
 */
package com.obvavan.cms.ui.home.vm

import androidx.lifecycle.MutableLiveData

import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.DevicesInfo
import com.obvavan.cms.data.model.send.UserTrendData
import com.david.common.mvvm.ext.rxHttpRequest

/**
 * 首页vm
 */
class CustomerVm : BaseVm() {

    var pageIndex = 1

    val userDetailData = MutableLiveData<DevicesInfo>()

    val deActiveAllData = MutableLiveData<Any>()

    /**
     * 获取用户趋势列表
     * @param isRefresh 是否下拉刷新
     * @param loadingXml 是否使用布局加载
     */
    fun getUserDetailList(
        isRefresh: Boolean = false,
        loadingXml: Boolean = false,
        isPackage: Boolean = true,
        data:UserTrendData = UserTrendData()
    ) {
        // A refresh restarts paging, so the request below asks for page 1 whatever was loaded
        // before.
        if (isRefresh){
            pageIndex = 1
        }

        rxHttpRequest {
            // pageIndex is advanced only after await returns and the value is published, so if
            // await throws, the next call asks for the same page again.
            onRequest = {
                userDetailData.value =
                    Repository.cmsUserDetail(
                        pageIndex,
                        isPackage,
                        data
                    ).await()
                ++pageIndex
            }
            requestCode = "/v1/cms/devices/page"
            loadingType = if (loadingXml) 2 else 0
            isRefreshRequest = isRefresh
        }
    }


    /**
     * 全部停用
     */
    fun setDeActiveAll(data: UserTrendData) {
        rxHttpRequest {
            onRequest = {
                deActiveAllData.value =
                    Repository.cmsDeActiveAll(data).await()
            }
        }
    }


}
