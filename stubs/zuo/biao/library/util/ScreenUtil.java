/*
 * Stand-in for the screen helper of an Android UI library that no reachable registry serves.
 */
package zuo.biao.library.util;

import android.content.Context;

public class ScreenUtil {

    /**
     * dp times the display density, rounded to whole pixels.
     */
    public static int dip2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
