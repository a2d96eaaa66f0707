package com.quatatia.kaw.wzjzn.ui.fragment.xinzuo;

import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

/**
 * Keeps followed links inside the host's WebView and closes the host's loading dialog when a page
 * has finished, as the sports pages' client does.
 */
class MyWebViewClient extends com.quatatia.kaw.wzjzn.ui.fragment.tiyu.MyWebViewClient {

    MyWebViewClient(BaseFragment host) {
        super(host);
    }
}
