package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

/**
 * Back steps through the page history of WBXinZuo3Activity's WebView.
 */
class WBXinZuo3WebKeyListener extends WebKeyListener {

    WBXinZuo3WebKeyListener(WBXinZuo3Activity activity) {
        super(activity.binding.webView);
    }
}
