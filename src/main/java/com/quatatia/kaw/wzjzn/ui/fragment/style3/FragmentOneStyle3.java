/*
 * Shows a page of result entries. Three items open dedicated result screens through explicit
 * Intents. The others open ResultWebViewActivity through startGoToActivity, each passing one fixed
 * page address from the constants below and one title string resource. initAttrs wires all the
 * listeners through initClick, and initViews sizes the title bar to sit beneath the status bar.
 * Both read binding, so they depend on onCreateView having bound the inflated layout first.
 * loadData and the remaining hooks add nothing beyond the superclass.
 */
package com.quatatia.kaw.wzjzn.ui.fragment.style3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nsxuye.shopping.wxsdxm.R;
import com.quatatia.kaw.wzjzn.adapter.HomeRecyclerViewAdapter;
import com.quatatia.kaw.wzjzn.databinding.FragmentOneStyle3Binding;
import com.quatatia.kaw.wzjzn.net.bean.ClassBean;
import com.quatatia.kaw.wzjzn.ui.activity.DLTRefreshActivity;
import com.quatatia.kaw.wzjzn.ui.activity.FC3DRefreshActivity;
import com.quatatia.kaw.wzjzn.ui.activity.ResultWebViewActivity;
import com.quatatia.kaw.wzjzn.ui.activity.SSQRefreshActivity;
import com.quatatia.kaw.wzjzn.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.util.StatusBarUtil;

public class FragmentOneStyle3 extends BaseFragment {

    private static final String TAG = "FindFragment";
    private View mView;

    /**
     * Generated binding for the inflated layout. It is null until onCreateView runs, and initClick
     * and initViews both read it.
     */
    FragmentOneStyle3Binding binding;

    private ClassBean classBean;
    private List<ClassBean> datas=new ArrayList<>();
    private HomeRecyclerViewAdapter adapter;
    private Handler handler=new Handler();

    private List<String> needNames=new ArrayList<>();
    private List<Integer> needImageIds=new ArrayList<>();

    //足彩
    private static final String URL_SFC = "http://m.500.com/info/kaijiang/sfc/"; //胜负彩
    /**
     * These addresses are passed unchanged to startGoToActivity as the webUrl extra. Those ending
     * in #main carry that fragment as part of the address the web screen receives.
     */
    private static final String URL_BQC = "http://m.500.com/info/kaijiang/zc6/#main"; //六场半全场
    private static final String URL_JQC = "http://m.500.com/info/kaijiang/jq4/#main";

    //竞彩足球
    private static final String URL_JCZQ = "http://m.500.com/info/kaijiang/jczq/";
    private static final String URL_JCZQ_SPF = "http://m.500.com/info/kaijiang/jczq/nspf";//胜平负
    private static final String URL_JCZQ_ZJQ = "http://m.500.com/info/kaijiang/jczq/jqs"; //总进球
    private static final String URL_JCZQ_BF = "http://m.500.com/info/kaijiang/jczq/bf"; //比分
    private static final String URL_JCZQ_RQSPF = "http://m.500.com/info/kaijiang/jczq/spf"; //让球胜平负

    //北单
    private static final String URL_ZCDC_SPF = "http://m.500.com/info/kaijiang/bjdc/spf/"; //胜平负
    private static final String URL_ZCDC_SXDS = "http://m.500.com/info/kaijiang/bjdc/ds/";
    private static final String URL_ZCDC_ZJQ = "http://m.500.com/info/kaijiang/bjdc/jq/"; //总进球
    private static final String URL_ZCDC_BF = "http://m.500.com/info/kaijiang/bjdc/bifen/"; //比分


    /**
     * This group is used by llItem65, llItem61, llItem63 and llItem64, each paired with one of the
     * zc_type_6_x title resources.
     */
    private static final String URL_ZCLQ_SF = "http://m.500.com/info/kaijiang/jclq/sf"; //胜负
    private static final String URL_ZCLQ_RFSF = "http://m.500.com/info/kaijiang/jclq/rfsf"; //让分胜负
    private static final String URL_ZCLQ_DXF = "http://m.500.com/info/kaijiang/jclq/dxf"; //大小分
    private static final String URL_ZCLQ_SFC = "http://m.500.com/info/kaijiang/jclq/sfc"; //胜分差

    public static FragmentOneStyle3 getInstance() {
        return new FragmentOneStyle3();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the view is not attached here; the fragment framework
        // attaches the returned view to its container.
        mView = inflater.inflate(R.layout.fragment_one_style3, null);
        binding=FragmentOneStyle3Binding.bind(mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Registers one listener per item. The first three items start their screens directly with
     * explicit Intents that carry no extras, while all the others go through startGoToActivity.
     * This is called from initAttrs, so binding must be set by then.
     */
    private void initClick(){
        binding.llItemSsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(getActivity(), SSQRefreshActivity.class));
            }
        });

        binding.llItemDlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(getActivity(), DLTRefreshActivity.class));
            }
        });

        binding.llItemFc3d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(getActivity(), FC3DRefreshActivity.class));
            }
        });

        // From here on, each item maps to one address constant and one title resource. Changing a
        // pairing changes only which page and heading that item opens.
        binding.llItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_SFC, getString(R.string.zc_type_1));
            }
        });

        binding.llItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_BQC, getString(R.string.zc_type_2));
            }
        });

        binding.llItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_JQC, getString(R.string.zc_type_3));
            }
        });

        binding.llItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_JCZQ_RQSPF, getString(R.string.zc_type_4));
            }
        });

        binding.llItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_JCZQ_SPF, getString(R.string.zc_type_5));

            }
        });

        binding.llItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_JCZQ_BF, getString(R.string.zc_type_6));
            }
        });

        // llItem60 pairs URL_JCZQ_ZJQ with zc_type_5_2, the same title resource that llItem51 uses
        // for URL_ZCDC_ZJQ, so both pages open under the same heading.
        binding.llItem60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_JCZQ_ZJQ, getString(R.string.zc_type_5_2));
            }
        });


        binding.llItem50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_ZCDC_SPF, getString(R.string.zc_type_5_1));
            }
        });

        binding.llItem51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_ZCDC_ZJQ, getString(R.string.zc_type_5_2));
            }
        });


        binding.llItem53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_ZCDC_SXDS, getString(R.string.zc_type_5_3));
            }
        });


        binding.llItem54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_ZCDC_BF, getString(R.string.zc_type_5_4));
            }
        });


        binding.llItem65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_ZCLQ_SF, getString(R.string.zc_type_6_1));
            }
        });

        binding.llItem61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_ZCLQ_RFSF, getString(R.string.zc_type_6_2));
            }
        });

        binding.llItem63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_ZCLQ_DXF, getString(R.string.zc_type_6_3));
            }
        });


        binding.llItem64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGoToActivity(URL_ZCLQ_SFC, getString(R.string.zc_type_6_4));
            }
        });
    }

    /**
     * Builds an explicit Intent for ResultWebViewActivity that carries the address under "webUrl"
     * and the heading under "article_title". The receiving activity must read these exact keys, so
     * renaming either side breaks the handoff. The method is declared final, so subclasses cannot
     * change how pages are opened.
     */
    final void startGoToActivity(String webUrl, String title){
        Intent intent=new Intent(getActivity(), ResultWebViewActivity.class);
        intent.putExtra("webUrl",webUrl);
        intent.putExtra("article_title",title);
        startActivity(intent);
    }

    @Override
    public void initAttrs() {
        // Listeners are attached here rather than in initViews, so this hook must run after
        // onCreateView has set binding.
        initClick();

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The title bar height is the status bar height plus 56 dp converted to pixels by
        // ScreenUtil.dip2px. For example, a 72 px status bar plus 56 dp becoming 168 px gives a
        // 240 px bar.
        int titleHeight=StatusBarUtil.getStatusBarHeight(getActivity())+ ScreenUtil.dip2px(getActivity(),56);
        // LinearLayout.LayoutParams suit a title view held in a LinearLayout; a parent of another
        // type expects its own params class.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,titleHeight);

        // Top padding equal to the status bar height pushes the text below the bar area, so in the
        // example above the text keeps the lower 168 px of the 240 px height.
        binding.tvTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        binding.tvTitle.setLayoutParams(layoutParams);

    }

    /**
     * Loads nothing, so the page content comes only from the layout and the constants above.
     */
    @Override
    public void loadData() {

    }

}
