/*
 * Converts between timestamps, date strings and elapsed-time text. getFormat maps a numeric type
 * code to a pattern, and getDate and getLongTime both use it, so formatting and parsing with the
 * same code match. convertDateString takes explicit patterns instead. time2String builds its text
 * from string resources.
 */
package com.david.common.utils

import com.david.common.R
import com.david.common.mvvm.ext.getStringExt
import com.david.common.mvvm.ext.logE

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * 获取自定义时间或日期的String类型或时间戳
 */
object DateOrTimeUtil {

    /**
     * Codes 1 to 12 each select one pattern; any other code falls to the empty else branch and
     * returns the initial value of format.
     */
    fun getFormat(type: Int): String {
        var format = ""
        when (type) {
            1 -> format = "mm:ss"               // 分钟、秒数

            2 -> format = "yyyy-MM-dd"           // 年、月、日

            3 -> format = "yyyy-MM-dd HH:mm"     // 年、月、日、小时、分钟

            4 -> format = "yyyy-MM-dd HH:mm:ss"  // 年、月、日、小时、分钟、秒数

            5 -> format = "MM/dd"                // 月、日

            6 -> format = "yyyy/MM/dd"           // 年、月、日

            7 -> format = "yyyy/MM/dd HH:mm:ss"  // 年、月、日、小时、分钟、秒数

            8 -> format = "yyyy/MM"               // 年、月

            9 -> format = "yyyy-MM"               // 年、月

            10 -> format = "HH:mm:ss"             //  时、分、秒（24小时类型）

            11 -> format = "dd"                    // 日

            12 -> format = "MM/dd HH:mm"           // 月、日、小时、分钟

            else -> {}
        }
        return format
    }

    /**
     * 根据指定格式时间戳转String
     * @param timeLong 时间戳
     * @param type     格式
     * @return String
     */
    fun getDate(timeLong: Long, type: Int): String {
        // A new SimpleDateFormat is built on every call, so no formatter state is shared between
        // calls; it formats in the device default time zone.
        val timeFormat = SimpleDateFormat(getFormat(type))
        return timeFormat.format(Date(timeLong))
    }


    /**
     * 时间文本格式转换
     * @param timeStr String   时间文本
     * @param beFormat String     原时间格式
     * @param afFormat String     需要转换的时间格式
     * @return String
     */
    fun convertDateString(timeStr: String, beFormat: String, afFormat: String): String {
        // 原格式
        val formatter = DateTimeFormatter.ofPattern(beFormat)
        // LocalDateTime.parse needs both date and time fields, so a date-only beFormat such as
        // "yyyy-MM-dd" throws DateTimeParseException, and nothing here catches it.
        val parsedDateTime = LocalDateTime.parse(timeStr, formatter)
        // 所需格式
        val newFormatter = DateTimeFormatter.ofPattern(afFormat)
        return parsedDateTime.format(newFormatter)
    }

    /**
     * 根据指定格式String转时间戳
     * @param time     时间
     * @param type     格式
     * @return Long
     */
    fun getLongTime(time: String, type: Int): Long {
        // Returns 0 when the text cannot be parsed; the error is only logged.
        var timeLong: Long = 0
        val dateFormat = SimpleDateFormat(getFormat(type))
        try {
            val date = dateFormat.parse(time)
            timeLong = date!!.time
        } catch (e: ParseException) {
            logE("ParseException==$e","getLongTime")
        }
        return timeLong
    }

    /**
     * 秒数转换成 天、时、分 文本（不足一分钟按一分钟计）
     * @param times Long
     * @return String
     */
    fun time2String(times: Long): String {
        // Units are seconds. For 3725 seconds, the hour branch gives 1 hour and
        // 3725 % 3600 / 60 = 2 minutes. Anything under 60 seconds always gives 1 minute. 90061
        // gives 1 day, 1 hour and 1 minute.
        val minMinutes = 1
        val hoursPerDay = 24
        val secondsPerMinute = 60
        val secondsPerHour = secondsPerMinute * 60
        // 秒
        return if (times < secondsPerMinute) "$minMinutes${getStringExt(R.string.COMMON0011)}"
            //分钟
            else if (times < secondsPerHour) (times / secondsPerMinute).toString() + getStringExt(R.string.COMMON0011)
            //小时
            else if (times < hoursPerDay * secondsPerHour) (times / secondsPerHour).toString() +getStringExt(R.string.COMMON0012) + (times % secondsPerHour / secondsPerMinute).toString()+ getStringExt(R.string.COMMON0011)
            //天
            else (times / (hoursPerDay * secondsPerHour)).toString() + getStringExt(R.string.COMMON0013) + (times % (hoursPerDay * secondsPerHour) / secondsPerHour).toString() + getStringExt(R.string.COMMON0012) + (times % (hoursPerDay * secondsPerHour) % secondsPerHour / secondsPerMinute).toString() +getStringExt(R.string.COMMON0011)

    }
}
