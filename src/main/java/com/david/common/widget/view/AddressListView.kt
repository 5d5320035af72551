/*
 * The index list of the region and time zone screens: an ExpandableListView whose groups are the
 * initial letters and whose children are the entries under each letter. The groups stay expanded
 * and their headers show the letter, so the expand arrow is left out. scroll brings a group's
 * header to the top, for the letter side bar.
 */
package com.david.common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

class AddressListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.expandableListViewStyle,
) : ExpandableListView(context, attrs, defStyleAttr) {

    init {
        setGroupIndicator(null)
    }

    /**
     * Scrolls so that the header of group groupPosition sits offset px below the top.
     */
    fun scroll(groupPosition: Int, offset: Int) {
        val flatPosition = getFlatListPosition(getPackedPositionForGroup(groupPosition))
        setSelectionFromTop(flatPosition, offset)
    }
}
