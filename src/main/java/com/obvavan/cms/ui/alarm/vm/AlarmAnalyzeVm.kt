/*
 * Fetches one page of alarm analysis results for a start and end range and posts it to
 * alarmAnalysisData. The page counter lives in the view model, so repeated calls page forward and
 * a refresh starts again from page one.
 */
package com.obvavan.cms.ui.alarm.vm

import androidx.lifecycle.MutableLiveData

import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.AlarmAnalysisInfo
import com.obvavan.cms.data.response.ApiPagerResponse
import com.david.common.mvvm.ext.rxHttpRequest

class AlarmAnalyzeVm : BaseVm() {
    /**
     * 告警分析数据
     */
    val alarmAnalysisData = MutableLiveData<ApiPagerResponse<AlarmAnalysisInfo>>()

    //当前加载到了第几页
    private var pageIndex: Int = 1

    fun cmsMainAlarmAnalysis(isRefresh: Boolean = false,loadingXml: Boolean = false
                             ,startStr:String="",finisStr:String="") {
        /**
         * 刷新还是加载更多判定
         */
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // The counter is only incremented after the awaited result arrives, so a request that
            // throws leaves the page unchanged for a retry.
            onRequest = {
                alarmAnalysisData.value = Repository.cmsMainAlarmAnalysis(pageIndex,startStr,finisStr).await()
                pageIndex++
            }
            //2为布局内加载，0为不显示加载
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/v1/dm/cockpit/statistics"
            //是否是刷新或者上拉加载更多
            isRefreshRequest = isRefresh
        }
    }

}
