/*
 * Robolectric tests that open the camera module's TakePicActivity, EditActivity and
 * SaveShareActivity, each with a BigBinder under the bigBinder extra. They check tab selection,
 * the shutter and the picker, the hand-off from edit to save-share, the three export formats, and
 * image compression. open builds each screen through setup and then drains pending work, and
 * picture writes solid blue PNGs of a chosen size into the app files dir to use as inputs. Exports
 * are checked by reading the shared file back from FileUtils.getCacheFile through its FileProvider
 * uri, which is why provider roots are cleared before every test.
 */
package com.model.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.model.camera.ui.activity.EditActivity;
import com.model.camera.ui.activity.SaveShareActivity;
import com.model.camera.ui.activity.TakePicActivity;
import com.model.camera.utils.BigBinder;
import com.model.camera.utils.FileEditUtils;
import com.model.common.utils.FileUtils;
import com.renlano.translation.host.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetProviderRoots() throws Exception {
        // FileProvider caches its roots statically; each test here gets a new data dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private <T extends Activity> T open(Class<T> type, BigBinder binder) {
        Intent intent = new Intent(app, type).putExtra("bigBinder", binder);
        // setup takes the Activity through create, start and resume and makes it visible.
        // Wait.idle then lets queued main-looper work run before any assertion.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Wait.idle();
        return activity;
    }

    private String picture(String name, int width, int height) throws Exception {
        // The bitmap is ARGB_8888 and is encoded as PNG, which ignores the quality value, so the
        // file decodes back at exactly width by height.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void takePicOpensOnTheTabOfTheBinderBid() {
        BigBinder binder = new BigBinder();
        // Bid 103 must select the third of the four tabs, index 2, titled 书籍扫描.
        binder.setBid(103);
        TakePicActivity activity = open(TakePicActivity.class, binder);

        RecyclerView tabs = activity.findViewById(R.id.bottomTab);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(4, tabs.getAdapter().getItemCount());
        assertEquals(4, pager.getAdapter().getCount());
        // This is waited for rather than asserted at once, so the pager may switch after setup
        // returns.
        Wait.until(() -> pager.getCurrentItem() == 2);
        android.view.View selected = tabs.getLayoutManager().findViewByPosition(2);
        assertEquals("书籍扫描", ((TextView) selected.findViewById(R.id.title_tv)).getText().toString());
        // The selected state is set on the tab's item view itself.
        assertTrue(selected.isSelected());
    }

    @Test
    public void theShutterWaitsForTheCamera() {
        Intent intent = new Intent(app, TakePicActivity.class).putExtra("bigBinder", new BigBinder());
        // Resumed, with the camera's start still queued on the main looper.
        TakePicActivity activity = Robolectric.buildActivity(TakePicActivity.class, intent).create().start().resume().get();
        // Clicking before the camera has started must neither finish the screen nor throw.
        activity.findViewById(R.id.take_picture).performClick();
        Wait.idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pickedPictureInAddModeIsReturned() {
        // The picker path is tried with these media read permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        BigBinder binder = new BigBinder();
        binder.setBid(102);
        // In add mode, the picked path goes back to the caller as the activity result.
        binder.setIsAdd("true");
        TakePicActivity activity = open(TakePicActivity.class, binder);
        // Bid 102 lands on tab index 1.
        Wait.until(() -> ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem() == 1);

        // PictureSelector ignores a call within 600 ms of the clock's start (100 ms on this host).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The test then calls the selector's stored result listener directly, as if the user had
        // picked one image with this real path.
        activity.findViewById(R.id.choose_pic).performClick();
        LocalMedia media = new LocalMedia();
        media.setRealPath("/sdcard/DCIM/picked.jpg");
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(media)));

        // The result bundle is stored under addTake, with the BigBinder inside it under bigBinder.
        // The binder keeps bid 102 and gains the prefix 证件扫描 for that tab.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BigBinder back = shadowOf(activity).getResultIntent().getBundleExtra("addTake").getParcelable("bigBinder");
        assertEquals(Collections.singletonList("/sdcard/DCIM/picked.jpg"), back.getPathList());
        assertEquals(102, back.getBid());
        assertEquals("证件扫描", back.getPrefix());
    }

    @Test
    public void editListsThePathsAndExportOpensSaveShare() throws Exception {
        // Two 40 by 30 pictures.
        List<String> paths = Arrays.asList(picture("a.png", 40, 30), picture("b.png", 40, 30));
        BigBinder binder = new BigBinder();
        binder.setPathList(paths);
        EditActivity activity = open(EditActivity.class, binder);

        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // btn_out starts SaveShareActivity with the same path list, in the same order.
        activity.findViewById(R.id.btn_out).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveShareActivity.class.getName(), next.getComponent().getClassName());
        BigBinder passed = next.getParcelableExtra("bigBinder");
        assertEquals(paths, passed.getPathList());
    }

    /** Clicks an export button and returns the intent inside the share chooser it opens. */
    private Intent export(int button) throws Exception {
        BigBinder binder = new BigBinder();
        // The prefix names the exported files; the long picture test looks for 文档扫描_ at the start
        // of the file name.
        binder.setPrefix("文档扫描");
        // The two pictures have different heights, 30 and 50, so a stacked export must join
        // pictures of unequal size.
        binder.setPathList(Arrays.asList(picture("p1.png", 40, 30), picture("p2.png", 40, 50)));
        SaveShareActivity activity = open(SaveShareActivity.class, binder);
        activity.findViewById(button).performClick();
        // The chooser is polled for, since it can start some time after the click returns.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual share intent is wrapped inside the chooser's EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The exported file behind a share uri (the provider shares FileUtils.getCacheFile's dir as cache/file). */
    private byte[] read(Uri uri) throws Exception {
        // substring(1) drops the path's leading slash, so /cache/file/x.png is compared as
        // cache/file/x.png.
        assertEquals(app.getPackageName() + ".FileProvider", uri.getAuthority());
        assertEquals("cache/file/" + uri.getLastPathSegment(), uri.getPath().substring(1));
        return Files.readAllBytes(new File(FileUtils.getCacheFile(app), uri.getLastPathSegment()).toPath());
    }

    @Test
    public void exportPicturesSharesOneFilePerPicture() throws Exception {
        Intent share = export(R.id.outPicture);
        // There is one uri per input picture, two here, and each one must point to a non-empty
        // file.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> uris = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        for (Uri uri : uris) {
            assertTrue(read(uri).length > 0);
        }
    }

    @Test
    public void exportLongPictureSharesOneStackedPicture() throws Exception {
        Intent share = export(R.id.outLongPicture);
        // The single stacked image is shared with ACTION_SEND, and its name starts with the prefix
        // and an underscore.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getLastPathSegment().startsWith("文档扫描_"));
        assertTrue(read(uri).length > 0);
        // Exactly one such file must be in the cache dir, so the export leaves no extra prefixed
        // files behind.
        File[] made = FileUtils.getCacheFile(app).listFiles((dir, name) -> name.startsWith("文档扫描_"));
        assertEquals(1, made.length);
    }

    @Test
    public void exportPdfSharesThePdf() throws Exception {
        Intent share = export(R.id.outPDF);
        assertEquals("application/pdf", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getLastPathSegment().endsWith(".pdf"));
        // ISO-8859-1 maps each byte to one char, so the binary parts of the PDF cannot disturb the
        // text checks.
        String pdf = new String(read(uri), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF-1.4"));
        // /Count 2 in the page tree means one page per picture.
        assertTrue(pdf.contains("/Count 2"));
        assertTrue(pdf.endsWith("%%EOF\n"));
    }

    @Test
    public void compressHalvesUntilTheLongSideFits() throws Exception {
        // blockingFirst waits on the RxJava result, which is the output path.
        String out = FileEditUtils.compressImage(app, picture("big.png", 4100, 60)).blockingFirst();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the size is read; no pixels are decoded.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out, bounds);
        assertEquals(1025, bounds.outWidth); // 4100 / 2 is still over 2048, so 4100 / 4
        // The output path ends in .jpg even though the input was a PNG.
        assertTrue(out.endsWith(".jpg"));
    }
}
