/*
 * Lets a user finish a certification profile: pick areas of expertise on another screen, manage a
 * server-held list of work-experience entries, then submit everything. init binds the layout and
 * loads the list. Pull-to-refresh, returns from child screens and each delete or move-up all
 * reload the list from the server instead of editing it locally. Submission merges certification
 * data already stored by UserRenzhengInfoUtil with the chosen area ids. On success it marks the
 * local user with type "5", posts a page event and closes after a confirmation dialog.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.yishi;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lannofen.wann.xumutangservices.databinding.ActivityWanshanInfoBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserRenzhengInfoUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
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
 * Registers itself as the click listener for the back, add-experience, pick-area and submit
 * buttons; the list rows get their own child-click listener.
 */
public class WanshanInfoActivity extends BaseActivity implements View.OnClickListener {
    ActivityWanshanInfoBinding bind;
    ExpertDetailGridViewAdapter expertDetailGridViewAdapter;
    YIbaocunZhiyejingliListAdapter zhiyejingliListAdapter;
    /**
     * Both child screens are launched with this code, and onActivityResult matches the literal 0,
     * so changing this value alone would stop every result from being handled.
     */
    private int REQUEST_CODE_ACTIVITY1 = 0;
    /**
     * Comma-joined values with the trailing separator already removed; an empty id string means no
     * area has been chosen yet, and submit checks for that first.
     */
    String adeptTerritoryId = "", adeptTerritoryName = "";
    /**
     * The chosen area names after splitting on commas, one grid cell per name.
     */
    String[] expertDetailGridViewlist = new String[]{};
    /**
     * The experience adapter is built with this list, and every reload clears and refills this
     * same instance before notifying the adapter.
     */
    List<QueryExperienceListResponse.ListBean> experienceListBeans = new ArrayList<>();
    private String is_focus = "0";

    @Override
    protected void init() {
        // The binding must be created before any other step in init or setListener, since they all
        // reach views through it.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_wanshan_info);
        // Only pull-to-refresh is used; the list is loaded in one request with no paging.
        bind.refreshLayout.setEnableLoadMore(false);
        // With nested scrolling off and a wrap-content layout manager, the list takes its full
        // height and moves with the page instead of scrolling on its own.
        bind.recyclerViewJingli.setNestedScrollingEnabled(false);
        bind.recyclerViewJingli.setHasFixedSize(true);
        bind.recyclerViewJingli.setFocusable(false);
        zhiyejingliListAdapter = new YIbaocunZhiyejingliListAdapter(WanshanInfoActivity.this, experienceListBeans);
        bind.recyclerViewJingli.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bind.recyclerViewJingli.setAdapter(zhiyejingliListAdapter);
        // On entry the list is still empty, so when offline the error goes into the loading tip in
        // place of the content rather than into a toast.
        if (DataUtil.isNetworkAvailable(WanshanInfoActivity.this)) {
            queryExperienceList();
        } else {
            bind.refreshLayout.finishRefresh();
            if (experienceListBeans.size() > 0) {
                BToast.error(WanshanInfoActivity.this).text("请检查网络连接").show();
            } else {
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        }
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        bind.btJingli.setOnClickListener(this);
        bind.btLingyu.setOnClickListener(this);
        bind.btTijiao.setOnClickListener(this);

        // Follows the same online/offline branching as init. It must call finishRefresh on every
        // offline path, or the pull indicator keeps spinning.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(WanshanInfoActivity.this)) {
                    queryExperienceList();
                } else {
                    bind.refreshLayout.finishRefresh();
                    if (experienceListBeans.size() > 0) {
                        BToast.error(WanshanInfoActivity.this).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });

        // Row buttons are handled by view id: one moves an entry up and the other deletes it. Both
        // send a request and then reload the list from the server.
        bind.recyclerViewJingli.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.item_shangyi:
                        // Row 0 has nothing above it, so it is skipped. Example: tapping move-up
                        // on row 2 sends the id and order_by of rows 1 and 2 so the server can
                        // swap their order.
                        if (position != 0) {
                            moveexperience(experienceListBeans.get(position - 1).getExp_id(), experienceListBeans.get(position - 1).getOrder_by(),
                                    experienceListBeans.get(position).getExp_id(), experienceListBeans.get(position).getOrder_by());
                        }
                        break;
                    case R.id.item_delete:
                        // The row is not removed here; the list changes only after the server
                        // confirms and the reload finishes.
                        delexperience(experienceListBeans.get(position).getExp_id(), position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One Intent is shared by the branches that open child screens; the other branches never
        // use it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.bt_tijiao:
                // Checks run in order: an area must be chosen, then at least one experience must
                // exist, then the network must be up. The wait dialog opens before the request,
                // and every saveDoctorAuth callback closes it.
                if (adeptTerritoryId.equals("")) {
                    BToast.error(WanshanInfoActivity.this).text("请选择擅长领域").show();
                } else if (experienceListBeans.size() == 0) {
                    BToast.error(WanshanInfoActivity.this).text("请添加您的执业经历").show();
                }else {
                    if (DataUtil.isNetworkAvailable(WanshanInfoActivity.this)) {
                        showDialog(WanshanInfoActivity.this, "请稍等...");
                        saveDoctorAuth();
                    } else {
                        BToast.error(WanshanInfoActivity.this).text("请检查网络连接").show();
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_jingli:
                // The add screen opens only while fewer than three entries are listed; otherwise
                // the tap does nothing.
                if (experienceListBeans.size() < 3) {
                    intent.setClass(WanshanInfoActivity.this, ZhiyejingliActivity.class);
                    intent.putExtra("come", "yishi");
                    startActivityForResult(intent, REQUEST_CODE_ACTIVITY1);
                }
                break;
            case R.id.bt_lingyu:
                intent.setClass(WanshanInfoActivity.this, ShanchanglingyuActivity.class);
                intent.putExtra("come", "yishi");
                // Uses the same request code as the add-experience launch, so onActivityResult
                // tells the two results apart by result code alone.
                startActivityForResult(intent, REQUEST_CODE_ACTIVITY1);
                break;
            default:
                break;
        }
    }

    //获取执业经历列表
    private void queryExperienceList() {
        // Loads the entries for the logged-in user's id. Every callback ends the refresh
        // animation, and the failure paths choose a toast or the loading tip depending on whether
        // entries are already shown.
        ApiClient.getInstance().queryExperienceList(UserUtil.getUser().getUserId(), new ResponseSubscriber<QueryExperienceListResponse>() {
            @Override
            protected void onRealSuccess(QueryExperienceListResponse data) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // Clearing first makes a reload replace the list rather than add to it, which
                // matters because delete and move-up both end in this reload.
                experienceListBeans.clear();
                if (!data.getList().isEmpty()&&data.getList().size()!=0) {
                    bind.recyclerViewJingli.setVisibility(View.VISIBLE);
                    for (int i = 0; i < data.getList().size(); i++) {
                        QueryExperienceListResponse.ListBean bean = new QueryExperienceListResponse.ListBean();
                        // Each new bean gets its index in server order, and only the listed fields
                        // are copied from the response item.
                        bean.setWeizhi(i);
                        bean.setCompany(data.getList().get(i).getCompany());
                        bean.setIntor(data.getList().get(i).getIntor());
                        bean.setStart_date(data.getList().get(i).getStart_date());
                        bean.setEnd_date(data.getList().get(i).getEnd_date());
                        bean.setExp_id(data.getList().get(i).getExp_id());
                        bean.setOrder_by(data.getList().get(i).getOrder_by());
                        experienceListBeans.add(bean);
                    }
                    zhiyejingliListAdapter.notifyDataSetChanged();
                } else {
                    bind.recyclerViewJingli.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onTokenError(QueryExperienceListResponse response) {
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(WanshanInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(QueryExperienceListResponse response) {
                bind.refreshLayout.finishRefresh();
                if (experienceListBeans.size() > 0) {
                    BToast.error(WanshanInfoActivity.this).text(response.msg).show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(response.msg);
                }
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                if (DataUtil.isNetworkAvailable(WanshanInfoActivity.this)) {
                    if (experienceListBeans.size() > 0) {
                        BToast.error(WanshanInfoActivity.this).text("加载异常，请重试").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    }
                } else {
                    if (experienceListBeans.size() > 0) {
                        BToast.error(WanshanInfoActivity.this).text("请检查网络连接").show();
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
            case 0:
                // Result code 1 carries the area name and id extras; result code 2 means the
                // experience list changed and must be reloaded.
                if (resultCode == 1) {
                    if (data != null) {
                        // Prefixing with "" turns a missing extra into the text "null" instead of
                        // a null reference.
                        adeptTerritoryName = "" + data.getStringExtra("adeptTerritoryName");
                        adeptTerritoryId = "" + data.getStringExtra("adeptTerritoryId");
                        // Assumes each value is non-empty and ends with a separator, and cuts off
                        // the last character. Example: names "A,B," and ids "3,7," become "A,B"
                        // and "3,7", and the grid then shows two cells.
                        adeptTerritoryName = adeptTerritoryName.substring(0, adeptTerritoryName.length() - 1);
                        adeptTerritoryId = adeptTerritoryId.substring(0, adeptTerritoryId.length() - 1);
                        Log.d("id=====", adeptTerritoryName);
                        Log.d("id=====", adeptTerritoryId);
                        expertDetailGridViewlist = adeptTerritoryName.split(",");
                        // A new adapter is built on each return, so the grid shows only the latest
                        // choice instead of adding to the earlier one.
                        expertDetailGridViewAdapter = new ExpertDetailGridViewAdapter(this, expertDetailGridViewlist);
                        bind.gridviewType.setAdapter(expertDetailGridViewAdapter);
                    }
                } else if (resultCode == 2) {
                    queryExperienceList();
                }
                break;
        }
    }

    private void saveDoctorAuth() {
        // Every field except userId comes from the stored certification data or the chosen area
        // ids; the two extra certificate image fields are sent empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserUtil.getUser().getUserId());
        map.put("headImgUrl", "" + UserRenzhengInfoUtil.getUser().getHead_img_url());
        map.put("truename", "" + UserRenzhengInfoUtil.getUser().getName());
        map.put("idcard", "" + UserRenzhengInfoUtil.getUser().getIdcard());
        map.put("address", "" + UserRenzhengInfoUtil.getUser().getAddress());
        map.put("yearsNum", "" + UserRenzhengInfoUtil.getUser().getYearsNum());
        map.put("adeptKind", "" + UserRenzhengInfoUtil.getUser().getAdeptKind());
        map.put("certificateCoverImgUrl", "" + UserRenzhengInfoUtil.getUser().getCertificateCoverImgUrl());
        map.put("certificateOneImgUrl", "");
        map.put("certificateTwoImgUrl", "");
        map.put("idcardFrontImgUrl", "" + UserRenzhengInfoUtil.getUser().getIdcardFrontImgUrl());
        map.put("idcardReverseImgUrl", "" + UserRenzhengInfoUtil.getUser().getIdcardReverseImgUrl());
        // Sends the comma-joined ids, for example "3,7", which matches the order of the grid
        // names.
        map.put("adeptTerritory", "" + adeptTerritoryId);

        ApiClient.getInstance().saveDoctorAuth(map, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse data) {
                // The wait dialog from onClick is closed first in this callback and in each of the
                // other three.
                cancleDialog(WanshanInfoActivity.this);

                UserEntity userEntity = UserUtil.getUser();
                // Saving the changed user keeps the new type "5" in local storage for later reads,
                // and the event lets EventBus subscribers react to the success.
                userEntity.setUser_type("5");
                UserUtil.saveUser(userEntity);
                PageChangeEvent pageChangeEvent = new PageChangeEvent();
                pageChangeEvent.pageTypeEnum = PageTypeEnum.RENZHENGSUCCESS;
                EventBus.getDefault().post(pageChangeEvent);

                // The dialog cannot be cancelled, so its button is the only way out, and it closes
                // this screen.
                new JIezhenyeDialog(WanshanInfoActivity.this).builder()
                        .setTitle("资料提交成功", "官方将于三个工作日内给与回复", "确认")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).setCancelable(false).show();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                // Same logout path as the list query, plus closing the wait dialog.
                cancleDialog(WanshanInfoActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(WanshanInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(WanshanInfoActivity.this);
                BToast.error(WanshanInfoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(WanshanInfoActivity.this);
                if (DataUtil.isNetworkAvailable(WanshanInfoActivity.this)) {
                    BToast.error(WanshanInfoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(WanshanInfoActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    private void delexperience(String expId, int weizhi) {
        // The position argument is not used. After a successful delete, the whole list is fetched
        // again, or the offline message is shown.
        ApiClient.getInstance().delexperience(expId, new ResponseSubscriber<AddAddressResponse>() {

            @Override
            protected void onRealSuccess(AddAddressResponse data) {
                // Checking the network again before reloading keeps the offline message consistent
                // with the refresh and init paths.
                if (DataUtil.isNetworkAvailable(WanshanInfoActivity.this)) {
                    queryExperienceList();
                } else {
                    bind.refreshLayout.finishRefresh();
                    if (experienceListBeans.size() > 0) {
                        BToast.error(WanshanInfoActivity.this).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                // No wait dialog was opened for delete, so the token path only logs out and opens
                // login.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(WanshanInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                // Delete and move-up failures always use a toast, because the list is already on
                // screen when a row button is tapped.
                BToast.error(WanshanInfoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(WanshanInfoActivity.this)) {
                    BToast.error(WanshanInfoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(WanshanInfoActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * Sends both entries' ids and current order_by values so the server can swap them. The screen
     * shows the new order only after the reload that follows success.
     */
    private void moveexperience(String expIdOne, String orderByOne, String expIdTwo, String orderByTwo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("expIdOne", "" + expIdOne);
        map.put("orderByOne", "" + orderByOne);
        map.put("expIdTwo", "" + expIdTwo);
        map.put("orderByTwo", "" + orderByTwo);
        ApiClient.getInstance().moveexperience(map, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse data) {
                // A move changes row order, so the list is reloaded to show it; when offline the
                // old order stays on screen.
                if (DataUtil.isNetworkAvailable(WanshanInfoActivity.this)) {
                    queryExperienceList();
                } else {
                    bind.refreshLayout.finishRefresh();
                    if (experienceListBeans.size() > 0) {
                        BToast.error(WanshanInfoActivity.this).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                // Same logout steps as the other token handlers: clear the user and token, then
                // restart at login in a fresh task.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(WanshanInfoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                BToast.error(WanshanInfoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                // Same split as the other network handlers: a retry message if connected,
                // otherwise a check-connection message.
                if (DataUtil.isNetworkAvailable(WanshanInfoActivity.this)) {
                    BToast.error(WanshanInfoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(WanshanInfoActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base class; the requests started here are not cancelled when the
        // screen closes.
        super.onDestroy();
    }
}
