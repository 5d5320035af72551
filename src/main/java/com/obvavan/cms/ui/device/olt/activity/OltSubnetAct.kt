/*
 * Lets the user pick a node from a tree of domains, or from a device topology when the CMS version
 * is above 1, and assign the current OLT to it. initView chooses which tree to request. The JSON
 * reply is parsed into SubnetInfo and built recursively into TreeNodes, which TreeViewAdapter
 * displays. The selection lives in the shared FatherNodeBinder mFather. The confirm button reads
 * the selected item and sends it with the stored "oltId". On success the screen posts
 * "OltSubnetName" on EventBus and closes.
 */
package com.obvavan.cms.ui.device.olt.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.FatherBean
import com.obvavan.cms.data.model.SubnetInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.OpenActDomainLocationBinding
import com.obvavan.cms.ui.device.olt.vm.OltDetailsVm
import com.obvavan.cms.ui.open.onu.viewbinder.ChildNodeBinder
import com.obvavan.cms.ui.open.onu.viewbinder.FatherNodeBinder
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.mvvm.ext.vertical
import com.david.common.net.LoadStatusEntity
import com.david.common.utils.ToastUtils
import com.david.common.widget.treeview.TreeNode
import com.david.common.widget.treeview.TreeViewAdapter
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class OltSubnetAct : BaseActivity<OltDetailsVm, OpenActDomainLocationBinding>(), AppCallback.ItemOnClickListener {

    private val mFather = FatherNodeBinder(this)
    private val mNodes = arrayListOf<TreeNode>()
    private var mAdapter: TreeViewAdapter? = null
    /**
     * Read once in initView. A value above 1 selects the topology requests both for loading the
     * tree and for confirming.
     */
    private var mVersion = 0

    override fun initView(savedInstanceState: Bundle?) {
        mVersion = UserUtil.getCmsVersion()

        // 标题栏初始化
        mToolBar.initBack(if(mVersion > 1) getString(R.string.all_device_topology) else getString(R.string.ona_subnet),
            getString(R.string.all_confirm), onBack = { finish() })
        // The load request is started here, in the same branch that picks the title.
        mBind.tvTitle.text = if(mVersion > 1) {
            mViewModel.cmsDevicesTopology()
            getString(R.string.all_device_topology)
        } else {
            mViewModel.cmsDomainLocation()
            getString(R.string.ona_subnet)
        }
        mBind.rvList.vertical()
        mBind.rvList.addItemDecoration(DividerItemDecoration(this@OltSubnetAct,
            DividerItemDecoration.VERTICAL).also { it.setDrawable(ContextCompat.getDrawable(this@OltSubnetAct, R.drawable.divider_small)!!) })

        // Turns on selection in the parent binder, so rows can be chosen for confirm.
        mFather.mIsCanBeSelected = true
    }

    override fun onBindViewClick() {
        // 点击确定
        mToolBar.setOnRightListener {
            // Nothing happens if no item is selected. The loading dialog is shown only when a
            // request is actually sent, and it is dismissed on success or on error.
            mFather.mFatherTab?.let {
                showLoadingExt("")
                if(mVersion > 1) mViewModel.cmsTopologySubDevices(getMvS("oltId"), it.id)
                else mViewModel.cmsRegionOlt(getMvS("oltId"), it.id)
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // 域列表成功
        mViewModel.domainLocationData.observe(this@OltSubnetAct, {
            // Every emission adds another root to mNodes and builds a new adapter.
            initData(Gson().fromJson(it, SubnetInfo::class.java))
        })

        // 切换域成功
        mViewModel.regionOltData.observe(this@OltSubnetAct, {
            dismissLoadingExt()
            // The toast and the event post run off the main thread. Only finish is sent back to
            // the UI thread.
            doAsync {
                ToastUtils.toastOrImage(getString(R.string.setting_success), 2) // 切换域成功！
                EventBus.getDefault().post(EventBusData("OltSubnetName"))
                uiThread { finish() }
            }
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Dismissing here stops a failed confirm request from leaving the loading dialog on
        // screen.
        dismissLoadingExt()
    }

    fun initData(data: SubnetInfo) {
        mNodes.add(addTreeNode(data))
        mAdapter = TreeViewAdapter(mNodes, listOf(ChildNodeBinder(), mFather))
        mAdapter!!.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
            override fun onClick(node: TreeNode, holder: RecyclerView.ViewHolder): Boolean {
                // Clicking a parent row sets its arrow to the state it is about to take, which is
                // the opposite of its current expand flag.
                if(!node.isLeaf) onToggle(!node.isExpand, holder)
                return false
            }

            override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                (holder as FatherNodeBinder.ViewHolder).ivArrow.isSelected = isExpand
            }
        })
        mBind.rvList.adapter = mAdapter
    }

    /**
     * 递归添加nodes
     */
    fun addTreeNode(data: SubnetInfo): TreeNode {
        val fatherNode = TreeNode(FatherBean(data))
        // Null or empty children produce a leaf. Example: a root with two children, one of which
        // has a child of its own, builds four nodes three levels deep.
        if(data.children != null && data.children!!.isNotEmpty())
            data.children?.forEach { bean -> fatherNode.addChild(addTreeNode(bean)) }
        return fatherNode
    }

    /**
     * Redraws every row after a selection change so the previous selection mark updates. This
     * requires initData to have run first.
     */
    override fun setItemOnClickListener(`object`: Any?) { mAdapter!!.notifyDataSetChanged() }
}
