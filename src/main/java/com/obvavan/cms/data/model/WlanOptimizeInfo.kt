/*
 * Wraps exactly one required WlanOptimizeData under the property named data.
 */
package com.obvavan.cms.data.model

data class WlanOptimizeInfo(
    val data: WlanOptimizeData
)
