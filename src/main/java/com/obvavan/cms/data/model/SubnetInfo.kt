/*
 * Describes a subnet as a tree node, with child subnets, OLTs and a parent id, plus a derived
 * display name.
 */
package com.obvavan.cms.data.model

import com.obvavan.cms.R
import com.obvavan.cms.app.util.UserUtil
import com.david.common.mvvm.ext.getStringExt

data class SubnetInfo(
    val children: MutableList<SubnetInfo>? = mutableListOf(),
    val description: String? = "",
    val id: String,
    var name: String? = "",
    val oltPhysicalCount: String,
    val olts: MutableList<OltInfo>? = mutableListOf(),
    val parentId: String?,
    val regionType: String,
    val deviceType: Int,
    val weight: Int
){
    /**
     * Uses name, then description; if both are null or empty, gives "N/A" when UserUtil.cmsVersion
     * exceeds 1 (e.g. 2), else a string resource.
     */
    val subnetName: String get() = if(!name.isNullOrEmpty()) name!!
        else if(!description.isNullOrEmpty()) description
        else if(UserUtil.cmsVersion > 1) "N/A"
        else R.string.XPON_Subnet.getStringExt()
}
