package com.obvavan.cms.ui.main

import com.david.common.mvvm.ext.putMvB
import com.obvavan.cms.TestSupport
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.ui.account.activity.FirstLoginAct
import com.obvavan.cms.ui.account.activity.LoginAct
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The launcher routes a first launch to FirstLoginAct, a later one without a user to
 * LoginAct, and a stored user whose access token has expired through a token refresh to MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun launchAndGetNext(): String {
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        // Runs tasks posted up to a second ahead, so a start SplashAct delays has happened;
        // otherwise nextStartedActivity is null and the !! throws.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun firstLaunchOpensFirstLogin() {
        // No flag stored counts as a first launch.
        assertEquals(FirstLoginAct::class.java.name, launchAndGetNext())
    }

    @Test
    fun laterLaunchWithoutUserOpensLogin() {
        putMvB("isNotFirst", true)
        assertEquals(LoginAct::class.java.name, launchAndGetNext())
    }

    @Test
    fun expiredAccessTokenIsRefreshedThenMainOpens() {
        TestSupport.login()
        val old = UserUtil.user!!
        // Only the access expiry moves a second into the past. The refresh token from login stays
        // valid, so the refresh can succeed.
        UserUtil.user = old.copy(accessToken_expiresAt = System.currentTimeMillis() - 1000)
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        // nextStarted is used instead of launchAndGetNext because the start follows the refresh
        // request's answer.
        assertEquals(MainActivity::class.java.name, TestSupport.nextStarted(splash).component!!.className)
        assertNotEquals(old.access_token, UserUtil.user!!.access_token)
        // The new expiry must lie in the future, showing a fresh token was stored.
        assertTrue(UserUtil.isLogin && UserUtil.user!!.accessToken_expiresAt > System.currentTimeMillis())
    }
}
