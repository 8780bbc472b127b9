/*
 * Collects one work-experience entry and sends it with addexperience for the stored user id. The
 * entry is a start year, an end year (which may be ZHIJIN), a company and a description. Both
 * years are chosen from lists built in init with a single reusable OptionsPickerView, and the
 * choices are held in startDate and endDate. save() checks the fields in order, and after success
 * the activity finishes with result code 2. Every request outcome first dismisses the progress
 * dialog.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.renzheng;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityZhiyejingliBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 添加一条执业经历（起止年份、就职单位、工作内容），保存成功后以结果码 2 返回，
 * 由打开它的页面（编辑资料 come=xiugai、医生认证 yishi、专家认证 zhuanjia）重新查询列表。
 */
public class ZhiyejingliActivity extends BaseActivity implements View.OnClickListener {
    /** 结束年份可选“至今” */
    public static final String ZHIJIN = "至今";

    ActivityZhiyejingliBinding bind;
    /**
     * An empty string means the year has not been chosen. save() checks for this before parsing
     * the years.
     */
    private String startDate = "";
    private String endDate = "";
    private final List<String> startYears = new ArrayList<>();
    private final List<String> endYears = new ArrayList<>();
    /**
     * Only one picker exists at a time. It is rebuilt on each open and dismissed in onDestroy.
     */
    private OptionsPickerView<String> pickerView;

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_zhiyejingli);
        // For a current year Y, startYears runs from Y down to Y-60, which is 61 entries, newest
        // first. endYears has the same entries with ZHIJIN added at index 0, making 62.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        endYears.add(ZHIJIN);
        for (int y = year; y >= year - 60; y--) {
            startYears.add(String.valueOf(y));
            endYears.add(String.valueOf(y));
        }
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        bind.tvStartDate.setOnClickListener(this);
        bind.tvEndDate.setOnClickListener(this);
        bind.btBaocun.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_date:
                showYearPicker("开始年份", startYears, startDate, true);
                break;
            case R.id.tv_end_date:
                showYearPicker("结束年份", endYears, endDate, false);
                break;
            case R.id.bt_baocun:
                if (!DataUtil.isFastDoubleClick()) {
                    save();
                }
                break;
        }
    }

    private void showYearPicker(String title, final List<String> years, String current, final boolean start) {
        // Any picker still showing is dismissed before a new one is built, so two pickers never
        // stack.
        if (pickerView != null) {
            pickerView.dismiss();
        }
        // indexOf returns -1 when nothing has been chosen yet, and the max turns that into 0. The
        // wheel then opens at the first entry: the current year for start, or ZHIJIN for end.
        int index = Math.max(0, years.indexOf(current));
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The flag set when the picker was built decides which field the chosen entry goes
                // to. The entry is read from the same list that the picker shows.
                if (start) {
                    startDate = years.get(options1);
                    bind.tvStartDate.setText(startDate);
                } else {
                    endDate = years.get(options1);
                    bind.tvEndDate.setText(endDate);
                }
            }
        })
                .setTitleText(title)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleColor(getResources().getColor(R.color.pickerview_center_text_color))
                .setCancelColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setSubmitColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(index)
                .build();
        pickerView.setPicker(years);
        pickerView.show();
    }

    /**
     * 依次检查各项，只提示第一项缺少的内容。
     */
    private void save() {
        // Concatenating with "" turns a null getText result into text before trim, so the empty
        // check below can rely on it.
        String company = ("" + bind.etCompany.getText()).trim();
        String intor = ("" + bind.etIntor.getText()).trim();
        if ("".equals(startDate)) {
            BToast.error(this).text("请选择开始年份").show();
        } else if ("".equals(endDate)) {
            BToast.error(this).text("请选择结束年份").show();
        } else if (!ZHIJIN.equals(endDate) && Integer.parseInt(startDate) > Integer.parseInt(endDate)) {
            BToast.error(this).text("开始年份不能晚于结束年份").show();
        } else if ("".equals(company)) {
            BToast.error(this).text("请填写就职单位").show();
        } else if ("".equals(intor)) {
            BToast.error(this).text("请填写工作内容").show();
        } else if (!DataUtil.isNetworkAvailable(this)) {
            BToast.error(this).text("请检查网络连接").show();
        } else {
            addexperience(company, intor);
        }
    }

    private void addexperience(String company, String intor) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserUtil.getUser().getUserId());
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("company", company);
        map.put("intor", intor);
        // The dialog is shown before the request. Each of the four callbacks below cancels it
        // first, so it cannot stay open.
        showDialog(this, "请稍等...");
        ApiClient.getInstance().addexperience(map, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                cancleDialog(ZhiyejingliActivity.this);
                // 调用页收到 2 后重新查询经历列表
                setResult(2);
                finish();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                cancleDialog(ZhiyejingliActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent it = new Intent();
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                it.setClass(ZhiyejingliActivity.this, LoginingActivity.class);
                startActivity(it);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(ZhiyejingliActivity.this);
                BToast.error(ZhiyejingliActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(ZhiyejingliActivity.this);
                if (DataUtil.isNetworkAvailable(ZhiyejingliActivity.this)) {
                    BToast.error(ZhiyejingliActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(ZhiyejingliActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing the picker before super.onDestroy keeps its window from outliving the
        // activity.
        if (pickerView != null) {
            pickerView.dismiss();
        }
        super.onDestroy();
    }
}
