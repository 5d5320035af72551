/*
 * Binds each OWanInfo in the list to a WAN card: a name built from the index, the service type and
 * the VLAN, plus IP address, gateway and DNS text chosen by the IP protocol. The delete icon opens
 * a confirmation dialog, and on confirmation it passes the WAN index to the caller's
 * ItemOnClickListener; the adapter never removes the row itself. The edit icon starts
 * OMCIWanConfigAct with the row as JSON and the adapter's current mVlanIds list.
 */
package com.obvavan.cms.ui.device.omci.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvavan.cms.R
import com.obvavan.cms.app.ext.getCodePoint
import com.obvavan.cms.app.ext.getWanService2Str
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.data.model.OWanInfo
import com.obvavan.cms.databinding.OmciAdaWanBinding
import com.obvavan.cms.ui.device.omci.activity.OMCIWanConfigAct
import com.david.common.base.BaseAdapter
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.widget.dialog.MyDialog1

/**
 * Description: OMCI Configuration Wan Adapter
 */
class OMCIWanAda(
    data: ArrayList<OWanInfo>,
    val activity: Activity,
    val clickListener: AppCallback.ItemOnClickListener
) : BaseAdapter<OWanInfo, OmciAdaWanBinding>(data) {
    //WAN 名称模板 : 索引_业务类型_VID_XXX
    var mVlanIds = arrayListOf<Int>()

    override fun onBindingData(holder: BaseHolder, t: OWanInfo, i: Int) {
        val binding = holder.getViewBinding()
        // A connection_type that is not a number falls back to 4 before it goes to
        // getWanService2Str. For example, index 1 with vlanId "100" gives "1_<service>_VID_100",
        // while vlanId "0", an empty vlanId or a non-numeric vlanId adds no VID suffix.
        var name = "${t.Index}_${getWanService2Str(t.connection_type.toIntOrNull() ?: 4)}"
        /**
         * VLAN 大于0时,后面拼接VID
         */
        if ((t.vlanId.toIntOrNull() ?: 0) > 0) {
            name = "${name}_VID_${t.vlanId}"
        }
        binding.adlName.setContent(name)
        binding.adlMode.setContent(t.serviceType)
        binding.adlVlan.setContent(t.vlanId.isEmpty2Str())
        binding.adlMulticast.setContent(t.multicast_vlan_id.isEmpty2Str())
        binding.adlIpProtocol.setContent(t.ipProtocol)
        var body1 = ""  //ip address
        var body2 = ""  //gateway
        var body3 = ""  //dns
        // An ip_protocol of 1 shows only IPv4 and 2 shows only IPv6. Any other value shows both,
        // each IPv6 value on a new line after the IPv4 one. If the matching ipv4 or ipv6 object is
        // null, that text stays an empty string.
        when (t.ip_protocol) {
            1 -> {  //IPv4
                t.ipv4?.let { mV4 ->
                    body1 += mV4.ip_address.isEmpty2Str()
                    // The mask is added after a slash only when it is non-empty, and it is
                    // converted by getCodePoint first.
                    if (mV4.subnet_mask?.isNotEmpty() == true) {
                        body1 += "/${mV4.subnet_mask?.getCodePoint()}"
                    }
                    body1 = "IPv4：$body1"
                    body2 = "IPv4：${mV4.gateway.isEmpty2Str()}"
                    body3 += mV4.PrimaryDNS.isEmpty2Str()
                    body3 += if (mV4.SlaveDNS?.isNotEmpty() == true) "/${mV4.SlaveDNS.isEmpty2Str()}" else ""
                    body3 = "IPv4：$body3"
                }
            }
            2 -> {  //IPv6
                t.ipv6?.let { mV6 ->
                    body1 += mV6.ip_address.isEmpty2Str()
                    body1 = "IPv6：$body1"
                    body2 = "IPv6：${mV6.gateway.isEmpty2Str()}"
                    body3 = "IPv6：${mV6.PrimaryDNS.isEmpty2Str()}"
                }
            }
            else -> {
                t.ipv4?.let { mV4 ->
                    body1 += mV4.ip_address.isEmpty2Str()
                    if (mV4.subnet_mask?.isNotEmpty() == true) {
                        body1 += "/${mV4.subnet_mask?.getCodePoint()}"
                    }
                    body1 = "IPv4：$body1"
                    body2 = "IPv4：${mV4.gateway.isEmpty2Str()}"
                    body3 += mV4.PrimaryDNS.isEmpty2Str()
                    body3 += if (mV4.SlaveDNS?.isNotEmpty() == true) "/${mV4.SlaveDNS.isEmpty2Str()}" else ""
                    body3 = "IPv4：$body3"
                }
                // This block runs even when ipv4 is null, so the IPv6 lines can stand alone. Each
                // one is appended with a leading space and line break.
                t.ipv6?.let { mV6 ->
                    body1 += " \nIPv6：${mV6.ip_address.isEmpty2Str()}"
                    body2 += " \nIPv6：${mV6.gateway.isEmpty2Str()}"
                    body3 += " \nIPv6：${mV6.PrimaryDNS.isEmpty2Str()}"
                }
            }
        }
        binding.adlIpAddress.setContent(body1)
        binding.adlGateway.setContent(body2)
        binding.adlDns.setContent(body3)
        // The divider is hidden only for the last position, measured against the constructor's
        // data list.
        binding.line.visibility = if (i != data.size - 1) View.VISIBLE else View.GONE
        binding.ivDelete.setOnClickListener {
            // The dialog cannot be cancelled, so the user must press a button. Only a true flag
            // forwards t.index, and the listener decides what deletion means.
            MyDialog1(activity).apply {
                setCancelable(false)
                setContentStart(
                    activity.getString(R.string.delete_wan_1),
                    activity.getString(R.string.delete_wan_2)
                )
                setButText(
                    activity.getString(R.string.delete_wan_3),
                    activity.getString(R.string.delete_wan_4)
                )
                setOnButListener { flag ->
                    if (flag) {
                        this@OMCIWanAda.clickListener.setItemOnClickListener(t.Index)
                    }
                }
            }.also {
                if (!it.isShowing) {it.show()}
            }
        }
        // The lambda reads mVlanIds when the icon is clicked, not when the row is bound, so later
        // assignments to the field reach the edit screen.
        binding.ivEdit.setOnClickListener {
            activity.startActivity(Intent(activity, OMCIWanConfigAct::class.java)
                .putExtra("WanInfo",t.toJsonStr())
                .putIntegerArrayListExtra("vlanIds", mVlanIds))
        }
    }

    override fun onBindingView(viewGroup: ViewGroup): OmciAdaWanBinding {
        // The view is inflated against its parent for layout params but is not attached here; the
        // list attaches it.
        return OmciAdaWanBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }
}
