/*
 * Checks the date and scale helpers behind the home charts, then drives real screens under
 * Robolectric to see how they use them. The card test writes the stored sort order through the
 * key-value store and posts an EventBus event with the same key, so the running MainActivity
 * reloads it. The month-row test reads the JSON period each row passes to the next screen. The
 * paging test makes the server fail one message page and watches the list recover. Every UI check
 * waits with waitFor, since loading does not finish within the calling step.
 */
package com.obvavan.cms.ui.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.david.common.mvvm.ext.putMvList
import com.david.common.mvvm.ext.putMvS
import com.google.gson.Gson
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.launch
import com.obvavan.cms.TestSupport.nextStarted
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.app.ext.HomeType
import com.obvavan.cms.app.ext.chartDateStr
import com.obvavan.cms.app.ext.getDeviationDate
import com.obvavan.cms.app.ext.getLastDayOfMonth
import com.obvavan.cms.app.ext.getRounding
import com.obvavan.cms.data.model.send.EventBusData
import com.obvavan.cms.data.model.send.MainSortingData
import com.obvavan.cms.data.model.send.UserTrendData
import com.obvavan.cms.ui.home.activity.MessageListAct
import com.obvavan.cms.ui.home.activity.UserPackageAct
import com.obvavan.cms.ui.home.activity.UserTrendAct
import com.obvavan.cms.ui.main.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.LocalDate
import java.time.YearMonth
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the home jobs rest on: chart labels and ranges, the stored card order, month rows, paging. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    @Test
    fun chartLabelsRoundingAndRanges() {
        // Type "5" labels a single day as month/day. Type "7" turns a start/end pair into one span
        // label but passes a lone date through unchanged.
        assertEquals("06/06", chartDateStr("5", "2024-06-06"))
        assertEquals("06/03-06/09", chartDateStr("7", "2024-06-03/2024-06-09"))
        assertEquals("2024-06-03", chartDateStr("7", "2024-06-03"))
        assertEquals("2024/06", chartDateStr("2", "2024-06"))
        // Worked values: 0 gives 100, 5.5 rounds up to 6, and 23.4 rounds up to the next ten, 30.
        assertEquals(listOf(100f, 6f, 30f), listOf(0f, 5.5f, 23.4f).map { getRounding(it) })
        assertEquals("2024-02-29", getLastDayOfMonth("2024-02"))
        // Each type steps back six of its units from the end date, so a range holds seven points:
        // six days gives 03-25, six weeks (42 days, across the leap day) gives 02-18, and six
        // months gives 09-30.
        assertEquals(listOf("2024-03-25", "2024-02-18", "2023-09-30"), listOf("5", "7", "2").map { getDeviationDate("2024-03-31", it) })
    }

    @Test
    fun storedCardOrderIsAppliedElseTheDefault() {
        val intent = TestSupport.login()
        // A stored value of this shape yields no custom order, so the first check expects the
        // default list.
        putMvS("ManageSorting/v2", """[{"sign":"ONU","isDisplay":true}]""")
        val main = launch<MainActivity>(intent)
        val rv = main.findViewById<RecyclerView>(R.id.rv_home)
        // Reads the adapter's view types rather than views, so cards that are off screen count
        // too.
        fun cards() = rv.adapter!!.let { a -> (0 until a.itemCount).map { a.getItemViewType(it) } }
        val default = listOf(8, 2, 5, 7, 12, 4, 10, 0)
        assertEquals(default, cards())
        // Hidden cards stay out; the user group's children are shown one by one; the sort card ends the list.
        val users = arrayListOf(MainSortingData("CMS0521", HomeType.USERPACKAGE), MainSortingData("CMS0520", HomeType.USERTRENDS, false))
        // This maps to [2, 7, 0] below: the ONU entry becomes type 2, the group's one shown child
        // becomes type 7, and the sort entry gives the closing 0.
        putMvList("ManageSorting/v2", listOf(MainSortingData("CMS0434", HomeType.ONU), MainSortingData("CMS0437", HomeType.SORT, subDataS = users),
            MainSortingData("CMS0519", HomeType.OLT, false)))
        // Writing the store alone is not what the test waits on; the event carrying the key
        // triggers the rebuild here.
        EventBus.getDefault().post(EventBusData("ManageSorting/v2"))
        waitFor { cards() == listOf(2, 7, 0) }
        // Unparseable stored text must fall back to the default order rather than leave the list
        // empty or stale.
        putMvS("ManageSorting/v2", "not json")
        EventBus.getDefault().post(EventBusData("ManageSorting/v2"))
        waitFor { cards() == default }
    }

    @Test
    fun monthRowsAskForTheirMonthWithinTheRange() {
        TestSupport.login()
        val today = LocalDate.now()
        // Six months back from today is both the range start and the first day of the oldest row,
        // so that row starts mid-month.
        val first = today.minusMonths(6)
        // UserTrendAct lists the newest month first, UserPackageAct the oldest.
        for ((cls, oldest) in listOf(UserTrendAct::class.java to 6, UserPackageAct::class.java to 0)) {
            val act = launch(cls, Intent().putExtra("dateType", "2"))
            val rv = act.findViewById<RecyclerView>(R.id.rv_data)
            // There are seven rows: the six earlier months plus the current one, the same span
            // getDeviationDate gives for type "2".
            waitFor { rv.adapter!!.itemCount == 7 }
            fun datesOf(i: Int): List<String> {
                rv.scrollToPosition(i)
                // A click needs a bound view holder, which exists only after layout has run for
                // the scrolled position.
                waitFor { rv.findViewHolderForAdapterPosition(i) != null }
                rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
                // Each row click starts the next screen with its period as UserTrendData JSON
                // under "trendDate"; only its dates are compared.
                return Gson().fromJson(nextStarted(act).getStringExtra("trendDate"), UserTrendData::class.java).dates
            }
            // The edge months are clipped to the range. The oldest runs from the start date to its
            // month end, and the newest from the first of this month to today.
            assertEquals(listOf("$first", "${YearMonth.from(first).atEndOfMonth()}"), datesOf(oldest))
            assertEquals(listOf("${YearMonth.from(today).atDay(1)}", "$today"), datesOf(6 - oldest))
            val third = YearMonth.from(first).plusMonths(3)
            // Index 3 is the middle of seven rows, so it is the same full month whichever way the
            // list is ordered.
            assertEquals(listOf("${third.atDay(1)}", "${third.atEndOfMonth()}"), datesOf(3))
        }
    }

    @Test
    fun aFailedMessagePageIsAskedForAgain() {
        val main = launch<MainActivity>(TestSupport.login())
        main.findViewById<View>(R.id.iv_news).performClick()
        val act = launch<MessageListAct>(nextStarted(main))
        val rv = act.findViewById<RecyclerView>(R.id.rv_list)
        val srl = act.findViewById<SmartRefreshLayout>(R.id.srl_list)
        waitFor { rv.adapter!!.itemCount == 10 }
        // Tells the test server to answer GETs of the message list with code 500, so the following
        // page request fails.
        TestSupport.standin("/standin/fail?method=GET&path=/v1/notification/message&code=500")
        srl.autoLoadMore()
        // State None means the failed load has ended and the footer is idle again; the list must
        // still hold its first ten rows.
        waitFor { srl.state == RefreshState.None }
        assertEquals(10, rv.adapter!!.itemCount)
        // The retry has to load further rows without repeating any id, which the distinct check
        // below catches.
        srl.autoLoadMore()
        waitFor { rv.adapter!!.itemCount > 10 }
        @Suppress("UNCHECKED_CAST")
        val ids = (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<com.obvavan.cms.data.model.MessageRecord, *>).data.map { it.id }
        assertEquals(ids.distinct(), ids)
    }
}
