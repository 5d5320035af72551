/*
 * Logs in, opens the user tab and logs out through the confirm dialog, then checks both sides of
 * the logout. The app must open LoginAct and report no login, and the server must reject the old
 * token with 401.
 */
package com.obvavan.cms.ui.main

import android.view.View
import com.david.common.widget.dialog.MyDialog1
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.main.fragment.UserFra
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Log out from the user tab; the token is revoked and LoginAct opens. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun logoutFromUserTabOpensLogin() {
        val main = TestSupport.launch<MainActivity>(TestSupport.login())
        // Read before logout, since logging out clears the stored user.
        val token = UserUtil.user!!.access_token
        main.mBind.navView.findViewById<View>(R.id.mUser).performClick()
        var fra: UserFra? = null
        // The fragment is created when its tab is shown, so the test waits for both it and its
        // view.
        TestSupport.waitFor { fra = main.supportFragmentManager.fragments.filterIsInstance<UserFra>().firstOrNull(); fra?.view != null }
        fra!!.mBind.btLogout.performClick()
        (ShadowDialog.getLatestDialog() as MyDialog1).binding.btRight.performClick()
        assertEquals(LoginAct::class.java.name, TestSupport.nextStarted(main).component!!.className)
        assertFalse(UserUtil.isLogin)
        val check = URL(UserUtil.cmsUrl + "/v1/cms/tenant/current").openConnection() as HttpURLConnection
        check.setRequestProperty("Authorization", "Bearer $token")
        // A 401 for the saved token shows the server revoked it, not only that the app forgot it.
        assertEquals(401, check.responseCode)
    }
}
