/*
 * Renders one child row of a tree list and keeps one chosen OltInfo in mChildTab. bindView shows
 * the child's name, marks the row's selector when its child id equals mChildTab's id, and sets a
 * row click handler that toggles the choice. Choosing a row stores its child and calls the
 * listener with null, while un-choosing clears mChildTab.
 */
package com.obvavan.cms.ui.open.onu.viewbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obvavan.cms.R
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.data.model.ChildBean
import com.obvavan.cms.data.model.OltInfo
import com.david.common.base.appContext
import com.david.common.widget.treeview.TreeNode
import com.david.common.widget.treeview.TreeViewBinder

/**
 * 子节点
 */
class ChildNodeBinder(val clickListener: AppCallback.ItemOnClickListener? = null) :
    TreeViewBinder<ChildNodeBinder.ViewHolder>() {
    /**
     * Shared by every row this binder binds, so choosing a second row replaces the first choice in
     * this field instead of adding to it.
     */
    var mChildTab: OltInfo? = null

    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(
            itemView
        )
    }

    override fun bindView(holder: ViewHolder?, position: Int, node: TreeNode) {
        holder?.apply {
            val bean = node.content as ChildBean
            // A null child name falls back to the open_ont_name string.
            holder.tvChildName.text =
                bean.child.name ?: appContext.getString(R.string.open_ont_name)
            holder.ivSelect.isSelected = mChildTab != null && mChildTab!!.id == bean.child.id
            itemView.setOnClickListener {
                mChildTab = if (ivSelect.isSelected) {
                    null
                } else {
                    clickListener?.setItemOnClickListener(null)
                    bean.child
                }
                ivSelect.isSelected = !ivSelect.isSelected
            }
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.open_onu_layout_child_tree_item
    }

    class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val ivSelect: ImageView = rootView.findViewById(R.id.ivSelect)
        val tvChildName: TextView = rootView.findViewById(R.id.tvChildName)
    }
}
