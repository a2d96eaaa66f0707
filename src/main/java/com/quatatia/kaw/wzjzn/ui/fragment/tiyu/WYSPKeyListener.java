package com.quatatia.kaw.wzjzn.ui.fragment.tiyu;

import com.quatatia.kaw.wzjzn.ui.activity.xinzuo.WebKeyListener;

/**
 * Back steps through the page history of FragmentWYSP's WebView.
 */
class WYSPKeyListener extends WebKeyListener {

    WYSPKeyListener(FragmentWYSP fragment) {
        super(fragment.binding.webView);
    }
}
