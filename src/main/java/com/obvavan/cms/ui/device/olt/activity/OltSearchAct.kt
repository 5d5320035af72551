/*
 * Search screen for OLT devices. It keeps a stored history of up to ten keywords, shows them as
 * chips, and passes the chosen keyword to an embedded list fragment. initView loads the history
 * from the "oltSearchRecord" store and attaches the fragment. startSearch updates and saves the
 * history, then switchState hides the history and shows the results list. The mIsSearch flag is
 * read by the back arrow and the Back key to decide between leaving search mode and closing the
 * screen. Tapping a history chip fills the edit box and runs the same search path.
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
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.databinding.AllActSearchBinding
import com.obvavan.cms.ui.all.adapter.SearchHistoryAda
import com.obvavan.cms.ui.device.olt.fragment.OltListFra
import com.david.common.manager.FlowLayoutManager
import com.david.common.mvvm.ext.getGson
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvList
import com.david.common.widget.view.MyEditText
import com.google.gson.reflect.TypeToken

/**
 * olt 搜索页
 */
class OltSearchAct : BaseActivity<BaseVm, AllActSearchBinding>(), AppCallback.ItemOnClickListener {

    /**
     * True while the results list is shown. Only switchState assigns it.
     */
    private var mIsSearch = false // 搜索状态
    private var mOltListFra: OltListFra? = null
    private var mKeyWord = "" // 传递给 Fra 的关键字

    // 历史搜索
    private val mSearchData = arrayListOf<String>()
    /**
     * The adapter is given this same list instance, so changing mSearchData and then calling
     * notifyDataSetChanged refreshes the chips. The activity itself is passed as the chip click
     * callback.
     */
    private var mHistoryAdapter = SearchHistoryAda(mSearchData, this)

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.etSearch.setHint(R.string.all_search_olt)

        // 获取本地化存储的搜索记录，解析失败时按空记录处理
        val list: ArrayList<String>? = try {
            // The history is stored as a JSON array of strings. If parsing throws, list becomes
            // null and the history starts empty.
            getGson().fromJson(getMvS("oltSearchRecord"),
                TypeToken.getParameterized(ArrayList::class.java, String::class.java).type)
        } catch (e: Exception) {
            null
        }
        mSearchData.addAll(list ?: arrayListOf())
        mBind.rvRecord.layoutManager = FlowLayoutManager()
        mBind.rvRecord.adapter = mHistoryAdapter

        // 如果有历史搜索记录，则显示
        if(mSearchData.size > 0) mBind.clLayout.visibility = View.VISIBLE

        initFra()
    }

    /**
     * 初始化列表 Fragment
     */
    private fun initFra() {
        // The fragment is created on each initView and replaces the contents of fra_olt. It
        // receives keywords later through setKeyWord.
        mOltListFra = OltListFra.newInstance(true)
        mOltListFra?.let {
            supportFragmentManager.beginTransaction().replace(R.id.fra_olt, it).commit()
        }
    }

    override fun onBindViewClick() = mBind.run {
        // 退出搜索
        ivBack.setOnClickListener { if(mIsSearch) exitSearch() else finish() }
        // 发起搜索
        tvReturn.setOnClickListener { startSearch() }
        // 退出搜索
        ivDelete.setOnClickListener { exitSearch() }
        // 清除搜索记录
        ivEmpty.setOnClickListener {
            mSearchData.clear()
            // Saving the emptied list overwrites the stored record, so the cleared history stays
            // cleared the next time the screen opens.
            putMvList("oltSearchRecord", mSearchData) // 保存搜索记录
            clLayout.visibility = View.GONE
        }
        // 筛选
        ivFiltrate.setOnClickListener { startActivity(Intent(this@OltSearchAct, OltFiltrateAct::class.java).putExtra("isSearch", true)) }
        // 搜索
        etSearch.setOnEditorActionListener { _, i, _ ->
            if(i == EditorInfo.IME_ACTION_SEARCH) startSearch()
            // Returning true only for the search action marks that event as consumed. Other editor
            // actions get the default handling.
            i == EditorInfo.IME_ACTION_SEARCH
        }
        // 输入框状态监听
        etSearch.setSizeListener(object : MyEditText.OnMyEditListener {
            override fun getTextSize(textSize: Int) {
                // The reported size is the text length. Empty text hides the delete icon and shows
                // the scan icon; any text does the reverse.
                ivDelete.visibility = if(textSize == 0) View.GONE else View.VISIBLE
                ivScan.visibility = if(textSize == 0) View.VISIBLE else View.GONE
            }
            override fun isHasFocus(b: Boolean) { }
        })
    }

    /**
     * In search mode, Back only leaves search mode and the screen stays open. Otherwise the key
     * goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        if(KeyEvent.KEYCODE_BACK == keyCode && mIsSearch) {
            exitSearch()
            false
        } else super.onKeyDown(keyCode, event)

    // 退出搜索状态
    private fun exitSearch() {
        mBind.etSearch.setEditText("")
        switchState(false)
    }

    // 切换通用状态
    private fun switchState(isSearch: Boolean) {
        // The history panel is only toggled when there is history, so an empty history panel stays
        // hidden in both states. Search mode hides the confirm text and shows the list and the
        // filter button.
        mIsSearch = isSearch
        // 如果有历史搜索记录，则显示
        if(mSearchData.size > 0) mBind.clLayout.visibility = if(isSearch) View.GONE else View.VISIBLE

        mBind.tvReturn.visibility = if(isSearch) View.GONE else View.VISIBLE
        mBind.flList.visibility = if(isSearch) View.VISIBLE else View.GONE
        mBind.ivFiltrate.visibility = if(isSearch) View.VISIBLE else View.GONE
    }

    // 启动搜索
    private fun startSearch() {
        hideSoftKeyboard()
        // The keyword is used exactly as typed. An empty keyword does nothing at all: no history
        // change, no save and no state switch.
        mKeyWord = mBind.etSearch.getEditText() // 获取关键字

        // 关键字不为空，进行搜索逻辑
        if(mKeyWord.isNotEmpty()) {
            // 存在相同记录，删除并在头部添加关键字
            if(mSearchData.contains(mKeyWord)) mSearchData.removeAt(mSearchData.indexOf(mKeyWord))

            // 如果大于10条，删除最后的记录
            if(mSearchData.size >= 10) mSearchData.removeAt(mSearchData.size - 1)
            // This keeps ten entries at most, newest first, with no duplicates. Example: with ten
            // entries a…j, searching "c" removes it (9 left), skips the trim and gives c,a,b,d…j.
            // Searching "k" drops j and gives k,a…i.
            mSearchData.add(0, mKeyWord)

            // 保存搜索记录
            if(mSearchData.size > 0) putMvList("oltSearchRecord", mSearchData)
            mHistoryAdapter.notifyDataSetChanged()

            // 视图改变，获取数据
            switchState(isSearch = true)
            // The fragment gets the keyword after the view has switched to show the list.
            mOltListFra?.setKeyWord(mKeyWord)
        }
    }

    // 历史记录点击回调
    override fun setItemOnClickListener(s: Any?) {
        // A null item becomes an empty string, and startSearch then does nothing.
        mBind.etSearch.setEditText(s as String? ?: "")
        startSearch()
    }
}
