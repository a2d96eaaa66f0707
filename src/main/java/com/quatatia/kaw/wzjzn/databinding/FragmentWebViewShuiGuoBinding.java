/*
 * bind wraps an already inflated tree; the private constructor finds the WebView, the title row, a
 * RadioGroup and the title text by id under the root and stores each in a final field.
 */
package com.quatatia.kaw.wzjzn.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;

/**
 * Binding of layout/fragment_web_view_shui_guo.xml: one field for each view that the code reaches.
 */
public class FragmentWebViewShuiGuoBinding extends ViewDataBinding {
    public final WebView webView;
    public final LinearLayout llTitle;
    public final RadioGroup rgTitle;
    public final TextView tvTitleName;

    /**
     * An id missing from the tree leaves its field null; a view of the wrong class fails the cast.
     */
    private FragmentWebViewShuiGuoBinding(View root) {
        webView = root.findViewById(R.id.webView);
        llTitle = root.findViewById(R.id.llTitle);
        rgTitle = root.findViewById(R.id.rgTitle);
        tvTitleName = root.findViewById(R.id.tvTitleName);
    }

    public static FragmentWebViewShuiGuoBinding bind(View view) {
        return new FragmentWebViewShuiGuoBinding(view);
    }
}
