/*
 * Colors regex matches in a string with ForegroundColorSpan and returns a new SpannableString. The
 * three overloads highlight one chosen match, every match of one pattern, or every match of
 * several patterns. The first two compile case-insensitively. The array overload matches
 * case-sensitively and treats each keyword as a regex, so characters such as '.' or '(' keep their
 * regex meaning.
 */
package com.david.common.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 *  *高亮关键字
 *  @param text 原String字符
 *  @param regex 正则表达式
 */
object HighLightKeyWordUtil {

    /**
     * @param index 索引  一次高亮一个
     */
    fun getHighLightKeyWord(
        color: Int,
        text: String?,
        regex: String?,
        index: Int
    ): SpannableString {
        // start and end stay 0 when regex is null or nothing matches, so the span set below then
        // covers no characters.
        var start = 0
        var end = 0
        val spannableString = SpannableString(text)
        val pattern =
            if (regex != null) Pattern.compile(
                regex,
                Pattern.CASE_INSENSITIVE
            ) else null
        var matcher: Matcher? = null
        if (pattern != null) {
            matcher = pattern.matcher(spannableString)
        }
        if (matcher != null) {
            var i = 0
            // index is zero-based: for text "abcabc", regex "b" and index 1, the loop stops on the
            // second match, 4 to 5. If index is past the match count, the loop runs out and the
            // last match is highlighted.
            while (matcher.find()) {
                start = matcher.start()
                end = matcher.end()
                i++
                if (index == i - 1) break
            }
        }
        val colorSpan =
            ForegroundColorSpan(color)
        spannableString.setSpan(
            colorSpan,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     *  一次高亮所有
     */
    fun getHighLightKeyWord(
        color: Int,
        text: String?,
        regex: String?
    ): SpannableString {
        var start: Int
        var  end: Int
        val spannableString = SpannableString(text)
        val pattern =
            if (regex != null) Pattern.compile(
                regex,
                Pattern.CASE_INSENSITIVE
            ) else null
        var matcher: Matcher? = null
        if (pattern != null) {
            matcher = pattern.matcher(spannableString)
        }
        if (matcher != null) {
            // Each match gets its own span object, because one span instance set twice is only
            // kept at its last position.
            while (matcher.find()) {
                start = matcher.start()
                end = matcher.end()
                val colorSpan =
                    ForegroundColorSpan(color)
                spannableString.setSpan(
                    colorSpan,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * 高亮多个关键字
     */
    fun getHighLightKeyWord(
        color: Int,
        text: String?,
        keyword: Array<String?>
    ): SpannableString {
        var start: Int
        var  end: Int
        val spannableString = SpannableString(text)
        // Null entries are skipped. Spans from earlier keywords remain, so overlapping keywords
        // are both colored.
        for (str in keyword) {
            val pattern =
                if (str != null) Pattern.compile(str) else null
            var matcher: Matcher? = null
            if (pattern != null) {
                matcher = pattern.matcher(spannableString)
            }
            if (matcher != null) {
                while (matcher.find()) {
                    start = matcher.start()
                    end = matcher.end()
                    val colorSpan =
                        ForegroundColorSpan(color)
                    spannableString.setSpan(
                        colorSpan,
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spannableString
    }
}
