/*
 * Generic envelope that pairs a numeric code and a description with a payload of any type T.
 */
package com.obvavan.cms.data.model

data class OMCIMqttInfo<T>(
    val code: Int,
    val data: T,
    val description: String
)
