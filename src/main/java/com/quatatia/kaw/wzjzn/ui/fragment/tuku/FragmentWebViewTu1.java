/*
 * Shows a web page in an embedded WebView under a title bar, and lets the user switch pages
 * through a dialog opened from the title. onCreateView binds the layout into binding, which
 * initViews, loadData and initAttrs all use, so they rely on it being set first. loadData sets up
 * the WebView, then loads the starting address held in URL_TK_SG_QC and sets the title. Tapping
 * the title row builds a dialog whose four choices each close it, store a new address in webUrl,
 * load it and set a matching title from string resources. A key listener on the WebView turns the
 * back key into page-history navigation while history exists.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.tuku;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewBinding;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

public class FragmentWebViewTu1 extends BaseFragment {
    private final static String TAG = "FindFragment";
    /**
     * Set in onCreateView; every other method reaches its views through it, so calling any of them
     * before onCreateView would throw a NullPointerException.
     */
    FragmentWebViewBinding binding;
    private View mView;
    /**
     * Holds the most recently built selection dialog; it is replaced on each title tap and read by
     * dialogDismiss.
     */
    private Dialog mDialog;
    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";
    private static final String URL_DLT = "https://m.500.com/datachart/dlt";
    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";
    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";
    private static final String URL_ZJCX = "https://m.500.com/info/index.php?c=zhongjiang&a=dlt&from=";

    private static final String URL_KJ_SSQ = "http://8.78500.cn/zs/ssq/";
    private static final String URL_TK_MZ = "https://m.baidu.com/sf/vsearch?lid=11086355115826424337&pd=image_content&atn=page&fr=index&tn=vsearch&ss=001&sa=tb&rsv_sug4=4593&inputT=4583&oq=%E6%98%8E%E6%98%9F&word=%E7%BE%8E%E5%A5%B3";
    private static final String URL_TK_MZ_QC = "https://m.baidu.com/sf/vsearch?lid=11086355115826424337&pd=image_content&atn=page&fr=index&tn=vsearch&ss=100&sa=tb&rsv_sug4=13186&inputT=13168&oq=%E6%98%8E%E6%98%9F&word=%E9%9D%92%E6%98%A5%E7%BE%8E%E5%A5%B3&qq-pf-to=pcqq.c2c";
    private static final String URL_TK_SG_QC = "https://m.baidu.com/sf/vsearch?pd=image_content&word=%E5%B8%85%E5%93%A5&tn=vsearch&atn=page&sa=vs_img_indextop&fr=index";
    /**
     * Records the last address passed to loadUrl, whether from loadData or from a dialog choice.
     */
    String webUrl;

    /**
     * Takes no arguments; the starting page is fixed in loadData rather than passed in.
     */
    public static FragmentWebViewTu1 getInstance() {
        return new FragmentWebViewTu1();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //物理返回键
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the press (ACTION_DOWN), so the matching release does not step
                // back a second time; returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    return true;
                }
                // With no page history, or for any other key, returning false lets the back press
                // reach the host activity as usual.
                return false;
            }
        });
    }

    @Override
    public void loadData() {
        // The clients and the JavaScript setting must be in place before the first loadUrl, or the
        // starting page would load without them.
        initWebView();
        webUrl = URL_TK_SG_QC;
        binding.webView.loadUrl(webUrl);
        // This title comes from an escaped literal, while the dialog choices take theirs from
        // string resources.
        binding.tvTitleName.setText("\u5e05\u54e5\u56fe\u5e93");
    }


    private void initWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebViewChromeClient());
        // WebView starts with JavaScript off; enabling it lets the loaded pages run their scripts.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setVerticalScrollBarEnabled(true);
    }

    @Override
    public void initAttrs() {
        // The whole title row, not only its text, opens the page selection dialog.
        binding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypeDialog();
            }
        });
    }

    /**
     * Builds a new Dialog from dialog_type_select on every call and stores it in mDialog, so
     * dialogDismiss always acts on the latest one.
     */
    private void showTypeDialog() {
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_type_select, null);
        mDialog = new Dialog(getActivity());
        mDialog.setContentView(dialogView);
        TextView typeSsq = dialogView.findViewById(R.id.tv_type_ssq);
        TextView typeDlt = dialogView.findViewById(R.id.tv_type_dlt);
        TextView typeFcsd = dialogView.findViewById(R.id.tv_type_fcsd);
        TextView typePl3 = dialogView.findViewById(R.id.tv_type_pl3);

        typeSsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each choice dismisses first, so the dialog is gone before the new page starts
                // loading and the title changes.
                dialogDismiss();
                webUrl = URL_SSQ;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.ssq));
            }
        });

        typeDlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_DLT;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.dlt));
            }
        });
        typeFcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_FC3D;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.fc3d));
            }
        });
        typePl3.setOnClickListener(new View.OnClickListener() {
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
     * Only reached from the dialog's click handlers, so mDialog is already set; the isShowing
     * check makes a repeated call do nothing.
     */
    final void dialogDismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container is ignored and null is passed as root, so the view comes back unattached and
        // the fragment framework adds it to the container itself.
        mView = inflater.inflate(R.layout.fragment_web_view, null);
        // bind wraps the view already inflated instead of inflating again, so binding and mView
        // refer to the same hierarchy.
        binding = FragmentWebViewBinding.bind(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // Keeps page navigation inside the embedded WebView
    class MyWebViewClient extends WebViewClient {
    }

    /**
     * Adds no overrides, so every browser-chrome callback keeps WebChromeClient's default
     * behaviour.
     */
    class MyWebViewChromeClient extends WebChromeClient {
    }
}
