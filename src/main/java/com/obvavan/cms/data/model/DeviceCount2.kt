/*
 * Gives one date, kept as text, with its total and online device counts.
 */
package com.obvavan.cms.data.model

data class DeviceCount2(
    val allDevice: Int,
    val date: String,
    val onlineDevice: Int
)
