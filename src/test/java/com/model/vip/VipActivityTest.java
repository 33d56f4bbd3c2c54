/*
 * Tests the VIP screen. open starts it with the payFrom extra and waits until the plan list and
 * the app list each show three rows. Paying needs a signed-in user and an installed WeChat
 * package: without the package the tap stops with a toast before any order. With it, an order is
 * created, and each resume queries that order and toasts either a cancel or a credit message. The
 * activity controller is kept so tests can drive pause and resume. A back press offers a video
 * that credits 10 coins.
 */
package com.model.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiStubServer;

import com.model.common.utils.weight.dialog.NormalDialog;
import com.model.login.LoginApplication;
import com.model.user.MineTest;
import com.model.vip.activity.CustomerActivity;
import com.model.vip.activity.VipActivity;
import com.renlano.translation.host.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The VIP screen against the server stand-in (3 plans, the first suggested; 3 apps, the last not released). */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    /**
     * Kept alongside the activity so a test can pause and resume the screen.
     */
    private ActivityController<VipActivity> controller;
    private VipActivity vip;

    @Before
    public void setUp() {
        ApiStubServer.get().reset();
        LoginApplication.setUser(null);
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipActivity.class).putExtra("payFrom", "个人中心直充");
        controller = Robolectric.buildActivity(VipActivity.class, intent).setup();
        vip = controller.get();
        // Items are read by child position, and getChildAt only returns laid-out rows, so both
        // lists must be filled before any check.
        Wait.until(() -> list(R.id.vip_rv).getChildCount() == 3 && list(R.id.recyclerManage).getChildCount() == 3);
    }

    private RecyclerView list(int id) {
        return vip.findViewById(id);
    }

    private View item(int listId, int position, int viewId) {
        return list(listId).getChildAt(position).findViewById(viewId);
    }

    /**
     * A plan counts as selected when its bottom label has a background; a plan that is not
     * selected has none.
     */
    private boolean selected(int position) {
        return item(R.id.vip_rv, position, R.id.tv_item_bottom).getBackground() != null;
    }

    private static void toastIs(String text) {
        // The toast follows a server reply, so it is polled for rather than read once.
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listsPlansAndAppsWithTheFirstPlanSelectedAndTapSelects() {
        open();
        assertEquals("60口袋币", ((TextView) item(R.id.vip_rv, 0, R.id.vip_item_name)).getText().toString());
        assertEquals(View.VISIBLE, item(R.id.vip_rv, 0, R.id.tv_top).getVisibility());
        assertTrue(selected(0) && !selected(1));
        // The first app is released, so it has no download button. The third is not released, and
        // its button says it is coming soon.
        assertEquals(View.GONE, item(R.id.recyclerManage, 0, R.id.tvDownload).getVisibility());
        assertEquals("即将上线", ((TextView) item(R.id.recyclerManage, 2, R.id.tvDownload)).getText().toString());
        item(R.id.recyclerManage, 2, R.id.tvDownload).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("即将上线,敬请期待~"));
        item(R.id.recyclerManage, 1, R.id.tvDownload).performClick();
        // The second app's button opens its store page.
        assertEquals("market://details?id=com.keep.accounts", MineTest.nextStarted().getDataString());

        list(R.id.vip_rv).getChildAt(1).performClick();
        Wait.until(() -> selected(1) && !selected(0));
    }

    @Test
    public void paySignedOutAsksSignInAndContactOpensCustomerService() {
        open();
        assertTrue(MineTest.clickAsksSignIn(vip.findViewById(R.id.layoutPay)));
        // The pay tap and the contact button are on one screen, so the click window must pass
        // between them.
        MineTest.pause();
        vip.findViewById(com.model.common.R.id.title_right).performClick();
        assertEquals(CustomerActivity.class.getName(), MineTest.nextStarted().getComponent().getClassName());
    }

    @Test
    public void payWithoutWeChatStopsBeforeAnOrder() {
        MineTest.signIn();
        open();
        vip.findViewById(R.id.layoutPay).performClick();
        // The check happens synchronously on the tap, and no order reaches the stub.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(ApiStubServer.get().lastOrderId());
    }

    /** The loading dialog shown by the tap closes once the order has come back. */
    private void payAndWaitForTheOrder() {
        // The latest dialog after the tap is the loading dialog. It closing is the sign that the
        // order reply has arrived.
        vip.findViewById(R.id.layoutPay).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        Wait.until(() -> !loading.isShowing());
        assertNotNull(ApiStubServer.get().lastOrderId());
    }

    @Test
    public void orderIsQueriedOnResumeUnpaidThenPaid() {
        PackageInfo weChat = new PackageInfo();
        // Registering this package name with the shadow package manager makes WeChat count as
        // installed.
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        MineTest.signIn();
        open();

        payAndWaitForTheOrder();
        // Pausing and resuming stands in for coming back from payment. The resume queries the last
        // order, which is still unpaid.
        controller.pause().resume();
        toastIs("取消支付");

        MineTest.pause();
        payAndWaitForTheOrder();
        // Marking the new order paid on the stub makes the next resume report that coins arrived.
        ApiStubServer.get().markOrderPaid(ApiStubServer.get().lastOrderId());
        controller.pause().resume();
        toastIs("口袋币已到账~");
    }

    @Test
    public void backOffersTheVideoForCoins() {
        String userId = MineTest.signIn();
        open();
        // Back does not leave at once; it offers the video dialog, and accepting it credits 10
        // coins.
        vip.onBackPressed();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof NormalDialog && offer.isShowing());
        assertEquals("观看视频获得口袋币", ((TextView) offer.findViewById(com.model.common.R.id.txt_dialog_tip)).getText().toString());
        offer.findViewById(com.model.common.R.id.btn_selectPositive).performClick();
        Wait.until(() -> ApiStubServer.get().coins(userId) == 10
                && LoginApplication.getLoginUser().user.pocketCounts == 10);
    }
}
