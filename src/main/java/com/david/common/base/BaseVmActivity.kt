/*
 * Activity base of the MVVM library: creates the view model named by the type argument, lays out
 * the optional title bar above the content, wires the view model's loading, empty, error and
 * success states to a loading dialog and to the load-state views over getLoadingView(), and hands
 * failed requests to onRequestError. onCreate runs initView, then onRequestSuccess (where pages
 * observe their data), then onBindViewClick.
 */
package com.david.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.david.common.databinding.ActivityBaseBinding
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.mvvm.loadsir.core.LoadService
import com.david.common.mvvm.loadsir.core.LoadSir
import com.david.common.net.LoadStatusEntity

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity(), BaseIView {

    abstract var layoutId: Int

    lateinit var mViewModel: VM

    private var loadService: LoadService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[viewModelClass(this)]
        val base = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(base.root)
        base.baseContentView.addView(initViewDataBind())
        if (showToolBar()) getTitleBarView()?.let { base.baseRootView.addView(it, 0) }
        if (isBottomNavigation()) base.baseRootView.fitsSystemWindows = false
        initImmersionBar()
        getLoadingView()?.let { loadService = LoadSir.getDefault().register(it) { onLoadRetry() } }
        observeUiStates(mViewModel, this, { loadService }, { showLoadingExt(it) }, { dismissLoadingExt() }, { onRequestError(it) })
        initView(savedInstanceState)
        onRequestSuccess()
        onBindViewClick()
    }

    open fun initViewDataBind(): View = layoutInflater.inflate(layoutId, null)

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onBindViewClick() {}

    /** Called once after initView: pages observe their view model's data here. */
    open fun onRequestSuccess() {}

    open fun onRequestError(loadStatus: LoadStatusEntity) {}

    open fun showToolBar(): Boolean = true

    open fun initImmersionBar() {}

    /** The retry of the error view over getLoadingView(). */
    open fun onLoadRetry() {}

    /** A screen with a bottom navigation bar draws to the window's bottom edge. */
    open fun isBottomNavigation(): Boolean = false

    override fun showEmptyUi(emptyMsg: String) {
        loadService?.showEmpty(emptyMsg)
    }

    fun showErrorUi(msg: String) {
        loadService?.showError(msg)
    }

    fun showSuccessUi() {
        loadService?.showSuccess()
    }

    fun showLoadingUi() {
        loadService?.showLoading()
    }
}
