/*
 * Walks the alarm tab as a user would. AlarmTab.open logs in and taps the bottom bar,
 * AlarmTab.page finds a pager page by position, and AlarmTab.rows waits for its list to fill. Each
 * tap that starts a screen is followed by nextStarted, which returns that tap's intent, and then
 * launch or a Robolectric controller to run it. The tests rely on the alarms and events the server
 * holds, such as rows whose source is ONU7A000000. The alarm created in handleThenDeleteAlarm is
 * handled and deleted again before that test ends.
 */
package com.obvavan.cms.ui.alarm

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.david.common.mvvm.ext.getMvS
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.launch
import com.obvavan.cms.TestSupport.nextStarted
import com.obvavan.cms.TestSupport.texts
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.ui.device.olt.DeviceNav
import com.obvavan.cms.ui.alarm.activity.AlarmDetailsAct
import com.obvavan.cms.ui.alarm.activity.AlarmFiltrateAct
import com.obvavan.cms.ui.alarm.activity.AlarmSearchAct
import com.obvavan.cms.ui.alarm.activity.AnalyzeDetailsAct
import com.obvavan.cms.ui.alarm.activity.EventDetailsAct
import com.obvavan.cms.ui.alarm.activity.EventFiltrateAct
import com.obvavan.cms.ui.alarm.activity.EventSearchAct
import com.obvavan.cms.ui.alarm.adapter.AlarmListAda
import com.obvavan.cms.ui.alarm.fragment.AlarmListFra
import com.obvavan.cms.ui.alarm.fragment.EventListFra
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/** The alarm screens, reached from MainActivity's alarm tab. */
@RunWith(RobolectricTestRunner::class)
class AlarmTabTest {

    /**
     * Level names as rows show them; filtering a list's texts by this set keeps only each row's
     * level text.
     */
    private val levels = setOf("Critical", "Major", "Minor", "Warning")

    /** Current alarms page by page, history alarms, a search kept in the keyword history, an empty result. */
    @Test
    fun browseAndSearchAlarms() {
        val (main, alarm) = AlarmTab.open()
        val fra = AlarmTab.page(main, alarm, 0)
        val active = AlarmTab.rows(fra)
        // The first page holds 10 rows.
        assertEquals(10, active.adapter!!.itemCount)
        // autoLoadMore asks for the second page, so the count must rise above 10.
        AlarmTab.srl(fra).autoLoadMore()
        waitFor { active.adapter!!.itemCount > 10 }
        // Navigation position 1 turns the pager to the history alarms.
        AlarmTab.bind(alarm).rvNavigation.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val history = AlarmTab.rows(AlarmTab.page(main, alarm, 1))
        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val cleared = launch<AlarmDetailsAct>(nextStarted(main)).mBind
        // A history alarm is already processed, so its details offer Delete rather than a handling
        // action.
        assertTrue(texts(cleared.root).containsAll(listOf("Processed", "Delete")))
        // The tab returns to the active alarms, so the search below runs on them and its keywords
        // are stored under alarmSearchRecord_active.
        AlarmTab.bind(alarm).rvNavigation.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        AlarmTab.bind(alarm).ivSearch.performClick()
        var search = launch<AlarmSearchAct>(nextStarted(main))
        var sb = search.mBind
        sb.etSearch.setEditText("ONU7A000000")
        sb.tvReturn.performClick()
        val found = AlarmTab.rows(search.supportFragmentManager.fragments.first { it is AlarmListFra })
        val sources = texts(found).filter { it.startsWith("Source") }
        // Every row found must name the searched serial as its source.
        assertTrue(sources.isNotEmpty() && sources.all { it == "Source: ONU7A000000" })
        sb.etSearch.setEditText("no such alarm")
        sb.tvReturn.performClick()
        // A search without matches leaves only the empty-state text in the same list.
        waitFor { texts(found) == listOf("No data") }

        // Relaunching with the same intent shows the keyword history, newest first.
        search = launch(AlarmSearchAct::class.java, search.intent)
        sb = search.mBind
        assertEquals(listOf("no such alarm", "ONU7A000000"), texts(sb.rvRecord))
        // Tapping position 1 reruns the ONU7A000000 search, which must list the same sources as
        // before.
        sb.rvRecord.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val again = AlarmTab.rows(search.supportFragmentManager.fragments.first { it is AlarmListFra })
        assertEquals(sources, texts(again).filter { it.startsWith("Source") })
        // Storage keeps the keywords oldest first, the reverse of the order shown: the stored
        // order is ONU7A000000 then no such alarm.
        assertEquals("[\"ONU7A000000\",\"no such alarm\"]", getMvS("alarmSearchRecord_active"))
    }

    /** The system log, an event's details, and its search. */
    @Test
    fun browseSearchAndOpenEvents() {
        val (main, alarm) = AlarmTab.open()
        // Navigation position 2 is the system log.
        AlarmTab.bind(alarm).rvNavigation.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val events = AlarmTab.rows(AlarmTab.page(main, alarm, 2))
        assertEquals(10, events.adapter!!.itemCount)
        // The row's texts are read before the tap; entries 2 and 3, the latter starting with
        // "Source: ", must reappear in the event details.
        val row = texts(events.findViewHolderForAdapterPosition(0)!!.itemView)
        events.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = launch<EventDetailsAct>(nextStarted(main))
        val shown = texts(details.mBind.root)
        assertTrue(shown.containsAll(listOf("Event details", row[2], row[3])))

        AlarmTab.bind(alarm).ivSearch.performClick()
        val search = launch<EventSearchAct>(nextStarted(main))
        val sb = search.mBind
        // The search uses the row's source with its "Source: " prefix removed.
        sb.etSearch.setEditText(row[3].removePrefix("Source: "))
        sb.tvReturn.performClick()
        val found = AlarmTab.rows(search.supportFragmentManager.fragments.first { it is EventListFra })
        val sources = texts(found).filter { it.startsWith("Source") }
        assertTrue(sources.isNotEmpty() && sources.all { it == row[3] })
    }

    /** The alarm filter (levels with counts, group and subnet trees) saved, applied and reset; the event filter. */
    @Test
    fun filterAlarmsAndEvents() {
        val (main, alarm) = AlarmTab.open()
        val list = AlarmTab.rows(AlarmTab.page(main, alarm, 0))
        AlarmTab.bind(alarm).ivFiltrate.performClick()
        var fb = launch<AlarmFiltrateAct>(nextStarted(main)).mBind
        // The filter is ready once the group and subnet trees show their roots and the level list
        // shows eight texts.
        waitFor { (fb.rvGroup.adapter?.itemCount ?: 0) > 0 && (fb.rvSubnet.adapter?.itemCount ?: 0) > 0 && texts(fb.rvLevel).size == 8 }
        fb.rvGroup.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a tree's top row expands it, so both trees gain child rows.
        fb.rvSubnet.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { fb.rvGroup.adapter!!.itemCount > 1 && fb.rvSubnet.adapter!!.itemCount > 1 }
        assertEquals(listOf("All groups", "Business", "Residential"), texts(fb.rvGroup))
        assertEquals(listOf("Example Networks", "North Site", "South Site"), texts(fb.rvSubnet))
        // Checking the third group row, Residential, stores that group's id in groupIds.
        fb.rvGroup.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_select).performClick()
        // Level row 0 is Critical, stored as alarm.level.serious.
        fb.rvLevel.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.linear1).performClick()
        fb.btOk.performClick()
        waitFor { texts(list).filter { it in levels }.toSet() == setOf("Critical") }
        // The active tab's filter is saved under alarm_filtrate_active_false.
        val stored = getMvS("alarm_filtrate_active_false")
        assertTrue(stored, stored.contains("\"alarmLevels\":[\"alarm.level.serious\"]") && stored.contains("\"groupIds\":[\"g-home\"]"))

        AlarmTab.bind(alarm).ivFiltrate.performClick()
        fb = launch<AlarmFiltrateAct>(nextStarted(main)).mBind
        // Reopened, the filter reads the stored key back, so Critical is still selected.
        assertTrue(fb.rvLevel.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.linear1).isSelected)
        // Reset followed by OK removes the level choice, so the list again shows more than one
        // level.
        fb.btReset.performClick()
        fb.btOk.performClick()
        waitFor { texts(list).filter { it in levels }.toSet().size > 1 }

        AlarmTab.bind(alarm).rvNavigation.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val events = AlarmTab.rows(AlarmTab.page(main, alarm, 2))
        AlarmTab.bind(alarm).ivFiltrate.performClick()
        val eb = launch<EventFiltrateAct>(nextStarted(main)).mBind
        waitFor { (eb.rvGroup.adapter?.itemCount ?: 0) > 0 && (eb.rvSubnet.adapter?.itemCount ?: 0) > 0 }
        // Choosing the second type row leaves only events whose source starts with OLT.
        eb.rvType.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.linear1).performClick()
        eb.btOk.performClick()
        waitFor { texts(events).filter { it.startsWith("Source") }.let { it.isNotEmpty() && it.all { s -> s.startsWith("Source: OLT") } } }
        // an OLT checked under a subnet is checked again when the filter is reopened
        for (round in 0..1) {
            // In round 0 Spare OLT is checked and saved; in round 1 the reopened filter must show
            // it checked. The root and South Site rows are tapped each round to expand them.
            AlarmTab.bind(alarm).ivFiltrate.performClick()
            val sb = launch<EventFiltrateAct>(nextStarted(main)).mBind
            waitFor { (sb.rvSubnet.adapter?.itemCount ?: 0) > 0 }
            sb.rvSubnet.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            DeviceNav.row(sb.rvSubnet, "South Site").performClick()
            val spare = DeviceNav.row(sb.rvSubnet, "Spare OLT").findViewById<View>(R.id.iv_select)
            if (round == 0) spare.performClick() else assertTrue(spare.isSelected)
            sb.btOk.performClick()
        }
    }

    /** An alarm row's details, mark handled, then delete; the list is reloaded without it. */
    @Test
    fun handleThenDeleteAlarm() {
        // Asks TestSupport.standin for a new minor ONU alarm and keeps its id; that alarm must
        // then be the first row of the active list.
        val id = Regex("\"id\":\"([^\"]+)\"").find(TestSupport.standin("/standin/alarm?deviceId=onu-2005&alarmCode=onu_rx_power_low&alarmLevel=alarm.level.minor"))!!.groupValues[1]
        val (main, alarm) = AlarmTab.open()
        val list = AlarmTab.rows(AlarmTab.page(main, alarm, 0))
        assertEquals(id, (list.adapter as AlarmListAda).data[0].id)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The details screen is run through a controller so the test can pause, stop and destroy
        // it after it finishes, returning to the list.
        val controller = Robolectric.buildActivity(AlarmDetailsAct::class.java, nextStarted(main)).setup()
        val db = controller.get().mBind
        assertTrue(texts(db.root).containsAll(listOf("Minor", "ONU receive power low", "Unprocessed", "Clear")))
        db.tvRight.performClick()
        AlarmTab.confirm()
        // Once handled, the button reads Delete and the creation time becomes visible.
        waitFor { db.tvRight.text == "Delete" && db.adlCreateTime.visibility == View.VISIBLE }
        db.tvRight.performClick()
        AlarmTab.confirm()
        waitFor { controller.get().isFinishing }
        controller.pause().stop().destroy()
        // The reloaded list is not empty and no longer holds the deleted id.
        waitFor { (list.adapter as AlarmListAda).data.let { it.isNotEmpty() && it.none { a -> a.id == id } } }
    }

    /** The analysis page, paged, for a date range picked in the calendar, and a record's details. */
    @Test
    fun reviewAnalysisForRange() {
        val (main, alarm) = AlarmTab.open()
        // Navigation position 3 is the analysis page, which pages like the alarm lists: 10 rows,
        // then more after load-more.
        AlarmTab.bind(alarm).rvNavigation.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val fra = AlarmTab.page(main, alarm, 3)
        val rows = AlarmTab.rows(fra)
        assertEquals(10, rows.adapter!!.itemCount)
        AlarmTab.srl(fra).autoLoadMore()
        waitFor { rows.adapter!!.itemCount > 10 }

        AlarmTab.bind(alarm).ivCalendar.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The wheel must be laid out before the touch events, so they land on it.
        waitFor { dialog.findViewById<View>(R.id.yearPicker_layout_date).height > 0 }
        // The year wheel's top row is tapped, tv_finish is tapped, then the day wheel's top row;
        // the test only requires the start date to fall before the finish date.
        tapTop(dialog.findViewById(R.id.yearPicker_layout_date))
        dialog.findViewById<View>(R.id.tv_finish).performClick()
        tapTop(dialog.findViewById(R.id.dayPicker_layout_date))
        val start = date(dialog.findViewById<TextView>(R.id.tv_start_time).text)
        val finish = date(dialog.findViewById<TextView>(R.id.tv_finish_time).text)
        assertTrue(start < finish)
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        // Each row starts with its time in the tenant's zone; the newest rows lie after the picked range.
        waitFor { texts(rows).filter { it.matches(Regex("\\d{4}/\\d\\d/\\d\\d .*")) }.map { date(it.take(10)) }.let { it.isNotEmpty() && it.all { d -> d in start..finish } } }

        // Entries 0 and 4 of the row, and entry 2 without its "Event: " prefix, must reappear in
        // the analysis details.
        val row = texts(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = launch<AnalyzeDetailsAct>(nextStarted(main))
        assertTrue(texts(details.mBind.root).containsAll(listOf("Analysis details", row[0], row[2].removePrefix("Event: "), row[4])))
    }

    /**
     * Splits text at slashes and reads the trimmed parts as year, month and day; rows pass the
     * first ten characters of their time.
     */
    private fun date(text: CharSequence): LocalDate = text.split("/").map { it.trim().toInt() }.let { LocalDate.of(it[0], it[1], it[2]) }

    /** Taps the top row of a wheel, as a finger would, and lets it settle. */
    private fun tapTop(wheel: View) {
        val t = SystemClock.uptimeMillis()
        // A down and an up event 50 ms apart, at the wheel's horizontal middle and 2 px from its
        // top, form a tap on the top row.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.width / 2f, 2f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.width / 2f, 2f, 0))
        // Two seconds of main-looper time let the wheel's scroll finish before the dialog is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }
}
