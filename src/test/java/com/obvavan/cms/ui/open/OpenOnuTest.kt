package com.obvavan.cms.ui.open

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.david.common.widget.dialog.MyDialog1
import com.david.common.widget.view.MyEditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.king.zxing.CaptureFragment
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.launch
import com.obvavan.cms.TestSupport.nextStarted
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.ui.main.MainActivity
import com.obvavan.cms.ui.open.onu.activity.ConfigureDeviceAct
import com.obvavan.cms.ui.open.onu.activity.DeviceIdentificationAct
import com.obvavan.cms.ui.open.onu.activity.ReplenishAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Identify an ONU, bring a new one online through its hotspot page, complete its customer record. */
@RunWith(RobolectricTestRunner::class)
class OpenOnuTest {

    /** The screens of the opening flow, which saving the record closes. */
    private val flow = mutableListOf<Activity>()

    @After
    fun restore() {
        OpenOltTest.restoreHotspot()
    }

    @Test
    fun scannedCodesOfAKnownOnuOpenItsRecord() {
        val scan = launch<FragmentActivity>(nextStarted(openOnu().apply { findViewById<View>(R.id.bt_scan).performClick() }))
        val camera = scan.supportFragmentManager.findFragmentById(R.id.flayout) as CaptureFragment
        // seeded onu-2002: GPON SN and MAC; a short code is skipped, a repeat is kept once, and
        // after 5 s the next frame ends the scan with what was found
        listOf("EXMP1A2B0001", "12345678", "A4:C1:38:20:07:01", "EXMP1A2B0001").forEach { camera.onScanned(it) }
        assertTrue(ShadowDialog.getLatestDialog() !is MyDialog1)
        Thread.sleep(5100)
        camera.onScanned("A4:C1:38:20:07:01")
        val dialog = ShadowDialog.getLatestDialog() as MyDialog1
        assertEquals("EXMP1A2B0001\nA4:C1:38:20:07:01", dialog.binding.tvContent.text.toString())
        dialog.binding.btRight.performClick()
        val next = nextStarted(scan)
        assertEquals(ReplenishAct::class.java.name, next.component!!.className)
        assertEquals("onu-2002", next.getStringExtra("deviceId"))
    }

    @Test
    fun newOnuComesOnlineThroughItsHotspotPage() {
        val replenish = activateHotspotOnu()
        assertEquals("onu-local", replenish.intent.getStringExtra("deviceId"))
        assertTrue(replenish.intent.getBooleanExtra("isActivate", false))
    }

    @Test
    fun customerRecordOfTheNewOnuIsSavedThenTheDeviceListReloads() {
        val main = launch<MainActivity>(TestSupport.login())
        val replenish = activateHotspotOnu(main)
        // the stored record fills the form when it arrives (the new ONU's description is its first field)
        waitFor { replenish.findViewById<MyEditText>(R.id.et_describe).getEditText().isNotEmpty() }
        replenish.findViewById<MyEditText>(R.id.et_name).setEditText("Zoe Park")
        replenish.findViewById<MyEditText>(R.id.et_contact).setEditText("+86 138 0000 0001")
        replenish.findViewById<MyEditText>(R.id.et_address).setEditText("12 Lake Road")
        // the position: an OLT picked in the topology
        replenish.findViewById<View>(R.id.tvPosition).performClick()
        val subnet = launch<Activity>(nextStarted(replenish))
        val rows = subnet.findViewById<RecyclerView>(R.id.rv_list)
        fun row(text: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { text in TestSupport.texts(it) }
        for (name in listOf("Example Networks", "North Site", "Core OLT North")) {
            // the tree's rows appear as it lays out (expanded by the previous tap)
            waitFor { rows.layout(0, 0, 320, 2000); row(name) != null }
            row(name)!!.performClick()
        }
        subnet.findViewById<View>(R.id.tv_right).performClick()
        waitFor { replenish.findViewById<TextView>(R.id.tvPosition).text == "Core OLT North" }
        replenish.findViewById<View>(R.id.bt_ok).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? MyDialog1)?.binding?.btLeft?.text == replenish.getString(R.string.replenish_ok) }
        (ShadowDialog.getLatestDialog() as MyDialog1).binding.btLeft.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(replenish).component!!.className)
        assertTrue((flow + replenish).all { it.isFinishing })
        waitFor { main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId == R.id.mDevice }
        val saved = cms("/v1/cms/devices/customer?deviceId=onu-local")
        assertTrue(saved, "\"customerName\":\"Zoe Park\"" in saved && "\"addr\":\"12 Lake Road\"" in saved)
        assertTrue(saved, "\"parentId\":\"olt-1001\"" in saved)
    }

    /** From the home tab's add button to OpenOnuAct, with the camera allowed. */
    private fun openOnu(main: Activity = launch<MainActivity>(TestSupport.login())): Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        waitFor { main.findViewById<View>(R.id.iv_add) != null }
        main.findViewById<View>(R.id.iv_add).performClick()
        val open = launch<Activity>(nextStarted(main))
        open.findViewById<View>(R.id.tv_onu).performClick()
        return launch<Activity>(nextStarted(open)).also { flow += it }
    }

    /**
     * Identifying the ONU at the hotspot by its typed SN, then bringing it online: its page gets
     * the tenant's TR-069 ACS URL (copied from the app) and the app finds the device on the cloud.
     */
    private fun activateHotspotOnu(main: Activity = launch<MainActivity>(TestSupport.login())): ReplenishAct {
        val onu = openOnu(main)
        onu.findViewById<View>(R.id.bt_edit).performClick()
        val sn = launch<Activity>(nextStarted(onu))
        sn.findViewById<MyEditText>(R.id.et_text).setEditText("ONU7E00B001")
        sn.findViewById<View>(R.id.tv_right).performClick()
        val ident = launch<DeviceIdentificationAct>(nextStarted(sn)).also { flow += it }
        OpenOltTest.joinHotspot()
        waitFor { ident.mChannelUrl.isNotEmpty() }
        ident.findViewById<View>(R.id.bt_ok).performClick()
        val configure = launch<ConfigureDeviceAct>(nextStarted(ident)).also { flow += it }
        val page = shadowOf(configure.mFragment!!.getAgentWeb().webCreator.webView).lastLoadedUrl
        assertEquals("127.0.0.1", page)
        configure.findViewById<View>(R.id.tv_copy).performClick()
        val clip = (configure.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // what the page's form does when the user pastes the ACS URL and applies it
        val reply = http("http://$page/acs", "url=" + URLEncoder.encode(clip, "UTF-8"))
        assertTrue(reply, "Connected to the ACS" in reply)
        configure.findViewById<View>(R.id.tv_ok).performClick()
        return launch(nextStarted(configure))
    }

    private fun http(url: String, form: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    /** A GET of the CMS as the logged-in user. */
    private fun cms(path: String): String {
        val c = URL(UserUtil.cmsUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + UserUtil.user!!.access_token)
        return c.inputStream.bufferedReader().use { it.readText() }
    }
}
