/*
 * Shows a web page in an embedded WebView under a title bar, starting from the address in
 * URL_TK_GX, and lets the user switch pages through a dialog opened from the title. onCreateView
 * binds the layout into binding, which loadData and initAttrs both use, so they rely on it being
 * set first. loadData sets up the WebView before loading the starting page and setting the title.
 * initAttrs wires the title tap to the selection dialog and makes the back key step through page
 * history while history exists.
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

public class FragmentWebViewTu2 extends BaseFragment {
    private final static String TAG = "FindFragment";
    /**
     * Set in onCreateView; every other method reaches its views through it, so calling any of them
     * earlier would throw a NullPointerException.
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
    private static final String URL_TK_GX = "https://m.baidu.com/sf/vsearch?lid=11086355115826424337&pd=image_content&atn=page&fr=index&tn=vsearch&ss=100&sa=tb&rsv_sug4=20450&inputT=20445&oq=%E6%98%8E%E6%98%9F&word=%E6%90%9E%E7%AC%91";
    /**
     * Records the last address passed to loadUrl, whether from loadData or from a dialog choice.
     */
    String webUrl;

    public static FragmentWebViewTu2 getInstance() {
        return new FragmentWebViewTu2();
    }

    /**
     * Left empty; the back-key listener is installed in initAttrs instead.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        // The clients and the JavaScript setting must be in place before the first loadUrl, or the
        // starting page would load without them.
        initWebView();
        webUrl = URL_TK_GX;
        binding.webView.loadUrl(webUrl);
        // This title comes from an escaped literal, while the dialog choices take theirs from
        // string resources.
        binding.tvTitleName.setText("\u641e\u7b11\u56fe\u5e93");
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
