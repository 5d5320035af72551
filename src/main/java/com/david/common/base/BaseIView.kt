/*
 * Screen contract in which the title bar and loading views default to null and an empty state must
 * be shown.
 */
package com.david.common.base

import android.view.View

interface BaseIView {
    fun getTitleBarView(): View? = null
    fun getLoadingView(): View? = null
    fun showEmptyUi(emptyMsg: String = "暂无数据")
}
