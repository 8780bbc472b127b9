/*
 * Loads, edits and submits the signed-in user's profile: avatar, real name, ID number, years in
 * practice, address, animal-type tags, an adept-territory list and practice-experience entries. On
 * start or pull-to-refresh, animaltypelist fills the tag layout first and only then calls
 * personalData. This order matters because personalData matches the profile's kinds against those
 * tags to preselect them. Territories and experiences are edited in other activities whose results
 * return through onActivityResult. Avatars go through an image picker, compression and upload,
 * with headImgUrl and savedHeadImgUrl deciding which server image to delete. Saving validates the
 * form in a fixed order, submits one map, notifies other screens through EventBus and closes after
 * a confirmation dialog.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.WebViewActivity;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangservices.bean.enums.SpEnum;
import com.lannofen.wann.xumutangservices.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangservices.bean.response.PersonalDataResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryExperienceListResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityGerenziliaoBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientImg;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.tools.imgSelect.FileUtils;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImageLoaderUtils;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImgSelActivity;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ImgSelConfig;
import com.lannofen.wann.xumutangservices.tools.permission.DialogUtil;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter.GerenziliaoAdeptTerritoryAdapter;
import com.lannofen.wann.xumutangservices.ui.home.activity.gerenziliao.adapter.GerenziliaoAdeptZhiyejingliListAdapter;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.ShanchanglingyuActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.renzheng.ZhiyejingliActivity;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.view.dialog.JIezhenyeDialog;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import id.zelory.compressor.Compressor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Each field below is shared state between the network callbacks, the click handlers and
 * onActivityResult. All run on the activity, and none of them reset the state apart from the loads
 * that rebuild it.
 */
public class GerenziliaoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Data-binding handle created in init. Every other method reaches views through it, so init
     * must run before any listener or callback fires.
     */
    ActivityGerenziliaoBinding bind;
    /**
     * One request code serves both editor activities (experience and territory). onActivityResult
     * tells their results apart by result code: 1 for territories, 2 for experiences.
     */
    private int REQUEST_CODE_ACTIVITY1 = 10;
    /**
     * Request code for the image picker started by choosePhoto. Its result carries the chosen file
     * paths under "result".
     */
    private int REQUEST_CODE = 120;
    /**
     * Current avatar path, either from the loaded profile or from the latest successful upload. It
     * is sent as headImgUrl on save, and an empty value blocks saving.
     */
    private String headImgUrl = "";
    // The avatar the stored profile names; it is deleted on the server only once a save replaces it.
    private String savedHeadImgUrl = "";
    /**
     * Backing list for the animal-type tag layout. Positions in the layout's selection set index
     * straight into this list, so it must keep the same order as the adapter built from it.
     */
    List<AnimaltypelistResponse.DictlistBean> animaltypelists = new ArrayList<>();
    /**
     * Comma-joined data ids of the selected animal types, sent as adeptKind. onSelected rebuilds
     * it on every selection change, and personalData rebuilds it from the profile.
     */
    private String typeId = "";
    /**
     * Comma-joined territory ids and names, without a trailing comma. They are set by personalData
     * or by the territory editor's result, and only the ids are submitted as adeptTerritory.
     */
    String adeptTerritoryId = "";
    String adeptTerritoryName = "";
    GerenziliaoAdeptTerritoryAdapter gerenziliaoAdeptTerritoryAdapter;
    GerenziliaoAdeptZhiyejingliListAdapter zhiyejingliListAdapter;
    /**
     * Territory rows shown in the grid. The list is cleared and refilled in place so that the
     * adapter holding the same list instance sees the changes after a notify.
     */
    List<PersonalDataResponse.RMapBean.AdeptTerritoryBean> adeptTerritoryBean = new ArrayList<>();
    /**
     * Experience rows shown in the recycler view. Click positions from the list index into it
     * directly, so it must match what the adapter displays.
     */
    List<PersonalDataResponse.RMapBean.ExperienceBean> experienceListBeans = new ArrayList<>();
    /**
     * Image loader handed to the picker configuration. It renders any path object by turning it
     * into a string and passing it to ImageLoaderUtils.
     */
    private ImageLoader loader = new ImageLoader() {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The + "" concatenation turns a null path into the text "null" rather than passing
            // null on.
            ImageLoaderUtils.display(context, imageView, path + "");
        }
    };

    /**
     * Builds the layout, wires both adapters to the shared lists and starts the first load. With
     * no network it stops the refresh indicator and hides the save button, so an empty form cannot
     * be submitted.
     */
    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_gerenziliao);
        bind.refreshLayout.setEnableLoadMore(false);
        // User type "6" has two extra fields, title and company. They are shown only for that
        // type, and the save check requires them only for that type.
        if (UserUtil.getUser().getUser_type().equals("6")) {
            bind.llZhicheng.setVisibility(View.VISIBLE);
            bind.llCompany.setVisibility(View.VISIBLE);
        } else {
            bind.llZhicheng.setVisibility(View.GONE);
            bind.llCompany.setVisibility(View.GONE);
        }
        // The experience list has nested scrolling off and a fixed size, and it is laid out by
        // WrapContentLinearLayoutManager.
        bind.recyclerViewJingli.setNestedScrollingEnabled(false);
        bind.recyclerViewJingli.setHasFixedSize(true);
        bind.recyclerViewJingli.setFocusable(false);
        // Both adapters are created once over the field lists. Later loads change the lists in
        // place and call notify instead of building new lists.
        zhiyejingliListAdapter = new GerenziliaoAdeptZhiyejingliListAdapter(GerenziliaoActivity.this, experienceListBeans);
        bind.recyclerViewJingli.setLayoutManager(new WrapContentLinearLayoutManager(GerenziliaoActivity.this, LinearLayoutManager.VERTICAL, false));
        bind.recyclerViewJingli.setAdapter(zhiyejingliListAdapter);
        gerenziliaoAdeptTerritoryAdapter = new GerenziliaoAdeptTerritoryAdapter(GerenziliaoActivity.this, adeptTerritoryBean);
        bind.gridviewType.setAdapter(gerenziliaoAdeptTerritoryAdapter);
        // The load chain starts with the tag list; personalData follows from its success callback.
        if (DataUtil.isNetworkAvailable(GerenziliaoActivity.this)) {
            animaltypelist();
        } else {
            bind.refreshLayout.finishRefresh();
            bind.tvBaocun.setVisibility(View.GONE);
            BToast.error(GerenziliaoActivity.this).text("请检查网络连接").show();
        }
    }

    /**
     * Registers every click, refresh and selection listener. The save button and the image are
     * handled by this class's onClick; the rest use anonymous listeners.
     */
    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        bind.btJingli.setOnClickListener(this);
        bind.btLingyu.setOnClickListener(this);
        bind.tvBaocun.setOnClickListener(this);
        bind.ivImg.setOnClickListener(this);
        // Pull-to-refresh runs the same network check and load chain as init. Offline, it hides
        // save and shows a toast.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(GerenziliaoActivity.this)) {
                    animaltypelist();
                } else {
                    bind.refreshLayout.finishRefresh();
                    bind.tvBaocun.setVisibility(View.GONE);
                    BToast.error(GerenziliaoActivity.this).text("请检查网络连接").show();
                }
            }
        });
        // Child clicks inside an experience row: the delete button removes that entry on the
        // server, and the up button swaps it with the entry above.
        bind.recyclerViewJingli.addOnItemTouchListener(new OnItemChildClickListener() {
                                                           @Override
                                                           public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                                               switch (view.getId()) {
                                                                   case R.id.item_delete:
                                                                       // Only the entry's id is used for the server call.
                                                                       // The list is then reloaded as a whole instead of
                                                                       // dropping the row locally.
                                                                       delexperience(experienceListBeans.get(position).getExp_id(), position);
                                                                       break;
                                                                   case R.id.item_shangyi:
                                                                       // The top row has no entry above it, so position 0
                                                                       // is ignored. For rows A (order 1) and B (order 2),
                                                                       // tapping up on B at position 1 sends A's id and 1,
                                                                       // then B's id and 2.
                                                                       if (position != 0) {
                                                                           moveexperience(experienceListBeans.get(position - 1).getExp_id(), experienceListBeans.get(position - 1).getOrder_by(), experienceListBeans.get(position).getExp_id(), experienceListBeans.get(position).getOrder_by());
                                                                       }
                                                                       break;
                                                               }
                                                           }
                                                       }
        );
        // Rebuilds typeId from the full selection set on every change, so deselecting a tag
        // removes its id. An empty set leaves typeId empty, which the save check rejects.
        bind.flowlayoutType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                typeId = "";
                Iterator<Integer> iterator = selectPosSet.iterator();
                if (selectPosSet.size() == 1) {
                    // A single selection takes just that tag's id, with no comma.
                    typeId = animaltypelists.get(iterator.next()).getData_id();
                } else {
                    // Each later id is put in front of the string. If the set yields positions 0
                    // then 2 with ids 11 and 13, typeId becomes "13,11".
                    while (iterator.hasNext()) {
                        if (typeId.equals("")) {
                            typeId = animaltypelists.get(iterator.next()).getData_id();
                        } else {
                            typeId = animaltypelists.get(iterator.next()).getData_id() + "," + typeId;
                        }
                    }
                }
            }
        });
        // Opens the user agreement page in WebViewActivity, passing the address and title as "url"
        // and "title" extras. The fast-double-click guard stops a double tap from opening two
        // copies.
        bind.tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!DataUtil.isFastDoubleClick()){
                    Intent intent = new Intent(GerenziliaoActivity.this, WebViewActivity .class);
                    intent.putExtra("url", "http://app.vetservice.example/4.html");
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
            }
        });
        // Same as above for the privacy statement page.
        bind.tvYinsixieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!DataUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(GerenziliaoActivity.this, WebViewActivity .class);
                    intent.putExtra("url", "http://app.vetservice.example/5.html");
                    intent.putExtra("title", "隐私声明");
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Routes the back, experience, territory, avatar and save clicks. One Intent is created up
     * front and reused by whichever branch starts an activity.
     */
    @Override
    public void onClick(View v) {
        Intent it = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both editors receive "come" = "xiugai" and share REQUEST_CODE_ACTIVITY1. Their
            // result codes (2 and 1) decide what onActivityResult refreshes.
            case R.id.bt_jingli:
                if (!DataUtil.isFastDoubleClick()) {
                    it.setClass(GerenziliaoActivity.this, ZhiyejingliActivity.class);
                    it.putExtra("come", "xiugai");
                    startActivityForResult(it, REQUEST_CODE_ACTIVITY1);
                }
                break;
            case R.id.bt_lingyu:
                if (!DataUtil.isFastDoubleClick()) {
                    it.setClass(GerenziliaoActivity.this, ShanchanglingyuActivity.class);
                    it.putExtra("come", "xiugai");
                    startActivityForResult(it, REQUEST_CODE_ACTIVITY1);
                }
                break;
            // The picker can use the camera, so camera availability is checked first. If it is
            // unusable, a dialog offers to open this app's system settings page.
            case R.id.iv_img:
                if (!DataUtil.isCameraUseable()) {
                    DialogUtil.showSelectDialog(GerenziliaoActivity.this, "权限申请", "请在-应用设置-权限中，允许APP使用相机权限，否则无法上传照片", "取消", "立即开启", new DialogUtil.DialogClickListener() {
                        @Override
                        public void confirm() {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", GerenziliaoActivity.this.getPackageName(), null));
                                // Request code 111 matches no branch in onActivityResult, so
                                // returning from settings changes nothing on this screen; the user
                                // taps the image again.
                                GerenziliaoActivity.this.startActivityForResult(intent, 111);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                } else {
                    // Any exception thrown while starting the picker becomes an upload-error toast
                    // instead of a crash.
                    if (!DataUtil.isFastDoubleClick()) {
                        try {
                            choosePhoto();
                        } catch (Exception e) {
                            BToast.error(GerenziliaoActivity.this).text("图片上传异常").show();

                        }
                    }
                }
                break;
            // Checks run in a fixed order, and the first failure shows its message and stops. Only
            // when every check passes, and the network is up, does the waiting dialog open and
            // savepersonal run. savepersonal closes the dialog in each of its callbacks.
            case R.id.tv_baocun:
                if (!DataUtil.isFastDoubleClick()) {
                    // The avatar comes first. headImgUrl is filled only by a loaded profile or a
                    // finished upload, so a picked image that is still uploading does not count.
                    if (headImgUrl.equals("")) {
                        BToast.error(GerenziliaoActivity.this).text("请上传头像").show();
                    } else if ("".equals("" + bind.etName.getText())) {
                        BToast.error(GerenziliaoActivity.this).text("请填写您真实的姓名").show();
                    } else if ("".equals("" + bind.etShenfenzheng.getText())) {
                        BToast.error(GerenziliaoActivity.this).text("请填写您的身份证号").show();
                    } else if ("".equals("" + bind.etNianxian.getText())) {
                        BToast.error(GerenziliaoActivity.this).text("请填写您的从业年限").show();
                    } else if ("".equals("" + bind.etAddress.getText())) {
                        BToast.error(GerenziliaoActivity.this).text("请填写您真实的地址").show();
                    } else if ("".equals("" + typeId)) {
                        BToast.error(GerenziliaoActivity.this).text("请选择擅长类型").show();
                    } else if ("".equals("" + adeptTerritoryId)) {
                        BToast.error(GerenziliaoActivity.this).text("请选择擅长领域/病症").show();
                    } else if (adeptTerritoryId.equals("")) {
                        BToast.error(GerenziliaoActivity.this).text("请选择擅长领域").show();
                    } else if (experienceListBeans.size() == 0) {
                        BToast.error(GerenziliaoActivity.this).text("请添加您的执业经历").show();
                    } else if ("6".equals(UserUtil.getUser().getUser_type())) {
                        if ("".equals("" + bind.etZhicheng.getText())) {
                            BToast.error(GerenziliaoActivity.this).text("请填写正确的职称").show();
                        } else if ("".equals("" + bind.etCompany.getText())) {
                            BToast.error(GerenziliaoActivity.this).text("请填写您的就职单位").show();
                        } else {
                            if (DataUtil.isNetworkAvailable(GerenziliaoActivity.this)) {
                                showDialog(this, "请稍等...");
                                savepersonal();
                            } else {
                                BToast.error(GerenziliaoActivity.this).text("请检查网络连接").show();
                            }
                        }
                    } else {
                        if (DataUtil.isNetworkAvailable(GerenziliaoActivity.this)) {
                            showDialog(this, "请稍等...");
                            savepersonal();
                        } else {
                            BToast.error(GerenziliaoActivity.this).text("请检查网络连接").show();
                        }

                    }
                }


                break;

        }

    }

    /**
     * Handles results from the two editor activities and from the image picker. Requests are told
     * apart by request code, and the editors are then told apart by result code.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ACTIVITY1) {
            if (resultCode == 1) {
                if (data != null) {
                    // Result code 1 carries parallel name and id strings, each ending in one extra
                    // character that is cut off. For example, "X,Y," and "3,7," become "X,Y" and
                    // "3,7", which yield the rows (X,3) and (Y,7). The id string must split into
                    // at least as many parts as the name string.
                    adeptTerritoryName = "" + data.getStringExtra("adeptTerritoryName");
                    adeptTerritoryId = "" + data.getStringExtra("adeptTerritoryId");
                    adeptTerritoryName = adeptTerritoryName.substring(0, adeptTerritoryName.length() - 1);
                    adeptTerritoryId = adeptTerritoryId.substring(0, adeptTerritoryId.length() - 1);
                    Log.d("id=====", adeptTerritoryName);
                    Log.d("id=====", adeptTerritoryId);
                    // Clearing first makes the editor's result replace the current territories
                    // instead of adding to them.
                    adeptTerritoryBean.clear();
                    for (int i = 0; i < adeptTerritoryName.split(",").length; i++) {
                        PersonalDataResponse.RMapBean.AdeptTerritoryBean bean = new PersonalDataResponse.RMapBean.AdeptTerritoryBean();
                        bean.setDict_name(adeptTerritoryName.split(",")[i]);
                        bean.setData_id(adeptTerritoryId.split(",")[i]);
                        adeptTerritoryBean.add(bean);
                    }
                    // The adapter is set in init, so a territory result also shows when the
                    // profile has not loaded.
                    gerenziliaoAdeptTerritoryAdapter.notifyDataSetChanged();
                }
            } else if (resultCode == 2) {
                // Result code 2 means the experience editor changed entries on the server, so only
                // that list is fetched again; the rest of the form is kept.
                queryExperienceList();
            }
        } else if (requestCode == REQUEST_CODE) {
            // The picker is set to one image, so only the first returned path is compressed and
            // uploaded.
            if (resultCode == RESULT_OK && data != null) {
                List<String> paths = data.getStringArrayListExtra("result");
                if (!paths.isEmpty() && paths.size() > 0) {
                    Log.d("url------>", "file://" + paths.get(0));
                    try {
                        uploadAllImg(paths.get(0));
                    } catch (Exception e) {
                        BToast.error(GerenziliaoActivity.this).text("图片上传异常").show();
                    }
                }
            }
        }
    }


    /**
     * Loads the animal-type dictionary and binds it to the tag layout, then chains to
     * personalData. The token-error branch clears the stored user and token, then starts the login
     * screen in a cleared task. The other errors end the refresh and hide save.
     */
    private void animaltypelist() {
        ApiClientYijianLogin.getInstance().animaltypelist(new ResponseSubscriber<AnimaltypelistResponse>() {

            @Override
            protected void onRealSuccess(AnimaltypelistResponse response) {

                if (response.getDictlist() != null) {
                    animaltypelists.clear();
                    animaltypelists.addAll(response.getDictlist());
                    final LayoutInflater mInflater = LayoutInflater.from(GerenziliaoActivity.this);
                    // A new TagAdapter is built on each load over the refreshed list. Each tag is
                    // inflated from item_animaltype and shows the entry's dict_name.
                    bind.flowlayoutType.setAdapter(new TagAdapter<AnimaltypelistResponse.DictlistBean>(animaltypelists) {
                        @Override
                        public View getView(FlowLayout parent, int position, AnimaltypelistResponse.DictlistBean bean) {
                            TextView view =
                                    (TextView) mInflater.inflate(R.layout.item_animaltype,
                                            bind.flowlayoutType, false);

                            view.setText(bean.getDict_name());
                            return view;
                        }
                    });
                }
                // Called even when the dictionary is null. In that case no tag is preselected,
                // because the matching loop in personalData runs over an empty list.
                personalData();
            }

            @Override
            protected void onTokenError(AnimaltypelistResponse response) {
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent it = new Intent();
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.setClass(GerenziliaoActivity.this, LoginingActivity.class);
                startActivity(it);
            }

            @Override
            protected void onOtherError(AnimaltypelistResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.tvBaocun.setVisibility(View.GONE);
                BToast.error(GerenziliaoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                bind.tvBaocun.setVisibility(View.GONE);
                BToast.error(GerenziliaoActivity.this).text("请求失败").show();

            }
        });
    }

    /**
     * Fetches the stored profile by user id and type, then fills the form. Text fields are
     * overwritten only when the server value is non-empty, so an empty value leaves whatever the
     * field already held.
     */
    private void personalData() {
        ApiClient.getInstance().personalData(UserUtil.getUser().getUserId(), UserUtil.getUser().getUser_type(), new ResponseSubscriber<PersonalDataResponse>() {

            @Override
            protected void onRealSuccess(PersonalDataResponse response) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                adeptTerritoryBean.clear();
                experienceListBeans.clear();
                // A stored avatar sets both headImgUrl and savedHeadImgUrl, marking it as the
                // image the profile names. With no stored avatar a bundled resource URI is shown,
                // and headImgUrl keeps its previous value.
                if (!DataUtil.isEmpty(response.getRMap().getHead_img_url())) {
                    headImgUrl = response.getRMap().getHead_img_url();
                    savedHeadImgUrl = headImgUrl;
                    bind.ivImg.setImageURI(Uri.parse(response.getRMap().getHead_img_url()));
                } else {
                    bind.ivImg.setImageURI(Uri.parse("res://com.lannofen.wann.xumutangservices/2131558415"));
                }
                if (!DataUtil.isEmpty(response.getRMap().getTruename())) {
                    bind.etName.setText(response.getRMap().getTruename());
                }

                if (UserUtil.getUser().getUser_type().equals("6")) {
                    if (!DataUtil.isEmpty(response.getRMap().getPosition())) {
                        bind.etZhicheng.setText(response.getRMap().getPosition());
                    }
                    if (!DataUtil.isEmpty(response.getRMap().getCompany())) {
                        bind.etCompany.setText(response.getRMap().getCompany());
                    }
                }

                if (!DataUtil.isEmpty(response.getRMap().getIdcard())) {
                    bind.etShenfenzheng.setText(response.getRMap().getIdcard());
                }
                if (!DataUtil.isEmpty(response.getRMap().getYears_num())) {
                    bind.etNianxian.setText(response.getRMap().getYears_num());
                }
                if (!DataUtil.isEmpty(response.getRMap().getAddress())) {
                    bind.etAddress.setText(response.getRMap().getAddress());
                }
                // 重新加载时从空串开始拼接，避免重复累加
                typeId = "";
                adeptTerritoryName = "";
                adeptTerritoryId = "";
                Set<Integer> selects = new HashSet<>();
                // Matches every tag against every profile kind by data id. Each match puts the id
                // in front of typeId and records the tag's position. With tag ids [5,8,9] and
                // profile kinds [9,5], typeId becomes "9,5" and the positions are {0,2}.
                for (int i = 0; i < animaltypelists.size(); i++) {
                    for (int j = 0; j < response.getRMap().getAdept_kind().size(); j++) {
                        if (animaltypelists.get(i).getData_id().equals(response.getRMap().getAdept_kind().get(j).getData_id())) {

                            typeId = animaltypelists.get(i).getData_id() + "," + typeId;
                            selects.add(i);

                        }
                    }

                }
                // Each match added one trailing comma, so one character is cut; the empty check
                // avoids a substring on "" when nothing matched.
                if (!typeId.isEmpty()) {
                    typeId = typeId.substring(0, typeId.length() - 1);
                }
                // This needs the adapter set in animaltypelist's success callback, which runs
                // before this call.
                bind.flowlayoutType.getAdapter().setSelectedList(selects);
                // Territories are joined the same way, in reverse list order. The pairs
                // (A,1),(B,2) give the names "B,A" and the ids "2,1" after the trailing comma is
                // cut.
                for (int i = 0; i < response.getRMap().getAdept_territory().size(); i++) {
                    adeptTerritoryName = response.getRMap().getAdept_territory().get(i).getDict_name() + "," + adeptTerritoryName;
                    adeptTerritoryId = response.getRMap().getAdept_territory().get(i).getData_id() + "," + adeptTerritoryId;
                }
                if (!adeptTerritoryName.isEmpty()) {
                    adeptTerritoryName = adeptTerritoryName.substring(0, adeptTerritoryName.length() - 1);
                }
                if (!adeptTerritoryId.isEmpty()) {
                    adeptTerritoryId = adeptTerritoryId.substring(0, adeptTerritoryId.length() - 1);
                }
                adeptTerritoryBean.addAll(response.getRMap().getAdept_territory());
                // A new adapter is built over the same list and replaces the one from init. The
                // grid shows the refilled rows without a notify call.
                gerenziliaoAdeptTerritoryAdapter = new GerenziliaoAdeptTerritoryAdapter(GerenziliaoActivity.this, adeptTerritoryBean);
                bind.gridviewType.setAdapter(gerenziliaoAdeptTerritoryAdapter);

                // Each experience is copied into a new bean whose weizhi is its index in this
                // list. The list is hidden when the profile has no experiences.
                if (!response.getRMap().getExperience().isEmpty() && response.getRMap().getExperience().size() != 0) {
                    bind.recyclerViewJingli.setVisibility(View.VISIBLE);
                    for (int i = 0; i < response.getRMap().getExperience().size(); i++) {
                        PersonalDataResponse.RMapBean.ExperienceBean bean = new PersonalDataResponse.RMapBean.ExperienceBean();
                        bean.setWeizhi(i);
                        bean.setExp_id(response.getRMap().getExperience().get(i).getExp_id());
                        bean.setEnd_date(response.getRMap().getExperience().get(i).getEnd_date());
                        bean.setStart_date(response.getRMap().getExperience().get(i).getStart_date());
                        bean.setIntor(response.getRMap().getExperience().get(i).getIntor());
                        bean.setCompany(response.getRMap().getExperience().get(i).getCompany());
                        bean.setOrder_by(response.getRMap().getExperience().get(i).getOrder_by());
                        experienceListBeans.add(bean);
                    }
                    zhiyejingliListAdapter.notifyDataSetChanged();
                } else {
                    bind.recyclerViewJingli.setVisibility(View.GONE);
                }


                // Save becomes visible only after a full successful load; every failure path
                // before this hides it.
                bind.tvBaocun.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onOtherError(PersonalDataResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.tvBaocun.setVisibility(View.GONE);
                BToast.error(GerenziliaoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onTokenError(PersonalDataResponse response) {
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent it = new Intent();
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.setClass(GerenziliaoActivity.this, LoginingActivity.class);
                startActivity(it);
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                bind.tvBaocun.setVisibility(View.GONE);
                BToast.error(GerenziliaoActivity.this).text("请求失败").show();
            }
        });
    }

    /**
     * Reloads only the experience entries after an edit, delete or move. It rebuilds
     * experienceListBeans in place and notifies the adapter, hiding the list when it comes back
     * empty.
     */
    private void queryExperienceList() {
        ApiClient.getInstance().queryExperienceList(UserUtil.getUser().getUserId(), new ResponseSubscriber<QueryExperienceListResponse>() {

            @Override
            protected void onRealSuccess(QueryExperienceListResponse response) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                experienceListBeans.clear();
                if (!response.getList().isEmpty() && response.getList().size() != 0) {
                    bind.recyclerViewJingli.setVisibility(View.VISIBLE);
                    for (int i = 0; i < response.getList().size(); i++) {
                        PersonalDataResponse.RMapBean.ExperienceBean bean = new PersonalDataResponse.RMapBean.ExperienceBean();
                        bean.setWeizhi(i);
                        bean.setCompany(response.getList().get(i).getCompany());
                        bean.setIntor(response.getList().get(i).getIntor());
                        bean.setStart_date(response.getList().get(i).getStart_date());
                        bean.setEnd_date(response.getList().get(i).getEnd_date());
                        bean.setExp_id(response.getList().get(i).getExp_id());
                        // order_by is turned into a String with + "", because the bean stores it
                        // as text and moveexperience sends it back unchanged.
                        bean.setOrder_by(response.getList().get(i).getOrder_by() + "");
                        experienceListBeans.add(bean);
                    }
                    zhiyejingliListAdapter.notifyDataSetChanged();
                } else {
                    bind.recyclerViewJingli.setVisibility(View.GONE);
                }

            }

            @Override
            protected void onOtherError(QueryExperienceListResponse response) {
                bind.refreshLayout.finishRefresh();
                BToast.error(GerenziliaoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onTokenError(QueryExperienceListResponse response) {
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent it = new Intent();
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.setClass(GerenziliaoActivity.this, LoginingActivity.class);
                startActivity(it);
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                // A failed request is reported as a retryable error when the device is online, and
                // as a connection problem when it is offline.
                if (DataUtil.isNetworkAvailable(GerenziliaoActivity.this)) {
                    BToast.error(GerenziliaoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(GerenziliaoActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * Sends the whole form as one string map under the server's field names. Title and company are
     * always included and are empty for types whose fields are hidden. typeId and adeptTerritoryId
     * go as comma-joined ids.
     */
    private void savepersonal() {
        Map<String, String> map = new HashMap<>();
        map.put("userType", UserUtil.getUser().getUser_type());
        map.put("userId", UserUtil.getUser().getUserId());
        map.put("headImgUrl", headImgUrl + "");
        map.put("truename", bind.etName.getText() + "");
        map.put("idcard", bind.etShenfenzheng.getText() + "");
        map.put("position", bind.etZhicheng.getText() + "");
        map.put("company", bind.etCompany.getText() + "");
        map.put("address", bind.etAddress.getText() + "");
        map.put("yearsNum", bind.etNianxian.getText() + "");
        map.put("adeptKind", typeId + "");
        map.put("adeptTerritory", adeptTerritoryId + "");
        ApiClient.getInstance().savepersonal(map, new ResponseSubscriber<AddAddressResponse>() {

            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                // The waiting dialog opened by onClick is closed in every callback of this
                // request.
                cancleDialog(GerenziliaoActivity.this);
                // The stored profile now names headImgUrl, so a replaced avatar can go.
                if (!headImgUrl.equals(savedHeadImgUrl)) {
                    deleteImg(savedHeadImgUrl);
                }
                // Posts an UPDATAZILIAO page event on the default EventBus, so subscribers
                // elsewhere can react to the changed profile.
                PageChangeEvent event = new PageChangeEvent();
                event.pageTypeEnum = PageTypeEnum.UPDATAZILIAO;
                EventBus.getDefault().post(event);
                 // The confirmation dialog cannot be cancelled; its only button finishes this
                 // activity.
                 new  JIezhenyeDialog(GerenziliaoActivity.this).builder().
                        setTitle("资料提交成功","官方将于三个工作日内给与回复","确认")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).setCancelable(false)
                        .show();

            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                // A token error closes the dialog and sends the user to login after clearing the
                // stored user and token, like the other requests.
                cancleDialog(GerenziliaoActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent it = new Intent();
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.setClass(GerenziliaoActivity.this, LoginingActivity.class);
                startActivity(it);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(GerenziliaoActivity.this);
                BToast.error(GerenziliaoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(GerenziliaoActivity.this);
                if (DataUtil.isNetworkAvailable(GerenziliaoActivity.this)) {
                    BToast.error(GerenziliaoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(GerenziliaoActivity.this).text("请检查网络连接").show();
                }
            }
        });

    }

    /**
     * Deletes one experience entry by id on the server. On success it reloads the list from the
     * server when online. Offline, it shows a toast if rows remain, or an error tip when the list
     * is empty.
     */
    private void delexperience(String expId, final int position) {
        ApiClient.getInstance().delexperience(expId, new ResponseSubscriber<AddAddressResponse>() {

            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                if (DataUtil.isNetworkAvailable(GerenziliaoActivity.this)) {
                    queryExperienceList();
                } else {
                    bind.refreshLayout.finishRefresh();
                    if (experienceListBeans.size() > 0) {
                        BToast.error(GerenziliaoActivity.this).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                // This token-error path clears the user and token before opening login, the same
                // as the load requests.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent it = new Intent();
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.setClass(GerenziliaoActivity.this, LoginingActivity.class);
                startActivity(it);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                BToast.error(GerenziliaoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(GerenziliaoActivity.this)) {
                    BToast.error(GerenziliaoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(GerenziliaoActivity.this).text("请检查网络连接").show();
                }
            }
        });

    }

    /**
     * Sends two entries' ids with their current order values in one request. The new order shows
     * only after the follow-up reload, because the local list is not reordered.
     */
    private void moveexperience(String expIdOne, String orderByOne, String expIdTwo, String orderByTwo) {
        Map<String, String> map = new HashMap<>();
        map.put("expIdOne", expIdOne + "");
        map.put("orderByOne", orderByOne + "");
        map.put("expIdTwo", expIdTwo + "");
        map.put("orderByTwo", orderByTwo + "");
        ApiClient.getInstance().moveexperience(map, new ResponseSubscriber<AddAddressResponse>() {

            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                // Success handling is the same as in delexperience: reload when online, otherwise
                // a toast or the error tip depending on whether rows remain.
                if (DataUtil.isNetworkAvailable(GerenziliaoActivity.this)) {
                    queryExperienceList();
                } else {
                    bind.refreshLayout.finishRefresh();
                    if (experienceListBeans.size() > 0) {
                        BToast.error(GerenziliaoActivity.this).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent it = new Intent();
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.setClass(GerenziliaoActivity.this, LoginingActivity.class);
                startActivity(it);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                BToast.error(GerenziliaoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(GerenziliaoActivity.this)) {
                    BToast.error(GerenziliaoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(GerenziliaoActivity.this).text("请检查网络连接").show();
                }
            }
        });

    }

    /**
     * 选择一张图片（可拍照）
     */
    private void choosePhoto() {
        // Configures the picker for one image with camera capture enabled and this screen's main
        // color on the title and status bars. The result returns to onActivityResult under
        // REQUEST_CODE.
        ImgSelConfig config = new ImgSelConfig.Builder(loader)
                .multiSelect(false)
                .btnBgColor(Color.TRANSPARENT)
                .titleBgColor(ContextCompat.getColor(this, R.color.main_color))
                .statusBarColor(ContextCompat.getColor(this, R.color.main_color))
                //返回图标ResId
                .backResId(R.drawable.ic_arrow_back)
                .title("图片")
                .needCamera(true)
                //最大选择图片数量
                .maxNum(1)
                .build();
        ImgSelActivity.startActivity(this, config, REQUEST_CODE);
    }

    /**
     * Compresses the chosen image and uploads it as multipart form data, with folderName
     * "app-treat-images" and the file under "fileUpload". On success the first returned path
     * becomes the new avatar.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void uploadAllImg(String imgUrl) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("folderName", "app-treat-images");
        File files = null;

        try {
            // If Compressor throws, files stays null and the fallback branch below runs instead.
            files = new Compressor(this).compressToFile(new File(imgUrl));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!DataUtil.isEmpty(files)) {
            builder.addFormDataPart("fileUpload", files.getName(), RequestBody.create(MediaType.parse("image/*"), files));
            Log.d("压缩后大小------>files", FileUtils.getDataSize(files.length()));
        } else {
            // Fallback path: DataUtil.getimage decodes the image, and savaBitmap2File writes it as
            // a JPEG in external storage. That JPEG is uploaded in place of the Compressor output.
            Bitmap bitmap = DataUtil.getimage(imgUrl);
            File file = savaBitmap2File(bitmap, imgUrl);
            Log.d("压缩后大小------>", FileUtils.getDataSize(file.length()));

            builder.addFormDataPart("fileUpload", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }

        ApiClientImg.getInstance().uploadAllImg(builder.build(), new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                // The previous avatar is deleted on the server before headImgUrl is overwritten,
                // unless the stored profile still names it (savepersonal deletes that one). Only
                // the first returned path becomes the new avatar. An empty path list leaves the
                // current avatar unchanged.
                if (response.getPaths().size() > 0) {
                    if (!headImgUrl.equals(savedHeadImgUrl)) {
                        deleteImg(headImgUrl);
                    }
                    headImgUrl = response.getPaths().get(0);
                    // The new avatar is shown at once with Glide, as a circle crop. It is stored
                    // on the profile only after a save.
                    Glide.with(GerenziliaoActivity.this)
                            .load(headImgUrl)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))        //居中截取,圆形图片
                            .into(bind.ivImg);
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                // Upload errors close the waiting dialog, if one is open, and report the error the
                // same way as the other requests. The token path clears the token under
                // SpEnum.TOKEN's key.
                cancleDialog(GerenziliaoActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString(SpEnum.TOKEN.getType(), "");
                Intent it = new Intent();
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.setClass(GerenziliaoActivity.this, LoginingActivity.class);
                startActivity(it);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(GerenziliaoActivity.this);
                BToast.error(GerenziliaoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(GerenziliaoActivity.this);
                if (DataUtil.isNetworkAvailable(GerenziliaoActivity.this)) {
                    BToast.error(GerenziliaoActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(GerenziliaoActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * Asks the image server to delete one stored image and ignores the outcome, except for a token
     * error, which opens login in a cleared task without clearing the stored user.
     */
    private void deleteImg(String imgUrl) {
        ApiClientImg.getInstance().deleteImg(imgUrl, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                Intent it = new Intent();
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.setClass(GerenziliaoActivity.this, LoginingActivity.class);
                startActivity(it);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
            }

            @Override
            protected void onWifiError() {

            }
        });
    }

    /**
     * Writes the bitmap to a new file in the external storage root and returns that file. An
     * IOException is only logged, so the returned File may be empty or missing.
     */
    private File savaBitmap2File(Bitmap bitmap, String name) {
        // This needs mounted external storage; see getSDPath.
        String savePath = getSDPath();
        File filePic = new File(savePath, System.currentTimeMillis() + ".jpg");
        // Try-with-resources closes the stream on both success and failure, after the flush below.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePic))) {
            // Saved as JPEG at quality 50. The file name is the current time in milliseconds, so
            // repeated saves do not overwrite each other.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePic;
    }

    /**
     * Returns the external storage root when its state is MEDIA_MOUNTED. In any other state sdDir
     * stays null, and the toString call throws a NullPointerException.
     */
    private String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取跟目录
        }
        return sdDir.toString();
    }

    /**
     * Renders a drawable into a new ARGB_8888 bitmap at the drawable's own size. When either
     * intrinsic dimension is zero or less, it uses 80 by 112 pixels instead, and it stretches the
     * drawable's bounds to fill the canvas.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    Bitmap drawableToBitmap(Drawable drawable) {

        Bitmap bitmap;

        // Drawables with no intrinsic size report -1, and createBitmap rejects dimensions below 1,
        // so those drawables take the fixed size.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap
                    .createBitmap(drawable.getIntrinsicWidth(), drawable
                                    .getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(80, 112,
                    Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Only passes the call on to the superclass; no listeners or requests are released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
