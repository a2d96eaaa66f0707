package com.quatatia.kaw.wzjzn.ui.fragment.shuiguo;

import android.widget.RadioGroup;

import com.nsxuye.shopping.wxsdxm.R;

/**
 * Listener for the title radio group, writing into the fragment it holds. rb_1 loads the results
 * page; every other id loads the place list.
 */
class FragmentWBShuiGuo2$1 implements RadioGroup.OnCheckedChangeListener {
    final  FragmentWBShuiGuo2 fragment;

    FragmentWBShuiGuo2$1(FragmentWBShuiGuo2 fragment) {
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
