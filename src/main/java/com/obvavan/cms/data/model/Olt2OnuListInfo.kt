/*
 * Exposes one page of list entries and its paging counters through BasePage.
 */
package com.obvavan.cms.data.model

import com.david.common.base.BasePage

data class Olt2OnuListInfo(
        val list: ArrayList<OMCIListInfo>,
        val PageTotal: Int,
        val PageSize: Int,
        val PageNumber: Int
) : BasePage<OMCIListInfo>() {

    override fun getPageData(): ArrayList<OMCIListInfo>? = list

    /**
     * Only the first page counts as a refresh; later pages are appends.
     */
    override fun isRefresh(): Boolean = PageNumber == 1

    fun isEmpty(): Boolean  = list.isEmpty()

    /**
     * Treats PageTotal as an item count: with 45 items, page 2 and size 20, 45 > 40, so more
     * remain.
     */
    override fun hasMore(): Boolean = PageTotal > PageNumber * PageSize
}
