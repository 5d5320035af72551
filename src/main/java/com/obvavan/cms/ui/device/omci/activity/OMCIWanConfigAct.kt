/*
 * Shows a form for creating or editing one WAN connection of an ONU and sends it as an
 * "onu_wan_set" request. initView parses the request envelope and the optional WAN being edited,
 * builds the option lists and either fills the form or sets defaults. Each ChoiceView opens
 * setBottomDialog, whose callback stores the pick and runs setMode, setService, setType or
 * setModeIpv4 to show or hide sections. That visibility decides both which fields verifyInput
 * checks and which parts the enable button copies into OWanData; hidden sections are neither
 * validated nor sent. onRequestSuccess observes the reply and, on code 0, posts a refresh event
 * and closes the screen.
 */
package com.obvavan.cms.ui.device.omci.activity

import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.getIpProtocol2Int
import com.obvavan.cms.app.ext.getIpProtocol2Str
import com.obvavan.cms.app.ext.getIpv6Address2Int
import com.obvavan.cms.app.ext.getWanMode2Int
import com.obvavan.cms.app.ext.getWanMode2Str
import com.obvavan.cms.app.ext.getWanService2Int
import com.obvavan.cms.app.ext.getWanService2Str
import com.obvavan.cms.app.ext.isNull2Str
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.ChoiceView
import com.obvavan.cms.app.widget.dialog.BottomListDialog
import com.obvavan.cms.data.model.Ipv4Info
import com.obvavan.cms.data.model.Ipv6Info
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.OWanData
import com.obvavan.cms.data.model.OWanInfo
import com.obvavan.cms.data.model.PInfo
import com.obvavan.cms.data.model.PortBinding
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OmciActWanConfigBinding
import com.obvavan.cms.ui.device.omci.vm.OMCIConfigVm
import com.obvavan.cms.ui.device.tr069.adapter.PortBinding2WanAda
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvI
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.grid
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * OMCI WAN 配置
 */
class OMCIWanConfigAct : BaseActivity<OMCIConfigVm, OmciActWanConfigBinding>() {


    /**
     * Request envelope parsed from the stored "OMCIMqttData" JSON; null when the value is empty or
     * fails to parse, and then the enable button does nothing.
     */
    private var mBean: OMCIMqttData? = null

    /**
     * 255 means a new WAN. Any other value is the index of the WAN being edited, and it makes
     * submit send operate = 2 and pick the edit-success toast.
     */
    private var mIndex = 255
    /**
     * VLAN IDs already used by other WANs, used for the duplicate check in verifyInput; the edited
     * WAN's own ID is removed in initView.
     */
    private val mVlanIds = ArrayList<Int>()

    /**
     * Order matters here: initList must fill mPortList and mServiceList before initData builds the
     * port adapter and before filterTheTypeOfService prunes the service options.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mBind.title.tvTitle.text = "WAN"

        mBind.iePort.rvPort.grid(3)
        mBind.ieBasis.etVlanId.hint = "${getString(R.string.valid_value)}1~4094\u00a0"
        mBind.ieBasis.etMulticastId.hint = "${getString(R.string.valid_value)}1~4094\u00a0"
        mBind.ieBasis.etMtu.hint = "${getString(R.string.valid_value)}576~1500\u00a0"

        val oMqttData = getMvS("OMCIMqttData")
        // Any parse exception becomes null rather than crashing the screen.
        mBean = try {
            val typeA = object : TypeToken<OMCIMqttData>() {}.type
            if (oMqttData.isNotEmpty()) {
                getGson().fromJson<OMCIMqttData>(oMqttData, typeA)
            } else null
        } catch (e: Exception) {
            null
        }

        initList()


        val iTemp = intent.getIntegerArrayListExtra("vlanIds")
        if (iTemp != null) {
            mVlanIds.clear()
            mVlanIds.addAll(iTemp)
        }

        // A "WanInfo" extra means edit mode; a missing or unparsable extra falls through to the
        // create defaults below.
        val beanTemp = intent.getStringExtra("WanInfo")?.let {
            try {
                val typeA = object : TypeToken<OWanInfo>() {}.type
                getGson().fromJson<OWanInfo>(it, typeA)
            } catch (e: Exception) {
                null
            }
        }
        var connection = ""
        if (beanTemp != null) {
            connection = beanTemp.connection_type
            // Drops the edited WAN's own VLAN so saving it unchanged is not flagged as a
            // duplicate, e.g. vlanId "100" with [100, 200] leaves [200]; a non-numeric vlanId is
            // looked up as 0.
            if (mVlanIds.contains(beanTemp.vlanId.toIntOrNull() ?: 0)) {
                mVlanIds.remove(beanTemp.vlanId.toIntOrNull() ?: 0)
            }
            initData(beanTemp)
        } else {
            // Create path: MTU starts at 1500 and the port adapter starts with nothing selected.
            mBind.ieBasis.etMtu.setEditText("1500")
            val portBinding2WanAda =
                PortBinding2WanAda(this, mPortList, ArrayList(), ArrayList())
            mBind.iePort.rvPort.adapter = portBinding2WanAda
        }


        // For a new WAN the empty string is passed, so no existing type is exempted from pruning.
        filterTheTypeOfService(connection)
    }

    /**
     * 过滤业务类型
     */
    fun filterTheTypeOfService(connectionType: String) {
        // Reads the connection-type codes of the WANs that already exist and removes service
        // options that would clash. A null result or parse failure gives an empty list, which
        // prunes nothing. The edited WAN's own code is removed first, and only its first
        // occurrence, so a WAN does not block itself. If any of "1", "3", "9" or "11" remains,
        // every option containing "TR069" goes, which is TR069, INTERNET_TR069 and the two voice
        // variants. If any of "8", "9", "10" or "11" remains, every option containing "VOICE"
        // goes.
        val servicesExistListStr = getMvS("servicesExistList")
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        val servicesExistList: ArrayList<String> = try {
            getGson().fromJson<ArrayList<String>>(servicesExistListStr, listType)
        } catch (e: Exception) {
            null
        } ?: ArrayList()

        if (servicesExistList.isNotEmpty()) {
            if (servicesExistList.contains(connectionType)) servicesExistList.remove(
                connectionType
            )
            if (servicesExistList.contains("1") || servicesExistList.contains("3") || servicesExistList.contains(
                    "9"
                ) || servicesExistList.contains("11")
            ) mServiceList.removeIf { it.contains("TR069") }


            if (servicesExistList.contains("8") || servicesExistList.contains("9") || servicesExistList.contains(
                    "10"
                ) || servicesExistList.contains("11")
            ) mServiceList.removeIf { it.contains("VOICE") }
        }

    }

    /**
     * 端口List初始化
     */
    private fun initList() {

        // Port IDs are 0 until WanEth, then 8..11, then 4..7. For example, WanEth = 4 gives
        // [0,1,2,3,8,9,10,11,4,5,6,7]. On submit, IDs of 4 or more are split from the lower ones.
        val wanEthI = getMvI("WanEth")

        mPortList.clear()
        for (i in 0 until wanEthI) {
            mPortList.add(i)
        }

        for (i in 8..11) {
            mPortList.add(i)
        }

        for (i in 4..7) {
            mPortList.add(i)
        }


        mVlanList.clear()
        // VLAN priorities 0..7, stored as strings because the dialog shows text.
        for (i in 0..7) {
            mVlanList.add(i.toString())
        }

        mModeList.clear()
        mModeList.add("Bridge")
        mModeList.add("IPoE")
        mModeList.add("PPPoE")

        mTypeList.clear()
        mTypeList.add("IPv4")
        mTypeList.add("IPv6")
        mTypeList.add("IPv4/IPv6")

        mServiceList.clear()
        mServiceList.add("OTHER")
        mServiceList.add("TR069")
        mServiceList.add("INTERNET")
        mServiceList.add("INTERNET_TR069")
        // Voice service options are offered only when VoipIndex is positive.
        if (getMvI("VoipIndex") > 0) {
            mServiceList.add("VOICE")
            mServiceList.add("VOICE_TR069")
            mServiceList.add("VOICE_INTERNET")
            mServiceList.add("VOICE_INTERNET_TR069")
        }

        //Ipv4地址获取模式
        mIpv4ModeList.clear()
        mIpv4ModeList.add(getString(R.string.static_text))
        mIpv4ModeList.add("DHCP")

        //Ipv6地址获取模式
        mIpv6AddressList.clear()
        mIpv6AddressList.add("Stateless DHCPv6(SLAAC)")
        mIpv6AddressList.add("Stateful DHCPv6")
        mIpv6AddressList.add("Auto Detect Mode")

    }

    /**
     * 初始数据
     */
    fun initData(beanTemp: OWanInfo) {

        // Keeps the index so that submit edits this WAN instead of creating one.
        mIndex = beanTemp.Index
        mBind.ieBasis.scVlan.setChecked(beanTemp.enable_vlan)
        mBind.ieBasis.clVlan.visibility =
            if (mBind.ieBasis.scVlan.isChecked()) View.VISIBLE else View.GONE

        //vlanid
        if (1 <= (beanTemp.vlanId.toIntOrNull() ?: 0) &&
            (beanTemp.vlanId.toIntOrNull() ?: 0) < 4095
        )
            mBind.ieBasis.etVlanId.setEditText(beanTemp.vlanId)

        mBind.ieBasis.cvVlanPriority.setText2(beanTemp.`802_1_mark`)
        mBind.ieBasis.cvMode.setText2(getWanMode2Str(beanTemp.service_type))
        // A non-numeric connection_type falls back to code 4 before being mapped to a label.
        mBind.ieBasis.cvService.setText2(getWanService2Str(beanTemp.connection_type.toIntOrNull() ?: 4))
        mBind.ieBasis.cvType.setText2(getIpProtocol2Str(beanTemp.ip_protocol))


        //是否开启代理
        if (beanTemp.service_type != 0) {
            mBind.ieBasis.scAgent.setChecked(beanTemp.enable_igmp_mld_proxy)
        } else {
            mBind.ieBasis.scMulticast.setChecked(beanTemp.enable_igmp_mld_proxy)
        }
        mBind.ieBasis.llMulticastId.visibility =
            if (beanTemp.enable_igmp_mld_proxy) View.VISIBLE else View.GONE

        if (1 <= (beanTemp.multicast_vlan_id.toIntOrNull() ?: 0) &&
            (beanTemp.multicast_vlan_id.toIntOrNull() ?: 0) < 4095
        )
            mBind.ieBasis.etMulticastId.setEditText(beanTemp.multicast_vlan_id)

        // Replaces the default MTU with the stored value in edit mode.
        mBind.ieBasis.etMtu.setEditText(beanTemp.MTU.toString())

        val ipv4 = beanTemp.ipv4
        if (ipv4 != null) {
            // A dhcp_enable value of 1 shows the static label; any other value shows DHCP.
            mBind.ieIpv4.cvModeIpv4.setText2(if (ipv4.dhcp_enable == 1) getString(R.string.static_text) else "DHCP")
            mBind.ieIpv4.etAddress.setEditText(ipv4.ip_address.isNull2Str())
            mBind.ieIpv4.etSubnet.setEditText(ipv4.subnet_mask.isNull2Str())
            mBind.ieIpv4.etGateway.setEditText(ipv4.gateway.isNull2Str())
            mBind.ieIpv4.etDns1.setEditText(ipv4.PrimaryDNS.isNull2Str())
            mBind.ieIpv4.etDns2.setEditText(ipv4.SlaveDNS.isNull2Str())
        }

        val ppp = beanTemp.ppp
        if (ppp != null) {
            mBind.iePppoe.etName.setEditText(ppp.username.isNull2Str())
            mBind.iePppoe.etPassword.setEditText(ppp.password.isNull2Str())
        }

        val ipv6 = beanTemp.ipv6
        if (ipv6 != null) {
            mBind.ieIpv6.cvAddress.setText2(ipv6.getAddressModeStr())
        }
        // The adapter takes one merged selection, so the lan IDs and ssid IDs are joined here.
        val temPortList = ArrayList<Int>()
        temPortList.addAll(beanTemp.port_binding.lan)
        temPortList.addAll(beanTemp.port_binding.ssid)

        (PortBinding2WanAda(this, mPortList, ArrayList(), temPortList)).apply {
            mBind.iePort.rvPort.adapter = this
        }
        // Applies the section visibility for the loaded mode, service and IP version; the create
        // path never calls it.
        initLinkage()

    }

    override fun onBindViewClick() {
        mBind.title.ivLeft.setOnClickListener { finish() }

        mBind.ieBasis.scVlan.setOnClickListener {
            mBind.ieBasis.clVlan.visibility =
                if (mBind.ieBasis.scVlan.isChecked()) View.VISIBLE else View.GONE
        }

        mBind.ieBasis.scAgent.setOnClickListener {
            mBind.ieBasis.llMulticastId.visibility =
                if (mBind.ieBasis.scAgent.isChecked()) View.VISIBLE else View.GONE
        }
        mBind.ieBasis.scMulticast.setOnClickListener {
            mBind.ieBasis.llMulticastId.visibility =
                if (mBind.ieBasis.scMulticast.isChecked()) View.VISIBLE else View.GONE
        }


        mBind.ieBasis.cvVlanPriority.setOnClickListener {
            setBottomDialog(mBind.ieBasis.cvVlanPriority, mVlanList, getString(R.string.priority))
        }

        mBind.ieBasis.cvMode.setOnClickListener {
            // The mode picker opens only when cvMode reports no arrows.
            if (!mBind.ieBasis.cvMode.isArrowHidden()) {
                setBottomDialog(mBind.ieBasis.cvMode, mModeList, getString(R.string.mode), 1)
            }
        }

        mBind.ieBasis.cvService.setOnClickListener {
            val list = ArrayList<String>()
            // In Bridge mode only OTHER and INTERNET are offered, whatever is in mServiceList.
            if (mBind.ieBasis.cvMode.getText2() != "Bridge") list.addAll(mServiceList) else {
                list.add("OTHER")
                list.add("INTERNET")
            }
            setBottomDialog(mBind.ieBasis.cvService, list, getString(R.string.service), 2)
        }

        mBind.ieBasis.cvType.setOnClickListener {
            setBottomDialog(
                mBind.ieBasis.cvType,
                mTypeList,
                getString(R.string.IP_Version),
                3
            )
        }

        mBind.ieIpv4.cvModeIpv4.setOnClickListener {
            setBottomDialog(
                mBind.ieIpv4.cvModeIpv4,
                mIpv4ModeList,
                getString(R.string.mode),
                4
            )
        }

        mBind.ieIpv6.cvAddress.setOnClickListener {
            setBottomDialog(
                mBind.ieIpv6.cvAddress,
                mIpv6AddressList,
                getString(R.string.addressing_type),
                6
            )
        }

        // Builds and sends the WAN request. Validation runs first, and a missing envelope stops
        // the click silently.
        mBind.btEnable.setOnClickListener {
            hideSoftKeyboard()

            if (!verifyInput()) return@setOnClickListener

            if (mBean == null) return@setOnClickListener

            mBean!!.module = "onu_wan_set"
            val wanData = OWanData(mBean!!.OnuId, mBean!!.PonId)
            // For an edit, operate 2 and the stored index are sent; a new WAN keeps whatever
            // OWanData defaults to.
            if (mIndex != 255) {
                wanData.Operate = 2
                wanData.Index = mIndex
            }

            wanData.enable_vlan = mBind.ieBasis.scVlan.isChecked()
            // VLAN ID and priority are sent only while the VLAN block is visible, which follows
            // scVlan. A priority that cannot be parsed becomes 0.
            if (mBind.ieBasis.clVlan.visibility != View.GONE) {
                wanData.vlanId = (mBind.ieBasis.etVlanId.getEditText().toIntOrNull())
                wanData.`802_1_mark` = (mBind.ieBasis.cvVlanPriority.getText2().toIntOrNull() ?: 0)
            }

            wanData.service_type = getWanMode2Int(mBind.ieBasis.cvMode.getText2())


            wanData.connection_type =
                getWanService2Int(mBind.ieBasis.cvService.getText2())
            wanData.ip_protocol = getIpProtocol2Int(mBind.ieBasis.cvType.getText2())


            // Reads the proxy flag from the same switch that initData wrote to for this
            // service_type.
            wanData.enable_igmp_mld_proxy = if (wanData.service_type != 0) {
                if (mBind.ieBasis.llAgent.visibility != View.GONE) mBind.ieBasis.scAgent.isChecked() else null
            } else mBind.ieBasis.scMulticast.isChecked()

            if (wanData.enable_igmp_mld_proxy == true) {
                val multicastId = (mBind.ieBasis.etMulticastId.getEditText().toIntOrNull() ?: 0)
                // A multicast ID is set only when it parses as positive; verifyInput has already
                // rejected anything outside 1..4094 for the visible switch.
                if (multicastId > 0)
                    wanData.multicast_vlan_id = multicastId
            }

            if (mBind.ieBasis.llMtu.visibility != View.GONE) {
                // toInt() cannot throw here, because verifyInput has already required a number in
                // range whenever llMtu is visible.
                wanData.MTU = (mBind.ieBasis.etMtu.getEditText().toInt())
            }

            if (mBind.ieIpv4.llIpv4.visibility != View.GONE) {
                // DHCP is sent as mode 2 and any other choice as 1; the static address fields are
                // copied only while clAddress is shown.
                val ipv4Mode =
                    if (mBind.ieIpv4.cvModeIpv4.getText2() == "DHCP") 2 else 1
                val ipv4 = Ipv4Info(ipv4Mode)
                if (mBind.ieIpv4.clAddress.visibility != View.GONE) {
                    ipv4.ip_address = mBind.ieIpv4.etAddress.getEditText()
                    ipv4.subnet_mask = mBind.ieIpv4.etSubnet.getEditText()
                    ipv4.gateway = mBind.ieIpv4.etGateway.getEditText()
                    ipv4.PrimaryDNS = mBind.ieIpv4.etDns1.getEditText()
                    ipv4.SlaveDNS = mBind.ieIpv4.etDns2.getEditText()
                }

                wanData.ipv4 = ipv4
            }

            if (mBind.iePppoe.clPppoe.visibility != View.GONE) {
                val pinfo = PInfo()
                pinfo.username = mBind.iePppoe.etName.getEditText()
                // An empty password is not copied, so PInfo keeps its own default.
                if (mBind.iePppoe.etPassword.getEditSize() > 0) pinfo.password =
                    mBind.iePppoe.etPassword.getEditText()
                wanData.ppp = pinfo
            }

            if (mBind.ieIpv6.llIpv6.visibility != View.GONE) {
                val ipv6Mode = getIpv6Address2Int(mBind.ieIpv6.cvAddress.getText2())
                wanData.ipv6 = Ipv6Info(ipv6Mode)
            }

            // Splits the selected ports by ID. For example, [1, 8, 5] gives A = [1] and B = [8,
            // 5]. With nothing selected, port_binding is left unset.
            if (mBind.iePort.llPort.visibility != View.GONE) {
                val adapter = mBind.iePort.rvPort.adapter as PortBinding2WanAda
                if (adapter.oneselfList.isNotEmpty()) {
                    val portBindingA = ArrayList<Int>()
                    val portBindingB = ArrayList<Int>()
                    adapter.oneselfList.forEach {
                        if (it >= 4) {
                            portBindingB.add(it)
                        } else portBindingA.add(it)
                    }
                    wanData.port_binding = PortBinding(portBindingA, portBindingB)
                }

            }

            // The reply arrives through the LiveData observed in onRequestSuccess.
            mViewModel.cmsSetConfig(mBean!!, wanData.toJsonStr())

        }

    }

    /**
     * @param bl 是否是桥接
     */
    fun setModeBasis(bl: Boolean) {

        // true means Bridge: it hides IP version, proxy and MTU, and shows the multicast switch.
        // llMulticastId then follows whichever switch stays visible, and the second check wins in
        // Bridge mode.
        mBind.ieBasis.cvType.visibility = if (bl) View.GONE else View.VISIBLE

        mBind.ieBasis.llAgent.visibility = if (bl) View.GONE else View.VISIBLE
        mBind.ieBasis.llMtu.visibility = if (bl) View.GONE else View.VISIBLE
        mBind.ieBasis.llMulticast.visibility = if (bl) View.VISIBLE else View.GONE

        if (mBind.ieBasis.llAgent.visibility != View.GONE) mBind.ieBasis.llMulticastId.visibility =
            if (mBind.ieBasis.scAgent.isChecked()) View.VISIBLE else View.GONE
        if (mBind.ieBasis.llMulticast.visibility != View.GONE) mBind.ieBasis.llMulticastId.visibility =
            if (mBind.ieBasis.scMulticast.isChecked()) View.VISIBLE else View.GONE

    }

    //验证输入
    fun verifyInput(): Boolean {

        // Checks run in display order. The first failure shows a toast and returns false, so only
        // one problem is reported per click. The VLAN ID must be present, within 1..4094 and not
        // already used.
        if (mBind.ieBasis.scVlan.isChecked()) {
            if (mBind.ieBasis.etVlanId.getEditText().length == 0) {
                ToastUtils.toastOrImage(
                    getString(R.string.vlan_id_hint),
                    3
                )
                return false
            } else if (1 > (mBind.ieBasis.etVlanId.getEditText()
                    .toIntOrNull() ?: 0) || (mBind.ieBasis.etVlanId.getEditText().toIntOrNull()
                    ?: 0) >= 4095
            ) {
                ToastUtils.toastOrImage(
                    getString(R.string.vlan_id_invalid),
                    3
                )
                return false
            } else if (mVlanIds.isNotEmpty() && mVlanIds.contains(
                    mBind.ieBasis.etVlanId.getEditText().toIntOrNull() ?: 0
                )
            ) {
                ToastUtils.toastOrImage(
                    getString(R.string.The_Vlan_ID_Exists),
                    3
                )
                return false
            }
        }

        // Picks the switch that is visible: scMulticast when llAgent is hidden, otherwise scAgent.
        // If it is on, a multicast VLAN ID in 1..4094 is required.
        if ((if (mBind.ieBasis.llAgent.visibility == View.GONE) mBind.ieBasis.scMulticast.isChecked()
            else mBind.ieBasis.scAgent.isChecked())
        ) {
            if (mBind.ieBasis.etMulticastId.getEditText().length == 0) {
                ToastUtils.toastOrImage(
                    getString(R.string.m_vlan_id_hint),
                    3
                )
                return false
            } else if (1 > (mBind.ieBasis.etMulticastId.getEditText()
                    .toIntOrNull() ?: 0) || (mBind.ieBasis.etMulticastId.getEditText()
                    .toIntOrNull() ?: 0) >= 4095
            ) {
                ToastUtils.toastOrImage(
                    getString(R.string.m_vlan_id_invalid),
                    3
                )
                return false
            }
        }

        if (mBind.ieBasis.llMtu.visibility != View.GONE) {
            // When the mode maps to 1, the range is 576..1500; otherwise it is 128..1492. For
            // example, 1492 passes both, and 1500 fails the second.
            val isBridge = getWanMode2Int(mBind.ieBasis.cvMode.getText2()) == 1
            if (mBind.ieBasis.etMtu.getEditText().length == 0) {
                ToastUtils.toastOrImage(
                    getString(R.string.mtu_hint) + (if (isBridge) "576~1500" else "128~1492"),
                    3
                )
                return false
            } else if (isBridge) {
                if (576 > (mBind.ieBasis.etMtu.getEditText().toIntOrNull()
                        ?: 0) || (mBind.ieBasis.etMtu.getEditText().toIntOrNull()
                        ?: 0) >= 1501
                ) {
                    ToastUtils.toastOrImage(
                        getString(R.string.mtu_invalid) + "576~1500",
                        3
                    )
                    return false
                }
            } else {
                if (128 > (mBind.ieBasis.etMtu.getEditText().toIntOrNull()
                        ?: 0) || (mBind.ieBasis.etMtu.getEditText().toIntOrNull()
                        ?: 0) >= 1493
                ) {
                    ToastUtils.toastOrImage(
                        getString(R.string.mtu_invalid) + "128~1492",
                        3
                    )
                    return false
                }
            }
        }

        // Static IPv4 needs address, mask, gateway and primary DNS, each passing
        // StringUtil.checkText with its own mode. Secondary DNS is checked only when it is filled
        // in. In DHCP mode clAddress is hidden, so none of these are checked.
        if (mBind.ieIpv4.llIpv4.visibility != View.GONE) {
            if (mBind.ieIpv4.clAddress.visibility != View.GONE) {
                if (mBind.ieIpv4.etAddress.getEditText().length == 0) {
                    ToastUtils.toastOrImage(
                        getString(R.string.ipv4_wan_address_stub),
                        3
                    )
                    return false
                } else if (!StringUtil.checkText(mBind.ieIpv4.etAddress.getEditText(), 5)) {
                    ToastUtils.toastOrImage(
                        getString(R.string.ipv4_wan_address_invalid),
                        3
                    )
                    return false
                } else if (mBind.ieIpv4.etSubnet.getEditText().length == 0) {
                    ToastUtils.toastOrImage(
                        getString(R.string.subnet_mask_stub),
                        3
                    )
                    return false
                } else if (!StringUtil.checkText(mBind.ieIpv4.etSubnet.getEditText(), 5)) {
                    ToastUtils.toastOrImage(
                        getString(R.string.subnet_mask_invalid),
                        3
                    )
                    return false
                } else if (mBind.ieIpv4.etGateway.getEditText().length == 0) {
                    ToastUtils.toastOrImage(
                        getString(R.string.ipv4_gateway_stub),
                        3
                    )
                    return false
                } else if (!StringUtil.checkText(mBind.ieIpv4.etGateway.getEditText(), 7)) {
                    ToastUtils.toastOrImage(
                        getString(R.string.ipv4_gateway_invalid),
                        3
                    )
                    return false
                } else if (mBind.ieIpv4.etDns1.getEditText().length == 0) {
                    ToastUtils.toastOrImage(
                        getString(R.string.ipv4_dns_stub),
                        3
                    )
                    return false
                } else if (!StringUtil.checkText(mBind.ieIpv4.etDns1.getEditText(), 8)) {
                    ToastUtils.toastOrImage(
                        getString(R.string.ipv4_ptp_dns_sta_invalid),
                        3
                    )
                    return false
                } else if (mBind.ieIpv4.etDns2.getEditText().length > 0) {
                    if (!StringUtil.checkText(mBind.ieIpv4.etDns2.getEditText(), 8)) {
                        ToastUtils.toastOrImage(
                            getString(R.string.ipv4_ptp_dns_sta_invalid),
                            3
                        )
                        return false
                    }
                }
            }
        }

        // The PPPoE username is required; the password is optional but must pass checkText when
        // given.
        if (mBind.iePppoe.clPppoe.visibility != View.GONE) {
            if (mBind.iePppoe.etName.getEditText().length == 0) {
                ToastUtils.toastOrImage(
                    getString(R.string.pppoe_username_stub),
                    3
                )
                return false
            } else if (!StringUtil.checkText(mBind.iePppoe.etName.getEditText(), 4)) {
                ToastUtils.toastOrImage(
                    getString(R.string.pppoe_username_invalid),
                    3
                )
                return false
            } else if (mBind.iePppoe.etPassword.getEditText().length > 0) {
                if (!StringUtil.checkText(mBind.iePppoe.etPassword.getEditText(), 4)) {
                    ToastUtils.toastOrImage(
                        getString(R.string.pppoe_password_invalid),
                        3
                    )
                    return false
                }
            }
        }

        return true
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Non-zero reply codes are ignored here. On success the toast is chosen by mIndex, the
        // refresh event is posted, and the screen finishes on the UI thread.
        mViewModel.cmsSetConfigData.observe(this) {
            if (it.code == 0) {
                doAsync {
                    ToastUtils.toastOrImage(
                        if (mIndex == 255) getString(R.string.create_successfully) else getString(
                            R.string.edit_successful
                        ),
                        2
                    )
                    EventBus.getDefault().post(EventBusData("refreshOMCIWan"))
                    uiThread { finish() }
                }
            }
        }
    }

    /**
     * 根据模式联动
     */
    fun setMode() {
        // Unknown mode text changes nothing. For IPoE and PPPoE, setModeBasis must run before
        // setService, because setModeBasis shows llAgent and setService may then hide it again.
        // setType then decides the IP sections.
        when (mBind.ieBasis.cvMode.getText2()) {
            "Bridge" -> {
                setModeBasis(true)

                // Bridge carries no IP or PPPoE settings, so those sections are hidden and only
                // port binding stays.
                mBind.ieIpv4.llIpv4.visibility = View.GONE
                mBind.ieIpv6.llIpv6.visibility = View.GONE
                mBind.iePppoe.clPppoe.visibility = View.GONE
                mBind.iePort.llPort.visibility = View.VISIBLE

            }

            "IPoE" -> {
                setModeBasis(false)

                setService()
                setType()

                mBind.iePppoe.clPppoe.visibility = View.GONE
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
     * 根据IPv4模式选择
     */
    fun setModeIpv4() {
        // Static address fields are shown for every choice except DHCP.
        mBind.ieIpv4.clAddress.visibility =
            if (mBind.ieIpv4.cvModeIpv4.getText2() == "DHCP") View.GONE else View.VISIBLE
    }

    /**
     * 根据业务选择
     */
    fun setService() {
        // For these service strings the proxy and port sections are hidden; any other string shows
        // both.
        when (mBind.ieBasis.cvService.getText2()) {
            "TR069", "VOICE", "VOICE_TR069" -> {
                mBind.ieBasis.llAgent.visibility = View.GONE
                mBind.iePort.llPort.visibility = View.GONE
            }

            else -> {
                mBind.ieBasis.llAgent.visibility = View.VISIBLE
                mBind.iePort.llPort.visibility = View.VISIBLE
            }
        }

    }

    /**
     * 根据IP版本选择
     */
    fun setType() {
        // IPv4 settings are never shown for PPPoE. IPv6 is shown unless "IPv4" is chosen, and
        // "IPv4/IPv6" keeps both as set here.
        mBind.ieIpv4.llIpv4.visibility =
            if (mBind.ieBasis.cvMode.getText2() == "PPPoE") View.GONE else View.VISIBLE
        mBind.ieIpv6.llIpv6.visibility = View.VISIBLE
        when (mBind.ieBasis.cvType.getText2()) {
            "IPv4" -> {
                mBind.ieIpv6.llIpv6.visibility = View.GONE
            }

            "IPv6" -> {
                // Choosing IPv6-only resets the address type to Auto Detect Mode and hides the
                // IPv4 block.
                mBind.ieIpv6.cvAddress.setText2("Auto Detect Mode")
                mBind.ieIpv4.llIpv4.visibility = View.GONE
            }
        }
    }

    /**
     * Option lists are filled by initList, pruned by filterTheTypeOfService and passed to the
     * bottom dialogs; mPortList also backs the port adapter.
     */
    private val mPortList = ArrayList<Int>()
    private val mVlanList = ArrayList<String>()
    private val mModeList = ArrayList<String>()
    private val mTypeList = ArrayList<String>()
    private val mServiceList = ArrayList<String>()
    private val mIpv4ModeList = ArrayList<String>()
    private val mIpv6AddressList = ArrayList<String>()

    //默认 0
    //模式选择 1
    //业务选择 2
    //IP版本选择 3
    //IPv4模式选择 4
    //IPv6地址类型 6
    fun setBottomDialog(
        cvView: ChoiceView,
        list: ArrayList<String>,
        title: String,
        clickType: Int = 0
    ) {
        // Opens a picker with the current value marked. A pick runs the linkage for clickType; 0
        // and 6 only store the value.
        BottomListDialog(
            this,
            title,
            cvView.getText2(),
            list,
            object : AppCallback.ItemOnClickListener {
                override fun setItemOnClickListener(position: Any?) {
                    // A null position falls back to the first item.
                    val data = list[position as Int? ?: 0]
                    // Re-picking the current value returns early, so the resets below do not wipe
                    // fields the user has already edited.
                    if (data == cvView.getText2()) return

                    cvView.setText2(data)

                    when (clickType) {
                        // A mode change resets dependent fields before setMode, e.g. IPoE to PPPoE
                        // sets the MTU to 1492 with a 128~1492 hint, the service to INTERNET and
                        // the version to IPv4. Bridge only sets the service to OTHER, since its
                        // MTU row is hidden.
                        1 -> {
                            when (mBind.ieBasis.cvMode.getText2()) {

                                "PPPoE" -> {
                                    mBind.ieBasis.etMtu.hint =
                                        "${getString(R.string.valid_value)}128~1492\u00a0"
                                    mBind.ieBasis.etMtu.setEditText("1492")

                                    mBind.ieBasis.cvService.setText2("INTERNET")
                                    mBind.ieBasis.cvType.setText2("IPv4")
                                }

                                "Bridge" -> {
                                    mBind.ieBasis.cvService.setText2("OTHER")
                                }

                                "IPoE" -> {
                                    mBind.ieBasis.etMtu.hint =
                                        "${getString(R.string.valid_value)}576~1500\u00a0"
                                    mBind.ieBasis.etMtu.setEditText("1500")

                                    mBind.ieBasis.cvService.setText2("INTERNET")
                                    mBind.ieBasis.cvType.setText2("IPv4")

                                }

                            }

                            setMode()

                        }

                        2 -> {
                            // Section visibility follows the service only outside Bridge, because
                            // Bridge visibility is fixed by setMode.
                            if (mBind.ieBasis.cvMode.getText2() != "Bridge") setService()

                            if (mBind.ieBasis.cvService.getText2() == "VOICE" ||
                                mBind.ieBasis.cvService.getText2() == "TR069" ||
                                mBind.ieBasis.cvService.getText2() == "VOICE_TR069"
                            )
                                // Picking a service overwrites any chosen priority: 5 for VOICE,
                                // TR069 or VOICE_TR069, otherwise 0.
                                mBind.ieBasis.cvVlanPriority.setText2("5")
                            else
                                mBind.ieBasis.cvVlanPriority.setText2("0")

                        }

                        3 -> setType()

                        4 -> setModeIpv4()
                    }

                }

            }
        ).show()
    }

    /**
     * Reapplies all section visibility from the current ChoiceView values; setMode runs first,
     * then the IPv4 address block is shown or hidden by its mode.
     */
    fun initLinkage() {

        setMode()

        setModeIpv4()

    }

}
