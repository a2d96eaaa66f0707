package com.quatatia.kaw.wzjzn.ui.view;

import android.view.View;

/**
 * Told when an ItemView row is tapped.
 */
public interface ItemOnClickListener {
    void onItemClick(View view);
}
