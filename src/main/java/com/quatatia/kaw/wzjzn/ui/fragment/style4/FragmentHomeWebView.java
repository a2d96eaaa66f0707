/*
 * Shows lottery results and trend-chart web pages in an embedded WebView, switching between them
 * through a radio group and a type-selection dialog. onCreateView inflates the layout and stores
 * the view binding that every other method uses, so the initAttrs, initViews and loadData hooks
 * must run after it. loadData configures the WebView through initWebView and loads the first page.
 * Radio checks switch between the two results pages, while tapping the title bar opens a dialog
 * whose four options each dismiss it, load a chart address and rename the title. webUrl holds
 * whichever address was loaded last.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.style4;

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
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewHomeBinding;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

public class FragmentHomeWebView extends BaseFragment {
    private static final String TAG = "FindFragment";
    /**
     * Loaded at startup and when rb_1 is checked, while URL_KJ_PLACE is loaded for any other
     * checked button.
     */
    private static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";
    private static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";

    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";
    private static final String URL_DLT = "https://m.500.com/datachart/dlt";
    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";
    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";

    /**
     * Replaced on every showTypeDialog call, so it is null until the dialog has been opened once.
     */
    private Dialog mDialog;
    private View mView;

    String webUrl;
    FragmentWebViewHomeBinding binding;

    public static FragmentHomeWebView getInstance() {
        return new FragmentHomeWebView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's own layout parameters are not resolved
        // against the container.
        mView = inflater.inflate(R.layout.fragment_web_view_home, null);
        binding = FragmentWebViewHomeBinding.bind(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs from loadData before the first loadUrl, so the clients and settings below already apply
     * to the first page.
     */
    private void initWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebViewChromeClient());

        binding.webView.getSettings().setJavaScriptEnabled(true);  //支持js
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with setUseWideViewPort, this makes wide pages open zoomed out to fit the
        // screen width.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setHorizontalScrollBarEnabled(false);// 设置是否显示水平滚动条(设置为“false”代表不显示)
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(true);

        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only on key-down and only when the WebView has history;
                // otherwise it returns false and the key reaches the host.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
                    binding.webView.goBack();   //后退
                    return true;    //已处理
                }
                return false;
            }
        });
    }

    /**
     * Adds nothing to WebChromeClient, so page dialogs, titles and progress get the default
     * handling.
     */
    private class MyWebViewChromeClient extends WebChromeClient{

    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

    }

    @Override
    public void initAttrs() {
        binding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Every id other than rb_1 takes the else branch, so an added button would also
                // load the place list.
                if (checkedId == R.id.rb_1){
                    webUrl = URL_KJ;
                    binding.webView.loadUrl(webUrl);
                }else {
                    webUrl = URL_KJ_PLACE;
                    binding.webView.loadUrl(webUrl);
                }
            }
        });
    }

    @Override
    public void loadData() {
        initWebView();
        webUrl = URL_KJ;
        binding.webView.loadUrl(webUrl);
        binding.tvTitleName.setText("双色球走势图");
    }

    /**
     * 彩票类型选择
     */
    final void showTypeDialog() {
        // Each call builds a new dialog and new listeners, so nothing set on the previous dialog
        // carries over.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_type_select, null);
        mDialog = new Dialog(getActivity());
        mDialog.setContentView(dialogView);
        TextView tvSsq = dialogView.findViewById(R.id.tv_type_ssq);
        TextView tvDlt = dialogView.findViewById(R.id.tv_type_dlt);
        TextView tvFcsd = dialogView.findViewById(R.id.tv_type_fcsd);
        TextView tvPl3 = dialogView.findViewById(R.id.tv_type_pl3);
        tvSsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before loading the chart and updating the title to match the
                // chosen type.
                dialogDismiss();
                webUrl = URL_SSQ;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.ssq));

            }
        });
        tvDlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_DLT;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.dlt));

            }
        });
        tvFcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_FC3D;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.fc3d));

            }
        });
        tvPl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_PL3;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.pl3));

            }
        });

        // The dialog was just created and is not yet showing, so each call to this method displays
        // it.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 关闭dialog
     */
    final void dialogDismiss() {
        // Reached only from the dialog's own click handlers, after showTypeDialog has set mDialog,
        // and it does nothing if the dialog is already closed.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

}
