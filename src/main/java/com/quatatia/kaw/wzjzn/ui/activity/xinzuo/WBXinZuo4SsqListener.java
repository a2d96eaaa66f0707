/*
 * Click handler for one entry of the type dialog: it closes the dialog, points the activity's
 * WebView at URL_SSQ and sets the title name to the ssq string.
 */
package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

import android.view.View;

import com.nsxuye.shopping.wxsdxm.R;

class WBXinZuo4SsqListener implements View.OnClickListener {
    private final WBXinZuo4Activity activity;

    WBXinZuo4SsqListener(WBXinZuo4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialogDismiss();
        activity.webUrl = WBXinZuo4Activity.URL_SSQ;
        activity.binding.webView.loadUrl(activity.webUrl);
        activity.binding.tvTitleName.setText(activity.getString(R.string.ssq));
    }
}
