/*
 * Checks the pure rules behind the OLT screens by calling the helpers directly: panel model lookup
 * by product id and variant, how panel rows and ports are laid out and tapped, gauge pointer
 * angles, switch state labels and colours, and subnet tree building and selection. Robolectric
 * supplies the resources and a real RecyclerView, so the panel test can lay out the adapter and
 * read the views it binds. Each test builds its own inputs, so the tests share no state and can
 * run in any order.
 */
package com.obvavan.cms.ui.device.olt

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.david.common.mvvm.ext.getColorExt
import com.david.common.widget.MyHandler
import com.obvavan.cms.R
import com.obvavan.cms.app.ext.addSubnet
import com.obvavan.cms.app.ext.getOltPanelModel
import com.obvavan.cms.app.ext.getStateColor
import com.obvavan.cms.app.ext.getStateStr
import com.obvavan.cms.app.ext.setSubnetChildState
import com.obvavan.cms.app.ext.setOltPanelData
import com.obvavan.cms.app.ext.setPointerInterval
import com.obvavan.cms.app.monitor.AppCallback
import com.obvavan.cms.data.model.ChildBean
import com.obvavan.cms.data.model.FatherBean
import com.obvavan.cms.data.model.OltInfo
import com.obvavan.cms.data.model.OltPanelData
import com.obvavan.cms.data.model.OltPanelInfo
import com.obvavan.cms.data.model.PortInfo
import com.obvavan.cms.data.model.SubnetInfo
import com.obvavan.cms.ui.device.olt.adapter.OltPanelAda
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the OLT jobs rest on: panel model and port mapping, gauge angles, state labels, the subnet tree. */
@RunWith(RobolectricTestRunner::class)
class OltRulesTest {

    /**
     * Walks the view tree depth first and collects the text of each visible, non-blank TextView in
     * layout order. A hidden ViewGroup drops its whole subtree, so the assertion sees only what
     * the row actually shows.
     */
    private fun labels(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { labels(v.getChildAt(it)) }
        v is android.widget.TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    @Test
    fun productIdsMapToPanelModelsByVariant() {
        // Pairs are (product id, variant). The same id can give different models by variant; for
        // example 67174660 gives FD1608-SN with no variant or "1", and FD1608-GS with "0". The
        // last id has a leading space and must still map to FD1608S-B2.
        assertEquals(
            listOf("FD1608-SN", "FD1608-GS", "FD1608-SN", "FD1304S", "FD1304S", "FD1304E", "FD17XX", "FD1608S-B2", "FD1608S-B2"),
            listOf("67174660" to null, "67174660" to "0", "67174660" to "1", "17175042" to null, "17175042" to "2", "17175042" to "0",
                "67175171" to null, "67174916" to "0", " 67174918" to null).map { getOltPanelModel(it.first, it.second) })
    }

    @Test
    fun panelRowsShowTheirOwnSlotsPortsAndReportTheTappedPort() {
        // The seeded row has portType "xge", and setOltPanelData must replace the list with the
        // model's own rows rather than keep it, as the next assertion expects.
        val rows = arrayListOf(OltPanelData(portType = "xge"))
        setOltPanelData(rows, "FD17XX")
        assertEquals(listOf("gPon", "gPon", "geFiber", "geFiber", "console", "lamp"), rows.map { it.name })
        assertEquals(listOf("PON 0/2" to "0/2", "PON 0/1" to "0/1"), rows.take(2).map { it.rangeName to it.cardSlotName })
        // FD1304E must produce its own slot names in the same descending order as FD17XX, 0/2
        // before 0/1.
        assertEquals(listOf("0/2", "0/1"), arrayListOf<OltPanelData>().also { setOltPanelData(it, "FD1304E") }.take(2).map { it.cardSlotName })
        assertEquals(listOf("geFiber1", "geFiber2"), rows.slice(2..3).map { it.sonItemName })

        var tapped: Any? = null
        val ada = OltPanelAda(rows.take(2), MyHandler(WeakReference(null)), object : AppCallback.ItemOnClickListener {
            override fun setItemOnClickListener(p0: Any?) { tapped = p0 }
        })
        // A port index with 1 shl 25 added belongs to slot 0/2. Without it, the port belongs to
        // 0/1. The low part is the port number shown on the button.
        val slot2 = 1 shl 25
        // Five ports in total: three plain ones go to the 0/1 row, and two with slot2 added go to
        // the 0/2 row. This is why the counts below are 2 and 3.
        ada.setInfo(OltPanelInfo(gpon = arrayListOf(PortInfo(1, 2), PortInfo(2, 1), PortInfo(3, 1), PortInfo(slot2 + 1, 1), PortInfo(slot2 + 2, 2))))
        val rv = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context); adapter = ada }
        // Rows are only created on layout, so the RecyclerView is measured and given a large area
        // to bind both rows before their views are read.
        rv.measure(0, 0); rv.layout(0, 0, 3000, 2000)
        val ports = (0..1).map { DeviceNav.views(rv.getChildAt(it)).filter { v -> v.id == R.id.iv_panel_lower } }
        assertEquals(listOf(2, 3), ports.map { it.size })
        // Row 0 shows its range name and then labels 1 and 2 for ports slot2+1 and slot2+2, with
        // the slot offset stripped.
        assertEquals(listOf("PON 0/2", "1", "2"), labels(rv.getChildAt(0)))
        ports[0][1].performClick()
        // Tapping the second port of the 0/2 row reports the port type "PON" to the listener and
        // stores the full index, slot2 + 2 = 33554434, including the slot bits.
        assertEquals("PON" to slot2 + 2, tapped to ada.mIndex)
        ports[1][1].performClick()
        // After the tap on the 0/1 row's second port, the index recorded from the first tap is
        // still expected.
        assertEquals(slot2 + 2, ada.mIndex)
    }

    @Test
    fun gaugeAngleFollowsTheRangeBands() {
        // Band edges in dBm. Values below the first edge clamp to 0 degrees and values above the
        // last clamp to 290. -18 sits halfway between -28 and -8 and gives 145; -3 sits halfway
        // between -6 and 0 and gives 277.5.
        val rx = listOf(-40, -30, -28, -8, -6, 0)
        assertEquals(listOf(0f, 40f, 145f, 250f, 277.5f, 290f, 290f),
            listOf(-45f, -29f, -18f, -7f, -3f, 0f, 3f).map { setPointerInterval(rx, it) })
    }

    @Test
    fun switchStatesHaveLabelsAndColours() {
        val ctx = RuntimeEnvironment.getApplication()
        // Codes 1 to 3 map to the disabled, enabled and detecting strings, and any other code,
        // such as 9, falls back to "0".
        assertEquals(listOf(R.string.switch_is_disable, R.string.switch_is_enable, R.string.switch_is_detecting).map { ctx.getString(it) } + "0",
            listOf(1, 2, 3, 9).map { getStateStr(it) })
        // For colours, code 0 (not a label code) maps to red.
        assertEquals(listOf(R.color.main_green, R.color.text_white, R.color.text_gray, R.color.red).map { getColorExt(it) },
            listOf(1, 2, 3, 0).map { getStateColor(it) })
    }

    @Test
    fun subnetTreeSelectsWholeSubtreesOnce() {
        fun olt(id: String) = OltInfo(id = id, parentId = null, deviceType = 1)
        // Each subnet uses its id as both of its first two string fields. Child subnets and OLTs
        // are passed as mutable lists.
        fun net(id: String, children: List<SubnetInfo> = emptyList(), olts: List<OltInfo> = emptyList()) =
            SubnetInfo(children.toMutableList(), "", id, id, "0", olts.toMutableList(), null, "subnet", 3, 0)
        val south = net("south", listOf(net("b", olts = listOf(olt("o2")))), listOf(olt("o3")))
        val root = net("root", listOf(net("north", olts = listOf(olt("o1"))), south))

        val tree = root.addSubnet()
        val southNode = tree.childList[1]
        // In the built tree, a subnet's node lists its child subnets (FatherBean) before its OLTs
        // (ChildBean), so under south "b" comes before "o3".
        assertEquals(listOf("b", "o3"), southNode.childList.map { (it.content as? FatherBean)?.father?.id ?: (it.content as ChildBean).child.id })

        val nets = arrayListOf("north"); val olts = arrayListOf("o3")
        // Selecting south adds south and every descendant subnet to nets, and every OLT under them
        // to olts. "o3" is already present, so only "o2" is appended, and "north" is left
        // untouched.
        setSubnetChildState(true, south, nets, olts)
        assertEquals(listOf("north", "south", "b") to listOf("o3", "o2"), nets to olts)
        // Deselecting removes the same subtree's ids again, including "o3", which was in the list
        // before the selection.
        setSubnetChildState(false, south, nets, olts)
        assertEquals(listOf("north") to emptyList<String>(), nets to olts)
    }
}
