/*
 * Holds a required iNode plus nullable image, path and name, defaulting empty.
 */
package com.obvavan.cms.data.model.send

data class SpaceData(
    val iNode:Int,
    val image:String? ="",
    val path:String?="",
    val name:String?=""
)
