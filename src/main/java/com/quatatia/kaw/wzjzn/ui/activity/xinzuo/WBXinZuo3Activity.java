/*
 * Shows web pages inside one WebView and lets the user switch which page it holds. onCreate binds
 * the layout, and the initAttrs, initViews and loadData hooks attach a title-bar click handler and
 * a radio-group handler, configure the WebView and open URL_XIN_ZUO_SX. Switching is done by
 * sibling listener classes that receive this activity and write its package-private binding and
 * webUrl fields directly. showTypeDialog must run before dialogDismiss, because only
 * showTypeDialog creates mDialog.
 */
package com.quatatia.kaw.wzjzn.ui.activity.xinzuo;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewHomeBinding;
import com.quatatia.kaw.wzjzn.ui.base.BaseActivity;

public class WBXinZuo3Activity extends BaseActivity {
    /**
     * Package-private so the listener classes in this package can reach the WebView and the title
     * views without accessors.
     */
    FragmentWebViewHomeBinding binding;
    private Dialog mDialog;
    /**
     * The URL most recently handed to the WebView; loadData and every listener assign it
     * immediately before calling loadUrl.
     */
    String webUrl;
    private View mView;
    static final String URL_PL3 = "https://m.500.com/datachart/ssq";
    static final String URL_SSQ = "https://m.500.com/datachart/ssq";
    static final String URL_DLT = "https://m.500.com/datachart/dlt";
    static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";
    static final String URL_FC3D = "https://m.500.com/datachart/ssq";
    private static final String TAG = "FindFragment";
    static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";
    private static final String URL_XIN_ZUO = "https://m.xzw.com/fortune/";
    private static final String URL_XIN_ZUO_SX = "https://m.xzw.com/shengxiao/";
    private static final String URL_XIN_ZUO_HOME = "https://m.xzw.com/";

    /**
     * Builds a new object with the plain constructor on every call; nothing is cached or shared
     * between calls.
     */
    public static WBXinZuo3Activity getInstance() {
        return new WBXinZuo3Activity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so any code reached from the base
        // onCreate already sees a non-null binding.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_web_view_home);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAttrs() {
        // The title-bar handler receives this activity, so it can call back into package-private
        // members such as showTypeDialog.
        binding.llTitle.setOnClickListener(new WBXinZuo3LlTitleListener(this));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Checked-state changes in the title radio group load one of two fixed URLs; see the
        // listener class.
        binding.rgTitle.setOnCheckedChangeListener(new WBXinZuo3RgTitleListener(this));
    }

    @Override
    public void loadData() {
        // The WebView must be configured first so that its clients and JavaScript settings already
        // apply to the first page loaded.
        initWebView();
        webUrl = URL_XIN_ZUO_SX;
        binding.webView.loadUrl(webUrl);
        // This sets tvTitle, while the type listeners change tvTitleName, so the two headings are
        // updated independently.
        binding.tvTitle.setTitle("生肖");
    }

    private void initWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient(this));
        binding.webView.setWebChromeClient(new MyWebViewChromeClient(this));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Together with JavaScript enabled, this lets page scripts open new windows without a user
        // gesture.
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Combined with setUseWideViewPort below, pages are laid out at their viewport width and
        // then zoomed out to fit the screen.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setHorizontalScrollBarEnabled(false);//设置水平不显示
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(true); // 垂直显示

        // Key events on the WebView go to a listener that holds this activity.
        binding.webView.setOnKeyListener(new WBXinZuo3WebKeyListener(this));

    }

    /**
     * Each call inflates a fresh layout and replaces mDialog, so dialogDismiss only acts on the
     * dialog from the latest call.
     */
    final void showTypeDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.dialog_type_select, null);
        mDialog = new Dialog(this);
        mDialog.setContentView(layout);

        TextView ssq = layout.findViewById(R.id.tv_type_ssq);
        TextView dlt = layout.findViewById(R.id.tv_type_dlt);
        TextView fcsd = layout.findViewById(R.id.tv_type_fcsd);
        TextView pl3 = layout.findViewById(R.id.tv_type_pl3);

        // Each of the four choices dismisses the dialog, loads its URL and sets tvTitleName.
        ssq.setOnClickListener(new WBXinZuo3SsqListener(this));
        dlt.setOnClickListener(new WBXinZuo3DltListener(this));
        fcsd.setOnClickListener(new WBXinZuo3Fc3dListener(this));
        pl3.setOnClickListener(new WBXinZuo3Pl3Listener(this));

        // The dialog was created just above, so this check passes and the dialog is shown.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Dismisses only if showing, so repeated calls do nothing extra; mDialog must already have
     * been set by showTypeDialog.
     */
    final void dialogDismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

}
