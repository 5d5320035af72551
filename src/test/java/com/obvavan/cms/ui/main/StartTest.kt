package com.obvavan.cms.ui.main

import com.david.common.mvvm.ext.putMvB
import com.obvavan.cms.ui.account.activity.FirstLoginAct
import com.obvavan.cms.ui.account.activity.LoginAct
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job A1: the launcher routes a first launch to FirstLoginAct and a later one without a user to LoginAct. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launchAndGetNext(): String {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun firstLaunchOpensFirstLogin() {
        assertEquals(FirstLoginAct::class.java.name, launchAndGetNext())
    }

    @Test
    fun laterLaunchWithoutUserOpensLogin() {
        putMvB("isNotFirst", true)
        assertEquals(LoginAct::class.java.name, launchAndGetNext())
    }
}
