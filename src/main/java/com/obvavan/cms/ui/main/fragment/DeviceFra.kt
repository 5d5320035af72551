/*
 * Shows two device lists in a ViewPager2 under two text tabs, with OnuListFra on page 0 and
 * OltListFra on page 1. Label clicks, swipes and the EventBus names "onuList" and "oltList" all go
 * through setTabSelection. That method moves the pager, records the page in mDeviceTab and
 * restyles the two labels. The search and filter icons read mDeviceTab to open the TR069 screens
 * for page 0 and the OLT screens for page 1. EventBus registration in initView is undone in
 * onDestroy.
 */
package com.obvavan.cms.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.ext.setTextStyle
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.MainFraDeviceBinding
import com.obvavan.cms.ui.device.olt.activity.OltFiltrateAct
import com.obvavan.cms.ui.device.olt.activity.OltSearchAct
import com.obvavan.cms.ui.device.olt.fragment.OltListFra
import com.obvavan.cms.ui.device.tr069.activity.TR069FiltrateAct
import com.obvavan.cms.ui.device.tr069.activity.TR069SearchAct
import com.obvavan.cms.ui.device.tr069.fragment.OnuListFra
import com.obvavan.cms.ui.main.vm.MainVm
import com.david.common.base.CustomPagerAda
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DeviceFra : BaseFragment<MainVm, MainFraDeviceBinding>() {
    companion object {
        fun newInstance() = DeviceFra()
    }

    /**
     * Holds 0 or 1, mirroring the pager page, and is read by the icon click handlers.
     */
    private var mDeviceTab = 0 //当前选择标签

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // List order fixes the indices that tvOnu, tvOlt and the mDeviceTab checks assume.
        val fragList = arrayListOf<Fragment>()
        fragList.add(OnuListFra.newInstance(false))
        fragList.add(OltListFra.newInstance(false))
        mBind.vpTerms.adapter = CustomPagerAda(requireActivity(), fragList)
        // With only two pages, this keeps both lists created.
        mBind.vpTerms.offscreenPageLimit = fragList.size
        setTabSelection(0)
    }

    override fun onBindViewClick() {
        mBind.ivSearch.setOnClickListener {
            // Any value other than 0 opens the OLT screen.
            if (mDeviceTab == 0) {
                startActivity(Intent(requireActivity(), TR069SearchAct::class.java))
            } else {
                startActivity(Intent(requireActivity(), OltSearchAct::class.java))
            }
        }
        mBind.ivFiltrate.setOnClickListener {
            if (mDeviceTab == 0) {
                startActivity(Intent(requireActivity(), TR069FiltrateAct::class.java))
            } else {
                startActivity(Intent(requireActivity(), OltFiltrateAct::class.java))
            }
        }
        // Swipes update mDeviceTab and the label styles as well, so the icons target the visible
        // list.
        mBind.vpTerms.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setTabSelection(position)
            }
        })

        mBind.tvOnu.setOnClickListener { setTabSelection(0) }
        mBind.tvOlt.setOnClickListener { setTabSelection(1) }

    }

    private fun setTabSelection(index: Int) {
        // The guard skips a page change when a swipe has already moved the pager.
        if (mBind.vpTerms.currentItem != index) {
            mBind.vpTerms.currentItem = index
        }
        mDeviceTab = index
        // Labels are passed in page order so that index marks the matching label, with the
        // two sizes passed alongside.
        setTextStyle(index, arrayOf(mBind.tvOnu, mBind.tvOlt), arrayOf(15f, 17f))
    }

    @Subscribe
    fun onEventBusData(eventBusData: EventBusData) {
        // Lets other code switch the visible list by name; unmatched names are ignored.
        when (eventBusData.name) {
            "oltList" -> {
                setTabSelection(1)
            }
            "onuList" -> {
                setTabSelection(0)
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
