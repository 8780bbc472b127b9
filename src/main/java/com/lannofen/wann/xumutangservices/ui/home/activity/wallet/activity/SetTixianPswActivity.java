/*
 * Sets the withdrawal password. The Save button trims both inputs and checks them in order: six
 * digits, then a matching confirmation, then a network connection. Only then does setpwd send the
 * password with the current user's id. Success closes the page, a token error logs the user out,
 * and other failures show a message and stay on the page.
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
import com.lannofen.wann.xumutangservices.databinding.ActivitySetTixianPswBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

/**
 * 设置提现密码：两次输入一致的6位数字密码后保存（setpwd），成功后返回。
 */
public class SetTixianPswActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once in init() and used for all input reads and click wiring.
     */
    ActivitySetTixianPswBinding binding;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_tixian_psw);
        // The title is set in code, so the same layout may be used with other titles.
        binding.tvTitle.setText("设置提现密码");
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
                // Both inputs are trimmed before checking, so spaces around the digits are
                // ignored.
                String pwd = binding.etMima.getText().toString().trim();
                String again = binding.etQuerenmima.getText().toString().trim();
                // matches() must cover the whole string: "123456" passes, while "12345", "1234567"
                // and "12345a" fail.
                if (!pwd.matches("\\d{6}")) {
                    BToast.error(this).text("请输入6位数字密码").show();
                    return;
                }
                // This is checked only after the format check, so a mismatch message always means
                // the first entry was a valid six-digit value.
                if (!pwd.equals(again)) {
                    BToast.error(this).text("两次输入的密码不一致").show();
                    return;
                }
                // A failed check stops here without a request or a progress dialog.
                if (!DataUtil.isNetworkAvailable(this)) {
                    BToast.error(this).text("请检查网络连接").show();
                    return;
                }
                setpwd(pwd);
                break;
        }
    }

    //余额提现设置密码
    private void setpwd(String pwd) {
        showDialog(this, "提交中...");
        // The user id comes from the stored login; the request goes out with the password that
        // passed the checks in onClick.
        ApiClient.getInstance().setpwd(UserUtil.getUser().getUserId(), pwd, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                cancleDialog(SetTixianPswActivity.this);
                BToast.success(SetTixianPswActivity.this).text("提现密码设置成功").show();
                // Finishing returns to the page that opened this one.
                finish();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                // A token error clears the stored user and token and opens the login page in a
                // new, cleared task.
                cancleDialog(SetTixianPswActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(SetTixianPswActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(SetTixianPswActivity.this);
                // The server's message is shown and the inputs are kept, so the user can correct
                // them and submit again.
                BToast.error(SetTixianPswActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(SetTixianPswActivity.this);
                // Unlike the upload page, this does not check the network again and always asks
                // the user to retry.
                BToast.error(SetTixianPswActivity.this).text("加载异常，请重试").show();
            }
        });
    }
}
