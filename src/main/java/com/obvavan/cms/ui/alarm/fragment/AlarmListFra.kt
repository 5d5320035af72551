/*
 * Shows a paged alarm list whose request filter lives in mData and is sent to AlarmVm on every
 * refresh, load-more or retry. Results and errors come back through the base fragment's
 * onRequestSuccess and onRequestError hooks. Filter changes arrive over EventBus, either as an
 * event named after mFiltrateKey, which makes the fragment reread its stored filter, or as a
 * posted AlarmFiltrateData. Events are handled only between registration in initView and
 * unregistration in onDestroy.
 */
package com.obvavan.cms.ui.alarm.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.send.AlarmFiltrateData
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.ui.alarm.adapter.AlarmListAda
import com.obvavan.cms.ui.alarm.vm.AlarmVm
import com.obvavan.cms.databinding.AllFraListBinding
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.isEqualStr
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

class AlarmListFra : BaseFragment<AlarmVm, AllFraListBinding>() {
    /**
     * Set only when the last request failed with code 301004, and cleared by any other error; a
     * later "reloadData" event retries only while it is set.
     */
    private var mISReload = false
    private var mIsSearch = false
    /**
     * Serves as both the storage key and the event name for this instance's filter; newInstance
     * rebuilds it from the active/history mode and the search flag.
     */
    private var mFiltrateKey = "alarm_filtrate_active_true"
    private var mData = AlarmFiltrateData()
    private var mAdapter = AlarmListAda()
    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its mode, tab and filter key from the arguments.
        arguments?.run {
            mIsSearch = getBoolean("isSearch")
            mData.alarmType = getString("alarmType", mData.alarmType)
            mAdapter.isActive = getBoolean("isActive")
            mFiltrateKey = getString("filtrateKey", mFiltrateKey)
        }
        EventBus.getDefault().register(this)
        mBind.srlList.refresh {
            // In search mode a refresh only loads once a keyword has been entered
            if (!mIsSearch || mAdapter.keyWord.isNotEmpty()) {
                mViewModel.getAlarmList(true, data = mData)
            } else {
                mBind.srlList.finishRefresh()
            }
        }.loadMore {
            // Passes false to fetch the next page; refresh and onLoadRetry pass true.
            mViewModel.getAlarmList(false, data = mData)
        }
        mBind.rvList.vertical()
        mBind.rvList.adapter = mAdapter
    }

    /**
     * The keyword goes into both the filter and the adapter, because the refresh gate checks the
     * adapter's copy.
     */
    fun setKeyWord(keyWord: String) {
        mData.keyword = keyWord
        mAdapter.keyWord = keyWord
        onLoadRetry()
    }

    override fun lazyLoadData() {
        // A search list stays empty until setKeyWord triggers its first load.
        if (!mIsSearch) {
            onLoadRetry()
        }
    }

    override fun onLoadRetry() {
        mViewModel.getAlarmList(true, true, mData)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.alarmPageData.observe(this) {
            it.logI("alarmPageData==$mIsSearch")
            mAdapter.loadListSuccess(it.alarms, mBind.srlList)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        "$loadStatus".logI()
        // Code 301004 shows no list error and only arms mISReload.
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
            "refreshAlarmList" -> {
                onLoadRetry()
            }
            mFiltrateKey -> {
                // An empty string or unparseable JSON leaves parsed null, so the AlarmFiltrateData
                // defaults apply.
                val mvS = mFiltrateKey.getMvS()
                var parsed: AlarmFiltrateData? = null
                if (mvS.isNotEmpty()) {
                    val type = TypeToken.getParameterized(AlarmFiltrateData::class.java).type
                    try {
                        parsed = getGson().fromJson(mvS, type)
                    } catch (e: Exception) {
                        // Unreadable stored filter falls back to the defaults
                    }
                }
                val data = parsed ?: AlarmFiltrateData()
                // The stored filter applies only when its alarmType matches; an "active" list
                // ignores one saying "history". The keyword is never copied, so a search term
                // survives.
                if (mData.alarmType == data.alarmType) {
                    mData.alarmLevels.clear()
                    mData.alarmLevels.addAll(data.alarmLevels)
                    mData.productClass = data.productClass
                    mData.ponId = data.ponId
                    mData.groupIds = data.groupIds
                    // A cmsVersion above 1 filters by neIds, otherwise by regionIds and oltIds;
                    // the unused set keeps its old value.
                    if (UserUtil.cmsVersion > 1) {
                        mData.neIds = data.neIds
                    } else {
                        mData.regionIds = data.regionIds
                        mData.oltIds = data.oltIds
                    }
                    onLoadRetry()
                }
            }
            "reloadData" -> if (mISReload) {
                onLoadRetry()
            }
        }
    }

    @Subscribe
    fun onAlarmFiltrateData(data: AlarmFiltrateData) {
        // Only the active, non-search instance accepts posted filters. It stores them and replaces
        // mData wholesale, keyword and alarmType included.
        if (mFiltrateKey.isEqualStr("alarm_filtrate_active_false")) {
            mFiltrateKey.putMvBean(data)
            mData = data
            onLoadRetry()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * 创建AlarmFra
         * @param isSearch 是否是搜索
         * @param isActive 是否是活动告警
         */
        fun newInstance(isSearch: Boolean, isActive: Boolean): AlarmListFra {
            val alarmListFra = AlarmListFra()
            alarmListFra.mIsSearch = isSearch
            alarmListFra.mData.alarmType = if (isActive) "active" else "history"
            alarmListFra.mAdapter.isActive = isActive
            // For example, isActive true and isSearch false gives "alarm_filtrate_active_false".
            alarmListFra.mFiltrateKey = if (isActive) "alarm_filtrate_active_" else "alarm_filtrate_history_"
            val prefix = if (isSearch) "true" else "false"
            alarmListFra.mFiltrateKey += prefix
            // Resets the stored filter for this key to defaults each time a fragment is created.
            alarmListFra.mFiltrateKey.putMvBean(AlarmFiltrateData())
            alarmListFra.arguments = bundleOf(
                "isSearch" to isSearch, "isActive" to isActive,
                "alarmType" to alarmListFra.mData.alarmType, "filtrateKey" to alarmListFra.mFiltrateKey
            )
            return alarmListFra
        }
    }
}
