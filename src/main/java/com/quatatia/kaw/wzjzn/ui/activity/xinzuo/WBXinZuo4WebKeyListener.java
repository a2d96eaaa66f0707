package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

/**
 * Back steps through the page history of WBXinZuo4Activity's WebView.
 */
class WBXinZuo4WebKeyListener extends WebKeyListener {

    WBXinZuo4WebKeyListener(WBXinZuo4Activity activity) {
        super(activity.binding.webView);
    }
}
