/*
 * Holds three integer values, major, minor and serious, compared by value as a data class.
 */
package com.obvavan.cms.data.model

data class Alarm(
    val major: Int,
    val minor: Int,
    val serious: Int
)
