/*
 * Provides the screen for adding a new WAN connection to a device, or editing an existing one,
 * over TR-069 requests made through TR069ConfigVm. initView decides the mode: if an existing
 * WanInfo arrives, initData fills every field and runs the linkage pass; otherwise defaults are
 * set. It then asks for WAN capabilities and the current WAN configuration. The observers
 * registered in onRequestSuccess trim the option lists and set up the port-binding adapter.
 * Choosing a value in a dialog re-runs the matching set* method. Those methods only toggle section
 * visibility, and verifyInput and the submit handler read that visibility to decide which fields
 * are checked and sent.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.getIpProtocol2Int
import com.obvavan.cms.app.ext.getIpProtocol2Str
import com.obvavan.cms.app.ext.getIpv6Address2Int
import com.obvavan.cms.app.ext.getIpv6Address2Str
import com.obvavan.cms.app.ext.getPppoeMode2Int
import com.obvavan.cms.app.ext.getPppoeMode2Str
import com.obvavan.cms.app.ext.getType2Pppoe2Int
import com.obvavan.cms.app.ext.getType2Pppoe2Str
import com.obvavan.cms.app.ext.getWanMode2Int
import com.obvavan.cms.app.ext.getWanMode2Str
import com.obvavan.cms.app.ext.getWanService2Int
import com.obvavan.cms.app.ext.getWanService2Str
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.ChoiceView
import com.obvavan.cms.app.widget.dialog.BottomListDialog
import com.obvavan.cms.data.model.WanCapabilityData
import com.obvavan.cms.data.model.WanCapabilityInfo
import com.obvavan.cms.data.model.WanConfigInfo
import com.obvavan.cms.data.model.WanInfo
import com.obvavan.cms.data.model.send.Ipv4Data
import com.obvavan.cms.data.model.send.Ipv6Data
import com.obvavan.cms.data.model.send.PppData
import com.obvavan.cms.data.model.send.WanConfigData
import com.obvavan.cms.data.model.send.WanData
import com.obvavan.cms.databinding.Tr069ActChangeWanBinding
import com.obvavan.cms.ui.device.tr069.adapter.PortBinding2WanAda
import com.obvavan.cms.ui.device.tr069.vm.TR069ConfigVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.getMvI
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.getStringExt
import com.david.common.mvvm.ext.grid
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import com.google.gson.reflect.TypeToken
import org.jetbrains.anko.doAsync
import org.json.JSONObject

/**
 * @Description:    新增/编辑WAN口
 */
class ChangeWanAct : BaseActivity<TR069ConfigVm, Tr069ActChangeWanBinding>() {

    /**
     * Capability answer for this device, set by the capability observer; it stays null until that
     * answer is parsed, and the service picker does nothing while it is null.
     */
    private var mWanCapabilityData: WanCapabilityInfo? = null

    // 是否是自建云
    private var mIsSelfOwned = true

    // 索引
    private var mIndex2wan = 0

    // 界面总容器
    override fun getLoadingView(): NestedScrollView = mBind.nsvContent

    /**
     * Device id read from getMvS under "tr068OnuId"; it is put into the capability, config and
     * change requests.
     */
    private var mOnuId = ""

    // 原wan名称
    private var mWanName = ""

    // 是否为新增模式
    var mIsAdd = true

    /**
     * VLAN ids already taken by other WANs, taken from the intent minus the one being edited;
     * verifyInput rejects an entered id found here.
     */
    private val mVlanIds = arrayListOf<Int>()

    /**
     * Priority choices "0" to "7", filled by initList.
     */
    private val mVlanList = arrayListOf<String>()

    /**
     * These option lists are passed by reference to BottomListDialog, so any removals made later
     * by the observers show up in every dialog opened afterwards.
     */
    private val mModeList = arrayListOf<String>()
    private val mTypeList = arrayListOf<String>()
    private val mIpv4ModeList = arrayListOf<String>()
    private val mPppoeTypeList = arrayListOf<String>()
    private val mPppoeModeList = arrayListOf<String>()
    private val mIpv6AddressList = arrayListOf<String>()

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Order matters here: intent data is read and initData runs before the two network requests go
     * out, and initList runs last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBind.title.tvTitle.text = "WAN"

        mBind.iePort.rvPort.grid(3)
        // The hints show the same ranges that verifyInput enforces for the VLAN id, the multicast
        // id and the IPv6 prefix length; the MTU hint shows only the 576–1500 range.
        mBind.ieBasis.etVlanId.setHint(getString(R.string.and_input) + "1~4094\u00a0")
        mBind.ieBasis.etMulticastId.setHint(getString(R.string.and_input) + "1~4094\u00a0")
        mBind.ieIpv6.etServer.setHint(getString(R.string.and_input) + "48~128\u00a0")
        mBind.ieBasis.etMtu.setHint(getString(R.string.and_input) + "576~1500\u00a0")

        mOnuId = getMvS("tr068OnuId")
        mIsSelfOwned = getMvB("isSelfOwned")

        // A missing extra leaves the list empty, and the duplicate check is then skipped.
        intent.getIntegerArrayListExtra("vlanIds")?.let {
            mVlanIds.clear()
            mVlanIds.addAll(it)
        }

        // If the JSON does not parse, wanInfo becomes null and the screen falls back to add mode
        // instead of crashing.
        val wanInfo = intent.getStringExtra("WanInfo")?.run {
            val type = TypeToken.getParameterized(WanInfo::class.java).type
            try {
                getGson().fromJson<WanInfo>(this, type)
            } catch (e: Exception) {
                null
            }
        }
        // Turns the stored count into a 0/1 flag, so any positive value is sent as 1.
        val isVoip = if (getMvI("config_voip") > 0) 1 else 0
        wanInfo?.let {
            // This removes the WAN's own VLAN id, so keeping the same id on save is not reported
            // as a duplicate.
            if (mVlanIds.contains(wanInfo.vlanId)) {
                mVlanIds.remove(wanInfo.vlanId)
            }
            initData(it)
            // In edit mode the request carries the existing WAN and its connection_type, so the
            // capability answer can depend on it.
            mViewModel.cmsWanCapability(
                WanCapabilityData(mOnuId, "edit", wanInfo, isVoip, wanInfo.connection_type).toJsonStr()
            )
        } ?: run {
            // Add mode only pre-fills MTU 1500 and requests capabilities with an empty WanInfo and
            // no connection type.
            mBind.ieBasis.etMtu.setEditText("1500")
            mViewModel.cmsWanCapability(
                WanCapabilityData(mOnuId, "add", WanInfo(), isVoip, null).toJsonStr()
            )
        }

        // The answer is handled in onRequestSuccess, which sets mIndex2wan and creates the port
        // adapter that the submit handler later casts.
        mViewModel.cmsWanConfigNew(mOnuId)

        // Must be read before initList, which adds the "Auto Detect Mode" IPv6 option only when
        // this is true.
        mIsSelfOwned = getMvB("isSelfOwned")

        initList()
    }

    /**
     * Rebuilds every option list from scratch; the observers may later remove IPv6, IPv4/IPv6 or
     * PPPoE entries from these lists.
     */
    private fun initList() {
        mVlanList.clear()
        (0..7).forEach { mVlanList.add(it.toString()) }

        mModeList.clear()
        mModeList.add("Bridge")
        mModeList.add("IPoE")
        mModeList.add("PPPoE")

        mTypeList.clear()
        mTypeList.add("IPv4")
        mTypeList.add("IPv6")
        mTypeList.add("IPv4/IPv6")

        mIpv4ModeList.clear()
        mIpv4ModeList.add(getString(R.string.tr069_static_ip))
        mIpv4ModeList.add("DHCP")

        mPppoeTypeList.clear()
        mPppoeTypeList.add(getString(R.string.tr069_auto))
        mPppoeTypeList.add(getString(R.string.tr069_keep))
        mPppoeTypeList.add(getString(R.string.tr069_passive))

        mPppoeModeList.clear()
        mPppoeModeList.add("AUTO")
        mPppoeModeList.add("PAP")
        mPppoeModeList.add("CHAP")

        mIpv6AddressList.clear()
        mIpv6AddressList.add("Stateless DHCPv6(SLAAC)")
        mIpv6AddressList.add("Static")
        mIpv6AddressList.add("Stateful DHCPv6")
        if (mIsSelfOwned) mIpv6AddressList.add("Auto Detect Mode")
    }

    /**
     * Puts an existing WAN into the form; calling it switches the screen to edit mode, and it ends
     * with initLinkage so section visibility matches the loaded values.
     */
    fun initData(wanInfo: WanInfo) {
        mIsAdd = false

        // The interface name is the key the config observer uses to find this WAN's index and its
        // port bindings.
        mWanName = wanInfo.`interface`

        mBind.ieBasis.scVlan.setChecked(wanInfo.enable_vlan == 1)
        mBind.ieBasis.clVlan.visibility = if (mBind.ieBasis.scVlan.isChecked().not()) View.GONE else View.VISIBLE
        // Only ids from 1 to 4094 are shown; 0 or 4095 leaves the field empty, so enabling VLAN
        // then needs a new entry.
        if (wanInfo.vlanId in 1 until 4095) mBind.ieBasis.etVlanId.setEditText(wanInfo.vlanId.toString())
        mBind.ieBasis.cvVlanPriority.setText2(wanInfo.`802_1_mark`.toString())
        // For connection types 1, 3, 9 and 11 the arrows on the mode and service choices are
        // hidden; the click listeners check isArrowHidden() before opening a dialog.
        if (wanInfo.connection_type == 1 || wanInfo.connection_type == 3 || wanInfo.connection_type == 9 || wanInfo.connection_type == 11) {
            mBind.ieBasis.cvMode.hideArrows()
            mBind.ieBasis.cvService.hideArrows()
        }
        mBind.ieBasis.cvMode.setText2(getWanMode2Str(wanInfo.service_type))
        mBind.ieBasis.cvService.setText2(getWanService2Str(wanInfo.connection_type))
        mBind.ieBasis.cvType.setText2(getIpProtocol2Str(wanInfo.ip_protocol))
        // A service_type of 0 sends the IGMP/MLD flag to the multicast switch and any other value
        // sends it to the agent switch; the submit handler uses the same rule, so the value
        // survives a save.
        if (wanInfo.service_type != 0) {
            mBind.ieBasis.scAgent.setChecked(wanInfo.enable_igmp_mld_proxy == 1)
        } else {
            mBind.ieBasis.scMulticast.setChecked(wanInfo.enable_igmp_mld_proxy == 1)
        }
        // This row is shared by both switches, and here it follows the stored flag directly.
        mBind.ieBasis.llMulticastId.visibility =
            if (wanInfo.enable_igmp_mld_proxy != 1) View.GONE else View.VISIBLE
        if (wanInfo.multicast_vlan_id in 1 until 4095) mBind.ieBasis.etMulticastId.setEditText(wanInfo.multicast_vlan_id.toString())
        mBind.ieBasis.etMtu.setEditText(wanInfo.mtu.toString())
        mBind.ieBasis.scNat.setChecked(wanInfo.enable_napt == 1)

        // ipv4
        wanInfo.ipv4?.let {
            // A dhcp_enable of 0 maps to the static label and any other value maps to DHCP; submit
            // reverses this mapping.
            mBind.ieIpv4.cvModeIpv4.setText2(if (it.dhcp_enable == 0) getString(R.string.tr069_static_ip) else "DHCP")

            mBind.ieIpv4.etAddress.setEditText(it.ip_address)
            mBind.ieIpv4.etSubnet.setEditText(it.subnet_mask)
            mBind.ieIpv4.etGateway.setEditText(it.gateway)

            // A request_dns of 0 means manual DNS, so the switch is checked; submit writes 0 when
            // the switch is checked.
            mBind.ieIpv4.scDns.setChecked(it.request_dns == 0)
            mBind.ieIpv4.clDns.visibility = if (mBind.ieIpv4.scDns.isChecked()) View.VISIBLE else View.GONE
            // Only the first two DNS entries are shown, and any extra entries are ignored.
            if (it.dns.isNotEmpty()) {
                mBind.ieIpv4.etDns1.setEditText(it.dns[0])
                if (it.dns.size > 1) {
                    mBind.ieIpv4.etDns2.setEditText(it.dns[1])
                }
            }
        }

        // ppp
        wanInfo.ppp?.let {
            mBind.iePppoe.etName.setEditText(it.username)
            mBind.iePppoe.etPassword.setEditText(it.password)

            mBind.iePppoe.cvType.setText2(getType2Pppoe2Str(it.type))
            mBind.iePppoe.cvMode.setText2(getPppoeMode2Str(it.authentication))
            // idle_time is stored in seconds but shown in minutes using integer division, e.g. 150
            // is shown as 2; on save the minutes are multiplied by 60 again.
            mBind.iePppoe.etTime.setEditText((it.idle_time / 60).toString())
            mBind.iePppoe.etAc.setEditText(it.ac_name)
            mBind.iePppoe.etServer.setEditText(it.service_name)
        }

        // ipv6
        wanInfo.ipv6?.let {
            mBind.ieIpv6.cvAddress.setText2(getIpv6Address2Str(it.address_mode))

            mBind.ieIpv6.etAddress.setEditText(it.ip_address)
            // A prefix length outside 48–128 leaves the field blank instead of showing a value
            // verifyInput would reject.
            if (it.ipv6_prefixlen in 48..128) {
                mBind.ieIpv6.etServer.setEditText(it.ipv6_prefixlen.toString())
            }
            mBind.ieIpv6.etGateway.setEditText(it.gateway)

            // The IPv6 scNat switch holds request_options, not a NAT setting.
            mBind.ieIpv6.scNat.setChecked(it.request_options == 1)
            mBind.ieIpv6.scDns.setChecked(it.request_dns == 0)
            mBind.ieIpv6.clDns.visibility = if (mBind.ieIpv6.scDns.isChecked()) View.VISIBLE else View.GONE
            if (it.dns.isNotEmpty()) {
                mBind.ieIpv6.etDns1.setEditText(it.dns[0])
                if (it.dns.size > 1) {
                    mBind.ieIpv6.etDns2.setEditText(it.dns[1])
                }
            }
        }

        // The linkage pass recomputes visibility and may overwrite switches set above, such as NAT
        // for IPoE and both DNS switches, based on the selected modes.
        initLinkage()
    }

    /**
     * Bridge hides the IPv4, IPv6 and PPPoE sections and shows ports; IPoE and PPPoE show the
     * routed fields and then defer to the service and type choices.
     */
    fun setMode() {
        when (mBind.ieBasis.cvMode.getText2()) {
            "Bridge" -> {
                setModeBasis(true)

                mBind.ieIpv4.clIpv4.visibility = View.GONE
                mBind.ieIpv6.llIpv6.visibility = View.GONE
                mBind.iePppoe.clPppoe.visibility = View.GONE

                mBind.iePort.llPort.visibility = View.VISIBLE
            }
            "IPoE" -> {
                // setService must run after setModeBasis, because both write llAgent and llNat and
                // the service choice takes priority.
                setModeBasis(false)
                setService()
                setType()
                mBind.iePppoe.clPppoe.visibility = View.GONE
                // Each time IPoE is chosen, or the linkage pass runs with IPoE, NAT is switched on
                // regardless of any earlier value.
                mBind.ieBasis.scNat.setChecked(true)
            }
            "PPPoE" -> {
                setModeBasis(false)
                setService()
                setType()

                mBind.iePppoe.clPppoe.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Routed modes show type, agent, MTU and NAT, while Bridge shows only the multicast switch;
     * the shared multicast-id row then follows whichever switch is visible.
     */
    private fun setModeBasis(isBridge: Boolean) {
        mBind.ieBasis.cvType.visibility = if (isBridge) View.GONE else View.VISIBLE
        mBind.ieBasis.llAgent.visibility = if (isBridge) View.GONE else View.VISIBLE
        mBind.ieBasis.llMtu.visibility = if (isBridge) View.GONE else View.VISIBLE
        mBind.ieBasis.llNat.visibility = if (isBridge) View.GONE else View.VISIBLE
        mBind.ieBasis.llMulticast.visibility = if (isBridge) View.VISIBLE else View.GONE

        // If setModeBasis(true) runs, the second check wins, e.g. for Bridge the row follows
        // scMulticast.
        if (mBind.ieBasis.llAgent.visibility != View.GONE) {
            mBind.ieBasis.llMulticastId.visibility = if (mBind.ieBasis.scAgent.isChecked()) View.VISIBLE else View.GONE
        }
        if (mBind.ieBasis.llMulticast.visibility != View.GONE) {
            mBind.ieBasis.llMulticastId.visibility =
                if (mBind.ieBasis.scMulticast.isChecked()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The service label decides the agent, NAT and port rows; because submit and verifyInput read
     * visibility, this also decides which of those values are sent.
     */
    fun setService() {
        when (mBind.ieBasis.cvService.getText2()) {
            "TR069", "VOICE_TR069", "VOICE" -> {
                mBind.ieBasis.llAgent.visibility = View.GONE
                mBind.ieBasis.llNat.visibility = View.GONE
                mBind.iePort.llPort.visibility = View.GONE
            }
            "OTHER" -> {
                mBind.ieBasis.llAgent.visibility = View.VISIBLE
                mBind.ieBasis.llNat.visibility = View.GONE
                mBind.iePort.llPort.visibility = View.VISIBLE
            }
            else -> {
                mBind.ieBasis.llAgent.visibility = View.VISIBLE
                mBind.ieBasis.llNat.visibility = View.VISIBLE
                mBind.iePort.llPort.visibility = View.VISIBLE
            }
        }
    }

    /**
     * IPv4 is shown for every routed mode except PPPoE, and IPv6 is shown unless the type is
     * "IPv4".
     */
    fun setType() {
        mBind.ieIpv4.clIpv4.visibility = if (mBind.ieBasis.cvMode.getText2() == "PPPoE") View.GONE else View.VISIBLE
        mBind.ieIpv6.llIpv6.visibility = View.VISIBLE
        when (mBind.ieBasis.cvType.getText2()) {
            "IPv4" -> {
                mBind.ieIpv6.llIpv6.visibility = View.GONE
            }
            "IPv6" -> {
                // Choosing IPv6-only resets the address mode to "Auto Detect Mode" when
                // mIsSelfOwned is true and to "Static" otherwise, then recomputes the IPv6
                // sub-rows; "IPv4/IPv6" keeps the current address mode.
                mBind.ieIpv6.cvAddress.setText2(if (mIsSelfOwned) "Auto Detect Mode" else "Static")
                setAddressIpv6()
                mBind.ieIpv4.clIpv4.visibility = View.GONE
            }
        }
    }

    /**
     * "Static" shows the address block and hides the prefix row; every other mode does the
     * reverse.
     */
    fun setAddressIpv6() {
        mBind.ieIpv6.clAddress.visibility = if (mBind.ieIpv6.cvAddress.getText2() == "Static") View.VISIBLE else View.GONE
        mBind.ieIpv6.llPrefix.visibility = if (mBind.ieIpv6.cvAddress.getText2() == "Static") View.GONE else View.VISIBLE
        // Static mode forces manual DNS on and disables the switch, so the DNS fields become
        // mandatory; other modes clear it and let the user choose.
        mBind.ieIpv6.scDns.setChecked(mBind.ieIpv6.cvAddress.getText2() == "Static")
        mBind.ieIpv6.scDns.isEnabled = mBind.ieIpv6.cvAddress.getText2() != "Static"
        mBind.ieIpv6.clDns.visibility = if (mBind.ieIpv6.scDns.isChecked()) View.VISIBLE else View.GONE
        // When the prefix row is visible, request_options (shown by scNat) is switched on every
        // time this runs.
        if (mBind.ieIpv6.llPrefix.visibility != View.GONE) mBind.ieIpv6.scNat.setChecked(true)
    }

    /**
     * DHCP hides the address block, unchecks manual DNS and makes it optional; static IP checks it
     * and locks it on, so static addressing always needs DNS entries.
     */
    fun setModeIpv4() {
        val isDhcp = mBind.ieIpv4.cvModeIpv4.getText2() == "DHCP"
        mBind.ieIpv4.clAddress.visibility = if (isDhcp) View.GONE else View.VISIBLE
        mBind.ieIpv4.scDns.setChecked(!isDhcp)
        mBind.ieIpv4.scDns.isEnabled = isDhcp
        mBind.ieIpv4.clDns.visibility = if (mBind.ieIpv4.scDns.isChecked()) View.VISIBLE else View.GONE
    }

    /**
     * The idle-time row appears only when the PPPoE type label equals the tr069_keep string;
     * submit writes idle_time only when the mapped type is 1.
     */
    fun setTypePppoe() {
        mBind.iePppoe.llIdleTime.visibility =
            if (mBind.iePppoe.cvType.getText2() == getString(R.string.tr069_keep)) View.VISIBLE else View.GONE
    }

    /**
     * These listeners only toggle visibility; the real work happens in the submit handler at the
     * end.
     */
    override fun onBindViewClick() {
        mBind.title.ivLeft.setOnClickListener { finish() }

        mBind.ieBasis.scVlan.setOnClickListener {
            mBind.ieBasis.clVlan.visibility = if (mBind.ieBasis.scVlan.isChecked()) View.VISIBLE else View.GONE
        }
        mBind.ieBasis.scAgent.setOnClickListener {
            mBind.ieBasis.llMulticastId.visibility =
                if (mBind.ieBasis.scAgent.isChecked()) View.VISIBLE else View.GONE
        }
        mBind.ieBasis.scMulticast.setOnClickListener {
            mBind.ieBasis.llMulticastId.visibility =
                if (mBind.ieBasis.scMulticast.isChecked()) View.VISIBLE else View.GONE
        }

        mBind.ieIpv4.scDns.setOnClickListener {
            mBind.ieIpv4.clDns.visibility = if (mBind.ieIpv4.scDns.isChecked()) View.VISIBLE else View.GONE
        }
        mBind.ieIpv6.scDns.setOnClickListener {
            mBind.ieIpv6.clDns.visibility = if (mBind.ieIpv6.scDns.isChecked()) View.VISIBLE else View.GONE
        }

        // Submit reads the advanced PPPoE fields only while this block is expanded; collapsed,
        // type, authentication, idle time, AC and service name keep their PppData defaults.
        mBind.iePppoe.tvSenior.setOnClickListener {
            mBind.iePppoe.tvSenior.isSelected = mBind.iePppoe.tvSenior.isSelected.not()
            mBind.iePppoe.clSenior.visibility = if (mBind.iePppoe.tvSenior.isSelected) View.VISIBLE else View.GONE
            mBind.iePppoe.tvSenior.text = if (mBind.iePppoe.tvSenior.isSelected) {
                getStringExt(R.string.already)
            } else {
                getStringExt(R.string.shrink)
            }
        }

        mBind.ieBasis.cvVlanPriority.setOnClickListener {
            setBottomDialog(mBind.ieBasis.cvVlanPriority, mVlanList, getString(R.string.tr069_priority))
        }
        mBind.ieBasis.cvMode.setOnClickListener {
            // The dialog opens only when isArrowHidden() returns false.
            if (mBind.ieBasis.cvMode.isArrowHidden()) return@setOnClickListener
            setBottomDialog(mBind.ieBasis.cvMode, mModeList, getString(R.string.tr069_route_mode), 1)
        }
        mBind.ieBasis.cvService.setOnClickListener {
            if (mBind.ieBasis.cvService.isArrowHidden()) return@setOnClickListener
            // The service options come from the capability answer for the current mode: the bridge
            // list for Bridge, the pppoe list for PPPoE, and the ipoe list otherwise.
            mWanCapabilityData?.let {
                val serviceList = arrayListOf<String>()
                if (mBind.ieBasis.cvMode.getText2() == "Bridge") {
                    it.service_type_infos.bridge.forEach {
                        serviceList.add(getWanService2Str(it))
                    }
                } else if (mBind.ieBasis.cvMode.getText2() == "PPPoE") {
                    it.service_type_infos.pppoe.forEach {
                        serviceList.add(getWanService2Str(it))
                    }
                } else {
                    it.service_type_infos.ipoe.forEach {
                        serviceList.add(getWanService2Str(it))
                    }
                }
                setBottomDialog(mBind.ieBasis.cvService, serviceList, getString(R.string.tr069_business_mode), 2)
            }
        }
        mBind.ieBasis.cvType.setOnClickListener {
            setBottomDialog(mBind.ieBasis.cvType, mTypeList, getString(R.string.tr069_service_type), 3)
        }

        mBind.ieIpv4.cvModeIpv4.setOnClickListener {
            setBottomDialog(mBind.ieIpv4.cvModeIpv4, mIpv4ModeList, getString(R.string.tr069_route_mode), 4)
        }

        mBind.iePppoe.cvType.setOnClickListener {
            setBottomDialog(mBind.iePppoe.cvType, mPppoeTypeList, getString(R.string.tr069_connection_mode), 5)
        }
        mBind.iePppoe.cvMode.setOnClickListener {
            setBottomDialog(mBind.iePppoe.cvMode, mPppoeModeList, getString(R.string.tr069_auth_type))
        }

        mBind.ieIpv6.cvAddress.setOnClickListener {
            setBottomDialog(mBind.ieIpv6.cvAddress, mIpv6AddressList, getString(R.string.tr069_address_mode), 6)
        }

        // Builds a WanData from the visible sections only; anything hidden keeps its WanData
        // default, so visibility is the actual rule for what gets sent.
        mBind.btEnable.setOnClickListener {
            // Nothing is built or sent unless every visible field passes validation.
            if (verifyInput().not()) return@setOnClickListener

            val wan = WanData()

            wan.enable_vlan = if (mBind.ieBasis.scVlan.isChecked()) 1 else 0
            // The VLAN id and priority are written only while the VLAN block is shown, which means
            // only while the switch is on.
            if (mBind.ieBasis.clVlan.visibility != View.GONE) {
                wan.vlanId = mBind.ieBasis.etVlanId.getEditText().toIntOrNull() ?: 0
                wan.`802_1_mark` = mBind.ieBasis.cvVlanPriority.getText2().toIntOrNull() ?: 0
            }
            wan.service_type = getWanMode2Int(mBind.ieBasis.cvMode.getText2())
            wan.connection_type = getWanService2Int(mBind.ieBasis.cvService.getText2())
            wan.ip_protocol = getIpProtocol2Int(mBind.ieBasis.cvType.getText2())

            // This uses the same service_type rule as initData to choose between the agent and
            // multicast switches.
            if (wan.service_type != 0) {
                wan.enable_igmp_mld_proxy = if (mBind.ieBasis.llAgent.visibility == View.GONE) null
                    else if (mBind.ieBasis.scAgent.isChecked()) 1 else 0
            } else {
                wan.enable_igmp_mld_proxy = if (mBind.ieBasis.scMulticast.isChecked()) 1 else 0
            }
            if (wan.enable_igmp_mld_proxy == 1) {
                wan.multicast_vlan_id = mBind.ieBasis.etMulticastId.getEditText().toIntOrNull() ?: 0
            }
            // toInt() here relies on verifyInput having already rejected an empty or out-of-range
            // MTU under the same visibility.
            if (mBind.ieBasis.llMtu.visibility != View.GONE) {
                wan.mtu = mBind.ieBasis.etMtu.getEditText().toInt()
            }
            if (mBind.ieBasis.llNat.visibility != View.GONE) {
                wan.enable_napt = if (mBind.ieBasis.scNat.isChecked()) 1 else 0
            }

            if (mBind.ieIpv4.clIpv4.visibility != View.GONE) {
                val ipv4 = Ipv4Data()
                ipv4.dhcp_enable = if (mBind.ieIpv4.cvModeIpv4.getText2() == "DHCP") 1 else 0
                if (mBind.ieIpv4.clAddress.visibility != View.GONE) {
                    ipv4.ip_address = mBind.ieIpv4.etAddress.getEditText()
                    ipv4.subnet_mask = mBind.ieIpv4.etSubnet.getEditText()
                    ipv4.gateway = mBind.ieIpv4.etGateway.getEditText()
                }
                // This is the inverse of the loading rule: a checked switch sends 0 and an
                // unchecked one sends 1.
                ipv4.request_dns = if (mBind.ieIpv4.scDns.isChecked()) 0 else 1
                if (mBind.ieIpv4.clDns.visibility != View.GONE) {
                    ipv4.dns = arrayListOf(mBind.ieIpv4.etDns1.getEditText(), mBind.ieIpv4.etDns2.getEditText())
                }
                wan.ipv4 = ipv4
            }

            if (mBind.iePppoe.clPppoe.visibility != View.GONE) {
                val pppoe = PppData()
                pppoe.username = mBind.iePppoe.etName.getEditText()
                // An empty password field leaves the PppData default in place instead of sending
                // an empty string.
                if (mBind.iePppoe.etPassword.getEditSize() > 0) pppoe.password = mBind.iePppoe.etPassword.getEditText()
                if (mBind.iePppoe.clSenior.visibility != View.GONE) {
                    pppoe.type = getType2Pppoe2Int(mBind.iePppoe.cvType.getText2())
                    pppoe.authentication = getPppoeMode2Int(mBind.iePppoe.cvMode.getText2())
                    // Minutes are converted back to seconds, e.g. 5 becomes 300.
                    if (pppoe.type == 1) pppoe.idle_time = (mBind.iePppoe.etTime.getEditText().toInt()) * 60
                    pppoe.ac_name = mBind.iePppoe.etAc.getEditText()
                    pppoe.service_name = mBind.iePppoe.etServer.getEditText()
                }
                wan.ppp = pppoe
            }

            if (mBind.ieIpv6.llIpv6.visibility != View.GONE) {
                val ipv6 = Ipv6Data()
                ipv6.address_mode = getIpv6Address2Int(mBind.ieIpv6.cvAddress.getText2())
                if (mBind.ieIpv6.clAddress.visibility != View.GONE) {
                    ipv6.ip_address = mBind.ieIpv6.etAddress.getEditText()
                    // toInt() is reached only after verifyInput has confirmed a number from 48 to
                    // 128.
                    ipv6.ipv6_prefixlen = mBind.ieIpv6.etServer.getEditText().toInt()
                    ipv6.gateway = mBind.ieIpv6.etGateway.getEditText()
                }
                if (mBind.ieIpv6.llPrefix.visibility != View.GONE) {
                    ipv6.request_options = if (mBind.ieIpv6.scNat.isChecked()) 1 else 0
                }
                ipv6.request_dns = if (mBind.ieIpv6.scDns.isChecked()) 0 else 1
                if (mBind.ieIpv6.clDns.visibility != View.GONE) {
                    ipv6.dns = arrayListOf(mBind.ieIpv6.etDns1.getEditText(), mBind.ieIpv6.etDns2.getEditText())
                }
                wan.ipv6 = ipv6
            }

            // port_binding is sent only when the port row is visible and the adapter's oneselfList
            // holds at least one entry.
            if (mBind.iePort.llPort.visibility != View.GONE) {
                // Until the WAN list has loaded there is no adapter and no index to save at.
                val portBinding2WanAda = mBind.iePort.rvPort.adapter as? PortBinding2WanAda
                if (portBinding2WanAda == null) {
                    ToastUtils.toastOrImage(getString(R.string.dataLoading), 3)
                    return@setOnClickListener
                }
                if (portBinding2WanAda.oneselfList.isNotEmpty())
                    wan.port_binding = portBinding2WanAda.oneselfList
            }

            // The WAN is placed at mIndex2wan after empty placeholders, e.g. editing the WAN at
            // index 2 sends [WanData(), WanData(), wan].
            val wans = arrayListOf<WanData>()
            for (i in 0 until mIndex2wan) {
                wans.add(WanData())
            }
            wans.add(wan)
            // The second argument is 1 for add and 2 for edit.
            mViewModel.cmsWanConfigChange(WanConfigData(mOnuId, wans).toJsonStr(), if (mIsAdd) 1 else 2)
        }
    }

    /**
     * Checks only the visible sections in screen order; the first failure shows a toast and
     * returns false, so only one error is reported at a time.
     */
    private fun verifyInput(): Boolean {
        if (mBind.ieBasis.scVlan.isChecked()) {
            if (mBind.ieBasis.etVlanId.getEditText().isEmpty()) {
                ToastUtils.toastOrImage(getString(R.string.please_input_id), 3)
                return false
            }
            val vlanId = mBind.ieBasis.etVlanId.getEditText().toIntOrNull() ?: 0
            if (vlanId !in 1..4094) {
                ToastUtils.toastOrImage(getString(R.string.vlan_id_range), 3)
                return false
            }
            // An id of 100 that is already used by another WAN is rejected here, even though it
            // passes the 1–4094 range check above.
            if (mVlanIds.isNotEmpty() && mVlanIds.contains(mBind.ieBasis.etVlanId.getEditText().toIntOrNull() ?: 0)) {
                ToastUtils.toastOrImage(getString(R.string.vlan_id_repeat), 3)
                return false
            }
        }
        // The switch that governs the multicast id is chosen the same way setModeBasis decides
        // which row is visible.
        if (
            if (mBind.ieBasis.llAgent.visibility == View.GONE) mBind.ieBasis.scMulticast.isChecked()
            else mBind.ieBasis.scAgent.isChecked()
        ) {
            if (mBind.ieBasis.etMulticastId.getEditText().isEmpty()) {
                ToastUtils.toastOrImage(getString(R.string.multicast_vlan_id_place), 3)
                return false
            }
            val vlanId = mBind.ieBasis.etMulticastId.getEditText().toIntOrNull() ?: 0
            if (vlanId !in 1..4094) {
                ToastUtils.toastOrImage(getString(R.string.multicast_vlan_id_range), 3)
                return false
            }
        }
        if (mBind.ieBasis.llMtu.visibility != View.GONE) {
            // When the selected mode maps to 1, the MTU range is 576–1500; otherwise it is
            // 128–1492, so 1500 passes the first case but fails the second.
            val mtu = getWanMode2Int(mBind.ieBasis.cvMode.getText2()) == 1
            if (mBind.ieBasis.etMtu.getEditText().isEmpty()) {
                ToastUtils.toastOrImage(getString(R.string.mtu_reminder) + if (mtu) "576~1500" else "128~1492", 3)
                return false
            }
            (mBind.ieBasis.etMtu.getEditText().toIntOrNull() ?: 0).run {
                if (mtu.not() && this !in 128..1492) {
                    ToastUtils.toastOrImage(getString(R.string.error_range) + "128~1492", 3)
                    return false
                }
                if (mtu && this !in 576..1500) {
                    ToastUtils.toastOrImage(getString(R.string.error_range) + "576~1500", 3)
                    return false
                }
            }
        }

        // An address block that is shown requires address, subnet and gateway; an IPv4 DNS block
        // that is shown requires the first server, while the second is optional but checked if
        // filled.
        if (mBind.ieIpv4.clIpv4.visibility != View.GONE) {
            if (mBind.ieIpv4.clAddress.visibility != View.GONE) {
                if (mBind.ieIpv4.etAddress.getEditText().isEmpty()) {
                    ToastUtils.toastOrImage(getString(R.string.please_ipv4_address), 3)
                    return false
                }
                if (!StringUtil.checkText(mBind.ieIpv4.etAddress.getEditText(), 5)) {
                    ToastUtils.toastOrImage(getString(R.string.error_ipv4_address), 3)
                    return false
                }
                if (mBind.ieIpv4.etSubnet.getEditText().isEmpty()) {
                    ToastUtils.toastOrImage(getString(R.string.please_ipv4_subnet), 3)
                    return false
                }
                if (!StringUtil.checkText(mBind.ieIpv4.etSubnet.getEditText(), 5)) {
                    ToastUtils.toastOrImage(getString(R.string.error_ipv4_subnet), 3)
                    return false
                }
                if (mBind.ieIpv4.etGateway.getEditText().isEmpty()) {
                    ToastUtils.toastOrImage(getString(R.string.please_ipv4_gateway), 3)
                    return false
                }
                if (!StringUtil.checkText(mBind.ieIpv4.etGateway.getEditText(), 7)) {
                    ToastUtils.toastOrImage(getString(R.string.error_ipv4_gateway), 3)
                    return false
                }
            }
            if (mBind.ieIpv4.clDns.visibility != View.GONE) {
                if (mBind.ieIpv4.etDns1.getEditText().isEmpty()) {
                    ToastUtils.toastOrImage(getString(R.string.please_ipv4_master_dns), 3)
                    return false
                }
                if (!StringUtil.checkText(mBind.ieIpv4.etDns1.getEditText(), 8)) {
                    ToastUtils.toastOrImage(getString(R.string.error_ipv4_dns), 3)
                    return false
                }
                if (mBind.ieIpv4.etDns2.getEditText().isNotEmpty() && !StringUtil.checkText(mBind.ieIpv4.etDns2.getEditText(), 8)) {
                    ToastUtils.toastOrImage(getString(R.string.error_ipv4_dns), 3)
                    return false
                }
            }
        }

        if (mBind.iePppoe.clPppoe.visibility != View.GONE) {
            if (mBind.iePppoe.etName.getEditText().isEmpty()) {
                ToastUtils.toastOrImage(getString(R.string.please_user_name), 3)
                return false
            }
            if (!StringUtil.checkText(mBind.iePppoe.etName.getEditText(), 4)) {
                ToastUtils.toastOrImage(getString(R.string.error_user_name), 3)
                return false
            }
            if (mBind.iePppoe.etPassword.getEditText().isNotEmpty() && !StringUtil.checkText(mBind.iePppoe.etPassword.getEditText(), 4)) {
                ToastUtils.toastOrImage(getString(R.string.error_user_password), 3)
                return false
            }
            // When the advanced block is visible and the type is the keep option, the idle time
            // must be a non-zero integer; empty, non-numeric or 0 is rejected.
            if (mBind.iePppoe.clSenior.visibility != View.GONE && mBind.iePppoe.cvType.getText2() == getString(R.string.tr069_keep) && (mBind.iePppoe.etTime.getEditText().toIntOrNull() == null || mBind.iePppoe.etTime.getEditText().toIntOrNull() == 0)) {
                ToastUtils.toastOrImage(getString(R.string.please_time), 3)
                return false
            }
            if (mBind.iePppoe.etAc.getEditText().isNotEmpty() && !StringUtil.checkText(mBind.iePppoe.etAc.getEditText(), 4)) {
                ToastUtils.toastOrImage(getString(R.string.error_user_ac), 3)
                return false
            }
            if (mBind.iePppoe.etServer.getEditText().isNotEmpty() && !StringUtil.checkText(mBind.iePppoe.etServer.getEditText(), 4)) {
                ToastUtils.toastOrImage(getString(R.string.error_user_server), 3)
                return false
            }
        }

        if (mBind.ieIpv6.llIpv6.visibility != View.GONE) {
            if (mBind.ieIpv6.clAddress.visibility != View.GONE) {
                if (mBind.ieIpv6.etAddress.getEditText().isEmpty()) {
                    ToastUtils.toastOrImage(getString(R.string.please_ipv6_address), 3)
                    return false
                }
                if (!StringUtil.checkText(mBind.ieIpv6.etAddress.getEditText(), 9)) {
                    ToastUtils.toastOrImage(getString(R.string.error_ipv6_address), 3)
                    return false
                }
                if (mBind.ieIpv6.etServer.getEditText().isEmpty()) {
                    ToastUtils.toastOrImage(getString(R.string.please_ipv6_length), 3)
                    return false
                }
                // Non-numeric text becomes 0 and fails the range check, e.g. "abc" is rejected and
                // "64" is accepted.
                val length = mBind.ieIpv6.etServer.getEditText().toIntOrNull() ?: 0
                if (length !in 48..128) {
                    ToastUtils.toastOrImage(getString(R.string.error_ipv6_length), 3)
                    return false
                }
                if (mBind.ieIpv6.etGateway.getEditText().isEmpty()) {
                    ToastUtils.toastOrImage(getString(R.string.please_ipv6_gateway), 3)
                    return false
                }
                if (!StringUtil.checkText(mBind.ieIpv6.etGateway.getEditText(), 9)) {
                    ToastUtils.toastOrImage(getString(R.string.error_ipv6_gateway), 3)
                    return false
                }
            }
            if (mBind.ieIpv6.clDns.visibility != View.GONE) {
                if (mBind.ieIpv6.etDns1.getEditText().isEmpty()) {
                    ToastUtils.toastOrImage(getString(R.string.please_ipv6_master_dns), 3)
                    return false
                }
                if (!StringUtil.checkText(mBind.ieIpv6.etDns1.getEditText(), 9)) {
                    ToastUtils.toastOrImage(getString(R.string.error_ipv6_dns), 3)
                    return false
                }
                if (mBind.ieIpv6.etDns2.getEditText().isNotEmpty() && !StringUtil.checkText(mBind.ieIpv6.etDns2.getEditText(), 9)) {
                    ToastUtils.toastOrImage(getString(R.string.error_ipv6_standby_dns), 3)
                    return false
                }
            }
        }
        return true
    }

    /**
     * The default index 0 runs no follow-up, which is why the priority and PPPoE authentication
     * pickers change only their own text.
     */
    private fun setBottomDialog(view: ChoiceView, list: ArrayList<String>, content: String, index: Int = 0) {
        // 选中后回填，并按 index 刷新对应区域的联动显示
        BottomListDialog(this, content, view.getText2(), list, object : AppCallback.ItemOnClickListener { override fun setItemOnClickListener(position: Any?) {
            view.setText2(list[position as Int])
            // Each index re-runs the linkage method for the section its dialog affects, so
            // visibility stays in step with the choice.
            when (index) {
                1 -> setMode()
                2 -> setService()
                3 -> setType()
                4 -> setModeIpv4()
                5 -> setTypePppoe()
                6 -> setAddressIpv6()
            }
        }}).show()
    }

    /**
     * 请求成功的回调
     */
    override fun onRequestSuccess() {
        // The observers below handle the answers to the requests sent from initView and the submit
        // handler.
        super.onRequestSuccess()
        mViewModel.wanCapabilityData.observe(this, Observer {
            // The capability object is nested under "waninfos" as a string and parsed by Gson; if
            // parsing fails, the result is null and the previous capability data is kept.
            if (it.contains("waninfos")) {
                val jsonObject = JSONObject(it)
                val wanCapabilityInfo = jsonObject.getString("waninfos").run {
                    val type = TypeToken.getParameterized(WanCapabilityInfo::class.java).type
                    try {
                        getGson().fromJson<WanCapabilityInfo>(this, type)
                    } catch (e: Exception) {
                        null
                    }
                }
                wanCapabilityInfo?.run {
                    mWanCapabilityData = this

                    // A missing ipv6 block removes both IPv6-based types, and a missing ppp block
                    // removes PPPoE from the mode choices.
                    if (this.ipv6 == null) {
                        if (mTypeList.contains("IPv6")) mTypeList.remove("IPv6")
                        if (mTypeList.contains("IPv4/IPv6")) mTypeList.remove("IPv4/IPv6")
                    }
                    if (this.ppp == null) {
                        if (mModeList.contains("PPPoE")) mModeList.remove("PPPoE")
                    }
                }
            }
        })
        // Only answers with code 0 and a data field are used; any other WAN with service_type 2
        // removes PPPoE from the mode list, but the WAN being edited does not.
        mViewModel.wanConfigNewData.observe(this, Observer {
            logI("wanConfigNewData received", "onRequestSuccess")
            // 如果有数据
            if (it.contains("code") && JSONObject(it).getInt("code") == 0 && it.contains("data")) {
                val wanConfigInfo = JSONObject(it).getString("data").run {
                    val type = TypeToken.getParameterized(WanConfigInfo::class.java).type
                    try {
                        getGson().fromJson<WanConfigInfo>(this, type)
                    } catch (e: Exception) {
                        null
                    }
                }
                wanConfigInfo?.run {
                    (0 until wan.size).forEach { i ->
                        // PPPoE只允许添加一条
                        if (wan[i].service_type == 2 && mWanName != wan[i].`interface` && mModeList.contains("PPPoE")) {
                            mModeList.remove("PPPoE")
                        }
                        // The edited WAN is found by matching interface names, and its position
                        // becomes the padding count used on submit.
                        if (mWanName.isNotEmpty() && mWanName == wan[i].`interface`) {
                            mIndex2wan = i

                            // For example, binded_port_list [1,2,3] with this WAN bound to [2]
                            // gives valid [1,3] and beBind [2].
                            val valid = ArrayList<Int>()
                            valid.addAll(binded_port_list)

                            binded_port_list.forEach {
                                if (wan[i].port_binding.contains(it)) {
                                    valid.remove(it)
                                }
                            }

                            val beBind = ArrayList<Int>()
                            beBind.addAll(wan[i].port_binding)

                            mBind.iePort.rvPort.adapter = PortBinding2WanAda(this@ChangeWanAct, valid_port_binding_list, valid, beBind)
                        }
                    }
                    // In add mode the new WAN goes after all existing ones, e.g. 3 existing WANs
                    // give index 3, and the adapter gets every bound port and no own bindings.
                    if (mWanName.isEmpty()) {
                        mIndex2wan = wan.size
                        mBind.iePort.rvPort.adapter = PortBinding2WanAda(this@ChangeWanAct, valid_port_binding_list, binded_port_list, arrayListOf())
                    }
                }
            }
        })
        // The screen closes only on code 0; any other answer leaves the form open for changes.
        mViewModel.wanConfigChangeData.observe(this, Observer {
            // 修改成功
            if (it.contains("code") && JSONObject(it).getInt("code") == 0) {
                // The task shows the success toast, posts "refreshWAN" and finishes on the UI thread.
                doAsync(task = ChangeWanActRefreshTask(this@ChangeWanAct))
            }
        })
    }

    /**
     * Order matters: setMode runs first and updates mode, service and type visibility, then the
     * IPv4, PPPoE and IPv6 sub-rows are recomputed from their current labels.
     */
    private fun initLinkage() {
        val address = mBind.ieIpv6.cvAddress.getText2()
        setMode()
        if (address.isNotEmpty()) mBind.ieIpv6.cvAddress.setText2(address)
        setModeIpv4()
        setTypePppoe()
        setAddressIpv6()
    }
}
