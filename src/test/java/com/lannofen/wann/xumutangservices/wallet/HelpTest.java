/*
 * Checks the help tab: its help types shown as tabs with their articles, an article's page, the
 * news card that opens its news, and the service phone button. The tab fragment is shown through
 * WalletTestSupport.host in a plain activity. Each test restarts the server and logs in, then
 * polls with waitFor until the asynchronous loads fill the views.
 */
package com.lannofen.wann.xumutangservices.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.TestHost;
import com.lannofen.wann.xumutangservices.ui.help.activity.HelpDetailActivity;
import com.lannofen.wann.xumutangservices.ui.help.fragment.HelpFragment;
import com.lannofen.wann.xumutangservices.ui.help.fragment.HelpItemFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help tab: the help types as tabs with their articles, an article, the news card, the service call. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Before
    public void setUp() {
        // Every test starts against a freshly restarted server, so the counts below match the
        // seed.
        TestHost.restartServer();
    }

    @Test
    public void helpTypesListTheirArticles() {
        TestHost.loginAs("13800000001");
        HelpFragment help = WalletTestSupport.host(new HelpFragment());
        TabLayout tabs = help.getView().findViewById(R.id.tabs);
        // The server has three help types, and the third tab's title is the withdrawal one.
        TestHost.waitFor("the help types", () -> tabs.getTabCount() == 3);
        assertEquals("钱包提现", tabs.getTabAt(2).getText().toString());

        tabs.getTabAt(2).select();
        // Selecting the tab lets the pager attach the third page's fragment, and idle runs that
        // transaction before the child fragments are scanned.
        TestHost.idle();
        HelpItemFragment page = null;
        for (Fragment f : help.getChildFragmentManager().getFragments()) {
            // Pages are told apart by their "type" argument, and the third tab's page carries "3".
            if ("3".equals(f.getArguments().getString("type"))) {
                page = (HelpItemFragment) f;
            }
        }
        RecyclerView rv = page.getView().findViewById(R.id.recyclerView);
        // That help type holds three articles, and the first one asks how to bind a withdrawal
        // account.
        TestHost.waitFor("the articles", () -> TestHost.count(rv) == 3);
        TextView first = TestHost.row(rv, 0).findViewById(R.id.tv_title);
        assertEquals("如何绑定提现账户？", first.getText().toString());
    }

    @Test
    public void anArticleOpensInItsWebView() {
        TestHost.loginAs("13800000001");
        HelpDetailActivity detail = TestHost.launch(HelpDetailActivity.class,
                new Intent(app(), HelpDetailActivity.class).putExtra("helpId", "302"));
        TextView title = detail.findViewById(R.id.tvTitle);
        TestHost.waitFor("the article", () -> title.getText().toString().equals("提现多久到账？"));
        // The article body is put into the WebView with loadDataWithBaseURL, and the shadow keeps
        // the data of the last such call, so the HTML can be searched for the expected text.
        String html = shadowOf((android.webkit.WebView) detail.findViewById(R.id.help_webview))
                .getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("1-3个工作日内到账"));
    }

    @Test
    public void newsCardAndServiceCall() {
        TestHost.loginAs("13800000001");
        HelpFragment help = WalletTestSupport.host(new HelpFragment());
        android.app.Activity main = help.getActivity();
        View card = help.getView().findViewById(R.id.help_cardview);
        TextView news = help.getView().findViewById(R.id.hydt_tv_content);
        // The card turns visible and gets its text once the news has loaded, so both are awaited
        // together.
        TestHost.waitFor("the news card", () -> card.getVisibility() == View.VISIBLE
                && news.getText().toString().equals("生猪价格连续三周回升，养殖效益改善"));
        card.performClick();
        // A tap on the card opens the news in the same detail screen that articles use.
        HelpDetailActivity detail = TestHost.follow(main, HelpDetailActivity.class);
        TextView title = detail.findViewById(R.id.tvTitle);
        TestHost.waitFor("the news", () -> title.getText().toString().equals("生猪价格连续三周回升，养殖效益改善"));

        help.getView().findViewById(R.id.help_ll_callphone).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        // Either the dial or the call action passes, as long as it carries the number.
        assertTrue(call.getAction(), Intent.ACTION_DIAL.equals(call.getAction()) || Intent.ACTION_CALL.equals(call.getAction()));
        // The number comes from the app's string resource, in a tel URI.
        assertEquals("tel:" + main.getString(R.string.help_service_phone), call.getDataString());
    }

    private static android.content.Context app() {
        // The application context builds the intent for the detail screen.
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
