/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by the registry here):
 * the web client type callers subclass; AgentWeb's DefaultWebClient passes calls on to it.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
