/*
 * Mutable username and password pair, both nullable and defaulting to empty strings.
 */
package com.obvavan.cms.data.model

data class PInfo(
    var username: String? = "",
    var password: String? = ""
)
