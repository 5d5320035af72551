/*
 * Lists the WAN connections of one ONU and starts the screen that adds one. The request bean is
 * restored from "OMCIMqttData", and onLoadRetry sends it with module "onu_wan_get". The
 * cmsGetConfigData observer rebuilds mData, which is the adapter's own list, together with the
 * adapter's mVlanIds. It also stores the connection types under "servicesExistList" and hides the
 * add icon once 8 entries exist. When the adapter reports an item click, setItemOnClickListener
 * sends an "onu_wan_set" request. A successful set, or a "refreshOMCIWan" event, reloads the list.
 */
package com.obvavan.cms.ui.device.omci.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.OMCIWanInfo
import com.obvavan.cms.data.model.OWanData
import com.obvavan.cms.data.model.OWanInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OmciActAllListBinding
import com.obvavan.cms.ui.device.omci.adapter.OMCIWanAda
import com.obvavan.cms.ui.device.omci.vm.OMCIConfigVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvList
import com.david.common.mvvm.ext.putMvS
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.mvvm.ext.vertical
import com.david.common.utils.ToastUtils
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * WAN
 */
class OMCIWanAct : BaseActivity<OMCIConfigVm, OmciActAllListBinding>(), ItemOnClickListener {

    /**
     * The adapter holds this same list instance, so it is only cleared and refilled in place;
     * reassigning it would leave the adapter showing the old entries.
     */
    var mData = ArrayList<OWanInfo>()
    //适配器
    val mAdapter = OMCIWanAda(mData, this, this)
    var mBean : OMCIMqttData? = null

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mBind.title.tvTitle.text = "WAN"
        mBind.title.ivRight.setImageDrawable(getDrawable(R.drawable.ic_config))
        mBind.rvList.vertical()
        mBind.rvList.adapter = mAdapter
        val mvS = "OMCIMqttData".getMvS()
        mBean = if (mvS.isNotEmpty()) {
            try {
                getGson().fromJson<OMCIMqttData>(mvS, TypeToken.getParameterized(OMCIMqttData::class.java).type)
            } catch (e: Exception) {
                null
            }
        } else null
        onLoadRetry()
    }

    override fun getLoadingView(): RecyclerView {
        return mBind.rvList
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.title.ivLeft.setOnClickListener { finish() }
        // Passes the VLAN IDs collected from the last reply, so the config screen can see which
        // IDs are already in use.
        mBind.title.ivRight.setOnClickListener { startActivity(Intent(this,OMCIWanConfigAct::class.java).putIntegerArrayListExtra("vlanIds",mAdapter.mVlanIds)) }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.cmsGetConfigData.observe(this,{
            if (it.code == 0){
                // Both lists are cleared before the length check, so a reply of two characters or
                // fewer also leaves them empty.
                mData.clear()
                mAdapter.mVlanIds.clear()
                mAdapter.notifyDataSetChanged()
                if ((it.data as String).length > 2 ){
                    val wanInfo: OMCIWanInfo? = try {
                        getGson().fromJson<OMCIWanInfo>(it.data as String, TypeToken.getParameterized(OMCIWanInfo::class.java).type)
                    } catch (e: Exception) {
                        null
                    }
                    // With 8 or more entries the add icon is hidden: 8 WANs gives GONE and 7 gives
                    // VISIBLE.
                    wanInfo?.let { info ->
                        mBind.title.ivRight.visibility = if (info.WanInfo.size >= 8) View.GONE else View.VISIBLE
                        if (info.WanInfo.isNotEmpty()){
                            // Inside with, this is the new string list, so add collects connection
                            // types, putMvList(this) stores it, and mData.add still reaches the
                            // outer field.
                            with(ArrayList<String>()){
                                info.WanInfo.forEach {info1 ->
                                    val vId = info1.vlanId.toIntOrNull() ?: 0
                                    // A missing or non-numeric vlanId becomes 0 and is skipped.
                                    // For example, "100" adds 100 and "abc" adds nothing.
                                    if (vId > 0){mAdapter.mVlanIds.add(vId)}
                                    add(info1.connection_type)
                                    mData.add(info1)
                                }
                                "servicesExistList".putMvList(this)
                                mAdapter.notifyDataSetChanged()
                            }
                        }else{
                            showEmptyUi()
                        }
                    }
                }else{
                    // An empty reply re-enables adding.
                    mBind.title.ivRight.visibility = View.VISIBLE
                    showEmptyUi()
                }
            }
        })
        mViewModel.cmsSetConfigData.observe(this,{
            // After a successful set, a toast is shown and the list is fetched again.
            if (it.code == 0){ ToastUtils.toastOrImage(getString(R.string.op_succ), 2);onLoadRetry() }
        })
    }

    /**
     * Resets the "servicesExistList" entry before each request; the observer writes it again only
     * when the reply holds at least one WAN.
     */
    override fun onLoadRetry() {
        "servicesExistList".putMvS()
        mBean?.let {
            it.module = "onu_wan_get"
            mViewModel.cmsGetConfig(it)
        }
    }

    /**
     * A null index is sent as 0. The request carries the bean's onuId and ponId with operate 3.
     */
    override fun setItemOnClickListener(index: Any?) {
        mBean?.let {
            it.module = "onu_wan_set"
            val data = OWanData(it.OnuId, it.PonId)
            data.Index = index as Int? ?: 0
            data.Operate = 3
            mViewModel.cmsSetConfig(it, data.toJsonStr())
        }
    }

    /**
     * Only the "refreshOMCIWan" name triggers a reload; other event names are ignored.
     */
    @Subscribe
    fun onEventBusData(event: EventBusData){
        when(event.name){
            "refreshOMCIWan" -> onLoadRetry()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
