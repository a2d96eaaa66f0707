package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

import android.webkit.WebChromeClient;

import com.quatatia.kaw.wzjzn.ui.base.BaseActivity;

/**
 * Leaves every browser UI callback at its default.
 */
class MyWebViewChromeClient extends WebChromeClient {

    MyWebViewChromeClient(BaseActivity host) {
    }
}
