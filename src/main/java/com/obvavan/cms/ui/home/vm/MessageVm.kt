/*
 * Loads alarm messages page by page and sends operations on chosen messages, putting each server
 * reply into LiveData that the view observes.
 */
package com.obvavan.cms.ui.home.vm

import androidx.lifecycle.MutableLiveData
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.Repository
import com.obvavan.cms.data.model.MessageListInfo
import com.david.common.mvvm.ext.rxHttpRequest

class MessageVm : BaseVm() {

    /**
     * The page index starts at 1 and moves up only after a page has arrived, so a failed request
     * asks for the same page again. A refresh resets it first: after pages 1 and 2 load, the next
     * call asks for 3, and a refresh asks for 1.
     */
    private var pageIndex = 1

    val messageListData = MutableLiveData<MessageListInfo>()
    val messageOperation = MutableLiveData<Any>()

    fun getMessageList(isRefresh: Boolean = false, loadingXml: Boolean = false) {
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                messageListData.value = Repository.cmsMessageList(pageIndex).await()
                pageIndex++
            }
            // 2: 布局加载, 0: 无加载
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/v1/notification/message"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * 消息处理
     */
    fun setMessageOperation(ids: ArrayList<String>, type: String) {
        rxHttpRequest {
            onRequest = {
                messageOperation.value = Repository.cmsMessageOperation(ids, type).await()
            }
        }
    }
}
