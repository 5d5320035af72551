/*
 * Shows the country names parsed from the stored CountryData JSON as an expandable list grouped
 * under letters A to Z, with a letter side bar kept in step with the list. initView builds the
 * adapter over the shared mGroup and mChild lists and fills them through initInfo, which also
 * records each letter's group index in mMapTab. Scrolling highlights the letter of the top visible
 * group, touching a letter scrolls to its group, and choosing a name posts it on EventBus under
 * the CountryData key and closes the screen.
 */
package com.obvavan.cms.ui.account.activity

import android.os.Bundle
import android.widget.AbsListView
import android.widget.ExpandableListView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.databinding.AccountActIndexListBinding
import com.obvavan.cms.ui.account.adapter.RegionAda
import com.obvavan.cms.ui.account.vm.AccountVm
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.utils.StringUtil
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

/**
 * Lists the stored countries grouped by initial letter, with a letter side bar.
 */
class RegionAct : BaseActivity<AccountVm, AccountActIndexListBinding>() {

    private var mAdapter: RegionAda? = null
    /**
     * Group letters in alphabet order; the adapter reads this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    private val mGroup = arrayListOf<String>()
    /**
     * Names for each group, at the same index as their letter in mGroup.
     */
    private val mChild = arrayListOf<ArrayList<String>>()
    /**
     * Letter to group index, used by the side bar to find the group to scroll to.
     */
    private val mMapTab = hashMapOf<String, Int>()
    /**
     * Grouping key from StringUtil.getSpells to the names that share it, in input order.
     */
    private val mMap = hashMapOf<String, ArrayList<String>>()

    private val mAlphabet = arrayOf(
        "A", "B", "C", "D", "E", "F", "G",
        "H", "I", "J", "K", "L", "M", "N",
        "O", "P", "Q", "R", "S", "T", "U",
        "V", "W", "X", "Y", "Z"
    )

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.account_mine_region).trim()) { finish() }
        mAdapter = RegionAda(this, mGroup, mChild)
        mBind.elvList.setAdapter(mAdapter)
        val content = getMvS("CountryData")
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // A malformed string throws and becomes null, so the screen falls back to an empty list
        // instead of crashing.
        val array = try {
            gson.fromJson<ArrayList<String>>(content, type)
        } catch (e: Exception) {
            null
        }
        initInfo(array ?: arrayListOf())
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Returning true consumes group clicks, so the groups expanded in initInfo cannot be
        // collapsed.
        mBind.elvList.setOnGroupClickListener { _, _, _, _ -> true }
        mBind.elvList.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // Turns the flat row index into a packed position; if the top row is a child, its
                // parent group is taken, so the side bar always shows a group letter.
                val first = mBind.elvList.getExpandableListPosition(firstVisibleItem)
                val index = ExpandableListView.getPackedPositionGroup(first)
                mAdapter?.let { ada->
                    if (ada.groupCount > 0) {
                        val tab = ada.getGroup(index) as String
                        mBind.ssbSideBar.setEchoOption(tab)
                    }
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            }
        })

        mBind.ssbSideBar.setOnLetterTouchedChangeListener { tab ->
            if (mMapTab.containsKey(tab)) {
                val index = mMapTab.getValue(tab)
                // Passes the group index stored for the touched letter; letters with no group are
                // ignored.
                mBind.elvList.scroll(index, 0)
            }
        }

        // The !! needs initView to have created the adapter before this runs.
        mAdapter!!.setOnChooseListener { name ->
            EventBus.getDefault().post(EventBusData("CountryData", name))
            finish()
        }
    }

    fun initInfo(array: ArrayList<String>) {
        // An empty list leaves the groups, the side bar and the old data unchanged.
        if (array.size > 0) {
            mMap.clear()
            mGroup.clear()
            mChild.clear()

            array.forEach {
                val spells = StringUtil.getSpells(it)
                // Names with a null key are dropped and never shown.
                if (spells != null) {
                    val value = mMap[spells] ?: arrayListOf()
                    value.add(it)
                    mMap[spells] = value
                }
            }
            // Keeps only keys equal to one of the 26 letters, in alphabet order; if the names give
            // keys C and A, the groups become A then C.
            val list = mAlphabet.intersect(mMap.keys).toList()
            mBind.ssbSideBar.setAlphabet(list)
            mGroup.addAll(list)
            mChild.addAll(mGroup.map { mMap.getValue(it) })

            // The adapter must see the new groups before expandGroup is called on their indices.
            mAdapter!!.notifyDataSetChanged()

            // For groups A, C this expands both and stores A to 0 and C to 1.
            var len = 0
            mGroup.forEach {
                mBind.elvList.expandGroup(len)
                mMapTab[it] = len
                len++
            }
        }
    }

}
