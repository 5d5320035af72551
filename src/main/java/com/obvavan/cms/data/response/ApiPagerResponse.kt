/*
 * Wraps one page of paged results for BasePage; page 1 counts as a refresh.
 */
package com.obvavan.cms.data.response

import com.david.common.base.BasePage
import java.util.ArrayList

/**
 * 分页数据请求结果统一封装
 */
data class ApiPagerResponse<T>(
    val current: Int,
    val optimizeCountSql: Boolean,
    val pages: Int,
    var records: ArrayList<T>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) : BasePage<T>() {

    override fun getPageData() = records

    override fun isRefresh() = current == 1

    fun isEmpty() = records.isEmpty()

    /**
     * Example: current 3 with pages 3 gives false.
     */
    override fun hasMore() = current < pages

}
