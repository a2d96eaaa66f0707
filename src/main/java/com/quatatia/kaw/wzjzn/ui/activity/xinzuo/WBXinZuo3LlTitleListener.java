package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

/**
 * The title row of WBXinZuo3Activity opens its type dialog.
 */
class WBXinZuo3LlTitleListener extends TitleClickListener {

    WBXinZuo3LlTitleListener(WBXinZuo3Activity activity) {
        super(activity::showTypeDialog);
    }
}
