/*
 * Holds PPP connection settings as plain values, each defaulting to an empty string or zero.
 */
package com.obvavan.cms.data.model

data class Ppp(
     val ac_name: String = "",
     val authentication: Int=0,
     val idle_time: Int=0,
     val password: String = "",
     val service_name: String = "",
     val type: Int=0,
     val username: String = ""
)
