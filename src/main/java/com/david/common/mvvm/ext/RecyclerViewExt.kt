/*
 * RecyclerView and SmartRefreshLayout setup in one call each, and filling a BRVAH adapter page by
 * page: a first page replaces the list, later pages append, and load-more stays enabled while the
 * page says there are more.
 */
package com.david.common.mvvm.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.david.common.R
import com.david.common.base.BasePage
import com.david.common.net.LoadStatusEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun RecyclerView.vertical(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

@JvmName("verticalOf")
fun vertical(rv: RecyclerView): RecyclerView = rv.vertical()

fun RecyclerView.horizontal(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    return this
}

fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

fun SmartRefreshLayout.refresh(onRefresh: () -> Unit): SmartRefreshLayout {
    setOnRefreshListener { onRefresh() }
    return this
}

fun SmartRefreshLayout.loadMore(onLoadMore: () -> Unit): SmartRefreshLayout {
    setOnLoadMoreListener { onLoadMore() }
    return this
}

fun <T> BaseQuickAdapter<T, *>.loadListSuccess(page: BasePage<T>, srl: SmartRefreshLayout) {
    val list = page.getPageData() ?: arrayListOf()
    if (page.isRefresh()) {
        setList(list)
        srl.finishRefresh()
    } else {
        addData(list)
        srl.finishLoadMore()
    }
    srl.setEnableLoadMore(page.hasMore())
}

/**
 * A failed first page empties the list and shows the empty page (99999: nothing found) or the
 * error page; a failed later page only ends the load-more.
 */
fun BaseQuickAdapter<*, *>.loadListError(loadStatus: LoadStatusEntity, srl: SmartRefreshLayout) {
    if (srl.isLoading) {
        srl.finishLoadMore(false)
        return
    }
    srl.finishRefresh(loadStatus.errorCode == 99999)
    setList(null)
    setEmptyView(if (loadStatus.errorCode == 99999) R.layout.layout_base_empty else R.layout.layout_base_error)
}
