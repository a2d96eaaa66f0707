/*
 * Builds a one-column list from SCREENS and opens the tapped entry: open sends fragment classes
 * into the content container through a back-stacked transaction and starts every other class as an
 * activity with two fixed extras. A back stack listener shows the list only while the stack is
 * empty, and onBackPressed pops a fragment before letting the activity close, so the list and a
 * fragment take turns on one screen.
 */
package com.quatatia.kaw.wzjzn.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quatatia.kaw.wzjzn.ui.activity.xinzuo.WBXinZuo1Activity;
import com.quatatia.kaw.wzjzn.ui.activity.xinzuo.WBXinZuo2Activity;
import com.quatatia.kaw.wzjzn.ui.activity.xinzuo.WBXinZuo3Activity;
import com.quatatia.kaw.wzjzn.ui.activity.xinzuo.WBXinZuo4Activity;
import com.quatatia.kaw.wzjzn.ui.activity.xinzuo.WBXinZuo5Activity;
import com.quatatia.kaw.wzjzn.ui.activity.xinzuo.WBXinZuo6Activity;
import com.quatatia.kaw.wzjzn.ui.fragment.FragmentMyToUser;
import com.quatatia.kaw.wzjzn.ui.fragment.FragmentNBAWebView;
import com.quatatia.kaw.wzjzn.ui.fragment.shuiguo.FragmentWBShuiGuo1;
import com.quatatia.kaw.wzjzn.ui.fragment.shuiguo.FragmentWBShuiGuo2;
import com.quatatia.kaw.wzjzn.ui.fragment.style3.FragmentFourStyle2;
import com.quatatia.kaw.wzjzn.ui.fragment.style3.FragmentOneStyle3;
import com.quatatia.kaw.wzjzn.ui.fragment.style4.FragmentHomeWebView;
import com.quatatia.kaw.wzjzn.ui.fragment.tiyu.FragmentTk;
import com.quatatia.kaw.wzjzn.ui.fragment.tiyu.FragmentWBTiTanWan;
import com.quatatia.kaw.wzjzn.ui.fragment.tiyu.FragmentWY;
import com.quatatia.kaw.wzjzn.ui.fragment.tiyu.FragmentWYSP;
import com.quatatia.kaw.wzjzn.ui.fragment.tuku.FragmentWebViewTu1;
import com.quatatia.kaw.wzjzn.ui.fragment.tuku.FragmentWebViewTu2;
import com.quatatia.kaw.wzjzn.ui.fragment.tuku.FragmentWebViewTu3;
import com.quatatia.kaw.wzjzn.ui.fragment.wzixun.FragmentWBZiXun1;
import com.quatatia.kaw.wzjzn.ui.fragment.wzixun.FragmentWBZiXun2;
import com.quatatia.kaw.wzjzn.ui.fragment.wzixun.FragmentWBZiXun3;
import com.quatatia.kaw.wzjzn.ui.fragment.wzixun.FragmentWBZiXun4;
import com.quatatia.kaw.wzjzn.ui.fragment.xinzuo.FragmentWBXinZuo1;
import com.quatatia.kaw.wzjzn.ui.fragment.xinzuo.FragmentWBXinZuo2;
import com.quatatia.kaw.wzjzn.ui.fragment.xinzuo.FragmentWBXinZuo3;
import com.quatatia.kaw.wzjzn.ui.fragment.xinzuo.FragmentWBXinZuo4;

/**
 * The start: lists every screen by class name. An activity opens by Intent; a fragment opens in
 * place of the list, and Back brings the list back.
 */
public class MainActivity extends Activity {

    /**
     * WBXinZuo1Activity shows the page and title handed in these extras.
     */
    private static final String WEB_URL = "https://m.xzw.com/";
    /**
     * Every activity opened from the list gets this and WEB_URL, under web_name and web_url, not
     * only WBXinZuo1Activity; fragments get neither.
     */
    private static final String WEB_NAME = "星座";

    /**
     * Row i opens SCREENS[i], so the order here is the order on screen: the first six entries are
     * activities, the rest fragments, and row 6 opens FragmentNBAWebView.
     */
    private static final Class<?>[] SCREENS = {
            WBXinZuo1Activity.class, WBXinZuo2Activity.class, WBXinZuo3Activity.class,
            WBXinZuo4Activity.class, WBXinZuo5Activity.class, WBXinZuo6Activity.class,
            FragmentNBAWebView.class, FragmentWBShuiGuo1.class, FragmentWBShuiGuo2.class,
            FragmentHomeWebView.class, FragmentTk.class, FragmentWBTiTanWan.class,
            FragmentWY.class, FragmentWYSP.class, FragmentWebViewTu1.class,
            FragmentWebViewTu2.class, FragmentWebViewTu3.class, FragmentWBZiXun1.class,
            FragmentWBZiXun2.class, FragmentWBZiXun3.class, FragmentWBZiXun4.class,
            FragmentWBXinZuo1.class, FragmentWBXinZuo2.class, FragmentWBXinZuo3.class,
            FragmentWBXinZuo4.class, FragmentMyToUser.class, FragmentFourStyle2.class,
            FragmentOneStyle3.class,
    };

    private ListView mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // names[i] labels SCREENS[i]; two classes sharing a simple name would show identical rows
        // yet still open different screens.
        String[] names = new String[SCREENS.length];
        for (int i = 0; i < SCREENS.length; i++) {
            names[i] = SCREENS[i].getSimpleName();
        }
        mList = new ListView(this);
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's names, which has SCREENS.length entries, so it
                // falls inside SCREENS.
                open(SCREENS[position]);
            }
        });
        // The list becomes a child of android.R.id.content, the same container that open later
        // fills with fragments.
        setContentView(mList);
        FragmentManager.OnBackStackChangedListener listFollowsBackStack = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // For example, after one fragment is opened the count is 1 and the list is gone;
                // Back pops it, the count drops to 0 and the list returns.
                boolean listShown = getFragmentManager().getBackStackEntryCount() == 0;
                mList.setVisibility(listShown ? View.VISIBLE : View.GONE);
            }
        };
        getFragmentManager().addOnBackStackChangedListener(listFollowsBackStack);
        // A screen that turned comes back with its back stack: hide the list from the start.
        listFollowsBackStack.onBackStackChanged();
    }

    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns false when there is nothing to pop, and only then does the
        // default Back close the activity.
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    private void open(Class<?> screen) {
        if (Fragment.class.isAssignableFrom(screen)) {
            // replace removes only fragments from the container, not the ListView set by
            // setContentView, which is why the listener must hide the list; instantiate needs a
            // public no-argument constructor and throws otherwise.
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, Fragment.instantiate(this, screen.getName()))
                    .addToBackStack(null)
                    .commit();
        } else {
            // An activity class must be declared in the manifest for this to start it.
            startActivity(new Intent(this, screen)
                    .putExtra("web_url", WEB_URL)
                    .putExtra("web_name", WEB_NAME));
        }
    }
}
