/*
 * Provides an event search screen that keeps a saved history of recent keywords and shows results
 * in an embedded EventListFra. initView loads the history from storage as JSON, shows it in a flow
 * layout and adds the fragment. A search can start from the return button, the keyboard action or
 * a history item. Each search updates and saves the history, switches the screen into search state
 * and passes the keyword to the fragment. Back and the delete icon leave search state, clear the
 * text and bring back the history view.
 */
package com.obvavan.cms.ui.alarm.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.databinding.AllActSearchBinding
import com.obvavan.cms.ui.alarm.fragment.EventListFra
import com.obvavan.cms.ui.alarm.vm.AlarmVm
import com.obvavan.cms.ui.all.adapter.SearchHistoryAda
import com.david.common.manager.FlowLayoutManager
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvList
import com.david.common.widget.view.MyEditText
import com.google.gson.reflect.TypeToken

/**
 * 搜索页面
 * */
class EventSearchAct : BaseActivity<AlarmVm, AllActSearchBinding>(), AppCallback.ItemOnClickListener {
    /**
     * Storage key under which getMvS reads the keyword history and putMvList writes it.
     */
    var mKeyList: String = "eventSearchRecord"
    var mEventListFra: EventListFra? = null

    var mKeyWord: String = "" // 关键字
    var mIsSearch: Boolean = false//是否搜索状态

    /**
     * The history adapter holds this same list, so changes made here appear after
     * notifyDataSetChanged; this activity receives its item clicks.
     */
    val mSearchData = arrayListOf<String>() // 本地数据
    var mHistoryAdapter = SearchHistoryAda(mSearchData, this)


    override fun initView(savedInstanceState: Bundle?) {
        mBind.etSearch.setHint(getString(R.string.int_search_for_events))
        val mvS = getMvS(mKeyList)
        val type = TypeToken.getParameterized(ArrayList::class.java, String::class.java).type
        // Missing or malformed stored JSON gives an empty history instead of an error.
        val fromJson: ArrayList<String>? = try {
            getGson().fromJson(mvS, type)
        } catch (e: Exception) {
            null
        }
        mSearchData.addAll(fromJson ?: arrayListOf())
        mBind.rvRecord.layoutManager = FlowLayoutManager()
        mBind.rvRecord.adapter = mHistoryAdapter
        if (mSearchData.size > 0) mBind.clLayout.visibility = View.VISIBLE

        initFra()
    }

    private fun initFra() {
        // The fragment is created with true and placed in flList; it receives each keyword through
        // setKeyWord.
        mEventListFra = EventListFra.newInstance(true)
        mEventListFra?.let {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.flList, mEventListFra!!)
                    .commit()
        }
    }

    override fun onBindViewClick() {
        mBind.ivBack.setOnClickListener {
            if (mIsSearch) exitSearch() else finish()
        }
        mBind.tvReturn.setOnClickListener {
            startSearch()
        }
        mBind.ivDelete.setOnClickListener {
            exitSearch()
        }
        mBind.ivEmpty.setOnClickListener {
            mSearchData.clear()
            putMvList(mKeyList, mSearchData)
            mBind.clLayout.visibility = View.GONE

        }

        mBind.ivFiltrate.setOnClickListener {
            startActivity(
                Intent(this, EventFiltrateAct::class.java)
                    .putExtra("isSearch", true)
            )
        }
        // The listener returns true, consuming the action, only for action id 3, which is also the
        // only case that starts a search.
        mBind.etSearch.setOnEditorActionListener { _, actionId, event ->
            "actionId==$actionId    event==$event".logI("setOnEditorActionListener")
            if (actionId == 3) startSearch()
            actionId == 3
        }
        mBind.etSearch.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                mBind.ivDelete.visibility = if (size == 0) View.GONE else View.VISIBLE
            }

            override fun isHasFocus(isHasFocus: Boolean) {
            }
        })

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (KeyEvent.KEYCODE_BACK == keyCode && mIsSearch) {
            exitSearch()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun exitSearch() {
        mBind.etSearch.setEditText("")
        switchState(false)
    }

    private fun switchState(isSearch: Boolean) {
        mIsSearch = isSearch
        // The history panel is only toggled when history exists, so an empty history stays hidden
        // in both states.
        if (mSearchData.size > 0) mBind.clLayout.visibility = if (isSearch) View.GONE else View.VISIBLE
        mBind.tvReturn.visibility = if (isSearch) View.GONE else View.VISIBLE
        mBind.flList.visibility = if (isSearch) View.VISIBLE else View.GONE
        mBind.ivFiltrate.visibility = if (isSearch) View.VISIBLE else View.GONE
    }

    private fun startSearch() {
        hideSoftKeyboard()
        mKeyWord = mBind.etSearch.getEditText()
        if (mKeyWord.isEmpty()) return
        // 本地关键字数据处理
        if (mSearchData.contains(mKeyWord)) mSearchData.removeAt(mSearchData.indexOf(mKeyWord))
        if (mSearchData.size >= 10) mSearchData.removeAt(mSearchData.size - 1)
        mSearchData.add(0, mKeyWord)
        if (mSearchData.size > 0) putMvList(mKeyList, mSearchData)

        mHistoryAdapter.notifyDataSetChanged()
        switchState(true)
        mEventListFra?.setKeyWord(mKeyWord)
    }

    /**
     * A tapped history entry is copied into the search box and searched the same way as typed
     * text.
     */
    override fun setItemOnClickListener(str: Any?) {
        mBind.etSearch.setEditText(str as String? ?: "")
        startSearch()
    }


    override fun showToolBar(): Boolean {
        return false
    }
}
