/*
 * bind wraps a view tree that is already inflated: the private constructor looks up each of five
 * TextViews under the given root by id once and stores it in a final field, so later reads reach
 * the same view objects.
 */
package com.quatatia.kaw.wzjzn.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;

/**
 * Binding of layout/fragment_four_style2.xml: one field for each view that the code reaches.
 */
public class FragmentFourStyle2Binding extends ViewDataBinding {
    public final TextView itemMyStudy;
    public final TextView itemMyRobot;
    public final TextView itemMyNews;
    public final TextView itemMySetting;
    public final TextView itemMyAbout;

    /**
     * An id absent from the tree leaves its field null.
     */
    private FragmentFourStyle2Binding(View root) {
        itemMyStudy = root.findViewById(R.id.itemMyStudy);
        itemMyRobot = root.findViewById(R.id.itemMyRobot);
        itemMyNews = root.findViewById(R.id.itemMyNews);
        itemMySetting = root.findViewById(R.id.itemMySetting);
        itemMyAbout = root.findViewById(R.id.itemMyAbout);
    }

    public static FragmentFourStyle2Binding bind(View view) {
        return new FragmentFourStyle2Binding(view);
    }
}
