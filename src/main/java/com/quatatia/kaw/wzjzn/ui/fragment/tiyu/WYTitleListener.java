package com.quatatia.kaw.wzjzn.ui.fragment.tiyu;

import com.quatatia.kaw.wzjzn.ui.activity.xinzuo.TitleClickListener;

/**
 * The title row of FragmentWY opens its type dialog.
 */
class WYTitleListener extends TitleClickListener {

    WYTitleListener(FragmentWY fragment) {
        super(fragment::showTypeDialog);
    }
}
