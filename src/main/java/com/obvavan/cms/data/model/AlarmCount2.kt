/*
 * Holds a date string with integer major, minor and serious counts, none of them nullable.
 */
package com.obvavan.cms.data.model

data class AlarmCount2(
    val date: String,
    val majorCount: Int,
    val minorCount: Int,
    val seriousCount: Int
)
