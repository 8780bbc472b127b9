/*
 * Builds a tabbed product browser, with one tab per animal type fetched from the server and an
 * extra "全部" tab placed first. Each tab is a MedicineItemFrament whose arguments carry the type's
 * data id (empty for "全部") and its name. The first load runs in init, and pull-to-refresh repeats
 * it until one load succeeds. A token error clears the stored login and restarts at the login
 * screen. The search icon opens the search screen.
 */
package com.lannofen.wann.xumutangservices.ui.medicine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseFragment;
import com.lannofen.wann.xumutangservices.base.BaseFragmentAdapter;
import com.lannofen.wann.xumutangservices.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangservices.databinding.FragmentMedicineBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.ui.medicine.activity.MedicineSousuoActivity;

import java.util.ArrayList;
import java.util.List;

public class MedicineFragment extends BaseFragment implements View.OnClickListener {

    private FragmentMedicineBinding bind;
    /**
     * Set in onAttach. Inflation, network checks and intents all use it, so none of them may run
     * before attach.
     */
    protected Activity mActivity;
    private BaseFragmentAdapter fragmentAdapter;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;

    }

    @Override
    protected View getContentViewResId() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_medicine, null);
        // bind is created here. init and setListener both dereference it, so they rely on this
        // running first.
        bind = DataBindingUtil.bind(view);
        return view;

    }

    @Override
    protected void init() {
        //禁止加载分页数据
        bind.refreshLayout.setEnableLoadMore(false);
        // Without a network, no request is sent; the refresh indicator is stopped and the error
        // tip is shown instead.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            animaltypelist();
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    animaltypelist();
                } else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });

    }


    @Override
    protected void setListener() {
        bind.shoppingIvSousuo.setOnClickListener(this);
    }

    /**
     * Only the search icon is wired to this listener, so that is the only case handled.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopping_iv_sousuo:
                startActivity(new Intent(mActivity, MedicineSousuoActivity.class));
                break;
        }
    }

    private void animaltypelist() {

        ApiClientYijianLogin.getInstance().animaltypelist(new ResponseSubscriber<AnimaltypelistResponse>() {
            @Override
            protected void onRealSuccess(AnimaltypelistResponse response) {

                // After one successful response, pull-to-refresh is switched off. The tip is set
                // to finished even when the type list turns out empty.
                bind.refreshLayout.setEnableRefresh(false);
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);

                // A null or empty type list leaves the pager untouched, so no tabs are built.
                if (response.getDictlist() != null && response.getDictlist().size() > 0) {


                    //用来存放标题
                    List<String> titles = new ArrayList<>();
                    //动物类型
                    List<Fragment> fragments = new ArrayList<>();

                    // Page 0 is always "全部" with an empty data id, and server type i goes to page
                    // i + 1. For example, 3 types give 4 titles and 4 fragments.
                    titles.add("全部");
                    fragments.add(createListFragments("全部", ""));

                    for (int i = 0; i < response.getDictlist().size(); i++) {
                        titles.add(response.getDictlist().get(i).getDict_name());
                        fragments.add(createListFragments(response.getDictlist().get(i).getDict_name(), response.getDictlist().get(i).getData_id()));
                    }

                    // When the adapter already exists, it is refilled rather than replaced.
                    if (fragmentAdapter == null) {
                        fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
                    } else {
                        fragmentAdapter.setFragments(getChildFragmentManager(), fragments, titles);
                    }
                    // A limit equal to the type count spans every other page from any position,
                    // because there is one more page than there are types. For example, 3 types
                    // make 4 pages with a limit of 3, so no tab fragment is destroyed while
                    // switching.
                    bind.viewPager.setOffscreenPageLimit(response.getDictlist().size());
                    bind.viewPager.setAdapter(fragmentAdapter);
                    // The tabs are created from the adapter's page titles, so the title and
                    // fragment lists must stay in the same order.
                    bind.tabs.setupWithViewPager(bind.viewPager);
                    bind.tabs.setTabIndicatorFullWidth(false);
                    //让自动进行修改模式
                    DataUtil.dynamicSetTabLayoutMode(bind.tabs);

                    setPageChangeListener();
                }
            }

            @Override
            protected void onTokenError(AnimaltypelistResponse response) {
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                final Intent intent = new Intent();
// 清除原来的Task ，并创建指定Component 的Activity为Task栈顶，这时按back键回到
// 桌面，而不是上一个Activity
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AnimaltypelistResponse response) {
                // For a server-side failure, the tip shows the message returned in the response.
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                bind.loadedTip.setTips(response.msg);
            }

            @Override
            protected void onWifiError() {
                // For a network failure during the request, the outcome matches the offline branch
                // in init.
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        });

    }

    /**
     * When a tab is unselected its custom view is removed. The page-change callbacks do nothing.
     */
    private void setPageChangeListener() {
        bind.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        bind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Packs the type's id and name into the fragment's arguments under the keys "dataId" and
     * "DictName". An empty dataId is used for the "全部" tab.
     */
    private MedicineItemFrament createListFragments(String dictName, String dataId) {

        MedicineItemFrament medicineItemFrament = new MedicineItemFrament();
        Bundle bundle = new Bundle();

        bundle.putString("dataId", dataId);
        bundle.putString("DictName", dictName);
        medicineItemFrament.setArguments(bundle);
        return medicineItemFrament;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
