/*
 * Checks the wallet: the balance and income, the statement list and one entry's detail, and
 * withdrawal with its rules. The withdrawal goes through binding a payout account, setting a
 * withdrawal password, then withdrawing. These steps must run in that order within one test,
 * because each screen depends on what the previous one saved on the server. The withdraw helper
 * drives the password dialog, and WalletRoutes.balance reads the server-side balance to show
 * whether money actually moved.
 */
package com.lannofen.wann.xumutangservices.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity.MingxiDetailActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity.SetTixianPswActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity.SetZhifubaoActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity.TixianActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity.WalletActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.wallet.activity.ZhanghumxActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.wallet.fragment.ZhanghumingxiFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.WalletRoutes;

/** The wallet: balance, statements, and the withdrawal with its rules. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        // The restart resets balances, bindings and passwords, so the withdrawal tests do not
        // affect each other.
        TestHost.restartServer();
    }

    @Test
    public void walletShowsTheBalance() {
        TestHost.loginAs("13800000001");
        WalletActivity wallet = TestHost.launch(WalletActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_yue);
        // The first account starts with 1280.50 in the wallet and 390.00 of income.
        TestHost.waitFor("the balance", () -> balance.getText().toString().equals("1280.50"));
        TextView earnings = wallet.findViewById(R.id.tv_leiji);
        TestHost.waitFor("the income", () -> earnings.getText().toString().equals("390.00"));
        TextView account = wallet.findViewById(R.id.tv_zhifubao);
        // This account has no payout account bound yet, so the withdrawal test must bind one
        // first.
        TestHost.waitFor("the payout account", () -> account.getText().toString().equals("未绑定 >"));
    }

    @Test
    public void statementsPageOpensAnEntry() {
        TestHost.loginAs("13800000001");
        WalletActivity wallet = TestHost.launch(WalletActivity.class);
        wallet.findViewById(R.id.rl_zhanghumx).performClick();
        ZhanghumxActivity statements = TestHost.follow(wallet, ZhanghumxActivity.class);
        // idle lets the statements screen attach its pages. Fragment 0 is taken as the page that
        // lists every entry.
        TestHost.idle();
        ZhanghumingxiFragment all = (ZhanghumingxiFragment) statements.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = all.getView().findViewById(R.id.recyclerView);
        TestHost.waitFor("the first page", () -> TestHost.count(rv) == 10);

        // Newest first: the three entries still under audit (due in the future) lead.
        TextView type = TestHost.row(rv, 0).findViewById(R.id.tv_type);
        assertEquals("审核中", type.getText().toString());
        // The status label is shown only for some entries, so its visibility is checked as well as
        // its text.
        assertEquals(android.view.View.VISIBLE, type.getVisibility());
        // Row 2 is the third of the three entries still under audit, so its detail reads the same
        // status.
        TestHost.row(rv, 2).performClick();
        MingxiDetailActivity detail = TestHost.follow(statements, MingxiDetailActivity.class);
        TextView status = detail.findViewById(R.id.tv_zhuangtai);
        TestHost.waitFor("the entry", () -> status.getText().toString().equals("当前状态 ：审核中"));
    }

    @Test
    public void withdrawalBindsSetsPasswordAndLowersTheBalance() {
        TestHost.loginAs("13800000001");
        SetZhifubaoActivity bindAccount = TestHost.launch(SetZhifubaoActivity.class);
        ((EditText) bindAccount.findViewById(R.id.et_mima)).setText("zhang@example.com");
        ((EditText) bindAccount.findViewById(R.id.et_querenmima)).setText("zhang@example.com");
        ((EditText) bindAccount.findViewById(R.id.et_name)).setText("张医生");
        // The account is typed twice to confirm it, and the screen finishing is taken as the sign
        // that the binding succeeded.
        bindAccount.findViewById(R.id.bt_tixian).performClick();
        TestHost.waitFor("the account bound", bindAccount::isFinishing);

        SetTixianPswActivity setPwd = TestHost.launch(SetTixianPswActivity.class);
        ((EditText) setPwd.findViewById(R.id.et_mima)).setText("135790");
        ((EditText) setPwd.findViewById(R.id.et_querenmima)).setText("135790");
        // The password is typed twice as well, and finishing again signals success.
        setPwd.findViewById(R.id.bt_tixian).performClick();
        TestHost.waitFor("the password set", setPwd::isFinishing);

        TixianActivity tixian = TestHost.launch(TixianActivity.class);
        TextView account = tixian.findViewById(R.id.tv_zhanghao);
        // The withdrawal screen shows the account bound two steps earlier, which proves the
        // binding reached the server.
        TestHost.waitFor("the account", () -> account.getText().toString().equals("zhang@example.com"));
        withdraw(tixian, "100.50", "135790");
        TestHost.waitFor("the withdrawal", tixian::isFinishing);
        // 1280.50 - 100.50 = 1180.00, read from the server rather than the screen.
        assertEquals("1180.00", WalletRoutes.balance("1001"));

        WalletActivity wallet = TestHost.launch(WalletActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_yue);
        // A freshly launched wallet reads the lowered balance from the server.
        TestHost.waitFor("the lower balance", () -> balance.getText().toString().equals("1180.00"));
    }

    @Test
    public void withdrawalOverTheBalanceOrWithAWrongPasswordIsRefused() {
        // The expert has an account and the password 654321, and 860.00 in the wallet.
        TestHost.loginAs("13800000002");
        TixianActivity tixian = TestHost.launch(TixianActivity.class);
        TextView money = tixian.findViewById(R.id.tv_money);
        TestHost.waitFor("the balance", () -> money.getText().toString().contains("860.00"));

        // 860.01 is just 0.01 over the balance, so the refusal is at the boundary.
        withdraw(tixian, "860.01", "654321");
        TestHost.waitFor("the refusal", () -> "提现金额超过可提现余额".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The amount is allowed but the password is wrong, so a different toast is expected.
        withdraw(tixian, "100", "111111");
        TestHost.waitFor("the refusal", () -> "提现密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(tixian.isFinishing());
        // Both refusals leave the screen open and the server balance unchanged.
        assertEquals("860.00", WalletRoutes.balance("1002"));
    }

    /** Types the amount, taps 提现, and confirms the password dialog. */
    private static void withdraw(TixianActivity tixian, String amount, String pwd) {
        ((EditText) tixian.findViewById(R.id.et_price)).setText(amount);
        // Tapping withdraw opens an AlertDialog that asks for the password, and idle lets it show.
        tixian.findViewById(R.id.bt_tixian).performClick();
        TestHost.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        // The dialog's password field has no id to look up, so the first EditText in its view tree
        // is used.
        EditText etPwd = findEditText(dialog.getWindow().getDecorView());
        etPwd.setText(pwd);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the withdrawal request and its reply run before the caller checks the result.
        TestHost.idle();
    }

    private static EditText findEditText(android.view.View v) {
        // The search is a depth-first walk in child order, and it returns null when the tree holds
        // no EditText.
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEditText(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
