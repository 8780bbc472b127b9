/*
 * Screen for writing a treatment order: an animal type and a farm scale chosen from server-loaded
 * lists, an age/weight typed in, and three text fields (symptom, description, usage) filled by
 * opening BillSousuoActivity and copying back its result. Two pager tabs hold drug-search and
 * chosen-drug fragments, and the submit button appears only on the second. Submitting checks each
 * field in a fixed order, shows a progress dialog and posts the form with ids taken from the
 * launching intent; on success it sets RESULT_BILL_SAVED and finishes. The fields selectType and
 * type tell the shared picker callback and onActivityResult which field a result belongs to.
 */
package com.lannofen.wann.xumutangservices.trtc;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityBillBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开单
 */
public class BillActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Binding for activity_bill, set at the start of init; every view access goes through it.
     */
    ActivityBillBinding bind;

    /**
     * Scratch holder, overwritten for each tab touched in initTabView and in the tab listener.
     */
    private ViewHolder holder;
    /**
     * Tab titles, kept index-for-index with mNewsFragmentList; the tab listener compares tab text
     * against these same strings.
     */
    private List<String> tabs = new ArrayList<>();
    private ArrayList<Fragment> mNewsFragmentList = new ArrayList<>();
    private BillFragmentAdapter fragmentAdapter;

    //选择标签
    private String selectType = "9";
    /**
     * Rebuilt each time a picker opens; the previous one is dismissed first.
     */
    private OptionsPickerView mHobbyPickerView;
    /**
     * Display names of whichever list the picker currently shows; the picker callback reads it by
     * the selected index, so it must hold the list the picker was built with.
     */
    private ArrayList<String> mHobbyNameList = new ArrayList<>();
    private ArrayList<AnimaltypelistResponse.DictlistBean> dictlistBeans = new ArrayList<>();//动物类型
    private ArrayList<AnimaltypelistResponse.DictlistBean> scolelistBeans = new ArrayList<>();//养殖规模

    //养殖规模，动物类型
    private String scale = "";
    private String animal = "";

    private String type = "1";//1-病症，2-描述，3-使用说明

    @Override
    protected void init() {
        // Must run first, since everything below reads views through bind.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_bill);

        //弹出输入法时平移窗口，避免遮住EditText
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // On 5.0+ content is laid out under the status bar and the bar is painted white; on 4.4
        // the bar is made translucent instead. Any exception here is discarded so setup carries
        // on.
        try {//白色状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4到5.0
                WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        localLayoutParams.flags);
            }
        } catch (Exception e) {
        }

        bind.refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        bind.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能

        // Both lists are fetched silently in advance so the pickers can open at once later; if a
        // list is still empty when tapped, it is fetched again and shown.
        animaltypelist(false, "");
        scolelist(false, "");

        initTabView();
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);//返回
        bind.tvKaidan.setOnClickListener(this);//开单
        bind.tvZhenliaoType.setOnClickListener(this);//选择动物类型
        bind.tvZhenliaoGuimo.setOnClickListener(this);//选择养殖规模

        // Tapping any of the three text fields opens the search screen rather than relying on
        // direct typing; see onClick.
        bind.etBingzheng.setOnClickListener(this);
        bind.etMiaoshu.setOnClickListener(this);
        bind.etUsage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_kaidan:
                // Taps that DataUtil.isFastDoubleClick reports as too quick are ignored.
                if (DataUtil.isFastDoubleClick()) {
                    return;
                } else {
                    // Fields are checked in a fixed order; the first empty one shows its toast and
                    // stops the submit.
                    if (animal.equals("")) {
                        BToast.error(this).text("请选择诊疗动物").show();
                        return;
                    }
                    if ((bind.etRiling.getText() + "").equals("")) {
                        BToast.error(this).text("请填写日龄/重量").show();
                        return;
                    }
                    if (scale.equals("")) {
                        BToast.error(this).text("请选择养殖规模").show();
                        return;
                    }
                    if ((bind.etBingzheng.getText() + "").equals("")) {
                        BToast.error(this).text("请填写咨询病症").show();
                        return;
                    }
                    if ((bind.etMiaoshu.getText() + "").equals("")) {
                        BToast.error(this).text("请填写病症描述").show();
                        return;
                    }
                    if ((bind.etUsage.getText() + "").equals("")) {
                        BToast.error(this).text("请填写使用说明").show();
                        return;
                    }
                    // The progress dialog opened here is closed in every callback of
                    // saveSpecialistInfo.
                    showDialog(this, "");
                    saveSpecialistInfo();
                }
                break;
            case R.id.tv_zhenliao_guimo://养殖规模
                if (DataUtil.isFastDoubleClick()) {
                    return;
                } else {
                    // Any open picker is dismissed and the shared name list cleared before it is
                    // refilled for this list.
                    DataUtil.closeKeybord(this);//关闭软键盘
                    if (mHobbyPickerView != null) {
                        mHobbyPickerView.dismiss();
                    }
                    mHobbyNameList.clear();
                    // With no list loaded yet, scolelist fetches it and opens the picker in its
                    // callback; otherwise the picker starts on the entry whose name equals the
                    // current text, e.g. text matching the third name gives pos 2, and no match
                    // leaves pos 0.
                    if (scolelistBeans.size() == 0) {
                        scolelist(true, "选择养殖规模");
                    } else {
                        int pos = 0;
                        for (int i = 0; i < scolelistBeans.size(); i++) {
                            mHobbyNameList.add(scolelistBeans.get(i).getDict_name());
                            if (bind.tvZhenliaoGuimo.getText().equals(scolelistBeans.get(i).getDict_name())) {
                                pos = i;
                            }
                        }
                        // Set before the picker is built so its callback writes to scale rather
                        // than animal.
                        selectType = "2";
                        initHobbyOptionPicker("选择养殖规模", pos);
                        mHobbyPickerView.setPicker(mHobbyNameList);
                        mHobbyPickerView.show();
                    }
                }
                break;
            case R.id.tv_zhenliao_type://选择动物类型
                if (DataUtil.isFastDoubleClick()) {
                    return;
                } else {
                    DataUtil.closeKeybord(this);//关闭软键盘
                    if (mHobbyPickerView != null) {
                        mHobbyPickerView.dismiss();
                    }
                    mHobbyNameList.clear();
                    if (dictlistBeans.size() == 0) {
                        animaltypelist(true, "选择动物类型");
                    } else {
                        int pos = 0;
                        for (int i = 0; i < dictlistBeans.size(); i++) {
                            mHobbyNameList.add(dictlistBeans.get(i).getDict_name());
                            if (bind.tvZhenliaoType.getText().equals(dictlistBeans.get(i).getDict_name())) {
                                pos = i;
                            }
                        }
                        selectType = "1";
                        initHobbyOptionPicker("选择动物类型", pos);
                        mHobbyPickerView.setPicker(mHobbyNameList);
                        mHobbyPickerView.show();
                    }
                }
                break;
            case R.id.et_bingzheng:
                // type records which field launched the search so onActivityResult fills the right
                // one; all three fields use request code 888 and pass their current text as
                // "content".
                type = "1";
                Intent bingzhengIntent = new Intent(BillActivity.this, BillSousuoActivity.class);
                bingzhengIntent.putExtra("type", "1");
                bingzhengIntent.putExtra("content", bind.etBingzheng.getText() + "");
                startActivityForResult(bingzhengIntent, 888);
                break;
            case R.id.et_miaoshu:
                type = "2";
                Intent miaoshuIntent = new Intent(BillActivity.this, BillSousuoActivity.class);
                miaoshuIntent.putExtra("type", "2");
                miaoshuIntent.putExtra("content", bind.etMiaoshu.getText() + "");
                startActivityForResult(miaoshuIntent, 888);
                break;
            case R.id.et_usage:
                type = "3";
                Intent usageIntent = new Intent(BillActivity.this, BillSousuoActivity.class);
                usageIntent.putExtra("type", "3");
                usageIntent.putExtra("content", bind.etUsage.getText() + "");
                startActivityForResult(usageIntent, 888);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair resultCode 666 and requestCode 888 is applied; any other result, such as
        // RESULT_CANCELED from a plain back press, leaves the fields unchanged.
        if (resultCode == 666 && requestCode == 888) {
            if (type.equals("1")) {
                bind.etBingzheng.setText(data.getStringExtra("content"));
            } else if (type.equals("2")) {
                bind.etMiaoshu.setText(data.getStringExtra("content"));
            } else if (type.equals("3")) {
                bind.etUsage.setText(data.getStringExtra("content"));
            }
        }
    }

    /**
     * 启动tabLayout
     */
    private void initTabView() {
        // The adapter keeps a reference to mNewsFragmentList, so fragments added to that list
        // below reach it through notifyDataSetChanged.
        if (fragmentAdapter == null) {
            fragmentAdapter = new BillFragmentAdapter(getSupportFragmentManager(), mNewsFragmentList);
        }

        // Titles and fragments are added in pairs so tab i and page i stay aligned.
        tabs.add("药品查找");
        BillShoppingFragment shoppingFragment = BillShoppingFragment.newInstance();
        Bundle args = new Bundle();
        shoppingFragment.setArguments(args);
        mNewsFragmentList.add(shoppingFragment);

        tabs.add("已选药品");
        SelectShoppingFragment selectShoppingFragment = SelectShoppingFragment.newInstance();
        mNewsFragmentList.add(selectShoppingFragment);

        fragmentAdapter.notifyDataSetChanged();
        bind.viewPager.setAdapter(fragmentAdapter);
        // The limit equals the tab count (2), so neither fragment is destroyed when paging away.
        bind.viewPager.setOffscreenPageLimit(tabs.size());
        bind.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager creates the tabs from the adapter, so getTabAt below only returns
        // tabs after this call.
        bind.tabLayout.setupWithViewPager(bind.viewPager);

        holder = null;
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = bind.tabLayout.getTabAt(i);
            tab.setCustomView(null);
            tab.setCustomView(R.layout.tab_bill_layout);
            holder = new ViewHolder(tab.getCustomView());
            holder.mTabItemName.setText(tabs.get(i));
            //默认选中第一个tab
            if (i == 0) {
                // The first tab is styled as selected by hand, because the listener below is
                // attached afterwards and only reacts to later selection changes.
                holder.mTabItemName.setSelected(true);
            }
        }

        //tab切换
        bind.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                // The submit button shows only on the "已选药品" tab; tabs are matched by title text,
                // so renaming a title in tabs means changing it here too.
                if ((holder.mTabItemName.getText().toString() + "").equals("药品查找")) {
                    bind.tvKaidan.setVisibility(View.GONE);
                } else if ((holder.mTabItemName.getText().toString() + "").equals("已选药品")) {
                    bind.tvKaidan.setVisibility(View.VISIBLE);
                }
                Log.d("dadasdasd", holder.mTabItemName.getText().toString() + "");
                holder.mTabItemName.setSelected(true);
                // Keeps the pager on the same page as the tab just selected.
                bind.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears the selected look of the tab being left.
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 初始化类型选择器
     */
    private void initHobbyOptionPicker(String title, int pos) {
        try {
            // One callback serves both lists and branches on selectType, mapping the chosen name
            // back to a bean to store its data_id, e.g. options1 = 1 takes mHobbyNameList.get(1)
            // and stores the data_id of the bean with that name. The loops do not stop at the
            // first match, so if names repeat the last one wins.
            mHobbyPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int option3, View v) {
                    if (selectType.equals("1")) {//选择动物类型
                        bind.tvZhenliaoType.setText(mHobbyNameList.get(options1));
                        if (dictlistBeans != null && dictlistBeans.size() > 0) {
                            for (int i = 0; i < dictlistBeans.size(); i++) {
                                if (mHobbyNameList.get(options1).equals(dictlistBeans.get(i).getDict_name())) {
                                    animal = dictlistBeans.get(i).getData_id();
                                }
                            }
                        }
                    } else if (selectType.equals("2")) {//选择养殖规模
                        bind.tvZhenliaoGuimo.setText(mHobbyNameList.get(options1));
                        if (scolelistBeans != null && scolelistBeans.size() > 0) {
                            for (int i = 0; i < scolelistBeans.size(); i++) {
                                if (mHobbyNameList.get(options1).equals(scolelistBeans.get(i).getDict_name())) {
                                    scale = scolelistBeans.get(i).getData_id();
                                }
                            }
                        }
                    }
                }
            }).setTitleText(title)
                    .setTitleSize(20)//标题文字大小
                    .setTitleColor(getResources().getColor(R.color.colorPrimary))//标题文字颜色
                    .setCancelText("取消")//取消按钮文字
                    .setCancelColor(getResources().getColor(R.color.text_gray9))//取消按钮文字颜色
                    .setSubmitText("确定")//确认按钮文字
                    .setSubmitColor(getResources().getColor(R.color.text_gray3))//确定按钮文字颜色
                    .setContentTextSize(20)//滚轮文字大小
                    .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))//设置选中项文字颜色
                    .setLineSpacingMultiplier(1.8f)//行间距
                    .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))//设置分割线的颜色
                    .setSelectOptions(pos)//设置默认选中项
                    .build();
        } catch (NullPointerException e) {
            // Build failures are only printed, never rethrown.
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 动物类型
     */
    private void animaltypelist(boolean isShow, String title) {
        // Animal types are loaded through ApiClientYijianLogin, while farm scales use ApiClient.
        ApiClientYijianLogin.getInstance().animaltypelist(new ResponseSubscriber<AnimaltypelistResponse>() {
            @Override
            protected void onTokenError(AnimaltypelistResponse response) {

            }

            @Override
            protected void onRealSuccess(AnimaltypelistResponse response) {
                // On success the old entries are dropped and the response's entries (if any) take
                // their place.
                dictlistBeans.clear();
                if (response.getDictlist() != null) {
                    dictlistBeans.addAll(response.getDictlist());
                }
                if (dictlistBeans != null && dictlistBeans.size() > 0) {
                    // isShow is true only when the user tapped before the list had loaded; the
                    // picker is then built exactly as in onClick.
                    if (isShow) {
                        selectType = "1";
                        mHobbyNameList.clear();
                        int pos = 0;
                        for (int i = 0; i < dictlistBeans.size(); i++) {
                            mHobbyNameList.add(dictlistBeans.get(i).getDict_name());
                            if (bind.tvZhenliaoType.getText().equals(dictlistBeans.get(i).getDict_name())) {
                                pos = i;
                            }
                        }
                        initHobbyOptionPicker(title, pos);
                        mHobbyPickerView.setPicker(mHobbyNameList);
                        mHobbyPickerView.show();
                    }
                }
            }

            // The error callbacks are empty, so a failed load leaves the list as it was and shows
            // nothing.
            @Override
            protected void onOtherError(AnimaltypelistResponse response) {

            }

            @Override
            protected void onWifiError() {

            }
        });
    }

    /**
     * 养殖规模
     */
    private void scolelist(boolean isShow, String title) {
        ApiClient.getInstance().scolelist(new ResponseSubscriber<AnimaltypelistResponse>() {
            @Override
            protected void onTokenError(AnimaltypelistResponse response) {

            }

            @Override
            protected void onRealSuccess(AnimaltypelistResponse response) {
                // Like the animal list, old entries are replaced by the response's entries.
                scolelistBeans.clear();
                if (response.getDictlist() != null) {
                    scolelistBeans.addAll(response.getDictlist());
                }
                if (scolelistBeans != null && scolelistBeans.size() > 0) {
                    // Opens the scale picker only when a tap was waiting on this load.
                    if (isShow) {
                        selectType = "2";
                        mHobbyNameList.clear();
                        int pos = 0;
                        for (int i = 0; i < scolelistBeans.size(); i++) {
                            mHobbyNameList.add(scolelistBeans.get(i).getDict_name());
                            if (bind.tvZhenliaoGuimo.getText().equals(scolelistBeans.get(i).getDict_name())) {
                                pos = i;
                            }
                        }
                        initHobbyOptionPicker(title, pos);
                        mHobbyPickerView.setPicker(mHobbyNameList);
                        mHobbyPickerView.show();
                    }
                }
            }

            @Override
            protected void onOtherError(AnimaltypelistResponse response) {

            }

            @Override
            protected void onWifiError() {

            }
        });
    }

    /**
     * 开单
     */
    private void saveSpecialistInfo() {
        // The user, group and warehouse ids come from the intent extras "bingrenId", "room_id" and
        // "warehouseId"; a missing extra is sent as the string "null", since null + "" gives
        // "null".
        Map<String, String> params = new HashMap<>();
        params.put("doctorUserId", UserUtil.getUser().getUserId());//兽医id
        params.put("userId", getIntent().getStringExtra("bingrenId") + "");//用户id
        params.put("groupId", getIntent().getStringExtra("room_id") + "");//问诊组id
        params.put("warehouseNameId", getIntent().getStringExtra("warehouseId") + "");//仓库名称id
        // scale and animal send the stored data_id values, not the names shown on screen.
        params.put("scale", scale);//养殖规模
        params.put("animal", animal);//动物类型
        params.put("ageDays", bind.etRiling.getText() + "");//日龄/重量
        params.put("disease", bind.etBingzheng.getText() + "");//咨询病症
        params.put("means", bind.etMiaoshu.getText() + "");//病症描述
        params.put("usage", bind.etUsage.getText() + "");//使用说明

        ApiClient.getInstance().saveSpecialistInfo(params, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onTokenError(AddAddressResponse response) {
                cancleDialog(BillActivity.this);
                BToast.error(BillActivity.this).text("登录失效，请重新登录！").show();
            }

            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                cancleDialog(BillActivity.this);
                BToast.success(BillActivity.this).text("开单成功!").show();
                Intent resultIntent = new Intent();
                // The caller can tell from RESULT_BILL_SAVED that the order was stored; the intent
                // carries no extras.
                setResult(TRTCVideoRoomActivity.RESULT_BILL_SAVED, resultIntent);
                finish();
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(BillActivity.this);
                BToast.error(BillActivity.this).text("" + response.msg + "!").show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(BillActivity.this);
                // onWifiError gives one of two messages: "数据类型异常" when the network is still
                // reachable, and a connection hint when it is not.
                if (DataUtil.isNetworkAvailable(BillActivity.this)) {
                    BToast.error(BillActivity.this).text("数据类型异常").show();
                } else {
                    BToast.error(BillActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * Wraps a tab's custom tab_bill_layout view; a new one is made from tab.getCustomView() on
     * each tab event, and only mTabItemName is looked up.
     */
    class ViewHolder {
        TextView mTabItemTime;
        TextView mTabItemName;//标签名字
        TextView mTabTtemTheme;

        ViewHolder(View view) {
            mTabItemName = view.findViewById(R.id.tab_item_name);
        }
    }
}
