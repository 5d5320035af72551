/*
 * One page of a banner: wraps the record the page shows (a CurrentAlarm for AlarmBannerLayout, an
 * AlarmAnalysis for BusinessBannerLayout). Each banner casts bannerData back to its own record type.
 */
package com.obvavan.cms.app.widget.banner

import com.david.common.contract.BannerEntity

class EntityS(override val bannerData: Any?) : BannerEntity
