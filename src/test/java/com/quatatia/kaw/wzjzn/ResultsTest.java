/*
 * Checks FragmentOneStyle3. Its three lottery rows start their refresh activities, checked through
 * MyMenusTest.opens. Every other row starts ResultWebViewActivity, which loads that row's result
 * page under that row's title. The title bar takes the status bar height as top padding and adds
 * it to a 56 dp height.
 */
package com.quatatia.kaw.wzjzn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.ui.activity.DLTRefreshActivity;
import com.quatatia.kaw.wzjzn.ui.activity.FC3DRefreshActivity;
import com.quatatia.kaw.wzjzn.ui.activity.ResultWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.activity.SSQRefreshActivity;
import com.quatatia.kaw.wzjzn.ui.fragment.style3.FragmentOneStyle3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    @Test
    public void oneStyle3OpensTheLotteryScreensAndSizesItsTitleBar() {
        Launcher launcher = new Launcher();
        View root = launcher.open(FragmentOneStyle3.class);
        MyMenusTest.opens(launcher.main, root, new int[] {R.id.llItemSsq, R.id.llItemDlt, R.id.llItemFc3d},
                SSQRefreshActivity.class, R.string.ssq, DLTRefreshActivity.class, R.string.dlt,
                FC3DRefreshActivity.class, R.string.fc3d);

        // The expected sizes are computed the same way as in the status bar and dp helpers, so
        // they follow the emulated device's density.
        View title = root.findViewById(R.id.tvTitle);
        int statusBar = launcher.main.getResources().getDimensionPixelSize(
                launcher.main.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        float density = launcher.main.getResources().getDisplayMetrics().density;
        assertEquals(statusBar, title.getPaddingTop());
        // With a 24 px status bar and density 2.0, padding top is 24 and height is 24 + 112 = 136.
        assertEquals(statusBar + Math.round(56 * density), title.getLayoutParams().height);
    }

    @Test
    public void everyOtherRowShowsItsResultPageUnderItsTitle() {
        Launcher launcher = new Launcher();
        View root = launcher.open(FragmentOneStyle3.class);
        // Each row gives the view id, the exact page the result screen must load and the title
        // string id; two rows share zc_type_5_2, so titles need not differ.
        Object[][] rows = {
                {R.id.llItem1, "http://m.500.com/info/kaijiang/sfc/", R.string.zc_type_1},
                {R.id.llItem2, "http://m.500.com/info/kaijiang/zc6/#main", R.string.zc_type_2},
                {R.id.llItem3, "http://m.500.com/info/kaijiang/jq4/#main", R.string.zc_type_3},
                {R.id.llItem4, "http://m.500.com/info/kaijiang/jczq/spf", R.string.zc_type_4},
                {R.id.llItem5, "http://m.500.com/info/kaijiang/jczq/nspf", R.string.zc_type_5},
                {R.id.llItem6, "http://m.500.com/info/kaijiang/jczq/bf", R.string.zc_type_6},
                {R.id.llItem60, "http://m.500.com/info/kaijiang/jczq/jqs", R.string.zc_type_5_2},
                {R.id.llItem50, "http://m.500.com/info/kaijiang/bjdc/spf/", R.string.zc_type_5_1},
                {R.id.llItem51, "http://m.500.com/info/kaijiang/bjdc/jq/", R.string.zc_type_5_2},
                {R.id.llItem53, "http://m.500.com/info/kaijiang/bjdc/ds/", R.string.zc_type_5_3},
                {R.id.llItem54, "http://m.500.com/info/kaijiang/bjdc/bifen/", R.string.zc_type_5_4},
                {R.id.llItem65, "http://m.500.com/info/kaijiang/jclq/sf", R.string.zc_type_6_1},
                {R.id.llItem61, "http://m.500.com/info/kaijiang/jclq/rfsf", R.string.zc_type_6_2},
                {R.id.llItem63, "http://m.500.com/info/kaijiang/jclq/dxf", R.string.zc_type_6_3},
                {R.id.llItem64, "http://m.500.com/info/kaijiang/jclq/sfc", R.string.zc_type_6_4},
        };
        // All rows are tapped on the same fragment, so each click must queue its own intent, read
        // before the next click.
        for (Object[] row : rows) {
            root.findViewById((Integer) row[0]).performClick();
            Intent started = shadowOf(launcher.main).getNextStartedActivity();
            assertEquals(ResultWebViewActivity.class.getName(), started.getComponent().getClassName());
            Activity result = Launcher.start(started);
            // The result screen's WebView must be the first child of its content frame.
            WebView webView = (WebView) ((android.view.ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0);
            // The last loaded URL is compared whole, so a trailing fragment such as "#main" must
            // match too.
            assertEquals(row[1], WebScreensTest.url(webView));
            assertEquals(launcher.main.getString((Integer) row[2]), result.getTitle().toString());
        }
    }
}
