/*
 * Runs the withdrawal form. load() calls querywithdraw, which fills the account, balance and fee
 * labels and stores hasAccount and feeRate for the later steps. Each edit of the amount field, and
 * each finished query, recomputes the expected payout in showYuji from feeRate. The withdraw
 * button checks the amount and hasAccount on the device, then askPassword collects the password
 * and withdrawapply sends both, closing the screen only on success. A token error clears the
 * stored login and opens the login screen in a fresh task.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.bean.response.QueryWithDrawResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityTixianBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.math.BigDecimal;

/**
 * 提现：查询提现账户、余额和手续费（querywithdraw），输入金额和提现密码后申请提现（withdrawapply）。
 * The server refuses more than the balance and a wrong password; its message is shown as a toast.
 * service_cost is the fee rate in percent of the amount.
 */
public class TixianActivity extends BaseActivity implements View.OnClickListener {
    ActivityTixianBinding binding;
    /**
     * Holds the fee in percent as the server sent it. It stays zero until a query succeeds, and
     * also when the server sends nothing parseable; the preview then shows the full amount as
     * payout.
     */
    private BigDecimal feeRate = BigDecimal.ZERO;
    /**
     * Only querywithdraw sets this. It is false until a query reports a non-empty account, so the
     * withdraw button is blocked before the first load finishes.
     */
    private boolean hasAccount = false;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tixian);
        // The screen is a single form with no list, so only pull-to-refresh is used.
        binding.refreshLayout.setEnableLoadMore(false);
        load();
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every keystroke, including when the field is cleared, which resets the
                // preview to 0.00.
                showYuji();
            }
        });
        binding.ivBack.setOnClickListener(this);
        binding.tvZhanghao.setOnClickListener(this);
        binding.btTixian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_zhanghao://绑定或更换提现账户
                // Coming back from the binding screen triggers onRestart, which reloads so that
                // hasAccount and the shown account follow the new binding.
                startActivity(new Intent(this, SetZhifubaoActivity.class));
                break;
            case R.id.bt_tixian:
                String amount = binding.etPrice.getText().toString().trim();
                // parse returns null for blank or non-numeric text, so "", "abc", "0" and "-5" all
                // stop here before any request is sent.
                if (parse(amount) == null || parse(amount).compareTo(BigDecimal.ZERO) <= 0) {
                    BToast.error(this).text("请输入正确的提现金额").show();
                    return;
                }
                if (!hasAccount) {
                    BToast.error(this).text("请先绑定提现账户").show();
                    return;
                }
                // The raw trimmed text, not the parsed value, is what the dialog title shows and
                // what the request sends, so "010.50" goes out unchanged.
                askPassword(amount);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from binding an account or setting the password.
        load();
    }

    private void load() {
        // Without a connection no request is made, but finishRefresh still runs so a
        // pull-to-refresh spinner does not stay open.
        if (DataUtil.isNetworkAvailable(this)) {
            querywithdraw();
        } else {
            binding.refreshLayout.finishRefresh();
            BToast.error(this).text("请检查网络连接").show();
        }
    }

    /**
     * The withdrawal password is asked for in a dialog; confirming sends the application.
     */
    private void askPassword(final String amount) {
        // A new field is built for each dialog, so a password typed earlier is never filled in
        // again.
        final EditText etPwd = new EditText(this);
        // Opens a numeric keypad and masks the digits as they are typed.
        etPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etPwd.setHint("请输入提现密码");
        new AlertDialog.Builder(this)
                .setTitle("提现" + DataUtil.strs(amount) + "元")
                .setView(etPwd)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String pwd = etPwd.getText().toString().trim();
                        // An empty password shows a toast and returns. The default dialog button
                        // has already closed the dialog, so the user must tap withdraw again.
                        if (DataUtil.isEmpty(pwd)) {
                            BToast.error(TixianActivity.this).text("请输入提现密码").show();
                            return;
                        }
                        withdrawapply(amount, pwd);
                    }
                })
                .show();
    }

    //余额提现查询账号记录
    private void querywithdraw() {
        ApiClient.getInstance().querywithdraw(UserUtil.getUser().getUserId(), new ResponseSubscriber<QueryWithDrawResponse>() {
            @Override
            protected void onRealSuccess(QueryWithDrawResponse response) {
                // The spinner is stopped before the null check, so a reply without rMap still ends
                // the refresh.
                binding.refreshLayout.finishRefresh();
                if (response.getRMap() == null) {
                    return;
                }
                binding.tvShouqufang.setText("到账支付宝");
                if (!DataUtil.isEmpty(response.getRMap().getAlipay_account())) {
                    hasAccount = true;
                    binding.tvZhanghao.setText(response.getRMap().getAlipay_account());
                } else {
                    hasAccount = false;
                    binding.tvZhanghao.setText("去绑定 >");
                }
                // An empty balance is shown as 0 and is not left blank.
                String balance = DataUtil.isEmpty(response.getRMap().getWallet_money()) ? "0" : response.getRMap().getWallet_money();
                binding.tvMoney.setText("可提现余额：" + DataUtil.strs(balance) + "元");
                // A missing or unparseable rate falls back to zero rather than blocking the form.
                // For example, "0.6" is stored as 0.6 and shown as 0.6%, while "1.50" is shown as
                // 1.5% after stripTrailingZeros.
                BigDecimal rate = parse(response.getRMap().getService_cost());
                feeRate = rate == null ? BigDecimal.ZERO : rate;
                binding.tvShouxufei.setText("手续费：" + feeRate.stripTrailingZeros().toPlainString() + "%");
                // Runs the preview again because the rate may have changed while an amount was
                // already typed.
                showYuji();
            }

            @Override
            protected void onTokenError(QueryWithDrawResponse response) {
                tokenError();
            }

            @Override
            protected void onOtherError(QueryWithDrawResponse response) {
                binding.refreshLayout.finishRefresh();
                BToast.error(TixianActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                wifiError();
            }
        });
    }

    //余额提现
    private void withdrawapply(String amount, String pwd) {
        // Each of the four callbacks below closes this progress dialog, so any new outcome must
        // also call cancleDialog.
        showDialog(this, "提交中...");
        ApiClient.getInstance().withdrawapply(UserUtil.getUser().getUserId(), amount, pwd, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                cancleDialog(TixianActivity.this);
                BToast.success(TixianActivity.this).text("提现申请已提交").show();
                // The screen closes only here. On any error it stays open with the typed amount,
                // so the user can try again.
                finish();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                cancleDialog(TixianActivity.this);
                tokenError();
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(TixianActivity.this);
                BToast.error(TixianActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(TixianActivity.this);
                wifiError();
            }
        });
    }

    /**
     * 预计到账 = amount minus the fee (rate percent of it), two decimals.
     */
    private void showYuji() {
        // Reads the field itself instead of taking a parameter, so the text watcher and the query
        // callback can share it.
        BigDecimal amount = parse(binding.etPrice.getText().toString().trim());
        if (amount == null || amount.compareTo(BigDecimal.ZERO) <= 0) {
            binding.tvYuji.setText("预计到账：0.00元");
            return;
        }
        // The fee is amount × rate ÷ 100, rounded half-up to cents. For example, 100 at 0.6% gives
        // a fee of 0.60 and a preview of 99.40. For 10.05 at 0.6%, the fee is 0.0603, rounded to
        // 0.06, and the preview is 9.99.
        BigDecimal fee = amount.multiply(feeRate).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        // setScale pads the result to two decimals, so 50 at a zero rate shows 50.00.
        binding.tvYuji.setText("预计到账：" + amount.subtract(fee).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "元");
    }

    private static BigDecimal parse(String s) {
        // Null or blank input gives null, which callers treat as invalid, the same as a parse
        // failure.
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        try {
            // BigDecimal also accepts forms such as "1e2" or "+5". The positive check in the
            // callers is the only range rule applied on the device.
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void wifiError() {
        binding.refreshLayout.finishRefresh();
        // If the network is gone, the user gets the connection message. Otherwise the request
        // failed some other way and the user is told to retry.
        if (DataUtil.isNetworkAvailable(this)) {
            BToast.error(this).text("加载异常，请重试").show();
        } else {
            BToast.error(this).text("请检查网络连接").show();
        }
    }

    private void tokenError() {
        binding.refreshLayout.finishRefresh();
        // The stored user and token are cleared before login opens, so the next screen starts
        // signed out.
        UserUtil.clearUserInfo();
        Prefs.putString("token", "");
        Intent intent = new Intent();
        // CLEAR_TASK together with NEW_TASK removes this screen and everything beneath it, so Back
        // cannot return to the wallet screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(this, LoginingActivity.class);
        startActivity(intent);
    }
}
