/*
 * Opens a URL from the intent extras in a full-screen WebView and sends the given Referer header
 * on the first load and on every http or https link the page follows. Any other scheme goes to an
 * ACTION_VIEW intent instead. startWebViewActivity is the entry point and packs the url, title and
 * referer into the extras.
 */
package com.bridario.lib_common.java.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * A web page opened with a Referer header (the H5 pay pages check it). Links that are not http
 * open in the app that handles them, e.g. weixin:// in WeChat.
 */
public class WebViewActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_REFERER = "referer";

    public static void startWebViewActivity(Activity activity, String url, String title, String referer) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_REFERER, referer);
        activity.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        Map<String, String> headers = new HashMap<>();
        // The same map is reused for every later load through the client, so the referer stays the
        // same for the whole session.
        headers.put("Referer", getIntent().getStringExtra(EXTRA_REFERER));
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                // startsWith("http") covers both http and https; a null scheme, as in a relative
                // URI, goes to the else branch.
                if (uri.getScheme() != null && uri.getScheme().startsWith("http")) {
                    view.loadUrl(uri.toString(), headers);
                } else {
                    // If no app handles the scheme, startActivity throws
                    // ActivityNotFoundException.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                // Returning true after loading the link by hand is what keeps the headers on
                // followed links; returning false would let the WebView load them without the
                // Referer.
                return true;
            }
        });
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL), headers);
    }
}
