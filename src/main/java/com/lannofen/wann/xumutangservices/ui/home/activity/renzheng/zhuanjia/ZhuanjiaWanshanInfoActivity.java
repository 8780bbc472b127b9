/*
 * An Android screen where an expert finishes certification: it loads the user's saved practice
 * experiences from the server into a list, lets the user pick specialty areas and add, delete or
 * move experiences up, then submits the whole certification. init binds the layout and starts the
 * first queryExperienceList call, setListener wires the clicks, and onActivityResult takes either
 * picked areas or a signal to reload. saveExpertAuth merges certification data stored earlier
 * through UserZhuanjiaRenzhengInfoUtil with the picked area ids. experienceListBeans is shared
 * state: it backs the list adapter, caps additions at three, gates submission, and decides whether
 * an error shows as a toast or as a full-page tip. A token error in any request clears the stored
 * user and token and restarts at the login screen in a fresh task.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.zhuanjia;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.lannofen.wann.xumutangservices.bean.entity.UserEntity;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryExperienceListResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhuanjiaWanshanInfoBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.UserZhuanjiaRenzhengInfoUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.ShanchanglingyuActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.ZhiyejingliActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.adapter.YIbaocunZhiyejingliListAdapter;
import com.lannofen.wann.xumutangservices.ui.home.adapter.ExpertDetailGridViewAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.view.dialog.JIezhenyeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 专家完善信息
 */
public class ZhuanjiaWanshanInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in init; all view access goes through this binding, so it is null until init has
     * run.
     */
    ActivityZhuanjiaWanshanInfoBinding bind;
    /**
     * Rebuilt from scratch on every area result, so each pick replaces the grid's previous
     * contents rather than adding to it.
     */
    ExpertDetailGridViewAdapter expertDetailGridViewAdapter;

    /**
     * Both child screens are started with this code, and onActivityResult matches the literal 5;
     * the two outcomes are told apart by resultCode instead: 1 carries area extras, 2 asks for a
     * reload.
     */
    private int REQUEST_CODE_ACTIVITY1 = 5;
    /**
     * Comma-joined area ids with the trailing separator already removed; the empty string means
     * nothing was picked, and the submit button refuses to proceed while it stays empty.
     */
    String adeptTerritoryId = "";
    String adeptTerritoryName = "";
    /**
     * Area names split on commas, one entry per grid cell.
     */
    String[] expertDetailGridViewlist = {};

    /**
     * The same list object is handed to the adapter in init, so it is only ever cleared and
     * refilled in place; replacing the reference would detach it from the adapter.
     */
    List<QueryExperienceListResponse.ListBean> experienceListBeans = new ArrayList<>();
    YIbaocunZhiyejingliListAdapter zhiyejingliListAdapter;
    private String is_focus = "0";

    @Override
    protected void init() {
        // DataBindingUtil sets the content view and returns the generated binding in one step.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_zhuanjia_wanshan_info);

        //关闭加载更多
        bind.refreshLayout.setEnableLoadMore(false);
        // Turns off the list's own nested scrolling and focus, and fixes its size so item changes
        // do not trigger a relayout of the RecyclerView itself.
        bind.recyclerViewJingli.setNestedScrollingEnabled(false);
        bind.recyclerViewJingli.setHasFixedSize(true);
        bind.recyclerViewJingli.setFocusable(false);
        // The adapter holds experienceListBeans itself, so rows change only after that list is
        // modified and notifyDataSetChanged is called.
        zhiyejingliListAdapter = new YIbaocunZhiyejingliListAdapter(this, experienceListBeans);
        bind.recyclerViewJingli.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        bind.recyclerViewJingli.setAdapter(zhiyejingliListAdapter);

        // At this point the list is always empty, so going offline here always ends in the
        // full-page error tip, never the toast.
        if (DataUtil.isNetworkAvailable(ZhuanjiaWanshanInfoActivity.this)) {

            //查询执业经历
            queryExperienceList();
        } else {
            // finishRefresh stops any pull-to-refresh spinner even though no request was made.
            bind.refreshLayout.finishRefresh();
            if (experienceListBeans.size() > 0) {
                BToast.error(ZhuanjiaWanshanInfoActivity.this)
                        .text("请检查网络连接")
                        .show();
            } else {
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        }
        // Pull-to-refresh repeats the startup logic; by then the list may hold rows, and in that
        // case a toast keeps them visible instead of covering them with the error tip.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                if (DataUtil.isNetworkAvailable(ZhuanjiaWanshanInfoActivity.this)) {

                    //查询执业经历
                    queryExperienceList();
                } else {
                    bind.refreshLayout.finishRefresh();
                    if (experienceListBeans.size() > 0) {
                        BToast.error(ZhuanjiaWanshanInfoActivity.this)
                                .text("请检查网络连接")
                                .show();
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
        bind.btJingli.setOnClickListener(this);
        bind.btLingyu.setOnClickListener(this);
        bind.btTijiao.setOnClickListener(this);

        // Child clicks inside a row arrive here with the row's adapter position, which matches the
        // index in experienceListBeans.
        bind.recyclerViewJingli.addOnItemTouchListener(new OnItemChildClickListener() {

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Moving up swaps a row with the one above by sending both server ids and
                    // order values; for example, tapping row 2 sends row 1 as the first pair and
                    // row 2 as the second. Row 0 has nothing above it and is ignored.
                    case R.id.item_shangyi:
                        if (position != 0) {
                            moveexperience(experienceListBeans.get(position - 1).getExp_id(), experienceListBeans.get(position - 1).getOrder_by() + "",
                                    experienceListBeans.get(position).getExp_id(), experienceListBeans.get(position).getOrder_by() + "");
                        }

                        break;
                    case R.id.item_delete:

                        // Deletion is by server id; the list itself is not touched here and is
                        // rebuilt by a fresh query after the server confirms.
                        delexperience(experienceListBeans.get(position).getExp_id(), position);

                        break;
                }

            }
        });

    }

    @Override
    public void onClick(View view) {

        // One Intent is built up front and given its target only in the branches that start a
        // screen.
        Intent intent = new Intent();

        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_jingli:
                // At three or more experiences the tap does nothing and shows no message.
                if (experienceListBeans.size() < 3) {
                    intent.setClass(this, ZhiyejingliActivity.class);
                    intent.putExtra("come", "zhuanjia");
                    startActivityForResult(intent, REQUEST_CODE_ACTIVITY1);
                }
                break;
            // Uses the same request code as the experience screen; the returned resultCode decides
            // how onActivityResult handles it.
            case R.id.bt_lingyu:
                intent.setClass(this, ShanchanglingyuActivity.class);
                intent.putExtra("come", "zhuanjia");
                startActivityForResult(intent, REQUEST_CODE_ACTIVITY1);
                break;
            case R.id.bt_tijiao:

                // Checks run in order: an area must be picked, then at least one experience must
                // exist, then the network must be up; only then is the wait dialog shown, and
                // every saveExpertAuth callback dismisses it.
                if (adeptTerritoryId.equals("")) {
                    BToast.error(ZhuanjiaWanshanInfoActivity.this).text("请选择擅长领域").show();
                } else if (experienceListBeans.size() == 0) {
                    BToast.error(ZhuanjiaWanshanInfoActivity.this).text("请添加您的执业经历").show();
                } else {
                    if (DataUtil.isNetworkAvailable(ZhuanjiaWanshanInfoActivity.this)) {

                        showDialog(ZhuanjiaWanshanInfoActivity.this, "请稍等...");
                        saveExpertAuth();
                    } else {

                        BToast.error(ZhuanjiaWanshanInfoActivity.this).text("请检查网络连接").show();
                    }
                }

                break;

        }
    }

    /**
     * 查询执业经历
     */
    private void queryExperienceList() {
        // Loads the experiences of the logged-in user; every callback below first stops the
        // refresh spinner so pull-to-refresh cannot hang.
        ApiClient.getInstance().queryExperienceList(UserUtil.getUser().getUserId(), new ResponseSubscriber<QueryExperienceListResponse>() {
            @Override
            protected void onRealSuccess(QueryExperienceListResponse queryExperienceListResponse) {
                Log.d("加载中", "onRealSuccess");
                // A success marks the loading tip finished, which clears any earlier error tip.
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // Clearing first keeps a reload from duplicating rows; it also runs for an empty
                // reply, leaving the list empty and the RecyclerView hidden.
                experienceListBeans.clear();
                if (!queryExperienceListResponse.getList().isEmpty() && queryExperienceListResponse.getList().size() != 0) {
                    bind.recyclerViewJingli.setVisibility(View.VISIBLE);
                    for (int i = 0; i < queryExperienceListResponse.getList().size(); i++) {
                        // Each server item is copied into a new bean, and weizhi records its
                        // zero-based index, so the first item gets 0 and the third gets 2.
                        QueryExperienceListResponse.ListBean bean = new QueryExperienceListResponse.ListBean();
                        bean.setWeizhi(i);
                        bean.setCompany(queryExperienceListResponse.getList().get(i).getCompany());
                        bean.setIntor(queryExperienceListResponse.getList().get(i).getIntor());
                        bean.setStart_date(queryExperienceListResponse.getList().get(i).getStart_date());
                        bean.setEnd_date(queryExperienceListResponse.getList().get(i).getEnd_date());
                        bean.setExp_id(queryExperienceListResponse.getList().get(i).getExp_id());
                        bean.setOrder_by(queryExperienceListResponse.getList().get(i).getOrder_by());
                        experienceListBeans.add(bean);
                    }
                    zhiyejingliListAdapter.notifyDataSetChanged();
                } else {
                    bind.recyclerViewJingli.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onOtherError(QueryExperienceListResponse queryExperienceListResponse) {
                bind.refreshLayout.finishRefresh();
                if (experienceListBeans.size() > 0) {
                    BToast.error(ZhuanjiaWanshanInfoActivity.this)
                            .text(queryExperienceListResponse.msg)
                            .show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(queryExperienceListResponse.msg);
                }
            }

            @Override
            protected void onTokenError(QueryExperienceListResponse queryExperienceListResponse) {
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ZhuanjiaWanshanInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                if (DataUtil.isNetworkAvailable(ZhuanjiaWanshanInfoActivity.this)) {
                    if (experienceListBeans.size() > 0) {
                        BToast.error(ZhuanjiaWanshanInfoActivity.this)
                                .text("加载异常，请重试")
                                .show();
                   } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    }
                } else {
                    if (experienceListBeans.size() > 0) {
                        BToast.error(ZhuanjiaWanshanInfoActivity.this)
                                .text("请检查网络连接")
                                .show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Both child screens use request code 5; resultCode 1 brings picked areas, and 2 means
            // the experiences changed on the server.
            case 5:
                if (resultCode == 1) {
                    if (data != null) {
                        // Each extra is expected to end in one trailing separator, which the two
                        // substring calls cut off; for example, ids "1,3," become "1,3" and names
                        // "A,B," become "A,B".
                        adeptTerritoryName = data.getStringExtra("adeptTerritoryName") + "";
                        adeptTerritoryId = data.getStringExtra("adeptTerritoryId") + "";
                        adeptTerritoryName = adeptTerritoryName.substring(0, adeptTerritoryName.length() - 1);
                        adeptTerritoryId = adeptTerritoryId.substring(0, adeptTerritoryId.length() - 1);
                        Log.d("id=====", adeptTerritoryName);
                        Log.d("id=====", adeptTerritoryId);

                        // Splitting "A,B" yields two grid cells, "A" and "B", and the new adapter
                        // replaces any previous selection shown in the grid.
                        expertDetailGridViewlist = adeptTerritoryName.split(",");
                        expertDetailGridViewAdapter = new ExpertDetailGridViewAdapter(ZhuanjiaWanshanInfoActivity.this, expertDetailGridViewlist);
                        bind.gridviewType.setAdapter(expertDetailGridViewAdapter);
                    }
                } else if (resultCode == 2) {
                    //查询执业经历
                    queryExperienceList();
                }
                break;

        }

    }

    /**
     * 专家认证
     */
    private void saveExpertAuth() {
        // Raw map of string fields; concatenating with "" turns every value into text, so a null
        // stored field is sent as the text "null".
        HashMap map = new HashMap<>();
        map.put("userId", UserUtil.getUser().getUserId());
        map.put("headImgUrl", UserZhuanjiaRenzhengInfoUtil.getUser().getHeadImgUrl() + "");
        map.put("truename", UserZhuanjiaRenzhengInfoUtil.getUser().getName() + "");
        map.put("position", UserZhuanjiaRenzhengInfoUtil.getUser().getPosition() + "");
        map.put("idcard", UserZhuanjiaRenzhengInfoUtil.getUser().getIdcard() + "");
        map.put("company", UserZhuanjiaRenzhengInfoUtil.getUser().getCompany() + "");
        map.put("address", UserZhuanjiaRenzhengInfoUtil.getUser().getAddress() + "");
        map.put("yearsNum", UserZhuanjiaRenzhengInfoUtil.getUser().getYearsNum() + "");
        map.put("adeptKind", UserZhuanjiaRenzhengInfoUtil.getUser().getAdeptKind() + "");
        map.put("empCardImgUrl", UserZhuanjiaRenzhengInfoUtil.getUser().getEmpCardImgUrl() + "");
        map.put("certificateImgUrl", UserZhuanjiaRenzhengInfoUtil.getUser().getCertificateImgUrl() + "");
        map.put("takeFficeImgUrl", UserZhuanjiaRenzhengInfoUtil.getUser().getTakeFficeImgUrl() + "");
        map.put("idcardFrontImgUrl", UserZhuanjiaRenzhengInfoUtil.getUser().getIdcardFrontImgUrl() + "");
        map.put("idcardReverseImgUrl", UserZhuanjiaRenzhengInfoUtil.getUser().getIdcardReverseImgUrl() + "");
        // The comma-joined id string trimmed in onActivityResult, such as "1,3".
        map.put("adeptTerritory", adeptTerritoryId + "");

        ApiClient.getInstance().saveExpertAuth(map, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse addAddressResponse) {

                // After the server accepts, the local user is marked with user_type "6" and saved,
                // a RENZHENGSUCCESS page event is posted on the default EventBus, and a
                // confirmation dialog is shown.
                cancleDialog(ZhuanjiaWanshanInfoActivity.this);
                UserEntity userEntity = UserUtil.getUser();
                userEntity.setUser_type("6");
                UserUtil.saveUser(userEntity);

                PageChangeEvent event = new PageChangeEvent();
                event.pageTypeEnum = PageTypeEnum.RENZHENGSUCCESS;
                //发送认证成功事件
                EventBus.getDefault().post(event);

                // Because the dialog cannot be cancelled, its button is the only way to dismiss
                // it, and that button also closes this screen.
                new JIezhenyeDialog(ZhuanjiaWanshanInfoActivity.this)
                        .builder()
                        .setTitle("资料提交成功", "官方将于三个工作日内给与回复", "确认")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .setCancelable(false)
                        .show();

            }

            @Override
            protected void onTokenError(AddAddressResponse addAddressResponse) {

                // Same logout path as the list query, except that the wait dialog opened by
                // onClick must be dismissed first.
                cancleDialog(ZhuanjiaWanshanInfoActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ZhuanjiaWanshanInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse addAddressResponse) {

                // The server's own message is shown as a toast; the entered data stays on screen
                // so the user can submit again.
                cancleDialog(ZhuanjiaWanshanInfoActivity.this);
                BToast.error(ZhuanjiaWanshanInfoActivity.this)
                        .text(addAddressResponse.msg)
                        .show();

            }

            @Override
            protected void onWifiError() {
                // Dismisses the wait dialog, then re-checks connectivity to choose between a retry
                // prompt and a check-your-connection message.
                cancleDialog(ZhuanjiaWanshanInfoActivity.this);
                if (DataUtil.isNetworkAvailable(ZhuanjiaWanshanInfoActivity.this)) {
                    BToast.error(ZhuanjiaWanshanInfoActivity.this)
                            .text("加载异常，请重试")
                            .show();
                } else {
                    BToast.error(ZhuanjiaWanshanInfoActivity.this)
                            .text("请检查网络连接")
                            .show();
                }

            }
        });
    }

    /**
     * 删除执业经历
     */
    private void delexperience(String exp_id, int postion) {

        // Deletes one experience by its server id; no wait dialog is shown, so none of these
        // callbacks has one to dismiss.
        ApiClient.getInstance().delexperience(exp_id, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse addAddressResponse) {


                // The network is checked again after success, and only when it is up is the list
                // reloaded to drop the deleted row.
                if (DataUtil.isNetworkAvailable(ZhuanjiaWanshanInfoActivity.this)) {

                    //查询执业经历
                    queryExperienceList();
                } else {
                    // If the network dropped right after the delete, this falls back to the same
                    // offline handling as init and pull-to-refresh.
                    bind.refreshLayout.finishRefresh();
                    if (experienceListBeans.size() > 0) {
                        BToast.error(ZhuanjiaWanshanInfoActivity.this)
                                .text("请检查网络连接")
                                .show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse addAddressResponse) {

                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ZhuanjiaWanshanInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse addAddressResponse) {

                // The server's message is shown as a toast and the list is left as it was.
                BToast.error(ZhuanjiaWanshanInfoActivity.this)
                        .text(addAddressResponse.msg)
                        .show();

            }

            @Override
            protected void onWifiError() {

                // Transport failure: the current connectivity decides between a retry prompt and a
                // check-your-connection message.
                if (DataUtil.isNetworkAvailable(ZhuanjiaWanshanInfoActivity.this)) {
                    BToast.error(ZhuanjiaWanshanInfoActivity.this)
                            .text("加载异常，请重试")
                            .show();
                } else {
                    BToast.error(ZhuanjiaWanshanInfoActivity.this)
                            .text("请检查网络连接")
                            .show();
                }

            }
        });
    }

    /**
     * 排序
     */
    private void moveexperience(String expIdOne, String orderByOne, String expIdTwo, String orderByTwo) {

        // Sends both rows of the swap; the order values were already turned into strings by the
        // caller, and the extra "" only guards the ids.
        HashMap map = new HashMap<>();

        map.put("expIdOne", expIdOne + "");
        map.put("orderByOne", orderByOne + "");
        map.put("expIdTwo", expIdTwo + "");
        map.put("orderByTwo", orderByTwo + "");

        // The new order is not applied to the local list here; it becomes visible only through the
        // reload after success.
        ApiClient.getInstance().moveexperience(map, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse addAddressResponse) {

                // Reloading after success shows the swapped order as the server now returns it.
                if (DataUtil.isNetworkAvailable(ZhuanjiaWanshanInfoActivity.this)) {

                    //查询执业经历
                    queryExperienceList();
                } else {
                    // Offline right after the swap: the same fallback as init, a toast when rows
                    // exist and the full-page tip when none do.
                    bind.refreshLayout.finishRefresh();
                    if (experienceListBeans.size() > 0) {
                        BToast.error(ZhuanjiaWanshanInfoActivity.this)
                                .text("请检查网络连接")
                                .show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse addAddressResponse) {

                // Same logout path as the list query.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ZhuanjiaWanshanInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse addAddressResponse) {

                // The server's message is shown as a toast; the rows keep their old order.
                BToast.error(ZhuanjiaWanshanInfoActivity.this)
                        .text(addAddressResponse.msg)
                        .show();

            }

            @Override
            protected void onWifiError() {

                // Connectivity is checked again to pick between a retry prompt and a
                // check-your-connection message.
                if (DataUtil.isNetworkAvailable(ZhuanjiaWanshanInfoActivity.this)) {
                    BToast.error(ZhuanjiaWanshanInfoActivity.this)
                            .text("加载异常，请重试")
                            .show();
                } else {
                    BToast.error(ZhuanjiaWanshanInfoActivity.this)
                            .text("请检查网络连接")
                            .show();
                }

            }
        });

    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
