/*
 * Adapter for the time zone ExpandableListView: it shows group letters as headers and each
 * TimeZoneInfo as a child row, and passes a tapped entry to a listener. Rows are inflated once and
 * then reused through holders kept in each view's tag. child[i] must hold the entries of group[i].
 * The lists are kept by reference, so a caller that refills them and then calls
 * notifyDataSetChanged changes what is displayed.
 */
package com.obvavan.cms.ui.account.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.cms.R
import com.obvavan.cms.data.model.TimeZoneInfo
import com.david.common.base.BaseNavigateAdapter

/**
 * ExpandableListView 时间 适配器
 *
 */
class TimeZoneAda(
    val activity: Activity,
    group: ArrayList<String>,
    child: ArrayList<ArrayList<TimeZoneInfo>>
) : BaseNavigateAdapter<TimeZoneInfo>(group, child) {

    /**
     * While this is null, taps on rows do nothing.
     */
    private var onChooseListener: ((TimeZoneInfo) -> Unit)? = null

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
        // A row shows the country followed by the time zone in parentheses, so country X with zone
        // Y reads as X(Y).
        holder.tvChild!!.text = "${area.country}(${area.timeZone})"
        // The divider is hidden under the last item of a group
        holder.vLine!!.visibility = if (childPosition == child[groupPosition].size - 1)
            View.GONE else View.VISIBLE
        // Rebound on each call so a recycled view reports the entry it now shows; unlike
        // RegionAda, every entry is reported, with no emptiness check.
        holder.clItem!!.setOnClickListener {
            onChooseListener?.let { it(area) }
        }
        return v
    }

    fun setOnChooseListener(listener: (TimeZoneInfo) -> Unit) {
        onChooseListener = listener
    }

    /**
     * Caches the child row's views so findViewById runs only when a row is first inflated.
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
