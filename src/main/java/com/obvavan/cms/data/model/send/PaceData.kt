/*
 * Names a step with an optional drawable, a start flag and a result tab.
 */
package com.obvavan.cms.data.model.send

import android.graphics.drawable.Drawable

data class PaceData(
    var name: String,
    var image: Drawable?,
    var isStart: Boolean = false,
    var resultTab: Int = 0
)
