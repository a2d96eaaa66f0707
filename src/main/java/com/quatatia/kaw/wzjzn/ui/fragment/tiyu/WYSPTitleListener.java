package com.quatatia.kaw.wzjzn.ui.fragment.tiyu;

import com.quatatia.kaw.wzjzn.ui.activity.xinzuo.TitleClickListener;

/**
 * The title row of FragmentWYSP opens its type dialog.
 */
class WYSPTitleListener extends TitleClickListener {

    WYSPTitleListener(FragmentWYSP fragment) {
        super(fragment::showTypeDialog);
    }
}
