/*
 * Handles one option in FragmentWYSP's type dialog: it dismisses the dialog, stores a chart
 * address in the fragment's webUrl, loads it and sets the pl3 title.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.tiyu;

import android.view.View;

import com.nsxuye.shopping.wxsdxm.R;

class WYSPPl3Listener implements View.OnClickListener {
    final FragmentWYSP fragment;

    WYSPPl3Listener(FragmentWYSP fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialogDismiss();
        fragment.webUrl = "https://m.500.com/datachart/ssq";
        fragment.binding.webView.loadUrl(fragment.webUrl);

        fragment.binding.tvTitleName.setText(fragment.getString(R.string.pl3));
    }
}
