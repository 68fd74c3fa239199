// Small replacement for AgentWeb's WebViewClient: the plain android.webkit one.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
