package com.obvavan.cms.ui.user

import android.app.Activity
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.ui.main.MainActivity
import com.obvavan.cms.ui.main.fragment.UserFra

/** Logs in, opens MainActivity's user tab (tab 3), taps its row [row] (1 to 4) and starts the screen it opens. */
fun <A : Activity> openUserRow(row: Int): A {
    val main: MainActivity = TestSupport.launch(TestSupport.login())
    main.mBind.navView.selectedItemId = R.id.mUser
    TestSupport.waitFor { main.supportFragmentManager.fragments.any { it is UserFra && it.isResumed } }
    val user = (main.supportFragmentManager.fragments.first { it is UserFra } as UserFra).mBind
    listOf(user.layout1, user.layout2, user.layout3, user.layout4)[row - 1].performClick()
    return TestSupport.launch(TestSupport.nextStarted(main))
}
