/*
 * ExpandableListView adapter over group titles and one child list per group (an index list such as
 * regions or time zones by initial letter). Subclasses only build the group and child views.
 */
package com.david.common.base

import android.widget.BaseExpandableListAdapter

abstract class BaseNavigateAdapter<T>(
    val group: ArrayList<String>,
    val child: ArrayList<ArrayList<T>>
) : BaseExpandableListAdapter() {

    override fun getGroupCount() = group.size

    override fun getChildrenCount(groupPosition: Int) = child.getOrNull(groupPosition)?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = group[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any? = child[groupPosition][childPosition]

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true
}
