/*
 * Immutable value pairing a tenant string with its channel list.
 */
package com.obvavan.cms.data.model

data class EnterpriseInfo(
    val channelInfo: List<ChannelInfo>,
    val tenantInfo: String
)
