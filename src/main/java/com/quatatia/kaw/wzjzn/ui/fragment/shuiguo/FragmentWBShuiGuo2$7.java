package com.quatatia.kaw.wzjzn.ui.fragment.shuiguo;

import android.view.View;

import com.nsxuye.shopping.wxsdxm.R;

/**
 * Type dialog entry: it closes the dialog first, then loads the chart page and shows the pl3
 * title.
 */
class FragmentWBShuiGuo2$7 implements View.OnClickListener {
    final FragmentWBShuiGuo2 fragment;

    FragmentWBShuiGuo2$7(FragmentWBShuiGuo2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dialogDismiss();
        fragment.webUrl = "https://m.500.com/datachart/ssq";
        fragment.binding.webView.loadUrl(fragment.webUrl);
        fragment.binding.tvTitleName.setText(fragment.getString(R.string.pl3));
    }
}
