/*
 * Shows two web pages in a ViewPager2, one for each of the two tab labels, and opens on the page
 * chosen by the "isTerms" intent extra. Label clicks and page swipes both go through
 * setTabSelection, which styles the labels and moves the pager. Because it only moves the pager
 * when the page differs, the page-change callback calling back into it does not loop.
 */
package com.obvavan.cms.ui.user.activity

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.databinding.UserActTermsBinding
import com.obvavan.cms.ui.all.fragment.WebViewFra
import com.david.common.base.CustomPagerAda

/**
 *
 * @Description:     用户协议与隐私政策页面
 */
class TermsAct : BaseActivity<BaseVm, UserActTermsBinding>() {

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
    }

    fun initListener(){
        // A missing extra reads as false, so the first page opens.
        val isTerms=intent.getBooleanExtra("isTerms",false)
        val index =  if(isTerms) 1 else 0
        //viewpager2适配器
        val list=ArrayList<Fragment>()
        list.add(WebViewFra.newInstance("https://cms.example/user_privacy/user_protocol_en.html"))
        list.add(WebViewFra.newInstance("https://cms.example/user_privacy/privacy_policy_en.html"))
        mBind.vpTerms.adapter=CustomPagerAda(this, list)
        // With only two pages, this keeps the page not shown built while the other one is visible.
        mBind.vpTerms.offscreenPageLimit=2
        // Called at start as well, so the labels get their styles even when the pager is already
        // on the first page.
        setTabSelection(index)
    }

    override fun onBindViewClick() {
        mBind.image.setOnClickListener {
            finish()
        }
        mBind.tvAgreement.setOnClickListener {
            setTabSelection(0)
        }
        mBind.tvTerms.setOnClickListener {
            setTabSelection(1)
        }
        mBind.vpTerms.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                setTabSelection(position)
            }
        })
    }

    /**
     * Only 0 picks the first label, and any other index picks the second. The selected label is
     * disabled, so tapping it again does nothing.
     */
    private fun setTabSelection(index:Int){
        if (index == 0) {
            mBind.tvAgreement.setEnabled(false)
            mBind.tvTerms.setEnabled(true)
            // 改变底部TextView的字体大小和加粗样式
            mBind.tvAgreement.setTypeface(null, Typeface.BOLD)
            mBind.tvTerms.setTypeface(null, Typeface.NORMAL)
            mBind.tvAgreement.textSize=17f
            mBind.tvTerms.textSize=15f
        }else {
            mBind.tvAgreement.setEnabled(true)
            mBind.tvTerms.setEnabled(false)
            // 改变底部TextView的字体大小和加粗样式
            mBind.tvAgreement.setTypeface(null, Typeface.NORMAL)
            mBind.tvTerms.setTypeface(null, Typeface.BOLD)
            mBind.tvAgreement.textSize=15f
            mBind.tvTerms.textSize=17f
        }
        // Without this check, onPageSelected would call back with the same index and set the page
        // again.
        if(mBind.vpTerms.currentItem!=index){
            mBind.vpTerms.setCurrentItem(index)
        }
    }
}
