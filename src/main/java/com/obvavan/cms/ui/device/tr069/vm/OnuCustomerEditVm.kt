/*
 * Sends edited customer contact details for a device through the repository and posts the server
 * response into a LiveData, so observers see the update result.
 */
package com.obvavan.cms.ui.device.tr069.vm

import androidx.lifecycle.MutableLiveData

import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.send.CustomerData
import com.david.common.mvvm.ext.rxHttpRequest

class OnuCustomerEditVm : BaseVm() {

    val cmsCustomerData = MutableLiveData<String>()

    /**
     * 修改CPE设备客户联系人信息
     */
    fun cmsDevicesCustomer(data: CustomerData) {
        rxHttpRequest {
            onRequest = { cmsCustomerData.value = Repository.cmsDevicesCustomer(data, 1).await() }
        }
    }
}
