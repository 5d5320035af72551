/*
 * Shows a tree of areas and OLT devices so the user can pick one OLT and confirm it with the
 * toolbar's right button. The stored CMS version decides the request made at start: above 1 the
 * device topology, otherwise the domain location. Only domainLocationData is observed here; its
 * JSON is parsed into SubnetInfo and turned by the recursive addFather into TreeNodes for a
 * TreeViewAdapter. The selection lives in ChildNodeBinder.mChildTab, which is preset from the
 * oltId extra while the tree is built and read back on confirm.
 */
package com.obvavan.cms.ui.open.onu.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.ChildBean
import com.obvavan.cms.data.model.FatherBean
import com.obvavan.cms.data.model.OltInfo
import com.obvavan.cms.data.model.SubnetInfo
import com.obvavan.cms.databinding.OpenActDomainLocationBinding
import com.obvavan.cms.ui.open.onu.viewbinder.ChildNodeBinder
import com.obvavan.cms.ui.open.onu.viewbinder.FatherNodeBinder
import com.obvavan.cms.ui.open.onu.vm.OpenOnuVm
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.vertical
import com.david.common.utils.ToastUtils
import com.david.common.widget.treeview.TreeNode
import com.david.common.widget.treeview.TreeViewAdapter
import com.david.common.widget.treeview.TreeViewBinder
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class OnuSubnetAct : BaseActivity<OpenOnuVm, OpenActDomainLocationBinding>(),
    AppCallback.ItemOnClickListener {

    private var mAdapter: TreeViewAdapter? = null
    /**
     * Gets this activity as its click callback and also holds the current selection in mChildTab.
     */
    private val mChild: ChildNodeBinder = ChildNodeBinder(this)
    private val mNodes: ArrayList<TreeNode> = arrayListOf()
    private var mVersion = 0
    private var mOltId = ""

    override fun initView(savedInstanceState: Bundle?) {
        mVersion = UserUtil.getCmsVersion()
        var title = ""
        if (mVersion > 1) {
            mViewModel.cmsDevicesTopology()
            title = getString(R.string.bg_onu_subnet)
        } else {
            mViewModel.cmsDomainLocation()
            title = getString(R.string.bg_dma_area)
        }
        val right = getString(R.string.bg_text_right)
        mToolBar.initBack(title, right) { finish() }
        mBind.tvTitle.text = title
        mOltId = intent.getStringExtra("oltId") ?: ""

        //初始化recyclerView
        mBind.rvList.vertical()
        //添加分割线
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_divider_dma)!!)
        mBind.rvList.addItemDecoration(decoration)
    }

    override fun onBindViewClick() {
        mToolBar.setOnRightListener {
            // With no selection the button only closes the screen. Above version 1 the choice is
            // also saved through cmsTopologySubDevices, paired with the tr068OnuId value from
            // getMvS. In every version the OltInfo is posted on the default EventBus before
            // finishing.
            if (mChild.mChildTab != null) {
                if (mVersion > 1) {
                    //保存事Children olt
                    mViewModel.cmsTopologySubDevices(
                        getMvS("tr068OnuId"),
                        mChild.mChildTab!!.id
                    )
                }
                //post Children olt
                EventBus.getDefault().post(mChild.mChildTab!!)
            }
            finish()
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.domainLocationData.observe(this, {
            logI(it, "cmsDomainLocation")
            val subnetInfo = Gson().fromJson(
                it,
                SubnetInfo::class.java
            )
            initData(subnetInfo!!)
        })
        mViewModel.regionOltData.observe(this, {
            // Any value on regionOltData shows the bg_olt_not_found notice off the main thread and
            // then finishes the activity on the UI thread.
            doAsync {
                ToastUtils.toastOrImage(getString(R.string.bg_olt_not_found), 2)
                uiThread { finish() }
            }

        })
    }

    /**
     * 初始化数据
     */
    private fun initData(subnetInfo: SubnetInfo) {
        // mNodes is never cleared, so each emission adds another root and replaces the adapter.
        mNodes.add(addFather(subnetInfo))
        mAdapter = TreeViewAdapter(
            mNodes, listOf<TreeViewBinder<*>>(
                mChild,
                FatherNodeBinder()
            )
        )
        // Tapping a non-leaf node sets its arrow to the opposite of its current expand state. Leaf
        // OLT rows change nothing here.
        mAdapter!!.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
            override fun onClick(node: TreeNode, holder: RecyclerView.ViewHolder): Boolean {
                //折叠或展开
                if (!node.isLeaf) {
                    onToggle(!node.isExpand, holder)
                }
                return false
            }

            override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                val dirViewHolder = holder as FatherNodeBinder.ViewHolder
                dirViewHolder.ivArrow.isSelected = isExpand
            }
        })
        mBind.rvList.adapter = mAdapter
    }

    //循环遍历添加节点
    fun addFather(subnetInfo: SubnetInfo): TreeNode {
        // Builds the subtree for one SubnetInfo. For example, with version 2, oltId 7 and children
        // A (deviceType 100, id 7) and B (deviceType 1), the node gets leaf A, which becomes the
        // preselection, followed by B's recursive subtree.
        val tmp = TreeNode(FatherBean(subnetInfo))

        // Above version 1, a child with deviceType 100 becomes a leaf built from its own fields,
        // and any other child is expanded recursively. At version 1 or lower, every child is
        // recursed into.
        if (subnetInfo.children != null && subnetInfo.children!!.isNotEmpty()) {
            subnetInfo.children!!.forEach {
                if (mVersion > 1) {
                    if (it.deviceType == 100) {
                        val olt = OltInfo(
                            it.description, it.id, it.parentId, it.deviceType, it.name
                        )
                        tmp.addChild(TreeNode(ChildBean(olt)))
                        if (mOltId == it.id) {
                            mChild.mChildTab = olt
                        }
                    } else {
                        tmp.addChild(addFather(it))
                    }
                } else {
                    tmp.addChild(addFather(it))
                }
            }
        }
        // Olts whose type is not physical are added as leaves after the subtrees. Each match
        // overwrites mChildTab, so the last OLT whose id equals mOltId wins.
        if (subnetInfo.olts != null && subnetInfo.olts!!.isNotEmpty()) {
            subnetInfo.olts!!.forEach {
                if (it.type != "physical") {
                    tmp.addChild(TreeNode(ChildBean(it)))
                    if (mOltId == it.id) {
                        mChild.mChildTab = it
                    }
                }
            }
        }
        return tmp
    }

    override fun setItemOnClickListener(any: Any?) {
        // Redraws the whole tree whenever ChildNodeBinder calls back, so a changed selection shows
        // on every row. It requires initData to have set mAdapter.
        mAdapter!!.notifyDataSetChanged()
    }

}
