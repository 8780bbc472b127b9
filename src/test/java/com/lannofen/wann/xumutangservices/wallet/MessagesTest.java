/*
 * Checks the messages tab: paging the current user's messages to the end, the empty state for a
 * user with none, and the switch to the login screen after the server rejects the token. The
 * fragment is shown through WalletTestSupport.host. Each test restarts the server, picks its
 * account with loginAs, and polls with waitFor for the results of asynchronous loads.
 */
package com.lannofen.wann.xumutangservices.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;
import com.lannofen.wann.xumutangservices.ui.message.fragment.MessageItemFrament;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The messages tab: the user's push messages, paged, the empty state, and a token error. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() {
        // The restart resets the messages and tokens to their seeded state before every test.
        TestHost.restartServer();
    }

    @Test
    public void messagesArePagedToTheEnd() {
        TestHost.loginAs("13800000001");
        MessageItemFrament tab = WalletTestSupport.host(new MessageItemFrament());
        RecyclerView rv = tab.getView().findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = tab.getView().findViewById(R.id.refreshLayout);
        // The first page holds 10 messages, and the newest is a certification notice.
        TestHost.waitFor("the first page", () -> TestHost.count(rv) == 10);
        TextView title = TestHost.row(rv, 0).findViewById(R.id.tv_title);
        assertEquals("认证通知", title.getText().toString());

        // autoLoadMore returns true when it actually starts a load.
        assertTrue(refresh.autoLoadMore());
        TestHost.waitFor("the last page", () -> TestHost.count(rv) == 12);
        // The second page adds the last 2 of 12 messages. After that short page, load-more is
        // turned off, so no empty third request follows.
        assertFalse(refresh.isEnableLoadMore());
    }

    @Test
    public void noMessagesShowTheEmptyState() {
        // The third account has no messages, so the tab shows the no-messages text in its loading
        // tip.
        TestHost.loginAs("13800000003");
        MessageItemFrament tab = WalletTestSupport.host(new MessageItemFrament());
        LoadingTip tip = tab.getView().findViewById(R.id.loadedTip);
        TestHost.waitFor("the empty state", () -> tip.getVisibility() == View.VISIBLE
                && "暂无消息".equals(((TextView) tip.findViewById(R.id.loading_tip_text)).getText().toString()));
    }

    @Test
    public void aTokenErrorLeadsToLogin() {
        TestHost.loginAs("13800000001");
        MessageItemFrament tab = WalletTestSupport.host(new MessageItemFrament());
        RecyclerView rv = tab.getView().findViewById(R.id.recyclerView);
        TestHost.waitFor("the first page", () -> TestHost.count(rv) == 10);

        // expireTokens makes the server reject the token in use. A refresh then sends a new
        // request with it, which should lead to the login screen.
        Backend.get().expireTokens();
        ((SmartRefreshLayout) tab.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        TestHost.waitFor("login", () -> {
            // The polling checks the next activity the host started until it is the login screen,
            // so another activity started first keeps it waiting.
            android.content.Intent next = org.robolectric.Shadows.shadowOf(tab.getActivity()).getNextStartedActivity();
            return next != null && LoginingActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
