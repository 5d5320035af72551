/*
 * Alarm search screen with a saved keyword history. The selected tab chooses which stored history
 * list is loaded and written back, and how AlarmListFra is created. A keyword submitted from the
 * keyboard, the return button or a history chip goes through startSearch. startSearch updates the
 * history, switches the layout into results mode and passes the keyword to the fragment. mIsSearch
 * tracks that mode, so the back button and the back key first leave the results and only then
 * close the screen.
 */
package com.obvavan.cms.ui.alarm.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.databinding.AllActSearchBinding
import com.obvavan.cms.ui.alarm.fragment.AlarmListFra
import com.obvavan.cms.ui.alarm.vm.AlarmVm
import com.obvavan.cms.ui.all.adapter.SearchHistoryAda
import com.david.common.manager.FlowLayoutManager
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvList
import com.david.common.widget.view.MyEditText
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AlarmSearchAct : BaseActivity<AlarmVm, AllActSearchBinding>(), ItemOnClickListener {
    /**
     * Created once in initFra; startSearch hands each keyword to it.
     */
    private var mAlarmListFra: AlarmListFra? = null
    private var mIsSearch = false
    private var mTab = 0
    private var mKeyWord = ""
    /**
     * Storage key for the history; each tab keeps its own list.
     */
    private var mKeyList = "alarmSearchRecord_active"
    private val mSearchData: ArrayList<String> = arrayListOf()
    /**
     * The adapter holds this same list instance, so edits to mSearchData show after
     * notifyDataSetChanged. The activity itself receives chip clicks.
     */
    private var mHistoryAdapter: SearchHistoryAda = SearchHistoryAda(mSearchData, this)

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTab = intent.getIntExtra("selectedTab", 0)
        mKeyList = if (mTab == 0) "alarmSearchRecord_active" else "alarmSearchRecord_history"
        val value = getMvS(mKeyList); val mType: Type = TypeToken.getParameterized(ArrayList::class.java, String::class.java).type
        // A stored value that can't be parsed falls back to an empty history.
        val recordData = try {
            getGson().fromJson<ArrayList<String>>(value, mType)
        } catch (e: Exception) {
            null
        }
        mSearchData.apply {
            addAll(recordData ?: arrayListOf())
        }
        mBind.rvRecord.layoutManager = FlowLayoutManager()
        mBind.rvRecord.adapter = mHistoryAdapter
        // The history panel is shown only when there are entries.
        if (mSearchData.size > 0) mBind.clLayout.visibility = View.VISIBLE
        initFra()
    }

    fun initFra() {
        // Passes whether the first tab is selected, so the fragment matches the tab this screen
        // was opened from.
        mAlarmListFra = AlarmListFra.newInstance(true, mTab == 0)
        mAlarmListFra?.let {
            supportFragmentManager.beginTransaction().replace(R.id.frame_layout, it).commit()
        }
    }

    override fun onBindViewClick() {
        mBind.ivBack.setOnClickListener {
            if (mIsSearch) {
                exitSearch()
            } else {
                finish()
            }
        }
        mBind.tvReturn.setOnClickListener { startSearch() }
        mBind.ivDelete.setOnClickListener { exitSearch() }
        // Clearing also saves the empty list, so the history stays empty on the next visit.
        mBind.ivEmpty.setOnClickListener {
            mSearchData.clear()
            putMvList(mKeyList, mSearchData)
            mBind.clLayout.visibility = View.GONE
        }
        // The filter screen gets the same tab plus the isSearch flag.
        mBind.ivFiltrate.setOnClickListener { startActivity(Intent(this, AlarmFiltrateAct::class.java).putExtra("selectedTab", mTab).putExtra("isSearch", true)) }
        mBind.etSearch.setOnEditorActionListener { _, actionId, event ->
            logI("actionId==$actionId    event==$event", "setOnEditorActionListener")
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
            }
            // Returning true only for the search action consumes it; other IME actions keep their
            // default handling.
            return@setOnEditorActionListener actionId == EditorInfo.IME_ACTION_SEARCH
        }
        mBind.etSearch.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                // The clear button is visible only while the field has text.
                mBind.ivDelete.visibility = if (size == 0) View.GONE else View.VISIBLE
            }

            override fun isHasFocus(flag: Boolean) {}
        })
    }

    fun exitSearch() {
        mBind.etSearch.setEditText("")
        switchState(false)
    }

    /**
     * true shows the results list and the filter button and hides the return button; false does
     * the reverse. The history panel is toggled only when it has entries, so an empty history
     * stays hidden.
     */
    fun switchState(search: Boolean) {
        mIsSearch = search
        if (mSearchData.size > 0) mBind.clLayout.visibility = if (search) View.GONE else View.VISIBLE
        mBind.tvReturn.visibility = if (search) View.GONE else View.VISIBLE
        mBind.flList.visibility = if (search) View.VISIBLE else View.GONE
        mBind.ivFiltrate.visibility = if (search) View.VISIBLE else View.GONE
    }

    fun startSearch() {
        hideSoftKeyboard()
        mKeyWord = mBind.etSearch.getEditText()
        // An empty keyword leaves history and mode unchanged.
        if (mKeyWord.isEmpty()) return
        // Move the keyword to the front and keep at most 10 history entries
        if (mSearchData.contains(mKeyWord)) mSearchData.removeAt(mSearchData.indexOf(mKeyWord))
        // Example: with 10 entries and a new keyword, the last one is dropped and the new one goes
        // to index 0, keeping 10; with [b, a], searching "a" gives [a, b].
        if (mSearchData.size >= 10) mSearchData.removeAt(mSearchData.size - 1)
        mSearchData.add(0, mKeyWord)
        if (mSearchData.size > 0) putMvList(mKeyList, mSearchData)
        mHistoryAdapter.notifyDataSetChanged()
        switchState(true)
        mAlarmListFra?.setKeyWord(mKeyWord)
    }

    /**
     * Tapping a history chip fills the field and reruns the search, which moves that entry to the
     * front.
     */
    override fun setItemOnClickListener(value: Any?) {
        mBind.etSearch.setEditText(value as String? ?: "")
        startSearch()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (KeyEvent.KEYCODE_BACK == keyCode && mIsSearch) {
            exitSearch()
            // Returning false after exitSearch stops the back key from closing the activity while
            // results are shown.
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
