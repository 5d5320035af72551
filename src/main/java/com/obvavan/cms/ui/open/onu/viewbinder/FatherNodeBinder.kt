/*
 * Renders one parent row of a tree list and tracks one chosen SubnetInfo in mFatherTab. bindView
 * sets the expand arrow to follow node.isExpand and hides it on leaf nodes. It shows the subnet
 * name in bold only for top-level entries whose parentId is null, then decides whether the row
 * gets a selector. When it does, bindSelector marks the selector from mFatherTab and toggles the
 * choice on tap, much like the child rows.
 */
package com.obvavan.cms.ui.open.onu.viewbinder

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obvavan.cms.R
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.FatherBean
import com.obvavan.cms.data.model.SubnetInfo
import com.david.common.widget.treeview.TreeNode
import com.david.common.widget.treeview.TreeViewBinder

/**
 * 父节点
 */
class FatherNodeBinder(val clickListener: AppCallback.ItemOnClickListener? = null) :
    TreeViewBinder<FatherNodeBinder.ViewHolder>() {
    /**
     * When false, bindView hides the selector on every row, so no parent can be chosen.
     */
    var mIsCanBeSelected = false//是否可被选择
    var mFatherTab: SubnetInfo? = null
    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(
            itemView
        )
    }

    /**
     * @param node The bound tree node data
     */
    override fun bindView(
        holder: ViewHolder?,
        position: Int,
        node: TreeNode
    ) {
        holder?.apply {
            ivFatherArrow.isSelected = node.isExpand
            // INVISIBLE rather than GONE keeps the arrow's space, so names in leaf and non-leaf
            // rows line up.
            ivFatherArrow.visibility = if (node.isLeaf) View.INVISIBLE else View.VISIBLE
            val bean = node.content as FatherBean
            tvFatherName.text = bean.father.subnetName
            tvFatherName.typeface =
                if (bean.father.parentId == null) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            if (mIsCanBeSelected){
                // Above CMS version 1, only device types 3, 4, 5, 101 and 10000 get a selector, so
                // a deviceType of 2 hides it. At version 1 or below, every row gets one.
                if (UserUtil.getCmsVersion() > 1) {
                    if (bean.father.deviceType == 3 || bean.father.deviceType == 4 || bean.father.deviceType == 5 || bean.father.deviceType == 101 || bean.father.deviceType == 10000) {
                        bindSelector(holder,bean)
                    } else {
                        holder.ivSelect.visibility = View.GONE
                    }
                } else {
                    bindSelector(holder,bean)
                }
            }else{
                holder.ivSelect.visibility = View.GONE
            }
        }

    }

    /**
     * A marked selector clears mFatherTab when tapped. An unmarked one calls the listener with
     * null and stores this row's subnet, and then the mark is flipped.
     */
    fun bindSelector(holder: FatherNodeBinder.ViewHolder,bean: FatherBean) {
        holder.ivSelect.visibility = View.VISIBLE
        holder.ivSelect.isSelected = mFatherTab != null && mFatherTab!!.id == bean.father.id
        // Only the selector icon takes taps here, unlike child rows where the whole row does.
        holder.ivSelect.setOnClickListener {
            mFatherTab = if (holder.ivSelect.isSelected) {
                null
            } else {
                clickListener?.setItemOnClickListener(null)
                bean.father
            }
            holder.ivSelect.isSelected = !holder.ivSelect.isSelected
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.open_onu_layout_father_tree_item
    }

    class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val ivFatherArrow: ImageView = rootView.findViewById(R.id.ivFatherArrow)
        val tvFatherName: TextView = rootView.findViewById(R.id.tvFatherName)
        val ivSelect: ImageView = rootView.findViewById(R.id.ivSelect)

        // Same view as ivFatherArrow
        val ivArrow: ImageView
            get() = ivFatherArrow
    }
}
