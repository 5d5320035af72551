/*
 * Shows the speed-test history saved for one ONU. The id comes from getMvS, and the list stored
 * under "SpeedData-" plus that id is parsed with Gson and passed to SpeedHistoryAda. A header row
 * is added only when entries exist; otherwise the empty UI is shown. The toolbar's right button
 * clears the stored list and the screen.
 */
package com.obvavan.cms.ui.device.tr069.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.data.model.SpeedData
import com.obvavan.cms.databinding.Tr069ActSpeedHistoryBinding
import com.obvavan.cms.databinding.Tr069AdaSpeedHeadBinding
import com.obvavan.cms.ui.device.tr069.adapter.SpeedHistoryAda
import com.david.common.mvvm.ext.getMvS
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.putMvList
import com.david.common.mvvm.ext.toJsonStr
import com.david.common.mvvm.ext.vertical
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class TR069OSpeedHistoryAct : BaseActivity<BaseVm, Tr069ActSpeedHistoryBinding>() {
  var mAdapter: SpeedHistoryAda? = null
  /**
   * Set in initView; the clear action uses it to rebuild the same storage key that was read.
   */
  var mOnuId = ""

  override fun getLoadingView(): LinearLayout {
    return mBind.llHistory
  }

  override fun initView(savedInstanceState: Bundle?) {

    mToolBar.initBack(getString(R.string.t19), getString(R.string.t24)) { finish() }
    mOnuId = getMvS("tr068OnuId")
    val jsonStr = getMvS("SpeedData-" + mOnuId)
    val typeToken = object : TypeToken<ArrayList<SpeedData?>?>() {}.type
    var infoList: ArrayList<SpeedData>?
    try {
      infoList = gson.fromJson(jsonStr, typeToken)
    } catch (e: Exception) {
      infoList = arrayListOf()
    }
    (infoList ?: arrayListOf()).also {
      if (it.size > 0) {

        val bind = Tr069AdaSpeedHeadBinding.inflate(LayoutInflater.from(this@TR069OSpeedHistoryAct))
        mBind.llHistory.addView(bind.root, 0)
        it.toJsonStr().logI("SpeedData-")
        mAdapter = SpeedHistoryAda(it)
        mBind.rvHistory.vertical().adapter = mAdapter
      } else {
        showEmptyUi()
      }
    }

  }

  override fun onBindViewClick() {
    mToolBar.setOnRightListener {
      // Acts only when history was shown, and nulling the adapter makes later taps do nothing.
      mAdapter?.also {
        putMvList("SpeedData-" + mOnuId, arrayListOf<SpeedData>())
        // Also removes the header that initView inserted.
        mBind.llHistory.removeAllViews()
        showEmptyUi()
        mAdapter = null
      }
    }
  }
}
