/*
 * Provides an ONU search screen that keeps a recent-keyword history and shows results in an
 * embedded list fragment. initView loads the stored "OMCISearchRecord" keywords into a
 * flow-laid-out history list and adds an OMCIListFra into flList. A search starts from the
 * keyboard search action, from tvReturn, or from a tap on a history entry. Each search updates and
 * saves the history, switches the screen into search mode and hands the keyword to the fragment.
 * mIsSearch decides whether back leaves search mode or closes the activity, and the filter button
 * opens OMCIFiltrateAct with isSearch set to true.
 */
package com.obvavan.cms.ui.device.olt.activity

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
import com.obvavan.cms.ui.device.olt.fragment.OMCIListFra
import com.david.common.manager.FlowLayoutManager
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvList
import com.david.common.widget.view.MyEditText
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 *ONU搜索Activity
 */
class OMCISearchAct : BaseActivity<BaseVm, AllActSearchBinding>(), ItemOnClickListener {
    /**
     * True while results are shown; the back icon and onKeyDown read it.
     */
    private var mIsSearch = false

    private var mOnuListFra: OMCIListFra? = null

    private var mKeyWord = ""
    private val mSearchData: ArrayList<String> = ArrayList()
    /**
     * The adapter reports taps through setItemOnClickListener because this activity is passed as
     * its listener.
     */
    private var mHistoryAdapter: SearchHistoryAda = SearchHistoryAda(mSearchData, this)


    override fun initView(savedInstanceState: Bundle?) {

        mBind.etSearch.hint = "\u00A0P0N SN"
        val msgJson = "OMCISearchRecord".getMvS()
        val type: Type? = object : TypeToken<ArrayList<String?>?>() {}.type
        var item: ArrayList<String>? = null
        try {
            item = getGson().fromJson(msgJson, type)
        } catch (e: Exception) {
        }
        // Missing or malformed stored history leaves the list empty instead of failing.
        mSearchData.addAll(item ?: ArrayList<String>())

        mBind.rvRecord.layoutManager = FlowLayoutManager()
        mBind.rvRecord.adapter = mHistoryAdapter
        // The history block is made visible only when at least one keyword is stored.
        if (mSearchData.size > 0) mBind.clLayout.visibility = View.VISIBLE

        initFra()
    }

    private fun initFra() {
        // The fragment is created once here and reused for every search through setKeyWord.
        mOnuListFra = OMCIListFra.newInstance(true)
        mOnuListFra?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.flList, it)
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
            "OMCISearchRecord".putMvList(mSearchData)
            mBind.clLayout.visibility = View.GONE
        }

        mBind.ivFiltrate.setOnClickListener {
            startActivity(
                Intent(this@OMCISearchAct, OMCIFiltrateAct::class.java)
                    .putExtra("isSearch", true)
            )
        }


        mBind.etSearch.setOnEditorActionListener { _, actionId, event ->
            logI("actionId==$actionId    event==$event", "setOnEditorActionListener")
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
                startSearch()
            }
            // Returning true only for the search action consumes that action; other editor actions
            // fall through to default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }

        mBind.etSearch.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(size: Int) {
                // The clear icon shows only while the field contains text.
                mBind.ivDelete.visibility = if (size == 0) View.GONE else View.VISIBLE
            }

            override fun isHasFocus(hasFocus: Boolean) {
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // In search mode the back key leaves search mode and skips super, so the activity stays
        // open.
        return if (KeyEvent.KEYCODE_BACK == keyCode && mIsSearch) {
            exitSearch()
            false
        } else super.onKeyDown(keyCode, event)
    }

    private fun exitSearch() {
        mBind.etSearch.setEditText("")
        switchState(false)
    }

    private fun switchState(isSearch: Boolean) {
        mIsSearch = isSearch
        // History visibility changes only when history exists, so an empty history stays hidden in
        // both modes.
        if (mSearchData.size > 0) mBind.clLayout.visibility = if (isSearch) View.GONE else View.VISIBLE
        mBind.tvReturn.visibility = if (isSearch) View.GONE else View.VISIBLE
        mBind.flList.visibility = if (isSearch) View.VISIBLE else View.GONE
        mBind.ivFiltrate.visibility = if (isSearch) View.VISIBLE else View.GONE
    }

    private fun startSearch() {
        hideSoftKeyboard()
        mKeyWord = mBind.etSearch.getEditText()
        // An empty keyword stops here after the keyboard is hidden, leaving the history and the
        // mode unchanged.
        if (mKeyWord.isEmpty()) return
        // Removing the existing copy and inserting at the front keeps entries unique and newest
        // first. For example, with ten entries and a new word, the last entry is dropped and the
        // new one goes to index 0, keeping ten.
        if (mSearchData.contains(mKeyWord)) mSearchData.removeAt(mSearchData.indexOf(mKeyWord))
        if (mSearchData.size >= 10) mSearchData.removeAt(mSearchData.size - 1)
        mSearchData.add(0, mKeyWord)

        if (mSearchData.size > 0) "OMCISearchRecord".putMvList(mSearchData)
        mHistoryAdapter.notifyDataSetChanged()
        switchState(true)

        // The fragment gets the keyword only after the mode switch has made flList visible.
        mOnuListFra?.setKeyWord(mKeyWord)


    }

    override fun setItemOnClickListener(s: Any?) {
        // Tapping a history entry fills the field and reruns the search, which also moves that
        // entry to the front of the history.
        mBind.etSearch.setEditText(s as String? ?: "")
        startSearch()
    }

    /**
     * No shared toolbar is shown; the layout supplies its own back icon and search field.
     */
    override fun showToolBar(): Boolean {
        return false
    }


}
