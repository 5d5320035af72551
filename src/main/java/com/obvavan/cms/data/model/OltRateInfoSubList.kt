/*
 * Holds one rate series as an ArrayList of OltRateInfoSubListItem points. Each override forwards
 * to ArrayList without changing its behavior.
 */
package com.obvavan.cms.data.model

class OltRateInfoSubList : ArrayList<OltRateInfoSubListItem>() {
    override fun contains(element: OltRateInfoSubListItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: OltRateInfoSubListItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: OltRateInfoSubListItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes the first item whose EndTime, Type and Speed all match, by data-class equality;
     * returns false if none matches.
     */
    override fun remove(element: OltRateInfoSubListItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): OltRateInfoSubListItem {
        return super.removeAt(index)
    }
}
