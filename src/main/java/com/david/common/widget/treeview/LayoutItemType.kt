/*
 * Names the layout resource that shows a tree item. Node contents and the binders that draw them
 * both implement it, and TreeViewAdapter compares the two ids to pick the binder for a node.
 */
package com.david.common.widget.treeview

interface LayoutItemType {
    fun getLayoutId(): Int
}
