/*
 * Robolectric tests of the login state in LoginApplication against ApiStubServer, which is reset
 * before each test with no signed-in user. The test class itself subscribes to EventBus, so every
 * LoginEvent posted during a test lands in events for the assertions. One test signs in through
 * LoginDialog with a phone number. The other sets a saved user and lets
 * LoginUserRequestNet.addUserCoins refresh it from the server.
 */
package com.model.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.model.login.dialog.LoginDialog;
import com.model.login.network.LoginUserRequestNet;
import com.model.login.network.entity.LoginEvent;
import com.model.network.model.UserModel;
import com.renlano.translation.host.Wait;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiStubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final List<LoginEvent> events = new ArrayList<>();
    private AppCompatActivity activity;

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        ApiStubServer.get().reset();
        LoginApplication.setUser(null);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The default bus is shared across tests, so tearDown unregisters this instance; otherwise
        // old instances would keep receiving events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void emptyNumberIsRefusedAndANumberSignsIn() {
        UserModel[] signedIn = {null};
        LoginDialog dialog = new LoginDialog(activity, new LoginDialog.LoginListener() {
            @Override
            public void onSuccess(UserModel userModel) {
                signedIn[0] = userModel;
            }

            @Override
            public void cancel(String message) {
            }
        });
        dialog.show();
        // With an empty phone field, a toast appears, the dialog stays open and no user is stored.
        dialog.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(LoginApplication.isLogin());

        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13800001234");
        dialog.findViewById(R.id.btn_login).performClick();
        // Login completes over the network, so the test waits for onSuccess before checking
        // anything.
        Wait.until(() -> signedIn[0] != null);
        assertFalse(dialog.isShowing());
        // The server names the user 用户 followed by the number's last four digits, so 13800001234
        // gives 用户1234.
        assertEquals("用户1234", LoginApplication.getLoginUser().user.nickName);
        assertEquals(signedIn[0].user.id, LoginApplication.getLoginUser().user.id);
        // Sign-in posts LoginRefresh, the same event HomeFragment reloads its pets on.
        assertEquals(LoginEvent.LoginRefresh, events.get(0).type);

        // Setting null signs the user out.
        LoginApplication.setUser(null);
        assertNull(LoginApplication.getLoginUser());
    }

    @Test
    public void watchedVideoCoinsRefreshTheUserThroughTheEvent() {
        UserModel stale = new UserModel();
        stale.user = new UserModel.UserBean();
        // The id belongs to a user created on the server, while the local copy holds an outdated
        // nickname.
        stale.user.id = ApiStubServer.get().createUser("13900005678");
        stale.user.nickName = "旧名字";
        LoginApplication.setUser(stale);

        LoginUserRequestNet.addUserCoins();
        // The refreshed user must already be stored when LoginRefresh is posted, because the
        // checks below run as soon as the event arrives.
        Wait.until(() -> !events.isEmpty());
        assertEquals(LoginEvent.LoginRefresh, events.get(0).type);
        // One call adds 10 coins to a new user, and the old nickname is replaced with the server's
        // value.
        assertEquals(10, LoginApplication.getLoginUser().user.pocketCounts);
        assertEquals("用户5678", LoginApplication.getLoginUser().user.nickName);
    }
}
