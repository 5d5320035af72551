/*
 * Renders a row of string tabs for an alarm screen and highlights the one whose position equals
 * selectedTab. Taps only report the position to ItemOnClickListener. The adapter never changes
 * selectedTab itself, so the caller must set it and rebind to move the highlight.
 */
package com.obvavan.cms.ui.all.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.databinding.AlarmAdaNavigationBinding
import com.david.common.base.BaseAdapter

class AlarmNavigationAda(
    data: ArrayList<String>,
    var selectedTab: Int,
    private val clickListener: ItemOnClickListener
) : BaseAdapter<String, AlarmAdaNavigationBinding>(data) {

    override fun onBindingData(holder: BaseHolder, t: String, i: Int) {
        val viewBinding = holder.viewBinding

        viewBinding.tvTitle.text = t
        // The current tab is the only one with isEnabled false. For example, with selectedTab 2,
        // position 2 is disabled, bold and 16sp, while the other positions are enabled, normal and
        // 14sp.
        viewBinding.tvTitle.isEnabled = selectedTab != i
        viewBinding.tvTitle.setTypeface(null, if (selectedTab == i) Typeface.BOLD else Typeface.NORMAL)
        viewBinding.tvTitle.textSize = if (selectedTab == i) 16f else 14f

        // The listener is given the bound position, not the label.
        holder.itemView.setOnClickListener {
            clickListener.setItemOnClickListener(i)
        }

    }

    override fun onBindingView(viewGroup: ViewGroup): AlarmAdaNavigationBinding {
        return AlarmAdaNavigationBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
    }

}
