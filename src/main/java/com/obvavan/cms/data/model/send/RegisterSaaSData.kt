/*
 * Collects registration fields, such as country, tenant, timezone, zone, credentials and
 * verification code, each nullable and defaulting to null.
 */
package com.obvavan.cms.data.model.send

data class RegisterSaaSData(
    var country: String? = null,
    var password: String? = null,
    var tenantName: String? = null,
    var timezone: String? = null,
    var username: String? = null,
    var verifyCode: String? = null,
    var zone: String? = null
)
