package com.obvavan.cms.data.model

/**
 * 时区信息
 */

data class TimeZoneInfo(
    val country: String,
    val timeZone: String
)
