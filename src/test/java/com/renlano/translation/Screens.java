package com.renlano.translation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.model.user.MineTest;
import com.renlano.translation.host.Wait;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** Steps the pets tests share: sign-in, following the app from screen to screen, the gallery. */
final class Screens {
    private Screens() {
    }

    /** Stores a user that exists on the server as the signed-in one. */
    static String signIn() {
        return MineTest.signIn();
    }

    /** Builds the activity the app started last, checking that it is the expected screen. */
    static <T extends Activity> T follow(Class<T> screen) {
        // Takes the oldest start not yet taken, so each start can be followed only once; with none
        // left the intent is null and this throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A new instance built from that intent; the screen that started it keeps running.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The app drops clicks on one screen that come closer than 500 ms apart. */
    static void pause() {
        MineTest.pause();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of a view in one row of a list. */
    static String rowText(RecyclerView list, int row, int id) {
        return text(list.getChildAt(row).findViewById(id));
    }

    /** Waits until the list holds n items and, once laid out, shows n rows. */
    static void waitRows(RecyclerView list, int n) {
        Wait.until(() -> {
            // RecyclerView adds row views only during layout, so each round lays the list out in a
            // fixed 1080x1920 box before counting children.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // The adapter is null until the screen sets one.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == n && list.getChildCount() == n;
        });
    }

    /**
     * With the pictures permission granted, taps the view that opens PictureSelector's gallery and
     * plays the user's part there: picks a picture file made here and taps the complete button.
     */
    static void pickPicture(View opener) throws Exception {
        // Granted up front so the gallery opens without asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // PictureSelector ignores an open within 600 ms (SystemClock) of the last one; that time is a
        // static that outlives a test, while Robolectric's clock starts again for each test.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // Robolectric's clock may start below 600 ms, so even with 0 stored the next open would be
        // dropped; 700 ms moves past that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        opener.performClick();
        // Written before the gallery reads it; 80x60 so that a square upload shows the picture was
        // cropped.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pet.png");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 60));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureSelectorSupporterActivity gallery = follow(PictureSelectorSupporterActivity.class);
        Wait.idle();
        // Stays null if the gallery shows no PictureSelectorFragment, and then the next line
        // throws.
        PictureSelectorFragment fragment = null;
        for (Fragment f : gallery.getSupportFragmentManager().getFragments()) {
            if (f instanceof PictureSelectorFragment) fragment = (PictureSelectorFragment) f;
        }
        fragment.confirmSelect(LocalMedia.generateLocalMedia(gallery, file.getAbsolutePath()), false);
        fragment.requireView().findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        // The pick reaches the app only after the gallery finishes.
        Wait.until(gallery::isFinishing);
    }
}
