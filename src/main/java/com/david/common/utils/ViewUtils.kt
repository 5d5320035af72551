/*
 * Finds a RecyclerView inside a view tree by breadth-first search, so the shallowest match wins
 * and the given view itself is checked first.
 */
package com.david.common.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

object ViewUtils {

    fun getChildRecyclerView(view: View): View? {
        val viewList = ArrayList<View>()
        viewList.add(view)
        // Returns null once every descendant has been visited without finding a match.
        while (viewList.isNotEmpty()) {
            val v = viewList.removeAt(0)
            if (v is RecyclerView)
                return v
            if (v !is ViewGroup)
                continue
            for (i in 0 until v.childCount) {
                viewList.add(v.getChildAt(i))
            }
        }
        return null
    }
}
