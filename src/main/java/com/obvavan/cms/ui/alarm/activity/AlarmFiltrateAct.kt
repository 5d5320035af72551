/*
 * Builds the alarm filter screen and saves the user's choices. It offers three grids (level,
 * product type, PON id) and two trees (device groups and subnets). initView derives a cache key
 * from the tab and search flag, and initData reloads any filter saved under that key. Cached group
 * data builds the trees at once, and the view model then fetches PON ids, level counts and fresh
 * group data. Observers registered in onRequestSuccess apply those results. The OK button stores
 * an AlarmFiltrateData under the key, posts that key on EventBus and closes. Reset stores an empty
 * filter under the same key.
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
import com.obvavan.cms.data.model.send.AlarmFiltrateData
import com.obvavan.cms.data.model.send.EventBusData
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
 * des：告警过滤条件
 */
class AlarmFiltrateAct : BaseActivity<AlarmVm, AlarmActFiltrateBinding>() {

    /**
     * Read once in initView; values above 1 switch the subnet tree to topology data and add
     * neIds, otherwise region data; both keep regionIds and oltIds.
     */
    var mCmsVersion: Int = 0
    var mGroupAdapter: TreeViewAdapter? = null
    var mSubnetAdapter: TreeViewAdapter? = null
    /**
     * 0 selects active alarms, any other value history alarms.
     */
    private var mTab: Int = 0
    /**
     * Replaced in initView before any read, so this initial value is never used as a key.
     */
    private var mKeyData: String = "filtrate_active_true"

    /**
     * Backing lists for the tree adapters; each holds at most one root and is rebuilt in place, so
     * the adapters keep the same list instance.
     */
    private val mGroupNodes: MutableList<TreeNode> = mutableListOf()
    /**
     * Selection lists live on these binder objects, so initData, reset and OK all read and write
     * the same lists the trees draw from.
     */
    private val mGroupNode = FiltrateGroupNode()

    private val mSubnetNodes: MutableList<TreeNode> = mutableListOf()
    private val mSubnetChildNode = FiltrateSubnetChild()
    private val mSubnetFatherNode = FiltrateSubnetFather()

    private val mLevelData: MutableList<String> = mutableListOf()
    private val mTypeData: MutableList<String> = mutableListOf()
    private val mPonIdData: MutableList<String> = mutableListOf()

    /**
     * Each adapter is constructed around the same list object that initData or the PON-id observer
     * later fills.
     */
    private var mLevelAdapter: FiltrateConditionAda = FiltrateConditionAda(mLevelData, false)
    private var mTypeAdapter: FiltrateConditionAda = FiltrateConditionAda(mTypeData)
    private var mPonIdAdapter: FiltrateConditionAda = FiltrateConditionAda(mPonIdData)

    override fun initView(savedInstanceState: Bundle?) {

        mToolBar.initBack(getString(R.string.alarm_record_filtrate)) { finish() }

        mCmsVersion = UserUtil.getCmsVersion()
        // 初始化级别
        mBind.rvLevel.grid(2)
        // 初始化类型
        mBind.rvType.grid(2)

        mBind.rvPonId.grid(2)

        // 初始化分组
        mBind.rvGroup.vertical()
        // 初始化子网
        mBind.rvSubnet.vertical()

        // Example: selectedTab 1 with isSearch false gives the key "alarm_filtrate_history_false";
        // active and history, searched and unsearched filters are cached separately.
        mTab = intent.getIntExtra("selectedTab", 0)
        mKeyData = "alarm_filtrate_${if (mTab == 0) "active_" else "history_"}${
            intent.getBooleanExtra(
                "isSearch",
                false
            )
        }"
        val dividerLine = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the divider drawable cannot be loaded.
        dividerLine.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycler_v_divider)!!)

        // The same decoration instance is added to both trees.
        mBind.rvGroup.addItemDecoration(dividerLine)
        mBind.rvSubnet.addItemDecoration(dividerLine)

        // 获取ponId
        mViewModel.cmsAlarmPonIds(if (mTab == 0) "activeAlarm" else "historyAlarm")

        // 获取数据以便初始化
        initData()
    }

    /**
     * Fills the option lists, restores saved selections, and then starts the statistics and group
     * requests.
     */
    fun initData() {
        // 获取缓存数据以便初始化分组信息
        val groupJson = getMvS("GroupingData")
        // Building from the cache first lets the trees appear before the network reply, which
        // later rebuilds them.
        if (groupJson.isNotEmpty()) {
            setGroupingData(groupJson)
        }
        // 获取过滤条件信息，如果没有则为空的数据类
        val filtrateData: AlarmFiltrateData =
            if (getMvS(mKeyData).isNotEmpty())
                // Malformed cached JSON, or a null parse result, falls back to an empty filter
                // instead of failing.
                runCatching {
                    getGson().fromJson<AlarmFiltrateData?>(
                        getMvS(mKeyData),
                        object : TypeToken<AlarmFiltrateData>() {}.type
                    )
                }.getOrNull() ?: AlarmFiltrateData()
            else AlarmFiltrateData()
        // 初始化过滤条件
        // 级别
        mLevelData.apply {
            // Insertion order here is the display order of the level grid.
            add(getString(R.string.alarm_critical))
            add(getString(R.string.alarm_major))
            add(getString(R.string.alarm_minor))
            add(getString(R.string.alarm_common))
        }
        // Saved levels replace the selection only when present; otherwise the adapter's current
        // selection is kept.
        if (filtrateData.alarmLevels.isNotEmpty()) {
            mLevelAdapter.conditionData.clear()
            mLevelAdapter.conditionData.addAll(filtrateData.getLevel())
        }
        mBind.rvLevel.adapter = mLevelAdapter

        // 类型
        mTypeData.apply {
            add("ONU")
            add("OLT")
        }
        // Only one product class is stored, so at most one type is restored.
        filtrateData.productClass.takeIf { !it.isNullOrEmpty() }?.let {
            mTypeAdapter.conditionData.clear()
            mTypeAdapter.conditionData.add(it)
        }
        mBind.rvType.adapter = mTypeAdapter

        filtrateData.ponId.takeIf { !it.isNullOrEmpty() }?.let {
            mPonIdAdapter.conditionData.clear()
            mPonIdAdapter.conditionData.add(it)
        }
        mBind.rvPonId.adapter = mPonIdAdapter
        ///////////分组 子网的选择初始化

        // 分组
        mGroupNode.mSelectedList.clear()
        filtrateData.groupIds.takeIf { !it.isNullOrEmpty() }?.let {
            mGroupNode.mSelectedList.addAll(it)
        }

        // 子网
        mSubnetFatherNode.mSelectedList.clear()
        // OK keeps the father and child selections apart in regionIds and oltIds for every version.
        filtrateData.regionIds.takeIf { !it.isNullOrEmpty() }?.let {
            mSubnetFatherNode.mSelectedList.addAll(it)
        }
        mSubnetChildNode.mSelectedList.clear()
        filtrateData.oltIds.takeIf { !it.isNullOrEmpty() }?.let {
            mSubnetChildNode.mSelectedList.addAll(it)
        }
        // 获取级别数量 active  history
        mViewModel.cmsAlarmStatistics(if (mTab == 0) "active" else "history")
        // 获取分组信息
        mViewModel.cmsDevicesGroup()
    }


    /**
     * 设置分组信息
     * @param groupJson 缓存或者从网络获取的分组信息
     */
    fun setGroupingData(groupJson: String) {
        // 设置分组信息
        if (groupJson.contains("group")) {
            // The substring test only gates parsing; optString gives "" if "group" is not a
            // top-level key, which parses to no tree.
            val groupStr = JSONObject(groupJson).optString("group")
            val groupInfo: GroupInfo? = runCatching {
                getGson().fromJson<GroupInfo?>(groupStr, object : TypeToken<GroupInfo>() {}.type)
            }.getOrNull()
            groupInfo?.let {
                // The root is relabelled with a localized title whatever name the server sent.
                groupInfo.name = getString(R.string.alarm_group)
                initGroupData(groupInfo)
            }
        }

        if (mCmsVersion > 1) {
            // 设置子网信息
            if (groupJson.contains("topology")) {
                val networkStr = JSONObject(groupJson).optString("topology")
                val networkInfo: SubnetInfo? = runCatching {
                    getGson().fromJson<SubnetInfo?>(networkStr, object : TypeToken<SubnetInfo>() {}.type)
                }.getOrNull()
                networkInfo?.let { initSubnetData(it) }
            }
        } else {
            // 设置子网信息
            if (groupJson.contains("region")) {
                val networkStr = JSONObject(groupJson).optString("region")

                val networkInfo: SubnetInfo? = runCatching {
                    getGson().fromJson<SubnetInfo?>(networkStr, object : TypeToken<SubnetInfo>() {}.type)
                }.getOrNull()
                networkInfo?.let {
                    networkInfo.name = getString(R.string.alarm_cabinet)
                    initSubnetData(networkInfo)
                }
            }
        }
    }


    /**
     * Reset clears the grids at once but clears tree selections only after each tree's adapter
     * exists. It also writes the empty filter immediately, so leaving without OK still keeps the
     * cleared state.
     */
    override fun onBindViewClick() {
        mBind.btReset.setOnClickListener {
            // 重置为空的数据
            mLevelAdapter.conditionData.clear()
            mTypeAdapter.conditionData.clear()
            mPonIdAdapter.conditionData.clear()
            mLevelAdapter.notifyDataSetChanged()
            mTypeAdapter.notifyDataSetChanged()
            mPonIdAdapter.notifyDataSetChanged()
            mGroupAdapter?.let {
                mGroupNode.mSelectedList.clear()
                mGroupAdapter?.notifyDataSetChanged()
            }
            mSubnetAdapter?.let {
                mSubnetFatherNode.mSelectedList.clear()
                mSubnetChildNode.mSelectedList.clear()
                mSubnetAdapter?.notifyDataSetChanged()
            }
            putMvBean(mKeyData, AlarmFiltrateData())
        }
        mBind.btOk.setOnClickListener {
            val fData = AlarmFiltrateData()
            fData.setLevel(mLevelAdapter.conditionData)

            // Every selected type is written in turn, so the last one wins. Example: ["ONU","OLT"]
            // stores "OLT".
            if (mTypeAdapter.conditionData.size > 0) {
                mTypeAdapter.conditionData.forEach {
                    fData.productClass = it
                }
            } else {
                fData.productClass = null
            }
            // Same last-wins rule as product class.
            if (mPonIdAdapter.conditionData.size > 0) {
                mPonIdAdapter.conditionData.forEach {
                    fData.ponId = it
                }
            } else {
                fData.ponId = null
            }

            // Empty selections are stored as null instead of an empty list.
            fData.groupIds = mGroupNode.mSelectedList.ifEmpty { null }

            if (mCmsVersion > 1) {
                // Parent and child selections are merged into one neIds list. Example: father
                // ["a"] and child ["b"] give ["a","b"].
                val neIdsList = arrayListOf<String>()
                neIdsList.addAll(mSubnetFatherNode.mSelectedList)
                neIdsList.addAll(mSubnetChildNode.mSelectedList)
                fData.neIds = neIdsList.ifEmpty { null }
            }
            // The split is kept for every version, so a reopened screen checks each level again.
            fData.regionIds = mSubnetFatherNode.mSelectedList.ifEmpty { null }
            fData.oltIds = mSubnetChildNode.mSelectedList.ifEmpty { null }

            fData.alarmType = if (mTab == 0) "active" else "history"
            putMvBean(mKeyData, fData)

            // The event carries the cache key, so subscribers can read the matching saved filter.
            EventBus.getDefault().post(EventBusData(mKeyData))

            finish()
        }
        mGroupNode.setNodesListener(object : FiltrateGroupNode.NodesCallbackListener {
            override fun getNodesState(state: Boolean, nodesInfo: GroupInfo) {
                // Passes the toggled node and the shared selection list to the extension, then
                // redraws so that changed rows refresh.
                setGroupChildState(state, nodesInfo, mGroupNode.mSelectedList)
                mGroupAdapter?.notifyDataSetChanged()
            }
        })

        mSubnetFatherNode.setNodesListener(object : FiltrateSubnetFather.NodesCallbackListener {
            override fun getNodesState(state: Boolean, nodesInfo: SubnetInfo) {
                // Both subnet selection lists are passed so the extension can update father and
                // child selections together.
                setSubnetChildState(
                    state,
                    nodesInfo,
                    mSubnetFatherNode.mSelectedList,
                    mSubnetChildNode.mSelectedList
                )
                mSubnetAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Observers are registered after the base class's handling. Each reply updates the cache or
     * the adapters directly.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.alarmStatisticsData.observe(this) {
            logI(it, "cmsAlarmStatistics")
            // Counts go to the level adapter, which was constructed without a count.
            mLevelAdapter.setAlarmCount(it.alarmCount)
        }
        mViewModel.devicesGroupData.observe(this) {
            logI(it, "devicesGroupData")
            // The fresh reply overwrites the cache that initData read, so the next opening starts
            // from it.
            putMvS("GroupingData", it)
            setGroupingData(it)
        }

        mViewModel.alarmPonIdsData.observe(this) {
            // Cleared and refilled in place because mPonIdAdapter was built around this same list.
            mPonIdData.clear()
            val obj = JSONObject(it)
            // Expects a top-level "ponIds" array; getJSONArray throws if it is absent.
            val ponIds = obj.getJSONArray("ponIds")
            for (i in 0 until ponIds.length()) {
                mPonIdData.add(ponIds.get(i).toString())
            }
            if (mPonIdData.isNotEmpty()) {
                mBind.tvPonId.visibility = View.VISIBLE
                mBind.rvPonId.visibility = View.VISIBLE
                // Keeps only selections still offered. Example: saved "1/1" with new ids
                // ["1/2","1/3"] leaves no selection.
                val retainedNames = mutableListOf<String>()
                for (name in mPonIdAdapter.conditionData) {
                    // 判断第二个列表是否包含当前元素
                    if (mPonIdData.contains(name)) {
                        retainedNames.add(name)
                    }
                }
                mPonIdAdapter.conditionData.clear()
                mPonIdAdapter.conditionData.addAll(retainedNames)
                mPonIdAdapter.notifyDataSetChanged()
            } else {
                // With no PON ids the section is hidden and its selection is dropped, so OK stores
                // a null ponId.
                mBind.tvPonId.visibility = View.GONE
                mBind.rvPonId.visibility = View.GONE
                mPonIdAdapter.conditionData.clear()
            }
        }
    }

    /**
     * Called twice in a normal opening, from the cache and from the network. The first call
     * creates the adapter and the second only refreshes it, because mGroupNodes is the same list
     * instance.
     */
    fun initGroupData(groupInfo: GroupInfo) {
        // 分组
        mGroupNodes.clear()
        mGroupNodes.add(addGroup(groupInfo))
        if (mGroupAdapter == null) {
            // The same binder is supplied for both levels, so every group row shares one view
            // holder type and one selection list.
            mGroupAdapter = TreeViewAdapter(mGroupNodes, listOf(mGroupNode, mGroupNode))
            mGroupAdapter!!.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
                override fun onClick(treeNode: TreeNode, holder: RecyclerView.ViewHolder): Boolean {
                    // 不是叶子节点，展开并改变箭头状态
                    if (!treeNode.isLeaf) {
                        // The arrow flips to the opposite of the node's current expanded state;
                        // leaves have no arrow to update.
                        onToggle(!treeNode.isExpand, holder)
                    }
                    return false
                }

                // The cast relies on every row of this tree coming from FiltrateGroupNode.
                override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                    (holder as FiltrateGroupNode.ViewHolder).ivArrow.isSelected = isExpand
                }
            })
            mBind.rvGroup.adapter = mGroupAdapter
        } else {
            mGroupAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Same lazy create-then-refresh pattern as initGroupData, using separate binders for child and
     * father rows.
     */
    fun initSubnetData(networkInfo: SubnetInfo) {
        mSubnetNodes.clear()
        mSubnetNodes.add(addSubnet(networkInfo))
        if (mSubnetAdapter == null) {
            mSubnetAdapter = TreeViewAdapter(
                mSubnetNodes, listOf(mSubnetChildNode, mSubnetFatherNode)
            )

            mSubnetAdapter!!.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
                override fun onClick(treeNode: TreeNode, holder: RecyclerView.ViewHolder): Boolean {
                    // 不是叶子节点，展开并改变箭头状态
                    if (!treeNode.isLeaf) {
                        onToggle(!treeNode.isExpand, holder)
                    }
                    return false
                }

                // onClick only calls this for non-leaf nodes, which the cast assumes are drawn by
                // FiltrateSubnetFather.
                override fun onToggle(isExpand: Boolean, holder: RecyclerView.ViewHolder) {
                    (holder as FiltrateSubnetFather.ViewHolder).ivArrow.isSelected = isExpand
                }
            })
            mBind.rvSubnet.adapter = mSubnetAdapter
        } else {
            mSubnetAdapter!!.notifyDataSetChanged()
        }
    }
}
