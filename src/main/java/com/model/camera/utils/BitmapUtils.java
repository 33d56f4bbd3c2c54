package com.model.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.model.camera.R;
import com.model.common.base.basic.CommonApplication;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 相机模块的图片工具：通用方法（files2Bitmaps 等）沿用 common 的 BitmapUtils，这里只加水印
 */
public class BitmapUtils extends com.model.common.utils.image.BitmapUtils {

    /**
     * 在每张图右下角加上版权文字（应用名），返回加字后的副本；读取失败的 null 原样保留
     */
    public static Observable<List<Bitmap>> addCopyrightToImage(List<Bitmap> bitmaps) {
        return Observable.create(emitter -> {
            Context context = CommonApplication.context;
            String text = context.getString(R.string.camera_copyright,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()));
            List<Bitmap> result = new ArrayList<>();
            for (Bitmap bitmap : bitmaps) {
                if (bitmap == null) {
                    result.add(null);
                    continue;
                }
                // A mutable ARGB_8888 copy is needed for the Canvas and leaves the caller's bitmap
                // untouched.
                Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(copy);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.WHITE);
                paint.setAlpha(200);
                // The text size is a thirtieth of the width with a floor of 12, so a 1080-wide
                // image gets 36-pixel text ending 18 pixels in from the right, with its baseline
                // 18 pixels above the bottom.
                paint.setTextSize(Math.max(12f, copy.getWidth() / 30f));
                paint.setShadowLayer(2f, 1f, 1f, Color.GRAY);
                paint.setTextAlign(Paint.Align.RIGHT);
                float margin = paint.getTextSize() / 2;
                canvas.drawText(text, copy.getWidth() - margin, copy.getHeight() - margin, paint);
                result.add(copy);
            }
            emitter.onNext(result);
            emitter.onComplete();
        });
    }
}
