/*
 * Holds five whole-number counters for a brief summary, with every field required and no defaults.
 */
package com.obvavan.cms.data.model

data class OltBriefInfo(
        val Active: Int,
        val Online: Int,
        val OnuAlarm: Int,
        val Register: Int,
        val Total: Int
)
