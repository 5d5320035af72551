/*
 * Hosts download and upload speed-test pages in a ViewPager2, passing each page the device id
 * stored under "tr068OnuId". Tab taps and page swipes both go through setTabSelection, which moves
 * the pager only when needed and restyles the two tabs.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.setImageStyle
import com.obvavan.cms.app.ext.setTextStyle
import com.obvavan.cms.databinding.Tr069ActStatusSpeedBinding
import com.obvavan.cms.ui.device.tr069.fragment.SpeedDownloadFra
import com.obvavan.cms.ui.device.tr069.fragment.SpeedUploadFra
import com.david.common.base.CustomPagerAda
import com.david.common.mvvm.ext.getMvS

class StatusSpeedAct : BaseActivity<BaseVm, Tr069ActStatusSpeedBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.str_speed)) { finish() }

        initFragments()
    }

    private fun initFragments() {
        val mTR068OnuId = getMvS("tr068OnuId")

        val fragments = ArrayList<Fragment>()
        // The list order fixes the page indexes: 0 is download and 1 is upload, matching the tab
        // views below.
        fragments.add(SpeedDownloadFra.newInstance(mTR068OnuId))
        fragments.add(SpeedUploadFra.newInstance(mTR068OnuId))

        mBind.vpSpeed.adapter = CustomPagerAda(this, fragments)
        // Keeps both pages created, so switching tabs does not rebuild a fragment.
        mBind.vpSpeed.offscreenPageLimit = fragments.size
        setTabSelection(0)
    }

    override fun onBindViewClick() {
        mBind.tvDownload.setOnClickListener {
            setTabSelection(0)
        }

        mBind.tvUpload.setOnClickListener {
            setTabSelection(1)
        }

        mBind.vpSpeed.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setTabSelection(position)
            }
        })
    }

    private fun setTabSelection(index: Int) {
        // Setting currentItem fires onPageSelected, which calls this method again. On that second
        // call the index already matches, so only the styling runs.
        if (mBind.vpSpeed.currentItem != index) {
            mBind.vpSpeed.currentItem = index
        }

        // Index 0 highlights the download views and 1 the upload views.
        setTextStyle(index, mBind.tvDownload, mBind.tvUpload)
        setImageStyle(index, mBind.ivDownload, mBind.ivUpload)
    }

}
