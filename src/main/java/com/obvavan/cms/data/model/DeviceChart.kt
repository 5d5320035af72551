/*
 * Same shape as DeviceChar, but with Float counts in read-only Lists.
 */
package com.obvavan.cms.data.model

data class DeviceChart(
    val allDevice: List<Float>,//每天的全部设备
    val date: List<String>,
    val onlineDevice: List<Float>//每天的在线设备
)
