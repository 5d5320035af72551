/*
 * Port record with a slot label derived from its index.
 */
package com.obvavan.cms.data.model

data class PortInfo(
    val Index: Int = 0,//端口序列号
    var Status: Int = -1,//端口spanning-tree状态
    val Type: Int = 0 //电口1 光口0
) {

    /**
     * An Index of 33554432 (2^25) or more, or a negative one, gives "0/2"; smaller values give
     * "0/1".
     */
    val cardSlotMarking: String get() = if (Integer.toBinaryString(Index).length > 25) "0/2" else "0/1"
}
