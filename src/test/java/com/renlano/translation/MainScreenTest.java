/*
 * Tests the main screen. The launcher intent resolves to ChildrenMainActivity, and the bottom tabs
 * select exactly one tab and show its fragment. A first back only warns and a second closes every
 * activity. The home tab shows either an empty state or the signed-in user's pets. Helpers come
 * from Screens, and each test resets the stub and clears the user so no pets or users carry over.
 */
package com.renlano.translation;

import static com.renlano.translation.Screens.pause;
import static com.renlano.translation.Screens.rowText;
import static com.renlano.translation.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apistub.ApiStubServer;

import com.model.login.LoginApplication;
import com.model.login.dialog.LoginDialog;
import com.renlano.translation.host.Wait;
import com.renlano.translation.network.entity.PetPageBean;
import com.renlano.translation.ui.activity.AddEditChildActivity;
import com.renlano.translation.ui.activity.ChildrenMainActivity;
import com.renlano.translation.ui.activity.PetDetailActivity;
import com.renlano.translation.ui.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start, tabs, back twice and the home tab's pets. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ChildrenMainActivity main;

    @Before
    public void setUp() {
        ApiStubServer.get().reset();
        LoginApplication.setUser(null);
    }

    private void start() {
        // Resolving the package's launch intent checks that the main screen is the app's launcher
        // entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(ChildrenMainActivity.class.getName(), launch.getComponent().getClassName());
        main = Robolectric.buildActivity(ChildrenMainActivity.class, launch).setup().get();
        // Lets the first load of the home tab run before any check.
        Wait.idle();
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    /**
     * The tab given must be the only selected one, and every added fragment must be visible
     * exactly when it is an instance of the expected class.
     */
    private void assertTab(int selected, Class<? extends Fragment> shown) {
        for (int id : new int[]{R.id.tvHome, R.id.tvBenefit, R.id.tvMine}) {
            assertEquals(id == selected, view(id).isSelected());
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertEquals(shown.isInstance(f), f.isVisible());
        }
    }

    @Test
    public void startShowsHomeAndOnlyTheTappedTabIsSelected() {
        start();
        assertTab(R.id.tvHome, HomeFragment.class);
        view(R.id.tvBenefit).performClick();
        Wait.idle();
        assertTab(R.id.tvBenefit, com.model.vip.fragment.BenefitFragment.class);
        // Tab clicks all land on one screen, so the click window must pass between them.
        pause();
        view(R.id.tvMine).performClick();
        Wait.idle();
        assertTab(R.id.tvMine, com.model.user.fragment.MineFragment.class);
        pause();
        view(R.id.tvHome).performClick();
        Wait.idle();
        assertTab(R.id.tvHome, HomeFragment.class);
    }

    @Test
    public void backOnceWarnsAndBackAgainClosesAllActivities() {
        // Built before the main screen so the test can show that the second back also closes an
        // unrelated screen.
        AddEditChildActivity other = Robolectric.buildActivity(AddEditChildActivity.class).setup().get();
        start();
        main.getOnBackPressedDispatcher().onBackPressed();
        // The first back only shows a warning and leaves the screen open.
        assertEquals("再按一次退出哦~", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void withoutUserTheEmptyStateShowsAndAddSignsInFirst() {
        start();
        assertEquals(View.VISIBLE, view(R.id.layoutNOt).getVisibility());
        assertEquals(View.GONE, view(R.id.rv_pet_list).getVisibility());
        // With no user, the count reads zero and the message asks the user to sign in.
        assertEquals("我的毛孩（0）", text(view(R.id.tvPetNumber)));
        assertEquals("登录后查看你的毛孩~", text(view(R.id.tvNotNumber)));
        view(R.id.btnAddChild).performClick();
        // Without a user, the add button opens the sign-in dialog instead of the add screen.
        LoginDialog login = (LoginDialog) ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        ((EditText) login.findViewById(com.model.login.R.id.et_phone)).setText("13800003333");
        login.findViewById(com.model.login.R.id.btn_login).performClick();
        // Signed in, the add screen opens and the home tab reloads for the new user.
        Wait.until(() -> text(view(R.id.tvNotNumber)).equals("还没有添加毛孩哦~"));
        Screens.follow(AddEditChildActivity.class);
    }

    @Test
    public void signedInWithoutPetsShowsTheEmptyState() {
        Screens.signIn();
        start();
        // After a signed-in load with no pets, the empty message changes from the sign-in prompt
        // to a different text.
        Wait.until(() -> text(view(R.id.tvNotNumber)).equals("还没有添加毛孩哦~"));
        assertEquals(View.VISIBLE, view(R.id.layoutNOt).getVisibility());
    }

    @Test
    public void listsTheUsersPetsAndATapOpensTheDetail() {
        String userId = Screens.signIn();
        // The returned id is kept to check that the detail screen receives this exact pet.
        long id = ApiStubServer.get().addPet(userId, "豆豆", "柯基", "2021-03-05", 8.5);
        ApiStubServer.get().addPet(userId, "咪咪", "狸花猫", "2022-06-01", 4.0);
        // A pet of another user must not be listed, which is why the count stays at two.
        ApiStubServer.get().addPet(ApiStubServer.get().createUser("13900000000"), "别人的", "柴犬", "2020-01-01", 9);
        start();
        RecyclerView list = (RecyclerView) view(R.id.rv_pet_list);
        Screens.waitRows(list, 2);
        assertEquals("我的毛孩（2）", text(view(R.id.tvPetNumber)));
        assertEquals(View.GONE, view(R.id.layoutNOt).getVisibility());
        assertEquals("豆豆", rowText(list, 0, R.id.tv_pet_name));
        assertEquals("柯基", rowText(list, 0, R.id.tv_pet_breed));
        assertEquals("2021-03-05", rowText(list, 0, R.id.tv_pet_birthday));
        // The weight 8.5 is shown with a KG suffix.
        assertEquals("8.5KG", rowText(list, 0, R.id.tv_pet_weight));

        list.getChildAt(0).performClick();
        PetDetailActivity detail = Screens.follow(PetDetailActivity.class);
        // The detail screen gets the tapped pet as a serializable extra under
        // PetDetailActivity.petDetail.
        PetPageBean.RecordsDTO pet = (PetPageBean.RecordsDTO) detail.getIntent()
                .getSerializableExtra(PetDetailActivity.petDetail);
        assertEquals(id, pet.id);
        assertEquals("豆豆", text(detail.findViewById(R.id.tvName)));
    }
}
