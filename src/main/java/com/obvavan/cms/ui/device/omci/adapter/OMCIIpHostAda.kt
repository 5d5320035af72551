/*
 * Renders one card per IP Host entry, showing VLAN, priority, mode, addressing and DNS fields,
 * plus badges for TR-069 and SIP binding. Deleting goes through a confirmation dialog and then
 * hands the entry's index back to the caller's AppCallback.ItemOnClickListener, which carries out
 * the actual removal. Editing starts OMCIIpHostConfigAct with the whole entry serialized to JSON.
 * The constructor's data list is the same list given to BaseAdapter, and the divider logic reads
 * its size.
 */
package com.obvavan.cms.ui.device.omci.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.isEmpty2Str
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.data.model.OMCIIpHostInfo
import com.obvavan.cms.databinding.OmciAdaIpHostBinding
import com.obvavan.cms.ui.device.omci.activity.OMCIIpHostConfigAct
import com.david.common.base.BaseAdapter
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.widget.dialog.MyDialog1

/**
 *
 * @description IP Host 适配器
 *
 */
class OMCIIpHostAda(
    data: ArrayList<OMCIIpHostInfo>,
    val activity: Activity,
    val clickListener: AppCallback.ItemOnClickListener
) : BaseAdapter<OMCIIpHostInfo, OmciAdaIpHostBinding>(data) {
    override fun onBindingView(viewGroup: ViewGroup): OmciAdaIpHostBinding {
        return OmciAdaIpHostBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }

    override fun onBindingData(holder: BaseHolder, t: OMCIIpHostInfo, i: Int) {
        val bindingView = holder.viewBinding
        // Title is the literal prefix followed by the index with no space; for example, index 2
        // gives "IP Host2".
        bindingView.adlName.setContent("IP Host" + t.Index)
        // Numeric fields are turned into strings before isEmpty2Str, so they go through the same
        // empty-value handling as the text fields.
        bindingView.adlVlan.setContent(t.Vlan.toString().isEmpty2Str())
        bindingView.adlPriority.setContent(t.Priority.toString().isEmpty2Str())
        bindingView.adlMode.setContent(t.ModeType)
        bindingView.adlIpAddress.setContent(t.IPAddr.isEmpty2Str())
        bindingView.adlSubnetMask.setContent(t.IPMask.isEmpty2Str())
        bindingView.adlGateway.setContent(t.GateWay.isEmpty2Str())
        bindingView.adlPrimaryDns.setContent(t.PrimaryDNS.isEmpty2Str())
        bindingView.adlSecondDns.setContent(t.SlaveDNS.isEmpty2Str())
        // Comparing with true means only an explicit true adds the badge; false or null adds none.
        if (t.TR069Bind == true) {
            bindingView.adlName.setLabel()
        }
        if (t.SipBind == true) {
            bindingView.adlName.setLabel2()
        }
        // Hides the separator on the last row only; with three entries, position 2 has no line.
        bindingView.line.visibility = if (i == data.size - 1) View.GONE else View.VISIBLE
        bindingView.ivDelete.setOnClickListener {
            // A new dialog is built on every tap, and it cannot be dismissed by cancelling, so the
            // user must pick a button.
            MyDialog1(activity).apply {
                setCancelable(false)
                setContentStart(activity.getString(R.string.deleteSure), activity.getString(R.string.recoveryCantSure))
                setButText(activity.getString(R.string.cancel), activity.getString(R.string.delete))
                // certain is true only for the confirm (delete) button; cancelling does nothing.
                setOnButListener { certain ->
                    if (certain) {
                        // Passes the entry's own index field, not the adapter position i.
                        this@OMCIIpHostAda.clickListener.setItemOnClickListener(t.Index)
                    }
                }
                if (!this.isShowing) {
                    this.show()
                }
            }
        }
        bindingView.ivEdit.setOnClickListener {
            // The entry travels as a JSON string under the key "IpHostInfo", so the config screen
            // must read the extra under that exact key.
            activity.startActivity(
                Intent(
                    activity, OMCIIpHostConfigAct::class.java
                ).putExtra("IpHostInfo", t.toJsonStr())
            )

        }
    }
}
