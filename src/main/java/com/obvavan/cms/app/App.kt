/*
 * Runs common MVVM setup in every process, but starts the startup task graph only in the process
 * whose name equals the package name, so other processes of the app skip it.
 */
package com.obvavan.cms.app

import android.app.Application

import com.david.common.base.MvvmHelper
import com.david.common.mvvm.ext.getCurrentProcessName
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.Project

class App: Application() {

    override fun onCreate() {
        super.onCreate()
        MvvmHelper.init(this, false)
        if (getCurrentProcessName() == packageName) {
            onMainProcessInit()
        }
    }


    /**
     * The names "1", "3" and "2" are the ones TaskCreator maps to InitUtils, InitComm and
     * InitNetWork.
     */
    fun onMainProcessInit() {
        //创建AnchorsManager依赖关系
        AnchorsManager.getInstance().debuggable(false).addAnchor("1", "3", "2")
            .start(
                Project.Builder("app", AppTaskFactory())
                    .add("1").add("3").add("2").build()
            )
    }
}
