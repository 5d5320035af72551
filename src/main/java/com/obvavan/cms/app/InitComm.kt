/*
 * Sets app-wide UI defaults once at startup as task "3". Every SmartRefreshLayout gets a classic
 * header and footer tinted with the accent color, plus scroll and trigger settings. LoadSir gets
 * the shared error, empty and loading pages, with success as the default state. Nothing visible is
 * built here; the registered lambdas run later, when each layout needs its header or footer.
 */
package com.obvavan.cms.app

import com.obvavan.cms.R
import com.obvavan.cms.app.widget.LoadingCallback
import com.david.common.mvvm.callbacks.BaseEmptyCallback
import com.david.common.mvvm.callbacks.BaseErrorCallback
import com.david.common.mvvm.ext.getColorExt
import com.david.common.mvvm.loadsir.callback.SuccessCallback
import com.david.common.mvvm.loadsir.core.LoadSir
import com.effective.android.anchors.Task
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 初始化刷新控件默认样式与加载状态页
 */
class InitComm : Task("3", true) {

    companion object {}

    /**
     * The name argument is not used; the same defaults are set whatever the task was created
     * under.
     */
    override fun run(name: String) {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableScrollContentWhenLoaded(true)//加载完成时滚动列表显示新的内容
            layout.setFooterTriggerRate(0.6f)//上拉加载更多的触发距离比例
        }
        // The creator ignores its layout argument, so every refresh layout receives an identically
        // styled header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            val header = ClassicsHeader(context)//指定为经典Header
            header.setAccentColor(getColorExt(R.color.colorAccent))
            // The lambda's last expression is what it returns, so the header itself must be the
            // final line.
            header
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            val footer = ClassicsFooter(context)//指定为经典Footer
            footer.setAccentColor(getColorExt(R.color.colorAccent))
            // Same pattern as the header: the styled footer is the lambda's result.
            footer
        }

        /**
         * 初始化加载站点
         */
        LoadSir.beginBuilder()
            .setErrorCallBack(BaseErrorCallback())
            .setEmptyCallBack(BaseEmptyCallback())
            .setLoadingCallBack(LoadingCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

    }

}
