/*
 * Reacts to the title radio group by loading URL_KJ when rb_1 becomes checked and URL_KJ_PLACE
 * otherwise, storing the choice in the activity's webUrl.
 */
package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

import android.widget.RadioGroup;

import com.nsxuye.shopping.wxsdxm.R;

class WBXinZuo3RgTitleListener implements RadioGroup.OnCheckedChangeListener {
    private final WBXinZuo3Activity activity;

    WBXinZuo3RgTitleListener(WBXinZuo3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than rb_1 falls through to URL_KJ_PLACE.
        if (checkedId == R.id.rb_1) {
            // webUrl is written before loadUrl in both branches so the field matches the requested
            // page; neither branch touches the title views.
            activity.webUrl = WBXinZuo3Activity.URL_KJ;
            activity.binding.webView.loadUrl(activity.webUrl);
        } else {
            activity.webUrl = WBXinZuo3Activity.URL_KJ_PLACE;
            activity.binding.webView.loadUrl(activity.webUrl);
        }
    }
}
