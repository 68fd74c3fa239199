// Small replacement for AgentWeb's WebChromeClient: the plain android.webkit one.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
