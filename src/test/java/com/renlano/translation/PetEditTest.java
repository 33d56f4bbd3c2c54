/*
 * Two Robolectric tests drive the pet screens against ApiStubServer. The first adds a pet from the
 * home tab and checks that the save is refused until every field is filled. It then opens the new
 * row's detail screen to inspect the stored avatar and weight. The second seeds a pet on the
 * server, goes from detail to edit, saves the changes and reads the home list again.
 * Screens.follow takes the next started intent, so screens must be followed in the order the app
 * starts them.
 */
package com.renlano.translation;

import static com.renlano.translation.Screens.pause;
import static com.renlano.translation.Screens.rowText;
import static com.renlano.translation.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.EditText;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiStubServer;

import com.midedor.mdatepicker.MDatePicker;
import com.model.login.LoginApplication;
import com.renlano.translation.host.Wait;
import com.renlano.translation.network.entity.PetPageBean;
import com.renlano.translation.ui.activity.AddEditChildActivity;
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

/** Adding a pet from the home tab and editing it from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class PetEditTest {
    /**
     * Id of the user signed in for this test; it scopes ApiStubServer.petCount and the seeded pet.
     */
    private String userId;
    /**
     * Kept after other screens open and finish, so its pet list can still be read once they close.
     */
    private ChildrenMainActivity main;

    @Before
    public void setUp() {
        // Reset comes before signIn, so that the user signIn stores still exists on the emptied
        // server.
        ApiStubServer.get().reset();
        LoginApplication.setUser(null);
        userId = Screens.signIn();
    }

    /**
     * Throws ClassCastException if the id is not an EditText.
     */
    private static void type(AddEditChildActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the avatar and picks a picture in the gallery; waits until the avatar shows it. */
    private static void pickAvatar(AddEditChildActivity screen) throws Exception {
        Screens.pickPicture(screen.findViewById(R.id.ivHeader));
        // Picking is asynchronous: the avatar becomes a RoundedBitmapDrawable only once the picked
        // file has loaded.
        Wait.until(() -> ((android.widget.ImageView) screen.findViewById(R.id.ivHeader)).getDrawable()
                instanceof RoundedBitmapDrawable);
    }

    @Test
    public void addRefusesAnEmptyFieldThenSavesAndTheHomeListShowsThePet() throws Exception {
        // setup() takes the activity through create, start and resume, so the list and buttons are
        // laid out.
        main = Robolectric.buildActivity(ChildrenMainActivity.class).setup().get();
        main.findViewById(R.id.btnAddChild).performClick();
        AddEditChildActivity add = Screens.follow(AddEditChildActivity.class);
        // A save with nothing filled in is refused by the first check, the avatar toast.
        add.findViewById(R.id.btnSave).performClick();
        assertEquals("请上传毛孩头像~", ShadowToast.getTextOfLatestToast());

        // Lets more than the app's 500 ms click window pass, so the next taps are not dropped.
        pause();
        pickAvatar(add);
        type(add, R.id.petName, "豆豆");
        type(add, R.id.petWeight, "8.5");
        pause();
        add.findViewById(R.id.petBirthday).performClick();
        // Tapping the birthday opens an MDatePicker dialog; confirming it unchanged must write
        // today's date in yyyy-MM-dd form.
        MDatePicker picker = (MDatePicker) ShadowDialog.getLatestDialog();
        picker.findViewById(com.midedor.mdatepicker.R.id.tvDialogTopConfirm).performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(add.findViewById(R.id.petBirthday)));
        pause();
        add.findViewById(R.id.btnSave).performClick();
        assertEquals("请输入毛孩品种~", ShadowToast.getTextOfLatestToast());
        // The breed refusal happens before any request, so the server still holds no pet for this
        // user.
        assertEquals(0, ApiStubServer.get().petCount(userId));

        pause();
        type(add, R.id.petBreed, "柯基");
        add.findViewById(R.id.btnSave).performClick();
        // The screen finishes only after the add call has been answered, so the wait covers the
        // network round trip.
        Wait.until(add::isFinishing);
        assertEquals("毛孩添加成功~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ApiStubServer.get().petCount(userId));

        // The user refresh after the add posts LoginRefresh, and the home tab reloads.
        RecyclerView list = main.findViewById(R.id.rv_pet_list);
        // Waits for both the adapter count and the laid-out rows, since rowText reads child views.
        Screens.waitRows(list, 1);
        assertEquals("豆豆", rowText(list, 0, R.id.tv_pet_name));
        assertEquals(today, rowText(list, 0, R.id.tv_pet_birthday));
        list.getChildAt(0).performClick();
        PetDetailActivity detail = Screens.follow(PetDetailActivity.class);
        PetPageBean.RecordsDTO pet = (PetPageBean.RecordsDTO) detail.getIntent().getSerializableExtra(PetDetailActivity.petDetail);
        // The avatar is stored as a PNG data URL; the Base64 payload starts after the first comma.
        assertTrue(pet.avatar.startsWith("data:image/png;base64,"));
        byte[] avatar = Base64.decode(pet.avatar.substring(pet.avatar.indexOf(',') + 1), Base64.DEFAULT);
        Bitmap square = BitmapFactory.decodeByteArray(avatar, 0, avatar.length);
        // The picked picture is 80x60, so equal sides show the app cropped it square before
        // upload.
        assertEquals(square.getWidth(), square.getHeight());
        // A delta of 0 demands the typed "8.5" arrive as exactly 8.5.
        assertEquals(8.5, pet.weight, 0);
    }

    @Test
    public void editShowsTheFieldsSavesAndReturnsToTheMainScreen() throws Exception {
        // ApiStubServer.addPet stores an empty avatar, so the edit screen starts without a
        // picture.
        ApiStubServer.get().addPet(userId, "咪咪", "狸花猫", "2022-06-01", 3.5);
        main = Robolectric.buildActivity(ChildrenMainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_pet_list);
        Screens.waitRows(list, 1);
        list.getChildAt(0).performClick();
        PetDetailActivity detail = Screens.follow(PetDetailActivity.class);
        detail.findViewById(R.id.tvEdit).performClick();
        AddEditChildActivity edit = Screens.follow(AddEditChildActivity.class);
        assertEquals("咪咪", text(edit.findViewById(R.id.petName)));
        assertEquals("狸花猫", text(edit.findViewById(R.id.petBreed)));
        assertEquals("2022-06-01", text(edit.findViewById(R.id.petBirthday)));
        // The weight 3.5 is shown in its double form, "3.5".
        assertEquals("3.5", text(edit.findViewById(R.id.petWeight)));

        // The stored pet has no picture yet, so the edit needs one too.
        pickAvatar(edit);
        type(edit, R.id.petName, "咪咪酱");
        // The typed "4" comes back on the list as "4.0KG": a double 4.0 with the KG suffix.
        type(edit, R.id.petWeight, "4");
        pause();
        edit.findViewById(R.id.btnSave).performClick();
        Wait.until(edit::isFinishing);
        assertEquals("毛孩修改成功~", ShadowToast.getTextOfLatestToast());
        // Saving the edit must start ChildrenMainActivity; the rows checked are those of the first
        // main screen's list.
        Screens.follow(ChildrenMainActivity.class);
        Screens.waitRows(list, 1);
        assertEquals("咪咪酱", rowText(list, 0, R.id.tv_pet_name));
        assertEquals("4.0KG", rowText(list, 0, R.id.tv_pet_weight));
    }
}
