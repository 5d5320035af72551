/*
 * Holds a channel URL, username and password, all nullable and defaulting to null.
 */
package com.obvavan.cms.data.model.send

data class OltMqttData (
    var channelUrl: String? = null,
    var channelUsername: String? = null,
    var channelPassword: String? = null
)
