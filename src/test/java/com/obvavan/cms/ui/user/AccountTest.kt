/*
 * Walks the change-password screen from the account row. A wrong old password must fail with a
 * toast. The right one must log the user out and open LoginAct. The test then logs in with the new
 * password and changes it back to TestSupport.PASSWORD, so later tests find the seeded account
 * unchanged.
 */
package com.obvavan.cms.ui.user

import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.user.activity.AccountManagementAct
import com.obvavan.cms.ui.user.activity.UpdatePsdAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account row shows the account; changing its password ends the session. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Fills the old password, then the new one twice as new and confirmation, and submits with the
     * toolbar's right button.
     */
    private fun change(act: UpdatePsdAct, old: String, new: String) {
        act.mBind.etPassword1.setText(old)
        act.mBind.etPassword2.setText(new)
        act.mBind.etPassword3.setText(new)
        act.findViewById<View>(R.id.tv_right).performClick()
    }

    @Test
    fun wrongOldPasswordIsRefusedThenTheNewOneLogsIn() {
        val account = openUserRow<AccountManagementAct>(1)
        // The list must match exactly, so an extra or missing label on the account screen fails
        // here.
        assertEquals(listOf("Account", "Admin", "Change password"), TestSupport.texts(account.mBind.root))
        account.mBind.layout2.performClick()
        val psd: UpdatePsdAct = TestSupport.launch(TestSupport.nextStarted(account))
        change(psd, "Wrong123!", "Changed456!")
        // The server's refusal shows as a toast ending in its code. The screen stays open for the
        // second try.
        TestSupport.waitFor { TestSupport.lastToast()?.endsWith("(301003)") == true }
        change(psd, TestSupport.PASSWORD, "Changed456!")
        assertEquals(LoginAct::class.java.name, TestSupport.nextStarted(psd).component!!.className)
        assertFalse(UserUtil.isLogin)
        // The new password logs in; then the seeded one is put back.
        val login = TestSupport.launch(LoginAct::class.java)
        TestSupport.typeLogin(login, password = "Changed456!")
        TestSupport.nextStarted(login)
        // Restores the seeded password. That change ends the session again, which the wait below
        // confirms.
        change(TestSupport.launch(UpdatePsdAct::class.java), "Changed456!", TestSupport.PASSWORD)
        TestSupport.waitFor { !UserUtil.isLogin }
    }
}
