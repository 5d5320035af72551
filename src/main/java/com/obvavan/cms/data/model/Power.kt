/*
 * Numbered power entry with presence and status Booleans and no defaults.
 */
package com.obvavan.cms.data.model

data class Power(
    val Number: Int,
    val PresenceStatus: Boolean,
    val Status: Boolean
)
