package com.quatatia.kaw.wzjzn.shequ.bean;

import cn.bmob.v3.BmobUser;

/**
 * The signed-in user with the profile fields that the "my" page shows.
 */
public class AppUser extends BmobUser {
    private String userNickName;
    private String userSex;

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserSex() {
        return userSex;
    }
}
