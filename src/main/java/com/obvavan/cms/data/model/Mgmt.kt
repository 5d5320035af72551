/*
 * Holds Light and Status as integers beside the IpAddr, Name and Type strings.
 */
package com.obvavan.cms.data.model

data class Mgmt(
    val IpAddr: String,
    val Light: Int,
    val Name: String,
    val Status: Int,
    val Type: String
)
