/*
 * Helpers that turn keys, server error payloads, dates and status codes into display text.
 * getAlarmErrorStr, getStrByKey and setErrStr resolve text by building a string-resource name at
 * runtime and looking it up with getIdentifier, using formatKey to swap dashes for underscores
 * first. The date helpers rely on java.time and DateOrTimeUtil, and convertUTCtoTimeZone reads a
 * stored offset through getMvS("timeZone") on every call. The remaining functions map codes or
 * nullable strings to colours, highlighted spans or placeholders.
 */
package com.obvavan.cms.app.ext

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.widget.TextView
import com.obvavan.cms.R
import com.david.common.mvvm.ext.getColorExt
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.getStringExt
import com.david.common.mvvm.ext.logI
import com.david.common.utils.DateOrTimeUtil
import com.david.common.utils.HighLightKeyWordUtil
import com.david.common.utils.StringUtil
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.json.JSONObject

/**
 * 多语言字符串处理扩展
 */
fun getStrByKey(context: Context, key: String?, formatArgs: Array<String>? = null): String {
    // An empty or null key yields an empty string, not the default error message.
    if (key.isNullOrEmpty()) {
        return ""
    }
    // getIdentifier returns 0 when no string resource has that name, so an unknown key falls back
    // to the generic error text below.
    val resId = context.resources.getIdentifier(formatKey(key), "string", context.packageName)
    if (resId == 0) {
        return context.getString(R.string.api_error_code_default_error_msg)
    }
    // Arguments are passed positionally into the resource's format string, so their count and
    // order must match its placeholders.
    return if (!formatArgs.isNullOrEmpty()) {
        val formatString = context.resources.getString(resId)
        String.format(formatString, *formatArgs)
    } else {
        try {
            context.resources.getString(resId)
        } catch (e: Exception) {
            key
        }
    }
}

/**
 * Each top-level value must be a JSON array, because getJSONArray throws otherwise, and malformed
 * input makes the JSONObject constructor throw. Every key overwrites showErrStr, so the result
 * comes from the last key iterated, and an empty object gives "".
 */
fun getAlarmErrorStr(str: String, context: Context): String {
    var showErrStr = ""
    val jsonObject = JSONObject(str)
    val iterator = jsonObject.keys()
    while (iterator.hasNext()) {
        val key = iterator.next()
        val jsonArray = jsonObject.getJSONArray(key)
        jsonArray.logI("JSONObjectKeys")
        // For key "11", the array values are joined with commas, so ["a","b"] becomes "a,b". An
        // empty array gives "N/A".
        if (key == "11") {
            if (jsonArray.length() > 0) {
                var topoNames = ""
                for (i in 0 until jsonArray.length()) {
                    if (i == 0) {
                        topoNames = jsonArray.getString(i)
                    } else {
                        topoNames += ("," + jsonArray.getString(i))
                    }
                }
                showErrStr = topoNames
            } else {
                showErrStr = "N/A"
            }
        } else {
            showErrStr = if (jsonArray.length() > 0) {
                //有参数占位符
                val argsList = ArrayList<String>()
                for (i in 0 until jsonArray.length()) {
                    // Each argument goes through StringUtil.replaceSpace before it fills a
                    // placeholder in the message built from "api.error_code.<key>".
                    val arg = StringUtil.replaceSpace(jsonArray.getString(i))
                    argsList.add(arg)
                }
                val msgKey = "api.error_code.$key"
                getStrByKey(context, formatKey(msgKey), argsList.toTypedArray())
            } else {
                getStrByKey(context, formatKey("api.error_code.$key"))
            }
        }
    }
    return showErrStr
}


/**
 * Unlike getStrByKey, this returns null for an empty key and does not pass the name through
 * formatKey.
 */
fun getResStr(context: Context, key: String?): String? {
    if (key.isNullOrEmpty()) {
        return null
    }
    val resId = context.resources.getIdentifier(key, "string", context.packageName)
    if (resId == 0) {
        return context.getString(R.string.api_error_code_default_error_msg)
    }
    return context.resources.getString(resId)
}

/**
 * 错误码处理
 */
fun setErrStr(context: Context, errorCode: Int, errStr: String): String {
    val errorKey = "api.error_code.$errorCode"
    // errorKey is never empty, so getResStr never returns null here. errStr is used only when the
    // resolved resource text is itself empty.
    val errorStr = getResStr(context, errorKey)
    return errorStr.takeIf { !it.isNullOrEmpty() } ?: errStr
}

fun convertTimeFormat(timeStr: String): String {
    return StringUtil.replaceString(timeStr, "-", "/")
}

/**
 * 图表横轴日期显示：type 为 5 时截取 MM-dd，为 7 时转换起止日期
 */
fun chartDateStr(type: String, data: String): String {
    // data is returned unchanged for type "7" unless it holds exactly one "/" separating two
    // dates.
    var str = data
    when (type) {
        "5" -> {
            str = if (str.length >= 10) {
                // A value such as "yyyy-MM-dd HH:mm" is cut to characters 5 to 9, "MM-dd", and
                // then shown as "MM/dd".
                convertTimeFormat(str.substring(5, 10))
            } else {
                convertTimeFormat(str)
            }
        }

        "7" -> {
            if (str.contains("/")) {
                val dates = str.split("/")
                if (dates.size == 2) {
                    val start = dates[0].trim()
                    val end = dates[1].trim()
                    // Both ends are parsed with the same DateOrTimeUtil formats and joined with
                    // "-" into one axis label.
                    val startTime = DateOrTimeUtil.getLongTime(start, 2)
                    val endTime = DateOrTimeUtil.getLongTime(end, 2)
                    str = "${DateOrTimeUtil.getDate(startTime, 5)}-${DateOrTimeUtil.getDate(endTime, 5)}"
                }
            }
        }

        else -> {
            str = convertTimeFormat(str)
        }
    }
    return str
}

/**
 * UTC精确到分；示例：2024-06-06 05:00 转换成不同时区的时间；
 */
fun String?.convertUTCtoTimeZone(
    zeroTimeZoneFormat: String = DateOrTimeUtil.getFormat(4), outputFormat: String = DateOrTimeUtil.getFormat(7)
): String {
    // Null or empty input gives "N/A", so callers never need to parse an empty value.
    if (this.isNullOrEmpty()) {
        return "N/A"
    }
    val timeZone = getMvS("timeZone")
    return if (timeZone.isNotEmpty()) {
        val formatter = DateTimeFormatter.ofPattern(zeroTimeZoneFormat)
        // The input is read as a UTC wall-clock time, then moved to the stored offset. With
        // "+08:00", 05:00 becomes 13:00 and can cross into the next day.
        val localDateTime = LocalDateTime.parse(this, formatter)
        // 创建一个 ZoneOffset 实例
        val targetZoneOffset = ZoneOffset.of(timeZone)
        localDateTime.atZone(ZoneOffset.UTC).withZoneSameInstant(targetZoneOffset)
            .format(DateTimeFormatter.ofPattern(outputFormat))
    } else {
        // With no stored offset, the text is only reformatted by DateOrTimeUtil and no offset from
        // this function is applied.
        DateOrTimeUtil.convertDateString(this, zeroTimeZoneFormat, outputFormat)
    }
}

/**
 * 将月份转换成该月的最后一天
 */
fun getLastDayOfMonth(monthString: String): String {
    // Input must be ISO "yyyy-MM". YearMonth handles month lengths and leap years, and the result
    // is ISO "yyyy-MM-dd".
    val yearMonth = YearMonth.parse(monthString)
    return yearMonth.atEndOfMonth().toString()
}

/**
 * 获取默认的6偏移量时间
 * type : 5 按天偏移，7 按周偏移，其余按月偏移
 */
fun getDeviationDate(dateString: String, type: String, offset: Long = 6L): String {
    val date = LocalDate.parse(dateString)
    // With the default offset of 6, type "7" goes back 42 days, "5" goes back 6 days, and any
    // other type goes back 6 calendar months.
    val result = when (type) {
        "5" -> date.minusDays(offset)
        "7" -> date.minusWeeks(offset)
        else -> date.minusMonths(offset)
    }
    return result.format(DateTimeFormatter.ISO_DATE)
}

//key：xx-xx --> xx_xx
fun formatKey(key: String): String {
    // Android resource names cannot contain "-", so "a-b" becomes "a_b" to match the resource.
    return if (key.contains("-")) {
        StringUtil.replaceString(key, "-", "_")
    } else {
        key
    }
}


/**
 * 设置语音状态
 * @param status 状态码
 */
fun setVoipStatus(view: TextView, status: Int) {
    when (status) {
        0 -> {
            view.setTextColor(getColorExt(R.color.text_gray))
            view.text = getStringExt(R.string.voip_status_disable)
        }

        1 -> {
            view.setTextColor(getColorExt(R.color.main_green))
            view.text = getStringExt(R.string.voip_status_registered)
        }

        2 -> {
            view.setTextColor(getColorExt(R.color.text_white))
            view.text = getStringExt(R.string.voip_status_unregistered)
        }

        3 -> {
            view.setTextColor(getColorExt(R.color.text_gray))
            view.text = getStringExt(R.string.voip_status_initializing)
        }

        4 -> {
            view.setTextColor(getColorExt(R.color.text_white))
            view.text = getStringExt(R.string.voip_status_error)
        }

        5 -> {
            view.setTextColor(getColorExt(R.color.text_gray))
            view.text = getStringExt(R.string.voip_status_disabling)
        }

        else -> {
            // Any code outside 0 to 5 shows the unknown text in white.
            view.setTextColor(getColorExt(R.color.text_white))
            view.text = getStringExt(R.string.voip_status_unknown)
        }
    }

}

/**
 * 搜索关键字高亮
 */

fun searchKeyWord(content: String, keyWord: String): SpannableString {
    // The highlight colour is always R.color.main, and the matching itself is done by
    // HighLightKeyWordUtil.
    return HighLightKeyWordUtil.getHighLightKeyWord(getColorExt(R.color.main), content, keyWord)
}

/**
 * Gives "N/A" for display, while isNull2Str below gives "" for null or empty.
 */
fun String?.isEmpty2Str(): String {
    return if (this.isNullOrEmpty()) {
        "N/A"
    } else {
        this
    }
}

fun String?.isNull2Str(): String {
    return if (isNullOrEmpty()) {
        ""
    } else {
        this
    }
}

/**
 * 最大单位千
 */
@SuppressLint("DefaultLocale")
fun Int.getNumericalFormat(): String {
    // 判断数字是否大于等于1000
    return if (this >= 1000) {
        // 1500 becomes "1.5k". No larger unit exists, so 1,000,000 becomes "1000.0k".
        String.format("%.1fk", this / 1000.0f)
    } else {
        this.toString()
    }
}

// The receiver forms that callers use beside the functions above.
@JvmName("getStrByKeyOf")
fun Context.getStrByKey(key: String?, formatArgs: Array<String>? = null): String = getStrByKey(this, key, formatArgs)

@JvmName("getAlarmErrorStrOf")
fun String.getAlarmErrorStr(context: Context): String = getAlarmErrorStr(this, context)

@JvmName("convertTimeFormatOf")
fun String.convertTimeFormat(): String = convertTimeFormat(this)

@JvmName("chartDateStrOf")
fun String.chartDateStr(data: String): String = chartDateStr(this, data)

@JvmName("getLastDayOfMonthOf")
fun String.getLastDayOfMonth(): String = getLastDayOfMonth(this)

@JvmName("setVoipStatusOf")
fun TextView.setVoipStatus(status: Int) = setVoipStatus(this, status)

@JvmName("searchKeyWordOf")
fun String.searchKeyWord(keyWord: String): SpannableString = searchKeyWord(this, keyWord)
