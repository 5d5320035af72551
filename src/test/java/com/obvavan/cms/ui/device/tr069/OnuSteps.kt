package com.obvavan.cms.ui.device.tr069

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.TestSupport.waitFor
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.ui.device.tr069.activity.TR069DetailsAct
import com.obvavan.cms.ui.device.tr069.adapter.OnuListAda
import com.obvavan.cms.ui.device.tr069.fragment.TR069ConfigFra
import com.obvavan.cms.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog

/** The way a user reaches a TR069 ONU: log in, device tab, the ONU page, a row, its tabs. */
object OnuSteps {

    /** Logs in and opens the device tab of MainActivity. */
    fun deviceTab(): MainActivity {
        val main = TestSupport.launch<MainActivity>(TestSupport.login())
        main.mBind.navView.selectedItemId = R.id.mDevice
        return main
    }

    /** The ONU list of [act] (the device tab or the search screen) once it shows rows. */
    fun onuList(act: FragmentActivity): RecyclerView {
        var rv: RecyclerView? = null
        waitFor {
            rv = act.supportFragmentManager.fragments.firstNotNullOfOrNull { f ->
                f.view?.findViewById<RecyclerView>(R.id.rv_list)?.takeIf { it.adapter is OnuListAda && it.isShown }
            }
            (rv?.adapter?.itemCount ?: 0) > 0
        }
        return rv!!
    }

    /** The view of the row at [position], scrolled to and laid out. */
    fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Scrolls to the row at [position] and taps it. */
    fun tap(rv: RecyclerView, position: Int) = row(rv, position).performClick()

    /** Logs in, taps the row of [deviceId] on the ONU page and opens the details screen it asks for. */
    fun openOnu(deviceId: String): TR069DetailsAct {
        val main = deviceTab()
        val rv = onuList(main)
        tap(rv, (rv.adapter as OnuListAda).data.indexOfFirst { it.deviceId == deviceId })
        return TestSupport.launch(TestSupport.nextStarted(main))
    }

    /** Taps the entry [title] of the config tab (once the capability has filled it) and opens its screen. */
    fun <A : Activity> config(det: TR069DetailsAct, title: String): A {
        det.mBind.vpDebris.currentItem = 1
        val fra = det.supportFragmentManager.fragments.first { it is TR069ConfigFra } as TR069ConfigFra
        waitFor { fra.mAdapter?.mIsOnline == true && fra.mData.contains(title) }
        tap(fra.requireView().findViewById(R.id.rv_config), fra.mData.indexOf(title))
        return TestSupport.launch(TestSupport.nextStarted(det))
    }

    /** Clicks the view [id] of [act]. */
    fun click(act: Activity, id: Int) = act.findViewById<View>(id).performClick()

    /** Taps [choice] and then the row [text] of the bottom list dialog it shows (again if the row is not there yet). */
    fun pick(choice: View, text: String) {
        var row: View? = null
        waitFor {
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            row = dialog?.findViewById<RecyclerView>(R.id.rv_head)?.children?.firstOrNull { it.findViewById<TextView>(R.id.tv_name).text == text }
            if (row == null) { dialog?.dismiss(); choice.performClick() }
            row != null
        }
        row!!.findViewById<View>(R.id.linear).performClick()
    }

    /** Taps the confirming (right) button of the MyDialog1 now showing, which must read [label]. */
    fun confirm(label: String) = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bt_right).run {
        assertEquals(label, text.toString())
        performClick()
    }

    /** Calls the stand-in's CMS API as the logged-in user (to put back what a test changed); returns the body. */
    fun api(method: String, path: String, body: String? = null): String {
        val c = URL(UserUtil.cmsUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + UserUtil.user!!.access_token)
        c.setRequestProperty("TENANT-ID", UserUtil.tenantId.toString())
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.bufferedReader().use { it.readText() }
    }
}
