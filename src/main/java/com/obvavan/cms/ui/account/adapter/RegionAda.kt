/*
 * Adapter for an ExpandableListView that shows region names under group headers and passes a
 * tapped name to a listener. Header and child rows are inflated once and then reused, with their
 * views cached in a holder stored in the view's tag. The lists are used as given, so child[i] must
 * hold the rows of group[i].
 */
package com.obvavan.cms.ui.account.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.cms.R
import com.david.common.base.BaseNavigateAdapter

/**
 * ExpandableListView 地区 适配器
 *
 */
class RegionAda(
    val activity: Activity,
    group: ArrayList<String>,
    child: ArrayList<ArrayList<String>>
) : BaseNavigateAdapter<String>(group, child) {

    /**
     * Set through setOnChooseListener; while it is null, taps do nothing.
     */
    private var onChooseListener: ((String) -> Unit)? = null

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val v: View
        val holder: GroupViewHolder
        if (convertView == null) {
            v = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_search_sort_top, parent, false)
            holder = GroupViewHolder()
            holder.tvGroup = v.findViewById(R.id.tv_group)
            v.tag = holder
        } else {
            v = convertView
            // A recycled view always carries the holder that was attached when it was inflated.
            holder = v.tag as GroupViewHolder
        }
        holder.tvGroup!!.text = group[groupPosition]
        return v
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val v: View
        val holder: ChildViewHolder
        if (convertView == null) {
            v = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_search_sort_bottom, parent, false)
            holder = ChildViewHolder()
            holder.tvChild = v.findViewById(R.id.tv_child)
            holder.vLine = v.findViewById(R.id.v_line)
            holder.clItem = v.findViewById(R.id.cl_item)
            v.tag = holder
        } else {
            v = convertView
            holder = v.tag as ChildViewHolder
        }
        val area = child[groupPosition][childPosition]
        holder.tvChild!!.text = area
        // The divider is hidden under the last item of a group
        holder.vLine!!.visibility = if (childPosition == child[groupPosition].size - 1)
            View.GONE else View.VISIBLE
        // A fresh click listener is bound on every call and captures this row's value, because a
        // recycled view may now show a different row.
        holder.clItem!!.setOnClickListener {
            // Empty names are never reported.
            onChooseListener?.let { if (area != "") it(area) }
        }
        return v
    }

    fun setOnChooseListener(listener: (String) -> Unit) {
        onChooseListener = listener
    }

    /**
     * Holds the child row's views so each one is looked up only once per inflated view.
     */
    class ChildViewHolder {
        var clItem: ConstraintLayout? = null
        var tvChild: AppCompatTextView? = null
        var vLine: View? = null
    }

    class GroupViewHolder {
        var tvGroup: AppCompatTextView? = null
    }

}
