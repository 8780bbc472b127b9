/*
 * Loads the territories for a user type, grouped by category, into ShanchanglingyuListAdapter. The
 * selected flag on each item is the only record of the user's choices. On submit, every group is
 * walked in order and the selected names and ids are joined into the result. For come "xiugai", a
 * second request fetches the saved personal data and marks those territories selected before the
 * list is shown. Both requests end in shown() or failed(), which stop the refresh, hide the
 * spinner and set the LoadingTip. A token error from either request clears the login and restarts
 * at the login screen.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.renzheng;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.PersonalDataResponse;
import com.lannofen.wann.xumutangservices.bean.response.TerritorylistResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityShanchanglingyuBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.home.adapter.ShanchanglingyuListAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择擅长领域（按分类分组，最多 6 个）。提交时以结果码 1 返回，extras
 * adeptTerritoryName / adeptTerritoryId 为逗号连接的名称和 id，各以一个 "," 结尾。
 * come："xiugai"（编辑资料，预选已保存的领域）、"yishi"（医生认证）、"zhuanjia"（专家认证）。
 */
public class ShanchanglingyuActivity extends BaseActivity implements View.OnClickListener {

    ActivityShanchanglingyuBinding bind;
    ShanchanglingyuListAdapter adapter;
    List<TerritorylistResponse.RMapBean> territoryList = new ArrayList<>();
    private String come = "";

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_shanchanglingyu);
        // Concatenating with "" turns a missing extra into the text "null". That matches none of
        // the come values, so the code falls back to the current user's type and does no
        // preselection.
        come = "" + getIntent().getStringExtra("come");
        bind.tvTitle.setText("擅长领域");
        bind.refreshLayout.setEnableLoadMore(false);
        adapter = new ShanchanglingyuListAdapter(this, territoryList);
        bind.recyclerViewLingyu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bind.recyclerViewLingyu.setAdapter(adapter);
        // 选中状态记在各条目里，提交时统一读取
        adapter.setOnIsSelectClickListener(new ShanchanglingyuListAdapter.OnIsSelectClickListener() {
            @Override
            public void onIsClick(View v, int position, int position1, String data_id) {
            }
        });
        load();
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        bind.btTijiao.setOnClickListener(this);
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_tijiao:
                // Names and ids are built in the same loop, so the two strings stay in the same
                // order. For example, selecting A(id 3) and B(id 8) gives "A,B," and "3,8,".
                StringBuilder names = new StringBuilder();
                StringBuilder ids = new StringBuilder();
                for (TerritorylistResponse.RMapBean group : territoryList) {
                    for (TerritorylistResponse.RMapBean.ListBean item : group.getList()) {
                        if (item.isSelect()) {
                            names.append(item.getDict_name()).append(",");
                            ids.append(item.getData_id()).append(",");
                        }
                    }
                }
                // The ids string is empty only when nothing is selected, and in that case no
                // result is set.
                if (ids.length() == 0) {
                    BToast.error(this).text("请选择擅长领域").show();
                } else {
                    Intent data = new Intent();
                    data.putExtra("adeptTerritoryName", names.toString());
                    data.putExtra("adeptTerritoryId", ids.toString());
                    // The caller tells this result apart by code 1. Nothing is set when the user
                    // backs out.
                    setResult(1, data);
                    finish();
                }
                break;
        }
    }

    /** 认证时按所认证的身份取领域，编辑资料时按当前用户的身份 */
    private String userType() {
        // The verification flows ask for the territories of the identity being applied for, type
        // "5" or "6". Any other come value uses the stored user_type.
        if ("yishi".equals(come)) {
            return "5";
        } else if ("zhuanjia".equals(come)) {
            return "6";
        }
        return "" + UserUtil.getUser().getUser_type();
    }

    private void load() {
        // Offline, no request is sent and the error tip replaces the list right away, whatever is
        // already loaded.
        if (!DataUtil.isNetworkAvailable(this)) {
            bind.refreshLayout.finishRefresh();
            bind.spinkitview.setVisibility(View.GONE);
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
            return;
        }
        ApiClient.getInstance().getTerritorylist(userType(), new ResponseSubscriber<TerritorylistResponse>() {
            @Override
            protected void onRealSuccess(TerritorylistResponse response) {
                // The shared list is cleared and refilled in place, because the adapter holds this
                // same list object.
                territoryList.clear();
                if (response.getRMap() != null) {
                    for (TerritorylistResponse.RMapBean group : response.getRMap()) {
                        // A group with a null list is given an empty one, so the nested loops in
                        // onClick and preselect can iterate over every group without a null check.
                        if (group.getList() == null) {
                            group.setList(new ArrayList<TerritorylistResponse.RMapBean.ListBean>());
                        }
                        territoryList.add(group);
                    }
                }
                // In edit mode the list is not shown until the saved selection has been applied,
                // so the user never sees it unselected first.
                if ("xiugai".equals(come)) {
                    preselect();
                } else {
                    shown();
                }
            }

            @Override
            protected void onTokenError(TerritorylistResponse response) {
                bind.refreshLayout.finishRefresh();
                toLogin();
            }

            @Override
            protected void onOtherError(TerritorylistResponse response) {
                failed(LoadingTip.LoadStatus.sereverError, response.msg);
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(ShanchanglingyuActivity.this)) {
                    failed(LoadingTip.LoadStatus.sereverError, "加载异常，请重试");
                } else {
                    failed(LoadingTip.LoadStatus.error, "请检查网络连接");
                }
            }
        });
    }

    /**
     * 编辑资料时先选中已保存的领域；每个条目的 num 都是已选的总数（列表适配器据此限制 6 个）。
     */
    private void preselect() {
        // The saved territories are matched by data_id. Ids not in the loaded list are ignored,
        // and loaded items not saved are set to unselected.
        ApiClient.getInstance().personalData(UserUtil.getUser().getUserId(), UserUtil.getUser().getUser_type(), new ResponseSubscriber<PersonalDataResponse>() {
            @Override
            protected void onRealSuccess(PersonalDataResponse response) {
                Set<String> saved = new HashSet<>();
                if (response.getRMap() != null && response.getRMap().getAdept_territory() != null) {
                    for (PersonalDataResponse.RMapBean.AdeptTerritoryBean bean : response.getRMap().getAdept_territory()) {
                        saved.add(bean.getData_id());
                    }
                }
                // The first pass counts the preselected items, and the second pass writes that
                // same total into every item. For example, 4 saved matches give each item num 4,
                // and the list adapter uses this to enforce the limit of 6.
                int count = 0;
                for (TerritorylistResponse.RMapBean group : territoryList) {
                    for (TerritorylistResponse.RMapBean.ListBean item : group.getList()) {
                        item.setSelect(saved.contains(item.getData_id()));
                        if (item.isSelect()) {
                            count++;
                        }
                    }
                }
                for (TerritorylistResponse.RMapBean group : territoryList) {
                    for (TerritorylistResponse.RMapBean.ListBean item : group.getList()) {
                        item.setNum(count);
                    }
                }
                shown();
            }

            @Override
            protected void onTokenError(PersonalDataResponse response) {
                bind.refreshLayout.finishRefresh();
                toLogin();
            }

            @Override
            protected void onOtherError(PersonalDataResponse response) {
                // 预选失败时仍可重新选择
                shown();
            }

            @Override
            protected void onWifiError() {
                // Like onOtherError, a network failure here still shows the list, just without any
                // preselection.
                shown();
            }
        });
    }

    /**
     * The data is always refreshed before the LoadingTip is chosen. An empty result shows the "no
     * territories" state, and otherwise the tip is cleared.
     */
    private void shown() {
        bind.refreshLayout.finishRefresh();
        bind.spinkitview.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        if (territoryList.isEmpty()) {
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
            bind.loadedTip.setTips("暂无可选的领域");
        } else {
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
        }
    }

    /**
     * The tip replaces the page only when nothing is loaded. Otherwise the list stays on screen
     * and a toast shows the message.
     */
    private void failed(LoadingTip.LoadStatus status, String tip) {
        bind.refreshLayout.finishRefresh();
        bind.spinkitview.setVisibility(View.GONE);
        if (territoryList.isEmpty()) {
            bind.loadedTip.setLoadingTip(status);
            bind.loadedTip.setTips(tip);
        } else {
            BToast.error(this).text(tip).show();
        }
    }

    /**
     * The flags clear the whole task, so the login screen becomes the only activity.
     */
    private void toLogin() {
        UserUtil.clearUserInfo();
        Prefs.putString("token", "");
        Intent it = new Intent();
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        it.setClass(this, LoginingActivity.class);
        startActivity(it);
    }
}
