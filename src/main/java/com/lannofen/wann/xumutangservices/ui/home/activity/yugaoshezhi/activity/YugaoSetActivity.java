/*
 * Shows the current user's clinic time slots and lets each slot's morning, afternoon or
 * both-halves choice be toggled on the server. init sets up a vertical list backed by
 * zhenliaojiluList and loads it through clinictimelist when a network is present. setListener adds
 * the back button, pull-to-refresh and the per-row child clicks. clinictimelist rebuilds the list
 * from the response and maps each clinic_type to one of three selection flags, while settime sends
 * a status code for one row and changes that row's flags only after the server accepts it. A token
 * error in either request clears the stored user and restarts the task at the login screen.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.yugaoshezhi.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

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
import com.lannofen.wann.xumutangservices.bean.response.ClinictimelistResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityYugaoSetBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.yugaoshezhi.adapter.YugaoSetAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

public class YugaoSetActivity extends BaseActivity {
    ActivityYugaoSetBinding binding;
    YugaoSetAdapter yugaoSetAdapter;
    /**
     * Shared with the adapter. clinictimelist clears and refills it in place, and settime edits
     * single rows, so the adapter shows changes only after notifyDataSetChanged.
     */
    List<ClinictimelistResponse.RMapBean.TimeListBean> zhenliaojiluList = new ArrayList<>();

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yugao_set);
        binding.refreshLayout.setEnableLoadMore(false);
        // Turns off the list's own nested scrolling and focus, leaving the list to scroll with its
        // parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);
        yugaoSetAdapter = new YugaoSetAdapter(this, zhenliaojiluList);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(yugaoSetAdapter);

        // The list was just created and is still empty here, so without a network the full-screen
        // error tip is always used instead of the toast branch.
        if (DataUtil.isNetworkAvailable(this)) {
            clinictimelist();
        } else {
            binding.refreshLayout.finishRefresh();
            if (zhenliaojiluList.size() > 0) {
                BToast.error(this).text("请检查网络连接").show();
            } else {
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                binding.loadedTip.setTips("请检查网络连接");
            }
        }
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(YugaoSetActivity.this)) {
                    clinictimelist();
                } else {
                    binding.refreshLayout.finishRefresh();
                    // When rows are already showing, a toast keeps them visible; only an empty
                    // list is covered by the error tip.
                    if (zhenliaojiluList.size() > 0) {
                        BToast.error(YugaoSetActivity.this).text("请检查网络连接").show();
                    } else {
                        binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
        // Child clicks are dispatched by the clicked view's id; position indexes zhenliaojiluList
        // directly.
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_set_yugao:
                        // If the row is hidden, it is unhidden locally with no request. Otherwise
                        // it is marked hidden and the whole list is reloaded, and that reload
                        // replaces the row objects.
                        if (zhenliaojiluList.get(position).isGone()) {
                            zhenliaojiluList.get(position).setGone(false);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (DataUtil.isNetworkAvailable(YugaoSetActivity.this)) {
                                zhenliaojiluList.get(position).setGone(true);
                                clinictimelist();
                            } else {
                                binding.refreshLayout.finishRefresh();
                                BToast.error(YugaoSetActivity.this).text("请检查网络连接").show();
                            }
                        }
                        break;
                    case R.id.rb_shangwu:
                        // Each radio acts as a toggle. If it is already selected, status "0"
                        // clears it; otherwise it sends its own code: "1" for morning, "2" for
                        // afternoon, "3" for both. The last argument tells settime which flag to
                        // flip, for example rb_xiawu on a row with isSelect1 false sends "2" with
                        // type 1.
                        if (zhenliaojiluList.get(position).isSelect()) {
                            settime(zhenliaojiluList.get(position).getTime_id(), "0", position, 0);
                        } else {
                            settime(zhenliaojiluList.get(position).getTime_id(), "1", position, 0);
                        }
                        break;
                    case R.id.rb_xiawu:
                        if (zhenliaojiluList.get(position).isSelect1()) {
                            settime(zhenliaojiluList.get(position).getTime_id(), "0", position, 1);
                        } else {
                            settime(zhenliaojiluList.get(position).getTime_id(), "2", position, 1);
                        }
                        break;
                    case R.id.rb_shangwu_and_xiawu:
                        if (zhenliaojiluList.get(position).isSelect2()) {
                            settime(zhenliaojiluList.get(position).getTime_id(), "0", position, 2);
                        } else {
                            settime(zhenliaojiluList.get(position).getTime_id(), "3", position, 2);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 获取诊疗时间列表
     */
    private void clinictimelist() {
        ApiClient.getInstance().clinictimelist(UserUtil.getUser().getUserId() + "", new ResponseSubscriber<ClinictimelistResponse>() {
            @Override
            protected void onRealSuccess(@NonNull ClinictimelistResponse bean) {
                Log.d("加载中", "onRealSuccess");
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // Uses the server's head image when one is given, otherwise a fixed resource URI.
                if (!DataUtil.isEmpty(bean.getRMap().getHead_img())) {
                    binding.ivImg.setImageURI(Uri.parse(bean.getRMap().getHead_img()));
                } else {
                    binding.ivImg.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558545"));
                }
                // With an empty time list only the empty tip is set, and the rows already in
                // zhenliaojiluList are left as they were.
                if (bean.getRMap().getTimeList().isEmpty() || bean.getRMap().getTimeList().size() == 0) {
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                } else {
                    // Cleared before addAll so a reload replaces rows rather than appending
                    // duplicates.
                    zhenliaojiluList.clear();

                    // Turns clinic_type into the three flags the radios read: "1" sets select, "2"
                    // sets select1, "3" sets select2, and any other value leaves all three
                    // untouched. For example, a slot with clinic_type "3" shows the both-halves
                    // radio checked.
                    for (int i = 0; i < bean.getRMap().getTimeList().size(); i++) {
                        if (bean.getRMap().getTimeList().get(i).getClinic_type().equals("1")) {
                            bean.getRMap().getTimeList().get(i).setSelect(true);
                        } else if (bean.getRMap().getTimeList().get(i).getClinic_type().equals("2")) {
                            bean.getRMap().getTimeList().get(i).setSelect1(true);
                        } else if (bean.getRMap().getTimeList().get(i).getClinic_type().equals("3")) {
                            bean.getRMap().getTimeList().get(i).setSelect2(true);
                        }
                    }
                    zhenliaojiluList.addAll(bean.getRMap().getTimeList());
                    yugaoSetAdapter.notifyDataSetChanged();
                }

                // After any successful load pull-to-refresh is switched off, so later reloads come
                // only from tv_set_yugao taps.
                binding.refreshLayout.setEnableRefresh(false);
            }

            @Override
            protected void onTokenError(@NonNull ClinictimelistResponse bean) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // The stored user and token are cleared before login opens. NEW_TASK with
                // CLEAR_TASK drops the current task, so Back cannot return to this screen.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(YugaoSetActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(@NonNull ClinictimelistResponse bean) {
                binding.refreshLayout.finishRefresh();
                // Shows the server's own message in the tip.
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                binding.loadedTip.setTips(bean.msg);
            }

            @Override
            protected void onWifiError() {
                binding.refreshLayout.finishRefresh();
                // The connectivity check is repeated so a lost connection is reported differently
                // from a request that failed while online.
                if (DataUtil.isNetworkAvailable(YugaoSetActivity.this)) {
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    binding.loadedTip.setTips("加载异常，请重试");
                } else {
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    //设置预告时间
    private void settime(String time_id, String status, int position, int type) {
        // position must still point at the same row when the response arrives, because the
        // callback indexes zhenliaojiluList rather than keeping the row object.
        ApiClient.getInstance().settime(time_id, status, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(@NonNull AddAddressResponse bean) {
                // Keeps at most one flag set per row: the tapped flag flips and the other two are
                // cleared. For example, a row with select true tapped on rb_shangwu sends "0", and
                // on success all three flags end up false.
                if (type == 0) {//上午
                    zhenliaojiluList.get(position).setSelect(!zhenliaojiluList.get(position).isSelect());
                    zhenliaojiluList.get(position).setSelect1(false);
                    zhenliaojiluList.get(position).setSelect2(false);
                } else if (type == 1) {//下午
                    zhenliaojiluList.get(position).setSelect(false);
                    zhenliaojiluList.get(position).setSelect1(!zhenliaojiluList.get(position).isSelect1());
                    zhenliaojiluList.get(position).setSelect2(false);
                } else if (type == 2) {//上午+下午
                    zhenliaojiluList.get(position).setSelect(false);
                    zhenliaojiluList.get(position).setSelect1(false);
                    zhenliaojiluList.get(position).setSelect2(!zhenliaojiluList.get(position).isSelect2());
                }
                yugaoSetAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onTokenError(@NonNull AddAddressResponse bean) {
                // Same logout path as the list request, but there is no refresh state to finish
                // here.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(YugaoSetActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(@NonNull AddAddressResponse bean) {
                // No flag is changed on failure, so the row keeps showing its previous choice.
                BToast.error(YugaoSetActivity.this).text(bean.msg).show();
            }

            @Override
            protected void onWifiError() {
                // A failed request while online shows the generic failure toast, otherwise the
                // network toast.
                if (DataUtil.isNetworkAvailable(YugaoSetActivity.this)) {
                    BToast.error(YugaoSetActivity.this).text("设置失败").show();
                } else {
                    BToast.error(YugaoSetActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }
}
