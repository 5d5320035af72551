/*
 * Paged result contract: whether more pages exist, the page's items, and refresh status.
 */
package com.david.common.base

abstract class BasePage<T> {

    abstract fun hasMore(): Boolean

    abstract fun getPageData(): ArrayList<T>?

    abstract fun isRefresh(): Boolean

}
