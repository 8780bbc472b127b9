/*
 * Binds the account that withdrawals are paid to. The Save button reads three trimmed inputs and
 * checks them in order: non-empty account, matching second entry, non-empty name, network. Only
 * then does bindingaccount send the account and name with the current user's id. Success closes
 * the page, a token error logs the user out, and other failures show a message and stay on the
 * page.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivitySetZhifubaoBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

/**
 * 绑定提现账户（支付宝）：etMima 是账号，etQuerenmima 是再次输入的账号，etName 是真实姓名
 * （bindingaccount），成功后返回。
 */
public class SetZhifubaoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once in init(); the reused field names of the layout are described in the class comment.
     */
    ActivitySetZhifubaoBinding binding;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_zhifubao);
        // The title is set in code, so the layout's default title text is not used.
        binding.tvTitle.setText("绑定支付宝");
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(this);
        binding.btTixian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_tixian:
                // All three values are trimmed, so input made only of spaces counts as empty.
                String account = binding.etMima.getText().toString().trim();
                String again = binding.etQuerenmima.getText().toString().trim();
                String name = binding.etName.getText().toString().trim();
                // Only emptiness is checked; the account format is left for the server to judge.
                if (DataUtil.isEmpty(account)) {
                    BToast.error(this).text("请输入支付宝账号").show();
                    return;
                }
                // The comparison is exact and case-sensitive after trimming, so "Abc" and "abc"
                // count as different.
                if (!account.equals(again)) {
                    BToast.error(this).text("两次输入的账号不一致").show();
                    return;
                }
                // The name is checked after the accounts, so an empty name is only reported once
                // both account entries match.
                if (DataUtil.isEmpty(name)) {
                    BToast.error(this).text("请输入真实姓名").show();
                    return;
                }
                // The network check is last, so every input error shows even when offline.
                if (!DataUtil.isNetworkAvailable(this)) {
                    BToast.error(this).text("请检查网络连接").show();
                    return;
                }
                bindingaccount(account, name);
                break;
        }
    }

    //余额提现绑定提现账号
    private void bindingaccount(String account, String truename) {
        showDialog(this, "提交中...");
        // Sends the stored user id with the account and real name; the progress dialog opened
        // above is closed in every callback.
        ApiClient.getInstance().bindingaccount(UserUtil.getUser().getUserId(), account, truename, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                cancleDialog(SetZhifubaoActivity.this);
                BToast.success(SetZhifubaoActivity.this).text("绑定成功").show();
                // Finishing returns to the page that opened this one.
                finish();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                // A token error clears the stored user and token and opens the login page in a
                // new, cleared task.
                cancleDialog(SetZhifubaoActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(SetZhifubaoActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(SetZhifubaoActivity.this);
                // The server's message is shown and the inputs stay filled in, so the user can
                // edit them and submit again.
                BToast.error(SetZhifubaoActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                // Any network failure gives the same retry hint, without checking whether the
                // device is offline.
                cancleDialog(SetZhifubaoActivity.this);
                BToast.error(SetZhifubaoActivity.this).text("加载异常，请重试").show();
            }
        });
    }
}
