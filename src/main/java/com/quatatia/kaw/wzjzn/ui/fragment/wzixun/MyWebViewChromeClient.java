package com.quatatia.kaw.wzjzn.ui.fragment.wzixun;

import android.webkit.WebChromeClient;

import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

/**
 * Leaves every browser UI callback at its default.
 */
class MyWebViewChromeClient extends WebChromeClient {

    MyWebViewChromeClient(BaseFragment host) {
    }
}
