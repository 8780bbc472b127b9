/*
 * Checks the rules the home tab's jobs depend on, each against the backend. These are the
 * certification gate, the three-case limit enforced by screen and server alike, load-more
 * switching off after the last page, and a refresh that ends even with the server down. Tests
 * change server state directly through Backend or HomeRoutes and then refresh the screen so it
 * reads the change.
 */
package com.lannofen.wann.xumutangservices.ui.home;

import static com.lannofen.wann.xumutangservices.TestHost.click;
import static com.lannofen.wann.xumutangservices.TestHost.count;
import static com.lannofen.wann.xumutangservices.TestHost.row;
import static com.lannofen.wann.xumutangservices.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangservices.MainActivity;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.home.activity.anli.activity.AnliSetActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.follow.activity.FollowActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.pingjia.activity.PingjiaActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.set.activity.SetActivity;
import com.lannofen.wann.xumutangservices.ui.home.activity.yugaoshezhi.activity.YugaoSetActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import backend.HomeRoutes;

/** The rules the home tab's jobs rest on: the certification gate, the three-case limit, paging's end, a failed load. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Before
    public void setUp() {
        TestHost.restartServer();
    }

    @Test
    public void statusGateRefusesEntriesUntilCertified() {
        TestHost.loginAs("13800000003");
        MainActivity main = TestHost.launch(MainActivity.class);
        // The first started activity is the permission request. Clearing it lets the null check
        // below refer only to taps.
        shadowOf(main).clearNextStartedActivities(); // the permission request
        TestHost.waitFor("the banner", () -> text(main, R.id.home_bt_renzheng).equals("去认证")
                && main.findViewById(R.id.home_rl_renzheng).getVisibility() == View.VISIBLE);

        // Without certification, the pingjiajilu row shows the refusal toast and starts nothing,
        // while settings below still opens.
        click(main.findViewById(R.id.home_ll_pingjiajilu));
        assertEquals("完成身份认证才可进行操作！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Settings is open to everyone.
        click(main.findViewById(R.id.home_ll_set));
        assertEquals(SetActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The staff passes the user: the next refresh reads status 1 from the user record and opens the gate.
        Backend.get().userById("1003").addProperty("status", 1);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // The banner hiding marks the refresh as done. The cached user then carries status 1, and
        // the same row now opens PingjiaActivity.
        TestHost.waitFor("the banner gone", () -> main.findViewById(R.id.home_rl_renzheng).getVisibility() == View.GONE);
        assertEquals(1, UserUtil.getUser().getStatus());
        click(main.findViewById(R.id.home_ll_pingjiajilu));
        assertEquals(PingjiaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void atMostThreeCases() {
        TestHost.loginAs("13800000001");
        AnliSetActivity anli = TestHost.launch(AnliSetActivity.class);
        RecyclerView chosen = anli.findViewById(R.id.recyclerView_yishezhi_anli);
        RecyclerView records = anli.findViewById(R.id.recyclerView_anli);
        // Each case taken from the records leaves that list, so one case and five records become
        // three cases and three records after two additions.
        TestHost.waitFor("one case", () -> count(chosen) == 1 && count(records) == 5);
        addCase(records, "病例二");
        TestHost.waitFor("two cases", () -> count(chosen) == 2);
        addCase(records, "病例三");
        TestHost.waitFor("three cases", () -> count(chosen) == 3 && count(records) == 3);

        // The screen refuses a fourth without asking for a title...
        Dialog last = ShadowDialog.getLatestDialog();
        // With three cases set, the tap is refused before any dialog opens: the latest dialog is
        // still the last title dialog.
        click(row(records, 0).findViewById(R.id.tv_zhanshi));
        assertEquals("最多设置三份案例！", ShadowToast.getTextOfLatestToast());
        assertEquals(last, ShadowDialog.getLatestDialog());

        // ...and so does the server.
        Map<String, String> params = new HashMap<>();
        // Calls the endpoint directly with record 504, so only the server's own limit stands
        // between the request and a fourth case.
        params.put("userId", "1001");
        params.put("recordId", "504");
        params.put("title", "病例四");
        AtomicReference<String> answer = new AtomicReference<>();
        // Each outcome writes a distinct answer. onOtherError keeps the server's msg, which must
        // be the same refusal text the screen shows.
        ApiClient.getInstance().setexample(params, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                answer.set("accepted");
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                answer.set("token error");
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                answer.set(response.msg);
            }

            @Override
            protected void onWifiError() {
                answer.set("network error");
            }
        });
        TestHost.waitFor("the server's answer", () -> answer.get() != null);
        assertEquals("最多设置三份案例！", answer.get());
        // The server stored nothing and still has three titles.
        assertEquals(3, HomeRoutes.exampleTitles("1001").size());
    }

    @Test
    public void pagingStopsAtTheLastPage() {
        TestHost.loginAs("13800000001");
        FollowActivity follow = TestHost.launch(FollowActivity.class);
        RecyclerView rv = follow.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = follow.findViewById(R.id.refreshLayout);
        // Followers come ten per page out of 23, so the pages give 10, 20 and then 23 rows.
        // isLoading being false shows the last load has finished.
        TestHost.waitFor("page 1", () -> count(rv) == 10);
        refresh.autoLoadMore();
        TestHost.waitFor("page 2", () -> count(rv) == 20);
        refresh.autoLoadMore();
        TestHost.waitFor("page 3 of 3", () -> count(rv) == 23 && !refresh.isLoading());
        assertFalse("no load-more after the last page", refresh.isEnableLoadMore());
        // autoLoadMore returns false once load-more is disabled, so no fourth request starts.
        assertFalse(refresh.autoLoadMore());
        assertEquals("郑家乐", text(row(rv, 22), R.id.follow_tv_name));

        // Followers that fit on one page never offer load-more.
        TestHost.loginAs("13800000002");
        // Three followers fit in one page, so load-more is disabled from the first answer.
        FollowActivity few = TestHost.launch(FollowActivity.class);
        RecyclerView rv2 = few.findViewById(R.id.recyclerView);
        TestHost.waitFor("one page", () -> count(rv2) == 3);
        assertFalse(((SmartRefreshLayout) few.findViewById(R.id.refreshLayout)).isEnableLoadMore());
    }

    @Test
    public void clinicTimesRefreshEndsWhenTheServerIsUnreachable() {
        TestHost.loginAs("13800000001");
        // Stopped before launch, so the very first load fails and the error tip appears.
        Backend.get().stop();
        YugaoSetActivity yugao = TestHost.launch(YugaoSetActivity.class);
        TestHost.waitFor("the load's error", () -> HomeTestSupport.texts(yugao.findViewById(R.id.loadedTip)).contains("加载异常，请重试"));
        SmartRefreshLayout refresh = yugao.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoRefresh());
        // The pull must still end after failing; otherwise the spinner would stay open.
        TestHost.waitFor("the pull's spinner closed", () -> !refresh.isRefreshing());
    }

    /**
     * Always taps row 0, because each added record leaves the list, so row 0 is the next record
     * not yet shown as a case. The title dialog is then the latest dialog shown.
     */
    private static void addCase(RecyclerView records, String title) {
        click(row(records, 0).findViewById(R.id.tv_zhanshi));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.anli_dialog_et_title)).setText(title);
        click(dialog.findViewById(R.id.anli_dialog_btn_pos));
    }
}
