/*
 * Binds one subnet row in the filter tree, which has children below it. The row shows the subnet
 * name, an expand arrow that is hidden for leaves, and a select icon. The icon is ticked when the
 * subnet id is in mSelectedList. A click does not change that list here; it reports the wanted
 * state and the SubnetInfo to the registered listener, which owns the list. The row then redraws
 * from the list.
 */
package com.obvavan.cms.ui.all.viewbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obvavan.cms.R
import com.obvavan.cms.data.model.FatherBean
import com.obvavan.cms.data.model.SubnetInfo
import com.david.common.widget.treeview.TreeNode
import com.david.common.widget.treeview.TreeViewBinder

class FiltrateSubnetFather : TreeViewBinder<FiltrateSubnetFather.ViewHolder>() {

    /**
     * Holds the ids of ticked subnets, kept current by outside code.
     */
    val mSelectedList: ArrayList<String> = arrayListOf()

    /**
     * This stays null until setNodesListener is called. Until then, clicks only flip the icon and
     * nothing is reported.
     */
    private var listener : NodesCallbackListener? = null

    override fun provideViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun bindView(holder: ViewHolder?, position: Int, node: TreeNode) {
        holder ?: return
        holder.ivFatherArrow.isSelected = node.isExpand
        holder.ivFatherArrow.visibility = if (node.isLeaf) View.INVISIBLE else View.VISIBLE
        val bean = node.content as FatherBean
        holder.tvFatherName.text = bean.father.subnetName
        holder.ivSelect.isSelected = mSelectedList.contains(bean.father.id)
        // 选中状态由监听方维护，这里只按当前列表取反显示
        holder.ivSelect.setOnClickListener {
            // The listener gets true when the subnet is not yet in the list, meaning it should be
            // selected. The icon is then read again from the list after the callback.
            listener?.getNodesState(!mSelectedList.contains(bean.father.id), bean.father)
            holder.ivSelect.isSelected = if (listener == null) !mSelectedList.contains(bean.father.id) else mSelectedList.contains(bean.father.id)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_layout_device_module
    }

    class ViewHolder(rootView: View) : TreeViewBinder.ViewHolder(rootView) {
        val ivSelect: ImageView = rootView.findViewById(R.id.iv_select)
        val ivFatherArrow: ImageView = rootView.findViewById(R.id.iv_module_expand)
        val tvFatherName: TextView = rootView.findViewById(R.id.tv_module_name)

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
        fun getNodesState(selected : Boolean, info : SubnetInfo)
    }

}
