/*
 * bind wraps an already inflated tree; the private constructor resolves one TextView and 18
 * LinearLayout rows by id under the root and keeps them in final fields, so the rows are reached
 * without further lookups.
 */
package com.quatatia.kaw.wzjzn.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;

/**
 * Binding of layout/fragment_one_style3.xml: one field for each view that the code reaches.
 */
public class FragmentOneStyle3Binding extends ViewDataBinding {
    public final TextView tvTitle;
    /**
     * A field stays null when its id is not in the bound tree, and calling a method on it, such as
     * setting a click listener, then throws NullPointerException.
     */
    public final LinearLayout llItemSsq;
    public final LinearLayout llItemDlt;
    public final LinearLayout llItemFc3d;
    public final LinearLayout llItem1;
    public final LinearLayout llItem2;
    public final LinearLayout llItem3;
    public final LinearLayout llItem4;
    public final LinearLayout llItem5;
    public final LinearLayout llItem6;
    public final LinearLayout llItem60;
    public final LinearLayout llItem50;
    public final LinearLayout llItem51;
    public final LinearLayout llItem53;
    public final LinearLayout llItem54;
    public final LinearLayout llItem65;
    public final LinearLayout llItem61;
    public final LinearLayout llItem63;
    public final LinearLayout llItem64;

    /**
     * Each findViewById searches the tree below root, so the cost grows with these 19 lookups and
     * the size of the tree, but it is paid once per bind rather than on every field access.
     */
    private FragmentOneStyle3Binding(View root) {
        tvTitle = root.findViewById(R.id.tvTitle);
        llItemSsq = root.findViewById(R.id.llItemSsq);
        llItemDlt = root.findViewById(R.id.llItemDlt);
        llItemFc3d = root.findViewById(R.id.llItemFc3d);
        llItem1 = root.findViewById(R.id.llItem1);
        llItem2 = root.findViewById(R.id.llItem2);
        llItem3 = root.findViewById(R.id.llItem3);
        llItem4 = root.findViewById(R.id.llItem4);
        llItem5 = root.findViewById(R.id.llItem5);
        llItem6 = root.findViewById(R.id.llItem6);
        llItem60 = root.findViewById(R.id.llItem60);
        llItem50 = root.findViewById(R.id.llItem50);
        llItem51 = root.findViewById(R.id.llItem51);
        llItem53 = root.findViewById(R.id.llItem53);
        llItem54 = root.findViewById(R.id.llItem54);
        llItem65 = root.findViewById(R.id.llItem65);
        llItem61 = root.findViewById(R.id.llItem61);
        llItem63 = root.findViewById(R.id.llItem63);
        llItem64 = root.findViewById(R.id.llItem64);
    }

    public static FragmentOneStyle3Binding bind(View view) {
        return new FragmentOneStyle3Binding(view);
    }
}
