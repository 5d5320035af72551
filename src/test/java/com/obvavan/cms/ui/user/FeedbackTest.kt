package com.obvavan.cms.ui.user

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.Images.Media
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.TestSupport
import com.obvavan.cms.ui.user.activity.FeedbackAct
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/** Feedback with a picture from the gallery: the picture is uploaded, then the opinion sent. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private fun count(what: String) = JSONObject(TestSupport.standin("/standin/state", "GET")).getJSONObject("data").getInt(what)

    /** Opens feedback from the user tab, picks one picture from the phone's gallery, types and submits. */
    private fun submitWithPicture(): FeedbackAct {
        // 64 bytes with values 0 to 63 give the upload a real file to read.
        val picture = File(RuntimeEnvironment.getApplication().filesDir, "shot.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Every query to the media authority returns one row pointing at that file with id 42, the
        // same id the pick result below carries.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(Media.DATA, Media._ID, Media.DATE_MODIFIED)).apply { addRow(arrayOf(picture.path, 42L, 1700000000L)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // Granted up front so no permission request stands between the add cell and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val act = openUserRow<FeedbackAct>(3)
        act.mBind.rvList.getChildAt(0).performClick() // the "add" cell
        // The picker is started for a result; its intent is checked and answered with the content
        // URI of picture 42.
        val pick = shadowOf(act).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/42")))
        act.mBind.etContact.setText("ops@example.com")
        act.mBind.etFeedback.setText("The alarm list loads slowly")
        act.findViewById<View>(R.id.tv_right).performClick()
        return act
    }

    @Test
    fun pictureIsUploadedThenTheOpinionSent() {
        val files = count("files")
        val feedback = count("feedback")
        val act = submitWithPicture()
        TestSupport.waitFor { act.isFinishing }
        // Each counter grows by exactly one: one upload for the single picture and one opinion.
        assertEquals(listOf(files + 1, feedback + 1), listOf(count("files"), count("feedback")))
    }

    @Test
    fun failedOpinionDeletesTheUploadedPictures() {
        TestSupport.standin("/standin/fail?method=POST&path=/v1/admin/feedback/opinion")
        val files = count("files")
        val act = submitWithPicture()
        TestSupport.waitFor { TestSupport.lastToast() == act.getString(R.string.opinion_error) }
        // The files count returning to its starting value shows the uploaded picture was deleted
        // after the failure.
        TestSupport.waitFor { count("files") == files }
        // The activity is not finished when sending fails.
        assertFalse(act.isFinishing)
    }
}
