/*
 * Shows web pages in one WebView, inside a fragment whose view is inflated from a shared layout
 * and bound in onCreateView. Every later method reads the binding field, so onCreateView must run
 * before initViews, initAttrs, loadData or showTypeDialog. loadData sets up the WebView, opens the
 * page titled "生肖" and sets the toolbar title. After that, the radio group and the dialog opened
 * from the title row each swap the page by assigning webUrl and passing it to loadUrl.
 * MyWebViewClient keeps link clicks inside the same WebView, and the key listener turns the back
 * key into page-history navigation while history remains.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.xinzuo;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewHomeBinding;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

public class FragmentWBXinZuo3 extends BaseFragment {


    /**
     * TAG
     */
    private static final String TAG = "FindFragment";
    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";
    private static final String URL_DLT = "https://m.500.com/datachart/dlt";
    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";
    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";
    private static final String URL_XIN_ZUO = "https://m.xzw.com/fortune/";
    private static final String URL_XIN_ZUO_HOME = "https://m.xzw.com/";
    private static final String URL_XIN_ZUO_SX = "https://m.xzw.com/shengxiao/";
    private static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";
    private static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";
    /**
     * Root view inflated in onCreateView; binding is bound to it, so both are null until then.
     */
    private View mView;
    /**
     * Replaced by a new Dialog on each showTypeDialog call; dialogDismiss reads it without a null
     * check, so it must only be called after showTypeDialog.
     */
    private Dialog mDialog;
    FragmentWebViewHomeBinding binding;
    /**
     * Last address handed to loadUrl; links followed inside the page and back presses do not
     * update it.
     */
    String webUrl;


    /**
     * 获取实例
     */
    public static FragmentWBXinZuo3 getInstance() {
        return new FragmentWBXinZuo3();
    }

    /**
     * Installs the clients and settings that later page loads rely on; loadData calls it before
     * its first loadUrl so that page already runs with JavaScript and this layout.
     */
    private void initWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebViewChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);//启用js功能
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // With wide viewport enabled below, overview mode zooms out so the page width fits the
        // screen.
        binding.webView.getSettings().setLoadWithOverviewMode(true); //根据内容的宽度自适应屏幕
        binding.webView.setHorizontalScrollBarEnabled(false); //禁止水平滚动条显示
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(true);
        // Back presses step through the WebView history; with no history left, or for any other
        // key, it returns false and leaves the event unconsumed.
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is acted on, so one press (down plus up) goes back a single page,
                // not two.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {//表示按返回键
                        binding.webView.goBack();   //后退
                        return true;    //已处理
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the XML root's layout params are not applied; the fragment
        // container attaches the returned view.
        mView = inflater.inflate(R.layout.fragment_web_view_home, null);
        binding = FragmentWebViewHomeBinding.bind(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // rb_1 loads the first address; any other checked id, including -1 after clearCheck, loads
        // the place list.
        binding.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

    /**
     * Reloads each navigated URL in the same WebView and returns true, so links do not leave the
     * app; shouldInterceptRequest defers to the default, which returns null and lets the normal
     * network load go ahead.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * Empty subclass; installing it still gives the WebView a chrome client with default behaviour
     * for every callback.
     */
    private class MyWebViewChromeClient extends WebChromeClient {

    }


    @Override
    public void initAttrs() {
        // Tapping the title row opens the selection dialog.
        binding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });

    }

    /**
     * 显示弹框
     */
    final void showTypeDialog() {
        // Builds a fresh dialog on each call and overwrites mDialog; each of the four options
        // dismisses it, records and loads its address, and sets tvTitleName to the matching string
        // resource.
        View dialogView = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_type_select, null);
        mDialog = new Dialog(getActivity());
        mDialog.setContentView(dialogView);
        TextView tvTypeSsq = dialogView.findViewById(R.id.tv_type_ssq);
        TextView tvTypeDlt = dialogView.findViewById(R.id.tv_type_dlt);
        TextView tvTypeFcsd = dialogView.findViewById(R.id.tv_type_fcsd);
        TextView tvTypePl3 = dialogView.findViewById(R.id.tv_type_pl3);
        tvTypeSsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The dialog was created just above, so it is never showing yet and this check always
        // passes here.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }

    }


    /**
     * Called from each option handler, where mDialog is the dialog that was just shown; the
     * isShowing guard makes a repeat call harmless.
     */
    final void dialogDismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void loadData() {
        // initWebView must come first so the clients and settings apply to this first load.
        initWebView();
        webUrl = URL_XIN_ZUO_SX;
        binding.webView.loadUrl(webUrl);
        // Sets the toolbar title; tvTitleName, which the dialog changes, is a separate view.
        binding.tvTitle.setTitle("生肖");
    }
}
