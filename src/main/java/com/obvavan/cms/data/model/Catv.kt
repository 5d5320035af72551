/*
 * Pairs a required support flag with an optional type string; equality compares both.
 */
package com.obvavan.cms.data.model

data class Catv(
    val isSupport: Boolean,
    val type: String?
)
