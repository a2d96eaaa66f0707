package com.quatatia.kaw.wzjzn.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.nsxuye.shopping.wxsdxm.R;

/**
 * Base of the screens that set their binding in onCreate before calling super.onCreate, which
 * then runs initAttrs, initViews and loadData in that order.
 */
public abstract class BaseActivity extends Activity {

    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass has set its binding by now, so these steps can reach the views.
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
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage(getString(R.string.loading));
            mLoadingDialog.setCanceledOnTouchOutside(true);
        }
        mLoadingDialog.show();
    }
}
