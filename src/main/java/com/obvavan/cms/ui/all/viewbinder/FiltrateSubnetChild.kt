/*
 * Binds one leaf row under a subnet in the filter tree, with a label and a select icon. Unlike the
 * group and subnet binders, this one changes its own mSelectedList on click and has no listener.
 * So the ids of ticked children can be read straight from that list.
 */
package com.obvavan.cms.ui.all.viewbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obvavan.cms.R
import com.obvavan.cms.data.model.ChildBean
import com.david.common.base.getAppContext
import com.david.common.widget.treeview.TreeNode
import com.david.common.widget.treeview.TreeViewBinder

class FiltrateSubnetChild : TreeViewBinder<FiltrateSubnetChild.ViewHolder>() {

    val mSelectedList: ArrayList<String> = arrayListOf()

    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindView(holder: ViewHolder?, position: Int, node: TreeNode) {
        holder ?: return
        val bean = node.content as ChildBean
        // Children of type "logic" show their name, or a string resource looked up by raw id if
        // the name is null. Every other type shows its description.
        holder.tvChildName.text = if (bean.child.type == "logic") {
            bean.child.name ?: getAppContext().getString(R.string.filtrate_unnamed_logic_subnet)
        } else {
            bean.child.description
        }
        holder.ivSelect.isSelected = mSelectedList.contains(bean.child.id)
        holder.ivSelect.setOnClickListener {
            // This is a toggle. If id 7 is absent it is added and the icon is ticked; a second
            // click removes it and clears the tick.
            holder.ivSelect.isSelected = if (!mSelectedList.contains(bean.child.id)) {
                mSelectedList.add(bean.child.id)
                true
            } else {
                mSelectedList.remove(bean.child.id)
                false
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_layout_device_module_device
    }

    class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val ivSelect: ImageView = rootView.findViewById(R.id.iv_select)
        val tvChildName: TextView = rootView.findViewById(R.id.tv_section_name)
    }
}
