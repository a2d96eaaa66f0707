/*
 * Shows web pages inside one WebView and lets the user switch between them through a radio group
 * and a selection dialog. onCreateView inflates the layout and creates the binding that every
 * other method reads, so nothing else works before it runs. loadData configures the WebView and
 * opens the start page. initViews wires the radio group, and initAttrs makes the title bar open
 * the dialog. Each switch stores the chosen address in webUrl and loads it into the same WebView,
 * so page history and the Back key handling cover pages from every source.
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
import android.webkit.WebSettings;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewHomeBinding;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

public class FragmentWBXinZuo1 extends BaseFragment {
    private static final String TAG = "FindFragment";
    private static final String URL_XIN_ZUO = "https://m.xzw.com/fortune/";    //星座
    private static final String URL_XIN_ZUO_HOME = "https://m.xzw.com/";//星座首页
    /**
     * Set in onCreateView and null until then, so every method that touches the WebView or the
     * title views depends on that call having happened first.
     */
    FragmentWebViewHomeBinding binding;
    /**
     * Holds the address most recently passed to loadUrl; each handler writes it just before
     * loading.
     */
    String webUrl;
    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";//双色球
    private static final String URL_DLT = "https://m.500.com/datachart/dlt";//大乐透
    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";//福彩3D
    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";//排列三
    private static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";//开奖

    private static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";

    private View mView;
    /**
     * Replaced by a new Dialog on every showTypeDialog call, so dialogDismiss always acts on the
     * instance created last.
     */
    private Dialog mDialog;

    public static FragmentWBXinZuo1 getInstance() {
        return new FragmentWBXinZuo1();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means layout_ attributes on the layout's root element are
        // not applied; the framework attaches the returned view to the container itself.
        mView = inflater.inflate(R.layout.fragment_web_view_home, null);
        // bind wraps the view already inflated above rather than inflating a second copy.
        binding = FragmentWebViewHomeBinding.bind(mView);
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
                // Only rb_1 selects the results page; any other id, including the -1 a RadioGroup
                // reports when its check is cleared, falls through to the place list.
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
     * 初始化WebView
     */
    private void initWebView() {
        binding.webView.setWebViewClient(new MyWebViewClient(this));
        binding.webView.setWebChromeClient(new MyWebViewChromeClient(this));
        binding.webView.getSettings()
                .setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with setUseWideViewPort below, overview mode zooms the page out so its full
        // width fits the screen.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(true);
        //监听返回键 判断是否能返回上一页
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a key-down Back press with history is consumed and steps back; the key-up,
                // other keys and Back on the first page return false, so the host handles them.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
                    //返回上一页
                    binding.webView.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void loadData() {
        // Must run before loadUrl so the clients, JavaScript and viewport settings already apply
        // to the first page.
        initWebView();
        webUrl = URL_XIN_ZUO_HOME;  //默认星座首页
        binding.webView.loadUrl(webUrl);
        // The start title goes to tvTitle, while dialog choices write to tvTitleName, so the two
        // title views are updated independently.
        binding.tvTitle.setTitle("首页");
    }

    @Override
    public void initAttrs() {
        // The click only opens the dialog; the actual page switch happens in the dialog's entry
        // handlers.
        binding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypeDialog();
            }
        });
    }

    /**
     * Builds a fresh dialog from dialog_type_select on each call and gives each of its four
     * entries a handler that closes the dialog, loads that entry's address and renames
     * tvTitleName. getActivity() must be non-null, so this works only while the fragment is
     * attached.
     */
    final void showTypeDialog() {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_type_select,null);
        mDialog = new Dialog(getActivity());
        mDialog.setContentView(rootView);

        TextView tvSsq = rootView.findViewById(R.id.tv_type_ssq);
        TextView tvDlt = rootView.findViewById(R.id.tv_type_dlt);
        TextView tvFcsd = rootView.findViewById(R.id.tv_type_fcsd);
        TextView tvPl3 = rootView.findViewById(R.id.tv_type_pl3);
        tvSsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_SSQ;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.ssq));
            }
        });
        tvDlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_DLT;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.dlt));
            }
        });
        tvFcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_FC3D;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.fc3d));
            }
        });
        tvPl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss();
                webUrl = URL_PL3;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.pl3));
            }
        });

        if(!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Relies on showTypeDialog having assigned mDialog; that holds because only the dialog's own
     * entry handlers call this. The isShowing check makes a second call a no-op.
     */
    final void dialogDismiss() {
        if(mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
