/*
 * Wraps two requests whose awaited results go into LiveData: an existence check for a list of
 * device identities (serial number, MAC), and a fetch of the current tenant.
 */
package com.obvavan.cms.ui.open.olt.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.EnterpriseInfo
import com.obvavan.cms.data.response.ApiResponse
import com.david.common.mvvm.ext.rxHttpRequest
import java.util.ArrayList

class OpenOltVm: BaseVm() {

    val devicesIsExistData = MutableLiveData<ApiResponse<String>>()

    val tenantCurrentData = MutableLiveData<EnterpriseInfo>()

    /**
     * Unlike the tenant fetch, this call sets loadingType 1 with an empty message and uses the
     * endpoint path as its request code.
     */
    fun cmsDevicesIsExist(list: ArrayList<String>) {
        rxHttpRequest {
            onRequest = {
                devicesIsExistData.value = Repository.cmsDevicesIsExist(list).await()
            }
            loadingType = 1
            loadingMessage = ""
            requestCode = "/v1/cms/devices/isExist"
        }

    }

    fun cmsTenantCurrent() {
        rxHttpRequest {
            onRequest = {
                tenantCurrentData.value = Repository.cmsTenantCurrent().await()
            }
        }
    }

}
