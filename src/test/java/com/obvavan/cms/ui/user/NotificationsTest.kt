/*
 * Tests NotificationsSettingsAct's switches, the lost-customer days picker, and how stored flags
 * relate to the server's settings. The GoogleEnabled flag gates the screen: when set, the switches
 * are usable; when unset, the prompt shows and all four are disabled. Settings a test changes are
 * put back through the app and the tenant-config API, so the seeded values hold for the next test.
 */
package com.obvavan.cms.ui.user

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.putMvB
import com.david.common.widget.dialog.MyDialog1
import com.hjq.permissions.Permission
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.ui.user.activity.NotificationsSettingsAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Notification switches (the permission asked through XXPermissions) and the lost-customer days. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    /** Drags a wheel by [dy] pixels and lets it go. */
    private fun drag(wheel: View, dy: Float) {
        // All events share the down time t and are spaced 500 ms apart.
        val t = SystemClock.uptimeMillis()
        // Down at y 300, a small move of dy/100, the full move, then up there; with dy -10000 the
        // touch goes 300, 200, -9700, -9700.
        for ((k, step) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy / 100, MotionEvent.ACTION_MOVE to dy,
            MotionEvent.ACTION_UP to dy).withIndex())
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 500L, step.first, 100f, 300f + step.second, 0))
    }

    @Test
    fun switchingOnAsksPermissionThenLostDaysArePicked() {
        putMvB("GoogleEnabled", true) // what SplashAct finds on a phone with Play services
        val act = openUserRow<NotificationsSettingsAct>(2)
        val b = act.mBind
        TestSupport.waitFor { b.scAlarm.isChecked } // the seeded settings: alarms on, lost customers off
        assertFalse(b.llOffLine.isShown)
        b.scLeave.performClick()
        (ShadowDialog.getLatestDialog() as MyDialog1).binding.btRight.performClick()
        // Confirming the dialog requests POST_NOTIFICATIONS. The wait passes only when both the
        // stored flag and the days row have followed the switch.
        TestSupport.waitFor { getMvB("lostCustomerEnable") && b.llOffLine.isShown }
        assertEquals(Permission.POST_NOTIFICATIONS, shadowOf(act).lastRequestedPermission.requestedPermissions.single())
        b.llOffLine.performClick()
        val picker = ShadowDialog.getLatestDialog()
        drag(picker.findViewById(R.id.lv_first), -10000f) // to the wheel's end
        picker.findViewById<View>(R.id.tv_sure).performClick()
        // The wheel's end value, 30, shows on the row and is stored on the server as the string
        // 30.
        assertEquals("30 days", b.tvOffLine.text.toString())
        TestSupport.waitFor { TestSupport.api("GET", "/v1/tenant-config?configKey=CUSTOMER_LOST_DAYS").contains("\"configValue\":\"30\"") }
        // Put the seeded values back.
        b.scLeave.performClick()
        // The days go back to the seeded 7 through the API rather than the picker.
        TestSupport.api("PUT", "/v1/tenant-config", """{"configKey":"CUSTOMER_LOST_DAYS","configValue":"7"}""")
        TestSupport.waitFor { !getMvB("lostCustomerEnable") }
    }

    @Test
    fun storedFlagsShowUntilTheServerAnswers() {
        TestSupport.login()
        putMvB("GoogleEnabled", true)
        putMvB("alarmEnable", false)
        putMvB("lostCustomerEnable", true)
        // The stored flags are the opposite of the seeded server values, and the user's settings
        // GET fails, so the first screen can show only the stored flags.
        TestSupport.standin("/standin/fail?method=GET&path=/v1/notification/app/user")
        val cached = TestSupport.launch(NotificationsSettingsAct::class.java).mBind
        TestSupport.waitFor { TestSupport.lastToast()?.endsWith("(500)") == true }
        assertTrue(!cached.scAlarm.isChecked && cached.scLeave.isChecked && cached.llOffLine.isShown)
        // The next launch gets the server's answer, which overwrites the stored flags: alarms on,
        // lost customers off.
        val b = TestSupport.launch(NotificationsSettingsAct::class.java).mBind
        TestSupport.waitFor { getMvB("alarmEnable") && !getMvB("lostCustomerEnable") }
        assertTrue(b.scAlarm.isChecked && !b.scLeave.isChecked && !b.llOffLine.isShown)
    }

    @Test
    fun withoutPlayServicesTheSwitchesAreOff() {
        // GoogleEnabled is left unset here.
        TestSupport.login()
        val b = TestSupport.launch(NotificationsSettingsAct::class.java).mBind
        assertTrue(b.tvPrompt.isShown)
        assertFalse(listOf(b.scAlarm, b.scNew, b.scLeave, b.scSetMeal).any { it.isEnabled })
    }
}
