/*
 * Drives MainActivity after login. Its start-up requests store the tenant's time zone and CMS
 * channel, the bottom bar and EventBus events switch the pager, and back presses step to home and
 * then exit. The second test sets the tenant version on the test server before launch so the
 * version check fails. It restores that version in finally so other tests are unaffected.
 */
package com.obvavan.cms.ui.main

import android.content.Intent
import android.view.View
import com.david.common.mvvm.ext.getMvS
import com.david.common.widget.dialog.MyDialog1
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.send.EventBusData
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main shell stores the tenant's time zone and CMS version, switches tabs, leaves on two backs; an unsupported CMS version blocks. */
@RunWith(RobolectricTestRunner::class)
class MainTest {

    @Test
    fun startChecksTabsAndBack() {
        val main = TestSupport.launch<MainActivity>(TestSupport.login())
        // These values come from requests after launch, so both are waited for before checking.
        TestSupport.waitFor { getMvS("timeZone").isNotEmpty() && getMvS("cmsChannel").isNotEmpty() }
        assertEquals("+08:00", getMvS("timeZone"))
        assertEquals("onPremise", getMvS("cmsChannel"))
        assertEquals(2, UserUtil.cmsVersion)

        val pager = main.mBind.vpMain
        main.mBind.navView.findViewById<View>(R.id.mUser).performClick()
        assertEquals(3, pager.currentItem)
        // EventBus events with these keys switch pages without touching the bottom bar.
        EventBus.getDefault().post(EventBusData("jumpAlarm"))
        assertEquals(2, pager.currentItem)
        EventBus.getDefault().post(EventBusData("oltList"))
        assertEquals(1, pager.currentItem)
        // Back from any other tab returns to page 0 first.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, pager.currentItem)
        // On the home page the first back does not leave; only a second one finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun unsupportedCmsVersionBlocksAndOffersTheUpdate() {
        val intent = TestSupport.login()
        TestSupport.standin("/standin/tenant?tenantCode=T1000&version=3")
        try {
            val main = TestSupport.launch<MainActivity>(intent)
            var dialog: MyDialog1? = null
            TestSupport.waitFor {
                dialog = ShadowDialog.getShownDialogs().filterIsInstance<MyDialog1>()
                    .firstOrNull { it.isShowing && it.binding.tvContent.text == main.getString(R.string.appRequiredUpdate) }
                dialog != null
            }
            // The right button leaves the app through a view intent rather than only closing the
            // dialog.
            dialog!!.binding.btRight.performClick()
            val next = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, next.action)
            assertEquals("https://cms.example/", next.dataString)
        } finally {
            TestSupport.standin("/standin/tenant?tenantCode=T1000&version=2")
        }
    }
}
