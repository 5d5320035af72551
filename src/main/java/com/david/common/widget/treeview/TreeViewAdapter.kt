/*
 * Shows a forest of TreeNodes as a flat RecyclerView list of the visible nodes: each root, and
 * under an expanded node its children, depth first. Rows are indented by node height. Tapping a
 * row first asks the OnTreeNodeListener (true means handled); otherwise a non-leaf node expands or
 * collapses, its descendants are inserted or removed under it, and onToggle reports the new
 * state. The adapter keeps the caller's root list, so clearing and refilling that list and then
 * calling notifyDataSetChanged shows the new trees.
 *
 * Each node gets the binder whose layout id equals the content's layout id. When none matches, a
 * single binder takes every node; otherwise contents of a branch type (the type of a root or of
 * any node with children) go to the last binder and all others to the first, which fits the
 * (leaf binder, branch binder) order the lists are given in.
 */
package com.david.common.widget.treeview

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

class TreeViewAdapter(
    nodes: List<TreeNode>,
    private val binders: List<TreeViewBinder<*>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called for every row tap before the adapter toggles the node.
     */
    interface OnTreeNodeListener {
        /**
         * @return true when the tap is handled here and the node must not be toggled
         */
        fun onClick(node: TreeNode, holder: RecyclerView.ViewHolder): Boolean

        /**
         * After a non-leaf node was expanded (true) or collapsed (false) by a tap.
         */
        fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder)
    }

    private val roots: List<TreeNode> = nodes
    private val displayNodes = ArrayList<TreeNode>()
    private val branchTypes = HashSet<Class<*>>()
    private var listener: OnTreeNodeListener? = null

    /**
     * Padding start each row view had when inflated; the depth indent is added to it.
     */
    private val basePadding = WeakHashMap<View, Int>()
    private val indentPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics
    ).toInt()

    init {
        rebuild()
        // notifyDataSetChanged is final, so a full refresh by the caller is caught here.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                rebuild()
            }
        })
    }

    fun setOnTreeNodeListener(listener: OnTreeNodeListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = displayNodes.size

    /**
     * The index of the node's binder in the binder list.
     */
    override fun getItemViewType(position: Int): Int = binders.indexOf(binderFor(displayNodes[position]))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binder = binders[viewType]
        val view = LayoutInflater.from(parent.context).inflate(binder.getLayoutId(), parent, false)
        val holder = binder.provideViewHolder(view)
        basePadding[view] = view.paddingStart
        // Set once here, so a binder that sets its own row click in bindView replaces it.
        view.setOnClickListener { onRowClick(holder) }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val node = displayNodes[position]
        val view = holder.itemView
        view.setPaddingRelative(
            (basePadding[view] ?: view.paddingStart) + node.height * indentPx,
            view.paddingTop, view.paddingEnd, view.paddingBottom
        )
        @Suppress("UNCHECKED_CAST")
        (binders[holder.itemViewType] as TreeViewBinder<RecyclerView.ViewHolder>)
            .bindView(holder, position, node)
    }

    private fun onRowClick(holder: RecyclerView.ViewHolder) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val node = displayNodes[position]
        if (listener?.onClick(node, holder) == true) return
        if (node.isLeaf) return
        if (node.isExpand) {
            val count = visibleDescendants(node).size
            node.toggle()
            displayNodes.subList(position + 1, position + 1 + count).clear()
            notifyItemRangeRemoved(position + 1, count)
        } else {
            node.toggle()
            val shown = visibleDescendants(node)
            displayNodes.addAll(position + 1, shown)
            notifyItemRangeInserted(position + 1, shown.size)
        }
        // Rebinds the tapped row in place (a payload keeps the same holder) so its binder redraws
        // the expand state.
        notifyItemChanged(position, PAYLOAD_TOGGLE)
        listener?.onToggle(node.isExpand, holder)
    }

    private fun rebuild() {
        displayNodes.clear()
        branchTypes.clear()
        roots.forEach { root ->
            branchTypes.add(root.content.javaClass)
            collectBranchTypes(root)
            displayNodes.add(root)
            if (root.isExpand) displayNodes.addAll(visibleDescendants(root))
        }
    }

    private fun collectBranchTypes(node: TreeNode) {
        if (node.isLeaf) return
        branchTypes.add(node.content.javaClass)
        node.childList.forEach { collectBranchTypes(it) }
    }

    /**
     * Descendants shown under node while it is expanded, in display order.
     */
    private fun visibleDescendants(node: TreeNode): List<TreeNode> {
        val result = ArrayList<TreeNode>()
        node.childList.forEach { child ->
            result.add(child)
            if (child.isExpand) result.addAll(visibleDescendants(child))
        }
        return result
    }

    private fun binderFor(node: TreeNode): TreeViewBinder<*> {
        val content = node.content
        val layoutId = content.getLayoutId()
        binders.firstOrNull { it.getLayoutId() == layoutId }?.let { return it }
        return if (content.javaClass in branchTypes) binders.last() else binders.first()
    }

    private companion object {
        const val PAYLOAD_TOGGLE = "toggle"
    }
}
