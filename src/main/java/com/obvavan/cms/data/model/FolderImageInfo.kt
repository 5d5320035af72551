/*
 * Describes an image folder with a count, a thumbnail bitmap and a selection flag, and overrides
 * equals, hashCode and toString by hand. Because equality and hashing read only folderId and
 * foldername, two entries that differ just in count, bitmap or is_select match each other in sets
 * and maps.
 */
package com.obvavan.cms.data.model

import android.graphics.Bitmap

data class FolderImageInfo(
    var folderId: String? = "",
    var foldername: String? = "",
    var fileId: Long = 0,
    var count: Int = 0,
    var bitmap: Bitmap? = null,
    var path: String? = "",
    var fileName: String? = "",
    var is_select: Boolean = false
) {

    // Folders are identified by id and name only
    override fun equals(obj: Any?): Boolean {
        if (this === obj)
            return true
        if (obj == null)
            return false
        if (FolderImageInfo::class.java != obj.javaClass)
            return false
        val other = obj as FolderImageInfo?
        if (folderId != other!!.folderId)
            return false
        if (foldername != other.foldername)
            return false
        return true
    }

    override fun hashCode(): Int {
        val prime = 31
        // Null fields hash as 0, so with both null the result is 31*0+0 = 0, consistent with
        // equals treating two nulls as equal.
        var result = folderId?.hashCode() ?: 0
        result = prime * result + (foldername?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FolderImageInfo(folderId=$folderId, foldername=$foldername, fileId=$fileId, count=$count, bitmap=$bitmap, path=$path, fileName=$fileName, is_select=$is_select)"
    }
}
