/*
 * Shows one TR-069 ONU in four tabs (protocol status, protocol config, basic info, customer info),
 * with a horizontal tab strip kept in step with a ViewPager2. The ONU id is resolved in initView
 * before the fragments are built, because three of them take it at creation. The view model then
 * requests device details and capability, and the observers set up in onRequestSuccess pass the
 * results to the fragments held in the fields. Event bus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.AllActDetailsBinding
import com.obvavan.cms.ui.all.adapter.DeviceNavigationAda
import com.obvavan.cms.ui.device.tr069.fragment.OnuCustomerFra
import com.obvavan.cms.ui.device.tr069.fragment.TR069BaseFra
import com.obvavan.cms.ui.device.tr069.fragment.TR069ConfigFra
import com.obvavan.cms.ui.device.tr069.fragment.TR069StatusFra
import com.obvavan.cms.ui.device.tr069.vm.TR069DetailsVm
import com.david.common.base.CustomPagerAda
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.horizontal
import com.david.common.mvvm.ext.putMvS
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class TR069DetailsAct : BaseActivity<TR069DetailsVm, AllActDetailsBinding>(), ItemOnClickListener {

    private var mData: ArrayList<String> = arrayListOf()
    /**
     * Built over mData while it is still empty; initList later fills this same list and notifies
     * the adapter.
     */
    private var mAdapter: DeviceNavigationAda = DeviceNavigationAda(mData, 0, this)
    private var mStatusFra: TR069StatusFra? = null
    private var mConfigFra: TR069ConfigFra? = null
    private var mBaseFra: TR069BaseFra? = null
    private var mCustomerFra: OnuCustomerFra? = null
    /**
     * Stays empty until initView resolves it, so initFragments and the two requests must run after
     * that step.
     */
    private var mOnuId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        // Called with the key only, before any request runs; a code-0 capability response later
        // writes the data under the same key.
        putMvS("CapabilityInfo")

        // Use the id from the intent and remember it, otherwise fall back to the stored one
        intent.getStringExtra("tr068OnuId")?.let {
            putMvS("tr068OnuId", it)
            mOnuId = it
        } ?: run {
            mOnuId = getMvS("tr068OnuId")
        }

        mBind.title.ivRight.setImageDrawable(getDrawable(R.drawable.ic_ld_edit))
        mBind.title.tvTitle.text = getString(R.string.hardware_config)

        mBind.rvNavigation.horizontal()
        mBind.rvNavigation.adapter = mAdapter

        initList()
        initFragments()

        // Sent once the pager has laid out its pages: a quick reply must find the fragments' views.
        mBind.vpDebris.post {
            mViewModel.cmsDevicesDetails(mOnuId)
            mViewModel.cmsDevicesCapability(mOnuId)
        }
    }

    private fun initList() {
        // The order here must match the fragment order in initFragments, because a tab index is
        // used directly as a page index.
        mData.add(this.getString(R.string.protocol_info))
        mData.add(this.getString(R.string.protocol_config))
        mData.add(this.getString(R.string.basic_info))
        mData.add(this.getString(R.string.customer_info))
        mAdapter.notifyDataSetChanged()
    }

    private fun initFragments() {
        val fragments = arrayListOf<Fragment>()
        // After recreation the pager restores its saved pages, so those instances are reused.
        val restored = supportFragmentManager.fragments
        mStatusFra = restored.filterIsInstance<TR069StatusFra>().firstOrNull() ?: TR069StatusFra.newInstance(mOnuId)
        mConfigFra = restored.filterIsInstance<TR069ConfigFra>().firstOrNull() ?: TR069ConfigFra.newInstance()
        mBaseFra = restored.filterIsInstance<TR069BaseFra>().firstOrNull() ?: TR069BaseFra.newInstance(mOnuId)
        mCustomerFra = supportFragmentManager.fragments.filterIsInstance<OnuCustomerFra>().firstOrNull()
            ?: OnuCustomerFra.newInstance(false)
        fragments.add(mStatusFra!!)
        fragments.add(mConfigFra!!)
        fragments.add(mBaseFra!!)
        fragments.add(mCustomerFra!!)
        mBind.vpDebris.adapter = CustomPagerAda(this, fragments)
        // Equals 4, so every page is kept alive and the fragment fields stay usable for the
        // setCapability and setBaseInfo calls.
        mBind.vpDebris.offscreenPageLimit = fragments.size
        setTabSelection(0)
    }

    override fun setItemOnClickListener(integer: Any?) {
        // A null index falls back to the first tab.
        setTabSelection(integer as Int? ?: 0)
    }

    private fun setTabSelection(position: Int) {
        // Setting currentItem fires onPageSelected, which calls this method again; the check keeps
        // that second call from setting the pager again.
        if (mBind.vpDebris.currentItem != position) {
            mBind.vpDebris.currentItem = position
        }
        mAdapter.selectedTab = position
        mAdapter.notifyDataSetChanged()
        // The edit button is only shown on the customer tab
        mBind.title.ivRight.visibility = if (position != 3) View.GONE else View.VISIBLE
    }

    override fun onBindViewClick() {
        mBind.title.ivLeft.setOnClickListener { finish() }
        mBind.vpDebris.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setTabSelection(position)
            }
        })
        // Editing is handed to the customer fragment; nothing happens if it was never created.
        mBind.title.ivRight.setOnClickListener { mCustomerFra?.customerEdit() }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.devicesCapabilityData.observe(this) {
            // Responses without "code" are skipped before parsing, and codes other than 0 and
            // 204006 are ignored.
            if (it.contains("code")) {
                val jsonObject = JSONObject(it)
                when (jsonObject.getInt("code")) {
                    0 -> {
                        val data = JSONObject(it).getString("data")
                        mStatusFra?.setCapability(data)
                        mConfigFra?.setCapability(data)
                        putMvS("CapabilityInfo", data)
                    }
                    204006 -> {
                        // Requests capability again for the same ONU, and does so every time this
                        // code comes back.
                        mViewModel.cmsDevicesCapability(mOnuId)
                    }
                }
            }
        }
        mViewModel.devicesDetailsData.observe(this) {
            mBaseFra?.setBaseInfo(it)
            // Only the exact value "online" counts as online; any other state, null included,
            // disables both fragments' online mode.
            mStatusFra?.setOnLine(it.runningState == "online")
            mConfigFra?.setOnLine(it.runningState == "online")
        }
    }

    @Subscribe
    fun onEventBusData(eventBusData: EventBusData) {
        if (eventBusData.name == "DeviceConfigFra") {
            // An event with this name switches to tab 1, the protocol config page.
            setTabSelection(1)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Returning false hides the base toolbar, so the layout's own title bar is used instead.
     */
    override fun showToolBar(): Boolean {
        return false
    }

}
