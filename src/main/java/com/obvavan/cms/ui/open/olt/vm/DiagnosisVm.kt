/*
 * Sends four requests to a device at the given url and posts each awaited result into its own
 * LiveData for observers. Login sends the password as an MD5 hash and is tagged with the sys_login
 * request code. The three query methods attach a token read by getMvS under the key addOltToken,
 * so that value must already be stored when they run.
 */
package com.obvavan.cms.ui.open.olt.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.rxHttpRequest
import com.david.common.utils.encryption.MD5Util

class DiagnosisVm: BaseVm(){

    val oltLoginData = MutableLiveData<String>()

    val diagnosticInfoData = MutableLiveData<String>()

    val dataReportStateData = MutableLiveData<String>()

    val dataReceiveStateData = MutableLiveData<String>()

    /**
     * When the caller gives no credentials, root and admin are used.
     */
    fun cmsOltLogin(url: String, usrName: String = "root", password: String = "admin") {
        rxHttpRequest {
            onRequest = {
                oltLoginData.value = Repository.cmsOltLogin(url, "sys_login", usrName, MD5Util.getMD5(password)).await()
            }
            requestCode = "sys_login"
        }

    }

    fun cmsDiagnosticInfo (url: String) {
        rxHttpRequest {
            onRequest = {
                diagnosticInfoData.value = Repository.cmsDiagnosticInfo(url,"cms_diagnostic_info_get", getMvS("addOltToken")).await()
            }
        }
    }

    /**
     * Reuses the diagnostic-info repository call; only the command string tells these queries
     * apart.
     */
    fun cmsDataReportState (url: String) {
        rxHttpRequest {
            onRequest = {
                dataReportStateData.value = Repository.cmsDiagnosticInfo(url,"data_report_state_get", getMvS("addOltToken")).await()
            }
        }
    }

    fun cmsDataReceiveState (url: String) {
        rxHttpRequest {
            onRequest = {
                dataReceiveStateData.value = Repository.cmsDiagnosticInfo(url,"data_receive_state_get", getMvS("addOltToken")).await()
            }
        }
    }

}
