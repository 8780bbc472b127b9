/*
 * Lets the user choose up to three examples to show, using two horizontal lists: examples already
 * set and examples available to set. Both lists are filled by queryexample, which clears and
 * refills them on each successful response. Deleting a set example, or confirming a title for an
 * available one, calls the server and then runs queryexample again, so the screen always reflects
 * the server's state. The sizes of the two lists decide whether a failure appears as a toast over
 * the shown data or as the full-page loading tip. Tapping a picture plays its video in the top
 * player; the player is paused in onPause and released in onDestroy, and it gets first claim on
 * back presses.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.anli.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.jzvd.JzvdStd;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryexamplelistResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityAnliSetBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.jiaozi.CustomMedia.JZMediaExo;
import com.lannofen.wann.xumutangservices.ui.home.activity.anli.adapter.AnliListAdapter;
import com.lannofen.wann.xumutangservices.ui.home.activity.anli.adapter.AnliSetListAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.view.dialog.AnliSetTitileDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 案例设置
 */

public class AnliSetActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in init and used by every other method to reach views, so setListener and the
     * network callbacks need it to be assigned already.
     */
    ActivityAnliSetBinding bind;
    /**案例已设置*/
    List<QueryexamplelistResponse.RMapBean.HaveExampleBean> anliSetListBeans = new ArrayList<>();
    /**
     * Holds the anliSetListBeans instance it was built with, so the list is cleared and refilled
     * in place and then notified, never replaced by a new list.
     */
    AnliSetListAdapter anliSetListAdapter;
    /**案例列表*/
    List<QueryexamplelistResponse.RMapBean.ExampleBean> anliListBeans = new ArrayList<>();
    /**
     * Bound the same way to anliListBeans, which queryexample mutates in place before calling
     * notifyDataSetChanged.
     */
    AnliListAdapter anliListAdapter;
    private String is_focus = "0";
    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_anli_set);
        // Only pull-to-refresh is used; the whole screen is one query with no paging.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerViewYishezhiAnli.setNestedScrollingEnabled(false);
        bind.recyclerViewYishezhiAnli.setHasFixedSize(true);
        bind.recyclerViewYishezhiAnli.setFocusable(false);
        anliSetListAdapter = new AnliSetListAdapter(this,anliSetListBeans);
        // Both lists scroll horizontally and have nested scrolling turned off, so they do not take
        // part in nested scrolling with the surrounding layout.
        bind.recyclerViewYishezhiAnli.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        bind.recyclerViewYishezhiAnli.setAdapter(anliSetListAdapter);

        bind.recyclerViewAnli.setNestedScrollingEnabled(false);
        bind.recyclerViewAnli.setHasFixedSize(true);
        bind.recyclerViewAnli.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        anliListAdapter = new AnliListAdapter(this,anliListBeans);
        bind.recyclerViewAnli.setLayoutManager(manager);
        bind.recyclerViewAnli.setAdapter(anliListAdapter);


        // At this point both lists are still the empty ArrayLists from their declarations. So when
        // there is no network, the first load always takes the loading-tip branch rather than the
        // toast.
        if (DataUtil.isNetworkAvailable(this)) {
            //加载数据
            queryexample();
        } else {
            //wifi无网络
            bind.refreshLayout.finishRefresh();
            if (anliListBeans.size() > 0 || anliSetListBeans.size() > 0) {
                BToast.error(AnliSetActivity.this).text("请检查网络连接").show();
            } else {
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        }

        // Pull-to-refresh repeats the first-load check. By now the lists may hold data, in which
        // case only a toast is shown and the existing rows stay visible.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (DataUtil.isNetworkAvailable(AnliSetActivity.this)) {
                    queryexample();
                } else {
                    //wifi无网络
                    bind.refreshLayout.finishRefresh();
                    if (anliListBeans.size() > 0 || anliSetListBeans.size() > 0) {
                        BToast.error(AnliSetActivity.this).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });



    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        //案例已设置
        bind.recyclerViewYishezhiAnli.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_img:
                        // Rows without a video URL do nothing on tap, and the top player area
                        // stays as it was.
                        if (!DataUtil.isEmpty(anliSetListBeans.get(position).getVideo_url())) {
                            bind.llTop.setVisibility(View.VISIBLE);
                            // Turning off saved progress and resetting state, progress and time
                            // before setUp makes every tap start the chosen clip from the
                            // beginning. Without this it could resume from where an earlier clip
                            // stopped.
                            JzvdStd.SAVE_PROGRESS = false;
                            bind.videoPlayer.setState(JzvdStd.STATE_NORMAL);
                            bind.videoPlayer.resetProgressAndTime();
                            bind.videoPlayer.setUp(anliSetListBeans.get(position).getVideo_url(),anliSetListBeans.get(position).getTitle()+"", JzvdStd.SCREEN_NORMAL
                                    , JZMediaExo.class);
                            bind.videoPlayer.startVideo();
                        }
                        break;
                    case R.id.iv_delete:
                        delexample(anliSetListBeans.get(position).getExa_id());
                        break;
                }
            }
        });
        //案例列表
        bind.recyclerViewAnli.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_img:
                        Log.d("加载中","" + anliListBeans.get(position).getVideo_url());
                        if (!DataUtil.isEmpty(anliListBeans.get(position).getVideo_url())) {
                            bind.llTop.setVisibility(View.VISIBLE);
                            JzvdStd.SAVE_PROGRESS = false;
                            bind.videoPlayer.setState(JzvdStd.STATE_NORMAL);
                            bind.videoPlayer.resetProgressAndTime();
                            // Available examples are played under one fixed title, not a per-item
                            // title.
                            bind.videoPlayer.setUp(anliListBeans.get(position).getVideo_url(),"今日可选案例", JzvdStd.SCREEN_NORMAL
                                    , JZMediaExo.class);
                            bind.videoPlayer.startVideo();
                        }
                        break;
                    case R.id.tv_zhanshi:
                        // The limit uses the set list from the last successful query. For example,
                        // with three examples already set, tapping 展示 only shows the toast and no
                        // dialog opens.
                        if (anliSetListBeans.size() >= 3) {
                            BToast.error(AnliSetActivity.this).text("最多设置三份案例！").show();
                        } else {
                            AnliSetTitileDialog anliSetTitileDialog = new AnliSetTitileDialog(AnliSetActivity.this);
                            anliSetTitileDialog.builder().setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The soft keyboard opened for the title field is hidden
                                    // before the request starts.
                                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);

                                    // Sends the record_id of the tapped available example with the
                                    // entered title; the result appears only after setexample's
                                    // success triggers a new query.
                                    setexample(anliListBeans.get(position).getRecord_id(),anliSetTitileDialog.getEditText()+"");

                                }
                            }).show();
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled here; list taps go through the item-child listeners in
        // setListener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * 案例查询
     */
    private void queryexample() {
        // Requests both lists for the current user in one call. Every callback ends the refresh
        // animation, except the token-error path of the other two requests.
        ApiClient.getInstance().queryexample(UserUtil.getUser().getUserId() + "",new ResponseSubscriber<QueryexamplelistResponse>() {
            @Override
            protected void onRealSuccess(QueryexamplelistResponse response) {
                Log.d("加载中","onRealSuccess");
                bind.refreshLayout.finishRefresh();
                // Setting the tip to finish first removes any earlier error or empty state; the
                // empty branch below may replace it again.
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // Both lists are cleared before any branch runs, so a list the server now returns
                // empty shows no stale rows once its view is hidden.
                anliSetListBeans.clear();
                anliListBeans.clear();
                //是否设置过案例
                if (response.getRMap().getHave_example().isEmpty() || response.getRMap().getHave_example().size() == 0) {
                    //未设置
                    bind.recyclerViewYishezhiAnli.setVisibility(View.GONE);
                    // The empty tip appears only when both lists are empty. With set examples but
                    // no available ones, only the available list is hidden.
                    if (response.getRMap().getExample().isEmpty() || response.getRMap().getExample().size() == 0) {
                        bind.recyclerViewAnli.setVisibility(View.GONE);
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    } else {
                        bind.recyclerViewAnli.setVisibility(View.VISIBLE);
                        anliListBeans.addAll(response.getRMap().getExample());
                        anliListAdapter.notifyDataSetChanged();
                    }

                } else {
                    //已设置
                    bind.recyclerViewYishezhiAnli.setVisibility(View.VISIBLE);
                    // Set examples are shown whenever present, and the available list is filled
                    // independently below.
                    anliSetListBeans.addAll(response.getRMap().getHave_example());
                    anliSetListAdapter.notifyDataSetChanged();
                    //案例列表
                    if (response.getRMap().getExample().isEmpty() || response.getRMap().getExample().size() == 0) {
                        bind.recyclerViewAnli.setVisibility(View.GONE);
                    } else {
                        bind.recyclerViewAnli.setVisibility(View.VISIBLE);
                        anliListBeans.addAll(response.getRMap().getExample());
                        anliListAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            protected void onTokenError(QueryexamplelistResponse response) {
                // An invalid token clears the stored user and token, then opens login. NEW_TASK
                // with CLEAR_TASK removes the existing task, this screen included, so back does
                // not return here.
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(AnliSetActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(QueryexamplelistResponse response) {
                bind.refreshLayout.finishRefresh();
                // A server error keeps shown data and reports the server message as a toast. Only
                // when nothing is loaded does the message replace the page through the loading
                // tip.
                if (anliSetListBeans.size() > 0 || anliListBeans.size() > 0) {
                    BToast.error(AnliSetActivity.this).text(response.msg).show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(response.msg);
                }
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                // The network is checked again to tell the two failures apart. With a connection
                // the message is a generic retry; without one the user is asked to check the
                // network.
                if (DataUtil.isNetworkAvailable(AnliSetActivity.this)) {
                    //wifi有网络
                    if (anliSetListBeans.size() > 0 || anliListBeans.size() > 0) {
                        BToast.error(AnliSetActivity.this).text("加载异常，请重试").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    }
                } else {
                    //wifi无网络
                    if (anliSetListBeans.size() > 0 || anliListBeans.size() > 0) {
                        BToast.error(AnliSetActivity.this).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }

                }
            }
        });
    }

    /**
     * 【已设置】案例删除
     */
    private void delexample(String exaId) {
        // Deletion does not change the local list. The follow-up query rebuilds both lists, and
        // with them the three-example count used by the 展示 check.
        ApiClient.getInstance().delexample(exaId,new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                //成功后再从重新请求案例设置
                queryexample();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(AnliSetActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            // The lists are already on screen here, so errors from this request appear only as
            // toasts and never as the full-page tip.
            @Override
            protected void onOtherError(AddAddressResponse response) {
                BToast.error(AnliSetActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(AnliSetActivity.this)) {
                    //wifi有网络
                    BToast.error(AnliSetActivity.this).text("操作失败").show();
                } else {
                    //wifi无网络
                    BToast.error(AnliSetActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * 案例设置
     */
    private void setexample(String recordId,String title) {
        // Request fields: userId as returned by UserUtil, plus recordId and title each turned into
        // a string by concatenation.
        HashMap params = new HashMap<>();
        params.put("userId",UserUtil.getUser().getUserId());
        params.put("recordId",recordId + "");
        params.put("title",title + "");
        // Success triggers a full reload instead of moving the item locally. Failures only toast
        // and leave both lists unchanged.
        ApiClient.getInstance().setexample(params,new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                //成功后再从重新请求案例设置
                queryexample();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(AnliSetActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                BToast.error(AnliSetActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(AnliSetActivity.this)) {
                    //wifi有网络
                    BToast.error(AnliSetActivity.this).text("操作失败").show();
                } else {
                    //wifi无网络
                    BToast.error(AnliSetActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // JzvdStd.backPress() returns true when the player handled the press, for example by
        // leaving fullscreen. In that case the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the current video whenever this screen leaves the foreground.
        JzvdStd.goOnPlayOnPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all players when the activity is destroyed, so playback does not outlive the
        // screen.
        JzvdStd.releaseAllVideos();
    }

}
