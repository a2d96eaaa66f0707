/*
 * Turns any Runnable into a click listener that runs it once per click; the two package
 * constructors bind a WBXinZuo activity's showTypeDialog.
 */
package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

import android.view.View;

/**
 * A tap on the title row opens the host's type dialog.
 */
public class TitleClickListener implements View.OnClickListener {
    private final Runnable showTypeDialog;

    public TitleClickListener(Runnable showTypeDialog) {
        this.showTypeDialog = showTypeDialog;
    }

    /**
     * The method reference throws NullPointerException here if activity is null.
     */
    TitleClickListener(WBXinZuo5Activity activity) {
        this(activity::showTypeDialog);
    }

    TitleClickListener(WBXinZuo6Activity activity) {
        this(activity::showTypeDialog);
    }

    @Override
    public void onClick(View view) {
        showTypeDialog.run();
    }
}
