/*
 * Draws one kind of tree row for TreeViewAdapter. getLayoutId (from LayoutItemType) names the row
 * layout the adapter inflates, provideViewHolder wraps the inflated view once, and bindView fills
 * the holder from a node each time the row is shown. ViewHolder is the base the row holders
 * extend.
 */
package com.david.common.widget.treeview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class TreeViewBinder<VH : RecyclerView.ViewHolder> : LayoutItemType {

    abstract fun provideViewHolder(itemView: View): VH

    abstract fun bindView(holder: VH?, position: Int, node: TreeNode)

    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
}
