/*
 * Tests the benefit tab of the main screen. Signed out, the login reward button reads "领取" and a
 * tap opens the sign-in dialog. Signed in, it reads "已获取", and accepting the video offer from the
 * get button credits 10 coins both on the stub and in the local user. It reuses MineTest's
 * helpers, and each test resets the stub and clears the user first.
 */
package com.model.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import apistub.ApiStubServer;

import com.model.common.utils.weight.dialog.NormalDialog;
import com.model.login.LoginApplication;
import com.model.user.MineTest;
import com.renlano.translation.host.Wait;
import com.renlano.translation.ui.activity.ChildrenMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The benefit tab: login reward button and coins for a watched video. */
@RunWith(RobolectricTestRunner.class)
public class BenefitTest {
    /**
     * Set by openBenefitTab, and button reads through it, so it must be opened first.
     */
    private ChildrenMainActivity main;

    @Before
    public void setUp() {
        ApiStubServer.get().reset();
        LoginApplication.setUser(null);
    }

    private TextView button(int id) {
        return main.findViewById(id);
    }

    private void openBenefitTab() {
        main = Robolectric.buildActivity(ChildrenMainActivity.class).setup().get();
        main.findViewById(com.renlano.translation.R.id.tvBenefit).performClick();
        Wait.idle();
    }

    @Test
    public void signedOutRewardButtonAsksSignIn() {
        openBenefitTab();
        assertEquals("领取", button(R.id.btn_register).getText().toString());
        assertTrue(MineTest.clickAsksSignIn(button(R.id.btn_register)));
    }

    @Test
    public void signedInWatchingTheVideoAddsCoins() {
        String userId = MineTest.signIn();
        openBenefitTab();
        assertEquals("已获取", button(R.id.btn_register).getText().toString());

        button(R.id.btn_get).performClick();
        // The offer dialog is read right after the click with no wait, so it must be shown
        // synchronously.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof NormalDialog && offer.isShowing());
        offer.findViewById(com.model.common.R.id.btn_selectPositive).performClick();
        // The stub's count and the cached user are updated separately, so the test waits for both
        // to reach 10.
        Wait.until(() -> ApiStubServer.get().coins(userId) == 10
                && LoginApplication.getLoginUser().user.pocketCounts == 10);
    }
}
