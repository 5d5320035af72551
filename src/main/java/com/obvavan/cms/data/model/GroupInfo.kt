/*
 * Recursive group record; the nullable children list nests further GroupInfo values.
 */
package com.obvavan.cms.data.model

data class GroupInfo(
    val children: List<GroupInfo>?,
    val id: String,
    var name: String? = "",
    var description: String? = "",
    val parentId: String,
    val groupType: String,
    val weight: Int
)
