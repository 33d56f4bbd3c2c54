/*
 * Robolectric tests of the mine tab in ChildrenMainActivity and the screens it starts: coin
 * records, settings, VIP purchase, the privacy web page and feedback. The app runs against the
 * ApiStubServer singleton. The stub and the signed-in user are process-wide, so each test resets
 * both first. The public static helpers signIn, clickAsksSignIn, nextStarted and pause are also
 * used by the VIP tests. Started activities are not launched by Robolectric, so a test reads the
 * recorded intent and builds the target screen itself when it needs to look inside it.
 */
package com.model.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiStubServer;

import com.model.login.LoginApplication;
import com.model.login.dialog.LoginDialog;
import com.model.login.network.LoginUserRequestNet;
import com.model.network.model.UserModel;
import com.model.user.activity.CoinsRecordActivity;
import com.model.user.activity.FeedbackActivity;
import com.model.user.activity.SettingActivity;
import com.model.user.activity.WebActivity;
import com.model.vip.activity.VipActivity;
import com.renlano.translation.host.Wait;
import com.renlano.translation.ui.activity.ChildrenMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Set by openMineTab, so view and text work only after a test has called it.
     */
    private ChildrenMainActivity main;

    @Before
    public void setUp() {
        ApiStubServer.get().reset();
        LoginApplication.setUser(null);
    }

    /** Stores a user that exists on the server as the signed-in one. */
    public static String signIn() {
        // Only id and nickName are filled in. The id comes from the stub, so server-side lookups
        // by this user succeed. It is returned so tests can query the stub for this user's coins.
        UserModel model = new UserModel();
        model.user = new UserModel.UserBean();
        model.user.id = ApiStubServer.get().createUser("13800001111");
        model.user.nickName = "用户1111";
        LoginApplication.setUser(model);
        return model.user.id;
    }

    /** True when the click opened a new sign-in dialog. */
    public static boolean clickAsksSignIn(View view) {
        // The dialog shown before the click is kept, so an old sign-in dialog that is still
        // showing does not count as a new prompt.
        Dialog before = ShadowDialog.getLatestDialog();
        view.performClick();
        // Lets work the click posted run before the latest dialog is read.
        Wait.idle();
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != before && latest instanceof LoginDialog && latest.isShowing();
    }

    public static Intent nextStarted() {
        // Each call removes the intent it returns from Robolectric's queue, so the next call sees
        // the following one, or null when none was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks on one screen closer than 500 ms apart are dropped by the app. */
    public static void pause() {
        try {
            // 510 ms is just past the 500 ms window within which the app drops a second click.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            // The interrupt is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void openMineTab() {
        main = Robolectric.buildActivity(ChildrenMainActivity.class).setup().get();
        main.findViewById(com.renlano.translation.R.id.tvMine).performClick();
        Wait.idle();
        // Drops intents started while the main screen came up, so nextStarted only sees those
        // caused by the test's own clicks.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void signedOutTabPromptsAndItsSignedInEntriesAskSignInFirst() {
        openMineTab();
        assertEquals(View.VISIBLE, view(R.id.notLogin).getVisibility());
        assertEquals(View.GONE, view(R.id.userName).getVisibility());
        assertEquals(View.GONE, view(R.id.userInfo).getVisibility());
        for (int id : new int[]{R.id.layoutUser, R.id.tvCoins, R.id.tvSetting, R.id.tvBuy}) {
            // Each entry is clicked on the same screen, so the previous click's window must pass
            // first.
            pause();
            assertTrue(clickAsksSignIn(view(id)));
            // A signed-out click must only prompt for sign-in and start no screen.
            assertNull(nextStarted());
        }
    }

    @Test
    public void signedInTabShowsUserAndOpensItsScreens() {
        signIn();
        openMineTab();
        assertEquals("用户1111", text(R.id.userName));
        assertEquals("口袋币:0", text(R.id.userCounts));
        assertEquals(View.GONE, view(R.id.notLogin).getVisibility());
        assertEquals(View.GONE, view(R.id.userMoney).getVisibility());

        view(R.id.tvCoins).performClick();
        assertEquals(CoinsRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
        pause();
        view(R.id.tvSetting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        pause();
        view(R.id.tvBuy).performClick();
        Intent vip = nextStarted();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // The payFrom extra tells the VIP screen which entry opened it. VipActivityTest passes the
        // same value when it opens that screen directly.
        assertEquals("个人中心直充", vip.getStringExtra("payFrom"));
    }

    @Test
    public void privacyOpensTheWebPageWithTitleAndUrl() {
        openMineTab();
        view(R.id.tv_privacy).performClick();
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("url");
        // Only the last path segment is compared, so the host part of the URL is free to change.
        assertTrue(url.endsWith("/ed9ca1a75f0f4babbeb1dca00345f22c"));

        // The captured intent is replayed into a real WebActivity to check it shows the title and
        // loads that same URL.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) web.findViewById(com.model.common.R.id.title_name)).getText().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void feedbackRefusesAnEmptyMessageAndSendsAText() {
        openMineTab();
        view(R.id.tv_feedback).performClick();
        Intent intent = nextStarted();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        feedback.findViewById(R.id.btnSubmit).performClick();
        // An empty message is refused with a toast, and nothing reaches the stub.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        pause();
        ((EditText) feedback.findViewById(R.id.etContent)).setText("希望增加提醒");
        feedback.findViewById(R.id.btnSubmit).performClick();
        // The screen finishing marks the end of the submit. By then the stub has recorded exactly
        // the one message.
        Wait.until(feedback::isFinishing);
        assertEquals("[希望增加提醒]", ApiStubServer.get().feedback().toString());
    }

    @Test
    public void coinsRecordListsTheUsersRecordsAndDeletesOne() {
        String userId = signIn();
        // Both the stub's count and the local user must reach 10 before the records screen opens,
        // so its first load already contains the reward.
        LoginUserRequestNet.addUserCoins();
        Wait.until(() -> ApiStubServer.get().coins(userId) == 10
                && LoginApplication.getLoginUser().user.pocketCounts == 10);

        CoinsRecordActivity coins = Robolectric.buildActivity(CoinsRecordActivity.class).setup().get();
        RecyclerView list = coins.findViewById(R.id.recyclerCoins);
        // Rows are read by child position, and getChildAt only sees laid-out children, so the test
        // waits for the one row first.
        Wait.until(() -> list.getChildCount() == 1);
        assertEquals("观看视频奖励", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("+10", ((TextView) list.getChildAt(0).findViewById(R.id.tvCoinsCount)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tvDelete).performClick();
        // Deleting the only record leaves the adapter empty and shows the empty view.
        Wait.until(() -> coins.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void settingsSignOutRefreshesTheMineTab() {
        signIn();
        openMineTab();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tvLogout).performClick();
        // These checks run with no Wait, so sign-out and the mine tab's refresh must both happen
        // inside the click itself.
        assertFalse(LoginApplication.isLogin());
        assertTrue(setting.isFinishing());
        assertEquals(View.VISIBLE, view(R.id.notLogin).getVisibility());
        assertEquals(View.GONE, view(R.id.userInfo).getVisibility());
    }
}
