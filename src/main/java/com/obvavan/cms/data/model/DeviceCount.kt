/*
 * Holds integer totals of OLTs and of all, online and active ONUs.
 */
package com.obvavan.cms.data.model

data class DeviceCount(
    val activeOnu: Int,
    val allOnu: Int,
    val olt: Int,
    val onlineOnu: Int
)
