/*
 * Holds one OLT device record in mutable properties; most text fields default to empty strings but
 * can still be null.
 */
package com.obvavan.cms.data.model

data class OltInfo(
    var description: String? = "",
    var id: String,
    var parentId: String?,
    var deviceType: Int,
    var name: String? = "",
    var onuCount: String? = "",
    var onuOnlineCount: String? = "",
    var regionId: String? = "",
    var sn: String? = "",
    var type: String? = ""
)
