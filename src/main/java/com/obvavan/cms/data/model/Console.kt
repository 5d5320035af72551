/*
 * Immutable console record of baud rate, name and type, all required.
 */
package com.obvavan.cms.data.model

data class Console(
    val BaudRate: Int,
    val Name: String,
    val Type: String
)
