/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by the registry here):
 * the chrome client type callers subclass; AgentWeb passes every call it gets on to it.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
