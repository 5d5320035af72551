/*
 * Immutable value of string fields, where lan and voip hold one string per entry.
 */
package com.obvavan.cms.data.model

data class LedStatus(
    val internet: String,
    val lan: List<String>,
    val los: String,
    val pon: String,
    val power: String,
    val usb: String,
    val voip: List<String>,
    val wifi: String
)
