package com.obvavan.cms

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.david.common.mvvm.ext.putMvB
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.ui.account.activity.LoginAct
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Shared by the job tests: the seeded tenant of the stand-in server, waiting for replies that
 * arrive on OkHttp's threads, logging in through LoginAct as a user would, and reading a screen.
 */
object TestSupport {

    /** The stand-in's HTTPS port: 443, or -Dstandin.port for a second instance. */
    private val port = System.getProperty("standin.port")?.let { ":$it" } ?: ""
    val CMS_URL = "https://localhost$port?id=sid-7c1e4a90&tenantCode=T1000&mode=1"
    const val EMAIL = "admin@example.com"
    const val PASSWORD = "Admin123!"

    /** Runs the main looper until [done] holds (requests answer on other threads), or fails. */
    fun waitFor(seconds: Long = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in $seconds s")
    }

    /** Waits for the next activity [activity] starts and returns its intent. */
    fun nextStarted(activity: Activity, seconds: Long = 30): Intent {
        var next: Intent? = null
        waitFor(seconds) { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** Starts the screen [intent] names, as the app would. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> launch(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

    fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Types the CMS URL, e-mail and password into LoginAct and taps log in. */
    fun typeLogin(act: LoginAct, url: String = CMS_URL, email: String = EMAIL, password: String = PASSWORD) {
        val bind = act.mBind
        bind.etUrl.setText(url)
        bind.etEmail.setText(email)
        bind.etPassword.setText(password)
        bind.btLogin1.performClick()
    }

    /** Logs in to the seeded private tenant through LoginAct; returns the intent of MainActivity. */
    fun login(): Intent {
        putMvB("isNotFirst", true)
        UserUtil.isProtocol = true
        val act = launch(LoginAct::class.java)
        typeLogin(act)
        val next = nextStarted(act)
        assertNotNull(UserUtil.user)
        return next
    }

    /** Calls a test control of the stand-in (e.g. "/standin/expire?username=..."), on [host]; returns the body. */
    fun standin(path: String, method: String = "POST", host: String = "https://localhost$port"): String {
        val c = java.net.URL(host + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    /** Calls the CMS API as the logged-in user (to read or put back what a test checks or changes); returns the body. */
    fun api(method: String, path: String, json: String? = null): String {
        val c = java.net.URL(UserUtil.cmsUrl + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer ${UserUtil.user!!.access_token}")
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    /** The last toast's text (also of ToastUtils' custom-view toast), or null. */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.david.common.R.id.tv_toast)?.text?.toString()

    /** The visible texts of a view tree, top to bottom. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
