/*
 * Drives LoginAct through TestSupport.typeLogin against the test server, then checks the screen it
 * starts and what UserUtil stores. Before each test, start marks the app as opened before and
 * builds a new LoginAct.
 */
package com.obvavan.cms.ui.account

import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.putMvB
import com.obvavan.cms.TestSupport
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.all.activity.PromptAct
import com.obvavan.cms.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log in with a CMS URL, e-mail and password, in private and in SaaS mode. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var act: LoginAct

    @Before
    fun start() {
        putMvB("isNotFirst", true)
        act = TestSupport.launch(LoginAct::class.java)
    }

    @Test
    fun privateLoginShowsServerErrorThenOpensMain() {
        TestSupport.typeLogin(act, password = "Wrong123!")
        // The wrong password fails with server code 301003, which ends the toast. Only after that
        // is the right password typed on the same screen.
        TestSupport.waitFor { TestSupport.lastToast()?.endsWith("(301003)") == true }
        TestSupport.typeLogin(act)
        assertEquals(MainActivity::class.java.name, TestSupport.nextStarted(act).component!!.className)
        assertEquals(TestSupport.EMAIL, UserUtil.user!!.username)
        // The stored CMS URL drops the query part of the typed address.
        assertTrue(UserUtil.isLogin && UserUtil.cmsUrl == TestSupport.CMS_URL.substringBefore("?"))
    }

    @Test
    fun saasUrlAsksToSwitchModeThenLogsIn() {
        // With mode=2 and tenant S2000 on the same host, LoginAct asks to switch to SaaS mode, and
        // btRight confirms the switch.
        TestSupport.typeLogin(act, TestSupport.CMS_URL.substringBefore("?") + "?tenantCode=S2000&mode=2", "saas@example.com", "Saas1234!")
        TestSupport.waitFor { act.mDialog?.isShowing == true }
        act.mDialog!!.binding.btRight.performClick()
        assertEquals(MainActivity::class.java.name, TestSupport.nextStarted(act).component!!.className)
        assertTrue(getMvB("isSaaSMode"))
        assertEquals("S2000", UserUtil.tenantCode)
    }

    @Test
    fun badUrlOffersPromptAct() {
        // The dialog is already showing when typeLogin returns, so no wait is needed. Its right
        // button leads to PromptAct.
        TestSupport.typeLogin(act, url = "not a url")
        act.mDialog!!.binding.btRight.performClick()
        assertEquals(PromptAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }
}
