/*
 * Shared by BaseVmActivity and BaseVmFragment: finds the view model class a page names as its
 * type argument, and connects a view model's loading channels to the page.
 */
package com.david.common.base

import androidx.lifecycle.LifecycleOwner
import com.david.common.mvvm.loadsir.core.LoadService
import com.david.common.net.LoadStatusEntity
import java.lang.reflect.ParameterizedType

/**
 * Walks from the page's class up through its superclasses and returns the first type argument that
 * extends BaseViewModel; for LoginActivity : BaseVmActivity<LoginVm> that is LoginVm on the first
 * step. A page that names none gets BaseViewModel itself.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelClass(page: Any): Class<VM> {
    var type: Class<*>? = page.javaClass
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)) return it as Class<VM>
        }
        type = type.superclass
    }
    return BaseViewModel::class.java as Class<VM>
}

internal fun observeUiStates(
    vm: BaseViewModel,
    owner: LifecycleOwner,
    loadService: () -> LoadService?,
    showDialog: (String) -> Unit,
    dismissDialog: () -> Unit,
    onError: (LoadStatusEntity) -> Unit
) {
    val change = vm.loadingChange
    // loadingMessage is read when loading turns true, so it must be set before loading's value, as
    // rxHttpRequest does.
    change.loading.observe(owner) { if (it) showDialog(change.loadingMessage) else dismissDialog() }
    // loadService is fetched at each event. Without getLoadingView it is null, so the four view
    // states do nothing, while the dialog and requestError still act.
    change.showLoadingXml.observe(owner) { loadService()?.showLoading() }
    change.showEmpty.observe(owner) { loadService()?.showEmpty("") }
    change.showError.observe(owner) { loadService()?.showError("") }
    change.showSuccess.observe(owner) { loadService()?.showSuccess() }
    change.requestError.observe(owner) { onError(it) }
}
