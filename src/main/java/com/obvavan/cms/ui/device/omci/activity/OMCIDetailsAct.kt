/*
 * Shows an ONU device's details on four swipeable pages, linked to a horizontal tab strip of four
 * labels. The device is read as a JSON string through getMvS. When that string parses, a details
 * request and a capability request are issued with different module names. When requests succeed,
 * the parsed basic info is pushed into the status, config and base pages. Capability numbers then
 * decide which network sections stay in the config page and which indexes are saved with putMvI or
 * putMvB. Tab taps and page swipes both go through setTabSelection, which keeps the pager, the tab
 * highlight and the right-hand edit icon in step.
 */
package com.obvavan.cms.ui.device.omci.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.data.model.OMCIAbilityInfo
import com.obvavan.cms.data.model.OMCIBasicInfo
import com.obvavan.cms.data.model.OMCIMqttData
import com.obvavan.cms.databinding.AllActDetailsBinding
import com.obvavan.cms.ui.all.adapter.DeviceNavigationAda
import com.obvavan.cms.ui.device.omci.fragment.OMCIBaseFra
import com.obvavan.cms.ui.device.omci.fragment.OMCIConfigFra
import com.obvavan.cms.ui.device.omci.fragment.OMCIStatusFra
import com.obvavan.cms.ui.device.omci.vm.OMCIDetailsVm
import com.obvavan.cms.ui.device.tr069.fragment.OnuCustomerFra
import com.david.common.base.CustomPagerAda
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.horizontal
import com.david.common.mvvm.ext.putMvB
import com.david.common.mvvm.ext.putMvI
import com.google.gson.reflect.TypeToken

/**
 * 设备详情界面
 */
class OMCIDetailsAct : BaseActivity<OMCIDetailsVm, AllActDetailsBinding>(), AppCallback.ItemOnClickListener {
    /**
     * Built in init around mData while that list is still empty. initList fills the same list
     * later and then notifies the adapter.
     */
    private var mAdapter: DeviceNavigationAda
    private var mData: ArrayList<String> = ArrayList()

    var mStatusFra: OMCIStatusFra? = null
    var mConfigFra: OMCIConfigFra? = null
    var mBaseFra: OMCIBaseFra? = null
    var mCustomerFra: OnuCustomerFra? = null
    /**
     * Stays null when the stored string is empty or fails to parse. In that case no requests are
     * made and the status page is created with null.
     */
    var mBean:OMCIMqttData? = null
    init {
        mAdapter = DeviceNavigationAda(mData, 0, this)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.title.ivRight.setImageDrawable(getDrawable(R.mipmap.ic_device_grid))
        mBind.title.tvTitle.text = getString(R.string.submit)


        val strInfo = getMvS("OMCIMqttData")
        if (strInfo.isNotEmpty()) {
            val type = TypeToken.getParameterized(OMCIMqttData::class.java).type
            mBean = runCatching<OMCIMqttData> { getGson().fromJson(strInfo, type) }.getOrNull()
        }
        // The same bean is reused for both calls. Its module is set to "onu_info_detail" for the
        // details call, then to "onu_capability_get" for the capability call, and it keeps the
        // latter afterwards.
        // Sent once the pager has laid out its pages: a quick reply must find the fragments' views.
        mBind.vpDebris.post {
            mBean?.let {
                it.module = "onu_info_detail"
                mViewModel.cmsOMCIDetails(it)
                it.module = "onu_capability_get"
                mViewModel.cmsOMCIAbility(it)
            }
        }

        mBind.rvNavigation.horizontal()
        mBind.rvNavigation.adapter = mAdapter
        initList()
        initFragments()
    }

    /**
     * The label order must match the fragment order in initFragments, because tab index and page
     * index are used interchangeably.
     */
    private fun initList() {
        mData.add(getString(R.string.onu))
        mData.add(getString(R.string.device))
        mData.add(getString(R.string.user))
        mData.add(getString(R.string.description))

        mAdapter.notifyDataSetChanged()
    }


    fun initFragments() {
        val fragmentList: ArrayList<Fragment> = ArrayList()
        // After recreation the pager restores its saved pages, so those instances are reused.
        val restored = supportFragmentManager.fragments
        mStatusFra = restored.filterIsInstance<OMCIStatusFra>().firstOrNull() ?: OMCIStatusFra.newInstance(mBean)
        this.mConfigFra = restored.filterIsInstance<OMCIConfigFra>().firstOrNull() ?: OMCIConfigFra.newInstance()
        mBaseFra = restored.filterIsInstance<OMCIBaseFra>().firstOrNull() ?: OMCIBaseFra.newInstance()
        mCustomerFra = restored.filterIsInstance<OnuCustomerFra>().firstOrNull() ?: OnuCustomerFra.newInstance(true)
        fragmentList.add(mStatusFra!!)
        fragmentList.add(mConfigFra!!)
        fragmentList.add(mBaseFra!!)
        fragmentList.add(mCustomerFra!!)
        mBind.vpDebris.adapter = CustomPagerAda(this, fragmentList)
        // A limit equal to the page count keeps all four pages created, so later setter calls from
        // the observers can reach every fragment.
        mBind.vpDebris.offscreenPageLimit = fragmentList.size
        setTabSelection(0)

        //是否开启Wi-Fi开关
        val oltState = intent.getStringExtra("oltState")
        // The extra is forwarded only when the launching intent supplied it.
        if (oltState != null) {
            mStatusFra?.setWiFiSwitch(oltState);
        }
    }

    override fun setItemOnClickListener(integer: Any?) {
        setTabSelection(integer as Int? ?: 0)
    }

    /**
     * This also runs from onPageSelected, so the pager is moved only when its current item
     * differs.
     */
    private fun setTabSelection(position: Int) {
        if (mBind.vpDebris.currentItem != position) mBind.vpDebris.currentItem = position

        mAdapter.selectedTab = position
        mAdapter.notifyDataSetChanged()

        // The right icon is shown only on page 3, the customer page, where tapping it calls
        // customerEdit.
        mBind.title.ivRight.visibility =  if (position != 3) View.GONE else View.VISIBLE
    }

    override fun onBindViewClick() {

        mBind.title.ivLeft.setOnClickListener { finish() }
        mBind.vpDebris.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setTabSelection(position)
            }
        })

        mBind.title.ivRight.setOnClickListener {
            mCustomerFra?.customerEdit()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.cmsOMCIDetailsData.observe(this) {
            // A code of 0 marks success. The data field holds a JSON string, and a parse failure
            // yields null, which skips the updates.
            if (it.code == 0){
                val type = TypeToken.getParameterized(OMCIBasicInfo::class.java).type
                val omciBasicInfo = runCatching<OMCIBasicInfo> {
                    getGson().fromJson(it.data as String?, type)
                }.getOrNull()
                omciBasicInfo?.let {bean ->
                    mStatusFra?.setBaseInfo(bean)
                    // Only a runningState of 1 counts as online for the config page.
                    mConfigFra?.setOnLine(bean.RunningState == 1)
                    mBaseFra?.setBaseInfo(bean)
                }
            }
        }
        mViewModel.cmsOMCIAbilityData.observe(this) {
            if (it.code == 0){
                val type = TypeToken.getParameterized(OMCIAbilityInfo::class.java).type
                val abilityInfo = runCatching<OMCIAbilityInfo> {
                    getGson().fromJson(it.data as String?, type)
                }.getOrNull()
                abilityInfo?.let {mode ->
                    putMvI("WanEth", mode.WanEth)
                    // At least seven capability entries are required. Entries 4 and 5 are summed
                    // into wlanNumber, and entries 2 and 6 go to the status page. For example,
                    // [0,0,2,0,1,1,4] gives wlanNumber 2, a VoipIndex of 2 and an isOMCI5G of
                    // true.
                    if(mode.Capability.size >= 7){
                        val wlanNumber: Int = mode.Capability[4] + mode.Capability[5]

                        mStatusFra?.setNetwork(mode.Capability[2], mode.Capability[6], wlanNumber)

                        mConfigFra?.let { fra ->
                            if (mode.Capability[2] == 0){
                                // A zero at index 2 stores VoipIndex 0 and removes the VoIP
                                // section from the config page.
                                putMvI("VoipIndex", 0)
                                fra.deleteVoip()
                            } else {
                                putMvI("VoipIndex", mode.Capability[2])
                            }
                            // The eighth entry is optional. Only a positive value stores
                            // IpHostIndex and adds the IP host section.
                            if (mode.Capability.size >= 8 && mode.Capability[7] > 0) {
                                putMvI("IpHostIndex", mode.Capability[7])
                                fra.addIPHost()
                            }
                            // With no WLAN count the Wi-Fi section is removed. Otherwise isOMCI5G
                            // records whether index 5 is positive.
                            if (wlanNumber == 0){
                                fra.deleteWiFi()
                            } else {
                                putMvB("isOMCI5G", mode.Capability[5] > 0) //支持与否
                            }
                        }
                    }
                }
            }

        }

    }
}
