/*
 * A bottom-sheet dialog that shows a title over a vertical list of strings. The row equal to
 * selectedTab gets a visible check icon and a disabled name. Tapping any row reports its index to
 * listener and closes the dialog. The adapter wraps the same data list the caller passed in, and
 * setSelectedTab changes the marked row after creation by redrawing every row.
 */
package com.obvavan.cms.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.setBottomDialog
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.databinding.WidgetAdapterBottomListBinding
import com.obvavan.cms.databinding.WidgetDialogBottomListBinding
import com.david.common.base.BaseAdapter
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.vertical

class BottomListDialog(
    context: Context,
    private val title: String,
    private var selectedTab: String,
    private val data: MutableList<String>,
    private val listener: ItemOnClickListener
) : Dialog(context, R.style.BottomSheetDialog) {

    private val adapter = object : BaseAdapter<String, WidgetAdapterBottomListBinding>(data) {
        override fun onBindingView(viewGroup: ViewGroup): WidgetAdapterBottomListBinding {
            return WidgetAdapterBottomListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        }

        override fun onBindingData(holder: BaseHolder, t: String, pos: Int) {
            val binding = holder.viewBinding as WidgetAdapterBottomListBinding
            binding.tvName.text = t
            // Rows are matched by string equality, so if the list holds duplicates of selectedTab,
            // every copy is marked.
            binding.tvName.isEnabled = t != selectedTab
            binding.ivSelected.visibility = if (t == selectedTab) View.VISIBLE else View.GONE
            binding.linear.setOnClickListener {
                // Only the position is reported, so the caller has to map it back to its own list.
                listener.setItemOnClickListener(pos)
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setBottomDialog(this)
        val binding = WidgetDialogBottomListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = title
        binding.rvHead.vertical()
        // From eight entries on, the list height is fixed at 416dp and the list scrolls. For
        // example, seven entries keep the layout's own height and eight are capped.
        if (data.size >= 8) {
            binding.rvHead.layoutParams = binding.rvHead.layoutParams.also {
                it.height = dp2px(416f)
            }
        }

        binding.rvHead.adapter = adapter
    }

    /**
     * Rebinds every row, so the marker moves at once while the dialog is showing.
     */
    fun setSelectedTab(tab: String) {
        selectedTab = tab
        adapter.notifyDataSetChanged()
    }
}
