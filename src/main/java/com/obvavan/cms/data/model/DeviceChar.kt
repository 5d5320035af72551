/*
 * Keeps date labels with integer device counts in mutable ArrayLists.
 */
package com.obvavan.cms.data.model

data class DeviceChar(
    val allDevice: ArrayList<Int>,//每天的全部设备
    val date: ArrayList<String>,
    val onlineDevice: ArrayList<Int>//每天的在线设备
)
