/*
 * Robolectric tests that drive the login screens with real clicks, and follow each started
 * activity through TestSupport.nextStarted and TestSupport.launch. The first test scans a QR code,
 * fetched through TestSupport.standin, to reach the first-login consent dialog. It taps that
 * dialog's Privacy Policy link and checks which URLs TermsAct's two WebViewFra pages load, the
 * selected page, and a recreated TermsAct. The second test checks the text PromptAct shows when
 * opened from LoginAct's URL help and from ScanLoginAct's right-hand button.
 */
package com.obvavan.cms.ui.user

import android.Manifest
import android.text.Spanned
import android.text.style.ClickableSpan
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.ui.account.activity.FirstLoginAct
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.account.activity.ScanLoginAct
import com.obvavan.cms.ui.all.activity.PromptAct
import com.obvavan.cms.ui.all.fragment.WebViewFra
import com.obvavan.cms.ui.user.activity.TermsAct
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user agreement and privacy policy pages, and PromptAct's help and network notice. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @Test
    fun scanConsentLinksOpenTheTwoPages() {
        // The permission is granted before ScanLoginAct is launched, so that screen opens with the
        // camera permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val first = TestSupport.launch(FirstLoginAct::class.java)
        first.mBind.btLogin1.performClick()
        val scan: ScanLoginAct = TestSupport.launch(TestSupport.nextStarted(first))
        val host = TestSupport.CMS_URL.substringAfter("://").substringBefore("?")
        val qr = JSONObject(TestSupport.standin("/standin/scan-code?username=${TestSupport.EMAIL}&host=$host")).getJSONObject("data").getString("qr")
        scan.mCaptureFra!!.onScanned(qr)
        TestSupport.waitFor { scan.mDialog?.isShowing == true } // the consent asked before the first login
        val content = scan.mDialog!!.binding.tvContent
        val text = content.text as Spanned
        // The span is chosen by its exact covered text; first() throws if no span covers "Privacy
        // Policy".
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "Privacy Policy" }.onClick(content)
        val terms: TermsAct = TestSupport.launch(TestSupport.nextStarted(scan))
        val pages = listOf("f0", "f1").map { terms.supportFragmentManager.findFragmentByTag(it) as WebViewFra }
        val urls = pages.map { shadowOf(it.getAgentWeb().webCreator.webView).lastLoadedUrl }
        assertEquals(listOf("https://cms.example/user_privacy/user_protocol_en.html", "https://cms.example/user_privacy/privacy_policy_en.html"), urls)
        // The Privacy Policy link opened the second page, at index 1, while the agreement is at
        // index 0.
        assertEquals(1, terms.mBind.vpTerms.currentItem)
        terms.mBind.tvAgreement.performClick()
        assertEquals(0, terms.mBind.vpTerms.currentItem)
        // a rotation: the restored pages load the same two pages
        val turned = Robolectric.buildActivity(TermsAct::class.java, terms.intent).setup().recreate().get()
        // The same tags, f0 and f1, find the fragments that were restored after recreate().
        assertEquals(urls, listOf("f0", "f1").map { shadowOf((turned.supportFragmentManager.findFragmentByTag(it) as WebViewFra).getAgentWeb().webCreator.webView).lastLoadedUrl })
    }

    @Test
    fun promptShowsUrlHelpAndNetworkNotice() {
        val login = TestSupport.launch(LoginAct::class.java)
        login.mBind.tvUrl.performClick()
        val help: PromptAct = TestSupport.launch(TestSupport.nextStarted(login))
        assertEquals(help.getString(R.string.prompt_url_title), help.mBind.tvTitle.text.toString())
        // Only the second half of this test opens the scan screen, so the permission is granted
        // only at this point.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        login.mBind.btLogin2.performClick()
        val scan: ScanLoginAct = TestSupport.launch(TestSupport.nextStarted(login))
        scan.mBind.tvRight.performClick()
        val notice: PromptAct = TestSupport.launch(TestSupport.nextStarted(scan))
        assertEquals(listOf(notice.getString(R.string.no_net_error), notice.getString(R.string.no_net_retry)),
            listOf(notice.mBind.tvTitle.text.toString(), notice.mBind.tvContent.text.toString()))
    }
}
