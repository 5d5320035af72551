/*
 * Bundles a Deactive integer, an OnuId integer and a PonId string, all required.
 */
package com.obvavan.cms.data.model.send

data class ActiveBatchData(val Deactive: Int, val OnuId: Int, val PonId: String)
