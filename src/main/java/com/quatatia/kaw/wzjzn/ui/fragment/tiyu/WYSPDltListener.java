/*
 * Handles one option in FragmentWYSP's type dialog: it closes the dialog, stores a chart address
 * in the shared webUrl, loads it and sets the dlt title text.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.tiyu;

import android.view.View;

import com.nsxuye.shopping.wxsdxm.R;

class WYSPDltListener implements View.OnClickListener {
    final FragmentWYSP fragment;

    WYSPDltListener(FragmentWYSP fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialogDismiss();
        fragment.webUrl = "https://m.500.com/datachart/dlt";
        fragment.binding.webView.loadUrl(fragment.webUrl);
        fragment.binding.tvTitleName.setText(fragment.getString(R.string.dlt));
    }
}
