/*
 * Shared helpers for activities: permission requests through XXPermissions with a prompt that
 * leads to settings, a password visibility toggle, the response codes the app handles globally, a
 * forced re-login dialog, clickable agreement text, bottom dialog window setup, value rounding,
 * language tags and tab-like styling of text and image views. The helpers keep no state of their
 * own. The 404 check and the re-login path read and write login data through UserUtil. In the
 * dialogs, the boolean button callback of MyDialog1 decides what happens next.
 */
package com.obvavan.cms.app.ext

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.InputType
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obvavan.cms.R
import com.obvavan.cms.app.monitor.AppCallback.PermissionsCallback
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.user.activity.TermsAct
import com.david.common.mvvm.ext.finishAllActivity
import com.david.common.utils.HighLightKeyWordUtil
import com.david.common.widget.dialog.MyDialog1
import com.david.common.widget.view.MyEditText
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.util.Locale
import kotlin.math.ceil

/**
 * Reports one boolean to callback, which is true only when every requested permission was granted.
 */
fun checkPermissions(activity: Activity,  permissions: Array<String>, callback: PermissionsCallback) {
    XXPermissions.with(activity)
        // 申请权限
        .permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // all is false when only some permissions were granted, so a partial grant is
                // reported as false too.
                callback.isPermissions(all)
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                // The never flag is dropped, so callback cannot tell a permanent denial from a
                // one-time one.
                callback.isPermissions(false)
            }
        })
}

fun goToPermissionSettings(activity: Activity, vararg content: String) {
    val dialog1 = MyDialog1(activity)
    dialog1.setCancelable(false)
    // content[0] is the title and content[1] the body. With fewer than two entries no text is set,
    // and entries past index 2 are ignored.
    if (content.isNotEmpty() && content.size >= 2) {
        if (content.size > 2) {
            // A third entry is highlighted inside the body text in the app main color.
            val ssb = HighLightKeyWordUtil.getHighLightKeyWord(
                activity.getColor(R.color.app_main_color), content[1], arrayOf(content[2])
            )
            dialog1.setRichContent(content[0], ssb)
        } else {
            dialog1.setContent(content[0], content[1])
        }
    }
    val leftBtn = activity.getString(R.string.cancel)
    val rightBtn = activity.getString(R.string.confirm)
    dialog1.setButText(leftBtn, rightBtn)
    // Only a true result opens the app's permission settings page. Any other result does nothing
    // here.
    dialog1.setOnButListener {
        when (it) {
            true -> {
                //授予
                XXPermissions.startPermissionActivity(activity)
            }
            else -> {}
        }
    }
    if (!dialog1.isShowing) {
        dialog1.show()
    }
}

/**
 * Description: 密码是否显示
 * @param iv ImageView
 * @param et MyEditText
 */
fun setPasEyes(iv: ImageView, et: MyEditText) {
    // The icon's selected state doubles as the visibility flag: selected means the password is
    // shown as plain text.
    iv.isSelected = !iv.isSelected
    et.setInputType((if (iv.isSelected) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD) or InputType.TYPE_CLASS_TEXT)
    et.setSelection()
}

//App全局默认处理错误码处理
fun isGlobalRequest(code: Int): Boolean {
    // Returns true for codes the app handles globally instead of per request.
    return when (code) {
        404 -> {
                   // A 404 counts as global only while UserUtil.secretId is non-empty. Otherwise
                   // it is left to the caller.
                   return (UserUtil.secretId.isNotEmpty())
        }

        301002,
        301004,
        301006,
        301013,
        301016,

        601005,
        601006,
        601007 -> true
        else -> false
    }
}

/**
 * Description:提示无权限错误码并将用户跳转认证
 * @param activity
 */
fun appError2Login(activity: Context, messageId: Int = R.string.error_auth_message) {
    val dialog1 = MyDialog1(activity)
    dialog1.setCancelable(false)
    val title = activity.getString(R.string.message)
    val content = activity.getString(messageId)
    dialog1.setContent(title, content)
    val left = activity.getString(R.string.ok)
    dialog1.setButText(left)
    dialog1.setOnButListener {
        when (it) {
            true -> {
                // The login flag is cleared and the open activities are finished before LoginAct
                // is started, so the new login screen is launched after the others are closed.
                UserUtil.setLogin(false)
                finishAllActivity()
                activity.startActivity(Intent(activity, LoginAct::class.java))
            }
            else -> {}
        }
    }
    dialog1.show()
}

/**
 * Description: 设置用户协议
 * @param activity Activity
 * @param login Boolean
 * @param version String
 * @return SpannableString
 *
 */
fun setRule(
    activity: Activity,
    login: Boolean,
    version: String = ""
): SpannableString {
    // Tapping the quote_name text opens TermsAct with isTerms false. Because updateDrawState skips
    // super, only the underline is removed and no link color is applied, so the highlight color
    // stays.
    val privacyTermsSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            activity.startActivity(
                Intent(
                    activity,
                    TermsAct::class.java
                ).putExtra("isTerms", false)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    // Tapping the server_name text opens TermsAct with isTerms true.
    val serviceTermsSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            activity.startActivity(
                Intent(
                    activity,
                    TermsAct::class.java
                ).putExtra("isTerms", true)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }
    // When login is true the login wording is used, and otherwise the mine wording. A non-empty
    // version is appended after three spaces, e.g. tip + "   " + version.
    var tipText = if (!login) activity.getString(R.string.mine_terms_tip) else activity.getString(R.string.login_rule_tip)
    if (version != "") {
        tipText = tipText + "   " + version
    }
    val quotePrivacy = activity.getString(R.string.quote_name)
    val serverPrivacy = activity.getString(R.string.server_name)
    val words = arrayOf<String?>(quotePrivacy, serverPrivacy)
    val ssb = HighLightKeyWordUtil.getHighLightKeyWord(
        activity.getColor(R.color.app_main_color), tipText, words
    )
    /*term 隐私协议*/
    ssb.setSpan(
        privacyTermsSpan,
        tipText.indexOf(quotePrivacy),
        tipText.indexOf(quotePrivacy) + quotePrivacy.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    /*term 服务协议*/
    ssb.setSpan(
        serviceTermsSpan,
        tipText.indexOf(serverPrivacy),
        tipText.indexOf(serverPrivacy) + serverPrivacy.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return ssb
}

/**
 * Description:底部弹窗校正
 * @param dialog Dialog
 */
fun setBottomDialog(dialog: Dialog) {
    // Zero decor padding lets the MATCH_PARENT width reach both screen edges. The layout flags let
    // the window extend under the navigation bar.
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.setWindowAnimations(R.style.FloatDialog_V1)
    dialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    val layoutParams: WindowManager.LayoutParams = dialog.window!!.attributes
    layoutParams.run {
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        gravity = Gravity.BOTTOM or Gravity.CENTER
    }
}

/**
 * Rounds a positive value upward. Above 9 it goes to the next multiple of ten, e.g. 23.4 gives 30
 * and 9.5 gives 10. Up to 9 it becomes the integer part plus one, e.g. 5.5 gives 6 and 9 gives 10.
 * Zero or negative values give 100.
 */
fun getRounding(value: Float): Float {
    return when {
        value > 0 -> {
            if (value > 9) {
                (ceil(value.toDouble() / 10) * 10).toFloat()
            } else
                value.toInt() + 1f
        }
        else -> 100f
    }
}

/**
 * @param onlyLanguage true 只获取语言 false 获取语言和国际码
 * @return 多语言
 */
fun getAppLanguage(onlyLanguage: Boolean = true): String {
    var lang: String
    // Matches the default locale's language code with contains. Anything not zh, es, pt or ru
    // falls back to English; e.g. pt with onlyLanguage false gives pt-PT.
    val language = Locale.getDefault().language
    lang = when {
        language.contains("zh") -> {
            if (onlyLanguage) "zh"
            else "zh-CN"
        }
        language.contains("es") -> {
            if (onlyLanguage) "es"
            else "es-ES"
        }
        language.contains("pt") -> {
            if (onlyLanguage) "pt"
            else "pt-PT"
        }
        language.contains("ru") -> {
            if (onlyLanguage) "ru"
            else  "ru-RU"
        }
        else -> {
            if (onlyLanguage) "en"
            else "en-US"
        }
    }
    return lang
}

//同时初始化或设置字体
 fun setTextStyle(position: Int, view:Array<AppCompatTextView>, textSize: Array<Float>? = null){
     // The view at position becomes disabled and bold, and the rest become enabled and normal, so
     // the current one cannot be tapped again. textSize[0] is the normal size and textSize[1] the
     // selected size; they apply only when the array has at least two entries. An out-of-range
     // position leaves every view unselected.
     view.forEachIndexed { index, it ->
         it.isEnabled = position != index
         it.setTypeface(null, if (position == index) Typeface.BOLD else Typeface.NORMAL)
         if(textSize!=null && textSize.size>1)
             it.textSize = if (position == index) textSize[1] else textSize[0]
     }
}

fun setImageStyle(position: Int, view:Array<AppCompatImageView>){
    // Shows only the view at position and hides the rest with GONE. An out-of-range position hides
    // them all.
    view.forEachIndexed { index, it ->
        it.visibility = if (position == index) View.VISIBLE else View.GONE
    }
}

// The receiver and vararg forms that callers use beside the functions above.
@JvmName("checkPermissionsOf")
fun Activity.checkPermissions(permissions: Array<String>, callback: PermissionsCallback) =
    checkPermissions(this, permissions, callback)

@JvmName("goToPermissionSettingsOf")
fun Activity.goToPermissionSettings(content: Array<String>) = goToPermissionSettings(this, *content)

@JvmName("setPasEyesOf")
fun ImageView.setPasEyes(et: MyEditText) = setPasEyes(this, et)

@JvmName("isGlobalRequestOf")
fun Int.isGlobalRequest(): Boolean = isGlobalRequest(this)

@JvmName("appError2LoginOf")
fun Context.appError2Login(messageId: Int = R.string.error_auth_message) = appError2Login(this, messageId)

@JvmName("getRoundingOf")
fun Float.getRounding(): Float = getRounding(this)

fun setTextStyle(position: Int, vararg view: AppCompatTextView) = setTextStyle(position, arrayOf(*view))

@JvmName("setImageStyleOf")
fun setImageStyle(position: Int, vararg view: AppCompatImageView) = setImageStyle(position, arrayOf(*view))
