/*
 * Runs a traceroute from a device identified by mOnuId over a WAN interface chosen by the user,
 * then shows the hops as text. On start it requests the device's interface lists and fills the
 * IPv4 and IPv6 lists behind a shared placeholder entry. Two bottom dialogs pick the protocol and
 * the interface, and both update mConnectTab. The toolbar's right button sends the request. When
 * the start reply has code 0, a handler polls for the result every five seconds until the first
 * result line is non-empty, an accepted global error arrives, or the activity is destroyed.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.dialog.BottomListDialog
import com.obvavan.cms.data.model.Interface
import com.obvavan.cms.data.model.send.TracerIpv4Data
import com.obvavan.cms.data.model.send.TracerIpv6Data
import com.obvavan.cms.databinding.Tr069ActStatusDebugBinding
import com.obvavan.cms.ui.device.tr069.vm.TR069StatusVm
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ButtonUtils
import com.david.common.utils.ToastUtils
import com.david.common.widget.MyHandler
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * 状态-tracer
 */
class StatusTracerAct : BaseActivity<TR069StatusVm, Tr069ActStatusDebugBinding>() {

    /**
     * The interface whose first_index and second_index go into every request; it starts as the
     * placeholder and is replaced only through the dialogs.
     */
    private var mConnectTab: Interface? = null
    private var mResultTab = 0
    private var mOnuId = ""
    /**
     * Labels for the type dialog; the chosen label's text later selects both the payload class and
     * the list that is searched.
     */
    private var mType = ArrayList<String>()
    private var mIpv4 = ArrayList<Interface>()
    private var mIpv6 = ArrayList<Interface>()

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack("Tracert", getString(R.string.str_start)) { finish() }
        mBind.result.text = getString(R.string.device_tracer_router_url)
        mBind.tvResult.hint = getString(R.string.device_tracer_router_url)
        mOnuId = getMvS("tr068OnuId")
        // The reply arrives through wanInterfaceData, which appends entries after the placeholder,
        // so index 0 of each list always stays the placeholder.
        mViewModel.cmsWanInterface(mOnuId)
        initList()
    }

    private fun initList() {
        // One object sits at index 0 of both lists, so the fallbacks mIpv4[0] and mIpv6[0] always
        // have an element.
        val interFace = Interface(getString(R.string.device_connected_ip_select))
        mIpv4.add(interFace)
        mIpv6.add(interFace)
        mType.add("IPv4")
        mType.add("IPv6")
        mConnectTab = mIpv4[0]
    }

    override fun onBindViewClick() {
        mToolBar.setOnRightListener {
            // The request is sent only when isClickAllowed returns true.
            if (!ButtonUtils.isClickAllowed) return@setOnRightListener
            // Clears the previous output so only the new run's lines appear.
            mBind.tvResult.text = ""
            // The type text must equal "IPv4" exactly; any other text takes the IPv6 path.
            if (mBind.tvType.text.toString() == "IPv4") {
                val data = TracerIpv4Data(mOnuId)
                data.host_address = mBind.etUrl.editText
                // If the user never picked an interface, the placeholder's indexes are sent.
                data.first_index = mConnectTab!!.first_index
                data.second_index = mConnectTab!!.second_index
                mViewModel.cmsTracerIpv4(data.toJsonStr())
            } else {
                val data = TracerIpv6Data(mOnuId)
                data.host_address = mBind.etUrl.editText
                data.first_index = mConnectTab!!.first_index
                data.second_index = mConnectTab!!.second_index
                mViewModel.cmsTracerIpv6(data.toJsonStr())
            }
        }
        mBind.tvType.setOnClickListener {
            BottomListDialog(
                this,
                getString(R.string.str_hint_bottom_list),
                mBind.tvType.text.toString(),
                mType,
                object : AppCallback.ItemOnClickListener {
                    @SuppressLint("SetTextI18n")
                    override fun setItemOnClickListener(integer: Any?) {
                        // A null position falls back to the first type.
                        mBind.tvType.text = mType[integer as Int? ?: 0]
                        // The interface is carried across by first_index. For example, an IPv4
                        // entry with first_index 2 maps to the IPv6 entry with first_index 2 if
                        // one exists; otherwise the placeholder is used. When several entries
                        // match, the last one wins, because forEach does not stop early.
                        if (mBind.tvType.text == "IPv4") {
                            if (mConnectTab != null) {
                                var isSelect = false
                                mIpv4.forEach {
                                    if (it.first_index == mConnectTab!!.first_index) {
                                        mConnectTab = it
                                        isSelect = true
                                    }
                                }
                                if (!isSelect) mConnectTab = mIpv4[0]
                            } else {
                                mConnectTab = mIpv4[0]
                            }
                        } else {
                            if (mConnectTab != null) {
                                var isSelect = false
                                mIpv6.forEach {
                                    if (it.first_index == mConnectTab!!.first_index) {
                                        mConnectTab = it
                                        isSelect = true
                                    }
                                }
                                if (!isSelect) mConnectTab = mIpv6[0]
                            } else {
                                mConnectTab = mIpv6[0]
                            }
                        }
                        mBind.tvConnect.text = mConnectTab!!.name
                    }
                }).show()
        }
        mBind.tvConnect.setOnClickListener {
            // Names are added in list order, so the dialog position maps directly onto the index
            // used at the line that sets mConnectTab below.
            val connectList = ArrayList<String>()
            if (mBind.tvType.text.toString() == "IPv4") {
                mIpv4.forEach { connectList.add(it.name) }
            } else {
                mIpv6.forEach { connectList.add(it.name) }
            }
            BottomListDialog(
                this,
                getString(R.string.str_hint_bottom_list),
                mBind.tvConnect.text.toString(),
                connectList,
                object : AppCallback.ItemOnClickListener {
                    @SuppressLint("SetTextI18n")
                    override fun setItemOnClickListener(integer: Any?) {
                        mConnectTab = if (mBind.tvType.text.toString() == "IPv4") {
                            mIpv4[integer as Int? ?: 0]
                        } else {
                            mIpv6[integer as Int? ?: 0]
                        }
                        mBind.tvConnect.text = mConnectTab!!.name
                    }
                }).show()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        //接口
        mViewModel.wanInterfaceData.observe(this) {
            logI(it, "wanInterfaceData")
            if (it.ipv4_interface_list.isNotEmpty()) mIpv4.addAll(it.ipv4_interface_list)
            if (it.ipv6_interface_list.isNotEmpty()) mIpv6.addAll(it.ipv6_interface_list)
        }

        //开始
        mViewModel.allData.observe(this) {
            // allData is a raw JSON string. A code of 0 shows loading and starts polling with no
            // delay. Any other code shows its msg, or the loading string when the reply has no
            // msg.
            if ((it as String).contains("code")) {
                if (JSONObject(it).getInt("code") == 0) {
                    showLoadingExt("")
                    mResultTab = 0
                    mHandler.postDelayed(mRunnable, 0)
                } else {
                    var msg = getString(R.string.loading)
                    if (it.contains("msg")) msg = JSONObject(it).getString("msg")
                    ToastUtils.toastOrImage(msg)
                }
            }
        }

        //结果
        mViewModel.tracerResultData.observe(this) {
            // An empty first line means the trace is still running, so polling goes on. Otherwise
            // polling stops and all lines are joined with newlines; for example, ["a","b"] becomes
            // "a\nb".
            if (it.tracert_result.isNotEmpty()) {
                if (it.tracert_result[0].isNotEmpty()) {
                    dismissLoadingExt()
                    mHandler.removeCallbacks(mRunnable)
                    var result = ""
                    it.tracert_result.forEach { info ->
                        result = if (result.isEmpty()) info else "$result\n$info"
                    }
                    mBind.tvResult.text = result
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors accepted by isGlobalRequest hide the loading and stop polling; for other
        // errors the runnable stays scheduled.
        if (isGlobalRequest(loadStatus.errorCode)) {
            dismissLoadingExt()
            mHandler.removeCallbacks(mRunnable)
            super.onRequestError(loadStatus)
        }
    }

    /**
     * The activity is passed to MyHandler as a WeakReference.
     */
    private val mHandler = MyHandler(WeakReference(this))

    // Polls the tracert result every 5 seconds until a result arrives
    private var mRunnable = object : Runnable {
        // Each run requests the result and reschedules itself 5000 ms later; the chain ends only
        // when removeCallbacks or removeCallbacksAndMessages is called.
        override fun run() {
            mViewModel.cmsTracerResult(mOnuId)
            mHandler.postDelayed(this, 5000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, so no poll runs after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

}
