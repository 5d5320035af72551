/*
 * Mutable file or folder record; every field has a default, so it builds with no arguments.
 */
package com.obvavan.cms.data.model

data class FileInfo(
    var path: String? = "",
    var date: Long = 0,
    var name: String? = "",
    var title: String? = "",
    var uri: String? = "",
    var isFolder: Boolean = false,
    var isAddType: Boolean = false,
    var fileId: Long = 0
)
