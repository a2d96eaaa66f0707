package com.quatatia.kaw.wzjzn.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A menu row that shows its label and hands taps to an ItemOnClickListener.
 */
public class ItemView extends TextView {

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemOnClickListener(final ItemOnClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view);
            }
        });
    }
}
