/*
 * Hosts one WebView screen that shows fixed remote pages. loadData configures the view and opens a
 * number test page, a radio group switches between two results pages, and a selection dialog
 * switches among chart pages while updating the header text. Every navigation path stores its
 * target in webUrl and then calls loadUrl on the binding's WebView, so binding must already be
 * set; onCreate sets it before handing off to the base class. mDialog is shared between
 * showTypeDialog, which creates it, and dialogDismiss, which the dialog's own buttons call.
 */
package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewHomeBinding;
import com.quatatia.kaw.wzjzn.ui.base.BaseActivity;

public class WBXinZuo5Activity extends BaseActivity {
    private static final String		TAG					= "FindFragment";
    private static final String		URL_XIN_ZUO_HOME	= "https://m.xzw.com/";
    private static final String		URL_DLT				= "https://m.500.com/datachart/dlt";
    private static final String		URL_SSQ				= "https://m.500.com/datachart/ssq";
    /**
     * URL_FC3D and URL_PL3 are aliases of URL_SSQ, so those two dialog options load the same chart
     * page and differ only in the title they set.
     */
    private static final String		URL_FC3D			= URL_SSQ;
    private static final String		URL_PL3				= URL_SSQ;
    private static final String		URL_XIN_ZUO			= "https://m.xzw.com/cx/lnumber/";
    private static final String		URL_KJ				= "http://m.zhcw.com/kaijiang/index.jsp";
    private static final String		URL_KJ_PLACE		= "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";

    private View					mView;
    private Dialog					mDialog;

    /**
     * Last URL requested from the WebView; each navigation path assigns it immediately before
     * passing it to loadUrl.
     */
    String							webUrl;
    FragmentWebViewHomeBinding		binding;

    /**
     * Requires showTypeDialog to have run first, since mDialog stays null until then; the only
     * callers shown are that dialog's click handlers, so the field is set by the time they fire.
     */
    final void dialogDismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public static WBXinZuo5Activity getInstance() {
        return new WBXinZuo5Activity();
    }

    /**
     * Installs the client, chrome client and key listener and turns on JavaScript; wide viewport
     * together with overview mode scales pages to the screen width, and single-column layout
     * reflows text. Must run before the first loadUrl so that page gets these settings.
     */
    private void initWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient(this));
        binding.webView.setWebChromeClient(new MyWebViewChromeClient(this));
        binding.webView.getSettings().setJavaScriptEnabled(true);// 设置支持JavaScript脚本
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 允许打开窗口
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置只展示一列
        binding.webView.getSettings().setLoadWithOverviewMode(true);// 自适应宽度
        binding.webView.setHorizontalScrollBarEnabled(false);// 设置滚动条
        binding.webView.getSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放。
        binding.webView.setVerticalScrollBarEnabled(true);// 设置垂直滚动条
        binding.webView.setOnKeyListener(new WebKeyListener(this));
    }

    /**
     * Each call inflates a fresh layout and replaces mDialog with a new Dialog, then wires the
     * four options; every option closes the dialog, records and loads its URL, and sets the header
     * from a string resource.
     */
    final void showTypeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_type_select, null);
        mDialog = new Dialog(this);
        mDialog.setContentView(view);
        TextView tv_ssq = view.findViewById(R.id.tv_type_ssq);
        TextView tv_dlt = view.findViewById(R.id.tv_type_dlt);
        TextView tv_fcsd = view.findViewById(R.id.tv_type_fcsd);
        TextView tv_pl3 = view.findViewById(R.id.tv_type_pl3);

        tv_ssq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_SSQ;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.ssq));
            }
        });

        tv_dlt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_DLT;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.dlt));
            }
        });

        tv_fcsd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_FC3D;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.fc3d));
            }
        });

        tv_pl3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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

    @Override
    public void initAttrs() {

        binding.llTitle.setOnClickListener(new TitleClickListener(this));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        binding.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_1 selects the results index; any other id, including -1 when the group is
                // cleared, falls through to the place list page.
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
        // Configuration comes first so the initial page load already uses the clients and
        // settings.
        initWebView();// 开启webview
        webUrl = URL_XIN_ZUO;
        binding.webView.loadUrl(webUrl);
        binding.tvTitle.setTitle("号码凶吉测试");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // binding is assigned before super.onCreate so that, if the base class invokes initAttrs,
        // initViews or loadData during its onCreate, they find it non-null.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_web_view_home);
        super.onCreate(savedInstanceState);
    }

}
