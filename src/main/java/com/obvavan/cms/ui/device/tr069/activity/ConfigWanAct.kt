/*
 * Shows the WAN entries configured on one device, whose ONU id is read from stored settings, and
 * lets the user add entries or act on a listed one. On start the activity asks the view model for
 * the allowed maximum and for the current config. The observers set up in onRequestSuccess parse
 * the JSON replies, fill the shared list and VLAN ids, and show the add button only while the
 * entry count is below the maximum. A successful change request, a "refreshWAN" bus event or
 * pull-to-refresh reloads the config.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.app.ext.setErrStr
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.data.model.WanConfigInfo
import com.obvavan.cms.data.model.WanInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.model.send.WanConfigData
import com.obvavan.cms.data.model.send.WanData
import com.obvavan.cms.databinding.Tr069ActWanBinding
import com.obvavan.cms.ui.device.tr069.adapter.ConfigWanAda
import com.obvavan.cms.ui.device.tr069.vm.TR069ConfigVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.refresh
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.mvvm.ext.vertical
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ToastUtils
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class ConfigWanAct : BaseActivity<TR069ConfigVm, Tr069ActWanBinding>(), ItemOnClickListener {
    override fun getLoadingView(): SmartRefreshLayout {
        return mBind.srlList
    }

    /**
     * Maximum entry count from cmsWanMax. It stays 0 until that reply arrives, which onLoadRetry
     * checks to decide whether to ask again.
     */
    private var mMaxTab = 0
    /**
     * Counts every entry, hidden ones included, while mData holds only the visible ones.
     */
    private var mWanTab = 0
    private var mOnuId = ""
    private var mData: ArrayList<WanInfo> = arrayListOf()
    /**
     * The adapter holds this same mData instance, so clearing and refilling mData and then
     * notifying the adapter updates the list.
     */
    private var mAdapter: ConfigWanAda = ConfigWanAda(mData, this, this)

    override fun initView(savedInstanceState: Bundle?) {
        // Unregistered in onDestroy. Without registration, onEventBusData would never run.
        EventBus.getDefault().register(this)
        mBind.title.tvTitle.text = "WAN"
        mBind.title.ivRight.setImageDrawable(getDrawable(R.mipmap.ic_add))
        mBind.rvList.vertical()
        mBind.rvList.adapter = mAdapter
        mOnuId = getMvS("tr068OnuId")
        // Both requests run at once and their replies can arrive in either order, so both
        // observers recompute the add button's visibility.
        mViewModel.cmsWanMax(mOnuId)
        mViewModel.cmsWanConfigNew(mOnuId)
        mBind.srlList.setEnableLoadMore(false)
        mBind.srlList.refresh {
            mViewModel.cmsWanConfigNew(mOnuId)
        }
    }

    override fun onBindViewClick() {
        mBind.title.ivLeft.setOnClickListener {
            finish()
        }
        mBind.title.ivRight.setOnClickListener {
            // Passes the VLAN ids of all entries, hidden ones included.
            startActivity(Intent(this, ChangeWanAct::class.java)
                .putIntegerArrayListExtra("vlanIds", mAdapter.mVlanIds))
        }
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.wanMaxData.observe(this) {
            mMaxTab = it.toInt()
            // For example, a maximum of 4 with 4 entries gives 4 > 4, which is false, so the
            // button is hidden.
            mBind.title.ivRight.visibility = if (mMaxTab > mWanTab) View.VISIBLE else View.GONE
            mBind.srlList.finishRefresh()
        }
        mViewModel.wanConfigNewData.observe(this) {
            // This is a substring test on the raw reply before any parsing.
            if (it.contains("code")) {
                var code = JSONObject(it).getInt("code")
                if (code == 0) {
                    if (it.contains("data")) {
                        var data = JSONObject(it).getString("data")
                        // anything longer than an empty "[]" or "{}"
                        if (data.length > 2) {
                            var type: Type = TypeToken.getParameterized(WanConfigInfo::class.java).type
                            // A parse failure yields null, which leaves the current list
                            // untouched.
                            var mWanConfigInfo = try {
                                getGson().fromJson<WanConfigInfo>(data, type)
                            } catch (e: Exception) {
                                null
                            }
                            if (mWanConfigInfo != null) {
                                mData.clear()
                                mAdapter.mVlanIds.clear()
                                for (item in mWanConfigInfo.wan) {
                                    mAdapter.mVlanIds.add(item.vlanId)
                                    // Hidden entries still add their VLAN id and count toward
                                    // mWanTab, but they are not listed.
                                    if (item.hidden==0)
                                        mData.add(item)
                                }
                                mWanTab = mWanConfigInfo.wan.size
                                mAdapter.notifyDataSetChanged()
                                mBind.title.ivRight.visibility =
                                    if (mMaxTab > mWanTab) View.VISIBLE else View.GONE
                            }
                        } else {
                            // With no entries the add button is shown without comparing against
                            // the maximum.
                            mBind.title.ivRight.visibility = View.VISIBLE
                            showEmptyUi()
                        }
                    }
                } else {
                    mBind.title.ivRight.visibility = View.GONE
                    var msg = JSONObject(it).getString("msg")
                    // The mapped message gets the code appended, e.g. code 5 gives "…(5)".
                    msg = setErrStr(this, code, msg) + "($code)"
                    ToastUtils.toastOrImage(msg)
                    showErrorUi(msg)
                }
            }
            // Runs for every reply, even one without "code", so the refresh spinner always stops.
            mBind.srlList.finishRefresh()
        }
        mViewModel.wanConfigChangeData.observe(this) {
            logI(it, "onRequestSuccess")
            // Only a zero code is acted on. Any other reply is just logged.
            if (it.contains("code") && JSONObject(it).getInt("code") == 0) {
                ToastUtils.toastOrImage(getString(R.string.opt_succ), 2)
                mViewModel.cmsWanConfigNew(mOnuId)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        logI(loadStatus.toString())
        // Passing false marks the refresh as failed. Only global error codes reach the base
        // handler.
        mBind.srlList.finishRefresh(false)
        if (isGlobalRequest(loadStatus.errorCode))
            super.onRequestError(loadStatus)
    }

    @Subscribe
    fun onEventBusData(event: EventBusData) {
        if (event.name == "refreshWAN")
            mViewModel.cmsWanConfigNew(mOnuId)

    }

    override fun onLoadRetry() {
        // The maximum is requested again only if no value has arrived yet.
        if (mMaxTab == 0)
            mViewModel.cmsWanMax(mOnuId)
        mViewModel.cmsWanConfigNew(mOnuId)
    }

    override fun showToolBar(): Boolean = false

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun setItemOnClickListener(integer: Any?) {
        logI(integer, "setItemOnClickListener")
        // A null position is treated as 0.
        var pos = integer as Int? ?: 0
        var wans: ArrayList<WanData> = arrayListOf()
        // Builds pos default WanData objects followed by one whose interface is empty. For
        // example, pos 2 gives three entries, and the third has an empty interface. The list is
        // sent as JSON with the value 3.
        for (i in 0 until pos) {
            wans.add(WanData())
        }
        wans.add(WanData().apply {
            this.`interface` = ""
        })
        val wanConfigData = WanConfigData(mOnuId, wans)
        mViewModel.cmsWanConfigChange(toJsonStr(wanConfigData), 3)
    }

}
