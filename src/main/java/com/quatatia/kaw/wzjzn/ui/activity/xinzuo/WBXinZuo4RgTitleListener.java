/*
 * Reacts to the title radio group by loading URL_KJ when rb_1 is checked and URL_KJ_PLACE for any
 * other checked id, recording the choice in the activity's webUrl.
 */
package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

import android.widget.RadioGroup;

import com.nsxuye.shopping.wxsdxm.R;

class WBXinZuo4RgTitleListener implements RadioGroup.OnCheckedChangeListener {
    private final WBXinZuo4Activity activity;

    WBXinZuo4RgTitleListener(WBXinZuo4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than rb_1 falls through to URL_KJ_PLACE.
        if (checkedId == R.id.rb_1) {
            // Both branches store the URL before loading it, keeping webUrl in step with the
            // request; the title views are left unchanged.
            activity.webUrl = WBXinZuo4Activity.URL_KJ;
            activity.binding.webView.loadUrl(activity.webUrl);
        } else {
            activity.webUrl = WBXinZuo4Activity.URL_KJ_PLACE;
            activity.binding.webView.loadUrl(activity.webUrl);
        }
    }
}
