/*
 * Binds WanInfo entries to rows of a WAN connection list. It merges IPv4 and IPv6 addresses,
 * gateways and DNS servers into multiline text, with the IPv4 values first. It also wires the
 * row's delete and edit icons. Delete asks for confirmation in a dialog and then reports the row
 * position to clickListener. Edit starts ChangeWanAct with the entry as JSON together with
 * mVlanIds.
 */
package com.obvavan.cms.ui.device.tr069.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone

import com.obvavan.cms.R
import com.obvavan.cms.app.ext.getCodePoint
import com.obvavan.cms.app.ext.getIpProtocol2Str
import com.obvavan.cms.app.ext.getWanMode2Str
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.data.model.WanInfo
import com.obvavan.cms.databinding.Tr069AdaConfigWanBinding
import com.obvavan.cms.ui.device.tr069.activity.ChangeWanAct
import com.david.common.base.BaseAdapter
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.widget.dialog.MyDialog1

class ConfigWanAda(
    data: ArrayList<WanInfo>,
    val activity: Activity,
    val clickListener: ItemOnClickListener
) : BaseAdapter<WanInfo, Tr069AdaConfigWanBinding>(data) {

    /**
     * Read only when an edit icon is tapped, so a list assigned after binding is still the one
     * sent with the next edit.
     */
    var mVlanIds = ArrayList<Int>()

    override fun onBindingView(viewGroup: ViewGroup): Tr069AdaConfigWanBinding {
        return Tr069AdaConfigWanBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
    }

    override fun onBindingData(holder: BaseHolder, t: WanInfo, i: Int) {
        val v = holder.getViewBinding()
        v.run {
            //顶部间距
            llTitle.setPadding(0, if (i > 0) 15f.dp2px() else 0, 0, 0)
            //删除按钮
            ivDelete.isGone =
                t.connection_type == 1 || t.connection_type == 3 || t.connection_type == 9 || t.connection_type == 11
            //横线
            line.isGone = i == data.size - 1
            //名称
            tvName.text = t.`interface`
            //mac
            dblMac.setContent(t.mac.isEmpty2Str())
            //wan接入业务
            dblMode.setContent(getWanMode2Str(t.service_type))
            //组播vlanId
            if (t.multicast_vlan_id in 1..4094) {
                // Only ids 1 through 4094 are shown. Values such as 0, -1 or 4095 fall to the else
                // branch.
                dblMulticast.setContent(t.multicast_vlan_id.toString())
            } else {
                dblMulticast.setContent("N/A")
            }
            //IP协议
            dblType.setContent(getIpProtocol2Str(t.ip_protocol))

            //IP
            var ipComplex = ""
            var defaultGateway = ""
            var dns = ""

            // IPv4 fills the three fields first, so IPv6 values are appended after them. The
            // gateway is copied even when empty.
            t.ipv4?.let {
                //IPv4
                if (it.ip_address.isNotEmpty()) {
                    // The address is joined to the subnet mask after the mask is converted by
                    // getCodePoint. An empty address leaves ipComplex empty.
                    ipComplex =
                        "${it.ip_address}/${getCodePoint(it.subnet_mask)}"
                }
                //网关
                defaultGateway = it.gateway
                //DNS
                for (j in it.dns.indices) {
                    if (j == 0) {
                        if (it.dns[j].isNotEmpty()) {
                            dns = it.dns[j]
                        }
                    } else {
                        if (it.dns[j].isNotEmpty()) {
                            if (dns.isNotEmpty()) {
                                dns = "${dns}，${it.dns[j]}"
                            } else {
                                dns = it.dns[j]
                            }
                        }
                    }
                }
            }

            t.ipv6?.let {
                //IPv6
                if (it.ip_address.isNotEmpty()) {
                    // An IPv6 address goes on its own line under the IPv4 one, written with its
                    // prefix length.
                    ipComplex = if (ipComplex.isNotEmpty()) {
                        "${ipComplex}\n${it.ip_address}/${it.ipv6_prefixlen}"
                    } else {
                        "${it.ip_address}/${it.ipv6_prefixlen}"
                    }
                }
                //网关
                defaultGateway = if (it.gateway.isNotEmpty()) {
                    // An empty IPv6 gateway leaves the IPv4 gateway as it was. Otherwise the IPv6
                    // gateway is added on a new line.
                    if (defaultGateway.isNotEmpty()) {
                        "${defaultGateway}\n${it.gateway}"
                    } else {
                        it.gateway
                    }
                } else {
                    defaultGateway
                }
                //DNS
                var dns2 = ""
                // IPv6 servers are joined into dns2 by the same skip-empty rule, so the two
                // families stay on separate lines.
                for (j in it.dns.indices) {
                    if (j == 0) {
                        if (it.dns[j].isNotEmpty()) {
                            dns2 = it.dns[j]
                        }
                    } else {
                        if (it.dns[j].isNotEmpty()) {
                            if (dns2.isNotEmpty()) {
                                dns2 = "${dns2}，${it.dns[j]}"
                            } else {
                                dns2 = it.dns[j]
                            }
                        }
                    }
                }
                // The result is the IPv4 list, a newline, then the IPv6 list. If either list is
                // empty, only the other one is used.
                dns = if (dns2.isNotEmpty()) {
                    if (dns.isNotEmpty()) {
                        "${dns}\n${dns2}"
                    } else {
                        dns2
                    }
                } else {
                    dns
                }
            }
            // When neither ipv4 nor ipv6 is present, all three fields pass an empty string to
            // isEmpty2Str.
            dblIp.setContent(ipComplex.isEmpty2Str())
            dblGateway.setContent(defaultGateway.isEmpty2Str())
            dblDns.setContent(dns.isEmpty2Str())

            ivDelete.setOnClickListener {
                // The deletable flag is checked at click time, so a visible icon on an entry whose
                // flag is not 1 does nothing.
                if (t.deletable == 1) {
                    val dialog = MyDialog1(activity).apply {
                        setCancelable(false)
                        setContent(
                            activity.getString(R.string.global_tip),
                            activity.getString(R.string.tr069_wan_delete_tip)
                        )
                        setButText(
                            activity.getString(R.string.global_cancel),
                            activity.getString(R.string.global_confirm)
                        )
                        setOnButListener {
                            // Only the confirm button, which passes true, calls back, using the
                            // position i captured when this row was bound.
                            if (it) {
                                this@ConfigWanAda.clickListener.setItemOnClickListener(i)
                            }
                        }
                    }
                    if (!dialog.isShowing)
                        dialog.show()
                }
            }

            ivEdit.setOnClickListener {
                // The edit screen receives the entry under the key "WanInfo" and the VLAN id list
                // under "vlanIds".
                activity.startActivity(
                    Intent(
                        activity,
                        ChangeWanAct::class.java
                    ).putExtra("WanInfo", t.toJsonStr()).putIntegerArrayListExtra("vlanIds", mVlanIds)
                )
            }
        }
    }
}
