/*
 * Shows one OLT device across three swipeable pages: status, OMCI list and base info. A horizontal
 * title list and a ViewPager2 are kept in step by setTabSelection, which both tab clicks and page
 * swipes go through. The device id is taken from the intent or from the stored "oltId" value. One
 * details request is sent, tagged with a request code built from that id. Its result fills the
 * status and base pages, and an error with a matching code puts both pages into their error state.
 */
package com.obvavan.cms.ui.device.olt.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.isGlobalRequest
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.databinding.AllActDetailsBinding
import com.obvavan.cms.ui.all.adapter.DeviceNavigationAda
import com.obvavan.cms.ui.device.olt.fragment.OMCIListFra
import com.obvavan.cms.ui.device.olt.fragment.OltBaseFra
import com.obvavan.cms.ui.device.olt.fragment.OltStatusFra
import com.obvavan.cms.ui.device.olt.vm.OltDetailsVm
import com.david.common.base.CustomPagerAda
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.horizontal
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvS
import com.david.common.net.LoadStatusEntity

class OltDetailsAct : BaseActivity<OltDetailsVm, AllActDetailsBinding>(),
    AppCallback.ItemOnClickListener {

    /**
     * The status and base pages are kept as fields so the details result and errors can be pushed
     * into them; the OMCI page is not kept.
     */
    private var mBaseFra: OltBaseFra? = null
    private var mStatusFra: OltStatusFra? = null

    /**
     * The tab titles. Their order must match the fragment order in initFragments, because both use
     * the same index.
     */
    private var mData = ArrayList<String>()
    /**
     * The adapter uses this activity as its click listener and starts with index 0 selected.
     */
    private var mAdapter = DeviceNavigationAda(mData, 0, this)
    private var mOltId = ""

    /**
     * initView appends the device id, so id "12" gives "olt-12". onRequestError uses this code to
     * recognise errors from this screen's details request.
     */
    private var mRequestCode = "olt-"

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.title.ivRight.setImageDrawable(getDrawable(R.drawable.mp_filter_normal))
        mBind.title.ivRight2.setImageDrawable(getDrawable(R.drawable.navbar_search_dark_normal))
        mBind.title.tvTitle.text = getString(R.string.olt_name)
        val model = intent.getStringExtra("model")
        val oltId = intent.getStringExtra("oltId")
        // An id from the intent wins and is saved with putMvS so later screens can read it.
        // Without one, the last saved id is used.
        mOltId = if (oltId != null) {
            putMvS("oltId", oltId)
            oltId
        } else {
            getMvS("oltId")
        }
        mRequestCode += mOltId

        mBind.rvNavigation.horizontal()
        mBind.rvNavigation.adapter = mAdapter
        initList()
        initFragments(model)

        // The request is sent once the pager has laid out its pages, so a result has pages to fill.
        mBind.vpDebris.post { mViewModel.cmsDevicesDetails(mOltId, code = mRequestCode) }
    }

    fun initList() {
        mData.add(getString(R.string.olt_status))
        mData.add(getString(R.string.alm_olt_omci))
        mData.add(getString(R.string.all_base_info))
        mAdapter.notifyDataSetChanged()
    }

    fun initFragments(model: String?) {
        val fragments = ArrayList<Fragment>()
        // After recreation the pager restores its saved pages, so those instances are reused.
        mStatusFra = supportFragmentManager.fragments.filterIsInstance<OltStatusFra>().firstOrNull()
            ?: OltStatusFra.newInstance(this, model)
        mBaseFra = supportFragmentManager.fragments.filterIsInstance<OltBaseFra>().firstOrNull()
            ?: OltBaseFra.newInstance()
        fragments.add(mStatusFra!!)
        fragments.add(OMCIListFra.newInstance(false))
        fragments.add(mBaseFra!!)
        mBind.vpDebris.adapter = CustomPagerAda(this, fragments)
        // The limit equals the page count, so all three pages are kept in the pager and the held
        // fragment fields stay in use.
        mBind.vpDebris.offscreenPageLimit = fragments.size
        /*初始化显示的tab*/
        setTabSelection(0)
    }

    /**
     * Turns swiping between pages on or off.
     */
    fun setSlide(enabled: Boolean) {
        mBind.vpDebris.setUserInputEnabled(enabled)
    }

    fun setTabSelection(index: Int) {
        // The page is changed only if it differs, which it never does when the call comes from the
        // page-change callback.
        if (mBind.vpDebris.currentItem != index) {
            mBind.vpDebris.currentItem = index
        }
        mAdapter.selectedTab = index
        mAdapter.notifyDataSetChanged()
        // The filter and search icons appear only on the OMCI page at index 1.
        mBind.title.ivRight.visibility = if (index == 1) View.VISIBLE else View.GONE
        mBind.title.ivRight2.visibility = if (index == 1) View.VISIBLE else View.GONE
    }

    override fun setItemOnClickListener(position: Any?) {
        // A null position falls back to the first tab.
        setTabSelection(position as Int? ?: 0)
    }

    override fun onBindViewClick() {
        mBind.title.ivLeft.setOnClickListener {
            finish()
        }
        mBind.vpDebris.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setTabSelection(position)
            }
        })
        mBind.title.ivRight.setOnClickListener {
            startActivity(Intent(this, OMCIFiltrateAct::class.java))
        }
        mBind.title.ivRight2.setOnClickListener {
            startActivity(Intent(this, OMCISearchAct::class.java))
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.devicesDetailsData.observe(this) {
            it.logI("devicesDetailsData")
            // Null results are ignored. Otherwise the same details object is given to both the
            // status page and the base page.
            if (it == null) return@observe
            mStatusFra?.setStateInfo(it)
            mBaseFra?.setBaseData(it)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        loadStatus.logI("OltDetailsAct--onRequestError")
        // Global error codes are left to the base class. Other errors change the pages only when
        // they carry this screen's request code.
        if (isGlobalRequest(loadStatus.errorCode)) {
            super.onRequestError(loadStatus)
            return
        }
        if (loadStatus.requestCode == mRequestCode) {
            mStatusFra?.setStateError()
            mBaseFra?.setBaseError()
        }
    }

}
