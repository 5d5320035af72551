/*
 * Loads four home-screen statistics, each method sending one request through rxHttpRequest and
 * storing the awaited Repository result in its own LiveData field for observers to read. The calls
 * are independent, and each overwrites only its own field, so when one method is called twice the
 * response that finishes last stays.
 */
package com.obvavan.cms.ui.home.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.AlarmChartInfo
import com.obvavan.cms.data.model.CustomerChartInfo
import com.obvavan.cms.data.model.DeviceChartInfo
import com.obvavan.cms.data.model.PackageChartInfo
import com.david.common.mvvm.ext.rxHttpRequest

class HomeVm:BaseVm() {

    /**
     * Each field holds the reply type of its Repository call.
     */
    val alarmChartData = MutableLiveData<AlarmChartInfo>()//首页-告警统计
    val devicesChartData = MutableLiveData<DeviceChartInfo>()//首页-在线/离线设备
    val userTrendData = MutableLiveData<CustomerChartInfo>()//首页-订单趋势
    val userPackageData = MutableLiveData<PackageChartInfo>()//首页-套餐统计


    /**
     * 首页-在线/离线设备
     */
    fun cmsDevicesChart(type:String, startStr :String ="" ,  finisStr:String="" ) {
        rxHttpRequest{
            // Assigning value rather than calling postValue requires onRequest to run on the main
            // thread; empty start and finish strings pass through unchanged.
            onRequest = {
                devicesChartData.value = Repository.cmsDevicesChart(type,startStr,finisStr).await()
            }
        }
    }

    /**
     * 首页-订单统计
     */
    fun cmsUserTrend(type:String, startStr :ArrayList<String>  ) {
        rxHttpRequest{
            // The list is passed through unchanged.
            onRequest = {
                userTrendData.value = Repository.cmsUserTrend(type,startStr).await()
            }
        }
    }

    /**
     * 首页-套餐统计
     */
    fun cmsUserPackage(type:String, startStr :ArrayList<String>  ) {
        rxHttpRequest{
            onRequest = {
                userPackageData.value = Repository.cmsUserPackage(type,startStr).await()
            }
        }
    }

    /**
     * 首页-告警统计
     */
    fun cmsAlarmChart(type:String, startStr :String = "" ,  finisStr:String="" ) {
        rxHttpRequest{
            onRequest = {
                alarmChartData.value = Repository.cmsAlarmChart(type,startStr,finisStr).await()
            }
        }
    }

}
