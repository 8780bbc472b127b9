/*
 * Builds the help tab: an intro video player, a call button, a card for the newest industry news
 * item, and tabs of help articles with one tab per help type. init sets up the player, hides the
 * card and calls load, which sends two independent requests, one for the help types and one for
 * the first page of news. The types reply builds one HelpItemFragment per type. The news reply
 * fills the card and records its marketId, which a tap on the card passes to the detail screen. A
 * token error from either request leads to a single jump to the login screen, guarded by
 * loggedOut.
 */
package com.lannofen.wann.xumutangservices.ui.help.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseFragment;
import com.lannofen.wann.xumutangservices.base.BaseFragmentAdapter;
import com.lannofen.wann.xumutangservices.bean.response.HelpTypeResponse;
import com.lannofen.wann.xumutangservices.bean.response.HqdtListResponse;
import com.lannofen.wann.xumutangservices.databinding.FragmentHelpBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.jiaozi.CustomMedia.JZMediaExo;
import com.lannofen.wann.xumutangservices.ui.help.activity.HelpDetailActivity;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助页：入门视频、拨打客服电话、最新一条行业动态，以及按帮助分类分页签的文章列表。
 */
public class HelpFragment extends BaseFragment implements View.OnClickListener {
    /** The same intro video as the quick-start screen. */
    public static final String VIDEO_URL = "http://image.media-host.example/viedo/1577176593256.mp4";

    private FragmentHelpBinding bind;
    /**
     * Set in onAttach and used as the context for inflating views, checking permissions, loading
     * images and building intents.
     */
    protected Activity mActivity;
    /**
     * Created on the first types reply and reused after that; each later reply replaces its
     * fragments and titles.
     */
    private BaseFragmentAdapter fragmentAdapter;
    /** The news item the card shows; empty while there is none. */
    private String marketId = "";
    /**
     * Once true it stays true for the life of this fragment, so any later token error only stops
     * the spinner.
     */
    private boolean loggedOut = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected View getContentViewResId() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_help, null);
        bind = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void init() {
        bind.refreshLayout.setEnableLoadMore(false);
        // The player area keeps a 16:9 shape, as on the quick-start screen.
        DataUtil.initAspectRatio(mActivity, bind.llTop, 16, 9);
        // Playback position is not saved, so the video starts from the beginning each time.
        JzvdStd.SAVE_PROGRESS = false;
        bind.videoPlayer.setState(Jzvd.STATE_NORMAL);
        bind.videoPlayer.setUp(VIDEO_URL, "", JzvdStd.SCREEN_NORMAL, JZMediaExo.class);
        // The card stays hidden until a news item arrives.
        bind.helpCardview.setVisibility(View.GONE);
        load();
    }

    @Override
    protected void setListener() {
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        bind.helpLlCallphone.setOnClickListener(this);
        bind.helpCardview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help_ll_callphone://拨打客服电话
                callService();
                break;
            case R.id.help_cardview://行业动态详情
                // The card can be tapped before any news has arrived or after an empty reply; with
                // marketId empty, the tap does nothing.
                if (!DataUtil.isEmpty(marketId)) {
                    Intent intent = new Intent(mActivity, HelpDetailActivity.class);
                    intent.putExtra("marketId", marketId);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Calls straight away when CALL_PHONE was granted (MainActivity asks for it), otherwise opens the
     * dialer with the number filled in.
     */
    private void callService() {
        Uri tel = Uri.parse("tel:" + getString(R.string.help_service_phone));
        Intent intent;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            intent = new Intent(Intent.ACTION_CALL, tel);
        } else {
            intent = new Intent(Intent.ACTION_DIAL, tel);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void load() {
        // The two requests run independently. Only the types reply or a token error ends the
        // refresh spinner; the news reply never does.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            helpType();
            hqdtFenyeList();
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
    }

    //帮助分类
    private void helpType() {
        ApiClient.getInstance().helpType(new ResponseSubscriber<HelpTypeResponse>() {
            @Override
            protected void onRealSuccess(HelpTypeResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // finish is set first and replaced by empty when there are no types, and the
                // return leaves any earlier tabs in place.
                if (response.getDictlist() == null || response.getDictlist().isEmpty()) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    return;
                }
                // One tab per help type, each page listing that type's articles.
                List<String> titles = new ArrayList<>();
                List<Fragment> fragments = new ArrayList<>();
                for (int i = 0; i < response.getDictlist().size(); i++) {
                    titles.add(response.getDictlist().get(i).getDict_name());
                    // The type's data_id becomes the page's type argument; a data_id of "3" makes
                    // a page that requests articles of type 3.
                    fragments.add(createItemFragment(response.getDictlist().get(i).getData_id()));
                }
                if (fragmentAdapter == null) {
                    fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
                } else {
                    fragmentAdapter.setFragments(getChildFragmentManager(), fragments, titles);
                }
                // The limit equals the page count, for example 5 with five types, so every page
                // stays created while the user swipes between tabs.
                bind.viewPager.setOffscreenPageLimit(fragments.size());
                bind.viewPager.setAdapter(fragmentAdapter);
                // The tabs take their titles from the adapter, so titles and fragments must be
                // added in the same order, as the loop above does.
                bind.tabs.setupWithViewPager(bind.viewPager);
                bind.tabs.setTabIndicatorFullWidth(false);
                DataUtil.dynamicSetTabLayoutMode(bind.tabs);
            }

            @Override
            protected void onTokenError(HelpTypeResponse response) {
                tokenError();
            }

            @Override
            protected void onOtherError(HelpTypeResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                bind.loadedTip.setTips(response.msg);
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips("加载异常，请重试");
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    //行业动态：卡片显示最新的一条
    private void hqdtFenyeList() {
        // "0" requests the first page, and only the first entry of that page is shown.
        ApiClient.getInstance().hqdtFenyeList("0", new ResponseSubscriber<HqdtListResponse>() {
            @Override
            protected void onRealSuccess(HqdtListResponse response) {
                if (response.getList() == null || response.getList().isEmpty()) {
                    // Clearing marketId along with hiding the card keeps a later tap from opening
                    // an old news item.
                    marketId = "";
                    bind.helpCardview.setVisibility(View.GONE);
                    return;
                }
                HqdtListResponse.ListBean news = response.getList().get(0);
                // The id is turned into a string, so an id of 12 becomes "12".
                marketId = news.getMarket_id() + "";
                bind.helpCardview.setVisibility(View.VISIBLE);
                bind.hydtTvContent.setText(DataUtil.isEmpty(news.getTitle()) ? "" : news.getTitle());
                bind.hydtTvTime.setText(DataUtil.isEmpty(news.getCreate_time()) ? "" : news.getCreate_time());
                // Without an image URL the image view keeps whatever it showed before.
                if (!DataUtil.isEmpty(news.getImg_url())) {
                    Glide.with(mActivity).load(news.getImg_url()).into(bind.hydtIvImg);
                }
            }

            @Override
            protected void onTokenError(HqdtListResponse response) {
                tokenError();
            }

            @Override
            protected void onOtherError(HqdtListResponse response) {
                // On failure only the card is hidden; marketId keeps its last value.
                bind.helpCardview.setVisibility(View.GONE);
            }

            @Override
            protected void onWifiError() {
                bind.helpCardview.setVisibility(View.GONE);
            }
        });
    }

    private HelpItemFragment createItemFragment(String type) {
        HelpItemFragment fragment = new HelpItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void tokenError() {
        bind.refreshLayout.finishRefresh();
        // Both loads can meet a token error; the login screen is opened once.
        if (loggedOut) {
            return;
        }
        loggedOut = true;
        // The stored user data and token are cleared before the login screen starts, and the flags
        // leave the login screen alone in a new task.
        UserUtil.clearUserInfo();
        Prefs.putString("token", "");
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(mActivity, LoginingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player when the fragment is destroyed, so the intro video stops with it.
        Jzvd.releaseAllVideos();
    }
}
