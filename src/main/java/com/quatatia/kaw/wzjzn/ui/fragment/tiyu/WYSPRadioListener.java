/*
 * Loads one of two results pages into FragmentWYSP's WebView according to the checked radio
 * button, and records the address in webUrl before each load.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.tiyu;

import android.widget.RadioGroup;

import com.nsxuye.shopping.wxsdxm.R;

class WYSPRadioListener implements RadioGroup.OnCheckedChangeListener {
    final FragmentWYSP fragment;

    WYSPRadioListener(FragmentWYSP fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        if (checkedId == R.id.rb_1) {

            fragment.webUrl = "http://m.zhcw.com/kaijiang/index.jsp";
            fragment.binding.webView.loadUrl(fragment.webUrl);
        } else {

            fragment.webUrl = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";
            fragment.binding.webView.loadUrl(fragment.webUrl);
        }

    }
}
