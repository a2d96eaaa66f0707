package com.quatatia.kaw.wzjzn.ui.fragment.tiyu;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

/**
 * Keeps followed links inside the host's WebView, and closes the host's loading dialog when a
 * page has finished.
 */
public class MyWebViewClient extends WebViewClient {
    private final BaseFragment host;

    public MyWebViewClient(BaseFragment host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        host.dismissDialog();
    }
}
