/*
 * Shows web pages in one WebView inside a BaseFragment, starting on URL_XIN_ZUO_HOME, and switches
 * the page from two inputs. onCreateView inflates the layout and sets the shared binding that
 * every other method reads. loadData configures the WebView, loads the start page and writes a
 * fixed label into tvTitle1. A tap on llTitle opens a four-entry dialog that loads one chart URL
 * and renames tvTitleName, and a check in rgTitle loads URL_KJ or URL_KJ_PLACE. All of these load
 * into the same WebView and store their target in webUrl, so the latest action wins.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.wzixun;

import android.annotation.SuppressLint;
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
import com.quatatia.kaw.wzjzn.databinding.FragmentWebViewZiXunBinding;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

public class FragmentWBZiXun2 extends BaseFragment {

    private final static String TAG = "FindFragment";
    private static final String URL_DLT = "https://m.500.com/datachart/dlt";
    private static final String URL_FC3D = "https://m.500.com/datachart/ssq";
    private static final String URL_KJ = "http://m.zhcw.com/kaijiang/index.jsp";
    private static final String URL_KJ_PLACE = "http://m.zhcw.com/kaijiang/place_list.jsp?id=7";
    private static final String URL_PL3 = "https://m.500.com/datachart/ssq";
    private static final String URL_SSQ = "https://m.500.com/datachart/ssq";
    private static final String URL_XIN_ZUO = "https://m.xzw.com/fortune/";
    private static final String URL_XIN_ZUO_HOME = "https://3g.163.com/touch/sports/";

    /**
     * Builds a plain instance with no argument Bundle, so no state comes in from the caller.
     */
    public static FragmentWBZiXun2 getInstance() {
        return new FragmentWBZiXun2();
    }

    /**
     * View binding for fragment_web_view_zi_xun; it is null until onCreateView runs, and every
     * init method and handler uses it, so none may run earlier.
     */
    FragmentWebViewZiXunBinding binding;

    /**
     * Root view inflated in onCreateView and returned to the framework as this fragment's view.
     */
    @Nullable
    private View mView;

    /**
     * Both client objects get this fragment. JavaScript is on and may open windows without a user
     * gesture, and wide viewport with overview mode zooms a page out to the screen width.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        binding.webView.setWebViewClient(new MyWebViewClient(this));
        binding.webView.setWebChromeClient(new MyWebViewChromeClient(this));

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setHorizontalScrollBarEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(true);

        // Returning false consumes no key event, so Back and other keys still reach the WebView
        // and host normally.
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
    }

    /**
     * Holds the URL of the latest loadUrl call; each loader sets it right before loading.
     */
    String webUrl;

    /**
     * mDialog exists only after showTypeDialog, so this must not be called earlier; only that
     * dialog's entries call it.
     */
    final void dialogDismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Replaced by a new Dialog on every showTypeDialog call.
     */
    private Dialog mDialog;

    final void showTypeDialog() {
        // A new view and Dialog are built on each call rather than reused, so the entry listeners
        // are attached afresh every time.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_type_select, null);
        mDialog = new Dialog(getActivity());
        mDialog.setContentView(view);

        TextView tvTypeSsq, tvTypeDlt, tvTypeFcsd, tvTypePl3;
        tvTypeSsq = view.findViewById(R.id.tv_type_ssq);
        tvTypeDlt = view.findViewById(R.id.tv_type_dlt);
        tvTypeFcsd = view.findViewById(R.id.tv_type_fcsd);
        tvTypePl3 = view.findViewById(R.id.tv_type_pl3);

        tvTypeSsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry dismisses the dialog before loading, then shows its string resource
                // in tvTitleName; the three entries below follow the same order with their own
                // constant and string.
                dialogDismiss();
                webUrl = URL_SSQ;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.ssq));
            }
        });

        tvTypeDlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_DLT;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.dlt));
            }
        });

        tvTypeFcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDismiss();
                webUrl = URL_FC3D;
                binding.webView.loadUrl(webUrl);
                binding.tvTitleName.setText(getString(R.string.fc3d));
            }
        });

        tvTypePl3.setOnClickListener(new View.OnClickListener() {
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


        // Tapping the title row is the only path into showTypeDialog.
        binding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // RadioGroup calls this only when the checked button changes, so tapping the already
        // checked button does not reload the page.
        binding.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rb_1 selects URL_KJ; any other id, including -1 when the group's check is
                // cleared, loads URL_KJ_PLACE.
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
        // Runs before the first loadUrl so the clients and JavaScript setting are in place for the
        // start page.
        initWebView();
        webUrl = URL_XIN_ZUO_HOME;
        binding.webView.loadUrl(webUrl);
        // The fixed label goes to tvTitle1, while dialog entries write to tvTitleName, so the two
        // labels change independently.
        binding.tvTitle1.setText("体育");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A null parent means container is ignored and the XML root's layout parameters are
        // dropped; the binding wraps this same view.
        mView = inflater.inflate(R.layout.fragment_web_view_zi_xun,null);
        binding = FragmentWebViewZiXunBinding.bind(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
