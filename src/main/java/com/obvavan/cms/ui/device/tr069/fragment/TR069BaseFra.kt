/*
 * Shows a device's basic details as labelled rows and keeps them up to date. The device info
 * arrives through setBaseInfo. If the fragment is STARTED or RESUMED, it renders the info at once
 * and, for an online device, asks the view model for realtime details. Otherwise it parks the info
 * in mBaseInfo, and lazyLoadData renders it later and makes the same request. Once a request
 * succeeds, onRequestSuccess observes devicesDetailsData, so the fresher details overwrite the
 * rows drawn from the first info.
 */
package com.obvavan.cms.ui.device.tr069.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.convertTimeFormat
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.data.model.DeviceDetailsInfo
import com.obvavan.cms.databinding.Tr069FraBaseBinding
import com.obvavan.cms.ui.device.tr069.vm.TR069BaseVm

class TR069BaseFra :
    BaseFragment<TR069BaseVm, Tr069FraBaseBinding>() {
    /**
     * Set only through newInstance; setBaseInfo uses it as the device id for the realtime request.
     */
    var mDeviceId = ""

    /**
     * Holds info that arrived while the fragment was not visible; nothing here clears it, so every
     * lazy load renders it again.
     */
    var mBaseInfo: DeviceDetailsInfo? = null

    companion object {
        fun newInstance(deviceId: String) = TR069BaseFra().apply {
            mDeviceId = deviceId
            arguments = bundleOf("deviceId" to deviceId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its device from the arguments.
        arguments?.run { mDeviceId = getString("deviceId", "") }
    }

    /**
     * Does nothing until setBaseInfo has cached some info.
     */
    override fun lazyLoadData() {
        mBaseInfo?.let {
            setBaseData(it)
            if (it.runningState == "online") {
                mViewModel.cmsDevicesDetails(it.deviceId, "realtime")
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each non-null result replaces all rows; a null result is ignored, so the earlier values
        // stay on screen.
        mViewModel.devicesDetailsData.observe(this) {
            if (it != null) {
                setBaseData(it)
            }
        }
    }

    /**
     * 更新控件数据
     */
    private fun setBaseData(it: DeviceDetailsInfo) {
        // A missing OLT name falls back to the local label string; the other text fields go
        // through isEmpty2Str.
        val oltName = it.oltDisplay ?: getString(R.string.ICLocal)
        mBind.dblPon.setContent(it.ponId.isEmpty2Str())
        mBind.dblOlt.setContent(oltName)
        mBind.dblSn.setContent(it.sn.isEmpty2Str())
        mBind.dblMac.setContent(it.mac.isEmpty2Str())
        mBind.dblWanIp.setContent(it.ip.isEmpty2Str())
        mBind.dblWanFirm.setContent(it.manufacturer.isEmpty2Str())
        mBind.dblModel.setContent(it.model.isEmpty2Str())
        mBind.dblHardware.setContent(it.hardwareVersion.isEmpty2Str())
        mBind.dblSoftware.setContent(it.softwareVersion.isEmpty2Str())
        mBind.dblBuild.setContent(it.compileTime.isEmpty2Str())
        // Null or empty time shows "N/A", so convertTimeFormat only ever gets a non-empty value.
        if (it.lastOnlineTime.isNullOrEmpty()) {
            mBind.dblGoLive.setContent("N/A")
        } else {
            mBind.dblGoLive.setContent(it.lastOnlineTime.convertTimeFormat())
        }
        mBind.dblStun.setContent(
            getString(
                if (it.stunEnable) {
                    R.string.IC_Enable
                } else {
                    R.string.IC_Disable
                }
            )
        )
        mBind.dblNat.setContent(
            getString(
                if (it.stunDetected) {
                    R.string.tr069_mora
                } else {
                    R.string.tr069_mord
                }
            )
        )
        // Counts are shown as plain numbers, e.g. wanNum 2 shows "2".
        mBind.dblWan.setContent(it.wanNum.toString())
        mBind.dblLan.setContent(it.lanNum.toString())

        mBind.dblPots.setContent(it.potsNum.toString())
    }

    /**
     * 可见时直接刷新数据，否则先缓存，等懒加载时再显示
     */
    fun setBaseInfo(info: DeviceDetailsInfo) {
        // Only STARTED or RESUMED count as visible; any earlier state, such as CREATED, takes the
        // caching branch.
        if (lifecycle.currentState == Lifecycle.State.STARTED || lifecycle.currentState == Lifecycle.State.RESUMED) {
            setBaseData(info)

            if (info.runningState == "online") {
                mViewModel.cmsDevicesDetails(mDeviceId, "realtime")
            }
        } else {
            mBaseInfo = info
        }
    }
}
