/*
 * Shows a sports video web page in the fragment's WebView, with the same page switching as the
 * gallery screen. A radio group and a type-picker dialog choose the address. The listener classes
 * from this package write the fragment's package-private webUrl and binding fields directly, so
 * those fields are shared with them. loadData configures the WebView through initWebView and then
 * loads a fixed start address and sets the title. Each dialog option closes the dialog through
 * dialogDismiss before it loads its page.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.tiyu;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewHomeBinding;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

public class FragmentWYSP extends BaseFragment {


    private static final String TAG = "FindFragment";
    private static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";
    private static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";
    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";
    private static final String URL_DLT = "https://m.500.com/datachart/dlt";
    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";
    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";
    private static final String URL_XIN_ZUO = "https://m.xzw.com/fortune/";
    private static final String URL_XIN_ZUO_HOME = "https://3g.163.com/touch/video#adaptation=pc&refer=https%3A%2F%2Fyz.m.sm.cn%2Fs%3Fq%3D%25E4%25BD%2593%25E8%2582%25B2%25E8%25A7%2586%25E9%25A2%2591%26uc_param_str%3Ddnntnwvepffrgibijbprsvdsei%26dn%3D12682144109-47d3cfc0%26nt%3D2%26nw%3DWIFI%26ve%3D10.8.7.620%26pf%3D145%26fr%3Dandroid%26gi%3DbTkwBCy%252BBXyeSQXbJHhAkE0qmKtpNOUtOCfRDtpcmLoVDw%253D%253D%26bi%3D35326%26pr%3DsysBrowser%26sv%3Dhwrelease133%26ds%3DbTkwBB3gI4O0HeKmWgLkxwMi0dqm1bBGsxZ%252FZ4WQlKi7GA%253D%253D%26ei%3DbTkwBOYnDU%252BUp02C4YpOS8vAjgFLH6%252FOzA%253D%253D%26from%3Dwy930931%26by%3Dsubmit%26snum%3D6";



    private View mView;

    /**
     * Package-private so that the WYSP listeners can reach the WebView and title views; it is null
     * until onCreateView has run.
     */
    FragmentWebViewHomeBinding binding;


    /**
     * Latest requested address, written by loadData and by every listener just before the matching
     * loadUrl call.
     */
    String webUrl ;


    public static FragmentWYSP getInstance() {
        return new FragmentWYSP();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null root means the layout_ attributes on the root element are not applied when the
        // layout is inflated; the fragment attaches the returned view to its container itself.
        mView = inflater.inflate(R.layout.fragment_web_view_home, null);
        binding = FragmentWebViewHomeBinding.bind(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initAttrs() {
        binding.llTitle.setOnClickListener(new WYSPTitleListener(this));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.rgTitle.setOnCheckedChangeListener(new WYSPRadioListener(this));

    }

    @Override
    public void loadData() {

        // The WebView clients and settings are installed before the first loadUrl so that the
        // start page loads with them in effect.
        showDialog();
        initWebView();
        webUrl = URL_XIN_ZUO_HOME;
        binding.webView.loadUrl(webUrl);

        binding.tvTitle.setTitle("视频直击");
    }

    private void initWebView() {


        binding.webView.setWebViewClient(new MyWebViewClient(this));
        binding.webView.setWebChromeClient(new MyWebViewChromeClient(this));

        // JavaScript is enabled, and scripts may open windows without a user gesture, which pages
        // that rely on script-driven players or menus need.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Overview mode combined with a wide viewport loads a page wider than the screen zoomed
        // out so that it fits the screen width.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(true);


        //=============================================================================================
        //===============================按键监听====================================================
        //===========================================================================================
        binding.webView.setOnKeyListener(new WYSPKeyListener(this));
    }


    private Dialog mDialog;
    /**
     * 显示 选择彩票类型的 dialog
     */
    final void showTypeDialog() {

        // A new layout and Dialog are built on every call and stored in mDialog, replacing the
        // earlier reference, so dialogDismiss closes the newest one.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_type_select, null);
        mDialog =new Dialog(getActivity());
        mDialog.setContentView(view);



        TextView tvSsq = view.findViewById(R.id.tv_type_ssq);
        TextView tvDlt = view.findViewById(R.id.tv_type_dlt);
        TextView tvFcsd = view.findViewById(R.id.tv_type_fcsd);
        TextView tvPl3 = view.findViewById(R.id.tv_type_pl3);

        // Every option listener dismisses this dialog, stores and loads its address, and sets the
        // title from a string resource.
        tvSsq.setOnClickListener(new WYSPSsqListener(this));
        tvDlt.setOnClickListener(new WYSPDltListener(this));
        tvFcsd.setOnClickListener(new WYSPFc3dListener(this));
        tvPl3.setOnClickListener(new WYSPPl3Listener(this));

        if (!mDialog.isShowing()){
            mDialog.show();
        }
    }

    /**
     * mDialog is not null-checked, so this may only be called after showTypeDialog; the option
     * listeners are attached only inside that method, so they always meet this condition.
     */
    final void dialogDismiss(){
        if (mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

}
