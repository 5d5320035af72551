/*
 * Holds paging and filter criteria for an event list request; language defaults to getAppLanguage,
 * evaluated whenever an instance is created without one.
 */
package com.obvavan.cms.data.model.send

import com.obvavan.cms.app.ext.getAppLanguage

data class EventFiltrateData(
    var current: Int = 1,
    var size: Int = 10,
    var keyword: String = "",
    var ponId: String = "",
    var productClass: String = "",
    var language: String = getAppLanguage(),
    var neIds: ArrayList<String>? = null,
    var regionIds: ArrayList<String>? = null,
    var oltIds: ArrayList<String>? = null,
    var groupIds: ArrayList<String>? = null
)
