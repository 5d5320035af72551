/*
 * Configures a CustomToolBar in one call: it sets the center title, right text and right image,
 * installs the navigation icon and sends navigation clicks to onBack with the toolbar as receiver.
 */
package com.obvavan.cms.app.ext

import com.obvavan.cms.R
import com.obvavan.cms.app.widget.CustomToolBar

/**
 * Description: toolBar初始化默认
 * @receiver CustomToolBar
 * @param titleStr String
 * @param rightStr String
 * @param leftIcon Int
 * @param rightIcon Int
 * @param onBack CustomToolBar.() -> Unit
 * @return CustomToolBar
 */
fun CustomToolBar.initBack(
    titleStr: String = "标题",
    rightStr: String = "",
    leftIcon: Int = R.drawable.ic_arrow_back,
    rightIcon: Int = 0,
    onBack: CustomToolBar.() -> Unit
): CustomToolBar {
    setCenterTitle(titleStr)
    setRightTitle(rightStr)
    setRightImg(rightIcon)
    //设置 Toolbar 导航图标，传入资源 ID。
    getBaseToolBar().setNavigationIcon(leftIcon)
    //设置 Toolbar 导航图标的点击
    getBaseToolBar().setNavigationOnClickListener {
        onBack()
    }
    // Returning the receiver lets callers chain further toolbar setup.
    return this
}
