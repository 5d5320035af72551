/*
 * Shows the add-OLT failure screen, which offers a retry that reopens the scan screen or a
 * confirmed exit to the main screen. The toolbar close icon and the back key both go through the
 * same confirmation dialog.
 */
package com.obvavan.cms.ui.open.olt.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.OpenActAddOltErrorBinding
import com.obvavan.cms.ui.main.MainActivity
import com.david.common.widget.dialog.MyDialog1

/**
 * 这个地方返回只有两个，去主页，重新添加
 */
class AddOltErrorAct : BaseActivity<BaseVm, OpenActAddOltErrorBinding>() {
    /**
     * Created on first use and then reused, and shown only when not already showing, so repeated
     * taps never stack dialogs.
     */
    private var mDialog: MyDialog1? = null
    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.tb_add_olt),
            "", R.drawable.ic_common_close_1) { finish2Main() }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Retry opens the scan screen and closes this one.
        mBind.btLeft.setOnClickListener {
            startActivity(Intent(this@AddOltErrorAct, ScanOltAct::class.java))
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish2Main()
            // Returning false without calling super keeps the back key from closing the screen, so
            // only the dialog can leave it.
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    private fun finish2Main() {
        if (mDialog == null)
            mDialog = MyDialog1(this@AddOltErrorAct)
        mDialog?.also { dialog ->
            dialog.setCancelable(false)
            dialog.setContent(
                getString(R.string.common_hint),
                getString(R.string.dialog_tips2)
            )
            dialog.setButText(
                getString(R.string.common_left_button),
                getString(R.string.common_right_button)
            )
            dialog.setOnButListener {
                // Only the confirming choice leaves for the main screen; the other button keeps
                // this screen open.
                if (it) {
                    startActivity(Intent(this@AddOltErrorAct, MainActivity::class.java))
                    finish()
                }
            }
            if (!dialog.isShowing)
                dialog.show()
        }
    }
}
