/*
 * Mutable record of descriptive strings, all defaulting empty, including deviceId and oltId.
 */
package com.obvavan.cms.data.model.send

data class SupplementData(
    var contact: String = "",
    var addr: String="",
    var deviceDesc: String="",
    var deviceId: String = "",
    var oltId:String=""
)
