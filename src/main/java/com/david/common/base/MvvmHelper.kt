/*
 * Entry point of the MVVM library: keeps the Application for appContext and getAppContext, and
 * tracks the activities that are alive (in start order), which finishAllActivity and the
 * standalone-stack helpers of mvvm.ext work on.
 */
package com.david.common.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

object MvvmHelper {

    lateinit var app: Application
        private set

    var isDebug = false
        private set

    /** Live activities, oldest first. */
    val activityStack = mutableListOf<Activity>()

    fun init(application: Application, debug: Boolean) {
        app = application
        isDebug = debug
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityStack.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityStack.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}

@get:JvmName("appContextOf")
val appContext: Application get() = MvvmHelper.app

fun getAppContext(): Application = MvvmHelper.app
