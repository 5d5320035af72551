/*
 * Fetches a QR payload for the seeded user from standin and hands it straight to ScanLoginAct's
 * capture fragment, bypassing the camera. The CAMERA permission is granted so the scan screen can
 * open. The login is checked through MainActivity starting and through the user and URL that
 * UserUtil stores.
 */
package com.obvavan.cms.ui.account

import android.Manifest
import com.david.common.mvvm.ext.putMvB
import com.obvavan.cms.TestSupport
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.account.activity.ScanLoginAct
import com.obvavan.cms.ui.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** LoginAct's scan button opens ScanLoginAct; the console's QR code, handed to its camera, logs in. */
@RunWith(RobolectricTestRunner::class)
class ScanLoginTest {

    @Test
    fun scannedConsoleCodeLogsIn() {
        putMvB("isNotFirst", true)
        UserUtil.isProtocol = true
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val login = TestSupport.launch(LoginAct::class.java)
        login.mBind.btLogin2.performClick()
        val scan = TestSupport.launch<ScanLoginAct>(TestSupport.nextStarted(login))
        // The host part of CMS_URL, with its port if there is one, and without scheme or query.
        // The stored cmsUrl must be this host under https.
        val host = TestSupport.CMS_URL.substringAfter("://").substringBefore("?")
        val qr = JSONObject(TestSupport.standin("/standin/scan-code?username=${TestSupport.EMAIL}&host=$host"))
            .getJSONObject("data").getString("qr")
        // onScanned receives the text as a decoded code would arrive.
        scan.mCaptureFra!!.onScanned(qr)
        assertEquals(MainActivity::class.java.name, TestSupport.nextStarted(scan).component!!.className)
        assertEquals(TestSupport.EMAIL, UserUtil.user!!.username)
        assertEquals("https://$host", UserUtil.cmsUrl)
    }
}
