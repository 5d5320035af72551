/*
 * Fragment base of the MVVM library: creates the view model named by the type argument, wires its
 * loading, empty, error and success states like BaseVmActivity does, and calls lazyLoadData the
 * first time the fragment resumes (so pages of a ViewPager2 load when first shown).
 */
package com.david.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.mvvm.loadsir.core.LoadService
import com.david.common.mvvm.loadsir.core.LoadSir
import com.david.common.net.LoadStatusEntity

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment(), BaseIView {

    abstract var layoutId: Int

    lateinit var mViewModel: VM

    private var loadService: LoadService? = null

    private var isFirstLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isFirstLoad = true
        return initViewDataBind(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[viewModelClass(this)]
        getLoadingView()?.let { loadService = LoadSir.getDefault().register(it) { onLoadRetry() } }
        observeUiStates(mViewModel, viewLifecycleOwner, { loadService }, { showLoadingExt(it) }, { dismissLoadingExt() }, { onRequestError(it) })
        initView(savedInstanceState)
        onRequestSuccess()
        onBindViewClick()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoadData()
        }
    }

    open fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(layoutId, container, false)

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onBindViewClick() {}

    /** Called once after initView: pages observe their view model's data here. */
    open fun onRequestSuccess() {}

    open fun onRequestError(loadStatus: LoadStatusEntity) {}

    /** The first load, run when the fragment is first shown. */
    open fun lazyLoadData() {}

    /** The retry of the error view over getLoadingView(). */
    open fun onLoadRetry() {}

    override fun showEmptyUi(emptyMsg: String) {
        loadService?.showEmpty(emptyMsg)
    }

    fun showErrorUi(msg: String) {
        loadService?.showError(msg)
    }
}
