/*
 * Shows a full-screen notice with a back toolbar. When it is started with PromptTab equal to 1 it
 * switches to the network-error image, title and retry text; any other value keeps the layout's
 * own content.
 */
package com.obvavan.cms.ui.all.activity

import android.os.Bundle

import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.AllActPromptBinding

class PromptAct : BaseActivity<BaseVm, AllActPromptBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack("") {
            finish()
        }
        val tab = intent.getIntExtra("PromptTab", 0)
        if (tab == 1) {
            mBind.ivPrompt.setImageDrawable(getDrawable(R.drawable.all_net_error))
            mBind.tvTitle.text = getString(R.string.no_net_error)
            mBind.tvContent.text = getString(R.string.no_net_retry)
        }
    }

}
