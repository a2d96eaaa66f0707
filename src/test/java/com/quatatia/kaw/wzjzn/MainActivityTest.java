package com.quatatia.kaw.wzjzn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.quatatia.kaw.wzjzn.ui.activity.xinzuo.WBXinZuo1Activity;
import com.quatatia.kaw.wzjzn.ui.fragment.tiyu.FragmentWY;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsEveryScreenAndOpensAFragmentInPlaceUntilBack() {
        Launcher launcher = new Launcher();
        ListView list = launcher.list();
        assertEquals(28, list.getCount());

        launcher.tap(FragmentWY.class);
        assertNotNull(launcher.main.getFragmentManager().findFragmentById(android.R.id.content));
        assertEquals(View.GONE, list.getVisibility());

        // Robolectric's onBackPressed only finishes; the platform's pops the back stack first.
        launcher.main.getFragmentManager().popBackStackImmediate();
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void opensAnActivityByIntentWithItsWebExtras() {
        Launcher launcher = new Launcher();
        launcher.tap(WBXinZuo1Activity.class);
        Intent started = shadowOf(launcher.main).getNextStartedActivity();
        assertEquals(WBXinZuo1Activity.class.getName(), started.getComponent().getClassName());
        assertNotNull(started.getStringExtra("web_url"));
        assertNotNull(started.getStringExtra("web_name"));
    }
}
