/*
 * An EventBus message between screens: its name says what happened or what to do (for example
 * "reloadData", "jumpAlarm", "TimeZoneData"), and content carries its data, often as JSON.
 */
package com.obvavan.cms.data.model.send

data class EventBusData(val name: String, val content: String = "")
