/*
 * Finishing groups of activities: all of them (logout, back to login), or a standalone stack of
 * screens that a multi-screen flow (such as bringing a device online) registers and closes at its
 * end.
 */
package com.david.common.mvvm.ext

import android.app.Activity

private val standaloneStack = mutableListOf<Activity>()

fun finishAllActivity() {
    activityStack.toList().forEach { if (!it.isFinishing) it.finish() }
    standaloneStack.clear()
}

/**
 * Adds [activity] (by default the newest live one) to the standalone stack; [isNewStack] starts a
 * new flow, forgetting the screens registered before.
 */
fun addStandaloneStackActivity(activity: Activity? = activityStack.lastOrNull(), isNewStack: Boolean = false) {
    if (isNewStack) standaloneStack.clear()
    if (activity != null && activity !in standaloneStack) standaloneStack.add(activity)
}

fun finishStandaloneStackAllActivity() {
    standaloneStack.toList().forEach { if (!it.isFinishing) it.finish() }
    standaloneStack.clear()
}
