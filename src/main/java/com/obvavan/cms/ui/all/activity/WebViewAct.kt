/*
 * Shows the page named by the "url" extra inside AgentWeb and logs load progress and page start
 * and finish. When the page asks for resource permissions, they are granted only if the request's
 * origin has the same scheme, host and port as the url the activity was opened with. The back key
 * first steps back through the web history, and pause and resume are passed on to the web view.
 */
package com.obvavan.cms.ui.all.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.LinearLayout

import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseActivity
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.databinding.AllH5WebBinding
import com.david.common.mvvm.ext.logI
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

class WebViewAct : BaseActivity<BaseVm, AllH5WebBinding>() {

    private lateinit var mAgentWeb: AgentWeb

    private var mUrl: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url")
        mUrl = url

        // If the extra is missing, mUrl is null as well, so isSameOrigin denies every permission
        // request from the page.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBind.webView, LinearLayout.LayoutParams(-1, -1)) //传入AgentWeb 的父控件。
            .useDefaultIndicator(getColor(R.color.black))
            .setWebViewClient(webViewClient) //WebViewClient ， 与 WebView 使用一致 ，但是请勿获取WebView调用setWebViewClient(xx)方法了,会覆盖AgentWeb DefaultWebClient,同时相应的中间件也会失效。
            .setWebChromeClient(mWebChromeClient)
            .setMainFrameErrorView(R.layout.web_error_layout, -1) //参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(
                DefaultWebClient.OpenOtherPageWays.ASK
            ) //打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .go(url)

        // Wide viewport together with overview mode lets pages built for wider screens fit the
        // screen width, and DOM storage allows pages to use localStorage.
        mAgentWeb.agentWebSettings.webSettings.apply {
            //支持viewport标签
            useWideViewPort =  true
            //页面缩放至屏幕宽度
            loadWithOverviewMode = true
            //开启DOM storage
            domStorageEnabled = true
        }
        logI("url==${url}", "WebViewAct")
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            logI("newProgress==${newProgress}", "WebViewAct")
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            logI("resources==${request.resources}", "WebViewAct")
            //授予与所打开地址同源的网页请求的资源权限
            if (isSameOrigin(request.origin)) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }
    }

    /**
     * Scheme and host are compared without regard to case. Uri.getPort returns -1 when no port is
     * written, so a launch url with no port compared with an origin that states port 443 gives 443
     * against -1, and the request is denied.
     */
    private fun isSameOrigin(origin: Uri?): Boolean {
        val base = mUrl?.let { Uri.parse(it) } ?: return false
        return origin != null
                && origin.scheme.equals(base.scheme, true)
                && origin.host.equals(base.host, true)
                && origin.port == base.port
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            logI("onPageStarted==${url}", "WebViewAct")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            logI("onPageFinished==${url}", "WebViewAct")
        }
    }

    /**
     * If AgentWeb reports it can go back, the key is consumed through handleKeyEvent so the
     * activity stays open; otherwise the default back handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (mAgentWeb.handleKeyEvent(keyCode, event)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Passing pause and resume on keeps the web view's activity in step with this screen.
     */
    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
}
