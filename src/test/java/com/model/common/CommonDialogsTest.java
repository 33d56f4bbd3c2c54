/*
 * Robolectric tests for NormalDialog and for CheckPermissions.checkCamera on a plain
 * AppCompatActivity. setUp gives each test a fresh activity and a target View whose click
 * increases a shared counter, which is how the tests see whether checkCamera repeats the click
 * after a grant. The permission tests follow the flow from the explanation dialog's tv_sure button
 * to the system request, and then pass a result back through onRequestPermissionsResult.
 */
package com.model.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.model.common.utils.common.CheckPermissions;
import com.model.common.utils.weight.dialog.NormalDialog;
import com.renlano.translation.host.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogsTest {
    private AppCompatActivity activity;
    /**
     * The count is kept in an array so the lambda in setUp can change it; JUnit makes a new
     * instance for each test, so it starts at zero every time.
     */
    private final int[] clicks = {0};
    private View target;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        target = new View(activity);
        target.setOnClickListener(v -> clicks[0]++);
    }

    @Test
    public void normalDialogButtonsReachTheirListeners() {
        Object[] got = {null, null};
        // Dialog type 1 with a custom positive label; each listener receives the dialog it belongs
        // to.
        NormalDialog dialog = new NormalDialog.Builder().setDialogType(1).setTitle("删除").setTip("是否删除？")
                .setPositiveName("立即观看")
                .setPositiveListener((d, v) -> got[0] = d)
                .setNegativeListener((d, v) -> got[1] = d)
                .build(activity);
        dialog.show();
        assertEquals("立即观看", ((TextView) dialog.findViewById(R.id.btn_selectPositive)).getText().toString());
        // A click calls the listener and also closes the dialog.
        dialog.findViewById(R.id.btn_selectPositive).performClick();
        assertSame(dialog, got[0]);
        assertFalse(dialog.isShowing());
        // The dialog is shown again to try the other button on the same instance.
        dialog.show();
        dialog.findViewById(R.id.btn_selectNegative).performClick();
        assertSame(dialog, got[1]);
        assertFalse(dialog.isShowing());

        // With the builder's defaults the negative button is gone, leaving a dialog with a single
        // button.
        NormalDialog single = new NormalDialog.Builder().build(activity);
        assertEquals(View.GONE, single.findViewById(R.id.btn_selectNegative).getVisibility());
    }

    @Test
    public void heldPermissionPassesWithoutDialog() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // True means the caller may go ahead; no dialog opens when the permission is already held.
        assertTrue(CheckPermissions.checkCamera(activity, target));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void missingPermissionIsAskedForAndGrantRepeatsTheClick() {
        // False means the caller must stop; an explanation dialog titled 相机权限 opens instead.
        assertFalse(CheckPermissions.checkCamera(activity, target));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("相机权限", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();
        // The main looper is drained before reading the request that tv_sure started.
        Wait.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // The permission is also granted on the shadow, so the app's state matches the GRANTED
        // result passed next.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // After the grant, the original click runs on the target exactly once.
        assertEquals(1, clicks[0]);
    }

    @Test
    public void deniedForGoodOpensTheSettings() {
        CheckPermissions.checkCamera(activity, target);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Wait.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // With the denial result, the target is not clicked, a toast asks for a manual grant, and
        // the app's details settings page is started.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, clicks[0]);
        assertEquals("被永久拒绝,请手动授予相机权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }
}
