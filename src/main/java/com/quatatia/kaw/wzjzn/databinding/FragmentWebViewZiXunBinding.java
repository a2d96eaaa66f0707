/*
 * bind wraps an already inflated tree; the private constructor finds six views by id under the
 * root, a WebView, the title row, a RadioGroup, two TextViews and tvTitle, and keeps each in a
 * final field.
 */
package com.quatatia.kaw.wzjzn.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import com.nsxuye.shopping.wxsdxm.R;

/**
 * Binding of layout/fragment_web_view_zi_xun.xml: one field for each view that the code reaches.
 */
public class FragmentWebViewZiXunBinding extends ViewDataBinding {
    public final WebView webView;
    public final LinearLayout llTitle;
    public final RadioGroup rgTitle;
    public final TextView tvTitleName;
    /**
     * The framework android.widget.Toolbar; the view under this id must be that class or a
     * subclass, or the cast on assignment throws.
     */
    public final Toolbar tvTitle;
    /**
     * A separate TextView with its own id, looked up independently of tvTitle.
     */
    public final TextView tvTitle1;

    private FragmentWebViewZiXunBinding(View root) {
        webView = root.findViewById(R.id.webView);
        llTitle = root.findViewById(R.id.llTitle);
        rgTitle = root.findViewById(R.id.rgTitle);
        tvTitleName = root.findViewById(R.id.tvTitleName);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvTitle1 = root.findViewById(R.id.tvTitle1);
    }

    public static FragmentWebViewZiXunBinding bind(View view) {
        return new FragmentWebViewZiXunBinding(view);
    }
}
