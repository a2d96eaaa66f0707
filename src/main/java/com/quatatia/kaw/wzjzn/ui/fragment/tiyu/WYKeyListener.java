package com.quatatia.kaw.wzjzn.ui.fragment.tiyu;

import com.quatatia.kaw.wzjzn.ui.activity.xinzuo.WebKeyListener;

/**
 * Back steps through the page history of FragmentWY's WebView.
 */
class WYKeyListener extends WebKeyListener {

    WYKeyListener(FragmentWY fragment) {
        super(fragment.binding.webView);
    }
}
