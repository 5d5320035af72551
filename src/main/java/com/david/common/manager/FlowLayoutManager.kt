/*
 * Lays RecyclerView items out like words in a paragraph: left to right at their own wrap size,
 * starting a new line when the next item would pass the right padding, with each line as tall as
 * its tallest item. Used for the search history chips. Every layout measures all items once to
 * place them; only those inside the visible height are attached, and the list scrolls vertically
 * when the lines are taller than the view. With a wrap_content height the view grows to fit all
 * lines. An item wider than the view gets a line of its own.
 */
package com.david.common.manager

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FlowLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Place of each item including its margins, in content coordinates (scroll not applied).
     */
    private val itemRects = ArrayList<Rect>()
    private var contentHeight = 0
    private var verticalOffset = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollVertically(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        itemRects.clear()
        if (itemCount == 0) {
            contentHeight = 0
            verticalOffset = 0
            return
        }
        val left = paddingLeft
        val right = if (widthMode == View.MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else width - paddingRight
        var x = left
        var y = paddingTop
        var lineHeight = 0
        for (position in 0 until itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val params = view.layoutParams as RecyclerView.LayoutParams
            val itemWidth = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
            val itemHeight = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
            if (x > left && x + itemWidth > right) {
                x = left
                y += lineHeight
                lineHeight = 0
            }
            itemRects.add(Rect(x, y, x + itemWidth, y + itemHeight))
            x += itemWidth
            lineHeight = maxOf(lineHeight, itemHeight)
        }
        contentHeight = y + lineHeight + paddingBottom
        // Back to the scrap; fill takes the visible ones from there again.
        detachAndScrapAttachedViews(recycler)
        verticalOffset = verticalOffset.coerceIn(0, maxOffset())
        fill(recycler)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        if (childCount == 0 || dy == 0) return 0
        val target = (verticalOffset + dy).coerceIn(0, maxOffset())
        val consumed = target - verticalOffset
        if (consumed == 0) return 0
        verticalOffset = target
        offsetChildrenVertical(-consumed)
        fill(recycler)
        return consumed
    }

    private fun maxOffset(): Int =
        if (heightMode == View.MeasureSpec.UNSPECIFIED) 0 else maxOf(0, contentHeight - height)

    /**
     * Recycles attached items that left the visible band and attaches those that entered it.
     */
    private fun fill(recycler: RecyclerView.Recycler) {
        val top = verticalOffset
        val bottom = if (heightMode == View.MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else verticalOffset + height
        val attached = HashSet<Int>()
        for (index in childCount - 1 downTo 0) {
            val child = getChildAt(index) ?: continue
            val position = getPosition(child)
            val rect = itemRects.getOrNull(position)
            if (rect == null || rect.bottom <= top || rect.top >= bottom) {
                removeAndRecycleView(child, recycler)
            } else {
                attached.add(position)
            }
        }
        itemRects.forEachIndexed { position, rect ->
            if (position in attached || rect.bottom <= top || rect.top >= bottom) return@forEachIndexed
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(
                view, rect.left, rect.top - verticalOffset, rect.right, rect.bottom - verticalOffset
            )
        }
    }
}
