/*
 * Stand-in for the status bar helper of an Android UI library that no reachable registry serves.
 */
package zuo.biao.library.util;

import android.content.Context;
import android.content.res.Resources;

public class StatusBarUtil {

    /**
     * The system's status bar height in pixels, or 0 where the system has no such resource.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
