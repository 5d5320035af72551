/*
 * A mutable record whose two string indexes default to "65535" and "1" when omitted.
 */
package com.obvavan.cms.data.model

data class Interface (
    var name: String,
    var first_index: String = "65535",
    var second_index: String = "1"
)
