package com.obvavan.cms.ui.open

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.david.common.mvvm.ext.getMvS
import com.david.common.widget.dialog.MyDialog1
import com.david.common.widget.view.MyEditText
import com.king.zxing.CaptureFragment
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.launch
import com.obvavan.cms.TestSupport.nextStarted
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.ui.main.MainActivity
import com.obvavan.cms.ui.open.olt.activity.AddOltAct
import com.obvavan.cms.ui.open.olt.activity.AddOltErrorAct
import com.obvavan.cms.ui.open.olt.activity.AddOltResultAct
import com.obvavan.cms.ui.open.olt.activity.ChannelTutorialsAct
import com.obvavan.cms.ui.open.olt.activity.ConfigureChannelAct
import com.obvavan.cms.ui.open.olt.activity.DiagnosisAct
import com.obvavan.cms.ui.open.olt.activity.GuideWiFiAct
import com.obvavan.cms.ui.open.olt.activity.LoginOltAct
import com.obvavan.cms.ui.open.olt.activity.ScanOltAct
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

/** Scan an OLT's label, bind the OLT through its hotspot CGI, diagnose its cloud link; and their rules. */
@RunWith(RobolectricTestRunner::class)
class OpenOltTest {

    companion object {
        /** The stand-in at the phone's Wi-Fi gateway (the OLT's and ONU's own web servers, port 80). */
        const val HOTSPOT = "http://127.0.0.1"
        private const val GUIDE = "https://cms-guide.cdatatec.com/?type=olt&model=FD1608S-B1&internal=67174914"
        /** The label of the OLT at the hotspot (stubs/server: GET /standin/local). */
        const val LABEL = "$GUIDE&sn=OLT9F00A001&mac=A4:C1:38:00:10:1B&ssid=OLT-9F00A001&pwd=olt12345"
        /** The pending OLTs are kept per user. */
        val PENDING get() = UserUtil.userId + "_AddOltList"

        /** The phone joins the device's hotspot: Wi-Fi connected, gateway 127.0.0.1. */
        fun joinHotspot() {
            val app = RuntimeEnvironment.getApplication()
            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            // the platform keeps the address in network byte order in a little-endian int
            shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setDhcpInfo(DhcpInfo().apply { gateway = 0x0100007F })
        }

        /** Takes the devices at the hotspot off the cloud again. */
        fun restoreHotspot() {
            TestSupport.standin("/standin/local/restore", host = HOTSPOT)
        }
    }

    /** The AddOltAct of the last addOlt(). */
    private lateinit var adding: Activity

    @After
    fun restore() {
        restoreHotspot()
    }

    @Test
    fun scannedLabelKeepsTheOltPendingAndLeadsToItsHotspot() {
        val wifi = launch<Activity>(scan(LABEL, openScanOlt()))
        assertTrue(wifi is GuideWiFiAct)
        assertEquals("SSID Name：OLT-9F00A001", wifi.findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(getMvS(PENDING).contains("\"sn\":\"OLT9F00A001\""))
        assertTrue(getMvS("OltMqttData").contains("mqtt.example.test:8883"))
    }

    @Test
    fun oltIsBoundThroughItsLocalCgi() {
        val result = addOlt()
        assertTrue(result.getBooleanExtra("AddOltResult", false))
        val res = launch<Activity>(result)
        assertEquals("[]", getMvS(PENDING))
        val olt = TestSupport.standin("/standin/local", "GET", HOTSPOT)
        assertTrue(olt, "\"ServerUrl\":\"mqtt.example.test:8883\"" in olt && "\"runningState\":\"online\"" in olt)
        res.findViewById<View>(R.id.bt_left).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(res).component!!.className)
    }

    @Test
    fun diagnosisShowsWhyTheOltCannotReachTheCloud() {
        TestSupport.standin("/standin/local?uplink=down", host = HOTSPOT)
        val res = launch<AddOltResultAct>(addOlt())
        assertEquals(res.getString(R.string.add_device_act_tips12), res.findViewById<TextView>(R.id.tv_content).text.toString())
        res.findViewById<View>(R.id.bt_left).performClick()
        val diag = launch<DiagnosisAct>(nextStarted(res))
        fun text(id: Int) = diag.findViewById<TextView>(id).text.toString()
        waitFor(30) { text(R.id.tv_content) == diag.getString(R.string.diagnostic_done) }
        assertTrue(text(R.id.tv_content_network), text(R.id.tv_content_network).contains("mqtt.example.test:8883: failed"))
        assertEquals(diag.getString(R.string.cms_diagnos_fail), text(R.id.tv_content_report))
        assertEquals(diag.getString(R.string.cms_diagnos_fail), text(R.id.tv_content_receive))
        waitFor { text(R.id.tv_progress) == "100%" }
    }

    @Test
    fun labelRules() {
        val app = RuntimeEnvironment.getApplication()
        TestSupport.login()
        // a code that is no OLT label: a notice, and scanning goes on after it
        val scanner = launch(ScanOltAct::class.java)
        val camera = scanner.supportFragmentManager.findFragmentById(R.id.fl_scan) as CaptureFragment
        camera.onScanned("https://example.org/?sn=OLT9F00A001")
        val notice = ShadowDialog.getLatestDialog() as MyDialog1
        assertEquals(app.getString(R.string.scanFail), notice.binding.tvContent.text.toString())
        assertFalse(camera.isNeedCode)
        notice.binding.btRight.performClick()
        assertTrue(camera.isNeedCode)
        // a label without Wi-Fi leads to the channel tutorial; scanning an OLT again keeps one entry
        val tutorial = scan("$GUIDE&sn=OLT9F00A001&mac=A4:C1:38:00:10:1B", scanner)
        assertEquals(ChannelTutorialsAct::class.java.name, tutorial.component!!.className)
        assertFalse(tutorial.getBooleanExtra("isWifi", true))
        scan(LABEL, launch(ScanOltAct::class.java))
        assertEquals(1, Regex("OLT9F00A001").findAll(getMvS(PENDING)).count())
        // another OLT answering at the hotspot than the scanned one
        scan(LABEL.replace("OLT9F00A001", "OLT9F00A0FF"), launch(ScanOltAct::class.java))
        joinHotspot()
        val add = launch<Activity>(Intent(app, AddOltAct::class.java))
        assertEquals(AddOltErrorAct::class.java.name, nextStarted(add).component!!.className)
    }

    @Test
    fun failedBindIsTriedAgainFromTheResultScreen() {
        // screens of earlier tests are still registered on the bus: only this one's should hear "addOLTAgain"
        val bus = EventBus.getDefault()
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        (subscribers.get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
        TestSupport.standin("/standin/local?uplink=down", host = HOTSPOT)
        val failed = launch<Activity>(addOlt())
        TestSupport.standin("/standin/local?uplink=up", host = HOTSPOT)
        failed.findViewById<View>(R.id.bt_right).performClick()
        assertTrue(failed.isFinishing)
        val again = nextStarted(adding, 30)
        assertEquals(AddOltResultAct::class.java.name, again.component!!.className)
        assertTrue(again.getBooleanExtra("AddOltResult", false))
    }

    @Test
    fun manualOltLoginSendsTheMd5OfThePasswordAndTheChannelCanBeEdited() {
        val app = RuntimeEnvironment.getApplication()
        val login = launch<LoginOltAct>(Intent(app, LoginOltAct::class.java).putExtra("ipAddress", "127.0.0.1"))
        login.findViewById<MyEditText>(R.id.et_email).setEditText("root")
        login.findViewById<MyEditText>(R.id.et_password).setEditText("Admin")
        login.findViewById<View>(R.id.bt_next).performClick()
        waitFor { TestSupport.lastToast()?.endsWith("(1)") == true }
        assertEquals("", getMvS("addOltToken"))
        login.findViewById<MyEditText>(R.id.et_password).setEditText("admin")
        login.findViewById<View>(R.id.bt_next).performClick()
        waitFor { login.isFinishing }
        assertEquals(32, getMvS("addOltToken").length)
        // the channel as AddOltAct hands it over when posting it failed; the user corrects it
        joinHotspot()
        val channel = launch<Activity>(Intent(app, ConfigureChannelAct::class.java)
            .putExtra("OltMqttData", "{\"channelUrl\":\"mqtt.example.test\",\"channelUsername\":\"mqtt-t1000\",\"channelPassword\":\"x\"}"))
        channel.findViewById<MyEditText>(R.id.et_address).setEditText("mqtt.example.test:8883")
        channel.findViewById<View>(R.id.bt_next).performClick()
        waitFor { channel.isFinishing }
        assertTrue(getMvS("OltMqttData").contains("mqtt.example.test:8883"))
        val olt = TestSupport.standin("/standin/local", "GET", HOTSPOT)
        assertTrue(olt, "\"ServerUrl\":\"mqtt.example.test:8883\",\"Username\":\"mqtt-t1000\"" in olt)
    }

    /** From the home tab's add button through the guide to ScanOltAct. */
    private fun openScanOlt(): ScanOltAct {
        val main = launch<MainActivity>(TestSupport.login())
        waitFor { main.findViewById<View>(R.id.iv_add) != null }
        main.findViewById<View>(R.id.iv_add).performClick()
        val open = launch<Activity>(nextStarted(main))
        open.findViewById<View>(R.id.tv_olt).performClick()
        val guide = launch<Activity>(nextStarted(open))
        guide.findViewById<View>(R.id.ll_done).performClick()
        guide.findViewById<View>(R.id.bt_ok).performClick()
        val guideScan = launch<Activity>(nextStarted(guide))
        guideScan.findViewById<View>(R.id.bt_ok).performClick()
        return launch(nextStarted(guideScan))
    }

    /** Shows [label] to the scanner once the tenant's channel is known; returns the next screen's intent. */
    private fun scan(label: String, scanner: FragmentActivity): Intent {
        waitFor { getMvS("OltMqttData").isNotEmpty() }
        (scanner.supportFragmentManager.findFragmentById(R.id.fl_scan) as CaptureFragment).onScanned(label)
        return nextStarted(scanner)
    }

    /** The label scan, then the four binding steps at the hotspot; returns the intent of the result screen. */
    private fun addOlt(): Intent {
        val wifi = launch<Activity>(scan(LABEL, openScanOlt()))
        joinHotspot()
        wifi.findViewById<View>(R.id.bt_ok).performClick()
        adding = launch(nextStarted(wifi))
        return nextStarted(adding, 120).also { assertEquals(AddOltResultAct::class.java.name, it.component!!.className) }
    }
}
