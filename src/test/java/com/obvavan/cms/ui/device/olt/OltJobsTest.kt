/*
 * Drives the device tab's OLT page and an OLT's details through DeviceNav. deviceTab opens
 * MainActivity on the OLT page, list waits for the RecyclerView with a given adapter type, row
 * finds a row by position or by shown text, and click taps a view and launches the screen it
 * starts. The tests cover list order, search, filtering, recreation, the live status panel and
 * editing basic info. The edit test changes server data, then puts it back through DeviceNav.cms
 * in a finally block, so later tests see the original description and subnet.
 */
package com.obvavan.cms.ui.device.olt

import android.view.View
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.putMvList
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.texts
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.send.AddOltData
import com.obvavan.cms.ui.device.olt.activity.OltDescribeAct
import com.obvavan.cms.ui.device.olt.activity.OltDetailsAct
import com.obvavan.cms.ui.device.olt.activity.OltFiltrateAct
import com.obvavan.cms.ui.device.olt.activity.OltSearchAct
import com.obvavan.cms.ui.device.olt.activity.OltSubnetAct
import com.obvavan.cms.ui.device.olt.adapter.OltListAda
import com.obvavan.cms.ui.device.olt.fragment.OltBaseFra
import com.obvavan.cms.ui.device.olt.fragment.OltStatusFra
import com.obvavan.cms.ui.main.MainActivity
import com.obvavan.cms.ui.main.fragment.DeviceFra
import com.obvavan.cms.ui.device.omci.adapter.OMCIListAda
import com.obvavan.cms.ui.device.olt.DeviceNav.click
import com.obvavan.cms.ui.device.olt.DeviceNav.list
import com.obvavan.cms.ui.device.olt.DeviceNav.row
import com.obvavan.cms.ui.device.olt.DeviceNav.views
import com.obvavan.cms.ui.open.olt.activity.OpenGuideAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The OLT page of the device tab, its filter, an OLT's live panel and its basic info. */
@RunWith(RobolectricTestRunner::class)
class OltJobsTest {

    /**
     * Returns the deviceDesc of each row in the first visible OLT list under root.
     */
    private fun olts(root: View) = (list(root, 0) { it is OltListAda }.adapter as OltListAda).data.map { it.deviceDesc }

    /**
     * OLTs added on the device but not yet on the server come first; server rows open their
     * details, and search narrows the list.
     */
    @Test
    fun listPutsPendingOltsFirstSearchesAndOpensRows() {
        val login = TestSupport.login()
        // An added OLT kept per user under "<userId>_AddOltList" is listed as model(sn), ahead of
        // the server's rows.
        putMvList("${UserUtil.userId}_AddOltList", arrayListOf(AddOltData(model = "FD1608S-B1", sn = "OLT9F00A001")))
        val (main, tab) = DeviceNav.deviceTab(login)
        val rv = list(main.window.decorView, 3) { it is OltListAda }
        val names = olts(main.window.decorView)
        assertEquals("FD1608S-B1(OLT9F00A001)", names[0])
        assertTrue(names.toString(), names.containsAll(listOf("Core OLT North", "Access OLT South", "Spare OLT")))
        assertTrue(texts(rv).any { it.matches(Regex("ONUs online/total: \\d+/\\d+")) })
        // The pending row opens OpenGuideAct rather than the details screen.
        row(rv, 0).performClick()
        assertEquals(OpenGuideAct::class.java.name, TestSupport.nextStarted(main).component!!.className)
        row(rv, names.indexOf("Core OLT North")).performClick()
        val next = TestSupport.nextStarted(main)
        assertEquals(OltDetailsAct::class.java.name, next.component!!.className)
        // A server row passes its deviceId as oltId, and its model, to OltDetailsAct.
        assertEquals("olt-1001" to "FD1608S-B2", next.getStringExtra("oltId") to next.getStringExtra("model"))

        val search = click<OltSearchAct>(main, tab.ivSearch)
        search.mBind.run { etSearch.setEditText("South"); tvReturn.performClick() }
        waitFor { olts(search.window.decorView) == listOf("Access OLT South") }
        // The keyword is kept in the search record stored under oltSearchRecord.
        assertTrue(getMvS("oltSearchRecord").contains("South"))
    }

    /**
     * After recreation, the restored list pages still show only OLTs.
     */
    @Test
    fun listKeepsItsOltsAfterTheScreenIsRecreated() {
        val (first, _) = DeviceNav.deviceTab(TestSupport.login())
        list(first.window.decorView, 2) { it is OltListAda }
        // e.g. a rotation: the pagers restore the list pages, which still ask for OLTs only
        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().recreate().get()
        main.mBind.navView.selectedItemId = R.id.mDevice
        waitFor { main.supportFragmentManager.fragments.any { it is DeviceFra && it.isResumed } }
        (main.supportFragmentManager.fragments.first { it is DeviceFra } as DeviceFra).mBind.tvOlt.performClick()
        waitFor { olts(main.window.decorView).isNotEmpty() }
        // Every name containing OLT shows that the restored pages still ask for OLTs only.
        assertTrue(olts(main.window.decorView).toString(), olts(main.window.decorView).all { it!!.contains("OLT") })
    }

    /**
     * The filter's state and subnet choices are saved under olt_filtrate_false, applied to the
     * list, and restored on reopening.
     */
    @Test
    fun filterByStateAndSubnetIsSavedAndApplied() {
        val (main, tab) = DeviceNav.deviceTab(TestSupport.login())
        list(main.window.decorView, 2) { it is OltListAda }
        val filter = click<OltFiltrateAct>(main, tab.ivFiltrate)
        val bind = filter.mBind
        waitFor { (bind.rvSubnet.adapter?.itemCount ?: 0) > 0 }
        row(bind.rvState, "Online").findViewById<View>(R.id.linear1).performClick()
        // Tapping the root expands it; checking South Site also stores the ids below it, such as
        // n-south-b and olt-1003.
        row(bind.rvSubnet, "Example Networks").performClick()
        row(bind.rvSubnet, "South Site").findViewById<View>(R.id.iv_select).performClick()
        bind.btOk.performClick()
        val saved = getMvS("olt_filtrate_false")
        assertTrue(saved, saved.contains("\"runningState\":\"online\"") && saved.contains("n-south-b") && saved.contains("olt-1003"))
        // Of the OLTs under South Site, only Access OLT South is online.
        waitFor { olts(main.window.decorView) == listOf("Access OLT South") }
        // reopened, the OLT under South Site is checked again
        val again = click<OltFiltrateAct>(main, tab.ivFiltrate).mBind
        waitFor { (again.rvSubnet.adapter?.itemCount ?: 0) > 0 }
        row(again.rvSubnet, "Example Networks").performClick()
        row(again.rvSubnet, "South Site").performClick()
        assertTrue(row(again.rvSubnet, "Spare OLT").findViewById<View>(R.id.iv_select).isSelected)
    }

    /**
     * The status page's totals, and a port tap that swaps the status view for that port's
     * light-module data.
     */
    @Test
    fun panelAndLiveStatusFollowTheTappedPort() {
        val det = DeviceNav.openOlt("olt-1001")
        val status = det.supportFragmentManager.fragments.first { it is OltStatusFra }
        val bind = (status as OltStatusFra).mBind
        // Waits until the CPU text and a numeric total have arrived.
        waitFor { bind.tvCpu.text.isNotEmpty() && bind.tvWhole.text.toString().toIntOrNull() != null }
        val whole = bind.tvWhole.text.toString().toInt()
        // The percentage is round(online*100/total) after a slash; for example, 3 of 8 gives 37.5,
        // which rounds to "/38%".
        assertEquals("/${Math.round(bind.tvOnline.text.toString().toInt() * 100.0 / whole)}%", bind.tvOnlinePercent.text.toString())
        // The light module stays hidden until a port is tapped.
        assertEquals(View.GONE, bind.clLightModule.visibility)

        bind.ivSwitch.performClick()
        var ports = listOf<View>()
        waitFor {
            // The panel is measured and laid out on each try, so every port view is created and
            // can be found.
            bind.rvPanel.measure(0, 0); bind.rvPanel.layout(0, 0, 3000, 600)
            ports = views(bind.rvPanel).filter { it.id == R.id.iv_panel_lower && it.hasOnClickListeners() }
            ports.size == 4
        }
        // The panel shows the PON label and the port numbers 1 to 8.
        assertTrue(texts(bind.rvPanel).toString(), texts(bind.rvPanel).containsAll(listOf("PON") + (1..8).map { "$it" }))
        ports[0].performClick()
        // A tapped port shows the light module in place of clStatus1, and its voltage reply
        // arrives afterwards.
        assertEquals(View.VISIBLE, bind.clLightModule.visibility)
        assertEquals(View.GONE, bind.clStatus1.visibility)
        waitFor { bind.tvVoltage.text.toString() == "3.28" }
    }

    /**
     * Description and subnet edits from the basic-info page reach the server; both are set back
     * afterwards.
     */
    @Test
    fun descriptionAndSubnetAreEditedFromBasicInfo() {
        val det = DeviceNav.openOlt("olt-1003")
        det.setTabSelection(2)
        val base = det.supportFragmentManager.fragments.first { it is OltBaseFra }.requireView()
        waitFor { texts(base).contains("FD1616S-B1") && texts(base).contains("Spare OLT") }
        // The finally block restores the description and the subnet even when an assertion fails.
        try {
            val describe = click<OltDescribeAct>(det, base.findViewById(R.id.dbl_describe))
            describe.findViewById<com.david.common.widget.view.MyEditText>(R.id.et_text1).setEditText("Spare OLT 2")
            describe.findViewById<View>(R.id.tv_right).performClick()
            waitFor { texts(base).contains("Spare OLT 2") && describe.isFinishing }
            // The new description is read back from the server, not only from the screen.
            assertTrue(DeviceNav.cms("GET", "/v1/cms/devices/olt-1003", null).contains("\"deviceDesc\":\"Spare OLT 2\""))

            val subnet = click<OltSubnetAct>(det, base.findViewById(R.id.dbl_subnet))
            val tree = list(subnet.window.decorView, 0) { it is com.david.common.widget.treeview.TreeViewAdapter }
            row(tree, "Example Networks").performClick()
            // Checking North Site and saving makes the page show the subnet path.
            row(tree, "North Site").findViewById<View>(R.id.ivSelect).performClick()
            subnet.findViewById<View>(R.id.tv_right).performClick()
            waitFor { texts(base).contains("Example Networks/North Site") }
        } finally {
            // Puts back the original description and parent subnet n-south for the tests that
            // follow.
            DeviceNav.cms("PUT", "/v1/cms/devices/desc", """{"deviceId":"olt-1003","deviceDesc":"Spare OLT"}""")
            DeviceNav.cms("PUT", "/v1/cms/devices/topology/subdevices", """{"deviceIds":["olt-1003"],"parentId":"n-south"}""")
        }
    }

    /**
     * After recreation the details pages still receive their OLT's data.
     */
    @Test
    fun detailsFillThePagesAfterTheScreenIsRecreated() {
        val (main, _) = DeviceNav.deviceTab(TestSupport.login())
        val rv = list(main.window.decorView, 2) { it is OltListAda }
        row(rv, (rv.adapter as OltListAda).data.indexOfFirst { it.deviceId == "olt-1001" }).performClick()
        // e.g. a rotation: the pager restores its pages and the details reply must reach them
        val det = Robolectric.buildActivity(OltDetailsAct::class.java, TestSupport.nextStarted(main)).setup().recreate().get()
        det.setTabSelection(2)
        val base = det.supportFragmentManager.fragments.first { it is OltBaseFra }.requireView()
        waitFor { texts(base).contains("Core OLT North") && texts(base).contains("FD1608S-B2") }
        val status = (det.supportFragmentManager.fragments.first { it is OltStatusFra } as OltStatusFra).mBind
        // The time field is filled as soon as the recreated screen is set up.
        assertTrue(status.tvTime.text.isNotEmpty())
        // the restored pages keep their OLT: its live status and its ONUs load
        waitFor { status.tvCpu.text.isNotEmpty() }
        // The ONU tab's list must fill, so the restored page still knows its OLT.
        det.setTabSelection(1)
        waitFor { (list(det.window.decorView, 0) { it is OMCIListAda }.adapter as OMCIListAda).data.isNotEmpty() }
    }
}
