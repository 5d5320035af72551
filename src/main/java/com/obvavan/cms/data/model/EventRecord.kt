/*
 * Immutable model of one event record, in which only description is nullable and the fields typed
 * Any accept a non-null value of any type.
 */
package com.obvavan.cms.data.model

/**
 * Generated equals and hashCode compare all twenty-six properties, including the groups list
 * element by element.
 */
data class EventRecord(
    val createTime: String,
    val description: String?,
    val deviceDesc: String,
    val deviceId: String,
    val eventChannel: Int,
    val eventCode: String,
    val eventLevel: String,
    val eventSource: String,
    val eventTime: String,
    val groups: List<String>,
    val id: String,
    val oltDeviceTypeInternal: String,
    val oltId: Any,
    val oltModelInternal: Int,
    val oltModelPanelType: Any,
    val oltName: String,
    val oltType: Any,
    val parentId: Any,
    val ponOnuId: Any,
    val productClass: String,
    val productModel: String,
    val region: String,
    val regionId: String,
    val sn: String,
    val tick: Any,
    val vendor: String
)
