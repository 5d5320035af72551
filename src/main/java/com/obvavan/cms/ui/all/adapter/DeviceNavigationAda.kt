/*
 * Renders string tabs for a device screen; the tab at position selectedTab is shown as current,
 * with bold text and a visible indicator image. A tap passes only its position to
 * ItemOnClickListener. The caller updates selectedTab and rebinds to move the highlight.
 */
package com.obvavan.cms.ui.all.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.databinding.DeviceAdaNavigationBinding
import com.david.common.base.BaseAdapter

class DeviceNavigationAda(
    data: ArrayList<String>,
    var selectedTab: Int,
    private val clickListener: ItemOnClickListener
) : BaseAdapter<String, DeviceAdaNavigationBinding>(data) {

    override fun onBindingData(holder: BaseHolder, t: String, i: Int) {
        val viewBinding = holder.viewBinding

        viewBinding.tvNavigation.text = t
        // Only the current tab is disabled. All other tabs stay enabled and clickable in normal
        // type.
        viewBinding.tvNavigation.isEnabled = selectedTab != i
        viewBinding.tvNavigation.setTypeface(null, if (selectedTab == i) Typeface.BOLD else Typeface.NORMAL)
        // The indicator uses GONE rather than INVISIBLE, so it takes no space under the tabs that
        // are not current.
        viewBinding.ivNavigation.visibility = if (selectedTab == i) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener { clickListener.setItemOnClickListener(i) }

    }

    override fun onBindingView(viewGroup: ViewGroup): DeviceAdaNavigationBinding {
        return DeviceAdaNavigationBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
    }

}
