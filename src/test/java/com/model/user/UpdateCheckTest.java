/*
 * Tests the update prompt, which compares the app's version with the version and notes stored in
 * shared preferences. Starting the main screen checks automatically and shows a dialog when the
 * stored version is newer. The settings screen's update entry checks on demand and, on the same
 * version, shows only a toast. Each test resets the stub and clears the user, and stores its own
 * version before any screen is built, because the check reads the stored values.
 */
package com.model.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import apistub.ApiStubServer;

import com.model.login.LoginApplication;
import com.model.network.utils.SharedPreferencesUtil;
import com.model.user.activity.SettingActivity;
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

/** UpdateManager against the version stored under "versionCode" (the app is 1.3.1). */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Before
    public void setUp() {
        ApiStubServer.get().reset();
        LoginApplication.setUser(null);
    }

    /**
     * Writes the two preference keys the check reads. The notes are one string with entries
     * separated by ';'.
     */
    private static void store(String version, String notes) {
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), "versionCode", version);
        SharedPreferencesUtil.saveData(RuntimeEnvironment.getApplication(), "versionDesc", notes);
    }

    private static Dialog updateDialog() {
        // Other dialogs may also be on record, so the update dialog is picked out as the one still
        // showing that has an update button. Returns null when there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_update) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void newerStoredVersionShowsTheNotesOnStartAndLaterCloses() {
        // The notes hold three ';' parts. The blank middle part is dropped, and each of the other
        // two becomes a "• " line joined by a newline, as asserted below.
        store("1.3.2", "修复已知问题; ;新增体重曲线");
        Robolectric.buildActivity(ChildrenMainActivity.class).setup();
        Wait.until(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        assertEquals("• 修复已知问题\n• 新增体重曲线", content.getText().toString());
        dialog.findViewById(R.id.btn_later).performClick();
        Wait.until(() -> !dialog.isShowing());
    }

    @Test
    public void updateClosesAndOpensTheMarketPage() {
        store("2.0", "");
        Robolectric.buildActivity(ChildrenMainActivity.class).setup();
        Wait.until(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        dialog.findViewById(R.id.btn_update).performClick();
        Wait.until(() -> !dialog.isShowing());
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Choosing update leaves the dialog and opens the app's store page by package id.
        assertEquals("market://details?id=com.renlano.translation", market.getDataString());
    }

    @Test
    public void manualCheckWithTheSameVersionSaysLatestAndShowsNoDialog() {
        // 1.3.1 equals the app's own version, so the manual check reports up to date and no dialog
        // appears.
        store("1.3.1", "");
        MineTest.signIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tvUpdate).performClick();
        Wait.until(() -> "当前已经是最新版本了哦~".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(updateDialog());
    }
}
