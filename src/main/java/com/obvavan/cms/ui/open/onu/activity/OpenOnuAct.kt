/*
 * Entry screen offering two ways to identify a device: scanning its barcode with the camera, or
 * typing the serial by hand. The scan button first runs a camera permission check and only opens
 * ScanDeviceAct when it is granted. When it is refused, the user is sent toward the app's
 * permission settings with the camera explanation texts. The edit button opens DeviceSnAct
 * directly with no check and no extras.
 */
package com.obvavan.cms.ui.open.onu.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.checkPermissions
import com.obvavan.cms.app.ext.goToPermissionSettings
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.databinding.OpenActOnuBinding
import com.obvavan.cms.ui.open.onu.vm.OpenOnuVm
import com.david.common.mvvm.ext.addStandaloneStackActivity

class OpenOnuAct : BaseActivity<OpenOnuVm, OpenActOnuBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        addStandaloneStackActivity(this, true)
        // The toolbar back action only finishes this screen.
        mToolBar.initBack(getString(R.string.open_web_service)) {
            finish()
        }
    }

    override fun onBindViewClick() {
        mBind.btScan.setOnClickListener {
            // The callback gets one boolean for the whole permission array, which here holds only
            // CAMERA.
            checkPermissions(this, arrayOf(Manifest.permission.CAMERA), object : AppCallback.PermissionsCallback {
                override fun isPermissions(boolean: Boolean) {
                    if (boolean) {
                        startActivity(Intent(this@OpenOnuAct, ScanDeviceAct::class.java))
                    } else goToPermissionSettings(
                        this@OpenOnuAct,
                        getString(R.string.user_camera_permission),
                        getString(R.string.permission_camera),
                        getString(R.string.Go_to_Settings)
                    )
                }

            })
        }
        mBind.btEdit.setOnClickListener {
            // No isOpenService extra is passed here, unlike the manual-entry link inside
            // ScanDeviceAct, which forwards its current mode.
            startActivity(Intent(this, DeviceSnAct::class.java))
        }
    }
}
