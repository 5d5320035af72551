/*
 * Builds a two-column grid menu of configuration entries for a device. initData seeds mData with
 * four fixed entries: WAN, CATV, VoIP and Wi-Fi. The same list is handed to the adapter.
 * setCapability parses a JSON capability string, removes entries the device lacks, and adds
 * optional entries. It stores each feature's settings under keys such as config_wifi through
 * putMvS, putMvI and putMvB, then refreshes the adapter. setCapability relies on initView having
 * run first, because until then mAdapter is null and no refresh happens.
 */
package com.obvavan.cms.ui.device.tr069.fragment

import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.data.model.CapabilityInfo
import com.obvavan.cms.databinding.OnuFraConfigBinding
import com.obvavan.cms.ui.device.tr069.adapter.TR069ConfigAda
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.grid
import com.david.common.mvvm.ext.putMvB
import com.david.common.mvvm.ext.putMvI
import com.david.common.mvvm.ext.putMvS
import com.david.common.mvvm.ext.toJsonStr
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class TR069ConfigFra : BaseFragment<BaseVm, OnuFraConfigBinding>() {

    /**
     * The adapter shares this exact list, so any edits here appear after notifyDataSetChanged.
     */
    val mData = ArrayList<String>()

    var mAdapter: TR069ConfigAda? = null

    companion object {
        fun newInstance() = TR069ConfigFra()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvConfig.grid(2)

        initData()
    }

    /**
     * 解析显示功能菜单
     */
    fun setCapability(capability: String) {
        val listType = object : TypeToken<CapabilityInfo>() {}.type
        // Malformed JSON becomes null, and then nothing is stored and the menu is left unchanged.
        val mCapability = try {
            gson.fromJson<CapabilityInfo>(capability, listType)
        } catch (e: Exception) {
            null
        }

        if (mCapability != null) {
            //WIFI
            if (mCapability.wifi == null) {
                // With no Wi-Fi capability, the key is written with no value and the menu entry is
                // dropped; otherwise the Wi-Fi object is stored as JSON.
                putMvS("config_wifi")
                mData.remove("Wi-Fi")
            } else {
                putMvS("config_wifi", mCapability.wifi.toJsonStr())
            }
            //CATV
            if (mCapability.catv?.isSupport == true) {
                putMvS("config_catv", mCapability.catv.toJsonStr())
            } else {
                putMvS("config_catv")
                mData.remove("CATV")
            }
            //POTS
            if (mCapability.pots == null || mCapability.pots == 0) {
                putMvI("config_voip")
                mData.remove("VoIP")
            } else {
                putMvI("config_voip", mCapability.pots)
            }
            //智能优化
            if (mCapability.wlanOptimize == true && !mData.contains(
                    getString(
                        R.string.cms_000537
                    )
                )
            ) {
                mData.add(getString(R.string.cms_000537))
            }
            //测速  当前仅支持本地化上线设备
            if (mCapability.speedTest != null && (mCapability.speedTest!!.wifiUpload || mCapability.speedTest!!.wifiDownload)
                && !mData.contains(getString(R.string.cms_000539)) && getMvS("cmsChannel") == "onPremise"
            ) {
                mData.add(getString(R.string.cms_000539))
            }
            putMvB("isSelfOwned", mCapability.cdt)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        mData.add("WAN")
        mData.add("CATV")
        mData.add("VoIP")
        mData.add("Wi-Fi")
        mAdapter = TR069ConfigAda(requireActivity(), mData)
        mBind.rvConfig.adapter = mAdapter
    }

    /**
     * Only sets the adapter flag; rows already drawn are not refreshed here.
     */
    fun setOnLine(b: Boolean) {
        mAdapter?.mIsOnline = b
    }
}
