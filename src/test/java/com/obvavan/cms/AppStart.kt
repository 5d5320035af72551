package com.obvavan.cms

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command (not part of the test run): starts the app from its launcher, follows
 * the screens it opens by itself and prints what each one shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(Class.forName("com.obvavan.cms.ui.main.SplashAct") as Class<Activity>).setup().get()
        repeat(5) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            println("== ${activity.javaClass.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            val next: Intent = shadowOf(activity).nextStartedActivity ?: return
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
