/*
 * Shows the speed-test entry screen. The toolbar back button closes it, the tips icon opens an
 * info dialog, and the WAN row opens TR069OSpeedWanAct.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.content.Intent
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.Tr069ActSpeedBinding
import com.obvavan.cms.ui.device.tr069.vm.TR069ConfigVm
import com.david.common.widget.dialog.MyDialog1

class TR069OSpeedAct : BaseActivity<TR069ConfigVm, Tr069ActSpeedBinding>() {

    /**
     * Created on the first tip tap and then reused, so repeated taps update one dialog instead of
     * stacking new ones.
     */
    var mDialog: MyDialog1? = null

    override fun initView(savedInstanceState: Bundle?) {

        mToolBar.initBack(getString(R.string.t182)) { finish() }
    }

    override fun onBindViewClick() {
        mBind.ivWanTips.setOnClickListener {
            showDialog(getString(R.string.t198),getString(R.string.t199))
        }

        mBind.clWan.setOnClickListener {
            startActivity(Intent(this, TR069OSpeedWanAct::class.java))
        }
    }

    fun showDialog(title: String, content: String) {
        if (mDialog == null) {
            mDialog = MyDialog1(this)
        }
        mDialog?.run {
            setContentStart(title, content)
            setButText(getString(R.string.s153))
            // The text is refreshed even when the dialog is already visible, and show is skipped
            // in that case.
            if (!isShowing) {
                show()
            }
        }
    }
}
