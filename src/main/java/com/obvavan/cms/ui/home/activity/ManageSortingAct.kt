/*
 * Lets the user reorder the home screen sections by long-press drag and save that order. On start
 * it restores the saved order from the "ManageSorting/v2" store, or builds a default list when
 * nothing usable is saved. Drags swap entries in mData, the list the adapter was built from. The
 * toolbar's right button writes the adapter's data back under the same key, posts an EventBus
 * event carrying that key, and closes the screen.
 */
package com.obvavan.cms.ui.home.activity

import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.ext.HomeType
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.model.send.MainSortingData
import com.obvavan.cms.databinding.HomeActManageSortingBinding
import com.obvavan.cms.ui.home.adapter.ManageSortingAda
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.putMvList
import com.david.common.mvvm.ext.vertical
import com.david.common.utils.ToastUtils
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.Collections

class ManageSortingAct : BaseActivity<BaseVm, HomeActManageSortingBinding>() {

    private val mData = ArrayList<MainSortingData>()
    private var mAdapter: ManageSortingAda? = null

    override fun initView(savedInstanceState: Bundle?) {
        val title = getString(R.string.cms_0437)
        val pop = getString(R.string.cms_0099)
        mToolBar.initBack(title, pop) {
            finish()
        }
        mBind.rvSorting.vertical()

        // The same key is used to read the order, write it back and tag the change event, so the
        // three must stay in step or a saved order will not be found again.
        val mvS = getMvS("ManageSorting/v2")
        val type = TypeToken.getParameterized(ArrayList::class.java, MainSortingData::class.java).type
        // A stored value that cannot be parsed is treated like no stored value
        val list = try {
            gson.fromJson<ArrayList<MainSortingData>>(mvS, type)
        } catch (e: Exception) {
            null
        } ?: arrayListOf()
        mData.clear()
        // The defaults are used when the stored list is empty, or when its first entry has no
        // nameKey. Only the first entry is checked, not the rest.
        if (list.isNotEmpty()) {
            if (list[0].nameKey != null) {
                mData.addAll(list)
            } else {
                initData()
            }
        } else {
            initData()
        }

        mAdapter = ManageSortingAda(mData)
        mBind.rvSorting.adapter = mAdapter

        itemTouchHelper.attachToRecyclerView(mBind.rvSorting)
    }

    /**
     * The default order has six entries. The SORT entry carries the two user sections as a nested
     * list instead of placing them at the top level.
     */
    private fun initData() {
        mData.add(MainSortingData("CMS0519", HomeType.OLT))
        mData.add(MainSortingData("CMS0434", HomeType.ONU))

        val users = ArrayList<MainSortingData>()
        users.add(MainSortingData("CMS0520", HomeType.USERTRENDS))
        users.add(MainSortingData("CMS0521", HomeType.USERPACKAGE))
        mData.add(MainSortingData("CMS0437", HomeType.SORT, subDataS = users))

        mData.add(MainSortingData("CMS0544", HomeType.ANALYZE2))
        mData.add(MainSortingData("CMS0114", HomeType.ALARM))
        mData.add(MainSortingData("CMS0436", HomeType.REALTIMEALARM2))
    }

    /**
     * The flags allow dragging up and down. isLongPressDragEnabled returning true means a long
     * press starts the drag without any extra wiring.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                0
            )
        }

        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            // ItemTouchHelper calls onMove each time the dragged row crosses a neighbour, so
            // adjacent swaps build up the whole move. Dragging from 0 to 2 runs as swap 0↔1, then
            // 1↔2, which keeps mData in the order shown.
            Collections.swap(mData, fromPosition, toPosition)
            mAdapter?.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }
    })

    override fun onBindViewClick() {
        mToolBar.setOnRightListener {
            mAdapter?.let { adapter ->
                adapter.doAsync {
                    ToastUtils.toastOrImage(getString(R.string.cms_0180), 2)
                    putMvList("ManageSorting/v2", adapter.data)
                    // Other screens can tell from the event's key that the saved order changed and
                    // reload it.
                    EventBus.getDefault().post(EventBusData("ManageSorting/v2"))
                    uiThread { finish() }
                }
            }
        }
    }
}
