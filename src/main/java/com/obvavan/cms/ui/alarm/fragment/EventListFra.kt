/*
 * Shows a paged event list whose filter in mData is sent to EventVm on every refresh, load-more or
 * retry. Filter changes arrive only as an EventBus event named after mFiltrateKey, which makes the
 * fragment reread its stored filter. Registration spans initView to onDestroy, and newInstance
 * sets the search flag and the key before use.
 */
package com.obvavan.cms.ui.alarm.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.model.send.EventFiltrateData
import com.obvavan.cms.databinding.AllFraListBinding
import com.obvavan.cms.ui.alarm.adapter.EventListAda
import com.obvavan.cms.ui.alarm.vm.EventVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.loadListError
import com.david.common.mvvm.ext.loadListSuccess
import com.david.common.mvvm.ext.loadMore
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvBean
import com.david.common.mvvm.ext.refresh
import com.david.common.mvvm.ext.vertical
import com.david.common.net.LoadStatusEntity
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EventListFra : BaseFragment<EventVm, AllFraListBinding>() {
    /**
     * True only after a 301004 failure; it gates the "reloadData" retry.
     */
    private var mISReload = false
    private var mIsSearch = false
    /**
     * newInstance turns this into "event_filtrate_true" or "event_filtrate_false"; it is both the
     * storage key and the event name handled below.
     */
    private var mFiltrateKey = "event_filtrate_true"
    private var mData = EventFiltrateData()
    private var mAdapter = EventListAda()
    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its mode and filter key from the arguments.
        arguments?.run {
            mIsSearch = getBoolean("isSearch")
            mFiltrateKey = getString("filtrateKey", mFiltrateKey)
        }
        EventBus.getDefault().register(this)
        mBind.srlList.refresh {
            // In search mode a refresh only loads once a keyword has been entered
            if (!mIsSearch || mAdapter.keyWord.isNotEmpty()) {
                mViewModel.getEventList(true, data = mData)
            } else {
                mBind.srlList.finishRefresh()
            }
        }.loadMore {
            mViewModel.getEventList(false, data = mData)
        }
        mBind.rvList.vertical()
        mBind.rvList.adapter = mAdapter
    }

    /**
     * The keyword goes into both the filter and the adapter, whose copy the refresh gate checks,
     * before a reload from the first page.
     */
    fun setKeyWord(keyWord: String) {
        mData.keyword = keyWord
        mAdapter.keyWord = keyWord
        onLoadRetry()
    }

    override fun lazyLoadData() {
        // A search list waits for setKeyWord before its first load.
        if (!mIsSearch) {
            onLoadRetry()
        }
    }

    override fun onLoadRetry() {
        mViewModel.getEventList(true, true, mData)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.eventPageData.observe(this) {
            it.logI("alarmPageData")
            mAdapter.loadListSuccess(it.events, mBind.srlList)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        "$loadStatus".logI()
        // Code 301004 suppresses the list error and only arms mISReload; codes passing
        // isGlobalRequest also reach the base handler.
        mISReload = loadStatus.errorCode == 301004
        if (loadStatus.errorCode != 301004) {
            mAdapter.loadListError(loadStatus, mBind.srlList)
        }
        if (loadStatus.errorCode.isGlobalRequest()) {
            super.onRequestError(loadStatus)
        }
    }

    @Subscribe
    fun onEventBusData(event: EventBusData) {
        when (event.name) {
            mFiltrateKey -> {
                // Empty or unparseable stored JSON falls back to the EventFiltrateData defaults.
                // There is no type check here, and the keyword is never copied, so a search term
                // survives a filter change.
                val mvS = mFiltrateKey.getMvS()
                var parsed: EventFiltrateData? = null
                if (mvS.isNotEmpty()) {
                    val type = TypeToken.getParameterized(EventFiltrateData::class.java).type
                    try {
                        parsed = getGson().fromJson(mvS, type)
                    } catch (e: Exception) {
                        // Unreadable stored filter falls back to the defaults
                    }
                }
                val data = parsed ?: EventFiltrateData()
                mData.productClass = data.productClass
                mData.ponId = data.ponId
                mData.groupIds = data.groupIds
                // A cmsVersion above 1 filters by neIds, otherwise by regionIds and oltIds; the
                // unused set keeps its previous value in mData.
                if (UserUtil.cmsVersion > 1) {
                    mData.neIds = data.neIds
                } else {
                    mData.regionIds = data.regionIds
                    mData.oltIds = data.oltIds
                }
                onLoadRetry()
            }
            "reloadData" -> if (mISReload) {
                onLoadRetry()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * 创建EventListFra
         * @param isSearch 是否是搜索
         */
        fun newInstance(isSearch: Boolean): EventListFra {
            val eventListFra = EventListFra()
            eventListFra.mIsSearch = isSearch
            val prefix = if (isSearch) "true" else "false"
            eventListFra.mFiltrateKey = "event_filtrate_" + prefix
            // Resets the stored filter for this key to defaults on every creation, so a later
            // filter event reads defaults unless the key has been rewritten.
            eventListFra.mFiltrateKey.putMvBean(EventFiltrateData())
            eventListFra.arguments = bundleOf("isSearch" to isSearch, "filtrateKey" to eventListFra.mFiltrateKey)
            return eventListFra
        }
    }
}
