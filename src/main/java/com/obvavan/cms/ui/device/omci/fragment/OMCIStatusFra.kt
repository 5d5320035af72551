/*
 * Shows one ONU's status from an OMCIMqttData bean and lets the user reboot it or switch it
 * between enabled and disabled. Each button opens a confirmation dialog; on confirm, the shared
 * bean's module field is set and the matching view-model call is made. Results come back through
 * the LiveData observers registered in onRequestSuccess. A successful enable/disable triggers a
 * details reload, and setBaseInfo then redraws every status widget and updates mControlFlag.
 * setWiFiSwitch and setNetwork are called from outside, and the OLT state they store only takes
 * effect on the next setBaseInfo call.
 */
package com.obvavan.cms.ui.device.omci.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import androidx.lifecycle.Observer
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.getConfigState2Str
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.ext.setPointerInterval
import com.obvavan.cms.data.model.OMCIBasicInfo
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.send.ActiveBatchData
import com.obvavan.cms.databinding.OmciFraStatusBinding
import com.obvavan.cms.ui.device.omci.adapter.OMCIAbilityAda
import com.obvavan.cms.ui.device.omci.vm.OMCIDetailsVm
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.grid
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.ToastUtils
import com.david.common.widget.dialog.MyDialog1
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class OMCIStatusFra : BaseFragment<OMCIDetailsVm, OmciFraStatusBinding>() {

    companion object {
        /**
         * The bean is kept in a property, and as JSON in the fragment arguments, from which
         * initView reads it again in an instance the system recreates.
         */
        fun newInstance(data: OMCIMqttData?): OMCIStatusFra {
            val args = OMCIStatusFra()
            args.mBean = data
            args.arguments = bundleOf("bean" to data?.toJsonStr())
            return args
        }
    }

    /**
     * Every request reuses this same object, and only its module field is changed before each
     * call.
     */
    var mBean: OMCIMqttData? = null
    private val mData = ArrayList<String>()
    private var mAdapter: OMCIAbilityAda? = null
    /**
     * Only setBaseInfo reads this value: the disconnection button is enabled only when it is
     * exactly "online".
     */
    private var mOltState: String = "online"
    /**
     * Overwritten from controlFlag on every setBaseInfo call. It picks the dialog wording and is
     * sent flipped in the batch request.
     */
    private var mControlFlag = 0 // 0 启用 1 禁用

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getString("bean")?.let { mBean = gson.fromJson(it, OMCIMqttData::class.java) }
        // Both action buttons stay disabled until the first setBaseInfo call sets their real state
        // from device data.
        mBind.tvDisconnection.isSelected = true
        mBind.tvDisconnection.isEnabled = false
        mBind.tvRestart.isEnabled = false
        initData()
    }

    private fun initData() {
        mData.add("WAN")
        mData.add(getString(R.string.cms_wifi))
        mData.add("TR-069")
        // A two-column grid for the three ability labels. The list is hidden, but the adapter is
        // still used so setBaseInfo can call setOnLine on it.
        mBind.rvAbility.grid(2)
        mAdapter = OMCIAbilityAda(requireActivity(), mData)
        mBind.rvAbility.adapter = mAdapter
        mBind.rvAbility.visibility = View.GONE
    }

    override fun onBindViewClick() {
        mBind.tvRestart.setOnClickListener {
            val dialog = MyDialog1(requireContext()).apply {
                setCancelable(false)
                setContent(
                    getString(R.string.utils_title), getString(R.string.modifying_needs_to_restart)
                )
                setButText(getString(R.string.common_cancel), getString(R.string.common_restart))
                // The listener gets true for the confirm button, which is labelled restart. Cancel
                // does nothing, and so does a null bean.
                setOnButListener {
                    if (it) {
                        mBean?.run {
                            this.module = "onu_reboot"
                            mViewModel.cmsOMCIReboot(this)
                        }
                    }
                }
            }
            // A new dialog is built on every click, so this check only guards that fresh instance.
            if (!dialog.isShowing) {
                dialog.show()
            }
        }

        mBind.tvDisconnection.setOnClickListener {
            val dialog = MyDialog1(requireContext()).apply {
                setCancelable(false)
                setContent(
                    getString(R.string.utils_title), getString(
                        if (mControlFlag == 0) R.string.disabling_until_restart else R.string.enabling_until_restart
                    )
                )
                setButText(getString(R.string.common_cancel), getString(R.string.common_restart))
                setOnButListener {
                    if (it) {
                        mBean?.run {
                            // The request holds exactly one ActiveBatchData entry, which is why
                            // the observer treats SuccessNum == 1 as success. It asks for the
                            // flipped flag: 1 disables an enabled ONU, 0 enables a disabled one.
                            val tmpData = ActiveBatchData(1 - mControlFlag, this.OnuId, this.PonId)
                            this.module = "onu_active_batch"
                            mViewModel.cmsActiveBatch(this, arrayListOf(tmpData))
                        }
                    }
                }
            }
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    override fun onRequestSuccess() {
        // OMCI 重启
        mViewModel.cmsOMCIRebootData.observe(this, Observer {
            // Any other code shows nothing here. On code 0, data must be a JSON string containing
            // an integer SuccessNum, or getInt throws.
            if (it.code == 0) {
                val mObj = JSONObject(it.data as String)
                val successNum = mObj.getInt("SuccessNum")
                // Only the exact value 1 counts as success. For example, SuccessNum 0 or 2 shows
                // the failure toast.
                if (successNum == 1) {
                    ToastUtils.toastOrImage(getString(R.string.aTE), 2)
                } else {
                    ToastUtils.toastOrImage(getString(R.string.modify_fail))
                }
            }
        })

        // 启停
        mViewModel.cmsActiveBatchData.observe(this, Observer {
            if (it.code == 0) {
                val mObj = JSONObject(it.data as String)
                val successNum = mObj.getInt("SuccessNum")
                if (successNum == 1) {
                    ToastUtils.toastOrImage(
                        getString(R.string.take_effect_after_restart), 2
                    )
                    // A re-fetch of details brings the new controlFlag back through the details
                    // observer into setBaseInfo. This flips the button label and mControlFlag.
                    mBean?.run {
                        this.module = "onu_info_detail"
                        mViewModel.cmsOMCIDetails(this)
                    }
                } else {
                    ToastUtils.toastOrImage(getString(R.string.modify_fail))
                }
            }
        })

        // OMCI 详情数据
        mViewModel.cmsOMCIDetailsData.observe(this, Observer {
            if (it.code == 0) {
                val json = it.data as String
                val type = object : TypeToken<OMCIBasicInfo>() {}.type
                // 解析失败时视为无数据
                val data: OMCIBasicInfo? = try {
                    // A malformed payload yields null, and the screen then keeps its previous
                    // values.
                    gson.fromJson<OMCIBasicInfo>(json, type)
                } catch (e: Exception) {
                    null
                }
                if (data != null) setBaseInfo(data)
            }
        })
    }

    /** 能力展示 */
    fun setNetwork(ethCount: Int, wifiCount: Int, catvCount: Int) {
        mBind.ntvNetwork.setCapability(ethCount, wifiCount, catvCount)
    }

    /**
     * The value is only stored here, so the disconnection button changes only when setBaseInfo
     * next runs.
     */
    fun setWiFiSwitch(oltState: String) {
        mOltState = oltState
    }

    /** 基础信息 */
    fun setBaseInfo(data: OMCIBasicInfo) {
        // Only runningState 1 counts as online. Any other value, such as 0 or 2, takes the offline
        // colours and text below.
        if (data.RunningState == 1) { // 1-在线
            mAdapter?.setOnLine()
            mBind.blRun.setImage(
                requireContext().getDrawable(R.color.RestoreButtonColor),
                requireContext().getDrawable(R.drawable.is_online)
            )
            mBind.blAllocation.setBg(requireContext().getDrawable(R.color.RestoreButtonColor))
        } else {
            mBind.blRun.setImage(
                requireContext().getDrawable(R.color.LEDColor),
                requireContext().getDrawable(R.drawable.is_offline)
            )
            mBind.blAllocation.setBg(requireContext().getDrawable(R.color.DefaultLEDColor))
        }

        mBind.ntvNetwork.setOnuType(data.OnuType.isEmpty2Str())
        mBind.ntvNetwork.setOnLine(data.RunningState == 1)

        // The pointer is drawn only when exactly six range values arrive. Only indices 1 to 4 are
        // passed as scale marks, and indices 0 and 5 reach only setPointerInterval.
        if (data.RxpowerRange.size == 6) {
            val angle = setPointerInterval(data.RxpowerRange, data.RxPower.toFloat())
            mBind.pivPointer.setScale(
                data.RxpowerRange[1], data.RxpowerRange[2], data.RxpowerRange[3], data.RxpowerRange[4]
            )
            mBind.pivPointer.setRotationAngle(angle, data.RxPower.toFloat())
        }

        mBind.tvDistance.text = data.Range.toString()
        mBind.tvRun.text = getString(
            when (data.RunningState) {
                1 -> R.string.online
                else -> {
                    R.string.offline
                }
            }
        )
        mBind.tvAllocation.text = getConfigState2Str(data.ConfigState)

        // A reading of exactly 0.0 is shown as "--". Other values are rounded to two decimals in
        // the default locale, so 3.14159 becomes "3.14".
        mBind.tvPower.text = if (data.TxPower == 0.0) "--" else "%.2f".format(data.TxPower)
        mBind.tvCurrent.text = if (data.BiasCurrent == 0.0) "--" else "%.2f".format(data.BiasCurrent)
        mBind.tvVoltage.text = if (data.Voltage == 0.0) "--" else "%.2f".format(data.Voltage)
        mBind.tvTemperature.text = if (data.Temperature == 0.0) "--" else "%.2f".format(data.Temperature)

        // A controlFlag of 1 shows the "enable" label and any other value shows "disable". The
        // same flag sets the selected state two lines below.
        mBind.tvDisconnection.text = getString(
            if (data.ControlFlag == 1) R.string.enable else R.string.disable
        )
        // Reboot is only offered while the ONU is online. Enable/disable depends on the stored OLT
        // state instead.
        mBind.tvRestart.isEnabled = data.RunningState == 1
        mBind.tvDisconnection.isSelected = data.ControlFlag == 1
        mBind.tvDisconnection.isEnabled = mOltState == "online"

        mControlFlag = data.ControlFlag
    }

}
