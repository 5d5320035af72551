/*
 * Tree-view item wrapping a GroupInfo, with the same layout constant as FatherBean.
 */
package com.obvavan.cms.data.model

import com.obvavan.cms.R
import com.david.common.widget.treeview.LayoutItemType

data class GroupBean(var bean: GroupInfo, val isFather: Boolean) : LayoutItemType {
    override fun getLayoutId(): Int {
        return R.layout.open_item_father
    }
}
