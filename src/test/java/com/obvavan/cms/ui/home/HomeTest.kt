/*
 * Runs the home tab and the screens it opens end to end under Robolectric, comparing what they
 * show with answers fetched straight from the same server. home() logs in and waits for the
 * statistics card. card(), shown() and row() find home cards by adapter view type and read list
 * rows, while api() sends the logged-in user's bearer token and returns the reply's data field.
 * Most tests move between screens by taking the Intent the current activity started and launching
 * it. The deactivation test restores the devices it changes in finally; the message test's read
 * and delete are checked against the server and left in place.
 */
package com.obvavan.cms.ui.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.github.mikephil.charting.charts.LineChart
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.launch
import com.obvavan.cms.TestSupport.nextStarted
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.app.widget.dialog.CalendarSelectionDialog
import com.obvavan.cms.data.model.DevicesListInfo
import com.obvavan.cms.data.model.MessageRecord
import com.obvavan.cms.data.model.send.UserTrendData
import com.obvavan.cms.ui.alarm.activity.AlarmDetailsAct
import com.obvavan.cms.ui.device.omci.activity.OMCIDetailsAct
import com.obvavan.cms.ui.device.tr069.activity.TR069DetailsAct
import com.obvavan.cms.ui.home.activity.AlarmTrendAct
import com.obvavan.cms.ui.home.activity.CustomerListAct
import com.obvavan.cms.ui.home.activity.DeviceTrendAct
import com.obvavan.cms.ui.home.activity.ManageSortingAct
import com.obvavan.cms.ui.home.activity.MessageListAct
import com.obvavan.cms.ui.home.activity.UserPackageAct
import com.obvavan.cms.ui.home.activity.UserTrendAct
import com.obvavan.cms.ui.main.MainActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.david.common.widget.dialog.MyDialog1
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The home tab and the screens it opens, from login on, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /** Logs in and waits for the dashboard's statistics. */
    private fun home(): MainActivity {
        val main = launch<MainActivity>(TestSupport.login())
        // The OLT count text is filled only once the statistics reply is bound, so a non-empty
        // value marks the dashboard as loaded.
        waitFor { card(main, 8).findViewById<TextView>(R.id.tvOlt).text.isNotEmpty() }
        return main
    }

    /** HomeAda's view type of each card, in order. */
    private fun cards(main: MainActivity): List<Int> =
        main.findViewById<RecyclerView>(R.id.rv_home).adapter!!.let { a -> (0 until a.itemCount).map { a.getItemViewType(it) } }

    /** The card of view [type], scrolled into view. */
    private fun card(main: MainActivity, type: Int): View =
        shown(main.findViewById(R.id.rv_home), cards(main).indexOf(type))

    /** Row [i] of [rv], scrolled into view. */
    private fun shown(rv: RecyclerView, i: Int): View {
        // Rows outside the viewport have no view holder; scrolling first and waiting for layout
        // makes one exist before it is returned.
        rv.scrollToPosition(i)
        waitFor { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The texts row [i] of [rv] shows, bound as when it is scrolled to. */
    @Suppress("UNCHECKED_CAST")
    private fun row(rv: RecyclerView, i: Int): List<String> {
        // Builds a fresh holder and binds position i to it directly, so any row can be read
        // without scrolling and without touching the holders on screen.
        val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val h = a.createViewHolder(rv, a.getItemViewType(i))
        a.bindViewHolder(h, i)
        return texts(h.itemView)
    }

    /**
     * Walks the view tree depth-first in child order, so each text's index follows the layout
     * order; hidden views with their subtrees, and blank texts, are skipped. The tests rely on
     * this order, with index 0 being a row's date and the counts following it.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The stand-in's `data` for the logged-in user, to compare a screen with. */
    private fun api(path: String, body: String? = null): Any {
        // Calls the server directly, outside the app's network layer, so the expected values do
        // not depend on the code under test.
        val c = URL(UserUtil.cmsUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + UserUtil.user!!.access_token)
        // A body turns the request into a JSON POST; without one it stays a GET.
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Returns whatever type data holds: a JSONObject for most calls, or a Boolean for the
        // unread check.
        return JSONObject(c.inputStream.bufferedReader().use { it.readText() }).get("data")
    }

    private fun ints(a: JSONArray) = (0 until a.length()).map { a.getInt(it) }

    /**
     * Y values are truncated to Int to compare with the server's integer counts.
     */
    private fun chartYs(chart: LineChart, set: Int) =
        chart.data.dataSets[set].let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y.toInt() } }

    private fun click(a: android.app.Activity, id: Int) = a.findViewById<View>(id).performClick()

    @Test
    fun dashboardShowsStatisticsAndCardsLeadToTheirTabs() {
        val main = home()
        // With no stored order, the home list shows this default sequence of card view types.
        assertEquals(listOf(8, 2, 5, 7, 12, 4, 10, 0), cards(main))
        val stats = api("/v1/dm/cockpit/statistics?platform=app") as JSONObject
        val count = stats.getJSONObject("deviceCount")
        val olt = card(main, 8)
        assertEquals(listOf(count.getInt("olt"), count.getInt("allOnu")).map { "$it" },
            listOf(olt.findViewById<TextView>(R.id.tvOlt).text, olt.findViewById<TextView>(R.id.tvOnu).text).map { "$it" })
        val missing = (api("/v1/cms/devices/unsupplement-statistic") as JSONObject).getInt("count")
        // The prompt bar must show exactly when the unsupplement-statistic count is above zero.
        assertEquals(missing > 0, main.findViewById<View>(R.id.ll_prompt).isShown)
        assertTrue(main.findViewById<TextView>(R.id.tv_prompt).text.endsWith(": $missing"))
        assertEquals(api("/v1/notification/message/exist-unread"), main.findViewById<View>(R.id.iv_red_dot).isShown)
        // size=1 keeps the reply small; only its total is used.
        val analyses = (api("/v1/dm/cockpit/alarm-analysis?current=1&size=1") as JSONObject).getInt("total")
        assertEquals("$analyses", card(main, 12).findViewById<TextView>(R.id.tv_analyze).text.toString())
        // The live-alarm banner opens the alarm it shows.
        val banner = card(main, 10).findViewById<ViewGroup>(R.id.banner).getChildAt(0) as RecyclerView
        // The banner fills its pages after the alarm data arrives, so the test waits for a child
        // before clicking.
        waitFor { banner.childCount > 0 }
        banner.getChildAt(0).performClick()
        val detail = nextStarted(main)
        assertEquals(AlarmDetailsAct::class.java.name, detail.component!!.className)
        val current = stats.getJSONArray("currentAlarm")
        // The banner may start on any current alarm, so the id only has to be one of them.
        assertTrue(detail.getStringExtra("alarmId") in (0 until current.length()).map { current.getJSONObject(it).getString("id") })
        val nav = main.findViewById<BottomNavigationView>(R.id.navView)
        card(main, 8).findViewById<View>(R.id.clOlt).performClick()
        waitFor { nav.selectedItemId == R.id.mDevice }
        // Returns to the home tab so the next card can be reached in the home list.
        nav.selectedItemId = R.id.mHome
        card(main, 4).findViewById<View>(R.id.linear1).performClick()
        waitFor { nav.selectedItemId == R.id.mAlarm }
    }

    /** Long-presses row [from] of [rv] and drags it down over the next row. */
    private fun dragDown(rv: RecyclerView, from: Int) {
        val v = shown(rv, from)
        val x = v.width / 2f
        var y = v.top + v.height / 2f
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Idling the looper past the long-press timeout turns the press into a drag.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100L, TimeUnit.MILLISECONDS)
        // Twelve steps of an eighth of the row height move the finger one and a half rows, past
        // the middle of the next row. The 20 ms idle after each step lets the drag handling
        // process that move.
        repeat(12) {
            y += v.height / 8f
            rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // The half-second idle lets the drop animation and the adapter update finish.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    @Test
    fun reorderedCardsAreSavedAndApplied() {
        val main = home()
        // Card 0 opens the sort screen.
        card(main, 0).performClick()
        val sorting = launch<ManageSortingAct>(nextStarted(main))
        val rv = sorting.findViewById<RecyclerView>(R.id.rv_sorting)
        dragDown(rv, 0)
        shown(rv, 5).performClick()
        click(sorting, R.id.tv_right)
        // Saving finishes the sort screen and the home list applies the new order. Compared with
        // [8, 2, 5, 7, 12, 4, 10, 0], the first two cards swapped from the drag, and card 10 is
        // gone, so the click on row 5 must hide it.
        waitFor { sorting.isFinishing && cards(main) == listOf(2, 8, 5, 7, 12, 4, 0) }
    }

    @Test
    fun alarmTrendByPeriodAndCalendarRange() {
        val main = home()
        card(main, 4).findViewById<View>(R.id.lc_trend_chart).performClick()
        val act = launch<AlarmTrendAct>(nextStarted(main))
        val chart = act.findViewById<LineChart>(R.id.lc_trend_chart)
        val rows = act.findViewById<RecyclerView>(R.id.rv_data)
        for (type in listOf("5", "2")) {
            // The screen starts on type "5", so the month tab is clicked only for the second pass.
            if (type == "2") click(act, R.id.tv_month)
            val want = (api("/v1/dm/cockpit/alarm-chart?type=$type") as JSONObject).getJSONObject("alarmChart")
            // The server gives dates with dashes and the rows show slashes, for example 2024-06-06
            // as 2024/06/06. Matching the first date proves the reply for this type is bound, not
            // the previous one.
            waitFor { rows.adapter!!.itemCount > 0 && row(rows, 0)[0] == want.getJSONArray("date").getString(0).replace("-", "/") }
            assertEquals(want.getJSONArray("date").length(), chart.data.dataSets[0].entryCount)
            // Data set 0 holds the serious counts and set 2 the minor ones, compared point by
            // point.
            assertEquals(ints(want.getJSONArray("seriousCount")), chartYs(chart, 0))
            assertEquals(ints(want.getJSONArray("minorCount")), chartYs(chart, 2))
        }
        // A range: the calendar (month wheels) from an earlier year to this month.
        click(act, R.id.iv_right)
        val dialog = ShadowDialog.getShownDialogs().last { it is CalendarSelectionDialog }
        val year = dialog.findViewById<View>(R.id.yearPicker_layout_date)
        // The wheel must be laid out before a touch at its top edge can hit it.
        waitFor { year.height > 0 }
        val t = SystemClock.uptimeMillis()
        // This tap at y=1 on the year wheel is what moves the start to an earlier year.
        year.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, year.width / 2f, 1f, 0))
        year.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, year.width / 2f, 1f, 0))
        // One second of idle lets the wheel settle and update the start text.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The start text is split on slashes into numbers, so zero padding does not affect the
        // comparison.
        val start = dialog.findViewById<TextView>(R.id.tv_start_time).text.split("/").map { it.toInt() }
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // More than seven rows shows that the longer range took effect instead of the default
        // seven points.
        waitFor { rows.adapter!!.itemCount > 7 }
        assertEquals(start, row(rows, 0)[0].split("/").map { it.toInt() })
        assertEquals(rows.adapter!!.itemCount, chart.data.dataSets[0].entryCount)
    }

    @Test
    fun calendarAcceptsTheDefaultOneDayRange() {
        val main = home()
        card(main, 4).findViewById<View>(R.id.lc_trend_chart).performClick()
        val act = launch<AlarmTrendAct>(nextStarted(main))
        val rows = act.findViewById<RecyclerView>(R.id.rv_data)
        waitFor { rows.adapter!!.itemCount > 1 }
        // Confirming the calendar as it opens (start and end both today) asks for that one day.
        click(act, R.id.iv_right)
        val dialog = ShadowDialog.getShownDialogs().last { it is CalendarSelectionDialog }
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // Confirming with start equal to end must close the dialog at once rather than reject the
        // range.
        assertFalse(dialog.isShowing)
        waitFor { rows.adapter!!.itemCount == 1 && row(rows, 0)[0] == LocalDate.now().toString().replace("-", "/") }
    }

    @Test
    fun deviceTrendByPeriod() {
        val main = home()
        card(main, 2).performClick()
        val act = launch<DeviceTrendAct>(nextStarted(main))
        val rows = act.findViewById<RecyclerView>(R.id.rv_data)
        for (type in listOf("5", "2")) {
            if (type == "2") click(act, R.id.tv_month)
            val want = (api("/v1/dm/cockpit/device-chart?type=$type") as JSONObject).getJSONObject("deviceChar")
            // Index of the newest point; rows run oldest first, so the last row is the one
            // compared.
            val last = want.getJSONArray("date").length() - 1
            waitFor { rows.adapter!!.itemCount == last + 1 && row(rows, last)[0] == want.getJSONArray("date").getString(last).replace("-", "/") }
            // Texts 1 and 2 of a row are the total and online device counts.
            assertEquals(listOf(want.getJSONArray("allDevice").getInt(last), want.getJSONArray("onlineDevice").getInt(last)).map { "$it" },
                row(rows, last).subList(1, 3))
            // The chart is its own RecyclerView, with one item per point.
            assertEquals(last + 1, act.findViewById<RecyclerView>(R.id.rv_chart).adapter!!.itemCount)
        }
    }

    /** Opens the message list from the home tab's message icon and waits for its first page. */
    private fun messages(main: MainActivity): MessageListAct {
        click(main, R.id.iv_news)
        val act = launch<MessageListAct>(nextStarted(main))
        // Any rows at all means the first page has loaded.
        waitFor { act.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount > 0 }
        return act
    }

    @Suppress("UNCHECKED_CAST")
    private fun messageData(act: MessageListAct) =
        (act.findViewById<RecyclerView>(R.id.rv_list).adapter as BaseQuickAdapter<MessageRecord, *>).data

    @Test
    fun customerTrendFromAWeeklyMessage() {
        val main = home()
        val list = messages(main)
        // Picks the first message of type "1" with weekly dateType "7", which leads to the
        // customer trend.
        val i = messageData(list).indexOfFirst { it.messageType == "1" && it.dateType == "7" }
        shown(list.findViewById(R.id.rv_list), i).performClick()
        val next = nextStarted(list)
        assertEquals("7", next.getStringExtra("dateType"))
        val act = launch<UserTrendAct>(next)
        val rows = act.findViewById<RecyclerView>(R.id.rv_data)
        val today = LocalDate.now()
        // Six weeks back to today is the same seven-point span getDeviationDate gives for type
        // "7".
        val want = api("/v1/dm/customer", """{"type":"7","statisticsTime":["${today.minusWeeks(6)}","$today"]}""") as JSONObject
        val n = want.getJSONArray("date").length()
        waitFor { rows.adapter!!.itemCount == n }
        assertEquals(n, act.findViewById<RecyclerView>(R.id.rv_chart).adapter!!.itemCount)
        // The list runs newest first: its first row is the last week.
        val new = want.getJSONArray("newCustomerCount").getInt(n - 1)
        val lost = want.getJSONArray("lostCustomerCount").getInt(n - 1)
        // Texts 1 to 3 of a row are the new count, the lost count and the net change, new minus
        // lost.
        assertEquals(listOf("$new", "$lost", "${new - lost}"), row(rows, 0).subList(1, 4))
    }

    @Test
    fun customersBehindATrendDayOpenTheirDevice() {
        val main = home()
        card(main, 5).performClick()
        val trend = launch<UserTrendAct>(nextStarted(main))
        val rows = trend.findViewById<RecyclerView>(R.id.rv_data)
        waitFor { rows.adapter!!.itemCount == 7 }
        // Text 1 is the new-customer count; a row with zero would open an empty list.
        val i = (0 until 7).first { row(rows, it)[1] != "0" }
        shown(rows, i).performClick()
        val next = nextStarted(trend)
        val dates = Gson().fromJson(next.getStringExtra("trendDate"), UserTrendData::class.java).dates
        val act = launch<CustomerListAct>(next)
        // Uses the same dates and type=new the app sends, on the first page of ten, to get the
        // expected total and first record.
        val want = api("/v1/dm/customer/detail?current=1&size=10&type=new&dates=${dates.joinToString(",")}") as JSONObject
        val list = firstPage(act)
        waitFor { list.adapter!!.itemCount == want.getInt("total") }
        @Suppress("UNCHECKED_CAST")
        val device = (list.adapter as BaseQuickAdapter<DevicesListInfo, *>).data[0]
        assertEquals(want.getJSONObject("page").getJSONArray("records").getJSONObject(0).getString("deviceId"), device.deviceId)
        shown(list, 0).performClick()
        val open = nextStarted(act)
        // Devices whose channels include TR-069 open TR069DetailsAct with the device id; any other
        // device opens OMCIDetailsAct.
        if (device.channels!!.contains("TR-069")) {
            assertEquals(TR069DetailsAct::class.java.name, open.component!!.className)
            assertEquals(device.deviceId, open.getStringExtra("tr068OnuId"))
        } else {
            assertEquals(OMCIDetailsAct::class.java.name, open.component!!.className)
        }
    }

    /** The list of CustomerListAct's first page (new, or expired customers). */
    private fun firstPage(act: CustomerListAct): RecyclerView {
        // The list lives inside the fragment tagged f0, so the test waits until that fragment has
        // created its view.
        waitFor { act.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        return act.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById(R.id.rv_list)
    }

    /** From the home tab's package card to UserPackageAct, with its day rows loaded. */
    private fun packages(main: MainActivity): UserPackageAct {
        card(main, 7).performClick()
        val act = launch<UserPackageAct>(nextStarted(main))
        // Seven day rows is the default range.
        waitFor { act.findViewById<RecyclerView>(R.id.rv_data).adapter!!.itemCount == 7 }
        return act
    }

    @Test
    fun deactivateTheExpiredPackagesOfADay() {
        val main = home()
        val pkg = packages(main)
        val rows = pkg.findViewById<RecyclerView>(R.id.rv_data)
        click(pkg, R.id.tv_month)
        // Month labels such as 2024/06 are seven characters long, so a seven-character last row
        // shows the month rows are bound.
        waitFor { row(rows, 6)[0].length == 7 }
        // Opens the month with the most expired packages (text 1), so the customer list has rows
        // to deactivate.
        shown(rows, (0 until 7).maxBy { row(rows, it)[1].toInt() }).performClick()
        val act = launch<CustomerListAct>(nextStarted(pkg))
        val list = firstPage(act)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<DevicesListInfo, *>
        waitFor { adapter.itemCount > 0 }
        // Only devices not yet deactivated are reset afterwards, so the server ends as it began.
        val active = adapter.data.filter { it.deactive != true }
        assertTrue(active.isNotEmpty())
        click(act, R.id.iv_disconnection)
        // Confirms the deactivation dialog.
        ShadowDialog.getShownDialogs().last { it is MyDialog1 }.findViewById<View>(R.id.bt_right).performClick()
        try {
            // Success means every listed device reports deactive and the success toast appeared.
            waitFor { adapter.data.isNotEmpty() && adapter.data.all { it.deactive == true } }
            assertEquals(act.getString(R.string.title_act_cus_list_da_dialog_ok), TestSupport.lastToast())
        } finally {
            // Resets each changed device through the test server even when an assertion failed, so
            // later tests see it active again.
            active.forEach { TestSupport.standin("/standin/device?deviceId=${it.deviceId}&runningState=${it.runningState}&deactive=false") }
        }
    }

    @Test
    fun packageStatisticsLeadToTheirCustomers() {
        val main = home()
        val act = packages(main)
        val today = LocalDate.now()
        val want = api("/v1/dm/customer/package", """{"type":"5","statisticsTime":["${today.minusDays(6)}","$today"]}""") as JSONObject
        val rows = act.findViewById<RecyclerView>(R.id.rv_data)
        // Rows run oldest first, so row i matches server index i. Texts 1 and 2 are the
        // expiredPackageCount and expiryPackageCount values.
        for (i in 0 until 7)
            assertEquals(listOf(want.getJSONArray("expiredPackageCount").getInt(i), want.getJSONArray("expiryPackageCount").getInt(i)).map { "$it" },
                row(rows, i).subList(1, 3))
        // Row 6 is today, and its click passes today as both start and end.
        shown(rows, 6).performClick()
        val next = nextStarted(act)
        assertEquals(CustomerListAct::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isPackage", false))
        assertEquals(listOf("$today", "$today"), Gson().fromJson(next.getStringExtra("trendDate"), UserTrendData::class.java).dates)
    }

    @Test
    fun messagesArePagedReadAndDeleted() {
        val main = home()
        val act = messages(main)
        val rv = act.findViewById<RecyclerView>(R.id.rv_list)
        val srl = act.findViewById<SmartRefreshLayout>(R.id.srl_list)
        val total = (api("/v1/notification/message?current=1&size=10") as JSONObject).getJSONObject("messages").getInt("total")
        assertEquals(10, rv.adapter!!.itemCount)
        srl.autoLoadMore()
        // The test expects one load-more to reach the total; after that, autoLoadMore returns
        // false because no page remains.
        waitFor { rv.adapter!!.itemCount == total }
        assertFalse(srl.autoLoadMore())
        // Read: the row's read button.
        val unread = messageData(act).indexOfFirst { it.status == "0" }
        shown(rv, unread).findViewById<View>(R.id.ll_read).performClick()
        // Status "0" is unread and "1" is read; the row's data updates without reloading the list.
        waitFor { messageData(act)[unread].status == "1" }
        // Delete: a long press opens the row's menu.
        val last = messageData(act).last()
        // Index total - 1 is the last row, whose message is the one deleted.
        val row = shown(rv, total - 1)
        row.performLongClick()
        row.findViewById<View>(R.id.ll_delete).performClick()
        waitFor { rv.adapter!!.itemCount == total - 1 && last !in messageData(act) }
        // A page of 20 holds every remaining message, so the read one is found in it and the
        // server total confirms the delete.
        val page = (api("/v1/notification/message?current=1&size=20") as JSONObject).getJSONObject("messages")
        assertEquals(total - 1, page.getInt("total"))
        assertEquals("1", (0 until total - 1).map { page.getJSONArray("records").getJSONObject(it) }
            .first { it.getString("id") == messageData(act)[unread].id }.getString("status"))
        // A package message opens the package statistics of its period.
        val p = messageData(act).indexOfFirst { it.messageType == "3" }
        shown(rv, p).performClick()
        val next = nextStarted(act)
        assertEquals(UserPackageAct::class.java.name, next.component!!.className)
        // The package screen receives the message's own dateType.
        assertEquals(messageData(act)[p].dateType, next.getStringExtra("dateType"))
    }
}
