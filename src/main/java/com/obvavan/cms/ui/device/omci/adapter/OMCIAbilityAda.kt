/*
 * Shows one tile per OMCI capability name (WAN, VoIP, TR-069, IP Host), with an icon and
 * background that reflect whether the device is online. The constructor flag mIsOnLine, later
 * switched by setOnLine, is read both when a row is bound and when it is tapped. While offline,
 * tiles render with the grey border and taps are ignored. Once online, a tap opens the
 * configuration screen that matches the tile's text.
 */
package com.obvavan.cms.ui.device.omci.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.cms.R
import com.obvavan.cms.databinding.OmciAdaAbilityBinding
import com.obvavan.cms.ui.device.omci.activity.OMCIIpHostAct
import com.obvavan.cms.ui.device.omci.activity.OMCITr069Act
import com.obvavan.cms.ui.device.omci.activity.OMCIVoipAct
import com.obvavan.cms.ui.device.omci.activity.OMCIWanAct
import com.david.common.base.BaseAdapter
import com.david.common.mvvm.ext.getDrawableExt
import com.david.common.mvvm.ext.getStringExt

/**
 *
 * @description OMCI能力适配器
 *
 */
class OMCIAbilityAda(val activity: Activity, data: ArrayList<String>, private var mIsOnLine: Boolean = false) : BaseAdapter<String, OmciAdaAbilityBinding>(data) {
    override fun onBindingView(viewGroup: ViewGroup): OmciAdaAbilityBinding {
        return OmciAdaAbilityBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    }

    override fun onBindingData(holder: BaseHolder, t: String, i: Int) {
        val bindingView = holder.viewBinding
        bindingView.tvName.text = t
        // Selected state mirrors online status, so the name's selected styling appears only while
        // online.
        bindingView.tvName.isSelected = mIsOnLine
        // Matches on the displayed text, so the list must hold these exact strings; the VoIP case
        // is compared against the localized string resource, not a literal.
        when (t) {
            "WAN" -> {
                // The first drawable is the background (a colour when online, a grey circle border
                // when offline) and the second is the capability icon.
                bindingView.blAbility.setImage(getDrawableExt(if (mIsOnLine) R.color.color_13EEFFFF else R.mipmap.bg_circle_border_grey), getDrawableExt(R.mipmap.ic_omci_wan))
            }

            getStringExt(R.string.voip) -> {
                bindingView.blAbility.setImage(getDrawableExt(if (mIsOnLine) R.color.color_13EEFFFF else R.mipmap.bg_circle_border_grey), getDrawableExt(R.mipmap.ic_omci_voip))
            }

            "TR-069" -> {
                bindingView.blAbility.setImage(getDrawableExt(if (mIsOnLine) R.color.color_13EEFFFF else R.mipmap.bg_circle_border_grey), getDrawableExt(R.mipmap.ic_omci_tr069))
            }

            "IP Host" -> {
                bindingView.blAbility.setImage(getDrawableExt(if (mIsOnLine) R.color.color_13EEFFFF else R.mipmap.bg_circle_border_grey), getDrawableExt(R.mipmap.ic_omci_host))
            }
        }
        // The listener reads mIsOnLine when tapped, not when bound, so a later setOnLine takes
        // effect even before the rows are redrawn.
        bindingView.root.setOnClickListener {
            if (mIsOnLine) {
                when (t) {
                    "WAN" -> {
                        activity.startActivity(Intent(activity, OMCIWanAct::class.java))
                    }

                    getStringExt(R.string.voip) -> {
                        activity.startActivity(Intent(activity, OMCIVoipAct::class.java))
                    }

                    "TR-069" -> {
                        activity.startActivity(Intent(activity, OMCITr069Act::class.java))
                    }

                    "IP Host" -> {
                        activity.startActivity(Intent(activity, OMCIIpHostAct::class.java))
                    }
                }
            }
        }
    }

    /**
     * Only ever switches to online; notifyDataSetChanged rebinds every row so backgrounds and
     * selected states update together.
     */
    fun setOnLine() {
        mIsOnLine = true
        notifyDataSetChanged()
    }
}
