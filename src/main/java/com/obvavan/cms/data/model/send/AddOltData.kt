/*
 * Collects seven mutable, nullable strings, all null by default, so instances can be built empty
 * and filled field by field.
 */
package com.obvavan.cms.data.model.send

data class AddOltData(
    var type:String? = null,
    var model:String? = null,
    var internal:String? = null,
    var sn:String? = null,
    var mac:String? = null,
    var ssid:String? = null,
    var pwd:String? = null
)
