/*
 * Checks the WebView clients by calling their callbacks through the shadow, without loading real
 * pages. The ShuiGuo chrome client must close an open type dialog only at full progress. The
 * ShuiGuo web client must run a script only on chart pages. FragmentTk's client must show loading
 * when a page starts and close the type dialog when it ends. The sports client must keep links
 * inside and close its loading dialog.
 */
package com.quatatia.kaw.wzjzn;

import static com.quatatia.kaw.wzjzn.WebScreensTest.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.webkit.WebView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.ui.fragment.shuiguo.FragmentWBShuiGuo1;
import com.quatatia.kaw.wzjzn.ui.fragment.shuiguo.FragmentWBShuiGuo2;
import com.quatatia.kaw.wzjzn.ui.fragment.tiyu.FragmentTk;
import com.quatatia.kaw.wzjzn.ui.fragment.tiyu.FragmentWY;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {
    private static final String CHART = "https://m.500.com/datachart/ssq";

    @Test
    public void shuiGuoClosesTheTypeDialogAtFullProgressOnlyOnceOneWasOpened() {
        // Both ShuiGuo screens run the same checks, each with a new Launcher.
        for (Class<?> screen : new Class<?>[] {FragmentWBShuiGuo1.class, FragmentWBShuiGuo2.class}) {
            View root = new Launcher().open(screen);
            WebView webView = root.findViewById(R.id.webView);
            // A page finishing before any type dialog was opened.
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);

            // Tapping the title bar opens the type dialog, which is then the latest dialog shown.
            root.findViewById(R.id.llTitle).performClick();
            Dialog typeDialog = ShadowDialog.getLatestDialog();
            // Progress of 60 leaves the dialog open; only 100 closes it.
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 60);
            assertTrue(typeDialog.isShowing());
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
            assertFalse(typeDialog.isShowing());
        }
    }

    @Test
    public void shuiGuoHidesPageElementsOnlyOn500Pages() {
        WebView webView = new Launcher().open(FragmentWBShuiGuo1.class).findViewById(R.id.webView);
        // Finishing the start page must load nothing more, so the last URL stays the start page.
        String start = url(webView);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, start);
        assertEquals(start, url(webView));

        shadowOf(webView).getWebViewClient().onPageFinished(webView, CHART);
        // A finished chart page makes the client load a javascript: URL whose script mentions
        // "zj-nav".
        assertTrue(url(webView).startsWith("javascript:"));
        assertTrue(url(webView).contains("zj-nav"));
    }

    @Test
    public void tkShowsLoadingWhenAPageStartsAndClosesTheTypeDialogWhenItEnds() {
        View root = new Launcher().open(FragmentTk.class);
        WebView webView = root.findViewById(R.id.webView);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog shown on open is cancelled first, so a showing dialog afterwards
        // proves that onPageStarted showed it again.
        loading.cancel();
        shadowOf(webView).getWebViewClient().onPageStarted(webView, CHART, null);
        assertTrue(loading.isShowing());

        root.findViewById(R.id.llTitle).performClick();
        Dialog typeDialog = ShadowDialog.getLatestDialog();
        // Finishing a page closes the type dialog opened just before.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, CHART);
        assertFalse(typeDialog.isShowing());
    }

    @Test
    public void sportsPagesKeepLinksInsideAndCloseTheLoadingDialogWhenAPageEnds() {
        WebView webView = new Launcher().open(FragmentWY.class).findViewById(R.id.webView);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The dialog shown on open must be a cancelable ProgressDialog.
        assertTrue(loading instanceof ProgressDialog);
        assertTrue(loading.isShowing());
        assertTrue(shadowOf(loading).isCancelable());

        // Returning true means the client handled the link itself; the next check shows it loaded
        // the link into the same WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, CHART));
        assertEquals(CHART, url(webView));
        shadowOf(webView).getWebViewClient().onPageFinished(webView, CHART);
        assertFalse(loading.isShowing());
    }
}
