/*
 * Shows a customer list as two swipeable pages. It reads a package flag and a JSON trend payload
 * from the intent, then builds two CustomerListFra pages that differ only in their type string.
 * setTabSelection keeps the tab labels, underlines and ViewPager2 in step. setTotal stores the
 * count that the deactivate-all button checks before it opens a confirmation dialog. Confirming
 * calls setDeActiveAll on the view model, and the observer set in onRequestSuccess shows a toast,
 * hides loading and reloads the first page.
 */
package com.obvavan.cms.ui.home.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.data.model.send.UserTrendData
import com.obvavan.cms.databinding.HomeActCustomerListBinding
import com.obvavan.cms.ui.home.fragment.CustomerListFra
import com.obvavan.cms.ui.home.vm.CustomerVm
import com.david.common.base.CustomPagerAda
import com.david.common.mvvm.ext.dismissLoadingExt
import com.david.common.mvvm.ext.gson
import com.david.common.mvvm.ext.logI
import com.david.common.mvvm.ext.showLoadingExt
import com.david.common.utils.ToastUtils
import com.david.common.widget.dialog.MyDialog1
import com.google.gson.reflect.TypeToken

//客户列表
class CustomerListAct : BaseActivity<CustomerVm, HomeActCustomerListBinding>(){

    private var mIsPackage = true   //是否套餐用户：是时第一页 expired 第二页 expiry，否则第一页 new 第二页 lost
    private var mDialog: MyDialog1? = null
    private var mData: UserTrendData? = null  //传过来的用户趋势数据
    private var mFirstFra: CustomerListFra? = null  //第一个fragment执行刷新逻辑使用
    override fun showToolBar(): Boolean {  return false }

    override fun initView(savedInstanceState: Bundle?) {
        // The extra defaults to false, so the field's initial true is always replaced here.
        mIsPackage = intent.getBooleanExtra("isPackage", false)
        if (mIsPackage) {
            mBind.tvAgreement.text = getText(R.string.title_act_cus_list_Agreement)
            mBind.tvTerms.text = getText(R.string.title_act_cus_list_Terms)
        }
        //获取传递的参数
        val trendDateString = intent.getStringExtra("trendDate")
        val data: UserTrendData? = if (trendDateString != null) {
            val classT = UserTrendData::class.java
            val type = TypeToken.getParameterized(classT).type
            // Malformed JSON throws, and this falls back to null instead of crashing.
            try {
                gson.fromJson<UserTrendData?>(trendDateString, type)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // This one object goes to both pages and is later changed in the dialog handler.
        mData = data ?: UserTrendData()  //为null或解析失败时使用默认值
        val fragmentList = ArrayList<Fragment>()
        // After recreation the pager restores its saved pages (tagged "f" and the position), so
        // the first one is reused.
        mFirstFra = supportFragmentManager.findFragmentByTag("f0") as? CustomerListFra ?: CustomerListFra.newInstance(
            mData!!,
            mIsPackage,
            if (mIsPackage) "expired" else "new"
        )
        fragmentList.add(mFirstFra!!)
        val secondFra =
            CustomerListFra.newInstance(
                mData!!,
                mIsPackage,
                if (mIsPackage) "expiry" else "lost"
            )
        fragmentList.add(secondFra)
        val adapter = CustomPagerAda(this, fragmentList)
        mBind.vpTerms.adapter = adapter
        // With two pages, both fragments are created up front, so the second page is already
        // loaded before any swipe.
        mBind.vpTerms.offscreenPageLimit = fragmentList.size // 预加载所有页面
        setTabSelection(0)
    }

    override fun onBindViewClick() {
        mBind.image.setOnClickListener { finish() } //返回键
        //切换标签页
        mBind.tvAgreement.setOnClickListener {  setTabSelection(0)  }
        mBind.tvTerms.setOnClickListener {  setTabSelection(1)  }
        // A swipe calls setTabSelection, which calls setCurrentItem only when the page differs, so
        // the tab and page updates do not call each other in a loop.
        mBind.vpTerms.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {  setTabSelection(position) }
        })
        mBind.ivDisconnection.setOnClickListener {
            logI(mTotal.toString(), "ivDisconnection")
            // The default count of 0, or any negative count, makes the button do nothing.
            if (mTotal <=0) return@setOnClickListener
            // The dialog is built once and reused; the isShowing check below stops it being shown
            // twice.
            if (mDialog == null) mDialog = MyDialog1(this)
            val dialog = mDialog ?: return@setOnClickListener
            dialog.setCancelable(false)
            dialog.setContent(
                getString(R.string.title_act_cus_list_da_dialog_title),
                String.format(getString(R.string.title_act_cus_list_da_dialog), mTotal)
            )
            dialog.setButText(
                getString(R.string.title_act_cus_list_da_dialog_cancel),
                getString(R.string.title_cus_fra_change)
            )
            dialog.setOnButListener {
                // Only the confirming button passes true; the cancel button ends here.
                if (!it) return@setOnButListener
                val userTrendData = mData ?: return@setOnButListener
                showLoadingExt("")
                // Forces the type to "expired", which matches the first page's type in package
                // mode.
                userTrendData.type = "expired"
                mViewModel.setDeActiveAll(userTrendData)
            }
            if (!dialog.isShowing) dialog.show()
        }
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.deActiveAllData.observe(this){
            ToastUtils.toastOrImage(getString(R.string.title_act_cus_list_da_dialog_ok), 2)
            dismissLoadingExt()
            // Only the first page is refreshed, because the button is only visible while that page
            // is selected.
            mFirstFra?.onLoadRetry()
        }
    }

    var mTotal = 0
    fun setTotal(total: Int){
        mTotal = total
    }

    //切换标签：0/第一页 1/第二页
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setTabSelection(index: Int) {
        // The selected tab is disabled, so tapping it again does nothing, and only the other tab
        // can be clicked.
        mBind.tvAgreement.isEnabled = index != 0
        mBind.tvAgreement.setTypeface(null, if (index == 0) Typeface.BOLD else Typeface.NORMAL)
        mBind.vAgreement.visibility = if (index == 0) View.VISIBLE else View.GONE

        mBind.tvTerms.isEnabled = index == 0
        mBind.tvTerms.setTypeface(null, if (index == 0) Typeface.NORMAL else Typeface.BOLD)
        mBind.vTerms.visibility = if (index != 0) View.VISIBLE else View.GONE

        // Skipping an unchanged index avoids a redundant page change when this was called from
        // onPageSelected.
        if (mBind.vpTerms.currentItem != index) {
            mBind.vpTerms.setCurrentItem(index)
        }

        //套餐用户在第一页时展示一键失效
        mBind.ivDisconnection.visibility = if (mIsPackage && index == 0) View.VISIBLE else View.GONE

    }

}
