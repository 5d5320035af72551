/*
 * Loads status data for one OLT device through Repository and publishes each result in its own
 * MutableLiveData, so a screen observes a field and calls the matching method to fill it. Each
 * method wraps one Repository call in rxHttpRequest, awaits it inside onRequest and assigns the
 * result with value. No method reads another's field, so they can be called in any order.
 */
package com.obvavan.cms.ui.device.olt.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.DeviceDetailsInfo
import com.obvavan.cms.data.model.OMCIMqttInfo
import com.david.common.mvvm.ext.rxHttpRequest

class OltStatusVm : BaseVm() {

    //设备详情
    val devicesDetailsData = MutableLiveData<DeviceDetailsInfo>()

    //总览面板
    val cmsOltPanelData = MutableLiveData<OMCIMqttInfo<String>>()

    //判断端口流量
    val cmsOltRateData = MutableLiveData<OMCIMqttInfo<String>>()

    //端口在线情况
    val cmsOltBriefData = MutableLiveData<OMCIMqttInfo<String>>()

    //端口光功率
    val cmsOltLightData = MutableLiveData<OMCIMqttInfo<String>>()

    //端口电功率
    val cmsOltElectricData = MutableLiveData<OMCIMqttInfo<String>>()

    //vlan信息
    val cmsOltVlanData = MutableLiveData<OMCIMqttInfo<String>>()

    //设备状态
    val cmsOltStatusData = MutableLiveData<OMCIMqttInfo<String>>()

    /**
     * 设备详情数据
     * @param deviceId String
     * @param type String
     */
    fun cmsDevicesDetails(deviceId: String, type: String = "history") {
        // deviceId and type pass straight to Repository.cmsDevicesDetails, and callers that omit
        // type send "history".
        rxHttpRequest {
            onRequest { devicesDetailsData.value = Repository.cmsDevicesDetails(deviceId, type).await() }
        }
    }

    /**
     * 面板详情数据
     */
    fun cmsOltPanel(deviceId: String) {
        rxHttpRequest {
            // Panel and status both call Repository.cmsOlt without an index and differ only in the
            // key string.
            onRequest { cmsOltPanelData.value = Repository.cmsOlt(deviceId, "sys_dev_status").await() }
        }
    }

    /**
     * 端口转发数据
     * @param deviceId String
     * @param index Int
     */
    fun cmsOltRate(deviceId: String, index: Int) {
        rxHttpRequest {
            onRequest {
                // index passes through unchanged, so calling with 3 and then 5 writes both results
                // into the same field, and observers keep whichever assignment runs last.
                cmsOltRateData.value =
                    Repository.cmsOlt(deviceId, "sys_port_rate", index).await()
            }
        }
    }

    /**
     * 端口在线信息
     * @param deviceId String
     * @param index Int
     */
    fun cmsOltBrief(deviceId: String, index: Int = 0) {
        rxHttpRequest {
            onRequest {
                // When index is omitted, 0 is sent.
                cmsOltBriefData.value =
                    Repository.cmsOlt(deviceId, "sys_onu_brief", index).await()
            }
        }
    }

    /**
     * 端口光功率
     * @param deviceId String
     * @param index Int
     */
    fun cmsOltLight(deviceId: String, index: Int) {
        rxHttpRequest {
            onRequest {
                cmsOltLightData.value =
                    Repository.cmsOlt(deviceId, "sys_ddm_info", index).await()
            }
        }
    }

    /**
     * 端口电功率
     * @param deviceId String
     * @param index Int
     */
    fun cmsOltElectric(deviceId: String, index: Int) {
        rxHttpRequest {
            onRequest {
                cmsOltElectricData.value =
                    Repository.cmsOlt(deviceId, "sys_ge_info", index).await()
            }
        }
    }

    /**
     * vlan信息
     * @param deviceId String
     * @param index Int
     */
    fun cmsOltVlan(deviceId: String, index: Int) {
        rxHttpRequest {
            onRequest {
                cmsOltVlanData.value =
                    Repository.cmsOlt(deviceId, "sys_vlan_lag", index).await()
            }
        }
    }

    /**
     * 设备状态信息
     * @param deviceId String
     */
    fun cmsOltStatus(deviceId: String) {
        rxHttpRequest {
            onRequest {
                // This uses the same Repository.cmsOlt call as cmsOltPanel with another key but
                // writes cmsOltStatusData, so the two results never overwrite each other.
                cmsOltStatusData.value =
                    Repository.cmsOlt(deviceId, "sys_dev_mng").await()
            }
        }
    }

}
