/*
 * Stand-in for uCrop (io.github.lucksiege:ucrop, package com.yalantis.ucrop), which no registry
 * here serves. Only the members PictureUtils' crop engine calls. There is no crop screen: start()
 * cuts the largest centred area of the source picture with the given aspect ratio, writes it to
 * the destination and hands the fragment the result the way PictureSelector reads a uCrop result
 * (onActivityResult with the output Uri and the image size under the com.yalantis.ucrop extras).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    private static final int RESULT_ERROR = 96;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    private static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    private static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = EXTRA_PREFIX + ".CropAspectRatio";
    private static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    private static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    private static final String EXTRA_OUTPUT_OFFSET_X = EXTRA_PREFIX + ".OffsetX";
    private static final String EXTRA_OUTPUT_OFFSET_Y = EXTRA_PREFIX + ".OffsetY";
    private static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";

    private final Uri source;
    private final Uri destination;
    private float ratioX;
    private float ratioY;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        this.ratioX = x;
        this.ratioY = y;
        return this;
    }

    /**
     * Crops at once (on the next main-looper turn) and reports to fragment.onActivityResult.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        ContentResolver resolver = context.getContentResolver();
        // The crop runs on the main thread here, while uCrop crops in its own activity on a
        // background task.
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent data = new Intent();
            int resultCode = Activity.RESULT_OK;
            try {
                crop(resolver, data);
            } catch (IOException | RuntimeException e) {
                resultCode = RESULT_ERROR;
                data.putExtra(EXTRA_ERROR, e);
            }
            fragment.onActivityResult(requestCode, resultCode, data);
        });
    }

    private void crop(ContentResolver resolver, Intent data) throws IOException {
        Bitmap src;
        try (InputStream in = resolver.openInputStream(source)) {
            // The picture is decoded without its EXIF orientation, unlike uCrop, which rotates it
            // by that tag before cropping.
            src = BitmapFactory.decodeStream(in);
        }
        if (src == null) throw new IOException("image decode error");
        int width = src.getWidth();
        int height = src.getHeight();
        float ratio = ratioX > 0 && ratioY > 0 ? ratioX / ratioY : (float) width / height;
        int cropWidth = Math.min(width, Math.round(height * ratio));
        int cropHeight = Math.min(height, Math.round(cropWidth / ratio));
        int offsetX = (width - cropWidth) / 2;
        int offsetY = (height - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(src, offsetX, offsetY, cropWidth, cropHeight);
        String path = String.valueOf(destination.getPath()).toLowerCase();
        Bitmap.CompressFormat format = path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = resolver.openOutputStream(destination)) {
            cropped.compress(format, 90, out);
        }
        data.putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, ratio)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropWidth)
                .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropHeight)
                .putExtra(EXTRA_OUTPUT_OFFSET_X, offsetX)
                .putExtra(EXTRA_OUTPUT_OFFSET_Y, offsetY);
    }
}
