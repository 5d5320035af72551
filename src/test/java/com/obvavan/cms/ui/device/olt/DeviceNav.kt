package com.obvavan.cms.ui.device.olt

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.databinding.MainFraDeviceBinding
import com.obvavan.cms.ui.device.olt.activity.OltDetailsAct
import com.obvavan.cms.ui.device.olt.adapter.OltListAda
import com.obvavan.cms.ui.device.omci.activity.OMCIDetailsAct
import com.obvavan.cms.ui.device.omci.adapter.OMCIListAda
import com.obvavan.cms.ui.main.MainActivity
import com.obvavan.cms.ui.main.fragment.DeviceFra

/** The way a user reaches the OLT screens: the device tab, its OLT page, an OLT row, its ONU tab, an ONU row. */
object DeviceNav {

    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The first RecyclerView under [root] whose adapter [matches], once it holds more than [min] rows; laid out. */
    fun list(root: View, min: Int = 0, matches: (RecyclerView.Adapter<*>?) -> Boolean): RecyclerView {
        var rv: RecyclerView? = null
        waitFor { rv = views(root).firstOrNull { it is RecyclerView && it.isShown && matches(it.adapter) } as RecyclerView?; (rv?.adapter?.itemCount ?: 0) > min }
        return rv!!.apply { measure(0, 0); layout(0, 0, 1080, 6000) }
    }

    fun row(rv: RecyclerView, index: Int): View = rv.findViewHolderForAdapterPosition(index)!!.itemView

    /** The row of [rv] (laid out again) that shows [text]. */
    fun row(rv: RecyclerView, text: String): View {
        rv.measure(0, 0); rv.layout(0, 0, 1080, 6000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { r -> views(r).any { it is android.widget.TextView && it.text.toString() == text } }
    }

    /** MainActivity's device tab after [intent] (from TestSupport.login()), turned to its OLT page. */
    fun deviceTab(intent: android.content.Intent): Pair<MainActivity, MainFraDeviceBinding> {
        val main = TestSupport.launch<MainActivity>(intent)
        main.mBind.navView.selectedItemId = R.id.mDevice
        waitFor { main.supportFragmentManager.fragments.any { it is DeviceFra && it.isResumed } }
        val bind = (main.supportFragmentManager.fragments.first { it is DeviceFra } as DeviceFra).mBind
        bind.tvOlt.performClick()
        return main to bind
    }

    /** Logs in, taps the row of OLT [oltId] on the OLT page and opens the screen it starts. */
    fun openOlt(oltId: String): OltDetailsAct {
        val (main, _) = deviceTab(TestSupport.login())
        val rv = list(main.window.decorView, 2) { it is OltListAda }
        row(rv, (rv.adapter as OltListAda).data.indexOfFirst { it.deviceId == oltId }).performClick()
        return TestSupport.launch(TestSupport.nextStarted(main))
    }

    /** From OLT [oltId], its ONU tab and the row of ONU [onuId] on PON [ponId]: the details screen it opens. */
    fun openOnu(oltId: String, ponId: String, onuId: Int): OMCIDetailsAct {
        val olt = openOlt(oltId)
        olt.setItemOnClickListener(1)
        val rv = list(olt.window.decorView, 0) { it is OMCIListAda }
        val index = (rv.adapter as OMCIListAda).data.indexOfFirst { it.PonId == ponId && it.OnuId == onuId }
        row(rv, index).performClick()
        return TestSupport.launch(TestSupport.nextStarted(olt))
    }

    /** Taps [view] of [from] and starts the screen that tap asks for. */
    fun <A : Activity> click(from: Activity, view: View): A {
        view.performClick()
        return TestSupport.launch(TestSupport.nextStarted(from))
    }

    /** A request to the stand-in as the logged-in user (to restore shared data); the answer's body. */
    fun cms(method: String, path: String, json: String?, deviceId: String? = null): String {
        val c = java.net.URL(UserUtil.cmsUrl + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer ${UserUtil.user!!.access_token}")
        c.setRequestProperty("TENANT-ID", UserUtil.tenantId.toString())
        if (deviceId != null) c.setRequestProperty("Device-Id", deviceId)
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return c.inputStream.bufferedReader().use { it.readText() }
    }
}
