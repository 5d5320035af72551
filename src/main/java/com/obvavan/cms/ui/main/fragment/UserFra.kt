/*
 * Serves as the user tab: it shows the stored user name, opens the account, notification, feedback
 * and about screens from four rows, and runs logout. The logout button asks for confirmation, then
 * hands the request to MainVm. The session is ended locally in one place, logout(), reached either
 * when logoutData emits or when the logout request fails. logout() then clears the login flag,
 * closes every activity and opens the login screen.
 */
package com.obvavan.cms.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.databinding.MainFraUserBinding
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.main.vm.MainVm
import com.obvavan.cms.ui.user.activity.AboutUsAct
import com.obvavan.cms.ui.user.activity.AccountManagementAct
import com.obvavan.cms.ui.user.activity.FeedbackAct
import com.obvavan.cms.ui.user.activity.NotificationsSettingsAct
import com.david.common.mvvm.ext.finishAllActivity
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvB
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ToastUtils
import com.david.common.widget.dialog.MyDialog1
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class UserFra : BaseFragment<MainVm, MainFraUserBinding>() {
    companion object {
        fun newInstance() = UserFra()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvName.text = UserUtil.getUserName()
    }

    override fun onBindViewClick() {
        mBind.layout1.setOnClickListener {
            // Passes the name currently shown, as set in initView, under the "name" extra.
            startActivity(
                Intent(
                    activity, AccountManagementAct::class.java
                ).putExtra("name", mBind.tvName.text)
            )
        }

        mBind.layout2.setOnClickListener {
            startActivity(Intent(activity, NotificationsSettingsAct::class.java))
        }

        mBind.layout3.setOnClickListener {
            startActivity(Intent(activity, FeedbackAct::class.java))
        }

        mBind.layout4.setOnClickListener {
            startActivity(Intent(activity, AboutUsAct::class.java))
        }

        mBind.btLogout.setOnClickListener {
            val dialog = MyDialog1(requireActivity())
            dialog.setCancelable(false)
            dialog.setContent(getString(R.string.base_tips), getString(R.string.base_login_out_tips))
            dialog.setButText(getString(R.string.base_cancel), getString(R.string.base_sure))
            // A false result, from the cancel button, leaves everything as it was.
            dialog.setOnButListener { sure ->
                if (sure) {
                    // Clears the stored uploadFirebaseToken flag before the server logout starts,
                    // so it is reset whether the request succeeds or fails.
                    putMvB("uploadFirebaseToken", false)
                    mViewModel.logout(getString(R.string.base_logout_loading))
                }
            }
            if (!dialog.isShowing) dialog.show()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The fragment is the lifecycle owner here, and any emitted value, whatever its content,
        // triggers the local logout.
        mViewModel.logoutData.observe(this) {
            logout()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        logI(loadStatus.toString(), "onRequestError")
        // A failed logout request still ends the local session, so confirming always signs the
        // user out on this device. Errors with any other request code are only logged.
        when (loadStatus.requestCode) {
            "/v1/token/logout" -> logout()
        }
    }

    fun logout() {
        // The toast is issued off the main thread. The login flag, the activity teardown and the
        // LoginAct launch then run on the UI thread in that order, so the login screen opens after
        // the stack is cleared.
        doAsync {
            ToastUtils.toastOrImage(getString(R.string.base_logout_tips), 2)
            uiThread {
                UserUtil.setLogin(false)
                finishAllActivity()
                startActivity(Intent(activity, LoginAct::class.java))
            }
        }
    }
}
