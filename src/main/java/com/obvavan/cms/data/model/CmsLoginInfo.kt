/*
 * Holds the result of a login: access and refresh tokens, each with issue and expiry times as
 * Longs, plus client, user and licence details; only name may be null.
 */
package com.obvavan.cms.data.model

data class CmsLoginInfo(
    val accessToken_expiresAt: Long,
    val accessToken_issuedAt: Long,
    val access_token: String,
    val active: Boolean,
    val client_id: String,
    val expires_in: Double,
    val license: String,
    val name: String?,
    val refreshToken_expiresAt: Long,
    val refreshToken_issuedAt: Long,
    val remoteTenantId: Long,
    val refresh_token: String,
    val scope: String,
    val token_type: String,
    val user_id: String,
    val username: String
)
