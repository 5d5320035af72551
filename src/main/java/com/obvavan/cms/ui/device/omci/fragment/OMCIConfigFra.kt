/*
 * Shows a two-column grid of OMCI configuration entries whose labels live in mData, in display
 * order. The owner trims or extends the grid through deleteVoip, deleteWiFi and addIPHost, and
 * passes online state through setOnLine. These calls use getString, so they need the fragment
 * attached, and they need initView to have run, because the adapter is null until then.
 */
package com.obvavan.cms.ui.device.omci.fragment

import android.os.Bundle

import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.databinding.OnuFraConfigBinding
import com.obvavan.cms.ui.device.omci.adapter.OMCIConfigAda
import com.david.common.mvvm.ext.grid

/**
 * Description: Configuration Service
 */
class OMCIConfigFra : BaseFragment<BaseVm, OnuFraConfigBinding>() {
    companion object {
        fun newInstance(): OMCIConfigFra {
            return OMCIConfigFra()
        }
    }

    private var mAdapter: OMCIConfigAda? = null
    /**
     * The insert positions in addIPHost depend on this order, which starts as WAN, contact,
     * TR-069, Wi-Fi.
     */
    private val mData = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvConfig.grid(2)
        initData()
    }

    private fun initData() {
        mData.add("WAN")
        mData.add(getString(R.string.omci_contact))
        mData.add("TR-069")
        mData.add("Wi-Fi")
        mAdapter = OMCIConfigAda(requireActivity(), mData)
        mBind.rvConfig.adapter = mAdapter
    }

    /**
     * Refreshes only when the contact entry was present, so repeated calls do nothing.
     */
    fun deleteVoip() {
        if (mData.contains(getString(R.string.omci_contact))) {
            mData.remove(getString(R.string.omci_contact))
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Any of the three Wi-Fi-related entries that are present are removed, and the grid refreshes
     * even if none were.
     */
    fun deleteWiFi() {
        if (mData.contains("Wi-Fi")) {
            mData.remove("Wi-Fi")
        }
        if (mData.contains(getString(R.string.omci_band_2_4g))) {
            mData.remove(getString(R.string.omci_band_2_4g))
        }
        if (mData.contains(getString(R.string.omci_band_5g))) {
            mData.remove(getString(R.string.omci_band_5g))
        }
        mAdapter?.notifyDataSetChanged()
    }

    /** add IP Host */
    fun addIPHost() {
        // IP Host is added at most once. With the contact entry present it goes at index 3, after
        // TR-069, giving WAN, contact, TR-069, IP Host. Without it, index 2 is the same slot after
        // TR-069.
        if (!mData.contains("IP Host")) {
            if (mData.contains(getString(R.string.omci_contact))) {
                mData.add(3, "IP Host")
            } else {
                mData.add(2, "IP Host")
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    /** set online status */
    fun setOnLine(isOnline: Boolean) {
        // The call does nothing if the adapter has not been created yet.
        mAdapter?.mIsOnline = isOnline
    }
}
