/*
 * bind wraps an already inflated tree; the private constructor finds six ItemView rows and two
 * TextViews by id under the root and fixes them in final fields, and each bind call builds a new,
 * independent binding.
 */
package com.quatatia.kaw.wzjzn.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.ui.view.ItemView;

/**
 * Binding of layout/fragment_my_to_user.xml: one field for each view that the code reaches.
 */
public class FragmentMyToUserBinding extends ViewDataBinding {
    public final ItemView itemMyUserInfo;
    public final ItemView itemMyStudy;
    public final ItemView itemMyRobot;
    public final ItemView itemMyNews;
    public final ItemView itemMySetting;
    public final ItemView itemMyAbout;
    public final TextView tvName;
    public final TextView tvSex;

    /**
     * Each result is cast to its field's type on assignment, so a view of another class under one
     * of these ids throws ClassCastException; a missing id leaves the field null.
     */
    private FragmentMyToUserBinding(View root) {
        itemMyUserInfo = root.findViewById(R.id.itemMyUserInfo);
        itemMyStudy = root.findViewById(R.id.itemMyStudy);
        itemMyRobot = root.findViewById(R.id.itemMyRobot);
        itemMyNews = root.findViewById(R.id.itemMyNews);
        itemMySetting = root.findViewById(R.id.itemMySetting);
        itemMyAbout = root.findViewById(R.id.itemMyAbout);
        tvName = root.findViewById(R.id.tvName);
        tvSex = root.findViewById(R.id.tvSex);
    }

    public static FragmentMyToUserBinding bind(View view) {
        return new FragmentMyToUserBinding(view);
    }
}
