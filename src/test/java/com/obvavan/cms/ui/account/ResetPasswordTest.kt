/*
 * Resets a SaaS account's password with the e-mailed code, and checks how the screen handles an
 * unknown e-mail. mails reads the directory host's mail list for the address and keeps only
 * entries of type 0. The last unused one of these is typed in.
 */
package com.obvavan.cms.ui.account

import com.david.common.mvvm.ext.putMvB
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.account.activity.ResetPasswordAct
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * LoginAct's "forgot password" opens ResetPasswordAct; the e-mailed code resets the
 * password (to the seeded one, so other tests keep it) and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    @Test
    fun emailCodeResetsPassword() {
        val email = "saas@example.com"
        val directory = "https://api-common.cloudvendor.example"
        putMvB("isNotFirst", true)
        val login = TestSupport.launch(LoginAct::class.java)
        login.mBind.tvForget.performClick()
        val act = TestSupport.launch<ResetPasswordAct>(TestSupport.nextStarted(login))
        act.mBind.etEmail.setText(email)
        act.mBind.tvCaptcha.performClick()
        val mails = { JSONObject(TestSupport.standin("/standin/mail?email=$email", "GET", directory)).getJSONArray("data").let { a ->
            (0 until a.length()).map { a.getJSONObject(it) }.filter { it.getString("type") == "0" } } }
        // Earlier runs leave used codes for this address, so the wait is for an unused one, and
        // last takes the last one listed.
        TestSupport.waitFor { mails().any { !it.getBoolean("used") } }
        val code = mails().last { !it.getBoolean("used") }
        act.mBind.etCaptcha.setText(code.getString("code"))
        act.mBind.etPassword1.setText("Saas1234!")
        act.mBind.etPassword2.setText("Saas1234!")
        act.mBind.btSure.performClick()
        // The screen finishing signals that the reset went through.
        TestSupport.waitFor { act.isFinishing }
        // The server must have marked exactly this code as used.
        assertTrue(mails().first { it.getString("code") == code.getString("code") }.getBoolean("used"))
    }

    @Test
    fun unknownEmailSaysNotFoundAndFreesTheScreen() {
        val act = TestSupport.launch(ResetPasswordAct::class.java)
        act.mBind.etEmail.setText("nobody${System.nanoTime()}@example.com")
        act.mBind.tvCaptcha.performClick()
        // After the not-found toast, the loading dialog must be closed so the screen is not left
        // blocked.
        TestSupport.waitFor { TestSupport.lastToast() == act.getString(R.string.accounts_number_notice) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
