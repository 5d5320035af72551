/*
 * Holds a tenant's timezone and zone as two required non-null strings.
 */
package com.obvavan.cms.data.model

data class TenantInfo(
    val timezone: String,
    val zone: String,
)
