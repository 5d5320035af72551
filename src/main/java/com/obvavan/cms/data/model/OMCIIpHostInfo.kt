/*
 * Holds one IP host configuration as nullable fields and lets callers read and write Mode through
 * a text label, so a null Mode still reads as "Static".
 */
package com.obvavan.cms.data.model

data class OMCIIpHostInfo(
    var GateWay: String? = null,
    var IPAddr: String? = null,
    var IPMask: String? = null,
    var Index: Int? = null,
    var Mode: Int? = null,
    var OnuId: Int? = null,
    var Operate: Int? = null,
    var PonId: String? = null,
    var PrimaryDNS: String? = null,
    var Priority: Int? = null,
    var SipBind: Boolean? = null,
    var SlaveDNS: String? = null,
    var TR069Bind: Boolean? = null,
    var Vlan: Int? = null,
) {

    // Mode 1 is DHCP, anything else is treated as static
    var ModeType: String
        get() = if(Mode == 1)  "DHCP" else "Static"
        set(modeStr) {
            // Only the exact string "DHCP" stores 1; any other label, even "dhcp", stores 2, which
            // reads back as "Static".
            if(modeStr == "DHCP") Mode = 1 else Mode = 2
        }



}
