/*
 * Lets the user ping a host from a device whose id is read from the stored value "tr068OnuId",
 * choosing IPv4 or IPv6 and a WAN interface. initView asks for the device's WAN interfaces, and
 * the observers set up in onRequestSuccess add them to per-family lists that start with a
 * "disconnected" entry. The toolbar's right action sends a ping request. When the reply has code
 * 0, mRunnable polls for results every second until the result observer receives finished output
 * and stops it, or until the poll limit is reached.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.dialog.BottomListDialog
import com.obvavan.cms.data.model.Interface
import com.obvavan.cms.data.model.send.PingData
import com.obvavan.cms.databinding.Tr069ActStatusDebugBinding
import com.obvavan.cms.ui.device.tr069.vm.TR069StatusVm
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvS
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.ButtonUtils
import com.david.common.utils.ToastUtils
import com.david.common.widget.MyHandler
import java.lang.ref.WeakReference
import org.json.JSONObject

class StatusPingAct : BaseActivity<TR069StatusVm, Tr069ActStatusDebugBinding>() {

    /**
     * Interface whose first_index and second_index go into the ping request. initList sets it
     * before any click can happen, which the !! dereferences below rely on.
     */
    private var mConnectTab: Interface? = null
    /**
     * Poll counter for mRunnable, reset to 0 each time a ping request is accepted.
     */
    private var mResultTab = 0
    private var mOnuId = ""

    private var mType = ArrayList<String>()
    private var mIpv4 = ArrayList<Interface>()
    private var mIpv6 = ArrayList<Interface>()
    /**
     * All polling is posted through this handler, and onDestroy clears it.
     */
    private val mHandler = MyHandler(WeakReference(this))

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack("Ping", "Ping") { finish() }

        // Restores the host saved under "pingUrl" on the last send.
        mBind.etUrl.editText = getMvS("pingUrl")
        mOnuId = getMvS("tr068OnuId")

        // The reply arrives asynchronously through the wanInterfaceData observer registered in
        // onRequestSuccess.
        mViewModel.cmsWanInterface(mOnuId)

        initList()
    }

    private fun initList() {
        // The same entry sits at index 0 of both lists, so the index 0 fallbacks below always have
        // an item.
        val disconnected = Interface(getString(R.string.str_disconnected))
        mIpv4.add(disconnected)
        mIpv6.add(disconnected)

        mType.add("IPv4")
        mType.add("IPv6")

        mConnectTab = mIpv4[0]
    }

    override fun onBindViewClick() {
        mToolBar.setOnRightListener {
            // The handler goes on only when isClickAllowed returns true.
            if (!ButtonUtils.isClickAllowed)
                return@setOnRightListener

            // Clears the previous output before a new ping starts.
            mBind.tvResult.text = ""

            putMvS("pingUrl", mBind.etUrl.editText)
            val data = PingData(mOnuId)
            data.host_address = mBind.etUrl.editText
            data.first_index = mConnectTab!!.first_index
            data.second_index = mConnectTab!!.second_index

            // The address family is read from the tvType text, so that text must be exactly "IPv4"
            // for the IPv4 request to be sent.
            if (mBind.tvType.text.toString() == "IPv4") {
                mViewModel.cmsPingIpv4(data.toJsonStr())
            } else {
                mViewModel.cmsPingIpv6(data.toJsonStr())
            }
        }

        // 类型
        mBind.tvType.setOnClickListener {
            BottomListDialog(this, getString(R.string.str_check_item), mBind.tvType.text.toString(),
                mType,
                object : AppCallback.ItemOnClickListener {
                    override fun setItemOnClickListener(position: Any?) {
                        // A null position falls back to the first type.
                        val tab = mType[position as Int? ?: 0]
                        mBind.tvType.text = tab

                        // Switching family keeps an interface with the same first_index if the new
                        // list has one, and otherwise falls back to the disconnected entry. For
                        // example, IPv4 with first_index 2 becomes the IPv6 entry with first_index
                        // 2. The loop does not break, so the last match wins.
                        if (mBind.tvType.text == "IPv4") {
                            if (mConnectTab != null) {
                                var visible = false
                                for (item in mIpv4) {
                                    if (item.first_index == mConnectTab!!.first_index) {
                                        mConnectTab = item
                                        visible = true
                                    }
                                }
                                if (!visible) {
                                    mConnectTab = mIpv4[0]
                                }
                            } else {
                                mConnectTab = mIpv4[0]
                            }
                        } else {
                            if (mConnectTab != null) {
                                var visible = false
                                for (item in mIpv6) {
                                    if (item.first_index == mConnectTab!!.first_index) {
                                        mConnectTab = item
                                        visible = true
                                    }
                                }
                                if (!visible) {
                                    mConnectTab = mIpv6[0]
                                }
                            } else {
                                mConnectTab = mIpv6[0]
                            }
                        }

                        mBind.tvConnect.text = mConnectTab!!.name
                    }
                })
                .show()
        }

        // 连接
        mBind.tvConnect.setOnClickListener {
            // Names are built from the current family's list, so a dialog position maps to the
            // same index in mIpv4 or mIpv6.
            ArrayList<String>().apply {
                if (mBind.tvType.text.toString() == "IPv4") {
                    for (item in mIpv4) {
                        this.add(item.name)
                    }
                } else {
                    for (item in mIpv6) {
                        this.add(item.name)
                    }
                }

                BottomListDialog(this@StatusPingAct, getString(R.string.str_check_item),
                    mBind.tvConnect.text.toString(),
                    this,
                    object : AppCallback.ItemOnClickListener {
                        override fun setItemOnClickListener(position: Any?) {
                            mConnectTab = if (mBind.tvType.text.toString() == "IPv4") {
                                mIpv4[position as Int? ?: 0]
                            } else {
                                mIpv6[position as Int? ?: 0]
                            }
                            mBind.tvConnect.text = mConnectTab!!.name
                        }
                    })
                    .show()
            }
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Fetched interfaces are appended after the seed entry, so index 0 stays the disconnected
        // item.
        mViewModel.wanInterfaceData.observe(this) {
            it.logI("wanInterfaceData")
            if (it.ipv4_interface_list.isNotEmpty()) {
                mIpv4.addAll(it.ipv4_interface_list)
            }
            if (it.ipv6_interface_list.isNotEmpty()) {
                mIpv6.addAll(it.ipv6_interface_list)
            }
        }

        // Replies without a "code" key are ignored. Code 0 shows loading, resets the counter and
        // schedules the first poll one second later.
        mViewModel.allData.observe(this) {
            if ((it as String).contains("code")) {
                if (JSONObject(it).getInt("code") == 0) {
                    showLoadingExt("")
                    mResultTab = 0
                    mHandler.postDelayed(mRunnable, 1000)
                } else {
                    // Uses the reply's own message when it has one, otherwise a generic failure
                    // text.
                    val msg = if (it.contains("msg")) {
                        JSONObject(it).getString("msg")
                    } else {
                        getString(R.string.str_execute_failed)
                    }
                    ToastUtils.toastOrImage(msg)
                }
            }
        }

        mViewModel.pingResultData.observe(this) {
            // A finish_flag of 0 always ends polling and shows whatever lines arrived. Any other
            // flag ends it only once the first result line is non-empty; until then the update is
            // skipped and polling continues.
            if (it.finish_flag != 0) {
                if (it.ping_result.isEmpty() || it.ping_result[0].isEmpty()) {
                    return@observe
                }
            }

            dismissLoadingExt()
            mHandler.removeCallbacks(mRunnable)

            // Joins the result lines with newlines, with no leading separator.
            var msg: CharSequence = ""
            for (item in it.ping_result) {
                msg = if (msg.isEmpty()) {
                    item
                } else {
                    msg.toString() + "\n" + item
                }
            }
            mBind.tvResult.text = msg
        }
    }

    private var mRunnable: Runnable = object : Runnable {
        override fun run() {
            // The comparison uses the value before the increment, so counts 0 through 10 poll (11
            // polls). The 12th run, about 12 seconds after the request, gives up.
            if (mResultTab++ <= 10) {
                mViewModel.cmsPingResult(mOnuId)
                mHandler.postDelayed(this, 1000)
            } else {
                dismissLoadingExt()
                // Drops any copy of this runnable still pending.
                mHandler.removeCallbacks(this)
                ToastUtils.toastOrImage(getString(R.string.str_execute_failed))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending poll so that no request or toast fires after the activity is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

}
