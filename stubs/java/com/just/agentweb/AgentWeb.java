// Small replacement for AgentWeb: builds an android.webkit.WebView into a parent, loads the URL and follows the page's lifecycle.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class AgentWeb {
    private final WebView webView;
    private final Map<String, Map<String, String>> headers;

    private AgentWeb(Builder builder) {
        webView = new WebView(builder.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        webView.setWebChromeClient(builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient());
        builder.parent.addView(webView, builder.layoutParams);
        headers = builder.headers;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Only returns this object, because createAgentWeb has already built the WebView and added it
     * to the parent; in AgentWeb, createAgentWeb gives a PreAgentWeb, and ready() does that setup.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        Map<String, String> extra = headers.get(url);
        if (extra != null) {
            webView.loadUrl(url, extra);
        } else {
            webView.loadUrl(url);
        }
        return this;
    }

    /** The lifecycle calls (onPause, onResume, onDestroy) live on this object. */
    public AgentWeb getWebLifeCycle() {
        return this;
    }

    /** getWebView() lives on this object. */
    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public static class Builder {
        private final Activity activity;
        private final Map<String, Map<String, String>> headers = new HashMap<>();
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** No progress line is drawn. */
        public Builder useDefaultIndicator(int color) {
            return this;
        }

        /** Headers sent when go() loads this URL. */
        public Builder additionalHttpHeader(String url, Map<String, String> header) {
            headers.put(url, header);
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
