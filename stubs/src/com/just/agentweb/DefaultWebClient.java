/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by the registry here): the web client
 * AgentWeb installs. It passes page events to the caller's client; shows the main-frame error
 * view when the main frame fails to load (a click on it, or on its given view, reloads); loads
 * http(s), file, about, data and javascript URLs in the WebView; and for other schemes opens an
 * app that handles them directly (DERECT), after asking (ASK) or never (DISALLOW), swallowing a
 * scheme no app handles when interceptUnkownUrl was called.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Only page starts, page finishes, main-frame errors and URL overrides reach the caller's client
 * in this stub. Other callbacks, such as onReceivedSslError or shouldInterceptRequest, get the
 * platform default. AgentWeb itself passes all of them on to the client it was given.
 */
public class DefaultWebClient extends android.webkit.WebViewClient {
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }

    private static final List<String> WEB_SCHEMES =
            Arrays.asList("http", "https", "file", "about", "data", "javascript");

    private final Activity activity;
    private final android.webkit.WebViewClient delegate;
    private final FrameLayout frame;
    private final int errorLayout;
    private final int reloadViewId;
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;
    private View errorView;
    private boolean mainFrameFailed;

    DefaultWebClient(Activity activity, android.webkit.WebViewClient delegate, FrameLayout frame,
                     int errorLayout, int reloadViewId, OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        this.activity = activity;
        this.delegate = delegate == null ? new android.webkit.WebViewClient() : delegate;
        this.frame = frame;
        this.errorLayout = errorLayout;
        this.reloadViewId = reloadViewId;
        this.openOtherPageWays = ways == null ? OpenOtherPageWays.ASK : ways;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mainFrameFailed = false;
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mainFrameFailed && errorView != null) errorView.setVisibility(View.GONE);
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            mainFrameFailed = true;
            showErrorView(view);
        }
        delegate.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (delegate.shouldOverrideUrlLoading(view, request)) return true;
        Uri uri = request.getUrl();
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if (WEB_SCHEMES.contains(scheme)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return interceptUnknownUrl;
        }
        switch (openOtherPageWays) {
            case DERECT:
                open(intent);
                break;
            case ASK:
                new AlertDialog.Builder(activity)
                        .setMessage("Leave " + activity.getApplicationInfo()
                                .loadLabel(activity.getPackageManager()) + " to open another app?")
                        .setPositiveButton(android.R.string.ok, (d, w) -> open(intent))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            default:
                break;
        }
        return true;
    }

    private void open(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void showErrorView(WebView webView) {
        // Without an error layout this stub shows no error view at all. AgentWeb itself falls back
        // to its own default error page.
        if (errorLayout == 0 || errorLayout == -1) return;
        if (errorView == null) {
            errorView = LayoutInflater.from(frame.getContext()).inflate(errorLayout, frame, false);
            frame.addView(errorView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View clickable = reloadViewId == -1 ? errorView : errorView.findViewById(reloadViewId);
            if (clickable == null) clickable = errorView;
            clickable.setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
    }
}
