/*
 * Shows a fixed row of three grade icons that act like a rating. Tapping one stores its position
 * in mTab and redraws the row, so every icon up to and including the tapped one is selected. While
 * mTab is -1, no icon is selected.
 */
package com.obvavan.cms.ui.device.tr069.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvavan.cms.databinding.Tr069AdaCustomerGradeBinding

class CustomerGradeAda : RecyclerView.Adapter<CustomerGradeAda.GradeHolder>() {

    var mTab = -1

    inner class GradeHolder(var binding: Tr069AdaCustomerGradeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradeHolder {
        return GradeHolder(
            Tr069AdaCustomerGradeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return 3
    }

    override fun onBindViewHolder(holder: GradeHolder, position: Int) {
        holder.binding.run {
            // With mTab = 1, positions 0 and 1 are selected and position 2 is not.
            ivGrade.isSelected = mTab >= position
            holder.itemView.setOnClickListener {
                mTab = position
                // Every icon's state depends on mTab, so the whole set is rebound, not just the
                // tapped item.
                notifyDataSetChanged()
            }
        }
    }
}
