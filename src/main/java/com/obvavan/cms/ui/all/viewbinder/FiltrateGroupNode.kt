/*
 * Binds one group row in the filter tree. The row has an expand arrow, a label and a select icon.
 * Whether the icon is shown as ticked depends only on whether the group's id is in mSelectedList.
 * A click does not change that list here. Instead it tells the registered listener which state is
 * wanted, and the listener is expected to update the list.
 */
package com.obvavan.cms.ui.all.viewbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obvavan.cms.R
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.GroupBean
import com.obvavan.cms.data.model.GroupInfo
import com.david.common.mvvm.ext.getStringExt
import com.david.common.widget.treeview.TreeNode
import com.david.common.widget.treeview.TreeViewBinder

/**
 * desc   : 分组
 */
class FiltrateGroupNode : TreeViewBinder<FiltrateGroupNode.ViewHolder>() {

    /**
     * Holds the ids of ticked groups. Outside code fills it and keeps it current, usually from the
     * listener callback.
     */
    val mSelectedList: ArrayList<String> = arrayListOf()

    private var listener : NodesCallbackListener? = null

    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindView(holder: ViewHolder?, position: Int, node: TreeNode) {
        holder ?: return
        // The arrow's selected state draws the expanded look. Leaf nodes keep the arrow's space
        // but hide it.
        holder.ivFatherArrow.isSelected = node.isExpand
        holder.ivFatherArrow.visibility = if (node.isLeaf) View.INVISIBLE else View.VISIBLE
        val bean = node.content as GroupBean
        holder.tvFatherName.text = if (bean.bean.name.isNullOrEmpty()) {
            getStringExt(R.string.str_common_undefined)
        } else {
            bean.bean.name ?: getStringExt(R.string.str_common_undefined)
        }

        // The label uses the name first, then the description. If both are empty it shows "N/A"
        // when the CMS version is above 1, and the not-grouped string otherwise.
        holder.tvFatherName.text = if (!bean.bean.name.isNullOrEmpty()) {
            bean.bean.name
        } else {
            if (!bean.bean.description.isNullOrEmpty()) {
                bean.bean.description
            } else {
                if (UserUtil.getCmsVersion() > 1)
                    "N/A"
                else
                    getStringExt(R.string.str_device_not_group)

            }

        }

        holder.ivSelect.isSelected = mSelectedList.contains(bean.bean.id)
        // 选中状态由监听方维护，这里只按当前列表显示
        holder.ivSelect.setOnClickListener {
            // The listener is asked for the opposite of the current membership. The icon is then
            // read again from the list, so it shows whatever the listener did. If the listener
            // ignored the click, the icon stays as it was and still matches the list.
            listener?.getNodesState(!mSelectedList.contains(bean.bean.id), bean.bean)
            holder.ivSelect.isSelected = mSelectedList.contains(bean.bean.id)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_layout_device_module
    }

    class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val ivSelect: ImageView = rootView.findViewById(R.id.iv_select)
        val ivFatherArrow: ImageView = rootView.findViewById(R.id.iv_module_expand)
        val tvFatherName: TextView = rootView.findViewById(R.id.tv_module_name)

        /**
         * The layout is shared with FiltrateSubnetFather, and both binders force the select icon
         * visible.
         */
        init {
            ivSelect.visibility = View.VISIBLE
        }

        val ivArrow: ImageView
            get() = ivFatherArrow
    }

    fun setNodesListener(listener : NodesCallbackListener) {
        this.listener = listener
    }
    interface NodesCallbackListener {
        fun getNodesState(selected : Boolean, info : GroupInfo)
    }
}
