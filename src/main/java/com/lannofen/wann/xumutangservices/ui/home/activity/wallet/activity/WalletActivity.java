/*
 * Shows the wallet dashboard. load() starts three independent requests: walletInfo fills the
 * balance and the day and month income, userIncome fills four running totals, and querywithdraw
 * fills the payout-account row. The replies can arrive in any order, and each callback touches
 * only its own views. Row taps open the detail, account, password and withdrawal screens.
 * onRestart repeats load() when one of them closes. All three requests share tokenError, whose
 * loggedOut flag makes sure the login screen opens only once.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.QueryWithDrawResponse;
import com.lannofen.wann.xumutangservices.bean.response.UserIncomeResponse;
import com.lannofen.wann.xumutangservices.bean.response.WalletResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityWalletBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.HashMap;

/**
 * 我的钱包：余额、今日与本月收入、收入汇总，并进入账户明细、提现账户、提现密码和提现。
 * Everything is reloaded when the user comes back from one of those screens.
 */
public class WalletActivity extends BaseActivity implements View.OnClickListener {
    ActivityWalletBinding binding;
    /** The three loads can each meet a token error; the login screen is opened once. */
    private boolean loggedOut = false;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        // A single snapshot: nothing to page.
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
        binding.ivBack.setOnClickListener(this);
        binding.rlZhanghumx.setOnClickListener(this);
        binding.rlZhifubao.setOnClickListener(this);
        binding.rlTixianPsw.setOnClickListener(this);
        binding.btTixian.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One Intent serves whichever branch runs; the back branch leaves it unused.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_zhanghumx://账户明细
                intent.setClass(this, ZhanghumxActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_zhifubao://提现账户
                intent.setClass(this, SetZhifubaoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_tixian_psw://提现密码
                intent.setClass(this, SetTixianPswActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_tixian://提现
                intent.setClass(this, TixianActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A withdrawal or a new payout account changes what this screen shows.
        load();
    }

    private void load() {
        // All three requests start together. Each reports its own failure, so one bad reply can
        // show a toast while the other two still fill their views.
        if (DataUtil.isNetworkAvailable(this)) {
            walletInfo();
            userIncome();
            querywithdraw();
        } else {
            binding.refreshLayout.finishRefresh();
            BToast.error(this).text("请检查网络连接").show();
        }
    }

    //钱包首页
    private void walletInfo() {
        ApiClient.getInstance().walletInfo(UserUtil.getUser().getUserId(), new ResponseSubscriber<WalletResponse>() {
            @Override
            protected void onRealSuccess(WalletResponse response) {
                // The refresh spinner stops on this reply or on any other reply that arrives
                // first.
                binding.refreshLayout.finishRefresh();
                if (response.getRMap() == null) {
                    return;
                }
                // Every amount goes through money(), so an empty field shows 0.00 and is never
                // left blank.
                binding.tvYue.setText(money(response.getRMap().getWallet_money()));
                binding.tvJinri.setText("今日收入：" + money(response.getRMap().getToday_amount()));
                binding.tvBenyue.setText("本月收入：" + money(response.getRMap().getCurrent_amount()));
            }

            @Override
            protected void onTokenError(WalletResponse response) {
                tokenError();
            }

            @Override
            protected void onOtherError(WalletResponse response) {
                binding.refreshLayout.finishRefresh();
                BToast.error(WalletActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                wifiError();
            }
        });
    }

    //用户收入汇总
    private void userIncome() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserUtil.getUser().getUserId());
        // Concatenating with "" turns the user type into text, because the request map holds only
        // strings.
        map.put("userType", UserUtil.getUser().getUser_type() + "");
        ApiClient.getInstance().userIncome(map, new ResponseSubscriber<UserIncomeResponse>() {
            @Override
            protected void onRealSuccess(UserIncomeResponse response) {
                binding.refreshLayout.finishRefresh();
                if (response.getRMap() == null) {
                    return;
                }
                // Each total goes through money(), so a missing field shows 0.00 and does not
                // clear the view.
                binding.tvLeiji.setText(money(response.getRMap().getEarnings()));
                binding.tvShenhezhong.setText(money(response.getRMap().getAudit_money()));
                binding.tvYitixian.setText(money(response.getRMap().getWithdraw_money()));
                binding.tvYidaozhang.setText(money(response.getRMap().getAccomplish_money()));
            }

            @Override
            protected void onTokenError(UserIncomeResponse response) {
                tokenError();
            }

            @Override
            protected void onOtherError(UserIncomeResponse response) {
                binding.refreshLayout.finishRefresh();
                BToast.error(WalletActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                wifiError();
            }
        });
    }

    //提现账户
    private void querywithdraw() {
        ApiClient.getInstance().querywithdraw(UserUtil.getUser().getUserId(), new ResponseSubscriber<QueryWithDrawResponse>() {
            @Override
            protected void onRealSuccess(QueryWithDrawResponse response) {
                // A missing rMap and an empty account both show the unbound label, so the row
                // still leads to binding.
                if (response.getRMap() != null && !DataUtil.isEmpty(response.getRMap().getAlipay_account())) {
                    // The account is shown with the same trailing arrow as the unbound label.
                    binding.tvZhifubao.setText(response.getRMap().getAlipay_account() + " >");
                } else {
                    binding.tvZhifubao.setText("未绑定 >");
                }
            }

            @Override
            protected void onTokenError(QueryWithDrawResponse response) {
                tokenError();
            }

            @Override
            protected void onOtherError(QueryWithDrawResponse response) {
                binding.refreshLayout.finishRefresh();
                BToast.error(WalletActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                wifiError();
            }
        });
    }

    /**
     * Amounts arrive as Strings; an empty one shows as 0.00.
     */
    private String money(String amount) {
        // Only empty text is replaced with 0.00; any other value is handed to DataUtil.strs for
        // formatting.
        return DataUtil.isEmpty(amount) ? "0.00" : DataUtil.strs(amount);
    }

    private void wifiError() {
        binding.refreshLayout.finishRefresh();
        // Connectivity is checked again here to tell a lost network apart from any other failure.
        if (DataUtil.isNetworkAvailable(this)) {
            BToast.error(this).text("加载异常，请重试").show();
        } else {
            BToast.error(this).text("请检查网络连接").show();
        }
    }

    private void tokenError() {
        binding.refreshLayout.finishRefresh();
        // A later token error from one of the other two requests still stops the spinner but skips
        // the logout.
        if (loggedOut) {
            return;
        }
        loggedOut = true;
        // The stored user and token are cleared before login opens in a task that replaces this
        // one.
        UserUtil.clearUserInfo();
        Prefs.putString("token", "");
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(this, LoginingActivity.class);
        startActivity(intent);
    }
}
