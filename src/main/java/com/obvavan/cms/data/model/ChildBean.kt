/*
 * Wraps an OltInfo so tree-view code reading LayoutItemType can render it.
 */
package com.obvavan.cms.data.model

import com.obvavan.cms.R
import com.david.common.widget.treeview.LayoutItemType

data class ChildBean(
    var child: OltInfo
) : LayoutItemType {
    /**
     * Always returns item_child_view, whatever the wrapped OltInfo holds.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_child_view
    }
}
