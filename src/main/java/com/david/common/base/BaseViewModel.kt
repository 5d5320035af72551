/*
 * ViewModel base that exposes a lazily created group of UI signal channels. Pages observe these
 * channels for loading, empty, error and success states.
 */
package com.david.common.base

import androidx.lifecycle.ViewModel
import com.david.common.net.LoadStatusEntity
import com.kunminx.architecture.domain.message.MutableResult

open class BaseViewModel : ViewModel() {


    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 内置封装好的可通知Activity/Fragment 显示等待框，隐藏等待框，和 显示空布局的 LiveData
     */
    inner class UiLoadingChange {
        //显示弹窗
        val loading by lazy { MutableResult<Boolean>() }
        /**
         * Like loading, each state channel is created on first access, so states that are never
         * used allocate nothing.
         */
        val showEmpty by lazy { MutableResult<Boolean>() }
        val showError by lazy { MutableResult<Boolean>() }
        val showSuccess by lazy { MutableResult<Boolean>() }

        // The text of the next loading dialog, the page's own loading view (loadingType 2), and
        // each failed request, which the page hands to onRequestError.
        var loadingMessage = ""
        val showLoadingXml by lazy { MutableResult<Boolean>() }
        val requestError by lazy { MutableResult<LoadStatusEntity>() }

    }


}
