/*
 * Confirms a finished registration and offers two ways on. The OK button opens OpenDeviceAct,
 * while the toolbar back action and key code 4 both go through finish2Main to MainActivity, each
 * closing this screen.
 */
package com.obvavan.cms.ui.account.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.AccountActRegisterSuccessBinding
import com.obvavan.cms.ui.account.vm.AccountVm
import com.obvavan.cms.ui.main.MainActivity
import com.obvavan.cms.ui.open.OpenDeviceAct

/**
 * Shown after a successful registration; back leads to the main screen.
 */
class RegisterSuccessAct : BaseActivity<AccountVm, AccountActRegisterSuccessBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.account_register_title)){
            finish2Main()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.btOk.setOnClickListener {
            startActivity(Intent(this, OpenDeviceAct::class.java))
            finish()
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key code 4 skips the default handling; returning false after finish2Main hands the main
        // screen over.
        if (4 == keyCode) {
            finish2Main()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Starts MainActivity before finishing, so closing this screen never leaves the user on the
     * previous registration screens.
     */
    fun finish2Main() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
