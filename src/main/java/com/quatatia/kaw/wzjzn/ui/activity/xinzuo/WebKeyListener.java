package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Back on key-down steps back through the WebView's page history while it has one. Every other
 * key, and Back on the first page, returns false so that the host handles it, for example by
 * closing.
 */
public class WebKeyListener implements View.OnKeyListener {
    private final WebView webView;

    public WebKeyListener(WebView webView) {
        this.webView = webView;
    }

    WebKeyListener(WBXinZuo5Activity activity) {
        this(activity.binding.webView);
    }

    WebKeyListener(WBXinZuo6Activity activity) {
        this(activity.binding.webView);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK
                && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
