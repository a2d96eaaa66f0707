/*
 * Shows a sports gallery web page in the fragment's WebView and lets the user switch pages through
 * a radio group or a type-picker dialog. Listener classes in this package hold a reference to the
 * fragment and write its package-private webUrl and binding directly, so those fields are shared
 * state between them. The start page is loaded only in loadData, after initWebView has attached
 * the clients, settings and key listener. Each option in the type dialog closes it through
 * dialogDismiss before loading its page.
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

public class FragmentWY extends BaseFragment {


    private static final String TAG = "FindFragment";
    private static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";
    private static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";
    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";
    private static final String URL_DLT = "https://m.500.com/datachart/dlt";
    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";
    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";
    private static final String URL_XIN_ZUO = "https://m.xzw.com/fortune/";
    private static final String URL_XIN_ZUO_HOME = "https://3g.163.com/touch/sport_sub.html?cid=nba/";
    private static final String URL_NBA_TK = "https://m.baidu.com/sf/vsearch?lid=7350942703488621219&pd=image_content&atn=page&fr=index&tn=vsearch&ss=100&sa=tb&rsv_sug4=2075&inputT=2060&oq=%E4%BD%93%E8%82%B2&word=nba/";




    private View mView;

    /**
     * Package-private so the listeners can reach the WebView and title views; it is assigned in
     * onCreateView and stays null until the view has been created.
     */
    FragmentWebViewHomeBinding binding;


    /**
     * Holds the most recently requested address; loadData and every listener assign it immediately
     * before passing it to loadUrl.
     */
    String webUrl ;


    public static FragmentWY getInstance() {
        return new FragmentWY();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout_ attributes on the layout's root element are not applied at
        // inflation time; the fragment attaches the returned view itself.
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
        binding.llTitle.setOnClickListener(new WYTitleListener(this));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.rgTitle.setOnCheckedChangeListener(new WYRadioListener(this));

    }

    @Override
    public void loadData() {

        // Runs the base class hook first, then configures the WebView before the first loadUrl, so
        // the start page already loads with JavaScript and the clients in place.
        showDialog();
        initWebView();
        webUrl = URL_XIN_ZUO_HOME;
        binding.webView.loadUrl(webUrl);

        binding.tvTitle.setTitle("体育图库");
    }

    private void initWebView() {


        binding.webView.setWebViewClient(new MyWebViewClient(this));
        binding.webView.setWebChromeClient(new MyWebViewChromeClient(this));

        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Overview mode together with a wide viewport makes a page wider than the screen open
        // zoomed out to fit the screen width.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(true);


        //=============================================================================================
        //===============================按键监听====================================================
        //===========================================================================================
        binding.webView.setOnKeyListener(new WYKeyListener(this));
    }


    private Dialog mDialog;
    /**
     * 显示 选择彩票类型的 dialog
     */
    final void showTypeDialog() {

        // Each call inflates a fresh layout and replaces mDialog, so dialogDismiss always acts on
        // the dialog built most recently.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_type_select, null);
        mDialog =new Dialog(getActivity());
        mDialog.setContentView(view);



        TextView tvSsq = view.findViewById(R.id.tv_type_ssq);
        TextView tvDlt = view.findViewById(R.id.tv_type_dlt);
        TextView tvFcsd = view.findViewById(R.id.tv_type_fcsd);
        TextView tvPl3 = view.findViewById(R.id.tv_type_pl3);

        // Each of the four options closes the dialog, sets webUrl, loads it and sets the title
        // text from a string resource.
        tvSsq.setOnClickListener(new WYSsqListener(this));
        tvDlt.setOnClickListener(new WYDltListener(this));
        tvFcsd.setOnClickListener(new WYFc3dListener(this));
        tvPl3.setOnClickListener(new WYPl3Listener(this));

        if (!mDialog.isShowing()){
            mDialog.show();
        }
    }

    /**
     * Reads mDialog without a null check, so it must only run after showTypeDialog has built one;
     * the option listeners meet this because they are attached only inside that method.
     */
    final void dialogDismiss(){
        if (mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

}
