/*
 * Shows the VoIP entries for one device and opens ConfigParamAct from the allocation button. The
 * adapter is built once around mData, so each update clears and refills that same list and then
 * notifies it, instead of swapping adapters. The list is requested in initView and again on every
 * later onResume, so coming back from the config screen reloads it.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.content.Intent
import android.os.Bundle

import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.data.model.Voip
import com.obvavan.cms.databinding.Tr069ActVoipBinding
import com.obvavan.cms.ui.device.tr069.adapter.ConfigVoipAda
import com.obvavan.cms.ui.device.tr069.vm.TR069ConfigVm
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.vertical

class ConfigVoipAct : BaseActivity<TR069ConfigVm, Tr069ActVoipBinding>() {

    private var mOnuId = ""
    /**
     * Stays false until the first onResume, which skips the reload and sets it to true.
     */
    private var mIsRefresh = false

    /**
     * The adapter holds this list by reference, so it must be changed in place and never
     * reassigned.
     */
    private val mData = mutableListOf<Voip>()
    private var mAdapter: ConfigVoipAda = ConfigVoipAda(mData)

    override fun showToolBar() = false
    override fun getLoadingView() = mBind.llContent

    override fun initView(savedInstanceState: Bundle?) {
        mBind.title.tvTitle.text = "VoIP"

        mOnuId = getMvS("tr068OnuId")
        mViewModel.cmsVoipInfo(mOnuId)

        mBind.rvVoip.vertical()
        mBind.rvVoip.adapter = mAdapter
    }

    override fun onBindViewClick() {
        mBind.title.ivLeft.setOnClickListener { finish() }
        mBind.btAllocation.setOnClickListener { startActivity(Intent(this, ConfigParamAct::class.java)) }
    }

    override fun onLoadRetry() {
        mViewModel.cmsVoipInfo(mOnuId)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.voipInfoData.observe(this) {
            // An empty result leaves the rows already shown instead of clearing them.
            if (it.voip.isNotEmpty()) {
                mData.clear()
                mData.addAll(it.voip)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skip the first resume, the list is already requested in initView
        if (mIsRefresh) mViewModel.cmsVoipInfo(mOnuId)
        else mIsRefresh = true
    }
}
