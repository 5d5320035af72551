/*
 * Username and idle time default to empty and zero; every other field stays null until set.
 */
package com.obvavan.cms.data.model.send

data class PppData(
    var username: String = "",
    var idle_time: Int = 0,
    var password: String? = null,
    var authentication: Int? = null,
    var ac_name: String? = null,
    var service_name: String? = null,
    var type: Int? = null
)
