/*
 * Sets up the account screen with a back toolbar and the account name taken from the name extra. A
 * row opens UpdatePsdAct to change the password.
 */
package com.obvavan.cms.ui.user.activity

import android.content.Intent
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.UserActAccountManagementBinding

class AccountManagementAct:BaseActivity<BaseVm,UserActAccountManagementBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.public_account_management)){
            finish()
        }
        // A missing name extra shows empty text instead of failing.
        mBind.layout1.setText2(intent.getStringExtra("name")?:"")
    }

    override fun onBindViewClick() {
        mBind.layout2.setOnClickListener {
            // No extras are passed, so UpdatePsdAct gets nothing from this screen.
            startActivity(Intent(this,UpdatePsdAct::class.java))
        }
    }
}
