/*
 * Small shared helpers: the Gson instance and JSON text, logging, dp to px, resources through the
 * application context, bar heights, the app version and the process name.
 */
package com.david.common.mvvm.ext

import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.david.common.base.MvvmHelper
import com.david.common.base.appContext
import com.google.gson.Gson

const val DEFAULT_TAG = "CMS"

/**
 * One Gson is built on first use and shared. The JVM getter is renamed because getGson below would
 * take its default name.
 */
@get:JvmName("gsonInstance")
val gson: Gson by lazy { Gson() }

fun getGson(): Gson = gson

/**
 * A null receiver yields Gson's text for null, "null".
 */
fun Any?.toJsonStr(): String = gson.toJson(this)

@JvmName("toJsonStrOf")
fun toJsonStr(any: Any?): String = any.toJsonStr()

/**
 * A null message logs as "null".
 */
fun logI(message: Any?, tag: String = DEFAULT_TAG) {
    Log.i(tag, message.toString())
}

/**
 * As an extension, this compiles to the same static signature as logI above, so it needs its own
 * JVM name. The same holds for logDOf, dp2pxOf and getStringExtOf.
 */
@JvmName("logIOf")
fun Any?.logI(tag: String = DEFAULT_TAG) = logI(this, tag)

fun logD(message: Any?, tag: String = DEFAULT_TAG) {
    Log.d(tag, message.toString())
}

@JvmName("logDOf")
fun Any?.logD(tag: String = DEFAULT_TAG) = logD(this, tag)

fun logE(message: Any?, tag: String = DEFAULT_TAG) {
    Log.e(tag, message.toString())
}

/**
 * applyDimension returns a float and toInt truncates it. For example, 1.5 dp at density 2.625
 * gives 3.9375, which becomes 3.
 */
fun Float.dp2px(context: Context = appContext): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics).toInt()

@JvmName("dp2pxOf")
fun dp2px(dp: Float, context: Context = appContext): Int = dp.dp2px(context)

/**
 * Resolved through the Application, so no activity is needed. MvvmHelper.init must have run first,
 * or the lateinit app throws.
 */
fun getColorExt(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)

fun getStringExt(@StringRes id: Int): String = appContext.getString(id)

@JvmName("getStringExtOf")
fun Int.getStringExt(): String = getStringExt(this)

fun getDrawableExt(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(appContext, id)

/**
 * Height in px of a system bar dimension of the platform ("status_bar_height" or
 * "navigation_bar_height"), 0 where the platform has none.
 */
fun getBarHeight(context: Context = appContext, name: String = "status_bar_height"): Int {
    // getIdentifier returns 0 when no such dimen exists, which the check maps to a height of 0.
    val id = context.resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

fun getBarHeight(name: String): Int = getBarHeight(appContext, name)

/**
 * A null versionName becomes "".
 */
fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

fun Context.getCurrentProcessName(): String? {
    // From API 28 the platform reports the process name directly. Before that, the running
    // processes are searched for this pid, which gives null if the list is null or has no match.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return android.app.Application.getProcessName()
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return am.runningAppProcesses?.firstOrNull { it.pid == android.os.Process.myPid() }?.processName
}

fun String.isEqualStr(other: String): Boolean = this == other

/** The live activities, oldest first (MvvmHelper tracks them). */
internal val activityStack get() = MvvmHelper.activityStack
