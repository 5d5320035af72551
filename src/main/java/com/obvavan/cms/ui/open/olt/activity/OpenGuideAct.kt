/*
 * Shows the opening guide, swapping in open_guide_tip_2 when the stored environmentMode is 2. The
 * user can continue to GuideScanAct only after ticking the confirmation row.
 */
package com.obvavan.cms.ui.open.olt.activity

import android.content.Intent
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.OpenActGuideBinding
import com.david.common.mvvm.ext.getMvI

class OpenGuideAct : BaseActivity<BaseVm, OpenActGuideBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.open_scan_olt)) {
            finish()
        }
        if (getMvI("environmentMode") == 2) {
            mBind.tvContent.text = getString(R.string.open_guide_tip_2)
        }
    }
    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.llDone.setOnClickListener {
            // The icon's selected state acts as the checkbox, so btOk is enabled exactly while it
            // is ticked; a second tap disables it again.
            mBind.ivDone.isSelected = !mBind.ivDone.isSelected
            mBind.btOk.isEnabled = mBind.ivDone.isSelected
        }
        mBind.btOk.setOnClickListener {
            // Finishing after starting keeps this guide off the back stack.
            startActivity(Intent(this, GuideScanAct::class.java))
            finish()
        }
    }
}
