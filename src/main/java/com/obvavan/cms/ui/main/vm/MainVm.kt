/*
 * View model of the main shell and its tabs. MainActivity asks it for the current tenant, the
 * backend version and the Firebase token upload; UserFra for the logout; HomeFra for the dashboard
 * statistics, the alarm-analysis total, the unread-message flag and the count of devices without
 * customer data. Each call runs its Repository request in rxHttpRequest and publishes the awaited
 * reply in its own LiveData. Failures reach the page's onRequestError under the request code set
 * here, which is how MainActivity and UserFra tell them apart.
 */
package com.obvavan.cms.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.AppVersionControlInfo
import com.obvavan.cms.data.model.EnterpriseInfo
import com.obvavan.cms.data.model.HomInfo
import com.david.common.mvvm.ext.rxHttpRequest

class MainVm : BaseVm() {

    val tenantCurrentData = MutableLiveData<EnterpriseInfo>() //当前租户信息
    val appVersionControlData = MutableLiveData<AppVersionControlInfo>() //cms 版本信息
    val logoutData = MutableLiveData<Any?>() //退出登录
    val statisticsData = MutableLiveData<HomInfo>() //首页-总数统计
    val alarmAnalysisTotalData = MutableLiveData<Int>() //首页-告警分析总记录数
    val messageUnreadData = MutableLiveData<String>() //首页-是否存在未读消息
    val unSupplementData = MutableLiveData<String>() //首页-未导入设备统计

    /**
     * 获取当前租户信息
     */
    fun cmsTenantCurrent() {
        rxHttpRequest {
            onRequest = {
                tenantCurrentData.value = Repository.cmsTenantCurrent().await()
            }
            requestCode = "/v1/cms/tenant/current"
        }
    }

    /**
     * 获取 cms 版本控制信息
     */
    fun cmsAppVersionControl() {
        rxHttpRequest {
            onRequest = {
                appVersionControlData.value = Repository.cmsAppVersionControl().await()
            }
            // MainActivity falls back to the onPremise channel on a failure with this code.
            requestCode = "/v1/cms/app/version-control"
        }
    }

    /**
     * 注册 Firebase Token
     * @param isSaas 是否 SaaS 渠道
     */
    fun cmsFirebaseToken(token: String, isSaas: Boolean) {
        rxHttpRequest {
            onRequest = {
                Repository.cmsFirebaseToken(token, isSaas).await()
            }
            // MainActivity clears its upload flag on a failure with this code, so a later call
            // sends the token again.
            requestCode = "registrationToken"
        }
    }

    /**
     * 退出登录
     * @param message 加载框提示语
     */
    fun logout(message: String) {
        rxHttpRequest {
            onRequest = {
                logoutData.value = Repository.cmsLogout().await()
            }
            loadingType = 1
            loadingMessage = message
            // UserFra ends the local session on a failure with this code as well.
            requestCode = "/v1/token/logout"
        }
    }

    /**
     * 首页-总数统计
     * @param loadingXml 是否使用布局加载
     */
    fun cmsMainStatistics(isRefresh: Boolean = false, loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                statisticsData.value = Repository.cmsMainStatistics().await()
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/v1/dm/cockpit/statistics"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * 首页-告警分析总记录数: the first page of one record is enough to read the total.
     */
    fun cmsMainAlarmAnalysis() {
        rxHttpRequest {
            onRequest = {
                alarmAnalysisTotalData.value = Repository.cmsMainAlarmAnalysis(1, size = 1).await().total
            }
            // An empty first page fails with error code 99999 under this code.
            requestCode = "/v1/dm/cockpit/alarm-analysis"
        }
    }

    /**
     * 首页-是否存在未读消息
     */
    fun cmsMessageUnread() {
        rxHttpRequest {
            onRequest = {
                messageUnreadData.value = Repository.cmsMessageUnread().await()
            }
            requestCode = "/v1/notification/message/exist-unread"
        }
    }

    /**
     * 首页-未导入设备统计
     */
    fun cmsUnSupplementStatistic() {
        rxHttpRequest {
            onRequest = {
                unSupplementData.value = Repository.cmsUnSupplementStatistic().await()
            }
            requestCode = "/v1/cms/devices/unsupplement-statistic"
        }
    }
}
