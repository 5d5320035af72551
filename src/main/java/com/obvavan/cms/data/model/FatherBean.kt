/*
 * Wraps a SubnetInfo as a tree-view item with a constant layout id.
 */
package com.obvavan.cms.data.model

import com.obvavan.cms.R
import com.david.common.widget.treeview.LayoutItemType

data class FatherBean(var father: SubnetInfo) : LayoutItemType {
    override fun getLayoutId(): Int {
        return R.layout.open_item_father
    }
}
