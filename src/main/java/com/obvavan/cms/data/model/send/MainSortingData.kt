/*
 * Tree node pairing a HomeType sign with a visibility flag, displayed by default, and optional
 * nested children.
 */
package com.obvavan.cms.data.model.send

import com.obvavan.cms.app.ext.HomeType

import java.util.ArrayList

data class MainSortingData(
    var nameKey: String?,
    var sign: HomeType,
    var isDisplay: Boolean = true,
    var subDataS:ArrayList<MainSortingData>? = null
)
