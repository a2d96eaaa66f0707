/*
 * Checks the launcher's list: it holds 28 rows, a tapped fragment hides it until Back, and
 * recreating the activity, as on turning the device, keeps it hidden under the restored fragment.
 */
package com.quatatia.kaw.wzjzn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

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
        // 28 is the number of screens the launcher must list; adding or removing one changes it.
        assertEquals(28, list.getCount());

        launcher.tap(FragmentWY.class);
        assertNotNull(launcher.main.getFragmentManager().findFragmentById(android.R.id.content));
        assertEquals(View.GONE, list.getVisibility());

        launcher.main.onBackPressed();
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void keepsTheListHiddenUnderAnOpenScreenWhenTheDeviceTurns() {
        Launcher launcher = new Launcher();
        launcher.tap(FragmentWY.class);
        // recreate() builds a new activity, so the list is looked up again; it must still be the
        // first child of content and still hidden.
        Activity turned = launcher.controller.recreate().get();
        ViewGroup content = turned.findViewById(android.R.id.content);
        View list = content.getChildAt(0);
        assertTrue(list instanceof ListView);
        assertEquals(View.GONE, list.getVisibility());
        assertNotNull(turned.getFragmentManager().findFragmentById(android.R.id.content));

        // Back on the new activity must show the recreated list, not the one from before the turn.
        turned.onBackPressed();
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
