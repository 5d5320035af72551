/*
 * Lets the user pick private or SaaS login mode and stores the choice under isSaaSMode. On first
 * launch, before FirstLoginAct has set isNotFirst, picking a mode opens FirstLoginAct. On later
 * visits it only closes, shows a back button and highlights the stored mode.
 */
package com.obvavan.cms.ui.account.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.databinding.AccountActLoginModeBinding
import com.obvavan.cms.ui.account.vm.AccountVm
import com.david.common.mvvm.ext.dp2px
import com.david.common.mvvm.ext.getBarHeight
import com.david.common.mvvm.ext.getMvB
import com.david.common.mvvm.ext.putMvB

/**
 * 应用程序 APP 登录模式选择首页面
 */
class LoginModeAct : BaseActivity<AccountVm, AccountActLoginModeBinding>() {

    /**
     * Read once in initView; the click handlers use it to decide whether to open FirstLoginAct.
     */
    var mIsNotFirst = false

    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(getColor(R.color.gray_f5))

        // 非首次进入时显示返回按钮并恢复已选的登录模式
        mIsNotFirst = getMvB("isNotFirst")
        if (mIsNotFirst) {
            mBind.tvTitle.text = getString(R.string.select_login_mode)
            mBind.ivFinish.visibility = View.VISIBLE
            // Top padding adds getBarHeight() to the 15dp so the back button sits below the bar
            // area.
            mBind.ivFinish.setPadding(
                15f.dp2px(this), getBarHeight() + 15f.dp2px(this), 15f.dp2px(this), 15f.dp2px(this)
            )
            setLoginMode(getMvB("isSaaSMode"))
        }
    }

    override fun onBindViewClick() {
        mBind.ivFinish.setOnClickListener { finish() }
        mBind.tvPrivate.setOnClickListener {
            setLoginMode(false)
            if (!mIsNotFirst) {
                startActivity(Intent(this, FirstLoginAct::class.java))
            }
            finish()
        }
        mBind.tvSaas.setOnClickListener {
            setLoginMode(true)
            if (!mIsNotFirst) {
                startActivity(Intent(this, FirstLoginAct::class.java))
            }
            finish()
        }
    }

    /**
     * 设置登录模式Style样式化显示
     */
    fun setLoginMode(mode: Boolean) {
        // Selection and labels for both options come from one flag, so exactly one option appears
        // selected, and the same flag is saved.
        mBind.tvPrivate.isSelected = !mode
        mBind.tvSaas.isSelected = mode
        mBind.tvPrivateLabel.visibility = if (mode) View.GONE else View.VISIBLE
        mBind.tvSaasLabel.visibility = if (!mode) View.GONE else View.VISIBLE

        putMvB("isSaaSMode", mode)
    }
}
