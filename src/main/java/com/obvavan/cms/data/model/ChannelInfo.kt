/*
 * Immutable holder for channel connection details; values are only stored, never checked.
 */
package com.obvavan.cms.data.model

data class ChannelInfo(
    val channelName: String,
    val channelPassword: String,
    val channelPort: Double,
    val channelUrl: String,
    val channelUsername: String,
    val connectedNum: Double,
    val exclusiveId: String,
    val remainedConnectNum: Double
)
