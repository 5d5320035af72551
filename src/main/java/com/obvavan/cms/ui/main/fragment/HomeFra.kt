/*
 * Home tab: a pull-to-refresh list of dashboard cards (HomeAda) under a top bar with an add icon,
 * a message icon with an unread dot, and a prompt line for devices that still lack customer data.
 * The cards follow the order and visibility saved by ManageSortingAct under "ManageSorting/v2"
 * (ManageSortingAct's default order when nothing usable is saved), with the sort card always last;
 * a "ManageSorting/v2" event rebuilds them. The first showing, a pull and a retry load the
 * statistics, the alarm-analysis total, the unread flag and the missing-data count through MainVm;
 * every later resume checks the unread flag again. The cards themselves start their screens or
 * post "oltList", "onuList", "jumpAlarm" and "jumpAnalyze", which MainActivity turns into tabs.
 */
package com.obvavan.cms.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.HomeType
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.model.send.MainSortingData
import com.obvavan.cms.databinding.MainFraHomeBinding
import com.obvavan.cms.ui.home.activity.MessageListAct
import com.obvavan.cms.ui.home.adapter.HomeAda
import com.obvavan.cms.ui.main.vm.MainVm
import com.obvavan.cms.ui.open.OpenDeviceAct
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.refresh
import com.david.common.mvvm.ext.vertical
import com.david.common.net.LoadStatusEntity
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class HomeFra : BaseFragment<MainVm, MainFraHomeBinding>() {

    companion object {
        /**
         * HomeAda view type of the sort card: any value HomeAda does not map to another card.
         */
        private const val SORT_CARD = 0

        fun newInstance() = HomeFra()
    }

    /**
     * Card view types in display order; HomeAda keeps this same list object.
     */
    private val mData = arrayListOf<Int>()
    private var mAdapter: HomeAda? = null

    /**
     * Set when a request failed with 301004 (token expired); the "reloadData" event that follows
     * the token refresh then loads the page again.
     */
    private var mISReload = false

    /**
     * False until the first resume, which lazyLoadData already covers.
     */
    private var mIsResumed = false

    override fun getLoadingView(): View = mBind.srlList

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mAdapter = HomeAda(requireContext(), mData)
        mBind.rvHome.vertical().adapter = mAdapter
        mBind.srlList.setEnableLoadMore(false)
        mBind.srlList.refresh {
            loadData(true)
        }
        initSorting()
    }

    override fun onBindViewClick() {
        mBind.ivAdd.setOnClickListener {
            startActivity(Intent(requireActivity(), OpenDeviceAct::class.java))
        }
        mBind.ivNews.setOnClickListener {
            startActivity(Intent(requireActivity(), MessageListAct::class.java))
        }
        // The devices without customer data are ONUs, so the prompt leads to the ONU list.
        mBind.llPrompt.setOnClickListener {
            EventBus.getDefault().post(EventBusData("onuList"))
        }
    }

    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onLoadRetry() {
        loadData(true, true)
    }

    override fun onResume() {
        super.onResume()
        if (mIsResumed) {
            mViewModel.cmsMessageUnread()
        }
        mIsResumed = true
    }

    private fun loadData(isRefresh: Boolean, loadingXml: Boolean = false) {
        mViewModel.cmsMainStatistics(isRefresh, loadingXml)
        mViewModel.cmsMainAlarmAnalysis()
        mViewModel.cmsMessageUnread()
        mViewModel.cmsUnSupplementStatistic()
    }

    /**
     * Builds the card list from the saved order. A top-level entry shows when its isDisplay is
     * set; an entry with children (the user group) contributes each child whose isDisplay is set.
     */
    private fun initSorting() {
        val type = TypeToken.getParameterized(ArrayList::class.java, MainSortingData::class.java).type
        // A stored value that cannot be parsed is treated like no stored value
        val list = try {
            gson.fromJson<ArrayList<MainSortingData>>(getMvS("ManageSorting/v2"), type)
        } catch (e: Exception) {
            null
        } ?: arrayListOf()
        // Same rule as ManageSortingAct: only the first entry's nameKey is checked.
        val sorting = if (list.isNotEmpty() && list[0].nameKey != null) list else defaultSorting()
        mData.clear()
        sorting.forEach { item ->
            val subDataS = item.subDataS
            if (subDataS != null) {
                subDataS.forEach { if (it.isDisplay) mData.add(getViewType(it.sign)) }
            } else if (item.isDisplay) {
                mData.add(getViewType(item.sign))
            }
        }
        // The sort card stays last and always shown, so hidden cards can be brought back.
        mData.add(SORT_CARD)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * The default order of ManageSortingAct.
     */
    private fun defaultSorting(): ArrayList<MainSortingData> {
        val users = ArrayList<MainSortingData>()
        users.add(MainSortingData("CMS0520", HomeType.USERTRENDS))
        users.add(MainSortingData("CMS0521", HomeType.USERPACKAGE))
        return arrayListOf(
            MainSortingData("CMS0519", HomeType.OLT),
            MainSortingData("CMS0434", HomeType.ONU),
            MainSortingData("CMS0437", HomeType.SORT, subDataS = users),
            MainSortingData("CMS0544", HomeType.ANALYZE2),
            MainSortingData("CMS0114", HomeType.ALARM),
            MainSortingData("CMS0436", HomeType.REALTIMEALARM2)
        )
    }

    /**
     * HomeAda's view type of each card.
     */
    private fun getViewType(type: HomeType): Int = when (type) {
        HomeType.ONU -> 2
        HomeType.ALARM -> 4
        HomeType.USERTRENDS -> 5
        HomeType.USERPACKAGE -> 7
        HomeType.OLT -> 8
        HomeType.REALTIMEALARM2 -> 10
        HomeType.ANALYZE2 -> 12
        HomeType.SORT -> SORT_CARD
    }

    /**
     * Hands the total to HomeAda, which redraws the analysis card if it is in the list (9999: no
     * card to redraw).
     */
    private fun setAlarmAnalysisTotal(total: Int) {
        val position = mData.indexOf(getViewType(HomeType.ANALYZE2))
        mAdapter?.setAlarmAnalysisTotal(total, if (position >= 0) position else 9999)
    }

    /**
     * The statistic is a count, or an object whose count field holds it.
     */
    private fun getUnSupplementCount(data: String): Int {
        return data.trim().toIntOrNull() ?: try {
            JSONObject(data).optInt("count")
        } catch (e: Exception) {
            0
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.run {
            statisticsData.observe(this@HomeFra) {
                mBind.srlList.finishRefresh()
                mAdapter?.setData(it)
            }
            alarmAnalysisTotalData.observe(this@HomeFra) {
                setAlarmAnalysisTotal(it)
            }
            messageUnreadData.observe(this@HomeFra) {
                mBind.ivRedDot.visibility = if (it.trim() == "true") View.VISIBLE else View.GONE
            }
            unSupplementData.observe(this@HomeFra) {
                val count = getUnSupplementCount(it)
                mBind.tvPrompt.text = "${getString(R.string.mine_inf)}: $count"
                mBind.llPrompt.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.toString().logI()
        if (loadStatus.errorCode == 301004) {
            mISReload = true
        }
        when (loadStatus.requestCode) {
            "/v1/dm/cockpit/statistics" -> mBind.srlList.finishRefresh(false)
            // 99999: the analysis list is empty.
            "/v1/dm/cockpit/alarm-analysis" -> if (loadStatus.errorCode == 99999) setAlarmAnalysisTotal(0)
        }
        if (loadStatus.errorCode.isGlobalRequest()) {
            super.onRequestError(loadStatus)
        }
    }

    /**
     * Delivered on the main thread: ManageSortingAct posts its event from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusData(event: EventBusData) {
        when (event.name) {
            "ManageSorting/v2" -> initSorting()
            "reloadData" -> if (mISReload) {
                mISReload = false
                loadData(true)
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
