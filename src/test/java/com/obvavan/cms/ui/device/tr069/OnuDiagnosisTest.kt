/*
 * Drives the ONU status tools through Robolectric the way a user would. Each test opens an ONU's
 * details screen through OnuSteps and taps a tool on its status or config tab. It then starts the
 * tool from the toolbar or a button and polls with waitFor until the result views fill, before
 * checking their text. Before each test the server's diagMs setting is read and lowered to 300,
 * and after each test the saved value is written back, so the order is @Before, then the test,
 * then @After. receivedPowerUnderACommaDecimalLocale changes the JVM default locale and puts it
 * back in a finally block.
 */
package com.obvavan.cms.ui.device.tr069

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.ui.device.tr069.OnuSteps.api
import com.obvavan.cms.ui.device.tr069.OnuSteps.pick
import com.obvavan.cms.ui.device.tr069.OnuSteps.row
import com.obvavan.cms.ui.device.tr069.activity.StatusDiagnosisAct
import com.obvavan.cms.ui.device.tr069.activity.StatusPingAct
import com.obvavan.cms.ui.device.tr069.activity.StatusSpeedAct
import com.obvavan.cms.ui.device.tr069.activity.StatusTracerAct
import com.obvavan.cms.ui.device.tr069.activity.TR069DetailsAct
import com.obvavan.cms.ui.device.tr069.activity.TR069OSpeedAct
import com.obvavan.cms.ui.device.tr069.activity.TR069OSpeedHistoryAct
import com.obvavan.cms.ui.device.tr069.activity.TR069OSpeedWanAct
import com.obvavan.cms.ui.device.tr069.activity.TR069OptimalAct
import com.obvavan.cms.ui.device.tr069.fragment.SpeedDownloadFra
import com.obvavan.cms.ui.device.tr069.fragment.SpeedUploadFra
import com.obvavan.cms.ui.device.tr069.fragment.TR069StatusFra
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The diagnoses of an ONU (ping, traceroute, speed, health check, reboot/reset, Wi-Fi optimisation, speed test). */
@RunWith(RobolectricTestRunner::class)
class OnuDiagnosisTest {

    /**
     * Holds the diagMs value read before each test; it stays 0 until shortDiagnoses has run.
     */
    private var diagMs = 0L

    @Before
    fun shortDiagnoses() {
        // Reads data.diagMs from the reply so the setting can be undone later; this must run
        // before the next line overwrites it.
        diagMs = JSONObject(TestSupport.standin("/standin/ttl")).getJSONObject("data").getLong("diagMs")
        // Sets diagMs to 300 for the duration of this test.
        TestSupport.standin("/standin/ttl?diagMs=300")
    }

    @After
    fun restoreDiagnoses() {
        // Puts back the value saved in shortDiagnoses, so code run after this class does not
        // inherit 300.
        TestSupport.standin("/standin/ttl?diagMs=$diagMs")
    }

    /** Opens the ONU's status tab and taps the tool [id] once the ONU shows as online. */
    private fun <A : android.app.Activity> tool(det: TR069DetailsAct, id: Int): A {
        // Finds the status tab by fragment type, not by pager position; requireView throws if that
        // fragment has no view yet.
        val status = det.supportFragmentManager.fragments.first { it is TR069StatusFra }.requireView()
        // A CPU reading such as "10%" ending in a percent sign marks that the status reply has
        // been rendered, so the tool entry is only tapped after that.
        waitFor { status.findViewById<TextView>(R.id.tv_cpu).text.endsWith("%") }
        status.findViewById<View>(id).performClick()
        // Opens the screen that the tap asked the details activity to start.
        return TestSupport.launch(TestSupport.nextStarted(det))
    }

    /**
     * Starts a tool through the toolbar's right-hand text; the cast throws ClassCastException for
     * an activity that is not a BaseActivity.
     */
    private fun start(act: android.app.Activity) = (act as com.obvavan.cms.app.base.BaseActivity<*, *>).mToolBar.findViewById<TextView>(R.id.tv_right).performClick()

    @Test
    fun pingOverAWan() {
        val ping = tool<StatusPingAct>(OnuSteps.openOnu("onu-2003"), R.id.tv_ping)
        ping.findViewById<EditText>(R.id.et_url).setText("8.8.8.8")
        // Chooses, from the bottom list dialog, the WAN connection the ping goes out on.
        pick(ping.findViewById(R.id.tvConnect), "1_INTERNET_R_VID_102")
        start(ping)
        val result = ping.findViewById<TextView>(R.id.tvResult)
        // Waits for any output; the assertions then check only the first and last lines.
        waitFor { result.text.isNotEmpty() }
        assertTrue(result.text.startsWith("PING 8.8.8.8 via 1_INTERNET_R_VID_102"))
        assertTrue(result.text.endsWith("4 packets transmitted, 4 received, 0% packet loss"))
    }

    @Test
    fun tracerouteIsStartedAsATraceroute() {
        val trace = tool<StatusTracerAct>(OnuSteps.openOnu("onu-2003"), R.id.tv_tracert)
        trace.findViewById<EditText>(R.id.et_url).setText("example.org")
        pick(trace.findViewById(R.id.tvConnect), "1_INTERNET_R_VID_102")
        start(trace)
        val result = trace.findViewById<TextView>(R.id.tvResult)
        // Uses a larger waitFor argument than the default, because the trace takes longer.
        waitFor(30) { result.text.isNotEmpty() }
        val hops = result.text.lines()
        // Expects at least four hops; the last line must begin with its own hop count, e.g. with 5
        // lines it begins "5  example.org".
        assertTrue(hops.size >= 4)
        assertTrue(hops.last().startsWith("${hops.size}  example.org"))
    }

    @Test
    fun downloadAndUploadSpeed() {
        val speed = tool<StatusSpeedAct>(OnuSteps.openOnu("onu-2003"), R.id.tv_speed)
        // Runs the same start-and-read steps on both pages, pairing each fragment class with the
        // rate it should show.
        for ((cls, rate) in listOf(SpeedDownloadFra::class.java to "45.8", SpeedUploadFra::class.java to "13.5")) {
            val page = speed.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()
            // Selects the page's tab before its start button is pressed.
            speed.findViewById<View>(if (cls == SpeedDownloadFra::class.java) R.id.tv_download else R.id.tv_upload).performClick()
            page.findViewById<View>(R.id.bt_start).performClick()
            // The start button showing again is taken as the end of the run.
            waitFor { page.findViewById<View>(R.id.bt_start).isShown }
            assertEquals(rate, page.findViewById<TextView>(R.id.tvRate).text.toString())
            // Both pages report their rate in Mbps.
            assertEquals("Mbps", page.findViewById<TextView>(R.id.tvUnit).text.toString())
        }
    }

    @Test
    fun healthCheckRunsEveryStepTheCapabilityAllows() {
        val check = tool<StatusDiagnosisAct>(OnuSteps.openOnu("onu-2003"), R.id.tv_diagnosis)
        check.findViewById<View>(R.id.tv_start).performClick()
        val results = check.findViewById<RecyclerView>(R.id.rv_result)
        // Eight rows are expected: row 0 is the summary and rows 1 to 7 are the steps, as the
        // lines below read them.
        waitFor(30) { check.findViewById<View>(R.id.ll_result).isShown && results.adapter!!.itemCount == 8 }
        // line, WAN, ping, Wi-Fi, DHCP and voice pass; CATV is switched off on this ONU
        val passed = (1..7).map { row(results, it).run { findViewById<View>(R.id.iv_drawer) ?: findViewById(R.id.ivDrawer) }.isSelected }
        // Steps 1 to 6 pass and step 7 does not.
        assertEquals(listOf(true, true, true, true, true, true, false), passed)
        // The summary row's result icon stays unselected.
        assertFalse(row(results, 0).findViewById<View>(R.id.iv_result).isSelected)
        // "Modify" leads to the details screen's config tab
        check.findViewById<View>(R.id.tv_modify).performClick()
        // Tapping Modify finishes the check screen.
        assertTrue(check.isFinishing)
    }

    @Test
    fun healthCheckStartsOverWhenAStepFails() {
        val check = tool<StatusDiagnosisAct>(OnuSteps.openOnu("onu-2003"), R.id.tv_diagnosis)
        // Makes the voip-config GET fail before the check starts, so the voice step cannot
        // complete.
        TestSupport.standin("/standin/fail?method=GET&path=/v1/cms/devices/voip-config")
        check.findViewById<View>(R.id.tv_start).performClick()
        // The start button showing again, together with progress back at "0%", shows that the
        // check started over instead of finishing.
        waitFor(30) { check.findViewById<View>(R.id.tv_start).isShown }
        assertEquals("0%", check.findViewById<TextView>(R.id.tv_schedule).text.toString())
    }

    @Test
    fun receivedPowerUnderACommaDecimalLocale() {
        val default = Locale.getDefault()
        // Switches the default locale to German, where decimals are written with a comma; the
        // saved default is restored in finally.
        Locale.setDefault(Locale.GERMANY)
        try {
            // onu-2003 reports "-21.30 dBm"; the status tab and the health check round it and parse it back
            val det = OnuSteps.openOnu("onu-2003")
            val status = det.supportFragmentManager.fragments.first { it is TR069StatusFra }.requireView()
            // The status tab rounds the reading to one decimal and still writes it with a dot
            // under the comma locale.
            waitFor { status.findViewById<TextView>(R.id.tv_pon).text == "-21.3" }
            val check = tool<StatusDiagnosisAct>(det, R.id.tv_diagnosis)
            check.findViewById<View>(R.id.tv_start).performClick()
            val results = check.findViewById<RecyclerView>(R.id.rv_result)
            waitFor(30) { check.findViewById<View>(R.id.ll_result).isShown && results.adapter!!.itemCount == 8 }
            // Row 1 of the health check shows the received power with two decimals and a dot.
            assertEquals("-21.30", row(results, 1).findViewById<TextView>(R.id.tvReceive).text.toString())
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun rebootAndFactoryReset() {
        val main = OnuSteps.deviceTab()
        OnuSteps.onuList(main)
        OnuSteps.click(main, R.id.iv_search)
        val search = TestSupport.launch<com.obvavan.cms.ui.device.tr069.activity.TR069SearchAct>(TestSupport.nextStarted(main))
        // Reaches this ONU by searching its SN, run as the keyboard's search key would.
        search.findViewById<EditText>(R.id.et_search).apply { setText("ONU7A013019") }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        OnuSteps.tap(OnuSteps.onuList(search), 0)
        val check = tool<StatusDiagnosisAct>(TestSupport.launch(TestSupport.nextStarted(search)), R.id.tv_diagnosis)
        check.findViewById<View>(R.id.tv_restart).performClick()
        // The confirm dialog's right button must read the OK label before it is tapped.
        OnuSteps.confirm(check.getString(R.string.ok))
        // The restart toast marks the end of the reboot, and only then is the factory reset
        // started.
        waitFor { TestSupport.lastToast() == check.getString(R.string.restart) }
        check.findViewById<View>(R.id.tv_recovery).performClick()
        OnuSteps.confirm(check.getString(R.string.ok))
        waitFor { TestSupport.lastToast() == check.getString(R.string.recovery_success) }
        // Reads onu-2020's WAN list straight from the API and expects a single entry after the
        // reset.
        val wans = JSONObject(api("GET", "/v1/cms/devices/wan-confignew?deviceId=onu-2020")).getJSONObject("data").getJSONArray("wan")
        assertEquals(1, wans.length())
    }

    @Test
    fun optimiseWifiChannels() {
        // Reaches Wi-Fi optimisation through the config tab of onu-2002.
        val optimal = OnuSteps.config<TR069OptimalAct>(OnuSteps.openOnu("onu-2002"), "Wi-Fi optimization")
        val band24 = optimal.findViewById<TextView>(R.id.tv_2g)
        // Waits for the 2.4 GHz band to show its detecting state before the run is started.
        waitFor { band24.text == optimal.getString(R.string.switch_is_detecting) }
        optimal.findViewById<View>(R.id.bt_start).performClick()
        OnuSteps.confirm(optimal.getString(R.string.run))
        // The band turning to the disabled label marks the end of the run.
        waitFor { band24.text == optimal.getString(R.string.switch_is_disable) }
        assertEquals(optimal.getString(R.string.grade_3), optimal.findViewById<TextView>(R.id.tv_grade).text.toString())
        // After the run the grade reads grade_3 and the start button is disabled.
        assertFalse(optimal.findViewById<View>(R.id.bt_start).isEnabled)
    }

    @Test
    fun speedTestAndItsHistory() {
        val menu = OnuSteps.config<TR069OSpeedAct>(OnuSteps.openOnu("onu-2005"), "Speed test")
        OnuSteps.click(menu, R.id.cl_wan)
        val wan = TestSupport.launch<TR069OSpeedWanAct>(TestSupport.nextStarted(menu))
        OnuSteps.click(wan, R.id.bt_rate)
        // Waits until the content text reads the end-of-test label.
        waitFor(30) { wan.findViewById<TextView>(R.id.tvContent).text == wan.getString(R.string.tr069_speed_end) }
        // Records the loss rate, sent and received values shown when the test ends.
        val shown = listOf(R.id.tvLossRate, R.id.tvSent, R.id.tvReceived).map { wan.findViewById<TextView>(it).text.toString() }
        wan.mToolBar.findViewById<View>(R.id.iv_right).performClick()
        val history = TestSupport.launch<TR069OSpeedHistoryAct>(TestSupport.nextStarted(wan))
        val first = row(history.findViewById(R.id.rv_history), 0)
        // The history's first row repeats those three values, each followed by a newline and its
        // unit: ms for the first and Mbps for the other two.
        assertEquals(listOf("${shown[0]}\nms", "${shown[1]}\nMbps", "${shown[2]}\nMbps"),
            listOf(R.id.tvTimeDelay, R.id.tvDownload, R.id.tvUpload).map { first.findViewById<TextView>(it).text.toString() })
    }
}
