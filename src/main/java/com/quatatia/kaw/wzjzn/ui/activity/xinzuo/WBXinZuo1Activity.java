/*
 * Hosts a WebView screen whose first page and toolbar title come from the "web_url" and "web_name"
 * extras of the launching intent. onCreate binds the layout and reads both extras, then loadData
 * configures the WebView and loads the stored address. The shared webUrl field tracks the current
 * page. Tapping the title row opens a dialog with four options, and these options and the header
 * radio group each overwrite webUrl and reload the WebView. The Back key steps back through the
 * WebView's history before it leaves the screen.
 */
package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewHomeBinding;
import com.quatatia.kaw.wzjzn.ui.base.BaseActivity;

public class WBXinZuo1Activity extends BaseActivity {

    private static final String TAG = "FindFragment";

    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";
    private static final String URL_DLT = "https://m.500.com/datachart/dlt";
    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";
    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";
    private static final String URL_XIN_ZUO = "https://m.xzw.com/fortune/";
    private static final String URL_XIN_ZUO_HOME = "https://m.xzw.com/";

    private static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";
    private static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";

    private View mView;
    /**
     * A fresh Dialog is stored here on each showTypeDialog call, so dialogDismiss acts on the one
     * created last.
     */
    private Dialog mDialog;

    FragmentWebViewHomeBinding binding;
    /**
     * Starts as the intent extra, and each dialog option or radio change overwrites it just before
     * loading.
     */
    String webUrl;
    private String webName;

    /**
     * Dismisses only a showing dialog, so calling it again does nothing more; it needs
     * showTypeDialog to have created mDialog first.
     */
    final void dialogDismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public static WBXinZuo1Activity getInstance() {
        return new WBXinZuo1Activity();
    }

    private void initWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebViewChromeClient());

        WebSettings webSettings = binding.webView.getSettings();

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //支持自动打开一个新的窗口

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置仅仅适应于屏幕
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // 设置 水平滚动条
        binding.webView.setHorizontalScrollBarEnabled(false);
        // Together with overview mode above, the page's own wide viewport is used and the page
        // opens zoomed out to the screen width.
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(true);

        // 返回键优先在网页内后退
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Back is handled. Returning true consumes it so the
                // activity does not also close, while with no history false lets the default Back
                // handling run.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK
                        && binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    final void showTypeDialog() {
        // The view and Dialog are rebuilt on every call, so the listeners below belong to this
        // instance only.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_type_select, null);
        mDialog = new Dialog(this);
        mDialog.setContentView(view);
        TextView ssqType = view.findViewById(R.id.tv_type_ssq);
        TextView dltType = view.findViewById(R.id.tv_type_dlt);
        TextView fcsdType = view.findViewById(R.id.tv_type_fcsd);
        TextView pl3Type = view.findViewById(R.id.tv_type_pl3);
        ssqType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss, set webUrl, load, then retitle; the other three options repeat these
                // steps with their own URL constant and title string.
                dialogDismiss();
                webUrl = URL_SSQ;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.ssq));
            }
        });
        dltType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_DLT;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.dlt));
            }
        });
        fcsdType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_FC3D;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.fc3d));
            }
        });
        pl3Type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_PL3;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.pl3));
            }
        });
        // Guards against calling show on a dialog that is already visible.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }


    @Override
    public void initAttrs() {

        // The title row is the only route into the type dialog.
        binding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypeDialog();
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        binding.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any id other than rb_1 loads the second page, including the -1 a RadioGroup
                // reports when its check is cleared.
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
        // The settings and clients are applied before the first loadUrl, so the first page already
        // uses them.
        showDialog();
        initWebView();
        binding.webView.loadUrl(webUrl);
        binding.tvTitle.setTitle(webName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_web_view_home);
        // Either extra is null when the launching intent did not supply it.
        webUrl = getIntent().getStringExtra("web_url");
        webName = getIntent().getStringExtra("web_name");
        // The binding and extras are set before this call, so they are already in place if the
        // base class runs the init hooks from it.
        super.onCreate(savedInstanceState);

    }

    // 在WebView内打开网页
    private class MyWebViewClient extends WebViewClient {
    }

    /**
     * Overrides nothing, so the WebView gets the default chrome callbacks of the base class.
     */
    private class MyWebViewChromeClient extends WebChromeClient {
    }
}
