/*
 * Holds a list of traceroute result lines plus an integer finish flag.
 */
package com.obvavan.cms.data.model

data class TracerResultInfo(
    val finish_flag: Int,
    val tracert_result: List<String>
)
