/*
 * Changes the password from three MyEditText fields, and the toolbar's right action is enabled
 * only while all three hold text. When tapped, it checks that each field is empty-free and passes
 * StringUtil.checkText with mode 1, and that the second and third fields match. Only then does it
 * send the first and third values to UserVm.setUserEdit. On request success, it observes the view
 * model's data, shows a message, clears the login flag, closes every activity and opens LoginAct.
 */
package com.obvavan.cms.ui.user.activity

import android.content.Intent
import android.os.Bundle
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.ext.initBack
import com.obvavan.cms.app.ext.setPasEyes
import com.obvavan.cms.app.util.UserUtil
import com.obvavan.cms.databinding.UserActUpdatePsdBinding
import com.obvavan.cms.ui.account.activity.LoginAct
import com.obvavan.cms.ui.user.vm.UserVm
import com.david.common.mvvm.ext.finishAllActivity
import com.david.common.utils.StringUtil
import com.david.common.utils.ToastUtils
import com.david.common.widget.view.MyEditText
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 *
 * @Description:     更改密码页面
 */
class UpdatePsdAct : BaseActivity<UserVm, UserActUpdatePsdBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolBar.initBack(getString(R.string.userText68),
            getString(R.string.userText77)){
            finish()
        }
        setButton()
    }

    override fun onBindViewClick() {
        mToolBar.setOnRightListener {
            hideSoftKeyboard()
            // The checks run in order, and the first one to fail shows its toast and stops the
            // submit.
            if(mBind.etPassword1.getEditSize()==0 || mBind.etPassword2.getEditSize()==0
                || mBind.etPassword3.getEditSize()==0){
                ToastUtils.toast(getString(R.string.userText76))
                return@setOnRightListener
            }
            if(!StringUtil.checkText(mBind.etPassword1.getEditText(),1)
                || !StringUtil.checkText(mBind.etPassword2.getEditText(),1)
                || !StringUtil.checkText(mBind.etPassword3.getEditText(),1)){
                ToastUtils.toast(getString(R.string.userText75))
                return@setOnRightListener
            }
            // Kotlin != compares the strings by value, and the first field is never compared with
            // the others.
            if(mBind.etPassword2.getEditText()!=mBind.etPassword3.getEditText()){
                ToastUtils.toast(getString(R.string.userText81))
                return@setOnRightListener
            }
            // The third value equals the second here, so either one could be sent as the new
            // value.
            mViewModel.setUserEdit(mBind.etPassword1.getEditText(),mBind.etPassword3.getEditText())
        }
        // For each field, every change in length re-evaluates the toolbar button, and losing focus
        // runs verifyPassword on that field alone.
        mBind.etPassword1.setSizeListener(object :MyEditText.OnMyEditListener{
            override fun getTextSize(num: Int) {
                setButton()
            }
            override fun isHasFocus(hasFocus: Boolean) {
                if(!hasFocus){
                    verifyPassword(mBind.etPassword1)
                }
            }
        })
        mBind.etPassword2.setSizeListener(object :MyEditText.OnMyEditListener{
            override fun getTextSize(num: Int) {
                setButton()
            }
            override fun isHasFocus(hasFocus: Boolean) {
                if(!hasFocus){
                    verifyPassword(mBind.etPassword2)
                }
            }
        })
        mBind.etPassword3.setSizeListener(object :MyEditText.OnMyEditListener{
            override fun getTextSize(num: Int) {
                setButton()
            }
            override fun isHasFocus(hasFocus: Boolean) {
                if(!hasFocus){
                    verifyPassword(mBind.etPassword3)
                }
            }
        })
        // Each eye icon acts only on the field with the same number.
        mBind.ivEyes1.setOnClickListener {
            mBind.ivEyes1.setPasEyes(mBind.etPassword1)
        }
        mBind.ivEyes2.setOnClickListener {
            mBind.ivEyes2.setPasEyes(mBind.etPassword2)
        }
        mBind.ivEyes3.setOnClickListener {
            mBind.ivEyes3.setPasEyes(mBind.etPassword3)
        }
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The emitted list is unused, and every emission runs the logout sequence.
        mViewModel.allData.observe(this){ list->
            doAsync {
                ToastUtils.toastOrImage(getString(R.string.loginText49),2)
                // The flag is cleared and all activities are closed before LoginAct is started
                // from this activity's context.
                uiThread {
                    UserUtil.setLogin(isLogin = false)
                    finishAllActivity()
                    startActivity(Intent(this@UpdatePsdAct, LoginAct::class.java))
                }
            }
        }
    }

    /**
     * 验证密码
     */
    fun verifyPassword(editText: MyEditText){
        // This only shows a toast and returns nothing, so it never blocks the submit. An empty
        // field shows the empty message, and checkText is skipped.
        if(editText.getEditSize()==0){
            ToastUtils.toast(getString(R.string.userText76))
            return
        }
        if(!StringUtil.checkText(editText.getEditText(),1)) {
            ToastUtils.toast(getString(R.string.userText75))
            return
        }
    }

    //三个输入框都有内容时右侧按钮才可用
    private fun setButton(){
        // For example, lengths of 3, 0 and 5 disable the button, and it turns on only once all
        // three are above zero.
        mToolBar.setRightEnabled(mBind.etPassword1.getEditSize()>0 && mBind.etPassword2.getEditSize()>0
                && mBind.etPassword3.getEditSize()>0)
    }

}
