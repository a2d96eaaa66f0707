/*
 * Shows a personal-center screen: six list items each open their own activity when tapped, and two
 * text lines show the current Bmob user's nickname and sex. The layout is inflated once in
 * onCreateView and wrapped in a generated binding object, which initViews and onResume both read,
 * so both depend on the view having been created first. The labels are filled in onResume rather
 * than once at creation, so they are read again from the current user each time the fragment
 * resumes. initAttrs and loadData do nothing here.
 */
package com.quatatia.kaw.wzjzn.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bmob.v3.BmobUser;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentMyToUserBinding;
import com.quatatia.kaw.wzjzn.shequ.bean.AppUser;
import com.quatatia.kaw.wzjzn.ui.activity.ActivityAbout;
import com.quatatia.kaw.wzjzn.ui.activity.ActivityRobot;
import com.quatatia.kaw.wzjzn.ui.activity.ActivitySetting;
import com.quatatia.kaw.wzjzn.ui.activity.ActivityToStudy;
import com.quatatia.kaw.wzjzn.ui.activity.ActivityUserInfo;
import com.quatatia.kaw.wzjzn.ui.activity.ActivityUserPushMsg;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;
import com.quatatia.kaw.wzjzn.ui.view.ItemOnClickListener;

/**
 *  个人中心
 * */

public class FragmentMyToUser extends BaseFragment {
    private static final String TAG = "FindFragment";

    private View mView;
    FragmentMyToUserBinding binding;

    /**
     * Returns a new fragment with no arguments Bundle, so the screen relies on nothing passed in
     * from its caller.
     */
    public static FragmentMyToUser getInstance() {
        return new FragmentMyToUser();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root layout params in the XML are not applied against the
        // container; the inflated view is kept in mView and returned as the fragment's view.
        mView = inflater.inflate(R.layout.fragment_my_to_user, null);
        // Until this runs the binding field is null, so every listener and label update below goes
        // through this binding.
        binding = FragmentMyToUserBinding.bind(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initAttrs() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Each item's handler only starts its target activity with an explicit intent built from
        // getContext(); no extras are attached, so the opened screen receives nothing from here.
        binding.itemMyUserInfo.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemClick(View view) {
                startActivity(new Intent(getContext(), ActivityUserInfo.class));
            }
        });

        binding.itemMyStudy.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemClick(View view) {
                startActivity(new Intent(getContext(), ActivityToStudy.class));
            }
        });

        binding.itemMyRobot.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemClick(View view) {
                startActivity(new Intent(getContext(), ActivityRobot.class));
            }
        });

        binding.itemMyNews.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemClick(View view) {
                startActivity(new Intent(getContext(), ActivityUserPushMsg.class));
            }
        });

        binding.itemMySetting.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemClick(View view) {
                startActivity(new Intent(getContext(), ActivitySetting.class));
            }
        });

        binding.itemMyAbout.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemClick(View view) {
                startActivity(new Intent(getContext(), ActivityAbout.class));
            }
        });
    }

    @Override
    public void loadData() {

    }


    @Override
    public void onResume() {
        super.onResume();

        // getCurrentUser is given the activity as its context, so the update is skipped while the
        // fragment is not attached.
        if (getActivity() == null) return;

        // Reads the signed-in user held by the Bmob SDK, typed as the app's AppUser subclass.
        AppUser appUser = BmobUser.getCurrentUser(getActivity(), AppUser.class);

        // The user's value is passed as the single format argument to the string resource, so the
        // resource's text wraps it.
        binding.tvName.setText(getString(R.string.nick_name, appUser.getUserNickName()));
        binding.tvSex.setText(getString(R.string.user_sex, appUser.getUserSex()));
    }
}
