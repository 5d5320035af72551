/*
 * Walks through SaaS sign-up from RegisterSaaSAct. Each picker is launched from the intent the
 * form starts, and its first row is tapped. The e-mailed code is read back from the directory
 * host's mail list through standin. The register button must then start both MainActivity and
 * RegisterSuccessAct. Each e-mail address contains a time value, so every run signs up a new
 * account.
 */
package com.obvavan.cms.ui.account

import android.widget.ExpandableListView
import com.david.common.mvvm.ext.putMvB
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.account.activity.RegionAct
import com.obvavan.cms.ui.account.activity.RegisterSaaSAct
import com.obvavan.cms.ui.account.activity.RegisterSuccessAct
import com.obvavan.cms.ui.account.activity.TimeZoneAct
import com.obvavan.cms.ui.main.MainActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign up a SaaS tenant from LoginAct (time zone and region pickers, e-mail code), which
 * logs in and opens MainActivity with RegisterSuccessAct. The directory is the fixed host.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    /**
     * This host is passed to standin explicitly because it differs from the CMS host that
     * TestSupport uses.
     */
    private val directory = "https://api-common.cloudvendor.example"

    /** Taps the first row of a picker's list, as a user would. */
    private fun pickFirst(list: ExpandableListView) {
        // The picker's rows may arrive after launch, so the wait holds until at least one group
        // exists.
        TestSupport.waitFor { list.expandableListAdapter.groupCount > 0 }
        // Builds the first child row through the adapter and clicks its cl_item, the view a user's
        // tap reaches, without the list being laid out.
        list.expandableListAdapter.getChildView(0, 0, false, null, list).findViewById<android.view.View>(R.id.cl_item).performClick()
    }

    @Test
    fun signUpLogsInAndShowsSuccess() {
        putMvB("isNotFirst", true)
        val login = TestSupport.launch(LoginAct::class.java)
        login.mBind.llSaas.performClick()
        val act = TestSupport.launch<RegisterSaaSAct>(TestSupport.nextStarted(login))
        act.mBind.llZone.performClick()
        pickFirst(TestSupport.launch<TimeZoneAct>(TestSupport.nextStarted(act)).mBind.elvList)
        act.mBind.llRegion.performClick()
        pickFirst(TestSupport.launch<RegionAct>(TestSupport.nextStarted(act)).mBind.elvList)
        // Both pickers must have written their choice back to the form before the rest of it is
        // filled in.
        assertTrue(act.mBind.tvZone.text.isNotEmpty() && act.mBind.tvRegion.text.isNotEmpty())

        val email = "sign${System.currentTimeMillis()}@example.com"
        act.mBind.etFirms.setText("Test Fiber")
        act.mBind.etEmail.setText(email)
        // Requesting the code sends a mail. The loop polls until the mail list for this address is
        // not empty.
        act.mBind.tvCaptcha.performClick()
        var mail = JSONArray()
        TestSupport.waitFor {
            mail = org.json.JSONObject(TestSupport.standin("/standin/mail?email=$email", "GET", directory)).getJSONArray("data")
            mail.length() > 0
        }
        act.mBind.etCaptcha.setText(mail.getJSONObject(0).getString("code"))
        act.mBind.etPassword1.setText("Fiber123!")
        act.mBind.etPassword2.setText("Fiber123!")
        act.mBind.btRegister.performClick()

        // Registering starts two activities. nextStarted waits for the first, the shadow gives the
        // second, and comparing them as a set makes their order irrelevant.
        val opened = setOf(TestSupport.nextStarted(act), shadowOf(act).nextStartedActivity).map { it.component!!.className }
        assertEquals(setOf(MainActivity::class.java.name, RegisterSuccessAct::class.java.name), opened.toSet())
        assertEquals(email, UserUtil.user!!.username)
        // A SaaS tenant code starts with S.
        assertTrue(UserUtil.isLogin && UserUtil.tenantCode.startsWith("S"))
    }

    @Test
    fun signUpWithCodeInTheAddressOpensMain() {
        // Opens RegisterSaaSAct directly, without LoginAct and without setting isNotFirst.
        val act = TestSupport.launch(RegisterSaaSAct::class.java)
        act.mBind.llZone.performClick()
        pickFirst(TestSupport.launch<TimeZoneAct>(TestSupport.nextStarted(act)).mBind.elvList)
        act.mBind.llRegion.performClick()
        pickFirst(TestSupport.launch<RegionAct>(TestSupport.nextStarted(act)).mBind.elvList)
        // The login reply names the user, so it holds the text "code" without being an error.
        val email = "code${System.nanoTime()}@example.com"
        act.mBind.etFirms.setText("Code Fiber")
        act.mBind.etEmail.setText(email)
        act.mBind.tvCaptcha.performClick()
        // A lambda, so each call reads the mail list again.
        val mail = { org.json.JSONObject(TestSupport.standin("/standin/mail?email=$email", "GET", directory)).getJSONArray("data") }
        TestSupport.waitFor { mail().length() > 0 }
        act.mBind.etCaptcha.setText(mail().getJSONObject(0).getString("code"))
        act.mBind.etPassword1.setText("Fiber123!")
        act.mBind.etPassword2.setText("Fiber123!")
        act.mBind.btRegister.performClick()
        // listOfNotNull lets the second activity be missing. Only MainActivity has to be among
        // those started.
        val opened = listOfNotNull(TestSupport.nextStarted(act), shadowOf(act).nextStartedActivity).map { it.component!!.className }
        assertTrue(opened.toString(), MainActivity::class.java.name in opened)
    }
}
