/*
 * The state of a diagnosis step: started, passed, or found a problem (type 2).
 */
package com.obvavan.cms.app.ext

enum class StatusType(val type: Int) {
    START(0), SUCCESS(1), ABNORMAL(2)
}
