/*
 * Hosts four alarm pages in a ViewPager2 and keeps a horizontal tab strip, the pager and three
 * toolbar icons in step. Every route to a tab ends in setTabSelection: a strip click coming back
 * through setItemOnClickListener, a swipe, or an EventBus message. setTabSelection moves the
 * pager, marks the tab in the adapter and chooses which icons show. Search and filter open
 * AlarmSearchAct or AlarmFiltrateAct with the current tab index, except on tab 2, which opens
 * EventSearchAct or EventFiltrateAct. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.obvavan.cms.ui.main.fragment

import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.widget.dialog.CalendarSelectionDialog
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.MainFraAlarmBinding
import com.obvavan.cms.ui.alarm.activity.AlarmFiltrateAct
import com.obvavan.cms.ui.alarm.activity.AlarmSearchAct
import com.obvavan.cms.ui.alarm.activity.EventFiltrateAct
import com.obvavan.cms.ui.alarm.activity.EventSearchAct
import com.obvavan.cms.ui.alarm.fragment.AlarmAnalyzeFra
import com.obvavan.cms.ui.alarm.fragment.AlarmListFra
import com.obvavan.cms.ui.alarm.fragment.EventListFra
import com.obvavan.cms.ui.all.adapter.AlarmNavigationAda
import com.obvavan.cms.ui.main.vm.MainVm
import com.david.common.base.CustomPagerAda
import com.david.common.mvvm.ext.horizontal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AlarmFra : BaseFragment<MainVm, MainFraAlarmBinding>(), AppCallback.ItemOnClickListener {

    companion object {
        fun newInstance() = AlarmFra()
    }

    private val mData = arrayListOf<String>()
    /**
     * Built at field initialisation with the title list, initial tab 0 and this fragment as item
     * click listener; the titles are filled in later by initList.
     */
    private var mAdapter = AlarmNavigationAda(mData, 0, this)
    /**
     * Kept so the calendar dialog can hand a date range to the analysis page; it stays null until
     * initView runs.
     */
    private var mAnalyzeFra: AlarmAnalyzeFra? = null

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        //导航适配器
        mBind.rvNavigation.horizontal()
        mBind.rvNavigation.adapter = mAdapter
        initList()

        // Page order must match the title order in initList, because index n means the same tab in
        // both and the checks for 2 and 3 below rely on it.
        val fragList = arrayListOf<Fragment>()
        // After recreation the pager restores its saved pages, so that instance is reused.
        mAnalyzeFra = requireActivity().supportFragmentManager.fragments.filterIsInstance<AlarmAnalyzeFra>().firstOrNull()
            ?: AlarmAnalyzeFra.newInstance() //赋值告警分析Fra
        fragList.add(AlarmListFra.newInstance(false, true)) //告警
        fragList.add(AlarmListFra.newInstance(false, false)) //事件
        fragList.add(EventListFra.newInstance(false)) // 日志
        fragList.add(mAnalyzeFra!!) //告警分析
        mBind.vpAlarm.adapter = CustomPagerAda(requireActivity(), fragList)
        // A limit equal to the page count keeps all four pages created while switching tabs.
        mBind.vpAlarm.offscreenPageLimit = fragList.size

        setTabSelection(0)
    }

    /**
     * Appends titles in page order. It is called once from initView, so a second call would
     * duplicate them.
     */
    private fun initList() {
        mData.add(getString(R.string.device_table))
        mData.add(getString(R.string.nav_event))
        mData.add(getString(R.string.system_logged))
        mData.add(getString(R.string.alarm_analyze))
        mAdapter.notifyDataSetChanged()
    }

    override fun onBindViewClick() {
        // Swipes also go through setTabSelection so the strip and icons follow the pager.
        mBind.vpAlarm.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setTabSelection(position)
            }
        })
        //搜索
        mBind.ivSearch.setOnClickListener {
            // Tabs 0 and 1 share AlarmSearchAct and tell it which one through "selectedTab". Tab 2
            // is the log page, whose search screen takes no index. The icon is hidden on tab 3.
            if (mAdapter.selectedTab != 2) {
                startActivity(
                    Intent(requireActivity(), AlarmSearchAct::class.java).putExtra(
                        "selectedTab",
                        mAdapter.selectedTab
                    )
                )
            } else {
                startActivity(Intent(requireActivity(), EventSearchAct::class.java))
            }
        }
        //过滤
        mBind.ivFiltrate.setOnClickListener {
            if (mAdapter.selectedTab != 2) {
                startActivity(
                    Intent(requireActivity(), AlarmFiltrateAct::class.java).putExtra(
                        "selectedTab",
                        mAdapter.selectedTab
                    )
                )
            } else {
                startActivity(Intent(requireActivity(), EventFiltrateAct::class.java))
            }
        }
        //日历
        mBind.ivCalendar.setOnClickListener {
            CalendarSelectionDialog(requireContext(), listener = object :
                AppCallback.ConfirmCallbackListener {
                override fun setItemOnClickListener(firstStr: String?, secondStr: String?) {
                    // Only the analysis page receives the range. The ?. call does nothing if that
                    // page has not been created.
                    mAnalyzeFra?.setDate(firstStr ?: "", secondStr ?: "")
                }
            }).show()
        }
    }

    private fun setTabSelection(index: Int) {
        // Setting currentItem only when it differs keeps a swipe-driven call from issuing a
        // redundant page change.
        if (mBind.vpAlarm.currentItem != index) {
            mBind.vpAlarm.currentItem = index
        }
        mAdapter.selectedTab = index
        mAdapter.notifyDataSetChanged()
        // For example, index 3 hides search and filter and shows the calendar, while indices 0 to
        // 2 do the reverse.
        mBind.ivSearch.visibility = if (index == 3) View.GONE else View.VISIBLE
        mBind.ivFiltrate.visibility = if (index == 3) View.GONE else View.VISIBLE
        mBind.ivCalendar.visibility = if (index == 3) View.VISIBLE else View.GONE
    }

    override fun setItemOnClickListener(item: Any?) {
        // A null index falls back to the first tab.
        setTabSelection(item as? Int ?: 0)
    }

    @Subscribe
    fun onEventBusData(eventBusData: EventBusData) {
        // Only these two names react. Any other EventBusData is ignored.
        when (eventBusData.name) {
            "jumpAlarm" -> {
                setTabSelection(0)
            }
            "jumpAnalyze" -> {
                setTabSelection(3)
            }
        }
    }

    override fun onDestroy() {
        // Paired with register in initView; without it the bus would keep a reference to, and
        // deliver to, a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
