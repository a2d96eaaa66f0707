/*
 * bind wraps an already inflated tree; the private constructor finds the WebView, the title row
 * and its title text by id under the root once and keeps them in final fields.
 */
package com.quatatia.kaw.wzjzn.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;

/**
 * Binding of layout/fragment_web_view.xml: one field for each view that the code reaches.
 */
public class FragmentWebViewBinding extends ViewDataBinding {
    public final WebView webView;
    public final LinearLayout llTitle;
    public final TextView tvTitleName;

    /**
     * A missing id leaves its field null.
     */
    private FragmentWebViewBinding(View root) {
        webView = root.findViewById(R.id.webView);
        llTitle = root.findViewById(R.id.llTitle);
        tvTitleName = root.findViewById(R.id.tvTitleName);
    }

    public static FragmentWebViewBinding bind(View view) {
        return new FragmentWebViewBinding(view);
    }
}
