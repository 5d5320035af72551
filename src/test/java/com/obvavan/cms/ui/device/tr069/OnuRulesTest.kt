/*
 * Checks the rules beneath the TR069 screens at two levels. Helper functions are called directly
 * and their outputs compared with lists of expected values. Screens are launched straight from an
 * Intent after TestSupport.login, with putMvS first storing the ONU id or capability they read.
 * ChangeWanAct is driven by changing one field at a time, pressing enable, idling the main looper
 * and reading the last toast. The Wi-Fi test saves the loaded wlan config and posts it back in a
 * finally block.
 */
package com.obvavan.cms.ui.device.tr069

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.david.common.mvvm.ext.putMvS
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.app.ext.getCodePoint
import com.obvavan.cms.app.ext.getIpProtocol2Int
import com.obvavan.cms.app.ext.getIpProtocol2Str
import com.obvavan.cms.app.ext.getIpv6Address2Int
import com.obvavan.cms.app.ext.getIpv6Address2Str
import com.obvavan.cms.app.ext.getLog10
import com.obvavan.cms.app.ext.getPppoeMode2Int
import com.obvavan.cms.app.ext.getPppoeMode2Str
import com.obvavan.cms.app.ext.getRounding
import com.obvavan.cms.app.ext.getType2Pppoe2Int
import com.obvavan.cms.app.ext.getType2Pppoe2Str
import com.obvavan.cms.app.ext.getWanMode2Int
import com.obvavan.cms.app.ext.getWanMode2Str
import com.obvavan.cms.app.ext.getWanService2Int
import com.obvavan.cms.app.ext.getWanService2Str
import com.obvavan.cms.app.ext.setPointerInterval
import com.obvavan.cms.app.ext.setVoipStatus
import com.obvavan.cms.ui.device.tr069.OnuSteps.api
import com.obvavan.cms.ui.device.tr069.OnuSteps.pick
import com.obvavan.cms.ui.device.tr069.OnuSteps.row
import com.obvavan.cms.ui.device.tr069.activity.ChangeWanAct
import com.obvavan.cms.ui.device.tr069.activity.ConfigWiFiAct
import com.obvavan.cms.ui.device.tr069.activity.StatusDiagnosisAct
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The rules the TR069 jobs rest on: WAN labels, optical maths, VoIP states, WAN field checks, health-check steps, Wi-Fi security picks. */
@RunWith(RobolectricTestRunner::class)
class OnuRulesTest {

    /**
     * Fetches the application from Robolectric's environment on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun wanLabelsRoundTripAndUnknownCodesFallBack() {
        // Each listed code maps to a label that maps back to the same code.
        for (c in 0..2) assertEquals(c, getWanMode2Int(getWanMode2Str(c)))
        for (c in listOf(1, 2, 3, 4, 8, 9, 10, 11)) assertEquals(c, getWanService2Int(getWanService2Str(c)))
        for (c in 1..3) assertEquals(c, getIpProtocol2Int(getIpProtocol2Str(c)))
        for (c in 0..2) assertEquals(c, getType2Pppoe2Int(getType2Pppoe2Str(c)))
        for (c in 0..2) assertEquals(c, getPppoeMode2Int(getPppoeMode2Str(c)))
        for (c in listOf(1, 2, 16, 32)) assertEquals(c, getIpv6Address2Int(getIpv6Address2Str(c)))
        // Codes outside those sets fall back to a default label: mode 7 gives IPoE, service 5
        // OTHER, protocol 0 IPv4 and IPv6 address 3 Static.
        assertEquals(listOf("IPoE", "OTHER", "IPv4", "Static"), listOf(getWanMode2Str(7), getWanService2Str(5), getIpProtocol2Str(0), getIpv6Address2Str(3)))
        assertEquals(listOf(24, 16, 0), listOf(getCodePoint("255.255.255.0"), getCodePoint("255.255.0.0."), getCodePoint("0.0.0.0")))
    }

    @Test
    fun opticalReadingsDialAnglesAndRounding() {
        // These three points match ten times log10 of the value over 10000: 10000 gives 0, 1000
        // gives -10 and 100000 gives 10.
        assertEquals(listOf(0.0, -10.0, 10.0), listOf(getLog10(10000.0), getLog10(1000.0), getLog10(100000.0)))
        // Threshold list passed to the dial for a GPON reading.
        val gpon = listOf(-34, -29, -28, -8, -3, 2)
        // Readings -28 to 2 map to angles 55 to 290; 5, above the top threshold of 2, stays at
        // 290.
        assertEquals(listOf(55f, 145f, 235f, 265f, 290f, 290f), listOf(-28f, -18f, -8f, -3f, 2f, 5f).map { setPointerInterval(gpon, it) })
        // getRounding gives 100 for 0 and -3, rounds 5.5 up to 6, 9 up to 10 and 42 up to 50, and
        // leaves 90 at 90.
        assertEquals(listOf(100f, 100f, 6f, 10f, 50f, 90f), listOf(0f, -3f, 5.5f, 9f, 42f, 90f).map { getRounding(it) })
    }

    @Test
    fun voipStatesShowTheirLabels() {
        val view = TextView(app)
        // Codes 0 to 4 each set their own label, in the order of the expected list.
        val labels = (0..4).map { view.setVoipStatus(it); view.text.toString() }
        assertEquals(listOf(R.string.voip_status_disable, R.string.voip_status_registered, R.string.voip_status_unregistered,
            R.string.voip_status_initializing, R.string.voip_status_error).map { app.getString(it) }, labels)
        // Called in function form with 9, an unmapped code, it shows the unknown label.
        setVoipStatus(view, 9)
        assertEquals(app.getString(R.string.voip_status_unknown), view.text.toString())
    }

    @Test
    fun changeWanChecksTheVisibleFieldsOneAtATime() {
        TestSupport.login()
        // ChangeWanAct reads the ONU id stored under tr068OnuId.
        putMvS("tr068OnuId", "onu-2002")
        // vlanIds lists ids already taken, 101 and 46, which the repeat check is run against.
        val act = TestSupport.launch<ChangeWanAct>(Intent(app, ChangeWanAct::class.java).putIntegerArrayListExtra("vlanIds", arrayListOf(101, 46)))
        val b = act.mBind
        pick(b.ieBasis.cvMode, "IPoE")
        pick(b.ieBasis.cvService, "INTERNET")
        pick(b.ieBasis.cvType, "IPv4")
        // Together with IPoE and IPv4, choosing static IP makes the IPv4 address, mask and gateway
        // fields the ones checked.
        pick(b.ieIpv4.cvModeIpv4, act.getString(R.string.tr069_static_ip))
        b.ieBasis.scVlan.performClick()
        // Applies one change, presses enable, runs pending main-thread work, then compares the
        // latest toast; each call keeps the changes made before it.
        fun check(expected: String, change: () -> Unit) {
            change()
            b.btEnable.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(expected, TestSupport.lastToast())
        }
        check(act.getString(R.string.vlan_id_repeat)) { b.ieBasis.etVlanId.setText("46") }
        check(act.getString(R.string.vlan_id_range)) { b.ieBasis.etVlanId.setText("5000") }
        check(act.getString(R.string.error_range) + "576~1500") { b.ieBasis.etVlanId.setText("600"); b.ieBasis.etMtu.setText("1600") }
        check(act.getString(R.string.error_ipv4_address)) { b.ieBasis.etMtu.setText("1500"); b.ieIpv4.etAddress.setText("10.0.0.300") }
        check(act.getString(R.string.please_ipv4_master_dns)) {
            b.ieIpv4.etAddress.setText("10.0.0.2"); b.ieIpv4.etSubnet.setText("255.255.255.0"); b.ieIpv4.etGateway.setText("10.0.0.1")
        }
    }

    @Test
    fun healthCheckStepsFollowTheCapabilityAndAnOfflineOnuStopsAtTheStart() {
        TestSupport.login()
        // A capability with cdt true and pots 0 limits which steps the check runs.
        putMvS("CapabilityInfo", """{"cdt":true,"pots":0}""")
        putMvS("tr068OnuId", "onu-2003")
        val check = TestSupport.launch<StatusDiagnosisAct>(Intent(app, StatusDiagnosisAct::class.java))
        check.findViewById<View>(R.id.tv_start).performClick()
        val results = check.findViewById<RecyclerView>(R.id.rv_result)
        // Waits for the result list only, without a row count, since the number of steps depends
        // on the capability.
        waitFor(30) { check.findViewById<View>(R.id.ll_result).isShown }
        // line, WAN, ping and DHCP only: no Wi-Fi, voice or CATV step without those capabilities
        assertEquals(listOf(R.string.lhxlxx, R.string.xdqsz, R.string.spdss, R.string.gjzdhcp).map { check.getString(it) },
            (1 until results.adapter!!.itemCount).map { row(results, it).findViewById<TextView>(R.id.tvName)?.text?.toString() ?: row(results, it).findViewById<TextView>(R.id.tv_name).text.toString() })
        // an offline ONU: the cloud cannot reach it, so the check returns to its start with the cloud's message
        putMvS("tr068OnuId", "onu-2009")
        // onu-2009 is the offline ONU the check is sent to.
        val offline = TestSupport.launch<StatusDiagnosisAct>(Intent(app, StatusDiagnosisAct::class.java))
        offline.findViewById<View>(R.id.tv_start).performClick()
        waitFor { offline.findViewById<View>(R.id.tv_start).isShown }
        // The toast carries the cloud's message, and the progress returns to "0%".
        assertEquals("The ONU is offline", TestSupport.lastToast())
        assertEquals("0%", offline.findViewById<TextView>(R.id.tv_schedule).text.toString())
    }

    @Test
    fun aWifiSecurityPickIsSentOnlyWhenItDiffersFromTheLoadedOne() {
        TestSupport.login()
        putMvS("tr068OnuId", "onu-2006")
        // Saves the loaded wlan config so it can be posted back afterwards.
        val original = JSONObject(api("GET", "/v1/cms/devices/wlan-config?deviceId=onu-2006")).getJSONObject("data")
        try {
            val wifi = TestSupport.launch<ConfigWiFiAct>(Intent(app, ConfigWiFiAct::class.java))
            val rv = wifi.findViewById<RecyclerView>(R.id.rv_list)
            // Three rows are expected before the SSID row is read.
            waitFor { rv.adapter!!.itemCount == 3 }
            // Takes the first SSID inside row 1.
            val ssid = (row(rv, 1).findViewById<View>(R.id.llWifi) as android.view.ViewGroup).getChildAt(0)
            ssid.findViewById<View>(R.id.tvSenior).performClick()
            pick(ssid.findViewById(R.id.blEncryption), "TKIP+AES") // loaded AES (2): the pick means 3
            pick(ssid.findViewById(R.id.blAuthentication), "WPA3") // loaded WPA2 (4): the pick means 8
            OnuSteps.click(wifi, R.id.bt_preserve)
            // Polls the server until the first 2.4G SSID carries cipher suite 3 and encryption 8,
            // the codes the two picks stand for.
            waitFor {
                val first = JSONObject(api("GET", "/v1/cms/devices/wlan-config?deviceId=onu-2006")).getJSONObject("data")
                    .getJSONObject("wlan").getJSONObject("2_4G").getJSONArray("SSID").getJSONObject(0)
                first.getInt("wpa_cipher_suite") == 3 && first.getInt("encryption") == 8
            }
        } finally {
            // Posts the saved wlan config back whatever the outcome.
            api("POST", "/v1/cms/devices/wlan-config", JSONObject().put("deviceId", "onu-2006").put("wlan", original.getJSONObject("wlan")).toString())
        }
    }
}
