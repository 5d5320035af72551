/*
 * Checks that the About screen, reached through openUserRow(4), shows the package's versionName
 * with a leading V, for example 1.2.0 as V1.2.0.
 */
package com.obvavan.cms.ui.user

import com.obvavan.cms.ui.user.activity.AboutUsAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** About shows the app's version. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Test
    fun aboutShowsTheAppVersion() {
        val about = openUserRow<AboutUsAct>(4)
        val version = about.packageManager.getPackageInfo(about.packageName, 0).versionName
        assertEquals("V$version", about.mBind.blVersion.getText2())
    }
}
