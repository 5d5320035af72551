/*
 * Loads pages of events that match a filter object and posts each page to eventPageData. The page
 * number is kept in the view model and written into the filter before every request, so callers
 * supply only the filter fields and choose between refresh and load-more.
 */
package com.obvavan.cms.ui.alarm.vm

import androidx.lifecycle.MutableLiveData

import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.EventListInfo
import com.obvavan.cms.data.model.send.EventFiltrateData
import com.david.common.mvvm.ext.rxHttpRequest
import com.david.common.mvvm.ext.toJsonStr

class EventVm : BaseVm() {
    /**
     * 事件数据
     */
    val eventPageData = MutableLiveData<EventListInfo>()

    //当前加载到了第几页
    private var pageIndex: Int = 1

    fun getEventList(isRefresh: Boolean = false, loadingXml: Boolean = false
                     , data: EventFiltrateData = EventFiltrateData()) {
        /**
         * 刷新还是加载更多判定
         */
        if (isRefresh) {
            pageIndex = 1
        }
        // This changes the caller's filter object, so after the call its current field holds the
        // page that was sent, for example 1 after a refresh.
        data.current = pageIndex
        rxHttpRequest {
            onRequest = {
                //设置你请求结果数据到LiveData
                eventPageData.value =
                    Repository.cmsEventPage(data.toJsonStr()).await()
                //请求成功后才将pageIndex+1，请求失败时pageIndex不变
                pageIndex++
            }

            //2为布局内加载，0为不显示加载
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/v1/cms/alarm/page"
            //是否是刷新或者上拉加载更多
            isRefreshRequest = isRefresh
        }
    }

}
