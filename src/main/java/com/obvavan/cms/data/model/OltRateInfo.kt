/*
 * Groups rate series as a list of OltRateInfoSubList lists. Every override below only forwards to
 * ArrayList, so list behavior stays unchanged.
 */
package com.obvavan.cms.data.model

class OltRateInfo : ArrayList<OltRateInfoSubList>() {
    override fun contains(element: OltRateInfoSubList): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: OltRateInfoSubList): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: OltRateInfoSubList): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes the first sublist that equals the argument element by element; returns false when
     * none matches.
     */
    override fun remove(element: OltRateInfoSubList): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): OltRateInfoSubList {
        return super.removeAt(index)
    }
}
