/*
 * Drives the OMCI screens of an OLT end to end under Robolectric: paging and searching the ONU
 * list, filtering it, showing an ONU's status and choosing its config entries from its abilities,
 * the reboot and enable/disable actions, and the WAN, Wi-Fi, IP host, VoIP and TR-069 forms. The
 * helpers open an ONU's details, wait for its status, open a config entry, confirm dialogs and
 * pick from bottom lists. Each test then taps through the real activities and polls with waitFor
 * until the screen shows the result the backend sent back. Tests that change settings choose a
 * value different from the current one, so a rerun against the same data still sees a real change.
 */
package com.obvavan.cms.ui.device.omci

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.getMvS
import com.david.common.widget.view.MyEditText
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.lastToast
import com.obvavan.cms.TestSupport.texts
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.app.widget.ChoiceView
import com.obvavan.cms.ui.device.olt.DeviceNav
import com.obvavan.cms.ui.device.olt.DeviceNav.click
import com.obvavan.cms.ui.device.olt.DeviceNav.list
import com.obvavan.cms.ui.device.olt.DeviceNav.row
import com.obvavan.cms.ui.device.olt.DeviceNav.views
import com.obvavan.cms.ui.device.olt.activity.OMCIFiltrateAct
import com.obvavan.cms.ui.device.olt.activity.OMCISearchAct
import com.obvavan.cms.ui.device.omci.activity.OMCIDetailsAct
import com.obvavan.cms.ui.device.omci.activity.OMCIWanConfigAct
import com.obvavan.cms.ui.device.omci.activity.OMCIWifiAct
import com.obvavan.cms.ui.device.omci.adapter.OMCIListAda
import com.obvavan.cms.ui.device.omci.fragment.OMCIConfigFra
import com.obvavan.cms.ui.device.omci.fragment.OMCIStatusFra
import com.obvavan.cms.ui.device.tr069.fragment.OnuCustomerFra
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The ONUs an OLT manages over OMCI, their status and their configuration. */
@RunWith(RobolectricTestRunner::class)
class OmciJobsTest {

    /**
     * Takes the first list whose adapter is an OMCIListAda and returns its data rows, that is, the
     * ONUs loaded so far.
     */
    private fun onus(root: View) = (list(root, 0) { it is OMCIListAda }.adapter as OMCIListAda).data

    /** The details of an ONU of olt-1001, once its status has arrived. */
    private fun onu(pon: String, onuId: Int): OMCIDetailsAct {
        val det = DeviceNav.openOnu("olt-1001", pon, onuId)
        // The details screen is only usable once the status fragment shows "Configured", so every
        // test that starts from an ONU waits for it here.
        val status = det.supportFragmentManager.fragments.first { it is OMCIStatusFra }.requireView()
        waitFor { texts(status).contains("Configured") }
        return det
    }

    /** Taps the configuration entry [name] of the ONU's config tab and starts its screen. */
    private fun <A : Activity> entry(det: OMCIDetailsAct, name: String): A {
        // Index 1 switches the details pager to the config tab, so that its fragment and grid
        // exist.
        det.setItemOnClickListener(1)
        val grid = det.supportFragmentManager.fragments.first { it is OMCIConfigFra }.requireView().findViewById<RecyclerView>(R.id.rv_config)
        // Entries depend on the ONU's abilities, which arrive asynchronously, so the helper waits
        // until the wanted name is listed before tapping its row.
        waitFor { entries(det).contains(name) }
        return click(det, row(grid, name))
    }

    private fun entries(det: OMCIDetailsAct): List<String> {
        val grid = det.supportFragmentManager.fragments.first { it is OMCIConfigFra }.requireView().findViewById<RecyclerView>(R.id.rv_config)
        // The grid may not have laid out yet, so it is measured and laid out at a phone-sized area
        // to make its rows exist before the first text of each row is read.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 3000)
        return (0 until grid.adapter!!.itemCount).map { texts(row(grid, it)).first() }
    }

    /** Confirms the open MyDialog1. */
    private fun confirm() = ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.bt_right).performClick()

    private fun Activity.edit(id: Int, text: String) = findViewById<MyEditText>(id).setEditText(text)

    /** Taps the chooser [id] and picks [item] in the bottom list it opens (tapping again until the list offers it). */
    private fun Activity.choice(id: Int, item: String) = waitFor {
        // Each attempt taps the chooser again, because the list's choices can arrive only after
        // the first tap.
        findViewById<View>(id).performClick()
        val picker = ShadowDialog.getLatestDialog()
        val rv = list(picker.window!!.decorView) { true }
        val hit = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { texts(it).contains(item) }
        // If the item is not offered yet, the picker is dismissed, so the next attempt opens a
        // fresh one instead of stacking dialogs.
        hit?.findViewById<View>(R.id.linear)?.performClick() ?: picker.dismiss()
        hit != null
    }

    @Test
    fun onuListPagesSearchesAndOpensDetails() {
        val olt = DeviceNav.openOlt("olt-1001")
        olt.setItemOnClickListener(1)
        // The first page holds 10 ONUs. autoLoadMore on the visible refresh layout must then bring
        // in a further page.
        waitFor { onus(olt.window.decorView).size == 10 }
        views(olt.window.decorView).first { it is SmartRefreshLayout && it.isShown }
            .let { (it as SmartRefreshLayout).autoLoadMore() }
        waitFor { onus(olt.window.decorView).size > 10 }

        val search = click<OMCISearchAct>(olt, olt.mBind.title.ivRight2)
        search.mBind.run { etSearch.setEditText("EXMP1A2B0004"); tvReturn.performClick() }
        // Searching by serial must narrow the list to exactly one ONU, PON 1/2, id 2.
        waitFor { onus(search.window.decorView).map { it.PonId to it.OnuId } == listOf("1/2" to 2) }
        val rv = list(search.window.decorView, 0) { it is OMCIListAda }
        assertEquals(OMCIDetailsAct::class.java.name, click<OMCIDetailsAct>(search, row(rv, 0)).javaClass.name)
        // Opening the details stores the ONU's address, with an empty module, under "OMCIMqttData"
        // for the detail pages to read.
        assertEquals("""{"OnuId":2,"PonId":"1/2","oltId":"olt-1001","module":""}""", getMvS("OMCIMqttData"))
    }

    @Test
    fun filterByPonAndStateIsSavedAndApplied() {
        val olt = DeviceNav.openOlt("olt-1001")
        olt.setItemOnClickListener(1)
        waitFor { onus(olt.window.decorView).size == 10 }
        val filter = click<OMCIFiltrateAct>(olt, olt.mBind.title.ivRight)
        val bind = filter.mBind
        // The filter screen offers four PON ids. Rows are only picked once they have loaded.
        waitFor { (bind.rvPonId.adapter?.itemCount ?: 0) == 4 }
        row(bind.rvPonId, "1/2").findViewById<View>(R.id.linear1).performClick()
        row(bind.rvState, "Offline").findViewById<View>(R.id.linear1).performClick()
        bind.btOk.performClick()
        // Confirming saves the chosen PON under "omci_filtrate_false".
        assertTrue(getMvS("omci_filtrate_false").contains("1/2"))
        // The filtered list must be non-empty and hold only PON 1/2 ONUs with RunningState 0,
        // which is how Offline is coded.
        waitFor { onus(olt.window.decorView).let { rows -> rows.isNotEmpty() && rows.all { it.PonId == "1/2" && it.RunningState == 0 } } }
    }

    @Test
    fun statusAbilityAndBasicInfoDecideTheConfigEntries() {
        val full = onu("1/1", 2)
        assertTrue(texts(full.window.decorView).containsAll(listOf("Online", "EXMP1A2B0001", "GP7104-2GV-AX", "Active")))
        // ONU 1/1 #2 has every ability and gets all five entries, and its phone, CATV and network
        // views are shown.
        waitFor { entries(full) == listOf("WAN", "VoIP", "TR-069", "IP Host", "Wi-Fi") }
        val shown = listOf(R.id.ll_tel1, R.id.ll_tel2, R.id.ll_catv, R.id.iv_network)
        assertEquals(listOf(true, true, true, true), shown.map { full.findViewById<View>(it).visibility == View.VISIBLE })
        val sfu = onu("1/1", 1)
        // ONU 1/1 #1 gets only WAN, TR-069 and IP Host, and those four views are hidden.
        waitFor { entries(sfu) == listOf("WAN", "TR-069", "IP Host") }
        assertEquals(listOf(false, false, false, false), shown.map { sfu.findViewById<View>(it).visibility == View.VISIBLE })
    }

    @Test
    fun rebootAndDisableEnableAreConfirmedAndReloaded() {
        val det = onu("1/4", 1)
        val bind = (det.supportFragmentManager.fragments.first { it is OMCIStatusFra } as OMCIStatusFra).mBind
        bind.tvRestart.performClick(); confirm()
        // A confirmed reboot is reported by the aTE toast. The disconnection button still offers
        // "disable" afterwards.
        waitFor { lastToast() == det.getString(R.string.aTE) }
        assertEquals(det.getString(R.string.disable), bind.tvDisconnection.text.toString())
        bind.tvDisconnection.performClick(); confirm()
        // After disabling, the button offers "enable" and restart is turned off until the ONU is
        // enabled again.
        waitFor { bind.tvDisconnection.text.toString() == det.getString(R.string.enable) && !bind.tvRestart.isEnabled }
        bind.tvDisconnection.performClick(); confirm()
        waitFor { bind.tvDisconnection.text.toString() == det.getString(R.string.disable) && bind.tvRestart.isEnabled }
    }

    @Test
    fun pagesKeepTheirOnuAfterTheScreenIsRecreated() {
        val olt = DeviceNav.openOlt("olt-1001")
        olt.setItemOnClickListener(1)
        val rv = list(olt.window.decorView, 0) { it is OMCIListAda }
        // The ONU is opened by tapping its list row, so that the activity is started with the same
        // intent a user would produce.
        row(rv, (rv.adapter as OMCIListAda).data.indexOfFirst { it.PonId == "1/4" && it.OnuId == 1 }).performClick()
        // e.g. a rotation: the pager restores its pages, which still ask for and act on this ONU
        val det = Robolectric.buildActivity(OMCIDetailsAct::class.java, TestSupport.nextStarted(olt)).setup().recreate().get()
        // Tab 3 is the customer page. It must still load this ONU's customer and topology after
        // the recreation.
        det.setItemOnClickListener(3)
        val customer = det.supportFragmentManager.fragments.first { it is OnuCustomerFra }.requireView()
        waitFor { texts(customer).contains("Jack Ma") }
        assertTrue(texts(customer).contains(det.getString(R.string.ont_real_topology_Topology)))
        val bind = (det.supportFragmentManager.fragments.first { it is OMCIStatusFra } as OMCIStatusFra).mBind
        waitFor { bind.tvDisconnection.isEnabled }
        bind.tvDisconnection.performClick(); confirm()
        waitFor { bind.tvDisconnection.text.toString() == det.getString(R.string.enable) }
        bind.tvDisconnection.performClick(); confirm()
        waitFor { bind.tvDisconnection.text.toString() == det.getString(R.string.disable) }
    }

    @Test
    fun wanIsAddedListedAndDeleted() {
        val wan = entry<Activity>(onu("1/2", 2), "WAN")
        // The second list on the WAN screen holds the WAN connections; its count before adding is
        // the baseline.
        val rv = list(wan.window.decorView, 1) { true }
        val before = rv.adapter!!.itemCount
        val config = click<Activity>(wan, wan.findViewById(R.id.iv_right))
        val bind = (config as OMCIWanConfigAct).mBind
        config.choice(R.id.cv_mode, "Bridge")
        bind.ieBasis.cvService.performClick()
        val services = list(ShadowDialog.getLatestDialog().window!!.decorView) { true }
        // In Bridge mode the service picker offers only OTHER and INTERNET. The dialog is
        // dismissed without choosing.
        assertEquals(listOf("OTHER", "INTERNET"), (0 until services.childCount).map { texts(services.getChildAt(it)).first() })
        ShadowDialog.getLatestDialog().dismiss()
        config.choice(R.id.cv_mode, "IPoE")
        config.choice(R.id.cv_mode_ipv4, "DHCP")
        // performClick toggles the switch, so it is only tapped when VLAN is off.
        if (!bind.ieBasis.scVlan.isChecked) bind.ieBasis.scVlan.performClick()
        config.edit(R.id.et_vlan_id, "200")
        bind.btEnable.performClick()
        waitFor { rv.adapter!!.itemCount == before + 1 }
        // The new WAN is named after its position, service and VLAN, for example
        // 3_INTERNET_VID_200 when two already exist. Deleting it must restore the baseline.
        row(rv, "${before + 1}_INTERNET_VID_200").findViewById<View>(R.id.iv_delete).performClick(); confirm()
        waitFor { rv.adapter!!.itemCount == before }
    }

    @Test
    fun wifiOfEachBandIsSaved() {
        val det = onu("1/1", 2)
        // The 5G card shows only once the ONU's capabilities have said it has 5G.
        waitFor { getMvB("isOMCI5G") }
        var wifi = entry<Activity>(det, "Wi-Fi")
        var bind = (wifi as OMCIWifiAct).mBind
        waitFor { bind.etSsid1.getEditText() == "OMCI-1" && bind.etSsid2.getEditText().isNotEmpty() }
        // Switching between two SSIDs makes every run save a real change, whichever one the last
        // run left.
        val ssid = if (bind.etSsid2.getEditText() == "HOME-5G") "HOME-5G-2" else "HOME-5G"
        bind.etSsid2.setEditText(ssid)
        bind.etPassword2.setEditText("secret55")
        bind.btPreserve.performClick()
        waitFor { lastToast() == wifi.getString(R.string.commit_success) }
        wifi = entry(det, "Wi-Fi")
        bind = (wifi as OMCIWifiAct).mBind
        // Reopening the entry rereads the ONU, so the values must have been saved on the device
        // side and not just kept in the form.
        waitFor { bind.etSsid2.getEditText() == ssid && bind.etPassword2.getEditText() == "secret55" && bind.etSsid1.getEditText() == "OMCI-1" }
    }

    @Test
    fun ipHostIsEditedDeletedAndAdded() {
        val hosts = entry<Activity>(onu("1/2", 3), "IP Host")
        val rv = list(hosts.window.decorView, 1) { true }
        // The new address alternates between .7 and .8, depending on which one the list already
        // shows.
        val ip = if (runCatching { row(rv, "192.168.60.7") }.isSuccess) "192.168.60.8" else "192.168.60.7"
        val edit = click<Activity>(hosts, row(rv, "Static").findViewById(R.id.ivEdit))
        edit.edit(R.id.etIpAddress, ip)
        edit.edit(R.id.etGateway, "192.168.60")
        edit.findViewById<View>(R.id.tv_right).performClick()
        // A three-octet gateway is refused with the gateway error toast, and nothing is saved.
        waitFor { lastToast() == edit.getString(R.string.omci_gateway_error_tip) }
        edit.edit(R.id.etGateway, "192.168.60.1")
        edit.findViewById<View>(R.id.tv_right).performClick()
        waitFor { runCatching { row(rv, ip) }.isSuccess }

        row(rv, "DHCP").findViewById<View>(R.id.ivDelete).performClick(); confirm()
        // Deleting the DHCP host leaves one; adding a DHCP host on VLAN 47 brings the count back
        // to two.
        waitFor { rv.adapter!!.itemCount == 1 }
        val add = click<Activity>(hosts, hosts.findViewById(R.id.iv_right))
        add.edit(R.id.etVlan, "47")
        add.choice(R.id.cvIpHost, "DHCP")
        add.findViewById<View>(R.id.tv_right).performClick()
        waitFor { rv.adapter!!.itemCount == 2 }
    }

    @Test
    fun voipLinesAreSavedWithTheIpHostPicker() {
        val voip = entry<Activity>(onu("1/3", 2), "VoIP")
        waitFor { texts(voip.window.decorView).contains("sip.example.test") }
        val config = click<Activity>(voip, voip.findViewById(R.id.bt_config))
        config.choice(R.id.cv_un_concern, config.getString(R.string.on))
        // The registration server alternates between two names, so the save always changes it.
        val server = if (texts(voip.window.decorView).contains("sip2.example.test")) "sip3.example.test" else "sip2.example.test"
        config.edit(R.id.et_reg_server, server)
        config.edit(R.id.et_number1, "5550199")
        config.choice(R.id.cv_bin_ip_host, "IP Host 2")
        config.findViewById<View>(R.id.tv_right).performClick()
        waitFor { texts(voip.window.decorView).contains(server) }
        // The line's settings are read back through the CMS proxy to check that IP Host 2 and the
        // number reached the ONU.
        assertTrue(DeviceNav.cms("GET", "/v1/iot/mqtt/proxy/cgi-bin/h.cgi?module=onu_sip_config_get&OnuId=2&PonId=1/3", null, "olt-1001").let { it.contains("\"IPHost\":2") && it.contains("5550199") })
    }

    @Test
    fun tr069SettingsAreSaved() {
        val tr069 = entry<Activity>(onu("1/3", 2), "TR-069")
        waitFor { texts(tr069.window.decorView).any { it.startsWith("http") } }
        // The ACS URL alternates in the same way, so each run stores a new value.
        val acs = if (texts(tr069.window.decorView).contains("https://acs2.example.test/cwmp")) "https://acs3.example.test/cwmp" else "https://acs2.example.test/cwmp"
        val config = click<Activity>(tr069, tr069.findViewById(R.id.btConfig))
        config.choice(R.id.cvUnConcern, config.getString(R.string.uncontrastable))
        config.edit(R.id.etAcs, acs)
        config.findViewById<View>(R.id.tv_right).performClick()
        waitFor { texts(tr069.window.decorView).contains(acs) }
    }
}
