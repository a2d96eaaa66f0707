package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

/**
 * The title row of WBXinZuo4Activity opens its type dialog.
 */
class WBXinZuo4LlTitleListener extends TitleClickListener {

    WBXinZuo4LlTitleListener(WBXinZuo4Activity activity) {
        super(activity::showTypeDialog);
    }
}
