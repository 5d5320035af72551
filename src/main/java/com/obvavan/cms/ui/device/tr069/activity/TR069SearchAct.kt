/*
 * Search screen for ONUs that switches between a saved history of keywords and a results fragment.
 * initView loads the history from storage under "onuSearchRecord", and every change is written
 * back with putMvList. startSearch records the keyword, refreshes the history list, calls
 * switchState(true) and passes the keyword to OnuListFra. exitSearch and the back controls reverse
 * that with switchState(false), so the screen only finishes once it is out of search mode.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.monitor.AppCallback.ItemOnClickListener
import com.obvavan.cms.databinding.AllActSearchBinding
import com.obvavan.cms.ui.all.adapter.SearchHistoryAda
import com.obvavan.cms.ui.device.tr069.fragment.OnuListFra
import com.obvavan.cms.ui.open.onu.activity.ScanDeviceAct
import com.david.common.manager.FlowLayoutManager
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvList
import com.david.common.widget.view.MyEditText
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class TR069SearchAct : BaseActivity<BaseVm, AllActSearchBinding>(), ItemOnClickListener {

    /**
     * True while results are showing; the back icon and back key read it to return to history
     * instead of finishing.
     */
    private var mIsSearch = false
    private var mOnuListFra: OnuListFra? = null
    private var mKeyWord = ""
    private val mSearchData = arrayListOf<String>()
    /**
     * Built over mSearchData with this activity as its item listener, so code that changes the
     * list must call notifyDataSetChanged.
     */
    private var mHistoryAdapter = SearchHistoryAda(mSearchData, this)

    override fun showToolBar() = false

    override fun onBindViewClick() {
        mBind.ivBack.setOnClickListener {
            if (mIsSearch) {
                exitSearch()
            } else finish()
        }
        mBind.tvReturn.setOnClickListener { startSearch() }
        mBind.ivScan.setOnClickListener {
            startActivity(
                Intent(
                    this, ScanDeviceAct::class.java
                ).putExtra("isOpenService", false)
            )
        }
        mBind.ivDelete.setOnClickListener { exitSearch() }
        // Persists the now empty list so the cleared history stays cleared on the next launch.
        mBind.ivEmpty.setOnClickListener {
            mSearchData.clear()
            putMvList("onuSearchRecord", mSearchData)
            mBind.clLayout.visibility = View.GONE
        }
        mBind.ivFiltrate.setOnClickListener {
            startActivity(
                Intent(
                    this, TR069FiltrateAct::class.java
                ).putExtra("isSearch", true)
            )
        }
        // Only the IME search action starts a search and counts as handled; other actions return
        // false and keep their default handling.
        mBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            logI(
                "actionId==$actionId    event==$event",
                "setOnEditorActionListener"
            )

            if (actionId == EditorInfo.IME_ACTION_SEARCH) startSearch()

            return@setOnEditorActionListener actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // Delete and scan icons are exclusive: scan while the box is empty, delete once it holds
        // text.
        mBind.etSearch.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                mBind.ivDelete.visibility = if (size == 0) View.GONE else View.VISIBLE
                mBind.ivScan.visibility = if (size == 0) View.VISIBLE else View.GONE
            }

            override fun isHasFocus(hasFocus: Boolean) {}
        })
    }

    /**
     * In search mode the key press is used to leave the search, so the screen stays open.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (KeyEvent.KEYCODE_BACK == keyCode && mIsSearch) {
            exitSearch()
            false
        } else super.onKeyDown(keyCode, event)
    }

    private fun exitSearch() {
        mBind.etSearch.setEditText("")
        switchState(false)
    }

    /**
     * The history panel is only toggled when history exists, so an empty panel never reappears on
     * exit.
     */
    private fun switchState(isSearch: Boolean) {
        mIsSearch = isSearch
        if (mSearchData.size > 0) {
            mBind.clLayout.visibility = if (isSearch) View.GONE else View.VISIBLE
        }
        mBind.tvReturn.visibility = if (isSearch) View.GONE else View.VISIBLE
        mBind.flList.visibility = if (isSearch) View.VISIBLE else View.GONE
        mBind.ivFiltrate.visibility = if (isSearch) View.VISIBLE else View.GONE
    }

    /**
     * History keeps at most 10 keywords, newest first. With [a..j], searching "c" removes it and
     * reinserts it at the front; searching a new "z" drops "j" first.
     */
    private fun startSearch() {
        hideSoftKeyboard()
        mKeyWord = mBind.etSearch.getEditText()
        // An empty keyword returns here, so empty entries never reach history or the fragment.
        if (mKeyWord.isEmpty()) return
        if (mSearchData.contains(mKeyWord)) {
            mSearchData.removeAt(mSearchData.indexOf(mKeyWord))
        }
        if (mSearchData.size >= 10) {
            mSearchData.removeAt(mSearchData.size - 1)
        }
        mSearchData.add(0, mKeyWord)
        if (mSearchData.size > 0) {
            putMvList("onuSearchRecord", mSearchData)
        }
        mHistoryAdapter.notifyDataSetChanged()
        switchState(true)
        // The fragment exists once initView has run initFra.
        mOnuListFra?.setKeyWord(mKeyWord)
    }

    private fun initFra() {
        mOnuListFra = OnuListFra.newInstance(true)
        mOnuListFra?.let {
            supportFragmentManager.beginTransaction().replace(R.id.fl_list, it).commit()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivScan.visibility = View.VISIBLE
        mBind.etSearch.setHint(R.string.onu_serial_MAC)
        // Parse failure or a null result falls back to an empty list, so history starts empty.
        mSearchData.addAll((try {
            gson.fromJson<ArrayList<String>>(
                getMvS("onuSearchRecord"),
                object : TypeToken<ArrayList<String>>() {}.type
            )
        } catch (e: Exception) {
            null
        }) ?: arrayListOf())
        mBind.rvRecord.layoutManager = FlowLayoutManager()
        mBind.rvRecord.adapter = mHistoryAdapter
        if (mSearchData.size > 0) mBind.clLayout.visibility = View.VISIBLE
        initFra()
    }

    /**
     * A tapped history entry fills the box and runs a normal search, which also moves it to the
     * front.
     */
    override fun setItemOnClickListener(data: Any?) {
        mBind.etSearch.setEditText(data as String? ?: "")
        startSearch()
    }
}
