package com.quatatia.kaw.wzjzn.ui.base;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.nsxuye.shopping.wxsdxm.R;

/**
 * Base of the fragments that set their binding in onCreateView; onViewCreated then runs
 * initAttrs, initViews and loadData in that order.
 */
public abstract class BaseFragment extends Fragment {

    private ProgressDialog mLoadingDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has set the binding by now, so these steps can reach the views.
        initAttrs();
        initViews(savedInstanceState);
        loadData();
    }

    public abstract void initAttrs();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void loadData();

    /**
     * Shows the loading dialog; Back or a tap outside closes it.
     */
    public void showDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setMessage(getString(R.string.loading));
            mLoadingDialog.setCanceledOnTouchOutside(true);
        }
        mLoadingDialog.show();
    }

    /**
     * Closes the loading dialog if it is showing.
     */
    public void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
