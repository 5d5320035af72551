/*
 * Account screen that shows the stored user's name and opens the settings, notifications, feedback
 * and about screens. Logout is a round trip: the button asks the view model to log out, and the
 * observer on logoutData handles the result. That observer is only registered inside
 * onRequestSuccess, so the logout result is acted on only after that callback has run.
 */
package com.obvavan.cms.ui.user.activity

import android.content.Intent
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.databinding.UserActBinding
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.user.vm.UserVm
import com.david.common.mvvm.ext.finishAllActivity

class UserAct : BaseActivity<UserVm, UserActBinding>(){
    override fun initView(bundle: Bundle?) {
        mToolBar.initBack(getString(R.string.account_management), onBack = {
            finish()
        })
        mToolBar.setBackgroundResource(R.color.transparent)
        // Falls back to "N/A" when there is no user or the name is null.
        mBind.tvName.text = UserUtil.user?.name ?: "N/A"
    }

    override fun onBindViewClick() {
        mBind.layout1.setOnClickListener {
            // Passes on the text as displayed, so "N/A" is forwarded when no user is loaded.
            startActivity(Intent(this, AccountManagementAct::class.java).putExtra("name", mBind.tvName.text))
        }
        mBind.layout2.setOnClickListener {
            startActivity(Intent(this, NotificationsSettingsAct::class.java))
        }
        mBind.layout3.setOnClickListener {
            startActivity(Intent(this, FeedbackAct::class.java))
        }
        mBind.layout4.setOnClickListener {
            startActivity(Intent(this, AboutUsAct::class.java))
        }
        mBind.btLogout.setOnClickListener {
            mViewModel.logout()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The emitted value is ignored, so any emission runs the logout flow.
        mViewModel.logoutData.observe(this) {
            UserUtil.isLogin = false
            // Every open activity is finished before the login screen starts, so back navigation
            // cannot return to signed-in screens.
            finishAllActivity()
            startActivity(Intent(this, LoginAct::class.java))
        }
    }
}
