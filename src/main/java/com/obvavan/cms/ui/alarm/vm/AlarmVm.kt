/*
 * Runs the alarm screen's network requests through rxHttpRequest and posts each response into its
 * own LiveData for the UI to observe; confirm and delete results go to allData, inherited from
 * BaseVm. Paging state lives in pageIndex: getAlarmList writes it into the filter before each
 * request and advances it only after a page arrives, so repeated calls fetch successive pages
 * until a refresh starts again at page 1.
 */
package com.obvavan.cms.ui.alarm.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.AlarmCountInfo
import com.obvavan.cms.data.model.AlarmsDetailsInfo
import com.obvavan.cms.data.model.AlarmsListInfo
import com.obvavan.cms.data.model.send.AlarmFiltrateData
import com.david.common.mvvm.ext.rxHttpRequest
import com.david.common.mvvm.ext.toJsonStr

class AlarmVm : BaseVm() {

    /**
     * Next page to request; moves forward only when a page request succeeds.
     */
    private var pageIndex = 1

    val alarmDetailsData: MutableLiveData<AlarmsDetailsInfo> = MutableLiveData()
    val alarmStatisticsData: MutableLiveData<AlarmCountInfo> = MutableLiveData()
    val alarmPageData: MutableLiveData<AlarmsListInfo> = MutableLiveData()
    val devicesGroupData: MutableLiveData<String> = MutableLiveData()

    val alarmPonIdsData: MutableLiveData<String> = MutableLiveData()

    fun getAlarmList(
        isRefresh: Boolean = false,
        loadingXml: Boolean = false,
        data: AlarmFiltrateData = AlarmFiltrateData()
    ) {
        if (isRefresh) {
            pageIndex = 1
        }
        // Overwrites any current value the caller set; for example, after two loads pageIndex is
        // 3, and a refresh resets it to 1.
        data.current = pageIndex
        rxHttpRequest {
            onRequest = {
                alarmPageData.value = Repository.cmsAlarmPage(data.toJsonStr()).await()
                pageIndex++
            }
            // loadingXml picks loading type 2, otherwise 0.
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/v1/cms/alarm/page"
            isRefreshRequest = isRefresh
        }
    }

    fun cmsAlarmOk(list: Array<String>) {
        rxHttpRequest {
            // The result goes to the shared allData, not a dedicated field, and cmsAlarmDelete
            // posts there too.
            onRequest = { allData.value = Repository.cmsAlarmOk(list).await() }
        }
    }

    fun cmsAlarmDelete(list: Array<String>) {
        rxHttpRequest {
            onRequest = { allData.value = Repository.cmsAlarmDelete(list).await() }
        }
    }

    /**
     * 告警统计
     * @param alarmType 告警类型
     */
    fun cmsAlarmStatistics(alarmType: String) {
        rxHttpRequest {
            onRequest = { alarmStatisticsData.value = Repository.cmsAlarmStatistics(alarmType).await() }
        }
    }

    /**
     * 获取告警详情
     */
    fun cmsAlarmDetails(alarmId: String) {
        rxHttpRequest {
            onRequest = { alarmDetailsData.value = Repository.cmsAlarmDetails(alarmId).await() }
        }
    }

    /**
     * 获取设备分组信息
     */
    fun cmsDevicesGroup() {
        rxHttpRequest {
            // CMS version above 1 groups by topology, otherwise by region; for example, version 2
            // sends "nonempty-group,topology".
            onRequest = {
                val groupType = if (UserUtil.getCmsVersion() > 1) {
                    "nonempty-group,topology"
                } else {
                    "nonempty-group,region"
                }
                devicesGroupData.value = Repository.cmsDevicesGroup(groupType).await()
            }
        }
    }

    /**
     * Requests the "activeEvent" type when the caller gives none.
     */
    fun cmsAlarmPonIds(type: String = "activeEvent") {
        rxHttpRequest {
            onRequest = {
                alarmPonIdsData.value = Repository.cmsAlarmPonIds(type).await()
            }
        }
    }
}
