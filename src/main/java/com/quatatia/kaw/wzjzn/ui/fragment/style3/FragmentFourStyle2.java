/*
 * Shows a menu page built from the fragment_four_style2 layout, whose five items each open a
 * different activity when tapped. onCreateView inflates the layout and binds it to binding.
 * initViews then attaches the click listeners, so it relies on binding already being set. Each
 * listener hands the host activity to a static start method of its target activity. The other
 * lifecycle hooks add nothing beyond the superclass.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.style3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentFourStyle2Binding;
import com.quatatia.kaw.wzjzn.ui.activity.ChatStartActivity;
import com.quatatia.kaw.wzjzn.ui.activity.MyAboutActivity;
import com.quatatia.kaw.wzjzn.ui.activity.MyNewsActivity;
import com.quatatia.kaw.wzjzn.ui.activity.MyRobotActivity;
import com.quatatia.kaw.wzjzn.ui.activity.MySettingActivity;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

public class FragmentFourStyle2 extends BaseFragment {

    private static final String TAG = "FindFragment";
    private View mView;
    /**
     * Generated view binding over mView. It is null until onCreateView runs, and every listener
     * setup in initViews reads it.
     */
    FragmentFourStyle2Binding binding;


    /**
     * Static factory that returns a new fragment with no arguments on each call.
     */
    public static FragmentFourStyle2 getInstance() {
        return new FragmentFourStyle2();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the view is not attached here; the fragment framework adds
        // the returned view to its container.
        mView = inflater.inflate(R.layout.fragment_four_style2, null);
        binding= FragmentFourStyle2Binding.bind(mView);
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
        // The item named itemMyStudy opens the chat screen. In every listener, getActivity()
        // supplies the context passed to the target's start method.
        binding.itemMyStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                ChatStartActivity.startChatActivity(getActivity());

            }
        });

        binding.itemMyRobot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                MyRobotActivity.startMyRobotActivity(getActivity());
            }
        });

        binding.itemMyNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                MyNewsActivity.startMyNewsActivity(getActivity());
            }
        });

        binding.itemMySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                MySettingActivity.startMySettingActivity(getActivity());
            }
        });

        binding.itemMyAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                MyAboutActivity.startMyAboutActivity(getActivity());
            }
        });


    }

    @Override
    public void loadData() {

    }

}
