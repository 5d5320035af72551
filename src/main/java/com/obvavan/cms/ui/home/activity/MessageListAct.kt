/*
 * Shows the user's notification messages as a paged list (MessageListAda) with pull-to-refresh and
 * load-more, opened from the home tab's message icon. The adapter reports a row's read or delete
 * as its position and "read" or "delete"; that record is sent to MessageVm.setMessageOperation,
 * one operation at a time. When it succeeds, a read row is replaced by a copy with status "1" and a
 * deleted row leaves the list (an emptied list loads again, which shows the empty page). A tap on a
 * row also opens its trend or package screen, which the adapter does itself.
 */
package com.obvavan.cms.ui.home.activity

import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.data.model.MessageRecord
import com.obvavan.cms.databinding.HomeActMessageListBinding
import com.obvavan.cms.ui.home.adapter.MessageListAda
import com.obvavan.cms.ui.home.vm.MessageVm
import com.david.common.mvvm.ext.loadListError
import com.david.common.mvvm.ext.loadListSuccess
import com.david.common.mvvm.ext.loadMore
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.refresh
import com.david.common.mvvm.ext.vertical
import com.david.common.net.LoadStatusEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MessageListAct : BaseActivity<MessageVm, HomeActMessageListBinding>(),
    AppCallback.ConfirmCallbackListener {

    private val mAdapter = MessageListAda(this)

    /**
     * The record and the type ("read" or "delete") of the operation in flight; null when none is.
     */
    private var mOperationRecord: MessageRecord? = null
    private var mOperationType = ""

    override fun getLoadingView(): SmartRefreshLayout = mBind.srlList

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.message)) {
            finish()
        }
        mBind.srlList.refresh {
            mViewModel.getMessageList(true)
        }.loadMore {
            mViewModel.getMessageList(false)
        }
        mBind.rvList.vertical().adapter = mAdapter
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.getMessageList(true, true)
    }

    /**
     * A read of a row that is already read sends nothing, and so does any operation while another
     * one is in flight.
     */
    override fun setItemOnClickListener(key: String?, item: String?) {
        val position = key?.toIntOrNull() ?: return
        val record = mAdapter.data.getOrNull(position) ?: return
        if (mOperationRecord != null || item == null) return
        if (item == "read" && record.status != "0") return
        mOperationRecord = record
        mOperationType = item
        mViewModel.setMessageOperation(arrayListOf(record.id), item)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.messageListData.observe(this) {
            mAdapter.loadListSuccess(it.messages, mBind.srlList)
        }
        mViewModel.messageOperation.observe(this) {
            val record = mOperationRecord
            mOperationRecord = null
            if (record != null) {
                if (mOperationType == "delete") {
                    mAdapter.remove(record)
                    if (mAdapter.data.isEmpty()) onLoadRetry()
                } else {
                    val position = mAdapter.getItemPosition(record)
                    if (position >= 0) mAdapter.setData(position, record.copy(status = "1"))
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.toString().logI()
        if (loadStatus.requestCode == "/v1/notification/message") {
            // The list shows its own empty or error page; only global codes go further.
            mAdapter.loadListError(loadStatus, mBind.srlList)
            if (loadStatus.errorCode.isGlobalRequest()) {
                super.onRequestError(loadStatus)
            }
        } else {
            // A failed read or delete leaves the row as it is and lets the next one through.
            mOperationRecord = null
            super.onRequestError(loadStatus)
        }
    }
}
