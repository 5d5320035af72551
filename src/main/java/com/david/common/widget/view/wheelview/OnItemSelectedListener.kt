/*
 * Told by LoopView which item the wheel came to rest on after the user turned or tapped it.
 */
package com.david.common.widget.view.wheelview

fun interface OnItemSelectedListener {
    /**
     * @param index position in the list given to setItems
     */
    fun onItemSelected(index: Int)
}
