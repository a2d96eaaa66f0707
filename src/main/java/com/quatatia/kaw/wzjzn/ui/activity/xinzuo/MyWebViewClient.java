package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quatatia.kaw.wzjzn.ui.base.BaseActivity;

/**
 * Keeps followed links inside the host's WebView.
 */
class MyWebViewClient extends WebViewClient {

    MyWebViewClient(BaseActivity host) {
        // These hosts open no loading dialog, so there is nothing of theirs to close.
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
