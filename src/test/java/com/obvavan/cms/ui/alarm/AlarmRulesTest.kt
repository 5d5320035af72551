/*
 * Checks the rules the alarm screens rest on, apart from the tab itself. listPaging drives
 * AlarmListAda's load functions directly inside a SmartRefreshLayout, using rows built by record
 * and page. The other tests log in through TestSupport, launch the activities and read stored
 * strings back with getMvS. They cover which key the history filter writes, how details opened by
 * id fill in, and how alarm description JSON and UTC times become text.
 */
package com.obvavan.cms.ui.alarm

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.loadListError
import com.david.common.mvvm.ext.loadListSuccess
import com.david.common.mvvm.ext.putMvS
import com.david.common.net.LoadStatusEntity
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.launch
import com.obvavan.cms.TestSupport.nextStarted
import com.obvavan.cms.TestSupport.texts
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.app.ext.convertUTCtoTimeZone
import com.obvavan.cms.app.ext.getAlarmErrorStr
import com.obvavan.cms.data.model.AlarmsRecord
import com.obvavan.cms.data.response.ApiPagerResponse
import com.obvavan.cms.ui.alarm.activity.AlarmDetailsAct
import com.obvavan.cms.ui.alarm.activity.AlarmFiltrateAct
import com.obvavan.cms.ui.alarm.activity.AlarmSearchAct
import com.obvavan.cms.ui.alarm.adapter.AlarmListAda
import com.obvavan.cms.ui.alarm.fragment.AlarmListFra
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the alarm tab's jobs rest on: list paging, the stored filter keys, alarm texts and times. */
@RunWith(RobolectricTestRunner::class)
class AlarmRulesTest {

    /**
     * Builds one AlarmsRecord with n spliced into several string fields so that rows differ; every
     * other field is fixed.
     */
    private fun record(n: Int) = AlarmsRecord("onu_los", "alarm.level.serious", "active", "SN$n", "2026-01-01 00:00:00",
        "2026-01-01 00:00:00", "", "d$n", "$n", "", "", "", "", "ONU", "", "", "SN$n", null, "", null, arrayListOf(), "")

    /**
     * Pager reply for page current of pages, holding n records numbered current*100+1 to
     * current*100+n. For example, page(2, 2, 3) yields records 201 to 203, so rows of different
     * pages never share a number.
     */
    private fun page(current: Int, pages: Int, n: Int) =
        ApiPagerResponse(current, true, pages, ArrayList((1..n).map { record(current * 100 + it) }), true, 10, 0)

    /** A first page replaces the rows and a later one appends; load-more lasts while pages remain; failures keep or empty the list. */
    @Test
    fun listPaging() {
        // A bare Activity hosts the views, so the load functions are tested apart from any alarm
        // screen.
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(act).apply { layoutManager = LinearLayoutManager(act) }
        // The load functions take both the adapter and the refresh layout and change both, so the
        // list sits inside the layout as on a real page.
        val srl = SmartRefreshLayout(act).apply { addView(rv) }
        act.setContentView(srl)
        val ada = AlarmListAda()
        rv.adapter = ada
        // Page 1 of 2 fills the list with 10 rows, and page 2 then appends 3, giving 13.
        ada.loadListSuccess(page(1, 2, 10), srl)
        ada.loadListSuccess(page(2, 2, 3), srl)
        assertEquals(13, ada.data.size)
        srl.setOnLoadMoreListener { }
        // After the last page (2 of 2), autoLoadMore returns false, so no further page is asked
        // for.
        assertFalse(srl.autoLoadMore())
        // A page numbered 1 replaces the 13 rows with its 10 instead of appending.
        ada.loadListSuccess(page(1, 3, 10), srl)
        assertEquals(10, ada.data.size)
        // With pages left (1 of 3), load-more is on again; the wait makes the next failure arrive
        // during a running load-more.
        assertTrue(srl.autoLoadMore())
        waitFor { srl.isLoading }
        // A failure that is not a refresh keeps the rows already shown.
        ada.loadListError(LoadStatusEntity("/v1/cms/alarm/page", 500), srl)
        assertEquals(10, ada.data.size)
        // A failing refresh empties the list; code 99999 shows the empty state, while code 500
        // shows the error state with a retry.
        ada.loadListError(LoadStatusEntity("/v1/cms/alarm/page", 99999, isRefresh = true), srl)
        assertEquals(0, ada.data.size)
        waitFor { texts(rv) == listOf("No data") }
        ada.loadListError(LoadStatusEntity("/v1/cms/alarm/page", 500, isRefresh = true), srl)
        waitFor { texts(rv) == listOf("Loading failed", "Retry") }
    }

    /** The history search list and its filter share the key alarm_filtrate_history_true: saved there, restored, applied. */
    @Test
    fun filterKeysKeptInStorage() {
        TestSupport.login()
        // An active-alarm filter is stored first, so the test can prove that saving the history
        // filter leaves this key unchanged.
        val active = "{\"alarmType\":\"active\",\"alarmLevels\":[\"alarm.level.minor\"]}"
        putMvS("alarm_filtrate_active_false", active)
        // selectedTab 1 opens the search on the history alarms.
        val search = launch(AlarmSearchAct::class.java, Intent().putExtra("selectedTab", 1))
        val sb = search.mBind
        sb.etSearch.setEditText("ONU")
        sb.tvReturn.performClick()
        // The result list must exist before filtering, so its rows can be checked once the filter
        // is applied.
        val list = AlarmTab.rows(search.supportFragmentManager.fragments.first { it is AlarmListFra })
        sb.ivFiltrate.performClick()
        // The filter screen is started with the same selectedTab, which is how it knows to edit
        // the history filter.
        val intent = nextStarted(search)
        assertEquals(1, intent.getIntExtra("selectedTab", 0))
        var fb = launch<AlarmFiltrateAct>(intent).mBind
        // The level list is ready once it shows eight texts.
        waitFor { texts(fb.rvLevel).size == 8 }
        // Row 1 of the level list is Major; tapping its linear1 selects it.
        fb.rvLevel.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.linear1).performClick()
        fb.btOk.performClick()
        val stored = getMvS("alarm_filtrate_history_true")
        // The history filter is saved under alarm_filtrate_history_true with alarmType history and
        // only the major level code.
        assertTrue(stored, stored.contains("\"alarmLevels\":[\"alarm.level.major\"]") && stored.contains("\"alarmType\":\"history\""))
        assertEquals(active, getMvS("alarm_filtrate_active_false"))
        // Among the rows' level texts only Major remains.
        waitFor { texts(list).filter { it in setOf("Critical", "Major", "Minor", "Warning") }.toSet() == setOf("Major") }
        // Reopened with the same intent, the filter reads the history key back, so Major is
        // selected again.
        fb = launch<AlarmFiltrateAct>(intent).mBind
        assertTrue(fb.rvLevel.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.linear1).isSelected)
    }

    /** Alarm details started by id (a push or a home banner): the level shows at once, the rest from cms/alarm/{id}. */
    @Test
    fun alarmDetailsById() {
        TestSupport.login()
        // Takes the first "id" string from the JSON that TestSupport.standin returns for a
        // fan-fault alarm on olt-1002.
        val id = Regex("\"id\":\"([^\"]+)\"").find(TestSupport.standin("/standin/alarm?deviceId=olt-1002&alarmCode=olt_fan_fault"))!!.groupValues[1]
        // Only alarmId and alarmLevel are passed, as when the screen is opened without a list row.
        val db = launch(AlarmDetailsAct::class.java, Intent().putExtra("alarmId", id).putExtra("alarmLevel", "alarm.level.major"))
            .mBind
        // The level text comes from the extra and is checked before any reply arrives.
        assertEquals("Major", db.tvAlarmLv.text)
        waitFor { texts(db.root).containsAll(listOf("OLT fan fault", "SN: OLT8A1B2C3E", "Unprocessed")) }
        // Clean up as a user would: handle, then delete.
        db.tvRight.performClick()
        AlarmTab.confirm()
        // Once the alarm is handled, the right button turns into Delete.
        waitFor { db.tvRight.text == "Delete" }
        db.tvRight.performClick()
        AlarmTab.confirm()
        // A successful delete closes the details screen.
        waitFor { (db.root.context as Activity).isFinishing }
    }

    /** Alarm descriptions: topology names joined, "N/A" for none, error codes by name, the last key wins; UTC times in the tenant's zone. */
    @Test
    fun alarmTextsAndTimes() {
        val ctx = RuntimeEnvironment.getApplication()
        // Topology names under key 11 are joined with commas and no spaces.
        assertEquals("Root,North Site,Core OLT", "{\"11\":[\"Root\",\"North Site\",\"Core OLT\"]}".getAlarmErrorStr(ctx))
        // An empty name list gives N/A.
        assertEquals("N/A", "{\"11\":[]}".getAlarmErrorStr(ctx))
        // Key 204001 becomes its error text even though its list is empty.
        assertEquals("The device does not exist", "{\"204001\":[]}".getAlarmErrorStr(ctx))
        // With two keys the last one, 777, decides; its text here is the generic failure message.
        assertEquals("Request failed. Please try again later.", "{\"11\":[\"Root\"],\"777\":[\"a  b\"]}".getAlarmErrorStr(ctx))

        // A null time gives N/A.
        assertEquals("N/A", null.convertUTCtoTimeZone())
        putMvS("timeZone", "")
        // With an empty time zone the time is not shifted; only the dashes become slashes.
        assertEquals("2026/12/31 20:30:00", "2026-12-31 20:30:00".convertUTCtoTimeZone())
        putMvS("timeZone", "+08:00")
        // Adding +08:00 moves 20:30 to 04:30, rolling over the day, month and year.
        assertEquals("2027/01/01 04:30:00", "2026-12-31 20:30:00".convertUTCtoTimeZone())
        putMvS("timeZone", "-05:30")
        // Subtracting 5 h 30 min takes 20:30 back to 15:00 on the same day.
        assertEquals("2026/12/31 15:00:00", "2026-12-31 20:30:00".convertUTCtoTimeZone())
    }
}
