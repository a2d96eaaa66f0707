/*
 * Checks the two menu screens whose rows start activities. opens taps each row and checks the
 * started activity and its title. For FragmentMyToUser a user is first kept in the preferences
 * file that BmobUser.getCurrentUser reads. The test then checks that the shown name and sex follow
 * that user, and that a resume picks up a change.
 */
package com.quatatia.kaw.wzjzn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.ui.activity.*;
import com.quatatia.kaw.wzjzn.ui.fragment.FragmentMyToUser;
import com.quatatia.kaw.wzjzn.ui.fragment.style3.FragmentFourStyle2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMenusTest {
    /**
     * Row order must match the order of screens and titles handed to opens.
     */
    private static final int[] ROWS = {R.id.itemMyUserInfo, R.id.itemMyStudy, R.id.itemMyRobot,
            R.id.itemMyNews, R.id.itemMySetting, R.id.itemMyAbout};

    @Test
    public void myToUserShowsTheKeptUserOnEveryResumeAndOpensItsSixScreens() {
        Launcher launcher = new Launcher();
        // The user is written before the screen opens, so the first display already reads it.
        keepUser(launcher.main, "小明", "男");
        View root = launcher.open(FragmentMyToUser.class);
        TextView name = root.findViewById(R.id.tvName);
        assertEquals(launcher.main.getString(R.string.nick_name, "小明"), name.getText().toString());
        assertEquals(launcher.main.getString(R.string.user_sex, "男"),
                ((TextView) root.findViewById(R.id.tvSex)).getText().toString());

        // The second user is kept while the screen is open; only the pause and resume can bring
        // the new name into the same view.
        keepUser(launcher.main, "小红", "女");
        launcher.controller.pause().resume();
        assertEquals(launcher.main.getString(R.string.nick_name, "小红"), name.getText().toString());

        opens(launcher.main, root, ROWS, ActivityUserInfo.class, R.string.title_user_info,
                ActivityToStudy.class, R.string.title_to_study, ActivityRobot.class, R.string.title_robot,
                ActivityUserPushMsg.class, R.string.title_user_push_msg,
                ActivitySetting.class, R.string.title_setting, ActivityAbout.class, R.string.title_about);
    }

    @Test
    public void fourStyle2RowsOpenTheirFiveScreens() {
        Launcher launcher = new Launcher();
        View root = launcher.open(FragmentFourStyle2.class);
        // Five rows, one fewer than ROWS: this screen has no user-info row.
        int[] rows = {R.id.itemMyStudy, R.id.itemMyRobot, R.id.itemMyNews, R.id.itemMySetting, R.id.itemMyAbout};
        opens(launcher.main, root, rows, ChatStartActivity.class, R.string.title_chat_start,
                MyRobotActivity.class, R.string.title_my_robot, MyNewsActivity.class, R.string.title_my_news,
                MySettingActivity.class, R.string.title_my_setting, MyAboutActivity.class, R.string.title_my_about);
    }

    /** Taps each row; each must start the next screen, which shows the title that follows it. */
    static void opens(Activity main, View root, int[] rows, Object... screensAndTitles) {
        // screensAndTitles alternates class and title id, so row i uses elements 2i and 2i+1; row
        // 1, for example, uses elements 2 and 3.
        for (int i = 0; i < rows.length; i++) {
            root.findViewById(rows[i]).performClick();
            // Each click is expected to queue exactly one intent; taking the next one per row
            // pairs it with that row.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) screensAndTitles[2 * i]).getName(), started.getComponent().getClassName());
            // Launcher.start sets the activity up, so the title read here is the one it sets while
            // being created.
            assertEquals(main.getString((Integer) screensAndTitles[2 * i + 1]),
                    Launcher.start(started).getTitle().toString());
        }
    }

    private static void keepUser(Context context, String nickName, String sex) {
        // The file name and key are the ones BmobUser.getCurrentUser reads; commit() writes at
        // once, so the next read sees the value.
        context.getSharedPreferences("bmob", Context.MODE_PRIVATE).edit()
                .putString("user", "{\"userNickName\":\"" + nickName + "\",\"userSex\":\"" + sex + "\"}")
                .commit();
    }
}
