/*
 * Shows a web page inside this fragment, using an AgentWeb view placed in the bound container.
 * newInstance stores the URL, also in the arguments, and initView later builds the view and loads
 * that URL. The same URL decides which pages may receive device permissions. A
 * page only gets them when its scheme, host and effective port match the loaded URL. Pause and
 * resume are passed on to the web view so that it follows the fragment's lifecycle.
 */
package com.obvavan.cms.ui.all.fragment

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.obvavan.cms.R
import com.obvavan.cms.app.base.BaseFragment
import com.obvavan.cms.app.base.BaseVm
import com.obvavan.cms.databinding.AllH5WebBinding
import com.david.common.mvvm.ext.logI
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient

/**
 * desc   : WebView
 */
class WebViewFra : BaseFragment<BaseVm, AllH5WebBinding>() {

    /**
     * newInstance assigns this and keeps it in the arguments, where initView reads it again. The
     * permission check also parses it again each time a page asks for a permission.
     */
    lateinit var mUrl: String

    lateinit var mAgentWeb: AgentWeb

    override fun initView(savedInstanceState: Bundle?) {
        // An instance the system recreates gets its URL from the arguments.
        arguments?.getString("url")?.let { mUrl = it }
        // The chain fills mBind.webView to full size and shows a progress bar in blue_color. It
        // uses a custom error layout when the main frame fails, and asks the user before leaving
        // for another app. The final go(mUrl) starts loading right away.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBind.webView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(requireActivity().getColor(R.color.blue_color))
            .setWebChromeClient(mWebChromeClient)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .go(mUrl)

        // A wide viewport with overview mode scales the page to fit the screen width. DOM storage
        // lets the page use localStorage and sessionStorage.
        val mWebSettings: WebSettings = mAgentWeb.agentWebSettings.webSettings
        mWebSettings.useWideViewPort = true//将图片调整到适合webView的大小
        mWebSettings.loadWithOverviewMode = true// 缩放至屏幕的大小
        mWebSettings.domStorageEnabled = true

        mAgentWeb.webCreator.webView.run {
            isVerticalScrollBarEnabled = false//滚动条设置不显示
        }

        logI("url==$mUrl", "WebViewFra")

    }

    fun getAgentWeb(): AgentWeb {
        return mAgentWeb
    }

    companion object {
        fun newInstance(url: String): WebViewFra {
            return WebViewFra().apply {
                run {
                    mUrl = url
                    arguments = bundleOf("url" to url)
                }
            }
        }
    }

    /**
     * Progress is only logged. Permission requests are settled at once by checking the origin
     * against mUrl, so the user sees no prompt.
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            logI("newProgress==$newProgress", "WebViewFra")
        }

        // 对与当前加载地址同源的页面授予其请求的资源权限
        override fun onPermissionRequest(request: PermissionRequest) {
            logI("resources==${request.resources}", "WebViewFra")
            if (isSameOrigin(request.origin, Uri.parse(mUrl))) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }
    }

    private fun isSameOrigin(origin: Uri?, page: Uri): Boolean {
        origin ?: return false
        return origin.scheme.equals(page.scheme, true) &&
                origin.host.equals(page.host, true) &&
                effectivePort(origin) == effectivePort(page)
    }

    /**
     * An explicit port wins, then the default port for https or http. Any other scheme gives -1,
     * so two URLs of the same other scheme with no port still compare equal.
     */
    private fun effectivePort(uri: Uri): Int = when {
        uri.port != -1 -> uri.port
        uri.scheme.equals("https", true) -> 443
        uri.scheme.equals("http", true) -> 80
        else -> -1
    }

    /**
     * The web view is resumed before the fragment's own onResume, and paused before its onPause.
     */
    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroyView()
    }

}
