/*
 * Shows web pages inside a fragment: the layout is inflated and bound in onCreateView, then
 * loadData sets up the WebView, opens a fixed start page and writes a fixed header caption. The
 * radio group wired in initViews switches between two result pages. A tap on the title row opens a
 * dialog of four chart entries, and each entry closes the dialog, loads its page and renames the
 * title. Each switch records the address in webUrl before loading it, and the shared binding field
 * requires onCreateView to have run before the other setup methods.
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

public class FragmentWBZiXun4 extends BaseFragment {
    private static final String TAG = "FindFragment";

    private View mView;
    private static final String URL_XIN_ZUO = "https://m.xzw.com/fortune/";
    private static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";
    private static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";
    private static final String URL_XIN_ZUO_HOME = "https://3g.163.com/touch/ent/";

    /**
     * Holds the most recent address given to loadUrl; nothing shown reads it back later.
     */
    String webUrl;
    /**
     * Null until onCreateView binds the inflated root.
     */
    FragmentWebViewZiXunBinding binding;
    /**
     * Reassigned on each showTypeDialog call, so only the latest dialog can be dismissed through
     * it.
     */
    private Dialog mDialog;
    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";
    private static final String URL_DLT = "https://m.500.com/datachart/dlt";
    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";
    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";


    /**
     * Factory returning a new instance with no arguments each time.
     */
    public static FragmentWBZiXun4 getInstance() {
        return new FragmentWBZiXun4();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the root's layout attributes are not turned into LayoutParams
        // during inflation.
        mView = inflater.inflate(R.layout.fragment_web_view_zi_xun, null);
        // Binds the existing tree, keeping mView and binding pointing at the same views.
        binding = FragmentWebViewZiXunBinding.bind(mView);
        return mView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * loadData calls this before its loadUrl so the clients, settings and key listener cover the
     * first page; repeated calls would replace them with new objects.
     */
    private void initWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient(this));
        binding.webView.setWebChromeClient(new MyWebViewChromeClient(this));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Wide viewport with overview mode starts wide pages zoomed out to fit; SINGLE_COLUMN
        // requests a one-column reflow.
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setHorizontalScrollBarEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(true);
        // Back key navigates the web history before leaving the page
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The check needs both the Back key and ACTION_DOWN, so the key-up event is not
                // consumed.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                        return true;        //已处理
                    }
                }
                // When there is no page to go back to, false passes the key on to the host.
                return false;
            }
        });

    }

    @Override
    public void initAttrs() {
        // The entire title row acts as the trigger for the selection dialog.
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
                // Every id except rb_1 selects the second page, including -1 from a cleared group.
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
        // The start page is stored in webUrl like any later switch.
        webUrl = URL_XIN_ZUO_HOME;
        binding.webView.loadUrl(webUrl);
        // Fixed caption for tvTitle1; tvTitleName, changed by the dialog, is a different view.
        binding.tvTitle1.setText("明星");
    }


    final void showTypeDialog() {
        // Nothing is reused: each tap inflates a new view and builds a new Dialog.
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
                // The dialog closes before the load, then tvTitleName takes the matching string
                // resource.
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

        // A dialog created in this call is not yet showing, so show always runs here.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    final void dialogDismiss() {
        // Does nothing if the dialog is already closed, so extra taps are harmless.
        if (mDialog.isShowing()) mDialog.dismiss();
    }

}
