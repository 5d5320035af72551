/*
 * Lists the IP host entries of an ONU and lets the user open an add screen or send a change for
 * one entry. initView restores an OMCIMqttData from stored JSON and reads an index limit, then
 * onLoadRetry sends a get request with module "onu_iphost_config_get". The observer in
 * onRequestSuccess parses the JSON array reply into mData, which the adapter shares. An item click
 * sends a set request, and a successful set or an EventBus "refreshOMCIIpHost" event reloads the
 * list. EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.obvavan.cms.ui.device.omci.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.data.model.OMCIIpHostInfo
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OmciActAllListBinding
import com.obvavan.cms.ui.device.omci.adapter.OMCIIpHostAda
import com.obvavan.cms.ui.device.omci.vm.OMCIConfigVm
import com.david.common.mvvm.ext.getMvI
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.mvvm.ext.vertical
import com.david.common.utils.ToastUtils
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OMCIIpHostAct : BaseActivity<OMCIConfigVm, OmciActAllListBinding>(), ItemOnClickListener {
    private var mBean: OMCIMqttData? = null
    /**
     * The adapter holds this same list instance, so the code refills it in place; assigning a new
     * list would leave the adapter showing the old rows.
     */
    private var mData: ArrayList<OMCIIpHostInfo> = ArrayList()
    private var mAdapter = OMCIIpHostAda(mData, this, this)
    /**
     * Upper bound read from the stored "IpHostIndex" value, compared with the entry count to show
     * or hide the add button.
     */
    private var mIndex = 0
    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mBind.title.tvTitle.text = "IP Host"
        mBind.title.ivRight.setImageDrawable(getDrawable(R.mipmap.icon_add_white))
        mBind.rvList.vertical()
        mBind.rvList.adapter = mAdapter
        mIndex = getMvI("IpHostIndex")
        val json = getMvS("OMCIMqttData")
        // A missing or malformed stored JSON leaves mBean null, and then loading and item clicks
        // return without sending anything.
        mBean = if (json.isNotEmpty()) {
            try {
                gson.fromJson<OMCIMqttData>(json, TypeToken.getParameterized(OMCIMqttData::class.java).type)
            } catch (e: Exception) {
                null
            }
        } else null
        onLoadRetry()
    }

    override fun getLoadingView(): RecyclerView = mBind.rvList

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.title.ivLeft.setOnClickListener { finish() }
        mBind.title.ivRight.setOnClickListener {
            startActivity(Intent(this, OMCIIpHostConfigAct::class.java))
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.cmsGetConfigData.observe(this) {
            if (it.code == 0) {
                // Replies of two characters or fewer, such as "[]", count as empty and show the
                // empty UI without parsing.
                if ((it.data as String).length > 2) {
                    val list: ArrayList<OMCIIpHostInfo>? = try {
                        gson.fromJson<ArrayList<OMCIIpHostInfo>>(
                            it.data as String,
                            TypeToken.getParameterized(ArrayList::class.java, OMCIIpHostInfo::class.java).type
                        )
                    } catch (e: Exception) {
                        null
                    }
                    // A reply that fails to parse leaves the previously shown rows in place.
                    list?.let { items ->
                        mData.clear()
                        items.forEach { item -> mData.add(item) }
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    mData.clear()
                    mAdapter.notifyDataSetChanged()
                    showEmptyUi()
                }
                // Example: mIndex 4 with 3 entries shows the add button, and 4 entries hide it.
                mBind.title.ivRight.isVisible = mIndex > mData.size
            }
        }
        mViewModel.cmsSetConfigData.observe(this) {
            if (it.code == 0) {
                ToastUtils.toastOrImage(getString(R.string.act_config_success), 2)
                // Reloads so the list reflects the change just applied.
                onLoadRetry()
            }
        }
    }

    override fun onLoadRetry() {
        // The module field is set on the shared mBean before each request, because get and set
        // requests reuse the same object.
        val temp = mBean ?: return
        temp.module = "onu_iphost_config_get"
        mViewModel.cmsGetConfig(temp)
    }

    /**
     * Receives the clicked entry's index from the adapter, with null taken as 0. It sends that
     * index with operate code 3 and the ONU and PON ids copied from mBean.
     */
    override fun setItemOnClickListener(int: Any?) {
        val temp = mBean ?: return
        temp.module = "onu_iphost_config_set"
        val info = OMCIIpHostInfo()
        info.Index = int as Int? ?: 0
        info.Operate = 3
        info.OnuId = temp.OnuId
        info.PonId = temp.PonId
        mViewModel.cmsSetConfig(temp, info.toJsonStr())
    }

    /**
     * Other screens post "refreshOMCIIpHost" to request a reload, and any other event name is
     * ignored.
     */
    @Subscribe
    fun onEventBusData(busData: EventBusData) {
        when (busData.name) {
            "refreshOMCIIpHost" -> {
                onLoadRetry()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
