/*
 * Runs a view model's request in its scope and reports its states to the page: a loading dialog
 * (loadingType 1) or the page's own loading, empty and error views (loadingType 2), and on failure
 * a LoadStatusEntity for the page's onRequestError, carrying the server's error code.
 */
package com.david.common.mvvm.ext

import androidx.lifecycle.viewModelScope
import com.david.common.base.BaseViewModel
import com.david.common.net.LoadStatusEntity
import com.david.common.rxhttp.wrapper.exception.ParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HttpRequestDsl {

    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /** 0: none, 1: a loading dialog, 2: the page's loading, empty and error views. */
    var loadingType = 0

    var loadingMessage = ""

    /** Tells the page which request failed, usually the endpoint path. */
    var requestCode = ""

    /** Whether the request loads a first page; passed on in the LoadStatusEntity. */
    var isRefreshRequest = false

    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    @JvmName("onRequestOf")
    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) = onRequest(block)

    @JvmName("loadingMessageOf")
    fun setLoadingMessage(message: String) {
        loadingMessage = message
    }

    @JvmName("requestCodeOf")
    fun setRequestCode(code: String) {
        requestCode = code
    }
}

fun BaseViewModel.rxHttpRequest(block: HttpRequestDsl.() -> Unit) {
    val dsl = HttpRequestDsl().apply(block)
    val change = loadingChange
    viewModelScope.launch {
        when (dsl.loadingType) {
            1 -> {
                change.loadingMessage = dsl.loadingMessage
                change.loading.value = true
            }
            2 -> change.showLoadingXml.value = true
        }
        try {
            dsl.onRequest(this)
            if (dsl.loadingType == 2) change.showSuccess.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.logI("rxHttpRequest")
            val status = LoadStatusEntity(
                dsl.requestCode,
                (e as? ParseException)?.errorCode?.toIntOrNull() ?: -1,
                e.message ?: "",
                dsl.isRefreshRequest,
                dsl.loadingType
            )
            if (dsl.loadingType == 2) {
                if (status.errorCode == 99999) change.showEmpty.value = true else change.showError.value = true
            }
            change.requestError.value = status
        } finally {
            if (dsl.loadingType == 1) change.loading.value = false
        }
    }
}
