/*
 * Turns an image content URI into a FileInfo by querying MediaStore for the file path, row id and
 * modification time. The URI is always set; the other fields are set only when the file exists on
 * disk with nonzero length.
 */
package com.obvavan.cms.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.obvavan.cms.data.model.FileInfo
import java.io.File

@SuppressLint("Range")
object LocalFileUtil {
    fun getImageDate(context: Context, uri: Uri): FileInfo {
        val dateFileInfo = FileInfo()
        dateFileInfo.uri = uri.toString()
        var cursor : Cursor? =null
        try {
            val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_MODIFIED)
            cursor = context.contentResolver.query(uri, columns, null, null, null)
            if (cursor != null && cursor.moveToLast()) {
                val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED))
                val file = File(path ?: return dateFileInfo)
                if (!file.exists() || file.length() <= 0) {
                    return dateFileInfo
                } else {
                    dateFileInfo.path = path
                    // Values longer than ten digits are treated as milliseconds and scaled to
                    // seconds, e.g. 12345678901 becomes 12345678.
                    dateFileInfo.date = if (dateModified.toString().length > 10) dateModified / 1000 else dateModified
                    dateFileInfo.name = getFileName(path)
                    dateFileInfo.fileId = id
                }
            }
        } finally {
            // Runs on every exit path, including the early return for a missing or empty file.
            cursor?.close()
        }
        return dateFileInfo
    }

    /**
     * 路径截取文件名
     */
    fun getFileName(path2Name: String): String {
        // Returns everything after the last slash; a path with no slash comes back whole, because
        // lastIndexOf gives -1.
        return path2Name.substring(path2Name.lastIndexOf("/") + 1)
    }
}
