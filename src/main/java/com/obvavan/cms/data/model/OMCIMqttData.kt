/*
 * Holds OnuId, PonId and oltId as fixed values, plus a module string that can be reassigned after
 * construction.
 */
package com.obvavan.cms.data.model

data class OMCIMqttData(
    val OnuId: Int,
    val PonId: String,
    val oltId: String,
    var module: String = ""
)
