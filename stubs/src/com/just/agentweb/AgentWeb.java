/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by the registry here). with(activity or
 * fragment) starts the builder chain; createAgentWeb() puts a frame holding a new AgentWebView
 * and a thin progress bar in the color given to useDefaultIndicator into the parent given to
 * setAgentWebParent; go(url) loads the URL there. The caller's chrome client gets every progress,
 * title and permission call (the progress also drives the bar); the caller's web client gets the
 * page events through DefaultWebClient, which also shows the main-frame error view and handles
 * other apps' schemes. back() goes back in the WebView's history when it can; handleKeyEvent does
 * the same for the back key; getWebLifeCycle() pauses, resumes and destroys the WebView.
 * SecurityType only matters for JavaScript interfaces, which callers add none of: it is kept.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    public interface WebCreator { WebView getWebView(); }

    public interface IAgentWebSettings { WebSettings getWebSettings(); }

    public interface WebLifeCycle {
        void onResume();
        void onPause();
        void onDestroy();
    }

    private final WebView webView;
    private final FrameLayout frame;
    private final SecurityType securityType;
    private boolean ready;

    private AgentWeb(Builder b) {
        Activity activity = b.activity;
        securityType = b.securityType;
        frame = new FrameLayout(activity);
        webView = new AgentWebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar bar = null;
        if (b.indicatorColor != null) {
            bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            bar.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                    activity.getResources().getDisplayMetrics());
            frame.addView(bar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
        b.parent.addView(frame, b.layoutParams);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DefaultWebClient(activity, b.webViewClient, frame,
                b.errorLayout, b.reloadViewId, b.openOtherPageWays, b.interceptUnknownUrl));
        webView.setWebChromeClient(new ChromeClient(b.webChromeClient, bar));
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    /** Marks the web view ready; go() does this itself when it was not called. */
    public AgentWeb ready() {
        ready = true;
        return this;
    }

    /** Loads url (about:blank when null or empty). */
    public AgentWeb go(String url) {
        if (!ready) ready();
        webView.loadUrl(url == null || url.isEmpty() ? "about:blank" : url);
        return this;
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public SecurityType getSecurityType() { return securityType; }

    public WebCreator getWebCreator() { return () -> webView; }

    public IAgentWebSettings getAgentWebSettings() { return webView::getSettings; }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override public void onDestroy() {
                webView.stopLoading();
                ViewGroup parent = (ViewGroup) frame.getParent();
                if (parent != null) parent.removeView(frame);
                webView.destroy();
            }
        };
    }

    /** The whole with(...)...createAgentWeb() chain. */
    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private android.webkit.WebChromeClient webChromeClient;
        private android.webkit.WebViewClient webViewClient;
        private int errorLayout = -1;
        private int reloadViewId = -1;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownUrl;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        public Builder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder setWebChromeClient(android.webkit.WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        /** layoutRes is shown over the page when the main frame fails; clicking reloadViewId (-1: the whole view) reloads. */
        public Builder setMainFrameErrorView(int layoutRes, int reloadViewId) {
            errorLayout = layoutRes;
            this.reloadViewId = reloadViewId;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public Builder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            if (parent == null) throw new NullPointerException("setAgentWebParent was not called");
            return new AgentWeb(this);
        }
    }

    /** Passes every call the app's clients use on to the caller's chrome client and moves the bar. */
    private static final class ChromeClient extends android.webkit.WebChromeClient {
        private final android.webkit.WebChromeClient delegate;
        private final ProgressBar bar;

        ChromeClient(android.webkit.WebChromeClient delegate, ProgressBar bar) {
            this.delegate = delegate == null ? new android.webkit.WebChromeClient() : delegate;
            this.bar = bar;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (bar != null) {
                bar.setProgress(newProgress);
                bar.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            delegate.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            delegate.onReceivedTitle(view, title);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            delegate.onPermissionRequest(request);
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            delegate.onPermissionRequestCanceled(request);
        }
    }
}
