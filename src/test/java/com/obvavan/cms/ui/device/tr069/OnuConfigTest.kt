/*
 * Drives an ONU's TR-069 config screens end to end under Robolectric: adding, editing and deleting
 * WAN connections, renaming, adding and deleting Wi-Fi SSIDs and turning on band steering,
 * switching CATV, and setting a second VoIP line. Each test opens the ONU, enters the config page
 * through OnuSteps, and launches any follow-up screen from the intent the current activity
 * started. It then polls with waitFor until the list shows the backend's answer. The Wi-Fi and
 * VoIP tests write the original settings back through the API in a finally block, so a rerun finds
 * the same starting data.
 */
package com.obvavan.cms.ui.device.tr069

import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.david.common.widget.view.MyEditText
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.ui.device.tr069.OnuSteps.api
import com.obvavan.cms.ui.device.tr069.OnuSteps.pick
import com.obvavan.cms.ui.device.tr069.OnuSteps.row
import com.obvavan.cms.ui.device.tr069.activity.ChangeWanAct
import com.obvavan.cms.ui.device.tr069.activity.ConfigAddWiFiAct
import com.obvavan.cms.ui.device.tr069.activity.ConfigCatvAct
import com.obvavan.cms.ui.device.tr069.activity.ConfigParamAct
import com.obvavan.cms.ui.device.tr069.activity.ConfigVoipAct
import com.obvavan.cms.ui.device.tr069.activity.ConfigWanAct
import com.obvavan.cms.ui.device.tr069.activity.ConfigWiFiAct
import com.obvavan.cms.ui.device.tr069.adapter.ConfigWanAda
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An ONU's WAN connections, Wi-Fi SSIDs, CATV switch and VoIP lines, from its config tab. */
@RunWith(RobolectricTestRunner::class)
class OnuConfigTest {

    /**
     * Lists the interface names of the WAN rows, which encode position, service, routing and VLAN.
     */
    private fun wans(rv: RecyclerView) = (rv.adapter as ConfigWanAda).data.map { it.`interface` }

    @Test
    fun addEditDeleteWan() {
        val wan = OnuSteps.config<ConfigWanAct>(OnuSteps.openOnu("onu-2002"), "WAN")
        val rv = wan.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { wans(rv).size == 2 }
        OnuSteps.click(wan, R.id.iv_right)
        val add = TestSupport.launch<ChangeWanAct>(TestSupport.nextStarted(wan))
        add.mBind.run {
            // The mode must be chosen first, because the service, type and IPv4 pickers offer
            // choices that depend on it.
            pick(ieBasis.cvMode, "IPoE")
            pick(ieBasis.cvService, "INTERNET")
            pick(ieBasis.cvType, "IPv4")
            pick(ieIpv4.cvModeIpv4, "DHCP")
            // The switch is assumed to start off for a new WAN, so one tap turns VLAN on before
            // its id is set.
            ieBasis.scVlan.performClick()
            ieBasis.etVlanId.setText("600")
            btEnable.performClick()
        }
        // The new connection is appended as number 3 with VLAN 600.
        waitFor { wans(rv) == listOf("1_INTERNET_R_VID_101", "2_TR069_R_VID_46", "3_INTERNET_R_VID_600") }
        row(rv, 2).findViewById<View>(R.id.iv_edit).performClick()
        val edit = TestSupport.launch<ChangeWanAct>(TestSupport.nextStarted(wan))
        edit.mBind.run {
            // The form has only loaded the WAN being edited once its port list has an adapter, so
            // the VLAN is changed only after that.
            waitFor { iePort.rvPort.adapter != null }
            ieBasis.etVlanId.setText("601")
            btEnable.performClick()
        }
        waitFor { wans(rv).last() == "3_INTERNET_R_VID_601" }
        row(rv, 2).findViewById<View>(R.id.iv_delete).performClick()
        OnuSteps.confirm(wan.getString(R.string.global_confirm))
        waitFor { wans(rv).size == 2 }
    }

    @Test
    fun editAddDeleteSsidAndBandSteering() {
        val det = OnuSteps.openOnu("onu-2008")
        // The current Wi-Fi config is saved first and posted back in the finally block, so
        // failures and reruns always start from HOME-7007.
        val original = JSONObject(api("GET", "/v1/cms/devices/wlan-config?deviceId=onu-2008")).getJSONObject("data")
        try {
            val wifi = OnuSteps.config<ConfigWiFiAct>(det, "Wi-Fi")
            val rv = wifi.findViewById<RecyclerView>(R.id.rv_list)
            // Reads the SSID names shown in the 2.4G card, which is row 1.
            fun ssids24() = (row(rv, 1).findViewById<View>(R.id.llWifi) as android.view.ViewGroup).let { g ->
                (0 until g.childCount).map { g.getChildAt(it).findViewById<MyEditText>(R.id.etName).text.toString() }
            }
            waitFor { ssids24() == listOf("HOME-7007") }
            row(rv, 1).findViewById<MyEditText>(R.id.etName).setText("HOME-RENAMED")
            OnuSteps.click(wifi, R.id.bt_preserve)
            waitFor { ssids24() == listOf("HOME-RENAMED") }
            // add a second 2.4G SSID
            OnuSteps.click(wifi, R.id.iv_right)
            val add = TestSupport.launch<ConfigAddWiFiAct>(TestSupport.nextStarted(wifi))
            add.findViewById<MyEditText>(R.id.et_name).setText("GUEST-NEW")
            add.findViewById<MyEditText>(R.id.et_password).setText("guest1234")
            add.mToolBar.findViewById<TextView>(R.id.tv_right).performClick()
            waitFor { ssids24() == listOf("HOME-RENAMED", "GUEST-NEW") }
            // delete it from its long-press menu
            val second = (row(rv, 1).findViewById<View>(R.id.llWifi) as android.view.ViewGroup).getChildAt(1)
            // Delete is only offered from the item's long-press menu, so the long click must come
            // before the tap on tvDelete.
            second.findViewById<View>(R.id.llItem).performLongClick()
            second.findViewById<View>(R.id.tvDelete).performClick()
            OnuSteps.confirm(wifi.getString(R.string.common_confirm))
            waitFor { ssids24() == listOf("HOME-RENAMED") }
            // band steering: one card for both bands
            row(rv, 0).findViewById<SwitchCompat>(R.id.sc_unity).performClick()
            OnuSteps.click(wifi, R.id.bt_preserve)
            // The server must record band_steering 1. The list then shows a single "Wi-Fi" card
            // for both bands in place of two band cards.
            waitFor { JSONObject(api("GET", "/v1/cms/devices/wlan-config?deviceId=onu-2008")).toString().contains("\"band_steering\":1") }
            waitFor { rv.adapter!!.itemCount == 2 && row(rv, 1).findViewById<TextView>(R.id.tvType).text == "Wi-Fi" }
        } finally {
            api("POST", "/v1/cms/devices/wlan-config", JSONObject().put("deviceId", "onu-2008").put("wlan", original.getJSONObject("wlan")).toString())
        }
    }

    @Test
    fun switchCatvOnAndOff() {
        val catv = OnuSteps.config<ConfigCatvAct>(OnuSteps.openOnu("onu-2005"), "CATV")
        val switch = catv.findViewById<SwitchCompat>(R.id.sc_catv)
        val voltage = catv.findViewById<View>(R.id.dbl_dian_ya).findViewById<TextView>(R.id.tv_content)
        // While CATV is off the voltage reads N/A. Turning it on shows 5.1V and the CATV section.
        waitFor { voltage.text == "N/A" }
        switch.performClick()
        waitFor { voltage.text == "5.1V" && catv.findViewById<View>(R.id.ll_catv).isShown }
        switch.performClick()
        waitFor { voltage.text == "N/A" && !switch.isChecked }
    }

    @Test
    fun configureSecondVoipLine() {
        val voip = OnuSteps.config<ConfigVoipAct>(OnuSteps.openOnu("onu-2003"), "VoIP")
        val lines = voip.findViewById<RecyclerView>(R.id.rv_voip)
        waitFor { lines.adapter!!.itemCount == 2 }
        assertEquals("55501002", row(lines, 0).findViewById<TextView>(R.id.tvNumber).text.toString())
        try {
            OnuSteps.click(voip, R.id.bt_allocation)
            val param = TestSupport.launch<ConfigParamAct>(TestSupport.nextStarted(voip))
            val rows = param.findViewById<RecyclerView>(R.id.rv_voip)
            // The allocation screen shows three rows. Row 1 is the second line, which is filled
            // in.
            waitFor { rows.adapter?.itemCount == 3 }
            row(rows, 1).run {
                findViewById<MyEditText>(R.id.et_number).setText("55502002")
                findViewById<MyEditText>(R.id.et_name).setText("2002")
                findViewById<MyEditText>(R.id.et_password).setText("sip2002")
            }
            param.mToolBar.findViewById<TextView>(R.id.tv_right).performClick()
            // Saving closes the parameter screen.
            waitFor { param.isFinishing }
            // The list reloads on resume, so pausing and resuming it makes it fetch the new line.
            InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(voip); callActivityOnResume(voip) } // back on the list
            waitFor { row(lines, 1).findViewById<TextView>(R.id.tvNumber).text == "55502002" }
            // Both lines are expected to end with the same text.
            assertEquals(TestSupport.texts(row(lines, 0)).last(), TestSupport.texts(row(lines, 1)).last())
        } finally {
            // Blanks the second line again so later runs find only the first line configured.
            api("POST", "/v1/cms/devices/voip-config", """{"deviceId":"onu-2003","voip":[{},{"number":"","login_id":"","password":""}]}""")
        }
    }
}
