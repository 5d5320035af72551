package com.obvavan.cms.ui.alarm

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.databinding.AllFraListBinding
import com.obvavan.cms.ui.device.tr069.OnuSteps
import com.obvavan.cms.ui.main.MainActivity
import com.obvavan.cms.ui.main.fragment.AlarmFra
import org.robolectric.RuntimeEnvironment

/** Reaching the alarm tab as a user does: log in, start MainActivity, tap the bottom bar's alarm item. */
object AlarmTab {

    /** Presses the confirming (right) button of the latest dialog, which must bear the confirm word. */
    fun confirm() = OnuSteps.confirm(RuntimeEnvironment.getApplication().getString(R.string.sure))

    fun open(): Pair<MainActivity, AlarmFra> {
        val main = TestSupport.launch<MainActivity>(TestSupport.login())
        main.findViewById<View>(R.id.mAlarm).performClick()
        var alarm: AlarmFra? = null
        TestSupport.waitFor { alarm = main.supportFragmentManager.fragments.firstOrNull { it is AlarmFra && it.isResumed } as AlarmFra?; alarm != null }
        return main to alarm!!
    }

    fun bind(alarm: AlarmFra) = alarm.mBind

    /** The page of the alarm tab's pager at [index] (0 active, 1 history, 2 log, 3 analysis). */
    fun page(main: MainActivity, alarm: AlarmFra, index: Int): Fragment {
        val rv = bind(alarm).vpAlarm.getChildAt(0) as RecyclerView
        TestSupport.waitFor { rv.findViewHolderForAdapterPosition(index) != null }
        return main.supportFragmentManager.fragments.first { it.view != null && it.view!!.parent === rv.findViewHolderForAdapterPosition(index)!!.itemView }
    }

    fun list(fra: Fragment) = (fra as BaseFragment<*, *>).mBind as AllFraListBinding

    fun srl(fra: Fragment) = list(fra).srlList

    /** The rows of a list page (all_fra_list), once it shows some. */
    fun rows(fra: Fragment): RecyclerView {
        val rv = list(fra).rvList
        TestSupport.waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        return rv
    }
}
