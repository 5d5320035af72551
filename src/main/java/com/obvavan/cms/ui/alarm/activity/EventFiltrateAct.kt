/*
 * Lets the user pick alarm-event filter conditions (product class ONU/OLT, PON id, address group
 * and subnet) and saves them as an EventFiltrateData bean under a key that depends on the
 * "isSearch" intent extra. initView sets that key, then initData restores the saved selection and
 * a cached grouping JSON and asks AlarmVm for fresh group data; the PON id request is made in
 * initView. onRequestSuccess observes both results to rebuild the trees and to drop PON ids that
 * no longer exist. Selections live in each adapter's conditionData and in each tree node's
 * mSelectedList, and both reset and OK read them back. OK stores the bean, posts an EventBusData
 * carrying the key, and closes the screen.
 */
package com.obvavan.cms.ui.alarm.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.addGroup
import com.obvavan.cms.app.ext.addSubnet
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.setSubnetChildState
import com.obvavan.cms.app.ext.setGroupChildState
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.GroupInfo
import com.obvavan.cms.data.model.SubnetInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.model.send.EventFiltrateData
import com.obvavan.cms.databinding.AlarmActFiltrateBinding
import com.obvavan.cms.ui.alarm.vm.AlarmVm
import com.obvavan.cms.ui.all.adapter.FiltrateConditionAda
import com.obvavan.cms.ui.all.viewbinder.FiltrateGroupNode
import com.obvavan.cms.ui.all.viewbinder.FiltrateSubnetChild
import com.obvavan.cms.ui.all.viewbinder.FiltrateSubnetFather
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.grid
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvBean
import com.david.common.mvvm.ext.putMvS
import com.david.common.mvvm.ext.vertical
import com.david.common.widget.treeview.TreeNode
import com.david.common.widget.treeview.TreeViewAdapter
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Desc   :   事件过滤条件
 */
class EventFiltrateAct : BaseActivity<AlarmVm, AlarmActFiltrateBinding>() {

    /**
     * Placeholder only: initView replaces it before initData reads or writes anything under this
     * key.
     */
    private var mKeyData: String = "event_filtrate_true"

    //--------------------------------------tree数据源----------------------------------------
    //分组地址、子网
    private var mGroupAdapter: TreeViewAdapter? = null
    /**
     * Each tree list holds exactly one root node, and it is cleared and refilled whenever new
     * grouping data arrives.
     */
    private val mGroupNodes = ArrayList<TreeNode>()
    /**
     * The node binders own the mSelectedList collections that record checked ids, so selection
     * state outlives adapter refreshes.
     */
    private val mGroupNode = FiltrateGroupNode()
    private var mSubnetAdapter: TreeViewAdapter? = null
    private val mSubnetNodes = ArrayList<TreeNode>()
    private val mSubnetChildNode = FiltrateSubnetChild()
    private val mSubnetFatherNode = FiltrateSubnetFather()

    //--------------------------------------adapter数据源----------------------------------------
    private var mCmsVersion: Int = 0
    /**
     * The adapters below wrap these same list objects, so filling the lists later and calling
     * notify updates the grid without a new adapter.
     */
    private val mTypeData = ArrayList<String>()
    private val mPonIdData = ArrayList<String>()
    private var mTypeAdapter = FiltrateConditionAda(mTypeData)
    private var mPonIdAdapter = FiltrateConditionAda(mPonIdData)

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.search_condition)) {
            finish()
        }
        mCmsVersion = UserUtil.getCmsVersion()
        mBind.rvType.grid(2)
        mBind.rvPonId.grid(2)
        mBind.rvGroup.vertical()
        mBind.rvSubnet.vertical()
        mBind.tvLevel.visibility = View.GONE
        mBind.rvLevel.visibility = View.GONE
        // Gives "event_filtrate_true" for search mode and "event_filtrate_false" otherwise, so the
        // two callers keep separate saved filters.
        mKeyData = "event_filtrate_" + intent.getBooleanExtra("isSearch", false)
        // A single decoration instance is shared by the group and subnet lists.
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.divider_all)
        dividerItemDecoration.setDrawable(drawable!!)
        mBind.rvGroup.addItemDecoration(dividerItemDecoration)
        mBind.rvSubnet.addItemDecoration(dividerItemDecoration)
        // The PON id result is handled by the observer registered in onRequestSuccess.
        mViewModel.cmsAlarmPonIds()
        // Must run after mKeyData is set, because it restores the saved selection by that key.
        initData()
    }

    override fun onBindViewClick() {
        mBind.btReset.setOnClickListener {
            mTypeAdapter.conditionData.clear()
            mPonIdAdapter.conditionData.clear()
            mTypeAdapter.notifyDataSetChanged()
            mPonIdAdapter.notifyDataSetChanged()
            mGroupNode.mSelectedList.clear()
            mSubnetFatherNode.mSelectedList.clear()
            mSubnetChildNode.mSelectedList.clear()
            mGroupAdapter?.notifyDataSetChanged()
            mSubnetAdapter?.notifyDataSetChanged()
            // Reset also persists an empty bean at once, but it neither posts an event nor closes
            // the screen.
            putMvBean(mKeyData, EventFiltrateData())
        }

        mBind.btOk.setOnClickListener {
            val data = EventFiltrateData()
            if (mTypeAdapter.conditionData.size > 0) {
                // The loop leaves the last item in conditionData as the value, so with one
                // selection that item is stored.
                for (item in mTypeAdapter.conditionData) {
                    data.productClass = item
                }
            } else {
                data.productClass = ""
            }
            if (mPonIdAdapter.conditionData.size > 0) {
                for (item in mPonIdAdapter.conditionData) {
                    data.ponId = item
                }
            } else {
                data.ponId = ""
            }
            // An empty selection is stored as null rather than an empty list, and initData's ?.let
            // skips null on restore.
            data.groupIds = if (mGroupNode.mSelectedList.isEmpty()) null else mGroupNode.mSelectedList
            // mCmsVersion decides the id layout the list sends: above 1, parent and child selections
            // merge into neIds. The split into regionIds and oltIds is kept either way, so a reopened
            // screen checks each id in its own list.
            if (mCmsVersion > 1) {
                val newList: ArrayList<String> = java.util.ArrayList()
                newList.addAll(mSubnetFatherNode.mSelectedList)
                newList.addAll(mSubnetChildNode.mSelectedList)
                data.neIds = if (newList.isEmpty()) null else newList
            }
            data.regionIds = if (mSubnetFatherNode.mSelectedList.isEmpty()) null else mSubnetFatherNode.mSelectedList
            data.oltIds = if (mSubnetChildNode.mSelectedList.isEmpty()) null else mSubnetChildNode.mSelectedList
            putMvBean(mKeyData, data)
            // Posted after putMvBean, so a receiver that reads this key gets the new bean.
            EventBus.getDefault().post(EventBusData(mKeyData))
            finish()
        }

        //----------------------------------树型结构 点击事件、切换图标的实现-----------------------------------------------------
        mGroupNode.setNodesListener(object : FiltrateGroupNode.NodesCallbackListener {
            override fun getNodesState(isSelected: Boolean, groupInfo: GroupInfo) {
                // Passes the toggled group and the shared selected list to setGroupChildState,
                // then redraws so child check states follow.
                setGroupChildState(isSelected, groupInfo, mGroupNode.mSelectedList)
                mGroupAdapter?.notifyDataSetChanged()
            }
        })
        mSubnetFatherNode.setNodesListener(object : FiltrateSubnetFather.NodesCallbackListener {
            override fun getNodesState(isSelected: Boolean, subnetInfo: SubnetInfo) {
                // Subnet parents update both the father and child selected lists, because toggling
                // a parent affects its children.
                setSubnetChildState(
                    isSelected,
                    subnetInfo,
                    mSubnetFatherNode.mSelectedList,
                    mSubnetChildNode.mSelectedList
                )
                mSubnetAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Observers are registered here, so the results of cmsAlarmPonIds and cmsDevicesGroup are only
     * received after this callback runs.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.devicesGroupData.observe(this, {
            it.logI("devicesGroupData")
            // The raw JSON is cached under "GroupingData" so initData can draw the trees on the
            // next launch before the network answers.
            putMvS("GroupingData", it)
            setGroupingData(it)
        })
        // Expects a JSON object with a "ponIds" array and rebuilds mPonIdData from it element by
        // element.
        mViewModel.alarmPonIdsData.observe(this, {
            mPonIdData.clear()
            val data = JSONObject(it)
            val array = data.getJSONArray("ponIds")
            for (i in 0 until array.length()) {
                mPonIdData.add(array[i].toString())
            }
            if (mPonIdData.isNotEmpty()) {
                mBind.tvPonId.visibility = View.VISIBLE
                mBind.rvPonId.visibility = View.VISIBLE
                // Keeps only selected ids that still exist; for example a selection of "3" against
                // a new list ["1","2"] ends up empty.
                val newList: MutableList<String> = java.util.ArrayList()
                for (item in mPonIdAdapter.conditionData) {
                    if (!mPonIdData.contains(item)) {
                        continue
                    }
                    newList.add(item)
                }
                mPonIdAdapter.conditionData.clear()
                mPonIdAdapter.conditionData.addAll(newList)
                mPonIdAdapter.notifyDataSetChanged()
            } else {
                mBind.tvPonId.visibility = View.GONE
                mBind.rvPonId.visibility = View.GONE
                // With no PON ids the section is hidden and any restored selection is dropped, so
                // OK saves ponId as "".
                mPonIdAdapter.conditionData.clear()
            }
        })
    }

    private fun initData() {
        // Draws the trees from cached data first; cmsDevicesGroup at the end refreshes them.
        val s0 = getMvS("GroupingData")
        if (s0.isNotEmpty()) {
            setGroupingData(s0)
        }
        mTypeData.add("ONU")
        mTypeData.add("OLT")
        val s1 = getMvS(mKeyData)
        // A missing or unparsable saved string falls back to a default EventFiltrateData.
        val obj1: EventFiltrateData? = if (s1.isNotEmpty()) {
            val type = object : TypeToken<EventFiltrateData?>() {}.type
            try {
                getGson().fromJson(s1, type)
            } catch (e: Exception) {
                null
            }
        } else null
        val data = obj1 ?: EventFiltrateData()
        // Only a non-empty saved value replaces the adapter's selection, so a default bean leaves
        // it untouched.
        if (data.productClass.isNotEmpty()) {
            mTypeAdapter.conditionData.clear()
            mTypeAdapter.conditionData.add(data.productClass)
        }
        mBind.rvType.adapter = mTypeAdapter
        if (data.ponId.isNotEmpty()) {
            mPonIdAdapter.conditionData.clear()
            mPonIdAdapter.conditionData.add(data.ponId)
        }
        mBind.rvPonId.adapter = mPonIdAdapter


        // Cleared before adding so repeated restores do not duplicate ids.
        mGroupNode.mSelectedList.clear()
        data.groupIds?.let {
            mGroupNode.mSelectedList.addAll(it)
        }
        mSubnetFatherNode.mSelectedList.clear()
        // OK keeps the father and child split in regionIds and oltIds for every version.
        data.regionIds?.let {
            mSubnetFatherNode.mSelectedList.addAll(it)
        }
        mSubnetChildNode.mSelectedList.clear()
        data.oltIds?.let {
            mSubnetChildNode.mSelectedList.addAll(it)
        }
        mViewModel.cmsDevicesGroup()
    }

    /**
     *  分组 和 子网 数据更新
     */
    private fun setGroupingData(s: String) {
        // This is a substring test on the raw text before the JSON object is parsed for the
        // "group" key.
        if (s.contains("group")) {
            val data = JSONObject(s).optString("group")
            val type = object : TypeToken<GroupInfo?>() {}.type
            val group: GroupInfo? = try {
                getGson().fromJson(data, type)
            } catch (e: Exception) {
                null
            }
            group?.let {
                // The root's name is replaced with the localized group label before the tree is
                // built.
                it.name = getString(R.string.address_group)
                initGroupData(it)
            }
        }
        // Newer versions read the "topology" section and keep its own root name; older ones read
        // "region" and rename the root to the subnet label.
        if (mCmsVersion > 1) {
            if (s.contains("topology")) {
                val data = JSONObject(s).optString("topology")
                val type = object : TypeToken<SubnetInfo?>() {}.type
                val subnet: SubnetInfo? = try {
                    getGson().fromJson(data, type)
                } catch (e: Exception) {
                    null
                }
                subnet?.let {
                    initSubnetData(it)
                }
            }
        } else {
            if (s.contains("region")) {
                val data = JSONObject(s).optString("region")
                val type = object : TypeToken<SubnetInfo?>() {}.type
                val region: SubnetInfo? = try {
                    getGson().fromJson(data, type)
                } catch (e: Exception) {
                    null
                }
                region?.let {
                    it.name = getString(R.string.sub_net)
                    initSubnetData(it)
                }
            }
        }
    }

    /**
     * Rebuilds the group tree from one root produced by addGroup.
     */
    private fun initGroupData(data: GroupInfo) {
        mGroupNodes.clear()
        mGroupNodes.add(data.addGroup())
        // The adapter is created once; later calls refill the same mGroupNodes list and only
        // notify.
        if (mGroupAdapter == null) {
            mGroupAdapter = TreeViewAdapter(
                mGroupNodes, listOf(mGroupNode, mGroupNode)
                // 设置节点点击时，可以带来的点击和折叠功能
            )
            // 设置监听器
            mGroupAdapter?.setOnTreeNodeListener(object :
                    TreeViewAdapter.OnTreeNodeListener {
                // Only non-leaf nodes flip the arrow icon; leaves just fall through.
                override fun onClick(node: TreeNode, holder: RecyclerView.ViewHolder): Boolean {
                    // 判断是否有子元素
                    if (!node.isLeaf) {
                        // 点击时，切换状态
                        onToggle(!node.isExpand, holder)
                    }
                    // Returns false for every click.
                    return false
                }

                override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                    // The cast assumes the holder belongs to FiltrateGroupNode, which is the only
                    // binder passed to this adapter.
                    val viewHolder = holder as FiltrateGroupNode.ViewHolder
                    viewHolder.ivArrow.isSelected = isExpand //切换图标
                }
            })
            // 设置Adapter
            mBind.rvGroup.adapter = mGroupAdapter
        } else {
            mGroupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same build-once pattern as initGroupData, using addSubnet and separate binders for child and
     * father nodes.
     */
    private fun initSubnetData(data: SubnetInfo) {
        mSubnetNodes.clear()
        mSubnetNodes.add(data.addSubnet())
        if (mSubnetAdapter == null) {
            mSubnetAdapter = TreeViewAdapter(
                mSubnetNodes, listOf(mSubnetChildNode, mSubnetFatherNode)
                // 设置节点点击时，可以带来的点击和折叠功能
            )
            // 设置监听器
            mSubnetAdapter?.setOnTreeNodeListener(object :
                    TreeViewAdapter.OnTreeNodeListener {
                override fun onClick(node: TreeNode, holder: RecyclerView.ViewHolder): Boolean {
                    if (!node.isLeaf) {
                        onToggle(!node.isExpand, holder)
                    }
                    return false
                }

                override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                    // onToggle is reached only through onClick for non-leaf nodes, which are the
                    // ones this cast treats as FiltrateSubnetFather holders.
                    val viewHolder = holder as FiltrateSubnetFather.ViewHolder
                    viewHolder.ivArrow.isSelected = isExpand //切换图标
                }
            })
            // 设置Adapter
            mBind.rvSubnet.adapter = mSubnetAdapter
        } else {
            mSubnetAdapter?.notifyDataSetChanged()
        }
    }
}
