package com.obvavan.cms.ui.main

import com.david.common.mvvm.ext.gson
import com.david.common.net.LoadStatusEntity
import com.david.common.widget.dialog.MyDialog1
import com.obvavan.cms.TestSupport
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.CmsLoginInfo
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.account.activity.ResetPasswordAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Keeping the session. A request that meets an expired access token refreshes it; the codes of BaseActivity.onRequestError. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    /**
     * Only the access token, refresh token and refresh expiry are set from JSON. A
     * refreshExpiresAt of 1 lies long past, and Long.MAX_VALUE never arrives.
     */
    private fun storeUser(refreshExpiresAt: Long) {
        UserUtil.user = gson.fromJson("""{"access_token":"t","refresh_token":"r","refreshToken_expiresAt":$refreshExpiresAt}""", CmsLoginInfo::class.java)
    }

    @Test
    fun expiredAccessTokenOnARequestIsRefreshed() {
        // The value login() returns is what launch<MainActivity> is given below, so MainActivity
        // starts with the server-issued token read next.
        val main = TestSupport.login()
        val old = UserUtil.user!!
        TestSupport.standin("/standin/expire?token=${old.access_token}&what=access")
        TestSupport.launch<MainActivity>(main)
        // Passes only once a different token is stored while isLogin stays true. An unchanged
        // token or a logged-out state keeps it waiting.
        TestSupport.waitFor { UserUtil.isLogin && UserUtil.user!!.access_token != old.access_token }
    }

    @Test
    fun authCodesAndAnExpiredRefreshTokenLeadToLogin() {
        // With the refresh token long expired, no code below can be rescued by a refresh.
        storeUser(refreshExpiresAt = 1)
        for (code in listOf(301002, 301004, 301006, 301013, 301016, 601005, 601006, 601007)) {
            // Set again each round, because the previous round's click logged the user out and
            // assertFalse would otherwise pass without testing anything.
            UserUtil.isLogin = true
            val act = TestSupport.launch(ResetPasswordAct::class.java)
            act.onRequestError(LoadStatusEntity("/v1/any", code, "msg"))
            (ShadowDialog.getLatestDialog() as MyDialog1).binding.btRight.performClick()
            // The code is the assertion message, so a failure names which of the eight codes did
            // not lead to LoginAct.
            assertEquals("$code", LoginAct::class.java.name, shadowOf(act).nextStartedActivity?.component?.className)
            assertFalse(UserUtil.isLogin)
        }
    }

    @Test
    fun otherCodesToastAndA404OnARelayReportsTheApp() {
        val act = TestSupport.launch(ResetPasswordAct::class.java)
        // 500 stands for any code outside the login list: only a toast ending in the code in
        // parentheses.
        act.onRequestError(LoadStatusEntity("/v1/any", 500, "Server error"))
        TestSupport.waitFor { TestSupport.lastToast()?.endsWith("(500)") == true }
        act.onRequestError(LoadStatusEntity("/v1/any", 404, ""))
        TestSupport.waitFor { TestSupport.lastToast() == "FRP Error(404)" }

        // A client id made unique by the clock, so the state check cannot match a report left by
        // an earlier run.
        val client = "c${System.currentTimeMillis()}"
        storeUser(refreshExpiresAt = Long.MAX_VALUE)
        UserUtil.cmsUrl = "https://$client-relay.example"
        UserUtil.secretId = "sid-relay"
        act.onRequestError(LoadStatusEntity("/v1/any", 404, ""))
        // The client id expected in the report is the part of cmsUrl's host before -relay, e.g.
        // c1700000000000-relay.example gives c1700000000000, sent with secretId.
        TestSupport.waitFor {
            TestSupport.standin("/standin/state", "GET", "https://cms-api.cloudvendor.example").contains("\"clientId\":\"$client\",\"secret\":\"sid-relay\"")
        }
    }
}
