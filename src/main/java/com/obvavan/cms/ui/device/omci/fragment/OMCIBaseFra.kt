/*
 * Fills the ONU basic-information screen from an OMCIBasicInfo passed to setBaseInfo, which must
 * run after the view binding exists. Missing text fields go through isEmpty2Str, and numeric
 * fields of zero or below show "N/A".
 */
package com.obvavan.cms.ui.device.omci.fragment

import android.os.Bundle

import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.data.model.OMCIBasicInfo
import com.obvavan.cms.databinding.OmciFraBaseBinding
import com.david.common.utils.DateOrTimeUtil

/**
 * Description: OMCI Information about ONU
 */
class OMCIBaseFra : BaseFragment<BaseVm, OmciFraBaseBinding>() {
    companion object {
        fun newInstance(): OMCIBaseFra {
            return OMCIBaseFra()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * 设置基本信息
     * */
    fun setBaseInfo(info: OMCIBasicInfo) {
        mBind.dblPonId.setContent(info.PonId.isEmpty2Str())
        // onuId is shown as given, with no empty placeholder.
        mBind.dblOnuId.setContent("${info.OnuId}")
        mBind.dblName.setContent(info.OnuName.isEmpty2Str())
        mBind.dblDescribe.setContent(info.OnuDesc.isEmpty2Str())
        mBind.dblModel.setContent(info.EquipId.isEmpty2Str())
        // MAC and SN always show "N/A", whatever the info holds.
        mBind.dblMac.setContent("N/A")
        mBind.dblSn.setContent("N/A")
        mBind.dblPonSn.setContent(info.PonSn.isEmpty2Str())
        mBind.dblHardware.setContent(info.HwVersion.isEmpty2Str())
        mBind.dblSoftware.setContent(info.SwVersion.isEmpty2Str())
        // A runningTime of zero or below shows "N/A" rather than a zero duration.
        mBind.dblWorking.setContent(if (info.RunningTime > 0) DateOrTimeUtil.time2String(info.RunningTime.toLong()) else "N/A")
        // lastTime is multiplied by 1000, so it is treated as seconds and getDate receives
        // milliseconds.
        mBind.dblGoLive.setContent(if (info.LastTime > 0) DateOrTimeUtil.getDate(info.LastTime * 1000L, 7) else "N/A")
        // A controlFlag of 0 (enabled) shows "Active"; every other value shows "DeActive".
        mBind.dblControl.setContent(if (info.ControlFlag == 0) "Active" else "DeActive")
        // An empty profile name falls back to the device_deployed string.
        mBind.dblDeploy.setContent(info.MultSrvPrfName.ifEmpty { getString(R.string.device_deployed) })
        mBind.dblMatching.setContent(getString(if (info.MatchState == 1) R.string.match else R.string.un_match))
        mBind.dblManufacturer.setContent(info.VendorId.isEmpty2Str())
        mBind.dblType.setContent(info.OnuType.isEmpty2Str())
    }

}
