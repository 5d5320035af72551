/*
 * LinearLayoutManager for the banners. smoothScrollToPosition runs a LinearSmoothScroller that
 * moves slower than the default one (MILLISECONDS_PER_INCH instead of 25 ms per inch), so the
 * automatic page change of a banner glides over instead of jumping.
 */
package com.obvavan.cms.app.widget.banner

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Time to scroll one inch. For example, a 3-inch page takes 300 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 100f
    }
}
