/*
 * Shows an OLT's basic details as labelled rows, filled from the DeviceDetailsInfo that the view
 * model's devicesDetailsData observer delivers. Data that arrives before the fragment is started
 * is kept in mBaseInfo, and lazyLoadData applies it later. The fragment is registered with
 * EventBus from initView to onDestroy. A subnet rename event requests the details again, and a
 * description event writes the new text straight into the view. Tapping the subnet row or the
 * description row opens an editing screen, and the description screen receives the current text.
 */
package com.obvavan.cms.ui.device.olt.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.DeviceDetailsInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OltFraBaseBinding
import com.obvavan.cms.ui.device.olt.activity.OltDescribeAct
import com.obvavan.cms.ui.device.olt.activity.OltSubnetAct
import com.obvavan.cms.ui.device.olt.vm.OltDetailsVm
import com.david.common.mvvm.ext.getStringExt
import com.david.common.mvvm.ext.logI
import com.david.common.utils.DateOrTimeUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * OLT 详情 基础信息
 */
class OltBaseFra :BaseFragment<OltDetailsVm, OltFraBaseBinding>() {
    companion object {
        fun newInstance() = OltBaseFra()
    }

    /**
     * Holds details that arrived while the fragment was neither STARTED nor RESUMED, so
     * lazyLoadData can apply them; it is never cleared.
     */
    private var mBaseInfo: DeviceDetailsInfo? = null
    /**
     * Device id from the last details that were shown; the subnet rename event uses it to request
     * details again, and it stays empty until then.
     */
    private var mOltId: String = ""
    /**
     * Description handed to OltDescribeAct; it becomes empty instead of null when the details have
     * none, and description events overwrite it.
     */
    private var mDeviceDesc: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
    }
    override fun lazyLoadData() {
        mBaseInfo?.let {
            setBaseData(it)
        }
    }
    fun setBaseData(baseInfo: DeviceDetailsInfo) {
        // Views are written only in these two states; in any other state the data is parked for
        // lazyLoadData instead.
        if (lifecycle.currentState == Lifecycle.State.STARTED || lifecycle.currentState == Lifecycle.State.RESUMED) {
            //子区域
            val subnetStr:String
            mDeviceDesc = baseInfo.deviceDesc ?: ""
            // A cmsVersion above 1 shows the topology path under the topology title; version 1 or
            // lower shows the region under the subnet title.
            if(UserUtil.cmsVersion>1){
                mBind.dblSubnet.setTitle(getString(R.string.topology))
                subnetStr = baseInfo.topologyPath.isEmpty2Str()
            }else{
                mBind.dblSubnet.setTitle(getString(R.string.subnet))
                // The raw value "region.unallocated" is replaced by localized text; any other
                // region is shown as it is.
                subnetStr = if (baseInfo.region == "region.unallocated") {
                    getStringExt(R.string.region_unallocated)
                } else {
                    baseInfo.region
                }
            }
            mOltId = baseInfo.deviceId
            mBind.dblSubnet.setContent(subnetStr)
            mBind.dblName.setContent(baseInfo.deviceName.isEmpty2Str())
            mBind.dblDescribe.setContent(baseInfo.deviceDesc.isEmpty2Str())
            mBind.dblType.setContent(baseInfo.productClass)
            mBind.dblWanFirm.setContent(baseInfo.manufacturer)
            mBind.dblModel.setContent(baseInfo.model)
            mBind.dblSn.setContent(baseInfo.sn)
            mBind.dblHardware.setContent(baseInfo.hardwareVersion)
            mBind.dblSoftware.setContent(baseInfo.softwareVersion)
            mBind.dblMac1.setContent(baseInfo.mac)
            mBind.dblMac2.setContent(baseInfo.mgmtMac.isEmpty2Str())
            // This row shows the phone's current time when the data was applied, not a value taken
            // from baseInfo.
            mBind.dblTime.setContent(DateOrTimeUtil.getDate(System.currentTimeMillis(), 7))
        }else{
            mBaseInfo = baseInfo
        }
    }
    /**
     * Puts "N/A" in every row; a NullPointerException raised while doing so is caught and ignored.
     */
    fun setBaseError() {
        try {
            mBind.dblSubnet.setContent("N/A")
            mBind.dblName.setContent("N/A")
            mBind.dblDescribe.setContent("N/A")
            mBind.dblType.setContent("N/A")
            mBind.dblWanFirm.setContent("N/A")
            mBind.dblModel.setContent("N/A")
            mBind.dblSn.setContent("N/A")
            mBind.dblHardware.setContent("N/A")
            mBind.dblSoftware.setContent("N/A")
            mBind.dblMac1.setContent("N/A")
            mBind.dblMac2.setContent("N/A")
            mBind.dblTime.setContent("N/A")
        } catch (e: NullPointerException) {
        }
    }


    override fun onBindViewClick() {
        mBind.dblSubnet.setOnClickListener {
            startActivity(Intent(requireActivity(), OltSubnetAct::class.java))
        }
        mBind.dblDescribe.setOnClickListener {
            startActivity(Intent(requireActivity(), OltDescribeAct::class.java)
                .putExtra("deviceDesc", mDeviceDesc)
            )
        }
    }
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each non-null details object goes through setBaseData, so lifecycle state decides
        // whether it is shown now or deferred.
        mViewModel.devicesDetailsData.observe(this) {
            it.logI("devicesDetailsData")
            it?.let { info ->
                setBaseData(info)
            }
        }
    }
    /**
     * 更改子网名称后修改列表子网名称
     * 或者修改完成描述后刷新页面描述
     */
    @Subscribe
    fun onEventBusData(event: EventBusData) {
        when (event.name) {
            "OltSubnetName" -> {
                // The new result returns through the devicesDetailsData observer and refreshes
                // every row, including the subnet row.
                mViewModel.cmsDevicesDetails(mOltId)
            }
            "OltDeviceDesc" -> {
                // Updates both the stored and the shown description without any network request.
                mDeviceDesc = event.content
                mBind.dblDescribe.setContent(mDeviceDesc)
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
