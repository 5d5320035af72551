/*
 * Fetches TR069 diagnostics for one device and triggers device actions, publishing each result to
 * the UI through LiveData. Every public method follows the same path: it starts a request through
 * rxHttpRequest, awaits the matching Repository call inside onRequest, and assigns the awaited
 * result to its own holder. Apart from those holders the methods share no state, and none of them
 * reads another's result. Each holder is typed with the result of its Repository call.
 */
package com.obvavan.cms.ui.device.tr069.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.PingResultInfo
import com.obvavan.cms.data.model.VoipConfigInfo
import com.obvavan.cms.data.model.VoipInfo
import com.david.common.mvvm.ext.rxHttpRequest

class TR069DiagnosisVm : BaseVm() {

    /**
     * Each holder keeps only the latest result of its one method, and a repeated call overwrites
     * it.
     */
    val voipInfoData = MutableLiveData<VoipInfo>()
    val ponInfoData = MutableLiveData<String>()
    val wanConfigNewData = MutableLiveData<String>()
    val pingIpv4Data = MutableLiveData<String>()
    val pingResultData = MutableLiveData<PingResultInfo>()
    val lanWanStatusData = MutableLiveData<String>()
    val lanWanDhcpData = MutableLiveData<String>()
    val voipConfigData = MutableLiveData<VoipConfigInfo>()
    val catvStatusData = MutableLiveData<String>()
    val catvInfoData = MutableLiveData<String>()
    val factoryresetInfoData = MutableLiveData<String>()
    val rebootData = MutableLiveData<String>()

    fun cmsVoipInfo(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                voipInfoData.value = Repository.cmsVoipInfo(deviceId).await()
            }
        }
    }

    fun cmsPonInfo(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                ponInfoData.value = Repository.cmsPonInfo(deviceId, true).await()
            }
            // Only some calls set requestCode: cmsVoipInfo, cmsFaultDiagnostics,
            // cmsDevicesFactoryreset and cmsDevicesReboot leave it unset.
            requestCode = "/v1/cms/devices/pon-info"
        }
    }

    fun cmsWanConfigNew(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                wanConfigNewData.value = Repository.cmsWanConfigNew(deviceId).await()
            }
            requestCode = "/v1/cms/devices/wan-confignew"
        }
    }

    fun cmsFaultDiagnostics(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                Repository.cmsFaultDiagnostics(deviceId).await()
            }
        }
    }

    /**
     * Unlike the other methods, this one takes a ready-made JSON string and passes it to the
     * Repository unchanged.
     */
    fun cmsPingIpv4(json: String) {
        rxHttpRequest {
            onRequest = {
                pingIpv4Data.value = Repository.cmsPingIpv4(json).await()
            }
            requestCode = "/v1/cms/devices/ping-ipv4"
        }
    }

    /**
     * This reads a ping outcome for the device through a separate call and holder from the one
     * cmsPingIpv4 uses.
     */
    fun cmsPingResult(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                pingResultData.value = Repository.cmsPingResult(deviceId).await()
            }
            requestCode = "/v1/cms/devices/ping-result"
        }
    }

    fun cmsLanWanStatus(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                lanWanStatusData.value = Repository.cmsLanWanStatus(deviceId).await()
            }
            requestCode = "/v1/cms/devices/lan-wifi-conn-status"
        }
    }

    fun cmsLanWanDhcp(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                lanWanDhcpData.value = Repository.cmsLanWanDhcp(deviceId).await()
            }
            requestCode = "/v1/cms/devices/lan-wifi-dhcp-terminal"
        }
    }

    fun cmsVoipConfig(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                voipConfigData.value = Repository.cmsVoipConfig(deviceId).await()
            }
            requestCode = "/v1/cms/devices/voip-config"
        }
    }

    fun cmsCatvStatus(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                catvStatusData.value = Repository.cmsCatvStatus(deviceId).await()
            }
            requestCode = "/v1/cms/devices/catv-status"
        }
    }

    fun cmsCatvInfo(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                catvInfoData.value = Repository.cmsCatvInfo(deviceId).await()
            }
            requestCode = "/v1/cms/devices/catv-info"
        }
    }

    /**
     * This call and cmsDevicesReboot act on the device itself, and each keeps its response in a
     * dedicated holder.
     */
    fun cmsDevicesFactoryreset(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                factoryresetInfoData.value = Repository.cmsDevicesFactoryreset(deviceId).await()
            }
        }
    }

    fun cmsDevicesReboot(deviceId: String) {
        rxHttpRequest {
            onRequest = {
                rebootData.value = Repository.cmsDevicesReboot(deviceId).await()
            }
        }
    }

}
