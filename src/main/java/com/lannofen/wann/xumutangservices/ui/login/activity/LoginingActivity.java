/*
 * The codeMode flag decides which field login reads and validates, and showMode mirrors it in the
 * layout. Both send-code and login first pass the number through checkedMobile. A sent code starts
 * a 60-second countdown that keeps the send button disabled. Either successful login response
 * hands its rMap to loggedIn. The countdown timer is the shared state that every exit path
 * cancels.
 */
package com.lannofen.wann.xumutangservices.ui.login.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangservices.MainActivity;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.entity.UserEntity;
import com.lannofen.wann.xumutangservices.bean.response.CodeLoginResponse;
import com.lannofen.wann.xumutangservices.bean.response.LoginResponse;
import com.lannofen.wann.xumutangservices.bean.response.VerifyResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityLoginingBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.UserUtil;

/**
 * 登录页：手机号 + 密码登录，或手机号 + 短信验证码登录（tvSwitch 切换）。
 * 登录成功后保存用户和 token，打开首页并关闭本页。
 */
public class LoginingActivity extends BaseActivity {
    /** 获取验证码后的等待秒数 */
    private static final int CODE_SECONDS = 60;

    /**
     * Set in init; every listener and callback reads views through it, so init must run before
     * setListener.
     */
    ActivityLoginingBinding binding;
    /** true：验证码登录；false：密码登录 */
    private boolean codeMode = false;
    /**
     * Null when no countdown is running; cancelCountDown clears it after cancelling.
     */
    private CountDownTimer timer;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logining);
        // Applied once here so the first screen matches codeMode's default, password mode.
        showMode();
    }

    @Override
    protected void setListener() {
        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeMode = !codeMode;
                showMode();
            }
        });
        binding.tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        binding.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    /**
     * Only visibility and the switch label change; text typed in either field is kept when
     * switching back and forth.
     */
    private void showMode() {
        binding.etPassword.setVisibility(codeMode ? View.GONE : View.VISIBLE);
        binding.llCode.setVisibility(codeMode ? View.VISIBLE : View.GONE);
        binding.tvSwitch.setText(codeMode ? R.string.login_by_password : R.string.login_by_code);
    }

    /** 手机号为空或格式不对时提示并返回 null。 */
    private String checkedMobile() {
        // Leading and trailing spaces are dropped before both checks.
        String mobile = binding.etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast(getString(R.string.login_empty_mobile));
            return null;
        }
        // matches tests the whole string: "1" followed by exactly ten digits, eleven in all.
        // "10000000000" passes, while a ten-digit number or one with a +86 prefix fails.
        if (!mobile.matches("1\\d{10}")) {
            toast(getString(R.string.login_bad_mobile));
            return null;
        }
        return mobile;
    }

    private void sendCode() {
        final String mobile = checkedMobile();
        if (mobile == null) {
            return;
        }
        // 发送期间和倒计时内不能再点
        binding.tvSendCode.setEnabled(false);
        // Every failure callback re-enables the button. On success it stays disabled until the
        // countdown's onFinish.
        ApiClient.getInstance().smsSend(mobile, new ResponseSubscriber<VerifyResponse>() {
            @Override
            protected void onRealSuccess(VerifyResponse response) {
                BToast.success(LoginingActivity.this).text(getString(R.string.login_code_sent)).show();
                startCountDown();
                binding.etCode.requestFocus();
            }

            @Override
            protected void onTokenError(VerifyResponse response) {
                binding.tvSendCode.setEnabled(true);
                toast(response.msg);
            }

            @Override
            protected void onOtherError(VerifyResponse response) {
                binding.tvSendCode.setEnabled(true);
                toast(response.msg);
            }

            @Override
            protected void onWifiError() {
                binding.tvSendCode.setEnabled(true);
                toast(getString(R.string.login_net_error));
            }
        });
    }

    private void startCountDown() {
        // Any running timer is cancelled first, so two timers never write the button label at
        // once.
        cancelCountDown();
        timer = new CountDownTimer(CODE_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: with 59,400 ms left, (59,400 + 999) / 1000 = 60, so
                // the label starts at 60 instead of dropping to 59 on the first tick.
                binding.tvSendCode.setText(getString(R.string.login_resend, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                binding.tvSendCode.setText(R.string.login_send_code);
                binding.tvSendCode.setEnabled(true);
            }
        };
        timer.start();
    }

    private void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void login() {
        final String mobile = checkedMobile();
        if (mobile == null) {
            return;
        }
        if (codeMode) {
            // Unlike the password, the code is trimmed and must be exactly six digits; "12345" or
            // "12a456" is rejected before any request.
            String code = binding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                toast(getString(R.string.login_empty_code));
                return;
            }
            if (!code.matches("\\d{6}")) {
                toast(getString(R.string.login_bad_code));
                return;
            }
            // The first step of every callback, success or failure, closes the loading dialog
            // shown here.
            showDialog(this, getString(R.string.login_logging_in));
            ApiClient.getInstance().codelogin(mobile, code, new ResponseSubscriber<CodeLoginResponse>() {
                @Override
                protected void onRealSuccess(CodeLoginResponse response) {
                    cancleDialog(LoginingActivity.this);
                    // The code-login response carries the same LoginResponse.RMapBean as the
                    // password login, so both paths hand identical fields to loggedIn.
                    LoginResponse.RMapBean rMap = response.getRMap();
                    loggedIn(rMap.getUserId(), rMap.getMobile(), rMap.getUser_type(), rMap.getStatus(), rMap.getToken());
                }

                @Override
                protected void onTokenError(CodeLoginResponse response) {
                    cancleDialog(LoginingActivity.this);
                    toast(response.msg);
                }

                @Override
                protected void onOtherError(CodeLoginResponse response) {
                    cancleDialog(LoginingActivity.this);
                    toast(response.msg);
                }

                @Override
                protected void onWifiError() {
                    cancleDialog(LoginingActivity.this);
                    toast(getString(R.string.login_net_error));
                }
            });
        } else {
            // Not trimmed: spaces typed into the password are sent as part of it, and only an
            // empty field is rejected.
            String password = binding.etPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                toast(getString(R.string.login_empty_password));
                return;
            }
            showDialog(this, getString(R.string.login_logging_in));
            ApiClient.getInstance().login(mobile, password, new ResponseSubscriber<LoginResponse>() {
                @Override
                protected void onRealSuccess(LoginResponse response) {
                    cancleDialog(LoginingActivity.this);
                    LoginResponse.RMapBean rMap = response.getRMap();
                    loggedIn(rMap.getUserId(), rMap.getMobile(), rMap.getUser_type(), rMap.getStatus(), rMap.getToken());
                }

                @Override
                protected void onTokenError(LoginResponse response) {
                    cancleDialog(LoginingActivity.this);
                    toast(response.msg);
                }

                @Override
                protected void onOtherError(LoginResponse response) {
                    cancleDialog(LoginingActivity.this);
                    toast(response.msg);
                }

                @Override
                protected void onWifiError() {
                    cancleDialog(LoginingActivity.this);
                    toast(getString(R.string.login_net_error));
                }
            });
        }
    }

    /** 保存用户和 token（之后每个请求都带上），打开首页。 */
    private void loggedIn(String userId, String mobile, String userType, int status, String token) {
        UserEntity user = new UserEntity();
        user.setUserId(userId);
        user.setMobile(mobile);
        user.setUser_type(userType);
        user.setStatus(status);
        UserUtil.saveUser(user);
        // The user and token are both stored before MainActivity starts.
        Prefs.putString("token", token);
        // Stopping here as well as in onDestroy keeps a pending tick from writing to a finishing
        // screen.
        cancelCountDown();
        startActivity(new Intent(this, MainActivity.class));
        // Closing the login screen keeps Back on MainActivity from returning to it.
        finish();
    }

    private void toast(String msg) {
        // Every message through this helper, including validation hints, uses the error style;
        // only the code-sent notice uses the success style.
        BToast.error(this).text(msg).show();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the base teardown so no tick or onFinish runs against a destroyed
        // screen.
        cancelCountDown();
        super.onDestroy();
    }
}
