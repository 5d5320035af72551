/*
 * Exercises the ONU list and the details screens end to end under Robolectric. Tests log in
 * through OnuSteps and open the device tab, then move from screen to screen by launching the
 * intent the previous screen started. State is read from adapters and views after waitFor has
 * polled until the replies are rendered. editCustomerWithGpsAndPosition changes a customer's
 * contact and address on the server and posts the earlier values back through the API in a finally
 * block.
 */
package com.obvavan.cms.ui.device.tr069

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.waitFor
import com.david.common.widget.view.MyEditText
import com.obvavan.cms.ui.device.tr069.activity.CustomerEditAct
import com.obvavan.cms.ui.device.tr069.activity.TR069DetailsAct
import com.obvavan.cms.ui.device.tr069.fragment.OnuCustomerFra
import com.obvavan.cms.ui.open.onu.activity.OnuSubnetAct
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.obvavan.cms.ui.device.tr069.activity.TR069FiltrateAct
import com.obvavan.cms.ui.device.tr069.activity.TR069SearchAct
import com.obvavan.cms.ui.device.tr069.adapter.OnuListAda
import com.obvavan.cms.ui.device.tr069.fragment.TR069BaseFra
import com.obvavan.cms.ui.device.tr069.fragment.TR069StatusFra
import com.obvavan.cms.ui.open.onu.activity.DeviceSnAct
import com.obvavan.cms.ui.open.onu.activity.ScanDeviceAct
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The ONU list (search, SN lookup), its filter, and an ONU's live status and basic info. */
@RunWith(RobolectricTestRunner::class)
class OnuListTest {

    @Test
    fun pagesSearchByKeywordAndFindBySn() {
        val main = OnuSteps.deviceTab()
        val list = OnuSteps.onuList(main)
        // the list comes in pages of 10; pulling up loads the next one
        (list.parent as SmartRefreshLayout).autoLoadMore()
        // Two pages of 10 rows make 20.
        waitFor { (list.adapter as OnuListAda).data.size == 20 }
        OnuSteps.click(main, R.id.iv_search)
        val search = TestSupport.launch<TR069SearchAct>(TestSupport.nextStarted(main))
        // Runs the search the way the keyboard's search key would.
        search.findViewById<EditText>(R.id.et_search).apply { setText("Carol") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rv = OnuSteps.onuList(search)
        // Only onu-2003 matches the keyword.
        waitFor { (rv.adapter as OnuListAda).data.map { it.deviceId } == listOf("onu-2003") }
        // the scan icon shows while the box is empty; its manual entry looks the SN up
        search.findViewById<EditText>(R.id.et_search).setText("")
        OnuSteps.click(search, R.id.iv_scan)
        val scan = TestSupport.launch<ScanDeviceAct>(TestSupport.nextStarted(search))
        OnuSteps.click(scan, R.id.tvEdit)
        val sn = TestSupport.launch<DeviceSnAct>(TestSupport.nextStarted(scan))
        sn.findViewById<EditText>(R.id.et_text).setText("ONU7A004004")
        // Submits the typed SN from the toolbar.
        sn.mToolBar.findViewById<TextView>(R.id.tv_right).performClick()
        val next = TestSupport.nextStarted(sn)
        // The SN resolves to onu-2005; the target is checked through the started intent's class
        // name and its tr068OnuId extra, without launching it.
        assertEquals(TR069DetailsAct::class.java.name, next.component!!.className)
        assertEquals("onu-2005", next.getStringExtra("tr068OnuId"))
    }

    @Test
    fun filterOffline() {
        val main = OnuSteps.deviceTab()
        val rv = OnuSteps.onuList(main)
        OnuSteps.click(main, R.id.iv_filtrate)
        val filter = TestSupport.launch<TR069FiltrateAct>(TestSupport.nextStarted(main))
        val states = filter.findViewById<RecyclerView>(R.id.rv_state)
        // Waits until the second state row is bound.
        waitFor { states.findViewHolderForAdapterPosition(1) != null }
        // Position 1 of the state list is the offline state, as the wait below confirms.
        states.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.linear1).performClick()
        OnuSteps.click(filter, R.id.bt_ok)
        // Waits for a list that is not empty and in which every row is offline; without
        // isNotEmpty, an empty list would satisfy all().
        waitFor { (rv.adapter as OnuListAda).data.let { rows -> rows.isNotEmpty() && rows.all { it.runningState == "offline" } } }
        assertTrue((rv.adapter as OnuListAda).data.any { it.deviceId == "onu-2004" })
        OnuSteps.click(main, R.id.iv_filtrate)
        val again = TestSupport.launch<TR069FiltrateAct>(TestSupport.nextStarted(main)).findViewById<RecyclerView>(R.id.rv_state)
        waitFor { again.findViewHolderForAdapterPosition(1) != null }
        // Reopening the filter shows position 1 still selected, so the choice is kept between
        // openings.
        assertTrue(again.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.linear1).isSelected)
    }

    @Test
    fun liveStatusBasicInfoAndConfigGrid() {
        val det = OnuSteps.openOnu("onu-2003")
        val status = det.supportFragmentManager.fragments.first { it is TR069StatusFra }.requireView()
        // status, rate and PON readings arrive in separate replies
        waitFor { listOf(R.id.tv_cpu, R.id.tv_download, R.id.tv_power).all { status.findViewById<TextView>(it).text.isNotEmpty() } }
        assertEquals("10%", status.findViewById<TextView>(R.id.tv_cpu).text.toString())
        // The power reading is shown with two decimals.
        assertEquals("2.50", status.findViewById<TextView>(R.id.tv_power).text.toString())
        val base = det.supportFragmentManager.fragments.first { it is TR069BaseFra }.requireView()
        // The basic-info page's collected texts must include the ONU's SN.
        assertTrue(TestSupport.texts(base).contains("ONU7A002002"))
        val grid = OnuSteps.config<android.app.Activity>(det, det.getString(R.string.cms_000537))
        // The config entry titled by cms_000537 opens TR069OptimalAct, which is compared by its
        // simple class name.
        assertEquals("TR069OptimalAct", grid.javaClass.simpleName)
    }

    @Test
    fun detailsPagesKeepTheirOnuAfterTheScreenIsRecreated() {
        // e.g. a rotation: the pager restores its pages, and the details replies must reach them
        val det = Robolectric.buildActivity(TR069DetailsAct::class.java, OnuSteps.openOnu("onu-2003").intent).setup().recreate().get()
        val status = det.supportFragmentManager.fragments.first { it is TR069StatusFra }.requireView()
        // The restored status page must still receive the CPU reading.
        waitFor { status.findViewById<TextView>(R.id.tv_cpu).text.toString() == "10%" }
        val base = det.supportFragmentManager.fragments.first { it is TR069BaseFra }.requireView()
        // The restored basic-info page must still show the SN.
        waitFor { TestSupport.texts(base).contains("ONU7A002002") }
    }

    @Test
    fun editCustomerWithGpsAndPosition() {
        val det = OnuSteps.openOnu("onu-2006")
        // Moving the pager to index 3 creates the customer fragment looked up on the next line.
        det.mBind.vpDebris.currentItem = 3
        val page = det.supportFragmentManager.fragments.first { it is OnuCustomerFra }.requireView()
        waitFor { TestSupport.texts(page).contains("Frank Wu") }
        // The title's right icon opens the customer editor.
        det.mBind.title.ivRight.performClick()
        val edit = TestSupport.launch<CustomerEditAct>(TestSupport.nextStarted(det))
        try {
            edit.findViewById<MyEditText>(R.id.et_contact).setText("+86 139 1234 5678")
            // GPS: the platform's location service gives a fix, which fills the address
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            val lm = edit.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Enables GPS on the shadow location manager so that a fix can be delivered.
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            OnuSteps.click(edit, R.id.tv_address)
            // Delivers a fix at 31.2, 121.5 after the address field has been tapped.
            shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5 })
            waitFor { edit.findViewById<MyEditText>(R.id.et_address).text.toString() == "unknown" } // Robolectric's geocoder knows no street
            // position: the ONU's own OLT is preselected in OnuSubnetAct; confirming posts it back
            OnuSteps.click(edit, R.id.tv_position)
            val subnet = TestSupport.launch<OnuSubnetAct>(TestSupport.nextStarted(edit))
            waitFor { subnet.findViewById<RecyclerView>(R.id.rv_list).adapter != null }
            // Confirms the subnet screen without picking a row, so the preselected OLT name comes
            // back.
            subnet.mToolBar.findViewById<TextView>(R.id.tv_right).performClick()
            waitFor { edit.findViewById<TextView>(R.id.tv_position).text == "Core OLT North" }
            // Saving returns to the customer tab, which must then show the new contact and the
            // "unknown" address.
            OnuSteps.click(edit, R.id.bt_ok)
            waitFor { TestSupport.texts(page).contains("+86 139 1234 5678") }
            assertTrue(TestSupport.texts(page).contains("unknown"))
        } finally {
            // Puts the contact and address back on the server whatever the outcome, so that reruns
            // start from the same data.
            OnuSteps.api("PUT", "/v1/cms/devices/customer", """{"deviceId":"onu-2006","contact":"+86 138 0000 0005","addr":"17 Fiber Road"}""")
        }
    }
}
