/*
 * Renders a list of device check results as cards, where each ResultData's type picks a view
 * holder and its name, isNoProblem flag and raw data string fill that card. Most holders share one
 * pattern: a header with a state, and a drawer of details that starts collapsed for passing checks
 * and expanded for failing ones, toggled by tapping the card. The line, Wi-Fi and CATV holders
 * read a JSON string with a "data" key and turn its value into a model with Gson, falling back to
 * placeholders when that fails. The VoIP port list is state shared by the adapter and every speech
 * card, so it must be filled through setVoipPort before those cards bind. The head card's retry
 * button is the only thing reported to the listener.
 */
package com.obvavan.cms.ui.device.tr069.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.obvavan.cms.R
import com.obvavan.cms.app.ext.ResultType
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.ext.setVoipStatus
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.data.model.DevPonInfo
import com.obvavan.cms.data.model.LanWanStatusInfo
import com.obvavan.cms.data.model.Voip
import com.obvavan.cms.data.model.send.CatvData
import com.obvavan.cms.data.model.send.ResultData
import com.obvavan.cms.databinding.Tr069AdaStatusBusinessBinding
import com.obvavan.cms.databinding.Tr069AdaStatusCatvBinding
import com.obvavan.cms.databinding.Tr069AdaStatusDhcpBinding
import com.obvavan.cms.databinding.Tr069AdaStatusHeadBinding
import com.obvavan.cms.databinding.Tr069AdaStatusLineBinding
import com.obvavan.cms.databinding.Tr069AdaStatusPingBinding
import com.obvavan.cms.databinding.Tr069AdaStatusSpeechBinding
import com.obvavan.cms.databinding.Tr069AdaStatusWifiBinding
import com.obvavan.cms.databinding.Tr069ItemStatusVoipBinding
import com.obvavan.cms.databinding.Tr069ItemStatusWifiBinding
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.getColorExt
import com.david.common.mvvm.ext.getDrawableExt
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getStringExt
import com.david.common.mvvm.ext.logI
import com.google.gson.reflect.TypeToken

import org.json.JSONObject
import java.util.Locale

/**
 * The result list is fixed at construction and never changed here, so positions stay valid for as
 * long as the adapter lives.
 */
class StatusResultAda(private val data: List<ResultData>, private val listener: AppCallback.ItemOnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read again on every bind of a speech card, so ports added later show up only on cards bound
     * after that.
     */
    val mVoipPortList = ArrayList<Voip>()

    /**
     * The view type is ResultData.type taken as is, and each lookup also logs the item name.
     */
    override fun getItemViewType(position: Int): Int {
        data[position].name.logI("StatusResultAda")
        return data[position].type
    }

    override fun getItemCount() = data.size

    /**
     * Appends to whatever is already held, so each call adds its ports after those from earlier
     * calls and passing the same list twice lists every port twice.
     */
    fun setVoipPort(list: List<Voip>) {
        mVoipPortList.addAll(list)
    }

    /**
     * Types 1 to 7 map to the line, business, ping, Wi-Fi, DHCP, speech and CATV layouts, and any
     * other value, including 0 or a negative, falls back to the head layout. The Wi-Fi and speech
     * holders also keep the parent, because they inflate child rows while binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ResultType.LINE.type -> {
                LineHolder(Tr069AdaStatusLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ResultType.BUSINESS.type -> {
                BusinessHolder(Tr069AdaStatusBusinessBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ResultType.PING.type -> {
                PingHolder(Tr069AdaStatusPingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ResultType.WIFI.type -> {
                WifiHolder(Tr069AdaStatusWifiBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent)
            }
            ResultType.DHCP.type -> {
                DhcpHolder(Tr069AdaStatusDhcpBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ResultType.SPEECH.type -> {
                SpeechHolder(Tr069AdaStatusSpeechBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent)
            }
            ResultType.CATV.type -> {
                CatvHolder(Tr069AdaStatusCatvBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                HeadHolder(Tr069AdaStatusHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * Dispatch goes by holder class rather than by view type, so the holder built in
     * onCreateViewHolder decides which bindItem runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadHolder -> holder.bindItem(data[position])
            is LineHolder -> holder.bindItem(data[position])
            is BusinessHolder -> holder.bindItem(data[position])
            is PingHolder -> holder.bindItem(data[position])
            is WifiHolder -> holder.bindItem(data[position])
            is DhcpHolder -> holder.bindItem(data[position])
            is SpeechHolder -> holder.bindItem(data[position])
            is CatvHolder -> holder.bindItem(data[position])
            else -> {
            }
        }
    }

    /**
     * Summary card for the whole run, with an overall result icon and a retry button.
     */
    inner class HeadHolder(private val binding: Tr069AdaStatusHeadBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(info: ResultData) {
            // The icon is selected only when this item and every item in the list report no
            // problem; for example flags [true, true, false] leave it unselected. The scan covers
            // the whole list, the head item included.
            binding.ivResult.isSelected = if (info.isNoProblem) {
                var bl = true
                data.forEach {
                    if (!it.isNoProblem) {
                        bl = false
                    }
                }
                bl
            } else {
                false
            }
            // Retry has no item to pass, so it reports null through the shared listener.
            binding.tvAgain.setOnClickListener {
                listener.setItemOnClickListener(null)
            }
        }
    }

    /**
     * Optical line card showing receive power, send power and temperature from a DevPonInfo
     * payload.
     */
    inner class LineHolder(val binding: Tr069AdaStatusLineBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindItem(info: ResultData) {
            binding.tvName.text = info.name
            // Parsing starts only when the raw string contains "data" somewhere. A JSONObject
            // construction or key lookup that fails gives null, which the Gson step then treats
            // as missing.
            if (info.data.contains("data")) {
                val dataStr: String? = try { JSONObject(info.data).getString("data") } catch (e: Exception) { null }
                val type = TypeToken.getParameterized(DevPonInfo::class.java).type
                // unparsable payloads are treated as missing
                val devPonInfo: DevPonInfo? = try {
                    getGson().fromJson<DevPonInfo>(dataStr, type)
                } catch (e: Exception) {
                    null
                }
                if (devPonInfo != null) {
                    // Any ponState other than 1 shows the RX_Power string as the state in red and
                    // skips all readings.
                    if (devPonInfo.ponState != 1) {
                        binding.tvState.text = getStringExt(R.string.RX_Power)
                        binding.tvState.setTextColor(getColorExt(R.color.c_e1675a))
                    } else {
                        // rxPower is split on whitespace into value and unit, so "-18.5 dBm"
                        // becomes ["-18.5", "dBm"], shown as -18.50 and dBm. A single token shows
                        // nothing for receive, and a non-numeric value makes toFloat throw.
                        val list = devPonInfo.rxPower.split("\\s+".toRegex())
                        if (list.size > 1) {
                            val receive = String.format(Locale.US, "%.2f", list[0].toFloat())
                            binding.tvReceive.text = receive
                            binding.tvReceiveUnit.text = list[1]
                            // The rounded text is compared with the limits, with both bounds
                            // inclusive; with limits -27 to -8, a reading of -28.30 turns the
                            // value and unit red, while -27.00 stays in its normal colour.
                            if (receive.toFloat() < devPonInfo.rxPowerLimit.min.toFloat() ||
                                receive.toFloat() > devPonInfo.rxPowerLimit.max.toFloat()
                            ) {
                                binding.tvReceive.setTextColor(getColorExt(R.color.c_e1675a))
                                binding.tvReceiveUnit.setTextColor(getColorExt(R.color.c_e1675a))
                            }
                            // The unit is appended to the range with no space, giving for example
                            // -27~-8dBm.
                            binding.tvReceiveRange.text = "${devPonInfo.rxPowerLimit.min}~${devPonInfo.rxPowerLimit.max}${list[1]}"
                        }
                        // Send power follows the same split, rounding, inclusive range check and
                        // range text as receive power, using txPower and txPowerLimit.
                        val list2 = devPonInfo.txPower.split("\\s+".toRegex())
                        if (list2.size > 1) {
                            val send = String.format(Locale.US, "%.2f", list2[0].toFloat())
                            binding.tvSend.text = send
                            binding.tvSendUnit.text = list2[1]
                            if (send.toFloat() < devPonInfo.txPowerLimit.min.toFloat() ||
                                send.toFloat() > devPonInfo.txPowerLimit.max.toFloat()
                            ) {
                                binding.tvSend.setTextColor(getColorExt(R.color.c_e1675a))
                                binding.tvSendUnit.setTextColor(getColorExt(R.color.c_e1675a))
                            }
                            binding.tvSendRange.text = "${devPonInfo.txPowerLimit.min}~${devPonInfo.txPowerLimit.max}${list2[1]}"
                        }
                        // Unlike the power checks, temperature is compared unrounded against fixed
                        // bounds of 10 and 70 inclusive, so 72.5 turns red and 70 does not. The
                        // range text is not set on this path.
                        val temperature = String.format("%.2f", devPonInfo.temp.toFloat())
                        binding.tvTemperature.text = temperature
                        if (devPonInfo.temp.toFloat() < 10 || devPonInfo.temp.toFloat() > 70) {
                            binding.tvTemperature.setTextColor(getColorExt(R.color.c_e1675a))
                            binding.tvTemperatureUnit.setTextColor(getColorExt(R.color.c_e1675a))
                        }
                    }
                } else {
                    // A payload that fails to parse gives a warning badge, a red "--" state and a
                    // placeholder temperature range.
                    binding.blState.setImage(getDrawableExt(R.color.c_e1675a), getDrawableExt(R.drawable.device_selector_record_warning))
                    binding.tvState.text = "--"
                    binding.tvState.setTextColor(getColorExt(R.color.c_e1675a))
                    binding.tvTemperatureRange.text = "--℃"
                }
            }
            // A selected drawer arrow means collapsed, so passing checks start folded and failing
            // ones open. On a tap, a failing result shows its warning icon only while collapsed,
            // so the fault stays visible with the details hidden.
            binding.ivDrawer.isSelected = info.isNoProblem
            binding.clDrawer.isVisible = !binding.ivDrawer.isSelected
            itemView.setOnClickListener {
                binding.ivDrawer.isSelected = !binding.ivDrawer.isSelected
                binding.clDrawer.isVisible = !binding.ivDrawer.isSelected
                if (!info.isNoProblem) {
                    binding.ivWarning.isVisible = binding.ivDrawer.isSelected
                }
            }
        }
    }

    /**
     * The DHCP state shows on or off from isNoProblem alone, and the data string is not read.
     */
    inner class DhcpHolder(private val binding: Tr069AdaStatusDhcpBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(info: ResultData) {
            binding.tvName.text = info.name
            // The warning is hidden at bind because failing items start expanded; it appears only
            // after the user collapses the card.
            binding.ivWarning.isVisible = false
            binding.ivDrawer.isSelected = info.isNoProblem
            binding.llDrawer.isVisible = !binding.ivDrawer.isSelected
            binding.ivState.isSelected = info.isNoProblem
            binding.tvState.text = if (info.isNoProblem) getStringExt(R.string.on) else getStringExt(R.string.off)
            itemView.setOnClickListener {
                binding.ivDrawer.isSelected = !binding.ivDrawer.isSelected
                binding.llDrawer.isVisible = !binding.ivDrawer.isSelected
                if (!info.isNoProblem) {
                    binding.ivWarning.isVisible = binding.ivDrawer.isSelected
                }
            }
        }

    }

    /**
     * Ping card whose state reads ok or fault. The data string goes to the error text whatever the
     * result.
     */
    inner class PingHolder(private val binding: Tr069AdaStatusPingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(info: ResultData) {
            binding.tvName.text = info.name
            binding.ivWarning.isVisible = false
            binding.ivDrawer.isSelected = info.isNoProblem
            binding.llDrawer.isVisible = !binding.ivDrawer.isSelected
            binding.ivState.isSelected = info.isNoProblem
            binding.tvState.text = if (info.isNoProblem) getStringExt(R.string.ok) else getStringExt(R.string.fault)
            binding.tvErr.text = info.data.isEmpty2Str()
            itemView.setOnClickListener {
                binding.ivDrawer.isSelected = !binding.ivDrawer.isSelected
                binding.llDrawer.isVisible = !binding.ivDrawer.isSelected
                if (!info.isNoProblem) {
                    binding.ivWarning.isVisible = binding.ivDrawer.isSelected
                }
            }
        }
    }

    /**
     * Service card whose error row is shown only for a failing result, though its text is always
     * filled from data.
     */
    inner class BusinessHolder(private val binding: Tr069AdaStatusBusinessBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(info: ResultData) {
            binding.tvName.text = info.name
            binding.ivWarning.isVisible = false
            binding.ivDrawer.isSelected = info.isNoProblem
            binding.llDrawer.isVisible = !binding.ivDrawer.isSelected
            binding.ivState.isSelected = info.isNoProblem
            binding.tvState.text = if (info.isNoProblem) getStringExt(R.string.service_on) else getStringExt(R.string.service_off)
            binding.llErr.isVisible = !info.isNoProblem
            binding.tvErr.text = info.data.isEmpty2Str()
            itemView.setOnClickListener {
                binding.ivDrawer.isSelected = !binding.ivDrawer.isSelected
                binding.llDrawer.isVisible = !binding.ivDrawer.isSelected
                if (!info.isNoProblem) {
                    binding.ivWarning.isVisible = binding.ivDrawer.isSelected
                }
            }
        }
    }

    /**
     * Wi-Fi card whose details area is built at bind time from LAN port states and SSIDs, using
     * the kept parent to inflate and create the child views.
     */
    inner class WifiHolder(private val binding: Tr069AdaStatusWifiBinding, private val parent: ViewGroup) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(info: ResultData) {
            binding.tvName.text = info.name
            binding.ivWarning.isVisible = false
            binding.ivDrawer.isSelected = info.isNoProblem
            // This card uses llErr as its collapsible body, and the click handler below toggles
            // that view instead of llDrawer.
            binding.llErr.isVisible = !binding.ivDrawer.isSelected
            if (info.data.contains("data")) {
                // Clearing first keeps a recycled holder from stacking rows from an earlier bind.
                // The branch without a payload clears as well.
                binding.llErr.removeAllViews()
                val dataStr: String? = try { JSONObject(info.data).getString("data") } catch (e: Exception) { null }
                val type = TypeToken.getParameterized(LanWanStatusInfo::class.java).type
                // unparsable payloads are treated as missing
                val lanWanStatusInfo: LanWanStatusInfo? = try {
                    getGson().fromJson<LanWanStatusInfo>(dataStr, type)
                } catch (e: Exception) {
                    null
                }
                if (lanWanStatusInfo != null) {
                    // One row per LAN entry, named by index plus one, so ["on", "off"] gives LAN1
                    // selected with a green marker and LAN2 red. Only the exact string "on" counts
                    // as up.
                    if (lanWanStatusInfo.lan.isNotEmpty()) {
                        val tvLan = TextView(parent.context)
                        tvLan.text = "LAN"
                        tvLan.textSize = 13f
                        tvLan.setPadding(dp2px(15f), dp2px(15f), 0, dp2px(4f))
                        tvLan.paint.isFakeBoldText = true
                        tvLan.setTextColor(getColorExt(R.color.c_021b37))
                        binding.llErr.addView(tvLan)
                        for (i in lanWanStatusInfo.lan.indices) {
                            // Rows are inflated against the parent for layout parameters but not
                            // attached to it, and are then added to llErr.
                            val adaStatusWifiBinding = Tr069ItemStatusWifiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                            adaStatusWifiBinding.tvName.text = "LAN${i + 1}"
                            adaStatusWifiBinding.ivLan.isVisible = true
                            adaStatusWifiBinding.ivLan.isSelected = lanWanStatusInfo.lan[i] == "on"
                            adaStatusWifiBinding.blType.setImage(getDrawableExt(if (lanWanStatusInfo.lan[i] == "on") R.color.c_91c03b else R.color.c_e1675a), getDrawableExt(R.drawable.manager_ic_arrow_right))
                            binding.llErr.addView(adaStatusWifiBinding.root)
                        }
                    }
                    // Each SSID gets its own row with its name and a fixed blue marker, with no up
                    // or down state.
                    if (lanWanStatusInfo.wifi.isNotEmpty()) {
                        val tvWifi = TextView(parent.context)
                        tvWifi.text = "SSID"
                        tvWifi.textSize = 13f
                        tvWifi.setPadding(dp2px(15f), dp2px(15f), 0, dp2px(4f))
                        tvWifi.paint.isFakeBoldText = true
                        tvWifi.setTextColor(getColorExt(R.color.c_021b37))
                        binding.llErr.addView(tvWifi)
                        lanWanStatusInfo.wifi.forEach { wifi ->
                            val adaStatusWifiBinding = Tr069ItemStatusWifiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                            adaStatusWifiBinding.tvName.text = wifi.ssid
                            adaStatusWifiBinding.blType.setImage(getDrawableExt(R.color.c_1d7be1), getDrawableExt(R.drawable.ic_device_diagnosis_ssid))
                            binding.llErr.addView(adaStatusWifiBinding.root)
                        }
                    }
                }
            } else {
                // Without a "data" key, the state reads UnKnown and llDrawer is forced visible.
                // The details area gets an UnKnown heading followed by the raw data string in
                // grey.
                binding.llDrawer.isVisible = true
                binding.llErr.removeAllViews()
                binding.tvState.text = getStringExt(R.string.UnKnown)
                val adaStatusWifiBinding = TextView(parent.context)
                adaStatusWifiBinding.text = getStringExt(R.string.UnKnown)
                adaStatusWifiBinding.textSize = 13f
                adaStatusWifiBinding.setPadding(dp2px(15f), dp2px(15f), 0, dp2px(4f))
                adaStatusWifiBinding.paint.isFakeBoldText = true
                adaStatusWifiBinding.setTextColor(getColorExt(R.color.c_021b37))
                binding.llErr.addView(adaStatusWifiBinding)
                val errMsg = TextView(parent.context)
                errMsg.text = info.data
                errMsg.textSize = 13f
                errMsg.setTextColor(getColorExt(R.color.c_757575))
                errMsg.setPadding(dp2px(15f), dp2px(8f), 0, dp2px(15f))
                binding.llErr.addView(errMsg)
            }
            // The toggle drives llErr here, matching how it was set at bind.
            itemView.setOnClickListener {
                binding.ivDrawer.isSelected = !binding.ivDrawer.isSelected
                binding.llErr.isVisible = !binding.ivDrawer.isSelected
                if (!info.isNoProblem) {
                    binding.ivWarning.isVisible = binding.ivDrawer.isSelected
                }
            }
        }
    }

    /**
     * Speech card whose state reads built or not built, with one status row per VoIP port from the
     * adapter's shared list.
     */
    inner class SpeechHolder(private val binding: Tr069AdaStatusSpeechBinding, private val parent: ViewGroup) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(info: ResultData) {
            binding.tvName.text = info.name
            binding.ivWarning.isVisible = false
            binding.ivDrawer.isSelected = info.isNoProblem
            binding.llDrawer.isVisible = !binding.ivDrawer.isSelected
            binding.ivState.isSelected = info.isNoProblem
            binding.tvState.text = if (info.isNoProblem) getStringExt(R.string.builded) else getStringExt(R.string.no_build)
            // The raw string is shown as the error only when it holds no "data" text; otherwise
            // tvErr is left untouched.
            if (!info.data.contains("data")) binding.tvErr.text = info.data
            // Rows are cleared before rebuilding so rebinding does not duplicate ports. Port
            // numbers are zero-based, so port 0 is labelled with the port string followed by 1.
            binding.llPort.removeAllViews()
            if (mVoipPortList.isNotEmpty()) {
                mVoipPortList.forEach { voip ->
                    val adaStatusSpeechPortBinding = Tr069ItemStatusVoipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    adaStatusSpeechPortBinding.tvState.setVoipStatus(voip.status)
                    adaStatusSpeechPortBinding.tvName.text = "${getStringExt(R.string.port)}${voip.port + 1}"
                    binding.llPort.addView(adaStatusSpeechPortBinding.root)
                }
            }
            itemView.setOnClickListener {
                binding.ivDrawer.isSelected = !binding.ivDrawer.isSelected
                binding.llDrawer.isVisible = !binding.ivDrawer.isSelected
                // The port list follows the drawer, hiding when the drawer hides and showing when
                // it shows.
                binding.llPort.isGone = binding.llDrawer.isGone
                if (!info.isNoProblem) {
                    binding.ivWarning.isVisible = binding.ivDrawer.isSelected
                }
            }
        }
    }

    /**
     * CATV card showing input optical power and RF output power checked against limits from a
     * CatvData payload.
     */
    inner class CatvHolder(private val binding: Tr069AdaStatusCatvBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindItem(info: ResultData) {
            binding.tvName.text = info.name
            binding.ivWarning.isVisible = false
            binding.ivDrawer.isSelected = info.isNoProblem
            binding.llDrawer.isVisible = !binding.ivDrawer.isSelected
            binding.ivState.isSelected = info.isNoProblem
            // The state depends only on whether data is exactly "close". A closed CATV also hides
            // the drawer arrow and the details, whatever isNoProblem says.
            binding.tvState.text = if (info.data != "close") getStringExt(R.string.catv_state_on) else getStringExt(R.string.catv_state_off)
            binding.ivDrawer.isVisible = !(info.data == "close")
            binding.llErr.isVisible = !(info.data == "close")
            if (info.data.contains("data")) {
                val dataStr: String? = try { JSONObject(info.data).getString("data") } catch (e: Exception) { null }
                val type = TypeToken.getParameterized(CatvData::class.java).type
                // unparsable payloads are treated as missing
                val catvData: CatvData? = try {
                    getGson().fromJson<CatvData>(dataStr, type)
                } catch (e: Exception) {
                    null
                }
                if (catvData != null) {
                    // A missing power value is shown as "--" rather than a number.
                    binding.tvReceive.text = if (catvData.catv_inoptpower != null) catvData.catv_inoptpower.toString() else "--"
                    binding.tvSend.text = if (catvData.catv_rfoutpower != null) catvData.catv_rfoutpower.toString() else "--"
                    // Both range texts carry fixed unit and condition notes after the low and high
                    // limits.
                    binding.tvReceiveRange.text = "${catvData.catv_inpower_low}~${catvData.catv_inpower_high} dBm (without AGC)"
                    binding.tvSendRange.text = "${catvData.catv_rf_low}~${catvData.catv_rf_high} dBm (@-12dBm@85MHz)"
                    // A reading is marked red when it is missing or outside its limits, bounds
                    // inclusive; with limits -1 to 2, a receive power of -1.5 turns red, and a
                    // null receive power turns red too.
                    if (catvData.catv_inoptpower == null ||
                        catvData.catv_inoptpower < catvData.catv_inpower_low.toFloat() ||
                        catvData.catv_inoptpower > catvData.catv_inpower_high.toFloat()
                    ) {
                        binding.tvReceive.setTextColor(getColorExt(R.color.c_e1675a))
                        binding.tvReceiveUnit.setTextColor(getColorExt(R.color.c_e1675a))
                    }
                    // The RF output check uses the same rule with catv_rf_low and catv_rf_high.
                    if (catvData.catv_rfoutpower == null ||
                        catvData.catv_rfoutpower < catvData.catv_rf_low.toFloat() ||
                        catvData.catv_rfoutpower > catvData.catv_rf_high.toFloat()
                    ) {
                        binding.tvSend.setTextColor(getColorExt(R.color.c_e1675a))
                        binding.tvSendUnit.setTextColor(getColorExt(R.color.c_e1675a))
                    }
                }
            }
            // A tap toggles the drawer, and for a failing result the warning shows only while the
            // card is collapsed.
            itemView.setOnClickListener {
                binding.ivDrawer.isSelected = !binding.ivDrawer.isSelected
                binding.llDrawer.isVisible = !binding.ivDrawer.isSelected
                if (!info.isNoProblem) {
                    binding.ivWarning.isVisible = binding.ivDrawer.isSelected
                }
            }
        }
    }

}
