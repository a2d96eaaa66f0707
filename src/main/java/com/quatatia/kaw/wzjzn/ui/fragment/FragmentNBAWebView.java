/*
 * Hosts one WebView that opens on a basketball ranking page and then shows lottery pages chosen
 * either from a two-button radio group or from a dialog opened by tapping the title bar. Each
 * selection writes the chosen address into webUrl and then loads it into the same WebView, and the
 * lottery dialog handlers also change the title text. The back key is intercepted on the WebView
 * so it first steps back through page history and only passes the event on when there is no
 * earlier page. The dialog is rebuilt on every title tap and kept in mDialog so that its item
 * handlers can close it before loading.
 */
package com.quatatia.kaw.wzjzn.ui.fragment;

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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewNbaBinding;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

/**
 * 彩票
 */

public class FragmentNBAWebView extends BaseFragment {
    private static final String TAG = "FindFragment";

    private static final String URL_NBA = "https://live.m.500.com/center/basketballmatch/1/rank?render=local";

    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";

    private static final String URL_DLT = "https://m.500.com/datachart/dlt";

    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";

    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";

    private static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";//开奖最新情况

    private static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";//开奖历史

    private View mView;
    FragmentWebViewNbaBinding binding;
    /**
     * Holds the address most recently requested; it is set just before each loadUrl call in this
     * class.
     */
    String webUrl;
    /**
     * Replaced by each showTypeDialog call; dialogDismiss acts on whichever dialog was built last.
     */
    private Dialog mDialog;

    public static FragmentNBAWebView getInstance() {
        return new FragmentNBAWebView();
    }


    /**
     * Installs the client subclasses and enables JavaScript before any page is loaded; a
     * WebViewClient being set keeps link navigation inside this WebView instead of handing it to a
     * browser.
     */
    private void initWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyWebViewChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        //隐藏水平滚动条，显示垂直滚动条
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setVerticalScrollBarEnabled(true);

        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_DOWN is acted on, so the matching ACTION_UP of the same press does
                // not cause a second goBack.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Returning false with no history lets the back press reach the host;
                        // returning true after goBack consumes it so the host does not also react.
                        if (!binding.webView.canGoBack()) {
                            return false;
                        } else {
                            binding.webView.goBack();
                            return true;
                        }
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
        // Inflated without a parent, as in the other screens, and bound so the WebView, title and
        // radio group are reachable through binding.
        mView = inflater.inflate(R.layout.fragment_web_view_nba, null);
        binding = FragmentWebViewNbaBinding.bind(mView);

        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initAttrs() {
        // Tapping the title area opens the lottery type dialog built in showTypeDialog.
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
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_1 loads the latest-draw page; any other id, including -1 when the group is
                // cleared, falls to the history page.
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
        // The WebView is configured here, then the basketball ranking page becomes the first page
        // shown.
        initWebView();
        webUrl = URL_NBA;
        binding.webView.loadUrl(webUrl);
    }

    /**
     * 选择彩种列表
     */
    final void showTypeDialog() {
        // A fresh view and Dialog are created on every call, using the activity as context, so
        // handlers always bind to the current dialog's text views.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_type_select, null);
        mDialog = new Dialog(getActivity());
        mDialog.setContentView(view);
        TextView mTypeSSQ = view.findViewById(R.id.tv_type_ssq);
        TextView mTypeDLT = view.findViewById(R.id.tv_type_dlt);
        TextView mTypeFCSD = view.findViewById(R.id.tv_type_fcsd);
        TextView mTypePL3 = view.findViewById(R.id.tv_type_pl3);

        // Each item handler first closes the dialog, then loads its page and sets the title to the
        // matching string resource.
        mTypeSSQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_SSQ;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.ssq));
            }
        });
        mTypeDLT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_DLT;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.dlt));
            }
        });
        mTypeFCSD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_SSQ;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.fc3d));
            }
        });
        mTypePL3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_SSQ;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.pl3));
            }
        });
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏关闭窗口
     */
    final void dialogDismiss() {
        // Checking isShowing makes a repeated call a no-op; it relies on showTypeDialog having
        // assigned mDialog, which holds because only that dialog's handlers call it.
        if (mDialog.isShowing()) mDialog.dismiss();
    }

    /**
     * Both client subclasses add no overrides, so the default WebViewClient and WebChromeClient
     * behavior applies.
     */
    private class MyWebViewClient extends WebViewClient {
    }

    private class MyWebViewChromeClient extends WebChromeClient {
    }
}
