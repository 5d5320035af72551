/*
 * Shows the live status of one OLT device: a port panel, a traffic-rate line chart, and cards for
 * ONU counts, power, fans, CPU, memory, temperature, optical readings, electric-port settings and
 * VLAN data. The host activity calls setStateInfo. When the device is online, that starts
 * requestData and then repeats it every 10 s through mRunnable on mHandler. Each LiveData observed
 * in onRequestSuccess delivers a code and a JSON string, which is parsed with Gson and written
 * into the binding. A panel tap reaches setItemOnClickListener, which changes mMarkBit, shows the
 * matching cards and restarts polling for that port type.
 */
package com.obvavan.cms.ui.device.olt.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.getRounding
import com.obvavan.cms.app.ext.initChart
import com.obvavan.cms.app.ext.setOltPanelData
import com.obvavan.cms.app.ext.setPointerInterval
import com.obvavan.cms.app.ext.setUpChartSet
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.dialog.BottomOltModuleDialog
import com.obvavan.cms.app.widget.dialog.OltPortDialog
import com.obvavan.cms.data.model.DeviceDetailsInfo
import com.obvavan.cms.data.model.Module
import com.obvavan.cms.data.model.OltBriefInfo
import com.obvavan.cms.data.model.OltElectricInfo
import com.obvavan.cms.data.model.OltLightInfo
import com.obvavan.cms.data.model.OltPanelInfo
import com.obvavan.cms.data.model.OltRateInfo
import com.obvavan.cms.data.model.OltRateInfoSubList
import com.obvavan.cms.data.model.OltRateInfoSubListItem
import com.obvavan.cms.data.model.OltStatusInfo
import com.obvavan.cms.data.model.OltVlanInfo
import com.obvavan.cms.data.model.OltPanelData
import com.obvavan.cms.data.model.PortInfo
import com.obvavan.cms.databinding.OltFraStatusBinding
import com.obvavan.cms.ui.device.olt.activity.OltDetailsAct
import com.obvavan.cms.ui.device.olt.adapter.OltPanelAda
import com.obvavan.cms.ui.device.olt.vm.OltStatusVm
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.getDrawableExt
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.horizontal
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvB
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.DateOrTimeUtil
import com.david.common.widget.MyHandler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Acts as the ItemOnClickListener handed to OltPanelAda, so taps on panel items come back through
 * setItemOnClickListener.
 */
class OltStatusFra : BaseFragment<OltStatusVm, OltFraStatusBinding>(), AppCallback.ItemOnClickListener {

    /**
     * Host activity set in newInstance. It is only used to toggle setSlide while the panel list is
     * being dragged.
     */
    private var mOltAct: OltDetailsAct? = null
    private var mAdapter: OltPanelAda? = null

    /**
     * Last rate series received. It is kept so the up/down toggles can redraw the chart without a
     * new request.
     */
    private var mRateChart: OltRateInfoSubList? = null
    /**
     * Filled from the stored "oltId" value in newInstance. mRunnable skips requests while it is
     * empty.
     */
    private var mDeviceId = ""
    /**
     * Current port filter: "ALL", "PON", "光口", "电口" or another adapter text. It decides both the
     * visible cards and which endpoints requestData calls.
     */
    private var mMarkBit: String = "ALL"
    /**
     * Set only in setStateInfo. onResume restarts polling only when this is true.
     */
    private var mIsOnline: Boolean = false
    private var mIsPause = false
    /**
     * Model string passed to setOltPanelData. The panel observer may rewrite it once the gpon
     * count is known.
     */
    private var mModel = "FD1608S-B2"

    /**
     * Temperature icon from the layout, shown again when the status returns to normal.
     */
    private var mTempIcon: Drawable? = null

    /**
     * Fan and power entries rebuilt on each status response and shown by the bottom dialogs. While
     * they are empty, the vFan and vPower clicks do nothing.
     */
    private val mFan = arrayListOf<Module>()
    private val mPower = arrayListOf<Module>()

    companion object {
        // Values are written straight into fields and kept in the arguments for a recreated
        // instance. A null model falls back to the same default as the field.
        fun newInstance(oltAct: OltDetailsAct, model: String?): OltStatusFra {
            val fra = OltStatusFra()
            fra.mOltAct = oltAct
            fra.mModel = model ?: "FD1608S-B2"
            fra.mDeviceId = getMvS("oltId")
            fra.arguments = bundleOf("model" to fra.mModel, "deviceId" to fra.mDeviceId)
            return fra
        }
    }

    /**
     * Carries the 20 ms homing post and the repeating mRunnable. Clearing it in onPause and
     * onDestroy stops both.
     */
    private val mHandler: MyHandler = MyHandler(WeakReference(context))

    /**
     * Port list shared with OltPanelAda and setOltPanelData, so both read the same entries.
     */
    private val mData = arrayListOf<OltPanelData>()

    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its screen, model and device from its host and
        // the arguments.
        arguments?.run {
            mOltAct = activity as? OltDetailsAct
            mModel = getString("model", mModel)
            mDeviceId = getString("deviceId", "")
        }
        // The loading dialog stays up until the first panel response arrives. When the device is
        // offline, setStateInfo dismisses it instead.
        showLoadingExt(this@OltStatusFra.getString(R.string.dataLoading))

        mBind.rvPanel.horizontal()

        mAdapter = OltPanelAda(mData, mHandler, this)
        // Draws the initial panel background for the current mModel. setStateInfo redraws it when
        // the device is online.
        mBind.ivPanel.background = setOltPanelData(mData, mModel)
        mBind.rvPanel.adapter = mAdapter
        mBind.lcRate.initChart(requireContext())
        mTempIcon = mBind.ivTemperature.drawable

        // All three start selected: the panel image is shown instead of the scrolling list, and
        // both the up and down series are plotted.
        mBind.ivSwitch.isSelected = true
        mBind.tvUp.isSelected = true
        mBind.tvDown.isSelected = true
    }

    override fun onBindViewClick() {

        // Watches touches on the panel list without consuming them. Returning false lets the
        // RecyclerView keep scrolling normally.
        mBind.rvPanel.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // While a finger moves over the list, the host activity is told
                        // setSlide(false). An up or cancel event sets it back to true.
                        mOltAct?.setSlide(false)
                    }

                    MotionEvent.ACTION_UP -> {
                        mOltAct?.setSlide(true)

                        //归位本机 主节点
                        mAdapter?.run {
                            // homingView is posted 20 ms later instead of being run inside the
                            // intercept callback. onPause clears this post along with polling.
                            mHandler.postDelayed({
                                homingView()
                            }, 20)
                        }
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        mOltAct?.setSlide(true)
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                "onTouchEvent     action==${e.action}".logI("OltPanelAda -- 0")
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        })


        mBind.tvExplain.setOnClickListener {
            OltPortDialog(requireContext()).show()
        }

        mBind.tvExplain.setOnClickListener {
            OltPortDialog(requireContext()).show()
        }

        // Toggles between the static panel image (selected) and the scrollable list in hsvPanel
        // (unselected).
        mBind.ivSwitch.setOnClickListener {

            mBind.ivSwitch.isSelected = !mBind.ivSwitch.isSelected
            mBind.hsvPanel.visibility =
                if (mBind.ivSwitch.isSelected) View.GONE else View.VISIBLE
            mBind.ivPanel.visibility = if (mBind.ivSwitch.isSelected) View.VISIBLE else View.GONE
            //准备引导 第一次进入

            if (!mBind.ivSwitch.isSelected && !getMvB("isOltGuide")) {
                mBind.llGuide.visibility = View.VISIBLE
            }
        }

        // Flips whether the up series is plotted. setChartData reads tvUp/tvDown selection, so it
        // redraws from the cached mRateChart.
        mBind.tvUp.setOnClickListener {

            mBind.tvUp.isSelected = !mBind.tvUp.isSelected
            //刷新数据，更新下Chart
            mRateChart?.run {
                setChartData(this)
            }
        }

        mBind.tvDown.setOnClickListener {
            mBind.tvDown.isSelected = !mBind.tvDown.isSelected
            //刷新数据，更新下Chart
            mRateChart?.run {
                setChartData(this)
            }
        }

        //蒙层新手指导
        mBind.llGuide.setOnClickListener {
            mBind.llGuide.visibility = View.GONE
            putMvB("isOltGuide", true)
        }

        // Does nothing until a status response has filled mPower. mFan gates the fan dialog the
        // same way.
        mBind.vPower.setOnClickListener {
            if (mPower.isEmpty())
                return@setOnClickListener

            BottomOltModuleDialog(
                requireContext(),
                getString(R.string.olt_189),
                mPower
            ).show()
        }

        mBind.vFan.setOnClickListener {
            if (mFan.isEmpty())
                return@setOnClickListener

            BottomOltModuleDialog(
                requireContext(),
                getString(R.string.olt_190),
                mFan
            ).show()
        }

    }

    /**
     * Registers all LiveData observers with the fragment as owner. Every branch except device
     * details needs code 0 and a JSON body that Gson can parse; otherwise the views keep their
     * previous values.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //设备详情数据刷新
        mViewModel.devicesDetailsData.observe(this@OltStatusFra) {
            if (null != it) setStateData(it)
        }

        // 获取面板数据
        mViewModel.cmsOltPanelData.observe(this@OltStatusFra) {
            // Dismissed on every panel response, whatever its code, so a failed first load does
            // not leave the spinner up.
            dismissLoadingExt()
            if (it.code == 0) {
                val data = it.data as String?
                val obj = try {
                    gson.fromJson<OltPanelInfo>(data, TypeToken.getParameterized(OltPanelInfo::class.java).type)
                } catch (e: Exception) {
                    null
                }
                obj?.run {
                    mAdapter?.let { ado ->
                        //赋值
                        gpon?.run {
                            // A gpon list longer than 8 on one of these two models switches mModel
                            // to its 1616 string and swaps the panel drawable. Later
                            // setOltPanelData calls then use the new model.
                            if (mModel == "FD1608-SN" && gpon!!.size > 8) {
                                mModel = "FD1616-SN"
                                mBind.ivPanel.background =
                                    getDrawableExt(R.mipmap.olt_panel_fd1616sn)
                            }

                            if (mModel == "FD1608-GS" && gpon!!.size > 8) {
                                mModel = "FD1616-GS"
                                mBind.ivPanel.background =
                                    getDrawableExt(R.mipmap.olt_panel_fd1616gs)
                            }
                        }

                        // The whole parsed panel object goes to the adapter, followed by a full
                        // list refresh.
                        ado.setInfo(obj)
                        ado.notifyDataSetChanged()
                    }
                }
            }
        }

        mViewModel.cmsOltRateData.observe(this@OltStatusFra) {
            if (it.code == 0) {
                val data = it.data as String?
                val obj = try {
                    gson.fromJson<OltRateInfo>(data, TypeToken.getParameterized(OltRateInfo::class.java).type)
                } catch (e: Exception) {
                    null
                }
                obj?.takeIf { it.isNotEmpty() }?.run {
                    // Only the first sub-list of the response is kept and plotted.
                    mRateChart = this[0]
                    mRateChart?.run { setChartData(this) }
                }
            }
        }

        mViewModel.cmsOltBriefData.observe(this@OltStatusFra) {
            if (it.code == 0) {
                val data = it.data as String?
                val obj = try {
                    gson.fromJson<OltBriefInfo>(data, TypeToken.getParameterized(OltBriefInfo::class.java).type)
                } catch (e: Exception) {
                    null
                }
                obj?.run {
                    // The register > 0 guard keeps the percentages from dividing by zero. When
                    // register is 0, all the counts keep their old text.
                    if (this.Register > 0) {
                        mBind.oqvOmci.setProgress(this.Online, this.Active, this.OnuAlarm, this.Register)

                        mBind.tvWhole.text = this.Register.toString()
                        mBind.tvOnline.text = this.Online.toString()
                        // Worked example: online 37 of register 50 gives 3700/50 = 74.0, which
                        // rounds to 74 and shows "/74%". The active and alarm percentages are
                        // computed the same way.
                        mBind.tvOnlinePercent.text = "/" + Math.round(((this.Online * 100).toDouble() / this.Register)).toInt() + "%"
                        mBind.tvActive.text = this.Active.toString()
                        mBind.tvActivePercent.text = "/" + Math.round(((this.Active * 100).toDouble() / this.Register)).toInt() + "%"
                        mBind.tvAlarm.text = this.OnuAlarm.toString()
                        mBind.tvAlarmPercent.text = "/" + Math.round(((this.OnuAlarm * 100).toDouble() / this.Register)).toInt() + "%"
                    }
                }
            }
        }

        mViewModel.cmsOltStatusData.observe(this@OltStatusFra) {
            if (it.code == 0) {
                val data = it.data as String?
                val obj = try {
                    gson.fromJson<OltStatusInfo>(data, TypeToken.getParameterized(OltStatusInfo::class.java).type)
                } catch (e: Exception) {
                    null
                }
                obj?.run {

                    //电源信息
                    if (this.Power != null) {
                        mBind.tvPower.text = this.Power.size.toString()
                        if (this.Power.isEmpty()) {
                            mBind.ivPower.setImageDrawable(
                                requireContext().getDrawable(R.mipmap.olt_power_null)
                            )
                            mBind.tvPowerState.setTextColor(
                                requireContext().getColor(R.color.text_infoValue_color)
                            )
                            mBind.tvPowerState.text = "--"
                            mPower.clear()

                        } else {
                            // mPower is rebuilt from scratch so the dialog shows only the latest
                            // modules. Each Module is built from the module's number, its
                            // presenceStatus as text, and its status.
                            mPower.clear()
                            var abnormal = 0
                            this.Power.forEach {
                                mPower.add(
                                    Module(
                                        it.Number,
                                        it.PresenceStatus.toString(),
                                        it.Status
                                    )
                                )

                                // Every module whose status is false counts toward abnormal and
                                // marks the card as not selected. The branch below then decides
                                // the final colour.
                                if (it.Status == false) {
                                    mBind.ivPower.isSelected = false
                                    mBind.tvPowerState.setTextColor(
                                        requireContext().getColor(
                                            R.color.text_red_color
                                        )
                                    )
                                    abnormal++
                                }
                            }

                            // Worked example: with 3 modules, 0 false gives green common_277; 1 or
                            // 2 false gives the orange offline icon with common_277; all 3 false
                            // gives the red abnormal icon with common_278.
                            if (abnormal == 0) {
                                mBind.ivPower.setImageDrawable(
                                    requireContext().getDrawable(R.mipmap.olt_power_general)
                                )
                                mBind.tvPowerState.setTextColor(
                                    requireContext().getColor(R.color.text_green_color)
                                )
                                mBind.tvPowerState.text =
                                    requireContext().getString(R.string.common_277)
                            } else if (this.Power.size > abnormal) {
                                mBind.ivPower.setImageDrawable(
                                    requireContext().getDrawable(R.mipmap.olt_power_offline)
                                )
                                mBind.tvPowerState.setTextColor(
                                    requireContext().getColor(R.color.text_orange_color)
                                )
                                mBind.tvPowerState.text =
                                    requireContext().getString(R.string.common_277)
                            } else {
                                mBind.ivPower.setImageDrawable(
                                    requireContext().getDrawable(R.mipmap.olt_power_abnormal)
                                )
                                mBind.tvPowerState.setTextColor(
                                    requireContext().getColor(R.color.text_red_color)
                                )
                                mBind.tvPowerState.text =
                                    requireContext().getString(R.string.common_278)
                            }
                        }
                    }

                    //风扇信息
                    if (this.Fan != null) {
                        mBind.tvFan.text = this.Fan.size.toString()
                        if (this.Fan.isEmpty()) {
                            mBind.ivFan.setImageDrawable(
                                requireContext().getDrawable(R.mipmap.olt_fan_null)
                            )
                            mBind.tvFanState.setTextColor(
                                requireContext().getColor(R.color.text_infoValue_color)
                            )
                            mBind.tvFanState.text = "--"
                            mFan.clear()

                        } else {
                            mFan.clear()
                            var abnormal = 0
                            this.Fan.forEach {
                                mFan.add(
                                    Module(
                                        it.Number,
                                        it.Speed.toString(),
                                        it.Status
                                    )
                                )
                                if (it.Status == false) {
                                    abnormal++
                                }
                            }

                            if (abnormal == 0) {
                                mBind.ivFan.setImageDrawable(
                                    requireContext().getDrawable(R.mipmap.olt_fan_general)
                                )

                                mBind.tvFanState.setTextColor(
                                    requireContext().getColor(R.color.text_green_color)
                                )
                                mBind.tvFanState.text = requireContext().getString(R.string.common_277)

                            } else if (this.Fan.size > abnormal) {
                                mBind.ivFan.setImageDrawable(
                                    requireContext().getDrawable(R.mipmap.olt_fan_offline)
                                )

                                mBind.tvFanState.setTextColor(
                                    requireContext().getColor(R.color.text_orange_color)
                                )
                                mBind.tvFanState.text = requireContext().getString(R.string.common_277)

                            } else {
                                mBind.ivFan.setImageDrawable(
                                    requireContext().getDrawable(R.mipmap.olt_fan_abnormal)
                                )

                                mBind.tvFanState.setTextColor(
                                    requireContext().getColor(R.color.text_red_color)
                                )
                                mBind.tvFanState.text = requireContext().getString(R.string.common_278)
                            }
                        }
                    }

                    //CPU Memory
                    mBind.tvCpu.text = this.CpuUsage.toInt().toString()
                    mBind.tvMemory.text = this.RamUsage.toInt().toString()

                    //温度
                    this.Temp?.run {
                        mBind.tvTemperature.text = this.Temperature.toInt().toString()
                        if (this.Status != 0) {
                            mBind.ivTemperature.setImageDrawable(
                                requireContext().getDrawable(R.mipmap.olt_status_abnormal)
                            )
                        } else {
                            mBind.ivTemperature.setImageDrawable(mTempIcon)
                        }
                    }
                }
            }
        }

        mViewModel.cmsOltLightData.observe(this@OltStatusFra) {
            if (it.code == 0) {
                val data = it.data as String?
                val obj = try {
                    gson.fromJson<OltLightInfo>(data, TypeToken.getParameterized(OltLightInfo::class.java).type)
                } catch (e: Exception) {
                    null
                }
                obj?.run {
                    //图形展示
                    if (this.RxpowerRange.size == 6) {
                        val rx = setPointerInterval(
                            this.RxpowerRange,
                            this.RxPower.toFloat()
                        )
                        mBind.lvRx.setScale(
                            this.RxpowerRange[1],
                            this.RxpowerRange[2],
                            this.RxpowerRange[3],
                            this.RxpowerRange[4]
                        )
                        mBind.lvRx.setRotationAngle(rx, this.RxPower.toFloat())
                    }

                    // Transmit gauge, built by the same six-value rule as the receive gauge above.
                    if (this.TxpowerRange.size == 6) {
                        val tx = setPointerInterval(
                            this.TxpowerRange,
                            this.TxPower.toFloat()
                        )
                        mBind.lvTx.setScale(
                            this.TxpowerRange[1],
                            this.TxpowerRange[2],
                            this.TxpowerRange[3],
                            this.TxpowerRange[4]
                        )
                        mBind.lvTx.setRotationAngle(tx, this.TxPower.toFloat())
                    }

                    //具体数据
                    mBind.tvCurrent.text = String.format("%.2f", this.Bias)
                    mBind.tvVoltage.text = String.format("%.2f", this.Voltage)

                    mBind.tvLightTemperature.text = String.format("%.2f", this.Temp)
                    // Both temperature views are selected when temp lies outside 0 to 70. For
                    // example, 75.0 selects them and 70.0 does not.
                    mBind.vTemperatureBg.isSelected = !(0.0 <= this.Temp && this.Temp <= 70.0)
                    mBind.ivLightTemperature.isSelected = !(0.0 <= this.Temp && this.Temp <= 70.0)
                }
            }
        }

        mViewModel.cmsOltElectricData.observe(this@OltStatusFra) {
            if (it.code == 0) {
                val data = it.data as String?
                val obj = try {
                    gson.fromJson<OltElectricInfo>(data, TypeToken.getParameterized(OltElectricInfo::class.java).type)
                } catch (e: Exception) {
                    null
                }
                obj?.run {
                    //双向速率
                    mBind.tvDuplex.text = this@OltStatusFra.getString(
                        if (this.Duplex) R.string.olt_236 else R.string.olt_237
                    )

                    //流控
                    mBind.tvFlowControl.text = this@OltStatusFra.getString(
                        if (this.FlowCtrl) R.string.portOpen else R.string.portClose
                    )
                    mBind.tvFlowControl.isSelected = this.FlowCtrl


                    //板载模块
                    mBind.tvElectricModule.text = this@OltStatusFra.getString(
                        if (this.Switch == 1) R.string.portOpen else R.string.portClose
                    )
                    mBind.tvElectricModule.isSelected = (this.Switch == 1)


                    //协商速率
                    mBind.tvNegotiationRate.text = this.Speed
                }
            }
        }

        mViewModel.cmsOltVlanData.observe(this@OltStatusFra) {
            if (it.code == 0) {
                val data = it.data as String?
                val obj = try {
                    gson.fromJson<OltVlanInfo>(data, TypeToken.getParameterized(OltVlanInfo::class.java).type)
                } catch (e: Exception) {
                    null
                }
                obj?.run {
                    mBind.tvVlanMode.text = this.VlanType
                    mBind.tvNativeVlan.text = this.NativeVlan
                    // Falls back to "N/A" when the response has no lagId.
                    mBind.tvLinkGroupId.text = this.LagId ?: "N/A"
                }
            }
        }

    }

    /**
     * Called by the panel adapter with the tapped item's text. A null text is treated as "ALL".
     */
    override fun setItemOnClickListener(text: Any?) {
        mMarkBit = text as String? ?: "ALL"
        // All cards are hidden first, so each branch below only lists what it shows.
        mBind.clStatus1.visibility = View.GONE
        mBind.clStatus2.visibility = View.GONE
        mBind.clEquipmentOverview.visibility = View.GONE
        mBind.clElectricModule.visibility = View.GONE
        mBind.clLightModule.visibility = View.GONE
        mBind.clVlanInfo.visibility = View.GONE

        when (mMarkBit) {
            "ALL" -> {
                mBind.clEquipmentOverview.visibility =
                    View.VISIBLE
                mBind.clStatus1.visibility = View.VISIBLE
                mBind.clStatus2.visibility = View.VISIBLE

                // Removing mRunnable before posting it with no delay fetches the new port type's
                // data at once. It also restarts the 10 s cycle, so only one chain of polls runs.
                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed(mRunnable, 0)
            }

            "PON" -> {
                mBind.clEquipmentOverview.visibility =
                    View.VISIBLE
                mBind.clLightModule.visibility = View.VISIBLE

                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed(mRunnable, 0)
            }

            "光口" -> {
                mBind.clLightModule.visibility = View.VISIBLE
                mBind.clVlanInfo.visibility = View.VISIBLE

                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed(mRunnable, 0)
            }

            "电口" -> {
                mBind.clElectricModule.visibility = View.VISIBLE
                mBind.clVlanInfo.visibility = View.VISIBLE

                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed(mRunnable, 0)
            }

            else -> {
                mBind.clEquipmentOverview.visibility =
                    View.VISIBLE
                mBind.clStatus1.visibility = View.VISIBLE
                mBind.clStatus2.visibility = View.VISIBLE

                mHandler.removeCallbacks(mRunnable)
                mHandler.postDelayed(mRunnable, 0)
            }
        }
    }

    /**
     * Hides the light-module card. A NullPointerException thrown while doing so is swallowed.
     */
    fun setStateError() {
        try {
            mBind.clLightModule.visibility = View.GONE
        } catch (e: NullPointerException) {
        }
    }

    /**
     * Entry point for device details from the host. The online flag set here controls whether
     * polling starts now and whether onResume restarts it.
     */
    fun setStateInfo(info: DeviceDetailsInfo) {
        mIsOnline = info.runningState == "online"

        //首次进入，默认隐藏 光口适配参数窗口
        mBind.clLightModule.visibility = View.GONE

        setStateData(info)
        // When online, the panel is redrawn and a first request is sent now without another
        // details call. The first timed poll follows 10 s later.
        if (mIsOnline) {
            mBind.ivPanel.background = setOltPanelData(mData, mModel)
            requestData(true)
            mHandler.postDelayed(mRunnable, 10000)
        } else {
            //伪装构造暂无数据的折线图
            val list = OltRateInfoSubList()
            val nowTime = System.currentTimeMillis() / 1000
            for (i in 6 downTo 0) {
                val start = nowTime - i * 15

                list.add(OltRateInfoSubListItem(start))
                list.add(OltRateInfoSubListItem(start, "Down"))
            }
            setChartData(list)
            dismissLoadingExt()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors with code 502 or 201005 are not passed to the base handler; every other error is.
        if (loadStatus.errorCode != 502 && loadStatus.errorCode != 201005) super.onRequestError(
            loadStatus
        )
    }

    /**
     * Rebuilds the rate chart from one series. Up items supply the x-axis time labels, and each
     * selected direction gets its own 0-based x index, so up and down points line up by position.
     */
    fun setChartData(list: OltRateInfoSubList) {
        val upList = arrayListOf<Entry>()
        val downList = arrayListOf<Entry>()

        mBind.lcRate.run {
            val xAxisValues: ArrayList<String> = arrayListOf()
            var yMax = 0f
            var down = 0
            var up = 0

            if (list.size > 0) {
                list.forEach {

                    // Up items add an x label even when tvUp is deselected, so the label count
                    // stays the same when a series is switched off.
                    if (it.Type == "Up") {
                        xAxisValues.add(
                            DateOrTimeUtil.getDate(it.EndTime * 1000, 10)
                        )
                        if (mBind.tvUp.isSelected) {
                            if (yMax < it.Speed) {
                                yMax = it.Speed.toFloat()
                            }
                            upList.add(Entry(up.toFloat(), it.Speed.toFloat()))
                            ++up
                        }
                    } else {
                        if (mBind.tvDown.isSelected) {
                            if (yMax < it.Speed) {
                                yMax = it.Speed.toFloat()
                            }
                            downList.add(Entry(down.toFloat(), it.Speed.toFloat()))
                            ++down
                        }
                    }
                }

                // The label formatter is replaced only when the list has items. An empty list
                // keeps the previous labels.
                xAxis.valueFormatter = IndexAxisValueFormatter(xAxisValues)
            }

            xAxis.isCenterAxisLabels = true

            // A maximum of 0 (no points, or all zero) becomes 1, giving tvMax "1.0", tvMedian
            // "0.5", an axis top of 1.0 and a granularity of 0.5. Any other maximum goes through
            // getRounding first.
            yMax = if (yMax == 0f) 1f else yMax.getRounding()
            mBind.tvMax.text = "$yMax"
            mBind.tvMedian.text = "${yMax.div(2)}"
            // Formatting with Locale.US keeps a dot as the decimal separator, so toFloat can parse
            // the text in any device locale.
            axisLeft.axisMaximum = String.format(Locale.US, "%.2f", yMax).toFloat()
            //在Y轴上均匀显示数值标签
            axisLeft.granularity = String.format(Locale.US, "%.2f", yMax.div(2)).toFloat()
            axisLeft.axisMinimum = 0f

            //左轴横向格子隐藏
            axisLeft.setDrawGridLines(false)
            // An empty IndexAxisValueFormatter returns blank labels, so the left axis shows no
            // numbers. tvMax and tvMedian show the scale instead.
            axisLeft.valueFormatter = IndexAxisValueFormatter(arrayListOf<String>())
            isScaleXEnabled = false
        }

        //数据对象用于存取所有数据集
        val iL = arrayListOf<ILineDataSet>()

        // The down set is added before the up set. Down is drawn in green and up in red, and an
        // empty direction adds no dataset.
        if (downList.isNotEmpty()) {
            val lineDataSet = LineDataSet(downList, getString(R.string.olt_182))
            lineDataSet.setUpChartSet(
                requireContext().getColor(R.color.text_green_color),
                true,
                false
            )
            iL.add(lineDataSet)
        }

        if (upList.isNotEmpty()) {
            val lineDataSet = LineDataSet(upList, getString(R.string.olt_181))

            lineDataSet.setUpChartSet(
                requireContext().getColor(R.color.text_red_color),
                true,
                false
            )
            iL.add(lineDataSet)
        }

        // Old values are cleared before the new LineData is assigned, so toggling a direction off
        // removes its line.
        mBind.lcRate.clearValues()
        val lineData = LineData(iL)
        mBind.lcRate.data = lineData
    }


    /**
     * When the device is online, tvTime shows upTime divided by 1000 through time2String and is
     * selected. Otherwise it shows lastOfflineTime, or "--" when that is null.
     */
    fun setStateData(info: DeviceDetailsInfo) {
        mBind.tvTime.isSelected = info.runningState == "online"

        mBind.tvTime.text = if (info.runningState == "online") {
            DateOrTimeUtil.time2String(info.upTime.div(1000))
        } else {
            info.lastOfflineTime ?: "--"
        }
    }

    /**
     * Passing true skips the device-details call, which setStateInfo uses because it already has
     * the details. The timer passes false. Panel and rate data are always requested, and the rest
     * depends on mMarkBit.
     */
    fun requestData(skipDetails: Boolean) {
        if (!skipDetails) mViewModel.cmsDevicesDetails(mDeviceId)
        mViewModel.cmsOltPanel(mDeviceId)
        // The port index comes from the adapter's mIndex, or 0 before the adapter exists.
        mViewModel.cmsOltRate(mDeviceId, mAdapter?.mIndex ?: 0)

        when (mMarkBit) {
            "PON" -> {
                mViewModel.cmsOltBrief(mDeviceId, mAdapter?.mIndex ?: 0)
                mViewModel.cmsOltLight(mDeviceId, mAdapter?.mIndex ?: 0)
            }

            "光口" -> {
                mViewModel.cmsOltLight(mDeviceId, mAdapter?.mIndex ?: 0)
                mViewModel.cmsOltVlan(mDeviceId, mAdapter?.mIndex ?: 0)
            }

            "电口" -> {
                mViewModel.cmsOltElectric(mDeviceId, mAdapter?.mIndex ?: 0)
                mViewModel.cmsOltVlan(mDeviceId, mAdapter?.mIndex ?: 0)
            }

            else -> {
                mViewModel.cmsOltBrief(mDeviceId)
                mViewModel.cmsOltStatus(mDeviceId)
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Polling resumes at once only after a pause and only for an online device. A first resume
        // does nothing, because setStateInfo starts polling.
        if (mIsPause && mIsOnline) {
            mIsPause = false
            mHandler.postDelayed(mRunnable, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        mIsPause = true
        // Clears every pending post, both the polling runnable and a pending homing call.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Polls while the fragment is active: each run requests data, if a device id exists, and
     * reposts itself 10 s later. setItemOnClickListener, setStateInfo and onResume all start it,
     * and onPause and onDestroy stop it.
     */
    private var mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mDeviceId.isNotEmpty())
                requestData(false)

            mHandler.postDelayed(this, 10 * 1000)
        }
    }

}
