/*
 * Checks the pure rules behind the OMCI WAN and IP host forms. These are the mappings between WAN
 * service, WAN mode and IP protocol codes and their labels, the conversion of a mask to a prefix
 * length, and StringUtil.checkText's validation of addresses and text by field kind. The functions
 * are called directly, and no Android runtime is needed.
 */
package com.obvavan.cms.ui.device.omci

import com.david.common.utils.StringUtil
import com.obvavan.cms.app.ext.getCodePoint
import com.obvavan.cms.app.ext.getIpProtocol2Int
import com.obvavan.cms.app.ext.getIpProtocol2Str
import com.obvavan.cms.app.ext.getWanMode2Int
import com.obvavan.cms.app.ext.getWanMode2Str
import com.obvavan.cms.app.ext.getWanService2Int
import com.obvavan.cms.app.ext.getWanService2Str
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the OMCI WAN and IP host forms rest on: code and label mappings, and the address checks. */
class OmciRulesTest {

    @Test
    fun wanCodesAndLabelsRoundTripAndUnknownsFallBack() {
        val services = listOf(1, 2, 3, 4, 8, 9, 10, 11)
        // Each listed service code must survive a code to label to code round trip.
        assertEquals(services, services.map { getWanService2Int(getWanService2Str(it)) })
        // Codes with no label, such as 5 and 0, show as "OTHER", and the label "VOIP" maps to 4.
        assertEquals(listOf("OTHER", "OTHER", 4), listOf(getWanService2Str(5), getWanService2Str(0), getWanService2Int("VOIP")))
        assertEquals(listOf(0, 1, 2), listOf(0, 1, 2).map { getWanMode2Int(getWanMode2Str(it)) })
        // An unknown mode code falls back to IPoE, and the label "Route" gives 1.
        assertEquals("IPoE" to 1, getWanMode2Str(7) to getWanMode2Int("Route"))
        assertEquals(listOf(1, 2, 3), listOf(1, 2, 3).map { getIpProtocol2Int(getIpProtocol2Str(it)) })
        // Protocol code 0 falls back to IPv4, and "Dual" gives 1.
        assertEquals("IPv4" to 1, getIpProtocol2Str(0) to getIpProtocol2Int("Dual"))
        assertEquals(listOf(24, 16, 0), listOf("255.255.255.0", "255.255.0.0", "0.0.0.0").map { getCodePoint(it) })
    }

    @Test
    fun addressFieldsAcceptOnlyTheirKindOfIpv4() {
        // 5: address and mask, 7: gateway, 8: DNS
        assertEquals(listOf(true, true, true, false, false, false),
            listOf("192.168.1.10", "255.255.255.0", "0.0.0.0", "192.168.1", "192.168.1.256", "192.168.01.1").map { StringUtil.checkText(it, 5) })
        assertEquals(listOf(true, false, false, false, false),
            listOf("192.168.1.1", "192.168.1.0", "192.168.1.255", "127.0.0.1", "224.0.0.1").map { StringUtil.checkText(it, 7) })
        assertEquals(listOf(true, true, false, false),
            listOf("8.8.8.8", "10.0.0.255", "0.8.8.8", "8.8.8").map { StringUtil.checkText(it, 8) })
        // Kind 4 rejects text with a space and empty text.
        assertEquals(listOf(true, false, false), listOf("user@isp", "user name", "").map { StringUtil.checkText(it, 4) })
    }
}
