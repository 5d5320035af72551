/*
 * The kinds of result card of the one-click diagnosis; type is StatusResultAda's view type.
 */
package com.obvavan.cms.app.ext

enum class ResultType(val type: Int) {
    HEAD(0), LINE(1), BUSINESS(2), PING(3), WIFI(4), DHCP(5), SPEECH(6), CATV(7)
}
