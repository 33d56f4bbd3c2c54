/*
 * Tests a pet's detail screen, reached the way a user reaches it. setUp signs in, gives the user
 * one pet with two weight records on the stub, and opens the main screen. It then taps the pet
 * row, follows to the detail screen and waits for both records. The fields carry that state into
 * each test, and main is kept because deleting the pet refreshes the home tab. The tests cover the
 * profile, adding a weight with its input checks, saving on a screen with no pet, and deleting
 * after a confirmation.
 */
package com.renlano.translation;

import static com.renlano.translation.Screens.pause;
import static com.renlano.translation.Screens.rowText;
import static com.renlano.translation.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiStubServer;

import com.model.common.utils.weight.dialog.NormalDialog;
import com.model.login.LoginApplication;
import com.renlano.translation.host.Wait;
import com.renlano.translation.ui.activity.ChildrenMainActivity;
import com.renlano.translation.ui.activity.PetDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A pet's detail screen, opened from the home tab: profile, weight records, delete. */
@RunWith(RobolectricTestRunner.class)
public class PetDetailTest {
    /**
     * The stub's id for the signed-in user, used to count that user's pets after a delete.
     */
    private String userId;
    /**
     * Kept so the delete test can watch the home tab switch to its empty state.
     */
    private ChildrenMainActivity main;
    private PetDetailActivity detail;
    /**
     * The weight records list; setUp returns only once it shows both rows.
     */
    private RecyclerView records;

    @Before
    public void setUp() {
        ApiStubServer.get().reset();
        LoginApplication.setUser(null);
        userId = Screens.signIn();
        long id = ApiStubServer.get().addPet(userId, "豆豆", "柯基", "2021-03-05", 8.5);
        ApiStubServer.get().addWeight(userId, id, "2024-01-01", 8.2);
        ApiStubServer.get().addWeight(userId, id, "2024-02-01", 8.5);
        main = Robolectric.buildActivity(ChildrenMainActivity.class).setup().get();
        RecyclerView pets = main.findViewById(R.id.rv_pet_list);
        Screens.waitRows(pets, 1);
        pets.getChildAt(0).performClick();
        detail = Screens.follow(PetDetailActivity.class);
        records = detail.findViewById(R.id.recyclerWeights);
        Screens.waitRows(records, 2);
    }

    @Test
    public void showsTheProfileAndTheWeightRecords() {
        assertEquals("豆豆", text(detail.findViewById(R.id.tvName)));
        // Only the breed and separator prefix is checked; the rest of the line is not.
        assertTrue(text(detail.findViewById(R.id.tvDesc)).startsWith("柯基 | "));
        assertEquals("生日：2021-03-05", text(detail.findViewById(R.id.tvBirthday)));
        assertEquals("品种：柯基", text(detail.findViewById(R.id.tvBeer)));
        assertEquals("当前体重：8.5KG", text(detail.findViewById(R.id.tvWeight)));
        assertEquals("删除", text(detail.findViewById(com.model.common.R.id.title_right)));
        assertEquals("日期: 2024-01-01", rowText(records, 0, R.id.tvDate));
        assertEquals("8.2KG", rowText(records, 0, R.id.tvWeights));
        assertEquals("日期: 2024-02-01", rowText(records, 1, R.id.tvDate));
    }

    @Test
    public void addWeightRefusesAnEmptyOrUnreadableWeightThenSavesAndReloads() {
        detail.findViewById(R.id.addWeights).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新增体重记录 · 豆豆", text(dialog.findViewById(R.id.tv_title)));
        // The dialog's date defaults to today, and the saved record shows the same date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(dialog.findViewById(R.id.tv_date)));
        View save = dialog.findViewById(R.id.btn_save);
        // An empty weight is refused with a toast, and the dialog stays open.
        save.performClick();
        assertEquals("请输入体重", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_weight)).setText(".");
        // Clearing the toast record makes sure the assertion sees a new toast, not the identical
        // text from the empty try.
        ShadowToast.reset();
        save.performClick();
        assertEquals("请输入体重", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_weight)).setText("9.1");
        save.performClick();
        // A readable weight closes the dialog at once. The list then reloads to three rows, with
        // the new record last.
        assertFalse(dialog.isShowing());
        Screens.waitRows(records, 3);
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        assertEquals("日期: " + today, rowText(records, 2, R.id.tvDate));
        assertEquals("9.1KG", rowText(records, 2, R.id.tvWeights));
    }

    @Test
    public void savingAWeightOnAScreenWithoutAPetIsRefused() {
        // Built without the pet extra, so the screen has no pet to attach a weight to, and saving
        // gives the load-error toast.
        PetDetailActivity bare = Robolectric.buildActivity(PetDetailActivity.class).setup().get();
        bare.findViewById(R.id.addWeights).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_weight)).setText("9.1");
        ShadowToast.reset();
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals("加载异常,请稍后再试~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksForConfirmationThenRemovesThePet() {
        View delete = detail.findViewById(com.model.common.R.id.title_right);
        delete.performClick();
        NormalDialog confirm = (NormalDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除当前毛孩信息？", text(confirm.findViewById(com.model.common.R.id.txt_dialog_tip)));
        // Cancelling closes the dialog and leaves the pet on the stub.
        confirm.findViewById(com.model.common.R.id.btn_selectNegative).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(1, ApiStubServer.get().petCount(userId));

        // Both delete taps are on the same screen, so the click window must pass.
        pause();
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.model.common.R.id.btn_selectPositive).performClick();
        // The screen finishes once the delete has gone through, and only then are the toast and
        // pet count checked.
        Wait.until(detail::isFinishing);
        assertEquals("已删除~", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ApiStubServer.get().petCount(userId));
        // The user refresh after the delete posts LoginRefresh, and the home tab shows its empty state.
        Wait.until(() -> main.findViewById(R.id.layoutNOt).getVisibility() == View.VISIBLE);
    }
}
