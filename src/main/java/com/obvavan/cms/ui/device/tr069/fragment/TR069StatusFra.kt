/*
 * Shows a live status overview for one TR-069 device: traffic rate, uplink, PON optical readings,
 * CPU and memory, plus buttons for the diagnostic tools. One Runnable on a handler drives the
 * polling. It is posted when the device is reported online or the screen resumes, and it fires the
 * view-model requests. Each rate reply, or a failed rate request, posts it again after two
 * seconds, so the rate request alone keeps the loop going. The observers registered in
 * onRequestSuccess turn the LiveData replies into view updates, and the shared flags decide
 * whether polling runs and which mode it asks for.
 */
package com.obvavan.cms.ui.device.tr069.fragment

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.getLog10
import com.obvavan.cms.app.ext.setPointerInterval
import com.obvavan.cms.data.model.CapabilityInfo
import com.obvavan.cms.data.model.DevPonInfo
import com.obvavan.cms.databinding.Tr069FraStatusBinding
import com.obvavan.cms.ui.device.tr069.activity.StatusDiagnosisAct
import com.obvavan.cms.ui.device.tr069.activity.StatusPingAct
import com.obvavan.cms.ui.device.tr069.activity.StatusSpeedAct
import com.obvavan.cms.ui.device.tr069.activity.StatusTracerAct
import com.obvavan.cms.ui.device.tr069.vm.TR069StatusVm
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.getColorExt
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ToastUtils
import com.david.common.widget.MyHandler
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.util.Locale
import org.json.JSONObject

/**
 * TR069状态概览
 */
class TR069StatusFra :
    BaseFragment<TR069StatusVm, Tr069FraStatusBinding>() {

    /**
     * Set only by setOnLine; it gates the tool buttons, the uplink display and the start of
     * polling.
     */
    private var mIsOnline = false
    /**
     * True between onPause and onResume; while true, a rate reply does not post the Runnable
     * again, so the loop stops.
     */
    private var mIsPause = false
    /**
     * Passed to every request; false for the first round after setCapability or a resume, and set
     * true at the end of each run.
     */
    private var mIsRealTime = false
    private var mDeviceId = ""
    /**
     * Starts true and is flipped before it is read, so the first run asks only for rates. Runs 1,
     * 3, 5 fetch rates only; runs 2, 4 also fetch uplink, PON and status.
     */
    private var mIsOtherRequests = true
    private val mHandler = MyHandler(WeakReference(context))

    /**
     * With an empty device id nothing is requested, so no rate reply comes back to post the next
     * run.
     */
    private var mRunnable = Runnable {
        if (mDeviceId.isNotEmpty()) {
            // 速率数据接口
            mViewModel.cmsDevicesRate(mDeviceId, mIsRealTime)
            // 隔轮刷新
            mIsOtherRequests = !mIsOtherRequests
            if (mIsOtherRequests) {
                // 上联接口
                mViewModel.cmsDevicesConnect(mDeviceId, mIsRealTime)
                // PON光信号数据接口
                mViewModel.cmsPonInfo(mDeviceId, mIsRealTime)
                // CPU和状态接口
                mViewModel.cmsDevicesStatus(mDeviceId, mIsRealTime)
            }
            // Every run after the first asks the view model for real-time data.
            mIsRealTime = true
        }
    }

    companion object {
        /**
         * The id set here is the one every poll sends.
         */
        fun newInstance(deviceId: String): TR069StatusFra {
            val fragment = TR069StatusFra()
            fragment.mDeviceId = deviceId
            fragment.arguments = bundleOf("deviceId" to deviceId)
            return fragment
        }
    }

    /**
     * 设备能力集
     */
    fun setCapability(capability: String) {
        // Makes the next polling round a non-real-time request again.
        mIsRealTime = false
        val type = TypeToken.getParameterized(CapabilityInfo::class.java).type
        // Bad JSON or a null result returns before the view is touched.
        val capabilityInfo: CapabilityInfo = try {
            getGson().fromJson<CapabilityInfo>(capability, type)
        } catch (e: Exception) {
            null
        } ?: return
        val list = arrayListOf<String>()
        // The list holds the features to flag on ntvNetwork. VoIP is added when pots is missing or
        // 0, Wi-Fi when wifi is missing, and CATV when catv is missing or not supported. For
        // example, pots=2 with wifi present and no catv gives ["CATV"].
        if (capabilityInfo.pots != null) {
            if (capabilityInfo.pots == 0) {
                list.add("VoIP")
            }
        } else {
            list.add("VoIP")
        }
        if (capabilityInfo.wifi == null) {
            list.add("Wi-Fi")
        }
        if (capabilityInfo.catv == null || !capabilityInfo.catv.isSupport) {
            list.add("CATV")
        }
        mBind.ntvNetwork.setCapability(list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its device from the arguments.
        arguments?.run { mDeviceId = getString("deviceId", "") }
        // The loader is dismissed by the first rate reply, by any request error, or when the
        // device goes offline.
        showLoadingExt(getString(R.string.tr069_tips_loading_data))
    }

    override fun onBindViewClick() {
        // All four tool buttons share the same rule: they open their screen only while the device
        // is online, and otherwise show a toast.
        mBind.tvPing.setOnClickListener {
            if (mIsOnline) {
                startActivity(Intent(requireActivity(), StatusPingAct::class.java))
            } else {
                ToastUtils.toast(R.string.common_tips_device_not_online)
            }
        }
        mBind.tvTracert.setOnClickListener {
            if (mIsOnline) {
                startActivity(
                    Intent(
                        requireActivity(),
                        StatusTracerAct::class.java
                    )
                )
            } else {
                ToastUtils.toast(R.string.common_tips_device_not_online)
            }
        }
        mBind.tvSpeed.setOnClickListener {
            if (mIsOnline) {
                startActivity(
                    Intent(
                        requireActivity(),
                        StatusSpeedAct::class.java
                    )
                )
            } else {
                ToastUtils.toast(R.string.common_tips_device_not_online)
            }
        }
        mBind.tvDiagnosis.setOnClickListener {
            if (mIsOnline) {
                startActivity(
                    Intent(
                        requireActivity(),
                        StatusDiagnosisAct::class.java
                    )
                )
            } else {
                ToastUtils.toast(R.string.common_tips_device_not_online)
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.apply {
            // 设备速率
            devicesRateData.observe(this@TR069StatusFra) { data ->
                dismissLoadingExt()
                // A paused screen does not post again; onResume restarts the loop instead.
                if (!mIsPause) {
                    mHandler.postDelayed(mRunnable, 2000)
                }
                // 上传下载速率
                if (data.statistics.isNotEmpty()) {
                    // Only the first statistics entry is shown, with both rates formatted to two
                    // decimals.
                    val speedInfo = data.statistics[0]
                    // 下载速率(Mbps)
                    mBind.tvDownload.text = "%.2f".format(speedInfo.down_rate)
                    // 上传速率(Mbps)
                    mBind.tvUpload.text = "%.2f".format(speedInfo.up_rate)
                }
            }

            // 设备状态
            devicesStatus.observe(this@TR069StatusFra) { data ->
                // 系统内存
                mBind.tvMemory.text = "${data.Memory_Usage}%"
                mBind.rivMemory.setProgress(data.Memory_Usage)
                // CPU总利用率
                mBind.tvCpu.text = "${data.CPU_Usage}%"
                // Memory and CPU each feed both a percent label and a ring progress. Uptime is
                // multiplied by 60 before it goes to setDuration.
                mBind.rivCpu.setProgress(data.CPU_Usage)
                // 在线时长
                mBind.ntvNetwork.setDuration(data.uptime * 60)
            }

            // 上联情况
            devicesConnect.observe(this@TR069StatusFra) { data ->
                logI("setConnect == 数据回来","TR069TopologyView")
                // Uplink data is applied only while the device is online, and a null reply is
                // ignored.
                data?.let {
                    if (mIsOnline) {
                        mBind.ntvNetwork.setConnect(it)
                    }
                }
            }

            // PON光信号数据
            ponInfoData.observe(this@TR069StatusFra) { data ->
                val ponData = JSONObject(data).getString("data")
                // The reply is a JSON string whose "data" field holds the PON payload, and that
                // payload is parsed into DevPonInfo.
                val type = TypeToken.getParameterized(DevPonInfo::class.java).type
                // A parse failure gives null, so none of the PON views change.
                val ponInfo: DevPonInfo? = try {
                    getGson().fromJson<DevPonInfo>(ponData, type)
                } catch (e: Exception) {
                    null
                }
                ponInfo?.let {
                    // When pon_mode is null the label shows "PON".
                    mBind.tvType.text = it.pon_mode ?: "PON"
                    mBind.tvState.text = getString(R.string.common_string_state)
                    mBind.tvState.setTextColor(getColorExt(R.color.c_0962FF))
                    // ===== 接收功率 =====
                    val txPowerPoint = it.rxPower.split("\\s+".toRegex())
                    if (txPowerPoint.size > 1) {
                        val rxPow = "%.2f".format(Locale.US, txPowerPoint[0].toFloat()).toFloat()
                        // GPON uses its own six-value table. The whole table goes to
                        // setPointerInterval to get the angle, and only its middle four entries go
                        // to setScale.
                        val powerCalibration = if (it.pon_mode == "GPON") {
                            arrayOf(-34, -29, -28, -8, -3, 2)
                        } else {
                            arrayOf(-33, -28, -27, -3, 0, 5)
                        }
                        val angle = powerCalibration.asList().setPointerInterval(rxPow)
                        mBind.pivPointer.setScale(
                            powerCalibration[1],
                            powerCalibration[2],
                            powerCalibration[3],
                            powerCalibration[4]
                        )
                        mBind.pivPointer.setRotationAngle(angle, rxPow, txPowerPoint[1])
                    } else {
                        // A bare number above 1 goes through getLog10 and is otherwise used as is.
                        // It always uses the GPON table and passes no unit. A non-numeric value
                        // leaves the pointer unchanged.
                        if (it.rxPower.toDoubleOrNull() != null) {
                            val rxPow = it.rxPower.toDouble()
                            val finalTxPow =
                                "%.2f".format(Locale.US, if (rxPow > 1) rxPow.getLog10() else rxPow)
                                    .toFloat()
                            val powerCalibration = arrayOf(-34, -29, -28, -8, -3, 2)
                            val angle = powerCalibration.asList().setPointerInterval(finalTxPow)
                            mBind.pivPointer.setScale(
                                powerCalibration[1],
                                powerCalibration[2],
                                powerCalibration[3],
                                powerCalibration[4]
                            )
                            mBind.pivPointer.setRotationAngle(angle, finalTxPow)
                        }
                    }
                    // ===== 发射功率 =====
                    val powerPoint = it.txPower.split("\\s+".toRegex())
                    // When a unit is present it goes to the unit label. A bare number of 10000 or
                    // more goes through getLog10, and non-numeric text is shown raw.
                    mBind.tvPower.text = if (powerPoint.size > 1) {
                        mBind.tvPowerUnit.text = powerPoint[1]
                        "%.2f".format(powerPoint[0].toFloat())
                    } else {
                        if (it.txPower.toDoubleOrNull() != null) {
                            val txPow = it.txPower.toDouble()
                            "%.2f".format(if (txPow >= 10000) txPow.getLog10() else txPow)
                        } else {
                            it.txPower
                        }
                    }

                    // ===== 电压 =====
                    val voltagePoint = it.voltage.split("\\s+".toRegex())
                    // A bare voltage of 1000 or more is divided by 1000, so "3300" shows "3.30".
                    // The unit label is left as it was.
                    mBind.tvVoltage.text = if (voltagePoint.size > 1) {
                        mBind.tvVoltageUnit.text = voltagePoint[1]
                        "%.2f".format(voltagePoint[0].toFloat())
                    } else {
                        if (it.voltage.toDoubleOrNull() != null) {
                            val voltage = it.voltage.toDouble()
                            "%.2f".format(if (voltage >= 1000) voltage / 1000 else voltage)
                        } else {
                            it.voltage
                        }
                    }
                    // ===== 电流 =====
                    val biasCurrentPoint = it.biasCurrent.split("\\s+".toRegex())
                    // Follows the same rules as transmit power: a bare value of 10000 or more goes
                    // through getLog10.
                    mBind.tvCurrent.text = if (biasCurrentPoint.size > 1) {
                        mBind.tvCurrentUnit.text = biasCurrentPoint[1]
                        "%.2f".format(biasCurrentPoint[0].toFloat())
                    } else {
                        if (it.biasCurrent.toDoubleOrNull() != null) {
                            val biasCurrent = it.biasCurrent.toDouble()
                            "%.2f".format(if (biasCurrent >= 10000) biasCurrent.getLog10() else biasCurrent)
                        } else {
                            it.biasCurrent
                        }
                    }
                    // ===== 温度 =====
                    val temperatureFloat = it.temp.toFloat()
                    // A temperature of 256 or more is divided by 256, so 11520 shows "45.00",
                    // while 40 shows "40.00".
                    mBind.tvTemperature.text =
                        "%.2f".format(if (temperatureFloat >= 256) (temperatureFloat / 256) else temperatureFloat)
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        // Only a failed rate request posts the next run, which keeps polling alive. Other failures
        // only hide the loader.
        if (loadStatus.requestCode == "/v1/cms/devices/dev-statistics" && !mIsPause) {
            mHandler.postDelayed(mRunnable, 2000)
        }
    }

    /**
     * 在线离线状态
     */
    fun setOnLine(mIsOnline: Boolean) {
        // Going online posts a run at once, while going offline only hides the loader.
        this.mIsOnline = mIsOnline
        mBind.ntvNetwork.setOnLine(mIsOnline)
        if (this.mIsOnline) {
            mHandler.postDelayed(mRunnable, 0)
        } else {
            dismissLoadingExt()
        }
    }

    override fun onResume() {
        super.onResume()
        // Polling restarts only if the screen was paused and the device is online. The first round
        // after a resume is non-real-time, and the alternation counter keeps its place.
        if (mIsPause && mIsOnline) {
            mIsPause = false
            mIsRealTime = false
            mHandler.postDelayed(mRunnable, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        mIsPause = true
        // Drops any pending run. A rate reply that is still in flight will not post again, because
        // mIsPause is already true.
        mHandler.removeCallbacks(mRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending callback and message on the handler, including the polling
        // Runnable.
        mHandler.removeCallbacksAndMessages(null)
    }
}
