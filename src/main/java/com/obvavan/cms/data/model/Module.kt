/*
 * Immutable value of an integer number, a string state and a boolean status.
 */
package com.obvavan.cms.data.model

data class Module(
    val number: Int,
    val state: String,
    val status: Boolean
)
