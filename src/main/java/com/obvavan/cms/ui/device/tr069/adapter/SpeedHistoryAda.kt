/*
 * Shows speed test history rows from list followed by one footer row. Position list.size gets
 * the footer view type and every other position gets the history view type and a
 * HistoryHolder. getItemCount adds one for the footer, so it appears even when list is empty.
 */
package com.obvavan.cms.ui.device.tr069.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.data.model.SpeedData
import com.obvavan.cms.databinding.Tr069AdaSpeedFooterBinding
import com.obvavan.cms.databinding.Tr069AdaSpeedHistoryBinding
import com.david.common.utils.DateOrTimeUtil
import com.david.common.utils.StringUtil

//测速历史
class SpeedHistoryAda(val list: ArrayList<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The footer has type 1 and every history row has type 0, so RecyclerView only reuses a
     * holder for a row of the same kind.
     */
    override fun getItemViewType(position: Int): Int = if (position == list.size) 1 else 0

    override fun getItemCount(): Int = list.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val viewBinding = Tr069AdaSpeedFooterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FooterHolder(viewBinding)
        } else {
            val viewBinding = Tr069AdaSpeedHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            HistoryHolder(viewBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FooterHolder -> {
                holder.bindItem()
            }
            is HistoryHolder -> {
                // The untyped list is cast here, so every element must be a SpeedData.
                holder.bindItem(list[position] as SpeedData)
            }
        }
    }

    inner class HistoryHolder(val binding: Tr069AdaSpeedHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(data: SpeedData) {
            binding.run {
                // time must be non-null and numeric. The formatted date goes through
                // StringUtil.replaceString with the \\s pattern and a newline, and each metric
                // below puts its unit on a second line.
                tvTime.text = StringUtil.replaceString(DateOrTimeUtil.getDate(data.time!!.toLong(), 12), "\\s", "\n")
                tvSegment.text = data.segment
                tvTimeDelay.text = "${data.timeDelay}\nms"
                tvDownload.text = "${data.download}\nMbps"
                tvUpload.text = "${data.upload}\nMbps"
            }
        }
    }

    inner class FooterHolder(val binding: Tr069AdaSpeedFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The footer's layout is static, so there is nothing to bind.
         */
        fun bindItem() {

        }
    }


}
