package com.quatatia.kaw.wzjzn.ui.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * A screen titled by its label in the manifest; it holds nothing more.
 */
public class ChatStartActivity extends Activity {

    public static void startChatActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ChatStartActivity.class));
    }
}
