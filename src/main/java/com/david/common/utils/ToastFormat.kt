/*
 * Builds a Toast with a custom inflated layout and exposes setters for its text, icon, gravity and
 * duration. initToast must run first: it creates the Toast once and caches the layout's TextView
 * and ImageView. Every other method does nothing while the Toast is still null.
 */
package com.david.common.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.david.common.R
import com.david.common.mvvm.ext.logI

/**
 * 自定义布局的Toast
 */
class ToastFormat (private var context: Context?){

    private var mTvToast: TextView?=null
    private var mIvToast: ImageView?=null
    /**
     * 自定义Toast样式
     */
    private var toast: Toast? = null


     fun initToast(){
        // The null check makes repeated calls cheap, since later calls reuse the same Toast and
        // views. A failure is only logged, which leaves toast null so the setters stay inert.
        if (toast==null) try {
            /**
             * 初始Toast
             */
            toast = Toast(context)
            /**
             * 填充resId布局(其中包含 tvToast)
             */
            val root = LayoutInflater.from(context).inflate(R.layout.layout_toast, null)

            mIvToast = root.findViewById(R.id.iv_toast)

            mTvToast = root.findViewById(R.id.tv_toast)

            /**
             * 设置显示的View
             */
            toast?.view = root

            logI("初始成功","ToastFormat")
        } catch (e: Exception) {
            logI("初始异常","ToastFormat")
        }
            else Unit

    }

    fun setGravity(gravity:Int){
        if(toast==null)Unit
        else {
            logI("setGravity","ToastFormat")
            // Offsets are fixed at 0, so only the gravity varies.
            toast?.setGravity(gravity, 0, 0)
        }
    }

    /**
     * 设置文本
     */
     fun setTextOrImage(msg:String,drawableId: Int){
        if(toast==null)Unit
        else {
            logI("setText","ToastFormat")
            mTvToast?.text = msg
            mIvToast?.let {
                // A drawableId of 0 hides the icon; any other value is loaded from the view's
                // context and shown.
                it.visibility = if(drawableId==0)View.GONE else View.VISIBLE
                if(it.visibility!=View.GONE&&it.context!=null){
                    it.setImageDrawable(it.context.getDrawable(drawableId))
                }
            }
        }
    }

    fun show() {
        if (toast == null) Unit
        else {
            logI("show", "ToastFormat")
            toast?.show()
        }
    }

    fun setShowTime(duration: Int){
        if(toast==null)Unit
        else{
            logI("setShowTime","ToastFormat")
            toast?.duration = duration
        }
    }


}
