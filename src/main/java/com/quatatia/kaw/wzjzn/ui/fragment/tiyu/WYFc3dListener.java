/*
 * Handles one option in FragmentWY's type dialog: it dismisses the dialog, stores a chart address
 * in the fragment's webUrl, loads it and shows the fc3d title string.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.tiyu;

import android.view.View;

import com.nsxuye.shopping.wxsdxm.R;

class WYFc3dListener implements View.OnClickListener {
    final FragmentWY fragment;

    WYFc3dListener(FragmentWY fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialogDismiss();
        fragment.webUrl = "https://m.500.com/datachart/ssq";
        fragment.binding.webView.loadUrl(fragment.webUrl);
        fragment.binding.tvTitleName.setText(fragment.getString(R.string.fc3d));

    }
}
