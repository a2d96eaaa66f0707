/*
 * Runs every screen in SCREENS through one script. Each screen must show its start page and title.
 * Each choice in the type dialog must change the page and the title, and the optional pair of
 * radio buttons must switch pages. The key listener must handle Back. press and url are shared
 * with other tests. press reads View's private listener fields because the WebView under
 * Robolectric never hands keys to that listener.
 */
package com.quatatia.kaw.wzjzn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.ui.activity.xinzuo.*;
import com.quatatia.kaw.wzjzn.ui.fragment.FragmentNBAWebView;
import com.quatatia.kaw.wzjzn.ui.fragment.shuiguo.*;
import com.quatatia.kaw.wzjzn.ui.fragment.style4.FragmentHomeWebView;
import com.quatatia.kaw.wzjzn.ui.fragment.tiyu.*;
import com.quatatia.kaw.wzjzn.ui.fragment.tuku.*;
import com.quatatia.kaw.wzjzn.ui.fragment.wzixun.*;
import com.quatatia.kaw.wzjzn.ui.fragment.xinzuo.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * SSQ is the chart that three of the four dialog choices load; KJ and KJ_PLACE are the pages
     * that rb_1 and rb_2 load.
     */
    private static final String SSQ = "https://m.500.com/datachart/ssq";
    private static final String KJ = "http://m.zhcw.com/kaijiang/index.jsp";
    private static final String KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";

    /** Screen, start page (a prefix of it), start title or null, whether Back walks history. */
    private static final Object[][] SCREENS = {
            {WBXinZuo1Activity.class, "https://m.xzw.com/", "星座", true},
            {WBXinZuo2Activity.class, "https://m.xzw.com/fortune/", "星座", true},
            {WBXinZuo3Activity.class, "https://m.xzw.com/shengxiao/", "生肖", true},
            {WBXinZuo4Activity.class, "https://m.xzw.com/jiemeng/", "解梦", true},
            {WBXinZuo5Activity.class, "https://m.xzw.com/cx/lnumber/", "号码凶吉测试", true},
            {WBXinZuo6Activity.class, "https://m.xzw.com/cx/lnumber/", "号码凶吉测试", true},
            {FragmentNBAWebView.class, "https://live.m.500.com/center/basketballmatch/", null, true},
            {FragmentWBShuiGuo1.class, "https://m.sg92.com/", null, true},
            {FragmentWBShuiGuo2.class, "http://food.yxlady.com/caipu/894/", "首页", true},
            {FragmentHomeWebView.class, KJ, "双色球走势图", true},
            {FragmentTk.class, "https://m.baidu.com/sf/vsearch?", "体育图库", true},
            {FragmentWBTiTanWan.class, "http://www.titan24.com/", "首页", true},
            {FragmentWY.class, "https://3g.163.com/touch/sport_sub.html", "体育图库", true},
            {FragmentWYSP.class, "https://3g.163.com/touch/video#", "视频直击", true},
            {FragmentWebViewTu1.class, "https://m.baidu.com/sf/vsearch?", "帅哥图库", true},
            {FragmentWebViewTu2.class, "https://m.baidu.com/sf/vsearch?", "搞笑图库", true},
            {FragmentWebViewTu3.class, "https://m.baidu.com/sf/vsearch?", "风景图库", true},
            {FragmentWBZiXun1.class, "https://3g.163.com/touch/news/", "热点", false},
            {FragmentWBZiXun2.class, "https://3g.163.com/touch/sports/", "体育", false},
            {FragmentWBZiXun3.class, "https://3g.163.com/touch/video/", "视频", true},
            {FragmentWBZiXun4.class, "https://3g.163.com/touch/ent/", "明星", true},
            {FragmentWBXinZuo1.class, "https://m.xzw.com/", "首页", true},
            {FragmentWBXinZuo2.class, "https://m.xzw.com/cx/", "常用功能", true},
            {FragmentWBXinZuo3.class, "https://m.xzw.com/shengxiao/", "生肖", true},
            {FragmentWBXinZuo4.class, "https://m.xzw.com/jiemeng/", "解梦", true},
    };

    @Test
    public void everyWebScreenOpensItsPageAndSwitchesByDialogRadioAndBack() {
        // Each screen gets its own Launcher, so no dialog or history is left over from the screen
        // before.
        for (Object[] screen : SCREENS) {
            String name = ((Class<?>) screen[0]).getSimpleName();
            View root = new Launcher().open((Class<?>) screen[0]);
            WebView webView = root.findViewById(R.id.webView);
            TextView titleName = root.findViewById(R.id.tvTitleName);
            // The start page is matched as a prefix, since some start addresses go on with query
            // text; the screen name is the failure message.
            assertTrue(name, url(webView).startsWith((String) screen[1]));
            // A null title column skips the title check. titles joins the title texts with '|', so
            // contains matches text in any one of them.
            if (screen[2] != null) {
                assertTrue(name, titles(root).contains((String) screen[2]));
            }

            // These are parallel arrays for the type view, title string and expected page: choice
            // 2 (fcsd), for example, must load SSQ under the fc3d title.
            int[] types = {R.id.tv_type_ssq, R.id.tv_type_dlt, R.id.tv_type_fcsd, R.id.tv_type_pl3};
            int[] names = {R.string.ssq, R.string.dlt, R.string.fc3d, R.string.pl3};
            String[] pages = {SSQ, "https://m.500.com/datachart/dlt", SSQ, SSQ};
            for (int i = 0; i < types.length; i++) {
                // The dialog is opened again for every choice because a choice closes it.
                root.findViewById(R.id.llTitle).performClick();
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(name, dialog.isShowing());
                dialog.findViewById(types[i]).performClick();
                assertFalse(name, dialog.isShowing());
                assertEquals(name, pages[i], url(webView));
                assertEquals(name, root.getContext().getString(names[i]), titleName.getText().toString());
            }

            // Only screens with rb_2 have the radio pair; checking rb_2 loads KJ_PLACE, and
            // checking rb_1 again loads KJ again.
            RadioButton other = root.findViewById(R.id.rb_2);
            if (other != null) {
                other.setChecked(true);
                assertEquals(name, KJ_PLACE, url(webView));
                ((RadioButton) root.findViewById(R.id.rb_1)).setChecked(true);
                assertEquals(name, KJ, url(webView));
            }

            // Back on the first page, and other keys, go on to the host and the page.
            shadowOf(webView).setCanGoBack(false);
            // false means the listener did not consume the key.
            assertFalse(name, press(webView, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertFalse(name, press(webView, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            // One press, down and up, steps back one page at most.
            shadowOf(webView).setCanGoBack(true);
            // The result of the down press is not checked. The up press must return false, and
            // goBack must run once for rows marked true; for rows marked false, the count must be
            // anything but one.
            press(webView, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            assertFalse(name, press(webView, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertEquals(name, screen[3], shadowOf(webView).getGoBackInvocations() == 1);
        }
    }

    /**
     * Hands a key to the WebView's key listener, as View.dispatchKeyEvent does on a device; the
     * WebView under Robolectric skips that step.
     */
    static boolean press(WebView webView, int action, int keyCode) {
        // Gets the listener given to setOnKeyListener; a WebView with none set makes this throw
        // rather than return false.
        View.OnKeyListener listener = ReflectionHelpers.getField(
                ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        return listener.onKey(webView, keyCode, new KeyEvent(action, keyCode));
    }

    static String url(WebView webView) {
        // The shadow records every URL passed to loadUrl, javascript: URLs included, as
        // WebClientsTest relies on.
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The texts of the screen's title views. */
    private static String titles(View root) {
        StringBuilder titles = new StringBuilder();
        // Only these three ids are read. A Toolbar adds its title, a TextView its text, and a
        // missing or other view adds nothing.
        for (int id : new int[] {R.id.tvTitle, R.id.tvTitle1, R.id.tvTitleName}) {
            View view = root.findViewById(id);
            if (view instanceof Toolbar) {
                titles.append(((Toolbar) view).getTitle()).append('|');
            } else if (view instanceof TextView) {
                titles.append(((TextView) view).getText()).append('|');
            }
        }
        return titles.toString();
    }
}
