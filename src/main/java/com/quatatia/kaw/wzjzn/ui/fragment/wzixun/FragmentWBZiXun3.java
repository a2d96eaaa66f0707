/*
 * Hosts a WebView in a fragment: onCreateView inflates and binds the layout, and loadData
 * configures the view, opens a fixed start page and sets a fixed header caption. After that, the
 * page can change in two ways. The radio group set up in initViews picks one of two result pages.
 * Tapping the title row opens a selection dialog whose four entries each close the dialog, load a
 * chart page and relabel the title. Every path stores the address in webUrl before calling
 * loadUrl, and all methods share binding, so onCreateView must run before initAttrs, initViews or
 * loadData touch it.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.wzixun;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewZiXunBinding;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

public class FragmentWBZiXun3 extends BaseFragment {
    private static final String TAG = "FindFragment";

    private View mView;
    private static final String URL_XIN_ZUO = "https://m.xzw.com/fortune/";
    private static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";
    private static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";
    private static final String URL_XIN_ZUO_HOME = "https://3g.163.com/touch/video/";

    /**
     * Written on every page switch, but in the shown code it is read only as the argument of the
     * loadUrl call that follows.
     */
    String webUrl;
    /**
     * Built from the inflated root in onCreateView and null before that.
     */
    FragmentWebViewZiXunBinding binding;
    /**
     * Replaced by a new Dialog on each showTypeDialog call; dialogDismiss acts on whichever
     * instance was built last.
     */
    private Dialog mDialog;
    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";
    private static final String URL_DLT = "https://m.500.com/datachart/dlt";
    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";
    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";


    /**
     * Each call returns a new fragment with no arguments bundle, so no state carries over between
     * instances.
     */
    public static FragmentWBZiXun3 getInstance() {
        return new FragmentWBZiXun3();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout attributes get no parent-generated
        // LayoutParams at this point.
        mView = inflater.inflate(R.layout.fragment_web_view_zi_xun, null);
        // Binds to the tree inflated above rather than inflating a second copy, so mView and
        // binding share the same views.
        binding = FragmentWebViewZiXunBinding.bind(mView);
        return mView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Must run before the first loadUrl so the clients and settings apply to that load, which is
     * why loadData calls it first; a second call would swap in new client and listener instances.
     */
    private void initWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient(this));
        binding.webView.setWebChromeClient(new MyWebViewChromeClient(this));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Wide viewport plus overview mode lets pages that declare a wider width open zoomed out
        // to the screen, and SINGLE_COLUMN asks the engine to reflow text into one column.
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setHorizontalScrollBarEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(true);
        // Back key navigates the web history before leaving the page
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Back is handled, so the matching ACTION_UP falls through
                // to return false.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                        return true;
                    }
                }
                // With no history left, returning false lets the Back press reach the host as
                // usual.
                return false;
            }
        });

    }

    @Override
    public void initAttrs() {
        // Tapping the whole title row, not just its text, opens the chart selection dialog.
        binding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });

    }


    @Override
    public void initViews(Bundle bundle) {

        binding.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_1 loads the second page, including a cleared selection,
                // which RadioGroup reports as -1.
                if (checkedId == R.id.rb_1) {
                    webUrl = URL_KJ;
                    binding.webView.loadUrl(webUrl);
                } else {
                    webUrl = URL_KJ_PLACE;
                    binding.webView.loadUrl(webUrl);
                }

            }
        });


    }


    @Override
    public void loadData() {
        initWebView();
        // The start page goes through the same webUrl field as the later switches.
        webUrl = URL_XIN_ZUO_HOME;
        binding.webView.loadUrl(webUrl);
        // Sets a fixed caption on tvTitle1, which is separate from tvTitleName, the view the
        // dialog entries rewrite.
        binding.tvTitle1.setText("视频");
    }


    final void showTypeDialog() {
        // A fresh dialog view and Dialog are built on every tap; nothing is cached between calls.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_type_select, null);
        mDialog = new Dialog(getActivity());
        mDialog.setContentView(dialogView);
        TextView tvTypeSsq = dialogView.findViewById(R.id.tv_type_ssq);
        TextView tvTypeDlt = dialogView.findViewById(R.id.tv_type_dlt);
        TextView tvTypeFcsd = dialogView.findViewById(R.id.tv_type_fcsd);
        TextView tvTypePl3 = dialogView.findViewById(R.id.tv_type_pl3);


        tvTypeSsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog first means the dialog has gone before the new page starts
                // loading; the title is then set from a string resource.
                dialogDismiss();
                webUrl = URL_SSQ;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.ssq));
            }
        });

        tvTypeDlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_DLT;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.dlt));
            }
        });

        tvTypeFcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_FC3D;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.fc3d));
            }
        });

        tvTypePl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_PL3;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.pl3));
            }
        });

        // For a dialog just built here the check is always true, so show is reached on each call.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    final void dialogDismiss() {
        // Dismisses only while showing, so a dialog the user already closed is left alone.
        if (mDialog.isShowing()) mDialog.dismiss();
    }

}
