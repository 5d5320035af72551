/*
 * Lists search history entries as plain text rows. A tap hands the entry's string, not its
 * position, to ItemOnClickListener.
 */
package com.obvavan.cms.ui.all.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.databinding.AlarmAdaSearchBinding
import com.david.common.base.BaseAdapter

class SearchHistoryAda(
    data: ArrayList<String>,
    private val clickListener: ItemOnClickListener
) : BaseAdapter<String, AlarmAdaSearchBinding>(data) {

    override fun onBindingData(holder: BaseHolder, t: String, i: Int) {
        val viewBinding = holder.viewBinding

        viewBinding.tvRecord.text = t

        // The listener receives the text itself, so it does not need to look the position up in
        // the list again.
        holder.itemView.setOnClickListener { clickListener.setItemOnClickListener(t) }

    }

    override fun onBindingView(viewGroup: ViewGroup): AlarmAdaSearchBinding {
        return AlarmAdaSearchBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
    }

}
