/*
 * Drives MyFirebaseMessagingService directly under Robolectric, checks the notifications it posts
 * and the intents their taps start, then checks through the test server's state that the Firebase
 * token reaches the CMS. push builds a RemoteMessage from a Bundle and compares the
 * NotificationManager shadow's notifications before and after the call. tap reads the saved intent
 * of the notification's PendingIntent. state and pushTokens read the server's tenants through
 * standin. The tests share stored values such as firebaseToken, uploadFirebaseToken and
 * cmsChannel, and the channel test puts the tenant back in finally so that later tests see
 * onPremise again.
 */
package com.obvavan.cms.app.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvS
import com.google.firebase.messaging.RemoteMessage
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.app.ext.getStrByKey
import com.obvavan.cms.ui.alarm.activity.AlarmDetailsAct
import com.obvavan.cms.ui.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push shows a notification whose tap opens its target, and the push token reaches the CMS once. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use builds a new service instance, and push and onNewToken never share
     * one.
     */
    private val service get() = Robolectric.buildService(MyFirebaseMessagingService::class.java).get()

    /** Hands the service a push as the Firebase host delivers it (localized keys and data); returns the notification posted. */
    private fun push(data: Map<String, String>, args: String? = """["olt-1001","1/1","12"]"""): Notification? {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A snapshot of the notifications taken before the call, so that only the ones posted by
        // this push are counted.
        val before = manager.allNotifications.toSet()
        // Title and body arrive as resource key names that the service must resolve, and the
        // body's arguments arrive as a JSON array. Passing args = null leaves that key out
        // altogether.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title_loc_key", "alarm_major")
            putString("gcm.n.body_loc_key", "analysis.event.pon_fiber_cut")
            args?.let { putString("gcm.n.body_loc_args", it) }
            data.forEach { (k, v) -> putString(k, v) }
        }))
        // singleOrNull gives null when no new notification appeared, and also when more than one
        // did.
        return (manager.allNotifications - before).singleOrNull()
    }

    /** The intent a tap on [n] starts. */
    private fun tap(n: Notification?): Intent = shadowOf(n!!.contentIntent).savedIntent

    /**
     * Reads the server's state with a GET. Its data object holds tenants and failNext.
     */
    private fun state() = JSONObject(TestSupport.standin("/standin/state", "GET")).getJSONObject("data")

    /**
     * The first tenant's pushTokens array as JSON text, so a contains check finds a token anywhere
     * in it.
     */
    private fun pushTokens() = state().getJSONArray("tenants").getJSONObject(0).getJSONArray("pushTokens").toString()

    @Test
    fun alarmPushOpensTheAlarmItNames() {
        // Logs in first, because the alarm page call needs the user's access token.
        TestSupport.login()
        // Reads one existing alarm so that the push names an id the detail screen can load.
        val alarm = JSONObject(TestSupport.api("POST", "/v1/cms/alarm/page", """{"current":1,"size":1}"""))
            .getJSONObject("data").getJSONObject("alarms").getJSONArray("records").getJSONObject(0)
        val n = push(mapOf("type" to "1", "data" to """{"id":${alarm.getString("id")}}"""))!!
        // The key alarm_major and the body key with its three arguments must resolve to these
        // English strings, which checks both the lookup and the argument substitution.
        assertEquals(listOf("Major", "Fiber cut on olt-1001 PON 1/1, 12 ONUs affected"),
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { n.extras.getCharSequence(it).toString() })
        val details: AlarmDetailsAct = TestSupport.launch(tap(n))
        // The wait ends when tvSn shows the alarm's source, which proves that the detail request
        // for that id came back.
        TestSupport.waitFor { details.mBind.tvSn.text.endsWith(alarm.getString("alarmSource")) }
    }

    @Test
    fun eachPushOpensItsOwnTargetByType() {
        // No login is needed here. The two type-1 pushes with different ids check that each
        // notification keeps its own extras.
        val targets = listOf(mapOf("type" to "1", "data" to """{"id":5001}"""), mapOf("type" to "1", "data" to """{"id":5002}"""),
            mapOf("type" to "1"), mapOf("type" to "2", "data" to """{"dateType":2}"""), mapOf("type" to "3"), mapOf("type" to "4"))
            .map { tap(push(it)) }
            .map { i -> i.component!!.className.substringAfterLast('.') + i.extras!!.keySet().joinToString("") { " $it=${i.extras!!.get(it)}" } }
        // Each entry is the target's simple class name followed by every extra as key=value. For
        // example, type 3 carried no data yet opens UserPackageAct with dateType=5, so that value
        // comes from the service.
        assertEquals(listOf("AlarmDetailsAct alarmId=5001", "AlarmDetailsAct alarmId=5002", "MainActivity isAlarm=true",
            "UserTrendAct dateType=2", "UserPackageAct dateType=5", "MainActivity isAnalyze=true"), targets)
        assertNull(push(mapOf("type" to "2"), args = null)) // a push without body arguments shows nothing
    }

    @Test
    fun alarmPushWithoutIdShowsTheRunningAppsAlarmTab() {
        // The controller is kept so that newIntent reaches the running MainActivity, as a tap does
        // while the app is open.
        val main = Robolectric.buildActivity(MainActivity::class.java, TestSupport.login()).setup()
        main.newIntent(tap(push(mapOf("type" to "1"))))
        // The isAlarm extra must switch the bottom navigation to the alarm tab.
        assertEquals(R.id.mAlarm, main.get().mBind.navView.selectedItemId)
    }

    @Test
    fun getStrByKeyResolvesKeysAndArguments() {
        // getStrByKey gives an empty string for a null or empty key and the default error message
        // for an unknown key. Otherwise it gives the named string, even for the hyphenated key
        // user-exceed. The array fills the placeholders in order: 3 customers, 7 days.
        assertEquals(listOf("", "", app.getString(R.string.api_error_code_default_error_msg), "Lost customers",
            "3 customers have been offline for more than 7 days."),
            listOf(getStrByKey(app, null), getStrByKey(app, ""), getStrByKey(app, "no_such_key"), getStrByKey(app, "user-exceed"),
                getStrByKey(app, "user_exceed_send_count", arrayOf("3", "7"))))
    }

    @Test
    fun storedTokenIsUploadedOnceAndAFailureRetriedAtTheNextStart() {
        // nanoTime makes the token unique, so a token left by an earlier test cannot satisfy the
        // checks.
        val token = "fcm-${System.nanoTime()}"
        putMvS("firebaseToken", token) // as SplashAct stores the token Firebase gives
        // Sets up a one-time failure of the token registration path, so the first upload after
        // login fails.
        TestSupport.standin("/standin/fail?path=/v1/notification/fcm/registrationToken")
        val main = TestSupport.login()
        TestSupport.launch<MainActivity>(main)
        // failNext empties once the set-up failure has been used, which shows that the upload was
        // attempted.
        TestSupport.waitFor { state().getJSONArray("failNext").length() == 0 }
        TestSupport.waitFor { !getMvB("uploadFirebaseToken") }
        assertFalse(pushTokens().contains(token))
        // The same intent is launched again. The flag is false, so this start uploads again, and
        // the flag turns true once the server holds the token.
        TestSupport.launch<MainActivity>(main) // a later start
        TestSupport.waitFor { pushTokens().contains(token) }
        assertTrue(getMvB("uploadFirebaseToken"))
    }

    @Test
    fun renewedTokenGoesUpTheChannelTheCmsReports() {
        // Switches the seeded tenant to the SaaS channel. The finally block sets onPremise again.
        TestSupport.standin("/standin/tenant?tenantCode=T1000&channel=SaaS")
        try {
            TestSupport.launch<MainActivity>(TestSupport.login())
            // Waiting for cmsChannel ensures that MainActivity has stored the channel before the
            // renewed token is handed over.
            TestSupport.waitFor { getMvS("cmsChannel") == "SaaS" }
            val token = "fcm-renewed-${System.nanoTime()}"
            service.onNewToken(token)
            TestSupport.waitFor { pushTokens().contains(token) }
        } finally {
            TestSupport.standin("/standin/tenant?tenantCode=T1000&channel=onPremise")
        }
    }
}
