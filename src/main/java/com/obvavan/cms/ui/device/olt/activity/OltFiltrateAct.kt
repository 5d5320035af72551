/*
 * Shows the OLT device filter screen: online and offline state chips in a two-column grid, plus a
 * group tree and a subnet tree. The checked IDs for each tree live in the selection lists of the
 * shared node binders. On start it restores the last saved filter from local storage, draws both
 * trees from the cached grouping JSON, then requests fresh grouping data, which is cached again
 * and rebuilds the trees. Confirming copies the selections into a DeviceFiltrateData, saves it
 * under a key that depends on the isSearch extra, posts that key on EventBus and closes. The CMS
 * version decides whether subnet selections map to neIds or to regionIds and oltIds.
 */
package com.obvavan.cms.ui.device.olt.activity

import android.os.Bundle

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
import com.obvavan.cms.ui.device.olt.vm.OltListVm
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvBean
import com.david.common.mvvm.ext.putMvS
import com.david.common.mvvm.ext.grid
import com.david.common.mvvm.ext.vertical
import com.david.common.widget.treeview.TreeNode
import com.david.common.widget.treeview.TreeViewAdapter
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * @describe：设备管理 OLT 筛选项
 */
class OltFiltrateAct : BaseActivity<OltListVm, AllActFiltrateBinding>() {

    /**
     * Read once in initView. Values above 1 switch the subnet tree to topology data and also merge
     * both subnet levels into neIds; otherwise region data is used. Both keep regionIds and oltIds.
     */
    private var mCmsVersion = 0
    private var mGroupAdapter: TreeViewAdapter? = null
    private var mSubnetAdapter: TreeViewAdapter? = null

    /**
     * Storage key for the saved filter and the EventBus payload. initView overwrites this default
     * with "olt_filtrate_" plus the isSearch extra, so it becomes "olt_filtrate_false" when the
     * extra is absent and the two modes keep separate filters.
     */
    private var mKeyData = "olt_filtrate_true"

    private val mGroupNodes = ArrayList<TreeNode>()
    /**
     * The binder's mSelectedList is where checked group IDs are kept: initData fills it, the node
     * listener and reset change it, and btOk reads it.
     */
    private val mGroupNode = FiltrateGroupNode()
    private val mSubnetNodes = ArrayList<TreeNode>()
    /**
     * Father and child binders each keep their own selected-ID list. Under version 1 the father
     * list means region IDs and the child list means OLT IDs.
     */
    private val mSubnetChildNode = FiltrateSubnetChild()
    private val mSubnetFatherNode = FiltrateSubnetFather()

    private val mStateData = ArrayList<String>()
    /**
     * Built around mStateData while that list is still empty; initData adds the two state labels
     * later, and the adapter's conditionData holds the chosen label.
     */
    private var mStateAdapter = FiltrateConditionAda(mStateData, true)

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(
            getString(R.string.filtrate_title)
        ) {
            finish()
        }
        mCmsVersion = UserUtil.getCmsVersion()
        //筛选状态列表
        mBind.rvState.grid(2)
        //分组筛选列表
        mBind.rvGroup.vertical()
        //子网筛选列表
        mBind.rvSubnet.vertical()
        //缓存键按是否搜索区分
        mKeyData = "olt_filtrate_" + intent.getBooleanExtra("isSearch", false)
        //设置 RecyclerView 的分割线
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The dashed drawable is force-unwrapped, so a missing resource throws here. One
        // decoration object is added to both tree lists.
        val drawable = ContextCompat.getDrawable(this, R.drawable.shape_line_divider_dash)
        itemDecoration.setDrawable(drawable!!)
        mBind.rvGroup.addItemDecoration(itemDecoration)
        mBind.rvSubnet.addItemDecoration(itemDecoration)
        // Runs last because it needs mCmsVersion and mKeyData, both set above.
        initData()
    }

    override fun onBindViewClick() {
        //重置
        mBind.btReset.setOnClickListener {
            // Only the selections are cleared; the tree nodes and state labels stay, so a redraw
            // shows everything unchecked.
            mStateAdapter.conditionData.clear()
            mStateAdapter.notifyDataSetChanged()
            mGroupNode.mSelectedList.clear()
            mSubnetFatherNode.mSelectedList.clear()
            mSubnetChildNode.mSelectedList.clear()
            mGroupAdapter?.notifyDataSetChanged()
            mSubnetAdapter?.notifyDataSetChanged()
            // Saving an empty DeviceFiltrateData means the next opening restores nothing. No event
            // is posted and the screen stays open.
            putMvBean(mKeyData, DeviceFiltrateData())
        }
        //确定
        mBind.btOk.setOnClickListener {
            //状态
            val filtrate = DeviceFiltrateData()
            if (mStateAdapter.conditionData.isNotEmpty()) {
                // Each label in conditionData overwrites the previous one, so only the last
                // becomes the state.
                mStateAdapter.conditionData.forEach {
                    filtrate.setState(it)
                }
            }
            //分组
            val mGroupList = mGroupNode.mSelectedList
            // Empty selections become null instead of an empty list, and initData treats null as
            // nothing selected.
            filtrate.groupIds = if (mGroupList.isEmpty()) null else mGroupList
            //子网
            if (mCmsVersion > 1) {
                // Example: father list [r1] and child list [o1, o2] give neIds [r1, o1, o2], with
                // the two tree levels no longer told apart.
                val mSubnetList = ArrayList<String>()
                mSubnetList.addAll(mSubnetFatherNode.mSelectedList)
                mSubnetList.addAll(mSubnetChildNode.mSelectedList)
                filtrate.neIds = if (mSubnetList.isEmpty()) null else mSubnetList
            }
            // For every version the two tree levels are also kept apart, so initData can check
            // each again: father selections become regionIds and child selections become oltIds.
            filtrate.regionIds =
                if (mSubnetFatherNode.mSelectedList.isEmpty()) null else mSubnetFatherNode.mSelectedList
            filtrate.oltIds =
                if (mSubnetChildNode.mSelectedList.isEmpty()) null else mSubnetChildNode.mSelectedList
            putMvBean(mKeyData, filtrate)
            // The event carries only the key; the filter itself travels through storage, written
            // just above.
            EventBus.getDefault().post(
                EventBusData(
                    mKeyData
                )
            )
            finish()
        }
        //分组筛选
        mGroupNode.setNodesListener(object : FiltrateGroupNode.NodesCallbackListener {
            override fun getNodesState(checked: Boolean, data: GroupInfo) {
                // Hands the toggled group and the shared selection list to setGroupChildState,
                // then redraws the whole tree so every row matches the list.
                setGroupChildState(checked, data, mGroupNode.mSelectedList)
                mGroupAdapter?.notifyDataSetChanged()
            }
        })
        //子网筛选
        mSubnetFatherNode.setNodesListener(object : FiltrateSubnetFather.NodesCallbackListener {
            override fun getNodesState(checked: Boolean, data: SubnetInfo) {
                // Both subnet lists are passed, because checking a father row can affect the child
                // selections too. Only the father binder has a listener set here.
                setSubnetChildState(
                    checked,
                    data,
                    mSubnetFatherNode.mSelectedList,
                    mSubnetChildNode.mSelectedList
                )
                mSubnetAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //分组树状
        mViewModel.devicesGroupData.observe(this) {
            logI(it, "devicesGroupData")
            //缓存
            putMvS("GroupingData", it!!)
            //处理数据
            setGroupingData(it)
        }
    }

    /**
     * 初始数据
     */
    private fun initData() {
        //获取缓存数据
        val mCacheData = getMvS("GroupingData")
        // An empty cache string is skipped. Otherwise the trees appear from the last stored
        // response before the request at the end of this method returns.
        if (mCacheData.isNotEmpty()) {
            setGroupingData(mCacheData)
        }
        //状态
        val data = getMvS(mKeyData).let {
            if (it.isNotEmpty()) {
                val filtrateType = TypeToken.getParameterized(DeviceFiltrateData::class.java).type
                // A malformed saved string is caught and handled like no saved filter, falling
                // back to an empty DeviceFiltrateData.
                try {
                    getGson().fromJson<DeviceFiltrateData>(it, filtrateType)
                } catch (e: Exception) {
                    null
                }
            } else null
        } ?: DeviceFiltrateData()
        // The labels are added in a fixed order, online first, and they fill the two-column grid.
        mStateData.add(getString(R.string.filtrate_state_online))
        mStateData.add(getString(R.string.filtrate_state_offline))
        // A saved state is stored as label text and preselects the chip only when it is non-empty.
        if (!data.runningState.isNullOrEmpty()) {
            mStateAdapter.conditionData.clear()
            mStateAdapter.conditionData.add(data.getState()!!)
        }
        //分组
        mGroupNode.mSelectedList.clear()
        if (data.groupIds != null) {
            mGroupNode.mSelectedList.addAll(data.groupIds!!)
        }
        //子网
        mSubnetFatherNode.mSelectedList.clear()
        // Whatever the version, the saved regionIds go into the father list and oltIds into the
        // child list.
        if (data.regionIds != null) {
            mSubnetFatherNode.mSelectedList.addAll(data.regionIds!!)
        }
        mSubnetChildNode.mSelectedList.clear()
        if (data.oltIds != null) {
            mSubnetChildNode.mSelectedList.addAll(data.oltIds!!)
        }
        //列表赋值
        mBind.rvState.adapter = mStateAdapter
        //请求分组树状数据
        mViewModel.cmsDevicesGroup()
    }

    private fun setGroupingData(it: String) {
        //同步分组/子网筛选数据
        if (it.contains("group")) {
            val mData = JSONObject(it).optString("group")
            val dataType = TypeToken.getParameterized(GroupInfo::class.java).type
            val mGroup = try {
                getGson().fromJson<GroupInfo>(mData, dataType)
            } catch (e: Exception) {
                null
            }
            if (mGroup != null) {
                // The root node's name is replaced with the localized group title before the tree
                // is built.
                mGroup.name = getString(R.string.filtrate_group)
                initGroupData(mGroup)
            }
        }
        // The topology root keeps its own name, while the region root is renamed to the localized
        // subnet title.
        if (mCmsVersion > 1) {
            if (it.contains("topology")) {
                val mData = JSONObject(it).optString("topology")
                val dataType = TypeToken.getParameterized(SubnetInfo::class.java).type
                val mRegion = try {
                    getGson().fromJson<SubnetInfo>(mData, dataType)
                } catch (e: Exception) {
                    null
                }
                if (mRegion != null) {
                    initSubnetData(mRegion)
                }
            }
        } else {
            if (it.contains("region")) {
                val mData = JSONObject(it).optString("region")
                val dataType = TypeToken.getParameterized(SubnetInfo::class.java).type
                val mRegion =
                    try {
                        getGson().fromJson<SubnetInfo>(mData, dataType)
                    } catch (e: Exception) {
                        null
                    }
                if (mRegion != null) {
                    mRegion.name = getString(R.string.filtrate_subnet)
                    initSubnetData(mRegion)
                }
            }
        }
    }

    /**
     * 初始化分组树状
     */
    private fun initGroupData(data: GroupInfo) {
        // The list always holds a single root built by addGroup. The adapter is created once
        // around this same list, so later calls only clear, refill and notify.
        mGroupNodes.clear()
        mGroupNodes.add(data.addGroup())
        if (mGroupAdapter == null) {
            val nodeBinder = listOf(mGroupNode, mGroupNode)
            mGroupAdapter = TreeViewAdapter(mGroupNodes, nodeBinder).apply {
                setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
                    override fun onClick(node: TreeNode, holder: RecyclerView.ViewHolder): Boolean {
                        // Leaf rows skip the arrow update. For branch rows, the arrow's selected
                        // state is set to the opposite of the node's current isExpand flag.
                        // onClick returns false in every case.
                        if (!node.isLeaf) {
                            onToggle(!node.isExpand, holder)
                        }
                        return false
                    }

                    override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                        val mHolder = holder as FiltrateGroupNode.ViewHolder
                        mHolder.ivArrow.isSelected = isExpand
                    }
                })
            }
            mBind.rvGroup.adapter = mGroupAdapter
        } else {
            mGroupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 初始化子网树状
     */
    private fun initSubnetData(data: SubnetInfo) {
        // Same pattern as initGroupData: a single root from addSubnet, and an adapter that is
        // created once and reused.
        mSubnetNodes.clear()
        mSubnetNodes.add(data.addSubnet())
        if (mSubnetAdapter == null) {
            // The binder list holds the child binder first, then the father binder.
            val nodeBinder = listOf(mSubnetChildNode, mSubnetFatherNode)
            mSubnetAdapter = TreeViewAdapter(mSubnetNodes, nodeBinder).apply {
                setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
                    override fun onClick(node: TreeNode, holder: RecyclerView.ViewHolder): Boolean {
                        if (!node.isLeaf) {
                            onToggle(!node.isExpand, holder)
                        }
                        return false
                    }

                    override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                        // Only branch rows reach this cast from onClick, and the arrow of the
                        // father holder mirrors the expand state it is given.
                        val mHolder = holder as FiltrateSubnetFather.ViewHolder
                        mHolder.ivArrow.isSelected = isExpand
                    }
                })
            }
            mBind.rvSubnet.adapter = mSubnetAdapter
        } else {
            mSubnetAdapter?.notifyDataSetChanged()
        }
    }

}
