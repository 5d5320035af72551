/*
 * Runs the filter screen for the ONU device list. The filters are online or offline state, network
 * pass or out, device groups and a subnet or region tree. initView prepares the lists and calls
 * initData, which restores the last saved DeviceFiltrateData, draws any cached grouping JSON and
 * asks the view model for fresh grouping data. onRequestSuccess caches the returned JSON and
 * rebuilds both trees through setGroupingData. Tree selections live in the node binders'
 * mSelectedList fields. Confirm saves them under mKeyData and posts an EventBus event with that
 * key, while reset clears the screen and the saved copy.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.addGroup
import com.obvavan.cms.app.ext.addSubnet
import com.obvavan.cms.app.ext.setGroupChildState
import com.obvavan.cms.app.ext.setSubnetChildState
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.GroupInfo
import com.obvavan.cms.data.model.SubnetInfo
import com.obvavan.cms.data.model.send.DeviceFiltrateData
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.AllActFiltrateBinding
import com.obvavan.cms.ui.all.adapter.FiltrateConditionAda
import com.obvavan.cms.ui.all.viewbinder.FiltrateGroupNode
import com.obvavan.cms.ui.all.viewbinder.FiltrateSubnetChild
import com.obvavan.cms.ui.all.viewbinder.FiltrateSubnetFather
import com.obvavan.cms.ui.device.tr069.vm.OnuListVm
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvS
import com.david.common.mvvm.ext.putMvBean
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.grid
import com.david.common.mvvm.ext.vertical
import com.david.common.widget.treeview.TreeNode
import com.david.common.widget.treeview.TreeViewAdapter
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class TR069FiltrateAct : BaseActivity<OnuListVm, AllActFiltrateBinding>() {
    /**
     * Set from UserUtil in initView before initData runs; values above 1 use topology data, also
     * saved as neIds, otherwise region data; both are saved as regionIds plus oltIds.
     */
    private var mCmsVersion = 0
    private var mGroupAdapter: TreeViewAdapter? = null
    private var mSubnetAdapter: TreeViewAdapter? = null
    /**
     * initView replaces this default before any read, so the search and non-search screens keep
     * separate saved filters.
     */
    private var mKeyData = "onu_filtrate_true"

    private val mGroupNodes = ArrayList<TreeNode>()
    /**
     * The binders themselves hold the checked ids in mSelectedList, which restore, reset, confirm
     * and the check callbacks all read and write directly.
     */
    private val mGroupNode = FiltrateGroupNode()

    private val mSubnetNodes = ArrayList<TreeNode>()
    private val mSubnetChildNode = FiltrateSubnetChild()
    private val mSubnetFatherNode = FiltrateSubnetFather()

    private val stateData = ArrayList<String>()
    private val mInternetData = ArrayList<String>()
    private var mStateAdapter = FiltrateConditionAda(stateData, true)
    private var mInternetAdapter = FiltrateConditionAda(mInternetData, true)
    /**
     * The cached grouping is drawn first so trees can appear before the request returns; the saved
     * filter then fills the selection lists the trees render from.
     */
    private fun initData() {
        //查询分组数据
        getMvS("GroupingData").apply {
            if (length > 0) setGroupingData(this)
        }
        val tr069JsonStr = getMvS(mKeyData)
        // A missing or unparsable saved filter falls back to an empty DeviceFiltrateData, so the
        // screen opens with nothing selected instead of failing.
        val tr069Data: DeviceFiltrateData = (if (tr069JsonStr.isNotEmpty()) {
            try {
                gson.fromJson<DeviceFiltrateData>(
                    tr069JsonStr,
                    TypeToken.getParameterized(
                        DeviceFiltrateData::class.java
                    ).type
                )
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }) ?: DeviceFiltrateData()
        // The label order fixes the grid positions: online then offline, pass then out, two per
        // row.
        stateData.add(getString(R.string.common_online))
        stateData.add(getString(R.string.common_offline))
        mInternetData.add(getString(R.string.common_net_pass))
        mInternetData.add(getString(R.string.common_net_out))
        if (!tr069Data.runningState.isNullOrEmpty()) {
            mStateAdapter.conditionData.clear()
            mStateAdapter.conditionData.add(tr069Data.getState()!!)
        }
        tr069Data.deactive?.apply {
            mInternetAdapter.conditionData.clear()
            mInternetAdapter.conditionData.add(tr069Data.getActive()!!)
        }
        mGroupNode.mSelectedList.clear()
        tr069Data.groupIds?.apply { mGroupNode.mSelectedList.addAll(tr069Data.groupIds!!) }
        mSubnetFatherNode.mSelectedList.clear()
        // Confirm keeps the father and child selections apart in regionIds and oltIds for every
        // version.
        tr069Data.regionIds?.apply {
            mSubnetFatherNode.mSelectedList.addAll(
                tr069Data.regionIds!!
            )
        }
        mSubnetChildNode.mSelectedList.clear()
        tr069Data.oltIds?.apply { mSubnetChildNode.mSelectedList.addAll(tr069Data.oltIds!!) }
        mBind.rvState.adapter = mStateAdapter
        mBind.rvInternet.adapter = mInternetAdapter
        // The result is consumed in onRequestSuccess through getDevicesGroupData.
        mViewModel.cmsDevicesGroup()
    }

    /**
     * Expects a JSON object string; each subtree is parsed with Gson, and a Gson failure leaves
     * its info null so that tree is simply not rebuilt.
     */
    private fun setGroupingData(tr069JsonStr: String) {
        var groupInfo: GroupInfo? = null
        // This is a plain substring test on the whole text, not a key lookup.
        if (tr069JsonStr.contains("group")) {
            val groupJsonStr = JSONObject(tr069JsonStr).optString("group")//分组
            try {
                groupInfo = gson.fromJson(
                    groupJsonStr,
                    TypeToken.getParameterized(GroupInfo::class.java).type
                )
            } catch (e: Exception) {

            }
            groupInfo?.apply {
                // The root is renamed to the localized group label whatever name the data carries.
                name = getString(R.string.common_group)
                initGroupData(this)
            }
        }
        //地域结构
        if (mCmsVersion > 1) {
            if (tr069JsonStr.contains("topology")) {
                var subnetInfo: SubnetInfo? = null
                val subnetJsonStr =
                    JSONObject(tr069JsonStr).optString("topology")//拓扑结构
                try {
                    subnetInfo = gson.fromJson(
                        subnetJsonStr,
                        TypeToken.getParameterized(SubnetInfo::class.java).type
                    )
                } catch (e: Exception) {

                }
                // The topology root keeps its own name, unlike the region root, which is renamed
                // to the address label below.
                subnetInfo?.apply { initSubnetData(this) }
            }
        } else {
            if (tr069JsonStr.contains("region")) {
                var subnetInfo: SubnetInfo? = null
                val subnetJsonStr =
                    JSONObject(tr069JsonStr).optString("region")//地域拓扑结构
                try {
                    subnetInfo = gson.fromJson(
                        subnetJsonStr,
                        TypeToken.getParameterized(SubnetInfo::class.java).type
                    )
                } catch (e: Exception) {

                }
                subnetInfo?.apply {
                    name = getString(R.string.common_address)
                    initSubnetData(this)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.common_generic)) { finish() }
        mCmsVersion = UserUtil.getCmsVersion()
        mBind.tvInternet.visibility = View.VISIBLE
        mBind.rvInternet.visibility = View.VISIBLE
        mBind.rvState.grid(2)
        mBind.rvInternet.grid(2)
        mBind.rvGroup.vertical()
        mBind.rvSubnet.vertical()
        // Example: with isSearch true the key becomes "onu_filtrate_true", and without the extra
        // it becomes "onu_filtrate_false".
        mKeyData = "onu_filtrate_" + intent.getBooleanExtra("isSearch", false)//缓存key值
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.mipmap.line_in_24)!!)
        mBind.rvGroup.addItemDecoration(itemDecoration)
        // One decoration instance is shared by both tree lists.
        mBind.rvSubnet.addItemDecoration(itemDecoration)
        initData()
    }

    /**
     * Wires reset and confirm, plus the check callbacks that keep the selection lists in step with
     * the trees.
     */
    override fun onBindViewClick() {
        mBind.btReset.setOnClickListener {
            mStateAdapter.conditionData.clear()
            mStateAdapter.notifyDataSetChanged()
            mInternetAdapter.conditionData.clear()
            mInternetAdapter.notifyDataSetChanged()
            //分组
            mGroupNode.mSelectedList.clear()
            //地域
            mSubnetFatherNode.mSelectedList.clear()
            mSubnetChildNode.mSelectedList.clear()
            mGroupAdapter?.notifyDataSetChanged()
            mSubnetAdapter?.notifyDataSetChanged()
            // Reset saves an empty filter at once but posts no event and keeps the screen open.
            putMvBean(mKeyData, DeviceFiltrateData())
        }
        mBind.btOk.setOnClickListener {
            val tr069Data = DeviceFiltrateData()
            // Each element overwrites state, so the last one wins; for example ["Online"] gives
            // state "Online".
            if (mStateAdapter.conditionData.isNotEmpty()) {
                mStateAdapter.conditionData.forEach {
                    tr069Data.setState(it)
                }
            }
            if (mInternetAdapter.conditionData.isNotEmpty()) {
                mInternetAdapter.conditionData.forEach {
                    tr069Data.setActive(it)
                }
            }
            //分组
            tr069Data.groupIds =
                if (mGroupNode.mSelectedList.isEmpty()) null else mGroupNode.mSelectedList
            //地域
            if (mCmsVersion > 1) {
                // Father and child selections merge into one list; for example father [a] and
                // child [b] give neIds [a, b].
                val addressList = ArrayList<String>()
                addressList.addAll(mSubnetFatherNode.mSelectedList)
                addressList.addAll(mSubnetChildNode.mSelectedList)
                tr069Data.neIds = if (addressList.isEmpty()) null else addressList
            }
            // The split is kept for every version, so a reopened screen checks each level again.
            tr069Data.regionIds =
                if (mSubnetFatherNode.mSelectedList.isEmpty()) null else mSubnetFatherNode.mSelectedList
            tr069Data.oltIds =
                if (mSubnetChildNode.mSelectedList.isEmpty()) null else mSubnetChildNode.mSelectedList
            // Saving comes before the post, so a receiver that reads the key gets the new filter.
            putMvBean(mKeyData, tr069Data)
            EventBus.getDefault().post(EventBusData(mKeyData))
            finish()
        }
        // A check on a group row passes the flag, the row's GroupInfo and the selection list to
        // setGroupChildState, then redraws the whole tree so every row reflects the updated list.
        mGroupNode.setNodesListener(object : FiltrateGroupNode.NodesCallbackListener {
            override fun getNodesState(checked: Boolean, groupInfo: GroupInfo) {
                setGroupChildState(checked, groupInfo, mGroupNode.mSelectedList)
                mGroupAdapter?.notifyDataSetChanged()
            }
        })
        // Subnet checks update both the father and child selection lists in one call, then redraw
        // the subnet tree.
        mSubnetFatherNode.setNodesListener(object : FiltrateSubnetFather.NodesCallbackListener {
            override fun getNodesState(checked: Boolean, subnetInfo: SubnetInfo) {
                setSubnetChildState(
                    checked,
                    subnetInfo,
                    mSubnetFatherNode.mSelectedList,
                    mSubnetChildNode.mSelectedList
                )
                mSubnetAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //设备分组及地域
        mViewModel.devicesGroupData.observe(this) {
            logI(it, "devicesGroupData")
            putMvS("GroupingData", it!!)//缓存分组数据
            setGroupingData(it)
        }
    }

    //group分组
    private fun initGroupData(groupInfo: GroupInfo) {
        // The group tree has a single root built by addGroup; clearing first makes a rebuild
        // replace the old root instead of adding a second one.
        mGroupNodes.clear()
        addGroup(groupInfo).apply {
            mGroupNodes.add(this)
        }
        // The adapter is created once and keeps the mGroupNodes list, so later rebuilds (cache
        // first, then network) only need a refresh.
        if (mGroupAdapter == null) {
            //传入树形结构数据,并刷新
            mGroupAdapter =
                TreeViewAdapter(mGroupNodes, listOf(mGroupNode, mGroupNode))
            //设置折叠监听
            mGroupAdapter!!.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
                // For a non-leaf row the arrow is set to the state the node is about to take, the
                // opposite of its current isExpand.
                override fun onClick(node: TreeNode, holder: RecyclerView.ViewHolder): Boolean {
                    //非叶子节点时切换箭头状态
                    if (!node.isLeaf) {
                        onToggle(!node.isExpand, holder)
                    }
                    return false
                }

                override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                    // The cast assumes the row's holder was created by FiltrateGroupNode.
                    val dirViewHolder = holder as FiltrateGroupNode.ViewHolder
                    dirViewHolder.ivArrow.isSelected = isExpand
                }
            })
            mBind.rvGroup.adapter = mGroupAdapter
        } else {
            mGroupAdapter?.notifyDataSetChanged()
        }
    }

    //group地域
    private fun initSubnetData(subnetInfo: SubnetInfo) {
        // Mirrors initGroupData: one root from addSubnet, cleared before each rebuild, with the
        // adapter created on the first call and refreshed after that.
        mSubnetNodes.clear()
        addSubnet(subnetInfo).apply {
            mSubnetNodes.add(this)
        }
        if (mSubnetAdapter == null) {
            //传入树形结构数据,并刷新
            mSubnetAdapter = TreeViewAdapter(
                mSubnetNodes,
                listOf(mSubnetChildNode, mSubnetFatherNode)
            )
            //设置折叠监听
            mSubnetAdapter!!.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
                // Arrow handling matches the group tree: non-leaf rows flip to the opposite of
                // their current expand state.
                override fun onClick(node: TreeNode, holder: RecyclerView.ViewHolder): Boolean {
                    //非叶子节点时切换箭头状态
                    if (!node.isLeaf) {
                        onToggle(!node.isExpand, holder)
                    }
                    return false
                }

                override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                    // The cast assumes the holder comes from FiltrateSubnetFather, the binder for
                    // parent rows.
                    val dirViewHolder = holder as FiltrateSubnetFather.ViewHolder
                    dirViewHolder.ivArrow.isSelected = isExpand
                }
            })
            mBind.rvSubnet.adapter = mSubnetAdapter
        } else {
            mSubnetAdapter?.notifyDataSetChanged()
        }
    }
}
