/*
 * Lets the user pick which kind of device to open, ONU or OLT. Each choice starts its own flow and
 * finishes this screen, so it does not stay on the back stack. Leaving without a choice, by the
 * close icon or the back key, goes through finish2Main.
 */
package com.obvavan.cms.ui.open

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.databinding.OpenActDeviceBinding
import com.obvavan.cms.ui.main.MainActivity
import com.obvavan.cms.ui.open.olt.activity.OpenGuideAct
import com.obvavan.cms.ui.open.onu.activity.OpenOnuAct
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.getBarHeight

/**
 * 开通设备页面选择
 */
class OpenDeviceAct : BaseActivity<BaseVm, OpenActDeviceBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Adds the status bar height to the top padding so the close icon clears the status bar,
        // with 15dp on every side.
        mBind.ivFinish.setPadding(
            dp2px(15f, this),
            getBarHeight() + dp2px(15f, this),
            dp2px(15f, this),
            dp2px(15f, this)
        )
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        mBind.ivFinish.setOnClickListener {
            finish2Main()
        }

        mBind.tvOnu.setOnClickListener {
            mBind.tvOnu.isSelected = true
            mBind.tvOlt.isSelected = false
            startActivity(Intent(this, OpenOnuAct::class.java))
            finish()
        }

        mBind.tvOlt.setOnClickListener {
            mBind.tvOnu.isSelected = false
            mBind.tvOlt.isSelected = true
            startActivity(Intent(this, OpenGuideAct::class.java))
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is routed to MainActivity instead of just closing this screen, and super is skipped
        // for this key. Other keys keep the default handling.
        return if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish2Main()
            false
        } else super.onKeyDown(keyCode, event)
    }

    private fun finish2Main() {
        // Starts MainActivity before finishing, because the device flows also finish this screen.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun showToolBar() = false
}
