/*
 * Welcome screen shown before login. It records that the app has been opened, then sends the user
 * to camera-scan login, password login, SaaS registration or login-mode selection. Scan login
 * opens only when camera permission is granted. Otherwise the user is sent to permission settings
 * with three explanatory strings. The SaaS registration entry is shown or hidden in onResume from
 * the stored SaaS-mode flag, so a mode chosen in LoginModeAct appears on return.
 */
package com.obvavan.cms.ui.account.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.checkPermissions
import com.obvavan.cms.app.ext.goToPermissionSettings
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.databinding.AccountActFirstLoginBinding
import com.obvavan.cms.ui.account.vm.AccountVm
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.putMvB

/**
 * 应用程序 APP 欢迎页/登录首页面
 */
class FirstLoginAct : BaseActivity<AccountVm, AccountActFirstLoginBinding>() {

    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        // Stored here so LoginModeAct, when opened from this screen, treats the visit as not
        // first: it shows its back button and closes instead of reopening this screen.
        putMvB("isNotFirst", true)
        mBind.llLoginMode.visibility = View.GONE
    }

    override fun onBindViewClick() {
        mBind.btLogin1.setOnClickListener {
            // 如果没有相机权限，则提示用户给与权限 设置中打开
            this.checkPermissions(
                arrayOf(Manifest.permission.CAMERA),
                object : AppCallback.PermissionsCallback {
                    override fun isPermissions(isPermissions: Boolean) {
                        if (isPermissions) {
                            this@FirstLoginAct.startActivity(Intent(this@FirstLoginAct, ScanLoginAct::class.java))
                        } else {
                            val ss: Array<String> = arrayOf(
                                getString(R.string.camera_6),
                                getString(R.string.camera_7),
                                getString(R.string.camera_8)
                            )
                            goToPermissionSettings(ss)
                        }
                    }
                })
        }

        mBind.btLogin2.setOnClickListener {
            startActivity(Intent(this, LoginAct::class.java))
            // Finished so that pressing back in LoginAct does not return to this screen.
            finish()
        }

        mBind.llSaas.setOnClickListener {
            startActivity(Intent(this, RegisterSaaSAct::class.java))
        }

        mBind.tvLoginMode.setOnClickListener {
            startActivity(Intent(this, LoginModeAct::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        mBind.llSaas.visibility = if (getMvB("isSaaSMode")) View.VISIBLE else View.GONE
    }

}
