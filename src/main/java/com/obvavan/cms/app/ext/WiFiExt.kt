/*
 * Maps a switch state code of 1 to 3 to a localized label and a matching colour. Unknown codes
 * give the literal "0" as the label and red as the colour.
 */
package com.obvavan.cms.app.ext

import com.obvavan.cms.R
import com.david.common.mvvm.ext.getColorExt
import com.david.common.mvvm.ext.getStringExt

/**
 * 根据状态码 1~3 返回状态文字，其余返回 "0"
 */
fun getStateStr(code: Int): String {
    return when (code) {
        1 -> getStringExt(R.string.switch_is_disable)
        2 -> getStringExt(R.string.switch_is_enable)
        3 -> getStringExt(R.string.switch_is_detecting)
        else -> "0"
    }
}

/**
 * 根据状态码返回状态颜色
 */
fun getStateColor(code: Int): Int {
    return when (code) {
        1 -> getColorExt(R.color.main_green)
        2 -> getColorExt(R.color.text_white)
        3 -> getColorExt(R.color.text_gray)
        else -> getColorExt(R.color.red)
    }
}
