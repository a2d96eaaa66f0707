/*
 * Stand-in for the sign-in service SDK's BmobUser, which no reachable registry serves. The
 * current user is the one kept on this device: JSON under the key "user" in the app's
 * SharedPreferences file "bmob", read with Gson. With none kept it is an empty user.
 */
package cn.bmob.v3;

import android.content.Context;

import com.google.gson.Gson;

public class BmobUser {

    public static <T> T getCurrentUser(Context context, Class<T> clazz) {
        String json = context.getSharedPreferences("bmob", Context.MODE_PRIVATE).getString("user", "{}");
        return new Gson().fromJson(json, clazz);
    }
}
