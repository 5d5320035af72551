/*
 * Runs as an Anko async task for ChangeWanAct: shows a success toast, posts a "refreshWAN"
 * EventBus event, then finishes the activity on the UI thread.
 */
package com.obvavan.cms.ui.device.tr069.activity

import com.obvavan.cms.R
import com.obvavan.cms.data.model.send.EventBusData
import com.david.common.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class ChangeWanActRefreshTask(private val act: ChangeWanAct) : (AnkoAsyncContext<ChangeWanAct>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<ChangeWanAct>) {
        // mIsAdd chooses the add message over the edit message.
        val string = act.getString(if (act.mIsAdd) R.string.add_wan_ok else R.string.set_wire_success)
        ToastUtils.toastOrImage(string, 2)
        EventBus.getDefault().post(EventBusData("refreshWAN"))
        asyncContext.uiThread { act.finish() }
    }
}
