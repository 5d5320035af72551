/*
 * One VLAN entry; LagId is nullable and the other fields are required.
 */
package com.obvavan.cms.data.model

data class OltVlanInfo(
    val Index: Int,
    val LagId: String?,
    val NativeVlan: String,
    val VlanType: String
)
