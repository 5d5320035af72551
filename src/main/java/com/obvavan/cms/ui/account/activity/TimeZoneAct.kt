/*
 * Shows a letter-grouped list of time zones that stays fully expanded, and returns the entry the
 * user picks. initView binds TimeZoneAda to the same mGroup and mChild lists this activity later
 * refills. It also starts the network request and first renders any cached list. onRequestSuccess
 * then replaces that list with fresh data and caches it again. initInfo is the only place that
 * rebuilds the groups, the side bar letters and mMapTab, so cached and fresh data render the same
 * way. A chosen entry is posted on EventBus under the key "TimeZoneData" and the screen closes.
 */
package com.obvavan.cms.ui.account.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.AbsListView
import android.widget.ExpandableListView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.data.model.TimeZoneInfo
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.AccountActIndexListBinding
import com.obvavan.cms.ui.account.adapter.TimeZoneAda
import com.obvavan.cms.ui.account.vm.AccountVm
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvList
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.utils.StringUtil
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.lang.reflect.Type

class TimeZoneAct : BaseActivity<AccountVm, AccountActIndexListBinding>() {

    private var mAdapter: TimeZoneAda? = null
    private var mGroup = ArrayList<String>()
    /**
     * Children per group, index-aligned with mGroup; both lists are shared by reference with the
     * adapter, so they are cleared and refilled in place rather than replaced.
     */
    private var mChild = ArrayList<ArrayList<TimeZoneInfo>>()
    /**
     * Maps a group letter to its group index, so the side bar can jump to that section.
     */
    private var mMapTab = HashMap<String, Int>()
    /**
     * Maps a group key to its entries; it is cleared and rebuilt on every initInfo call.
     */
    private var mMap = HashMap<String, ArrayList<TimeZoneInfo>>()

    /**
     * Decides both which group keys can appear and the order of the groups and side bar letters.
     */
    private val mAlphabet = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.str_time_zone).trim()) { finish() }
        mAdapter = TimeZoneAda(this, mGroup, mChild)
        mBind.elvList.setAdapter(mAdapter)

        mViewModel.cmsTimeZone()

        // Show the cached list until the request returns
        val timeJson = getMvS("TimeZoneData")
        val listType: Type = TypeToken.getParameterized(ArrayList::class.java, TimeZoneInfo::class.java).type
        var timeList: ArrayList<TimeZoneInfo>? = null
        // A missing or malformed cache is swallowed and treated as an empty list, which initInfo
        // ignores.
        try {
            timeList = gson.fromJson(timeJson, listType)
        } catch (ex: Exception) {}
        if (timeList == null) timeList = arrayListOf()
        initInfo(timeList)

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Returning true consumes group clicks, so the groups expanded by initInfo cannot be
        // collapsed.
        mBind.elvList.setOnGroupClickListener { _, _, _, _ ->
            return@setOnGroupClickListener true
        }
        mBind.elvList.setOnScrollListener(object: AbsListView.OnScrollListener {
            override fun onScroll(p0: AbsListView?, first: Int, vCount: Int, tCount: Int) {
                // Converts the first visible flat row to its group index, so the side bar
                // highlights the letter of the section at the top.
                val position = ExpandableListView.getPackedPositionGroup(mBind.elvList.getExpandableListPosition(first))
                mAdapter?.let { ad->
                    if (ad.groupCount > 0) {
                        val value = ad.getGroup(position) as String
                        mBind.ssbSideBar.setEchoOption(value)
                    }
                }
            }

            override fun onScrollStateChanged(p0: AbsListView?, p1: Int) {}

        })

        mBind.ssbSideBar.setOnLetterTouchedChangeListener {
            // Letters that have no group are ignored.
            if (mMapTab.containsKey(it))
                mBind.elvList.scroll(mMapTab.getValue(it), 0)
        }

        mAdapter!!.setOnChooseListener {
            EventBus.getDefault().post(EventBusData("TimeZoneData", it.toJsonStr()))
            finish()
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each key of the JSON object and its string value become one TimeZoneInfo; the list is
        // cached before rendering so the next launch can show it at once.
        mViewModel.timeZoneData.observe(this) { json ->
            "timeZoneData == $json".logI("onRequestSuccess")
            val data = ArrayList<TimeZoneInfo>()
            val obj = JSONObject(json)
            val keys = obj.keys()
            for (it in keys) {
                val value = obj.getString(it)
                data.add(TimeZoneInfo(it, value))
            }
            putMvList("TimeZoneData", data)

            initInfo(data)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initInfo(data: ArrayList<TimeZoneInfo>) {
        // Empty input leaves the current list untouched, so an empty cache never clears what is
        // shown.
        if (data.size > 0) {
            mMap.clear()
            mGroup.clear()
            mChild.clear()
            data.forEach {
                val groupKey = StringUtil.getSpells(it.country)
                // Entries whose key is null are left out of every group.
                if (groupKey != null) {
                    var value = mMap[groupKey]
                    if (value == null) value = arrayListOf()
                    value.add(it)
                    mMap[groupKey] = value
                }
            }
            val keys = mMap.keys
            // 交集
            val inter = mAlphabet.intersect(keys)
            mBind.ssbSideBar.setAlphabet(inter.toList())
            mGroup.addAll(inter)
            val chs = ArrayList<ArrayList<TimeZoneInfo>>(mGroup.size)
            mGroup.forEach {
                chs.add(mMap.getValue(it))
            }
            mChild.addAll(chs)
            // The adapter must see the new groups before expandGroup is called on their indexes.
            mAdapter!!.notifyDataSetChanged()
            var index = 0
            mGroup.forEach {
                mBind.elvList.expandGroup(index)
                // Continuing the example, mMapTab gets A mapped to 0 and C mapped to 1.
                mMapTab[it] = index
                index += 1
            }
        }

    }
}
