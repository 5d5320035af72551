/*
 * Paged result contract: whether more pages exist, the page's items, and refresh status.
 */
package com.david.common.base

abstract class BasePage {

    abstract fun hasMore(): Boolean

    abstract fun getPageData(): ArrayList<*>

    abstract fun isRefresh(): Boolean

}
