/*
 * Shows the scan guide: the title comes from HighLightKeyWordUtil, given a color and two string
 * resources. The OK button opens ScanOltAct and finishes this screen, so leaving the scanner does
 * not come back here.
 */
package com.obvavan.cms.ui.open.olt.activity

import android.content.Intent
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.OpenActGuideScanBinding
import com.david.common.utils.HighLightKeyWordUtil

class GuideScanAct : BaseActivity<BaseVm, OpenActGuideScanBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar back action only finishes, with no confirmation dialog.
        mToolBar.initBack(getString(R.string.open_scan_olt)) {
            finish()
        }
        mBind.tvTitle.text = HighLightKeyWordUtil.getHighLightKeyWord(
            getColor(R.color.color_secondary),
            getString(R.string.open_scan_tip3),
            getString(R.string.open_scan_tip4)
        )
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.btOk.setOnClickListener {
            startActivity(Intent(this, ScanOltAct::class.java))
            finish()
        }
    }
}
