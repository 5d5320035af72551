/*
 * Sets UserUtil.user directly and reads back isLogin, the name, the tenant id and the stored
 * entries.
 */
package com.obvavan.cms.ui.account

import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.putMvS
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.data.model.CmsLoginInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stored session every request rests on: UserUtil.user and the values it writes with it. */
@RunWith(RobolectricTestRunner::class)
class UserUtilTest {

    /**
     * name is written either as a JSON string or as a literal null, so the nameless case reaches
     * gson as null.
     */
    private fun info(token: String, name: String?) = gson.fromJson(
        """{"access_token":"$token","name":${name?.let { "\"$it\"" }},"remoteTenantId":7,"username":"a@example.com"}""",
        CmsLoginInfo::class.java
    )

    @Test
    fun storingAUserLogsInAndClearingLogsOut() {
        UserUtil.user = info("tok", "Ann")
        assertTrue(UserUtil.isLogin)
        assertEquals("tok", UserUtil.user!!.access_token)
        assertEquals("Ann", UserUtil.userName)
        assertEquals(7L, UserUtil.tenantId)

        UserUtil.user = null
        assertFalse(UserUtil.isLogin)
        assertNull(UserUtil.user)
        // Clearing the user leaves tenantId as it was.
        assertEquals(7L, UserUtil.tenantId)
    }

    @Test
    fun aUserWithoutTokenIsNotLoggedInAndABadEntryReadsAsNone() {
        // An empty token does not count as logged in, and a null name is stored as N/A.
        UserUtil.user = info("", null)
        assertFalse(UserUtil.isLogin)
        assertEquals("N/A", getMvS("userName"))
        // Unparseable text in the user entry reads back as null instead of throwing.
        putMvS("user", "{not json")
        assertNull(UserUtil.user)
    }
}
