/*
 * Shows a list of display toggles, each with an optional nested list of child toggles, and flips
 * the isDisplay flags of the MainSortingData objects in place. The parent ViewGroup captured in
 * onBindingView supplies the context for looking up names by nameKey. It is also the parent used
 * to inflate child rows. Until a row view has been created, names and children are not filled in.
 */
package com.obvavan.cms.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.obvavan.cms.app.ext.getStrByKey
import com.obvavan.cms.data.model.send.MainSortingData
import com.obvavan.cms.databinding.HomeAdaManageSortingBinding
import com.obvavan.cms.databinding.MainItemSortingSonBinding
import com.david.common.base.BaseAdapter

import java.util.ArrayList

class ManageSortingAda(data: ArrayList<MainSortingData>) :
    BaseAdapter<MainSortingData, HomeAdaManageSortingBinding>(data) {

    private var viewGroup: ViewGroup? = null

    override fun onBindingView(viewGroup: ViewGroup): HomeAdaManageSortingBinding {
        this.viewGroup = viewGroup
        return HomeAdaManageSortingBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    }

    override fun onBindingData(
        holder: BaseHolder,
        t: MainSortingData,
        position: Int,
    ) {
        val binding = holder.viewBinding
        binding.ivSelected.isSelected = t.isDisplay
        binding.llSon.isVisible = t.subDataS != null

        this@ManageSortingAda.viewGroup?.let {
            binding.tvName.text = it.context.getStrByKey(t.nameKey)
        }

        // Child rows are cleared and inflated again on every bind. Tapping a child flips only that
        // child's flag and icon.
        t.subDataS?.let { subDataS ->
            binding.llSon.removeAllViews()
            subDataS.forEach { data ->
                this@ManageSortingAda.viewGroup?.let { viewGroup ->
                    val viewBind = MainItemSortingSonBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                    viewBind.ivSelected.isSelected = data.isDisplay
                    viewBind.tvName.text = viewGroup.context.getStrByKey(data.nameKey)
                    viewBind.llSon.setOnClickListener {
                        data.isDisplay = !data.isDisplay
                        viewBind.ivSelected.isSelected = data.isDisplay
                    }
                    binding.llSon.addView(viewBind.root)
                }
            }
        }
        // Tapping the row flips the parent's flag, copies it to every child, and asks for the row
        // to be rebound so the child icons redraw. When there are no children, only the parent
        // icon is updated.
        holder.itemView.setOnClickListener {
            t.isDisplay = !t.isDisplay
            binding.ivSelected.isSelected = t.isDisplay
            t.subDataS?.let { sonData ->
                sonData.forEach { it.isDisplay = t.isDisplay }
                notifyItemChanged(position)
            }
        }
    }

}
