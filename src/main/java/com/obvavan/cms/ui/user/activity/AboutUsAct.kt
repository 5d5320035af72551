package com.obvavan.cms.ui.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.databinding.UserActAboutUsBinding
import com.david.common.mvvm.ext.getAppVersion

class AboutUsAct:BaseActivity<BaseVm, UserActAboutUsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(getColor(R.color.public_common_title_bg))
        mToolBar.initBack(getString(R.string.public_about_us)){
            finish()
        }
        // A version of 2.1.0 is shown as V2.1.0.
        mBind.blVersion.setText2("V" + getAppVersion(this))
        mBind.line1.visibility = View.GONE
        mBind.line2.visibility = View.GONE
        mBind.blAgreement.visibility = View.GONE
        mBind.blTerms.visibility = View.GONE
        mBind.tvCopyright.visibility = View.GONE
    }

    /**
     * Both rows open TermsAct and differ only in the isTerms extra, which is false for the
     * agreement and true for the terms. They only respond once shown again, since initView hides
     * them.
     */
    override fun onBindViewClick() {
        mBind.blAgreement.setOnClickListener {
            startActivity(Intent(this,TermsAct::class.java).putExtra("isTerms",false))
        }
        mBind.blTerms.setOnClickListener {
            startActivity(Intent(this,TermsAct::class.java).putExtra("isTerms",true))
        }
    }
}
