/*
 * One page of a banner. The banner keeps a list of these and hands each page's bannerData to the
 * code that draws it, which casts it to the record type it shows.
 */
package com.david.common.contract

interface BannerEntity {
    val bannerData: Any?
}
