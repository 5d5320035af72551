/*
 * Lists the OMCI configuration entries (WAN, Wi-Fi, IP Host, TR-069 and VoIP) as tiles with an
 * active icon and a plain icon. Each bound row gets a click listener that checks mIsOnline when
 * tapped: online opens the matching configuration activity and offline shows a toast. Any text
 * other than the four named cases is treated as VoIP, both for the icons and for the screen it
 * opens. Unlike the ability adapter, changing mIsOnline triggers no redraw, because it only gates
 * clicks and never changes how a row looks.
 */
package com.obvavan.cms.ui.device.omci.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.cms.R
import com.obvavan.cms.databinding.OnuAdaConfigBinding
import com.obvavan.cms.ui.device.omci.activity.OMCIIpHostAct
import com.obvavan.cms.ui.device.omci.activity.OMCITr069Act
import com.obvavan.cms.ui.device.omci.activity.OMCIVoipAct
import com.obvavan.cms.ui.device.omci.activity.OMCIWanAct
import com.obvavan.cms.ui.device.omci.activity.OMCIWifiAct
import com.david.common.base.BaseAdapter
import com.david.common.utils.ToastUtils

/**
 *
 * @description OMCICon 配置适配器
 *
 */
class OMCIConfigAda(
    val activity: Activity, data: ArrayList<String>
) : BaseAdapter<String, OnuAdaConfigBinding>(data) {
    /**
     * Public and writable by the host screen; set it before the user taps, since nothing here ever
     * sets it to true.
     */
    var mIsOnline = false
    override fun onBindingView(viewGroup: ViewGroup): OnuAdaConfigBinding {
        return OnuAdaConfigBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }

    override fun onBindingData(holder: BaseHolder, t: String, i: Int) {
        val bindingView = holder.viewBinding
        bindingView.tvConfig.text = t
        // Branches on the visible label, so list entries must use these exact spellings; for
        // example, "Wifi" instead of "Wi-Fi" would fall into the VoIP branch.
        when (t) {
            "WAN" -> {
                bindingView.blConfig.setImage(
                    activity.getDrawable(R.mipmap.ic_net_line_active), activity.getDrawable(R.mipmap.ic_wan_active)
                )
            }

            "Wi-Fi" -> {
                bindingView.blConfig.setImage(
                    activity.getDrawable(R.mipmap.ic_wifi_active), activity.getDrawable(R.mipmap.ic_wifi_grey)
                )
            }

            "IP Host" -> {
                bindingView.blConfig.setImage(
                    activity.getDrawable(R.mipmap.ic_host_active), activity.getDrawable(R.mipmap.ic_host)
                )
            }

            "TR-069" -> {
                bindingView.blConfig.setImage(
                    activity.getDrawable(R.mipmap.ic_tr069_active), activity.getDrawable(R.mipmap.ic_tr069)
                )
            }

            else -> {
                bindingView.blConfig.setImage(
                    activity.getDrawable(R.mipmap.ic_voip_active), activity.getDrawable(R.mipmap.ic_voip)
                )
            }
        }
        // Attached to itemView rather than the binding root; the flag is evaluated at tap time.
        holder.itemView.setOnClickListener {
            if (mIsOnline) {
                when (t) {
                    "WAN" -> {
                        activity.startActivity(Intent(activity, OMCIWanAct::class.java))
                    }

                    "Wi-Fi" -> {
                        activity.startActivity(Intent(activity, OMCIWifiAct::class.java))
                    }

                    "IP Host" -> {
                        activity.startActivity(Intent(activity, OMCIIpHostAct::class.java))
                    }

                    "TR-069" -> {
                        activity.startActivity(Intent(activity, OMCITr069Act::class.java))
                    }

                    else -> {
                        activity.startActivity(Intent(activity, OMCIVoipAct::class.java))
                    }
                }
            } else {
                ToastUtils.toast(R.string.offline)
            }
        }
    }
}
