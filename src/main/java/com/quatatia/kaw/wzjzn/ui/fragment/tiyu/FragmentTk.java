/*
 * Hosts a WebView that shows web pages inside the fragment, opening on a sports image search page,
 * and lets the user switch pages from a title-bar picker and two radio tabs. onCreateView inflates
 * and binds the layout, and initAttrs, initViews and loadData then wire the title click, the radio
 * tabs and the WebView, so all of them depend on binding being set first. Each picker choice or
 * tab change stores its address in webUrl and loads it into the same WebView. The web clients call
 * the inherited showDialog when a page starts, and close mDialog, the picker, when a page finishes
 * or reaches full progress.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.tiyu;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewTpBinding;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

public class FragmentTk extends BaseFragment {

    private static final String TAG = "FindFragment";
    private View mView;
    private Dialog mDialog;
    /**
     * Set in onCreateView; every other method reaches the views through it, so none of them may
     * run before that.
     */
    FragmentWebViewTpBinding binding;
    /**
     * Addresses the picker choices and radio tabs load into the WebView.
     */
    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";//双色球
    private static final String URL_DLT = "https://m.500.com/datachart/dlt";//大乐透
    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";//福彩3D
    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";//排列三
    private static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";//开奖信息
    private static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";
    private static final String URL_XIN_ZUO = "https://m.xzw.com/fortune/";
    private static final String URL_XIN_ZUO_HOME = "https://3g.163.com/touch/sport_sub.html?cid=nba/";
    private static final String URL_NBA_TK = "https://m.baidu.com/sf/vsearch?lid=7350942703488621219&pd=image_content&atn=page&fr=index&tn=vsearch&ss=100&sa=tb&rsv_sug4=2075&inputT=2060&oq=%E4%BD%93%E8%82%B2&word=nba/";

    /**
     * Address most recently requested through this fragment's controls; each handler writes it
     * just before loading it.
     */
    String webUrl;

    public FragmentTk() {
    }

    /**
     * Factory returning a fresh instance with no arguments or saved state.
     */
    public static FragmentTk getInstance() {
        return new FragmentTk();
    }

    //dialog关闭
    final void dialogDismiss() {
        // Needs mDialog to be non-null: the web clients check for null before calling, and the
        // picker buttons only exist after showTypeDialog has assigned it. The isShowing check lets
        // it run more than once for the same dialog.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

    }
    //WebViewClient
    private class MyWebViewClient extends WebViewClient {
        /**
         * Every navigation, including link taps routed through shouldOverrideUrlLoading, calls the
         * inherited showDialog as the page starts.
         */
        public void onPageStarted(WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showDialog();
        }

        /**
         * Loads the tapped link in this same WebView and returns true, so the system does not hand
         * the URL to another app; the page history grows, and the back-key handler later walks it.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * Closes the picker if it was ever built; this and the progress check below can both fire
         * for one page, which dialogDismiss tolerates.
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mDialog != null) {
                dialogDismiss();
            }
        }
    }
    //WebChromeClient
    private class MyWebViewChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress runs from 0 to 100, and only the final value closes the picker, so partial
            // updates leave it as it is.
            if (newProgress == 100 && mDialog != null) {
                dialogDismiss();
            }

        }
    }


    private void initWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebViewChromeClient());

        // JavaScript is on and may open windows without a user gesture.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//让网页自适应
        binding.webView.getSettings().setLoadWithOverviewMode(true);//让网页自适应屏幕
        // 是否显示水平滚动条
        binding.webView.setHorizontalScrollBarEnabled(false);
        // Wide viewport applies the page's own viewport width, and overview mode then zooms the
        // page out to fit the screen width.
        binding.webView.getSettings().setUseWideViewPort(true);//让网页自适应
        // 是否显示垂直滚动条
        binding.webView.setVerticalScrollBarEnabled(true);
        //设置webview按键监听
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only key-down acts, so one BACK press moves back one page instead of acting once
                // for down and again for up.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {  //表示按返回键
                        binding.webView.goBack();   //后退
                        return true;    //已处理
                    } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                        return false;
                    }
                }
                // Every other key, BACK with no history and all key-up events go on to the page
                // and the host.
                return false;
            }
        });

    }


    //双色球，大乐透，福彩3D，排列三选择框
    final void showTypeDialog() {
        // Builds a new Dialog on each call and stores it in mDialog, replacing any earlier one.
        // getActivity supplies both the inflater context and the dialog context, so the fragment
        // must be attached.
        final View dialog_view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_type_select, null);
        mDialog = new Dialog(getActivity());
        mDialog.setContentView(dialog_view);
        TextView tvTypeSsq = dialog_view.findViewById(R.id.tv_type_ssq);
        TextView tvTypeDlt = dialog_view.findViewById(R.id.tv_type_dlt);
        TextView tvTypeFc3d= dialog_view.findViewById(R.id.tv_type_fcsd);
        TextView tvTypePl3 = dialog_view.findViewById(R.id.tv_type_pl3);
        tvTypeSsq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each choice closes the picker first, then records the address, loads it and sets
                // the matching title; the other three choices follow the same order.
                dialogDismiss();
                webUrl = URL_SSQ;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.ssq));


            }
        });
        tvTypeDlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_DLT;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.dlt));
            }
        });

        tvTypeFc3d.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                dialogDismiss();
                webUrl = URL_FC3D;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.fc3d));

            }
        });
        tvTypePl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_PL3;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.pl3));

            }
        });


        // Shown only after all four choices have their listeners.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters are not taken from a container; the
        // binding then finds the views inside this root.
        mView = inflater.inflate(R.layout.fragment_web_view_tp, null);
        binding = FragmentWebViewTpBinding.bind(mView);
        return mView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initAttrs() {
        // Tapping the title area opens the type picker.
        binding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // A checked id of rb_1 loads the draw page; any other id, including -1 when the group is
        // cleared, loads the place list page.
        binding.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        // initWebView must attach the clients and settings before the first loadUrl, or the first
        // page would load without JavaScript and without the loading callbacks.
        showDialog();
        initWebView();
        webUrl = URL_NBA_TK;
        binding.webView.loadUrl(webUrl);
        binding.tvTitle.setTitle("体育图库");
    }


}
