/*
 * Loads TR069 status and diagnostics data for one device and publishes each response to observers
 * through LiveData. Every method wraps one Repository call in rxHttpRequest, awaits it inside
 * onRequest and assigns the result to a field, so views observe fields instead of taking return
 * values. The ping and diagnostics calls all write to allData inherited from BaseVm, so whichever
 * finishes last replaces the others' value.
 */
package com.obvavan.cms.ui.device.tr069.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.DevConnectInfo
import com.obvavan.cms.data.model.DevStatisticsInfo
import com.obvavan.cms.data.model.DevStatusInfo
import com.obvavan.cms.data.model.PingResultInfo
import com.obvavan.cms.data.model.TracerResultInfo
import com.obvavan.cms.data.model.WanInterfaceInfo
import com.david.common.mvvm.ext.rxHttpRequest

/**
 * Each field holds the response typed as its Repository call returns it.
 */
class TR069StatusVm : BaseVm() {

    // 时间分布
    val devicesRateData = MutableLiveData<DevStatisticsInfo>()
    // 设备当前运行状态
    val devicesStatus = MutableLiveData<DevStatusInfo>()
    // 设备连接类型
    val devicesConnect = MutableLiveData<DevConnectInfo>()
    // PON信息
    val ponInfoData = MutableLiveData<String>()
    // ping检测状态
    val pingResultData = MutableLiveData<PingResultInfo>()
    // Tracer Route检测状态
    val tracerResultData = MutableLiveData<TracerResultInfo>()
    // WAN接口列表
    val wanInterfaceData = MutableLiveData<WanInterfaceInfo>()


    fun cmsDevicesRate(deviceId: String, isRealTime: Boolean) {
        rxHttpRequest {
            onRequest = {
                devicesRateData.value = Repository.cmsDevicesRate(deviceId, isRealTime).await()
            }
            // Only this request sets requestCode, tagging it with its endpoint path; the other
            // methods leave it unset.
            requestCode = "/v1/cms/devices/dev-statistics"
        }
    }

    fun cmsDevicesStatus(deviceId: String, isRealTime: Boolean) {
        rxHttpRequest {
            onRequest = {
                devicesStatus.value = Repository.cmsDevicesStatus(deviceId, isRealTime).await()
            }
        }
    }

    fun cmsDevicesConnect(deviceId: String, isRealTime: Boolean) {
        rxHttpRequest {
            onRequest = {
                devicesConnect.value = Repository.cmsDevicesConnect(deviceId, isRealTime).await()
            }
        }
    }

    fun cmsPonInfo(deviceId: String, isRealTime: Boolean) {
        rxHttpRequest {
            onRequest = {
                ponInfoData.value = Repository.cmsPonInfo(deviceId, isRealTime).await()
            }
        }
    }

    fun cmsWanInterface(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                wanInterfaceData.value = Repository.cmsWanInterface(deviceId).await()
            }
        }
    }

    /**
     * The request body arrives as a prebuilt JSON string, and the reply goes to allData; only
     * cmsPingResult fills pingResultData.
     */
    fun cmsPingIpv4(json: String) {
        rxHttpRequest {
            onRequest = {
                allData.value = Repository.cmsPingIpv4(json).await()
            }
        }
    }

    fun cmsPingIpv6(json: String) {
        rxHttpRequest {
            onRequest = {
                allData.value = Repository.cmsPingIpv6(json).await()
            }
        }
    }

    /**
     * Starts a traceroute; like the ping start, the reply goes to allData.
     */
    fun cmsTracerIpv4(json: String) {
        rxHttpRequest {
            onRequest = {
                allData.value = Repository.cmsTracerIpv4(json).await()
            }
        }
    }

    fun cmsTracerIpv6(json: String) {
        rxHttpRequest {
            onRequest = {
                allData.value = Repository.cmsTracerIpv6(json).await()
            }
        }
    }

    fun cmsPingResult(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                pingResultData.value = Repository.cmsPingResult(deviceId).await()
            }
        }
    }

    fun cmsTracerResult(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                tracerResultData.value = Repository.cmsTracerResult(deviceId).await()
            }
        }
    }

    /**
     * Overloads the one-argument cmsTracerResult but calls cmsDevicesDiagnostics, passing type and
     * state through unchanged and posting to allData.
     */
    fun cmsTracerResult(type: String, deviceId: String, state: Int) {
        rxHttpRequest {
            onRequest = {
                allData.value = Repository.cmsDevicesDiagnostics(type, deviceId, state).await()
            }
        }
    }
}
