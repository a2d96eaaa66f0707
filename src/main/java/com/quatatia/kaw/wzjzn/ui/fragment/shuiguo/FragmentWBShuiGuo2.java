/*
 * Shows web pages inside a fragment, driven by controls in its own title layout. loadData sets up
 * the shared WebView (JavaScript, wide viewport, back-key history), loads a start page and sets a
 * fixed title. A radio group swaps between two pages, and tapping the title bar opens a dialog of
 * four chart choices; each choice loads a page and sets the title text. When a page whose address
 * contains the chart host text finishes loading, injected JavaScript hides four elements by id,
 * and the chrome client closes the dialog at progress 100. The binding, the dialog and webUrl are
 * shared by all listeners, so onCreateView must set binding before any of them run.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.shuiguo;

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
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewShuiGuo2Binding;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

/**
 * Implements BaseFragment's initViews, initAttrs and loadData hooks; each dereferences binding, so
 * onCreateView must come first.
 */
public class FragmentWBShuiGuo2 extends BaseFragment {

    private static final String TAG = "FindFragment";
    /**
     * Root view from onCreateView; binding is bound to this same view.
     */
    private View mView;
    /**
     * Null until showTypeDialog first runs; dialogDismiss dereferences it unchecked, so it must
     * only be called after a dialog has been built.
     */
    private Dialog mDialog;
    /**
     * Package-private so the static listener classes can reach the WebView and title views through
     * their stored fragment.
     */
    FragmentWebViewShuiGuo2Binding binding;
    private static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";
    private static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";
    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";
    private static final String URL_DLT = "https://m.500.com/datachart/dlt";
    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";
    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";
    private static final String URL_XIN_ZUO = "https://m.xzw.com/fortune/";
    private static final String URL_XIN_ZUO_HOME = "http://food.yxlady.com/caipu/894/";
    /**
     * Address last chosen for the WebView; each navigation path assigns it and then loads it, and
     * onPageFinished overwrites it after a chart page finishes.
     */
    String webUrl;

    /**
     * No arguments and no Bundle, so every instance begins in the same state.
     */
    public static FragmentWBShuiGuo2 getInstance() {
        return new FragmentWBShuiGuo2();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root takes no LayoutParams from container; this view
        // is returned as the fragment's view.
        mView = inflater.inflate(R.layout.fragment_web_view_shui_guo2, null);
        // Binds to the view just inflated, so binding's fields are the views returned below.
        binding = FragmentWebViewShuiGuo2Binding.bind(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Only rb_1 loads the first page; every other id, including -1 after the group is
                // cleared, loads the second page.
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
    public void initAttrs() {
        // Every tap builds and shows a fresh type dialog.
        binding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypeDialog();
            }
        });

    }

    @Override
    public void loadData() {
        // The WebView must be configured before the first loadUrl, or the start page would load
        // without JavaScript, the page-finished hook and back-key handling.
        initWebView();
        webUrl = URL_XIN_ZUO_HOME;
        binding.webView.loadUrl(webUrl);
        // tvTitle is a separate view from tvTitleName, which the dialog options change; this sets
        // it once, when data loads.
        binding.tvTitle.setTitle("首页");
    }

    /**
     * Only onPageFinished changes behaviour; the other overrides call through to WebViewClient.
     */
    public class MyWebViewClient extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each javascript: URL is its own script that hides one element by id; a missing id
            // makes getElementById return null, so only that script fails and the remaining ones
            // still run.
            if(url.contains("500.com")){
                binding.webView.loadUrl("javascript:(function() {"
                        + "document.getElementById('m-bottom').style.display=\"none\" ; })()");
                binding.webView.loadUrl("javascript:(function() {"
                        + "document.getElementById('zj-content').style.display=\"none\" ; })()");
                binding.webView.loadUrl("javascript:(function() {"
                        + "document.getElementById('wr-c').style.display=\"none\" ; })()");
                binding.webView.loadUrl("javascript:(function() {"
                        + "document.getElementById('zj-nav').style.display=\"none\" ; })()");
                webUrl = URL_KJ;
            }
            // This repeats the test above, so on a chart page both blocks run and webUrl ends as
            // URL_KJ_PLACE; any other page leaves webUrl untouched.
            if(url.contains("500.com")){
                binding.webView.loadUrl("javascript:(function() {"
                        + "document.getElementById('m-bottom').style.display=\"none\" ; })()");
                binding.webView.loadUrl("javascript:(function() {"
                        + "document.getElementById('zj-content').style.display=\"none\" ; })()");
                binding.webView.loadUrl("javascript:(function() {"
                        + "document.getElementById('wr-c').style.display=\"none\" ; })()");
                binding.webView.loadUrl("javascript:(function() {"
                        + "document.getElementById('zj-nav').style.display=\"none\" ; })()");
                webUrl = URL_KJ_PLACE;
            }
        }


    }

    /**
     * Watches load progress so a completed load closes the dialog; titles pass through unchanged.
     */
    public class MyWebViewChromeClient extends WebChromeClient{
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // A value of 100 means the load is complete, and that is when the type dialog is
            // closed, if one was ever opened.
            if (newProgress == 100 && mDialog != null) {
                dialogDismiss();
            }
        }
    }

    /**
     * Configures the shared WebView; calling it again only swaps in new client and key-listener
     * instances.
     */
    private void initWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebViewChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //这句话开启适应页面功能
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setHorizontalScrollBarEnabled(true);
        // Wide viewport together with overview mode, set above, lays pages out at their declared
        // viewport width and zooms out to fit the screen.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(true);
        // Handles only the down event of the back key: if there is history it goes back and
        // consumes the key. In every other case it returns false, so the host still gets the
        // event.
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {// 表示按返回键
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

    }

    /**
     * Builds a new dialog on every call and replaces mDialog, so dialogDismiss only reaches the
     * newest one. Each option closes the dialog first, then sets webUrl, loads it and writes the
     * matching string resource into the title.
     */
    final void showTypeDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_type_select, null);
        mDialog = new Dialog(getActivity());
        mDialog.setContentView(dialogView);
        TextView ssq = dialogView.findViewById(R.id.tv_type_ssq);
        TextView dlt = dialogView.findViewById(R.id.tv_type_dlt);
        TextView fcsd = dialogView.findViewById(R.id.tv_type_fcsd);
        TextView pl3 = dialogView.findViewById(R.id.tv_type_pl3);
        ssq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_SSQ;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.ssq));
            }
        });
        dlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_DLT;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.dlt));
            }
        });
        fcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_FC3D;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.fc3d));
            }
        });
        pl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_PL3;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.pl3));
            }
        });
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Dismisses only while showing, so repeated calls are harmless, for example a click and then
     * progress 100. It throws NullPointerException when no dialog has been created.
     */
    final void dialogDismiss() {
        if (mDialog.isShowing())
            mDialog.dismiss();
    }

    /**
     * Static version of the radio listener in initViews: it keeps an explicit fragment reference
     * and loads the two pages by literal address.
     */
    static class RgTitleListener implements RadioGroup.OnCheckedChangeListener {
        final  FragmentWBShuiGuo2 fragment;

        RgTitleListener(FragmentWBShuiGuo2 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (checkedId == R.id.rb_1) {
                fragment.webUrl = "http://m.zhcw.com/kaijiang/index.jsp";
                fragment.binding.webView.loadUrl(fragment.webUrl);
            } else {
                fragment.webUrl = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";
                fragment.binding.webView.loadUrl(fragment.webUrl);
            }
        }
    }

    /**
     * Static version of the first dialog option. It closes the dialog, loads the literal held by
     * URL_SSQ and sets the title from R.string.ssq, so a dialog must already exist.
     */
    static class SsqListener implements View.OnClickListener {
        final FragmentWBShuiGuo2 fragment;

        SsqListener(FragmentWBShuiGuo2 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            fragment.dialogDismiss();
            fragment.webUrl = "https://m.500.com/datachart/ssq";
            fragment.binding.webView.loadUrl(fragment.webUrl);
            fragment.binding.tvTitleName.setText(fragment.getString(R.string.ssq));
        }
    }

    /**
     * Same sequence as SsqListener with the URL_DLT literal and the dlt title string.
     */
    static class DltListener implements View.OnClickListener {
        final FragmentWBShuiGuo2 fragment;

        DltListener(FragmentWBShuiGuo2 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            fragment.dialogDismiss();
            fragment.webUrl = "https://m.500.com/datachart/dlt";
            fragment.binding.webView.loadUrl(fragment.webUrl);
            fragment.binding.tvTitleName.setText(fragment.getString(R.string.dlt));
        }
    }

    /**
     * Same sequence with the literal held by URL_FC3D and the fc3d title string.
     */
    static class Fc3dListener implements View.OnClickListener {
        final FragmentWBShuiGuo2 fragment;

        Fc3dListener(FragmentWBShuiGuo2 fragment) {
            this.fragment =   fragment;
        }

        @Override
        public void onClick(View view) {
            fragment.dialogDismiss();
            fragment.webUrl = "https://m.500.com/datachart/ssq";
            fragment.binding.webView.loadUrl(fragment.webUrl);
            fragment.binding.tvTitleName.setText(fragment.getString(R.string.fc3d));
        }
    }

    /**
     * Same sequence with the literal held by URL_PL3 and the pl3 title string.
     */
    static class Pl3Listener implements View.OnClickListener {
        final FragmentWBShuiGuo2 fragment;

        Pl3Listener(FragmentWBShuiGuo2 fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            fragment.dialogDismiss();
            fragment.webUrl = "https://m.500.com/datachart/ssq";
            fragment.binding.webView.loadUrl(fragment.webUrl);
            fragment.binding.tvTitleName.setText(fragment.getString(R.string.pl3));
        }
    }
}
