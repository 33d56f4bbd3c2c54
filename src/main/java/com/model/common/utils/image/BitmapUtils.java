/*
 * Converts images between files, Bitmaps and Base64 text, and rotates Bitmaps. The
 * Observable-returning methods do their work only when subscribed. Composing applySchedulers onto
 * them moves that work to the io scheduler and delivers results on the Android main thread.
 * saveTempBitmap and generateTempCacheFilePath place PNGs under the app cache directory.
 */
package com.model.common.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import com.model.common.base.basic.CommonApplication;
import com.model.common.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtils {
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public static Observable<List<Bitmap>> files2Bitmaps(List<String> files) {
        // Emits a single list holding one entry per path, in input order. BitmapFactory.decodeFile
        // returns null for a file it cannot decode, so entries can be null.
        return Observable.create(emitter -> {
            List<Bitmap> objects = new ArrayList<>();
            for (String file : files) {
                objects.add(BitmapFactory.decodeFile(file));
            }
            emitter.onNext(objects);
            emitter.onComplete();
        });
    }

    public static Observable<String> fileToBase64(String filePath) {
        return Observable.create(emitter -> {
            File file  = new File(filePath);
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // The buffer is sized to the file's length, and the whole buffer is encoded.
                byte[] fbt = new byte[(int)file.length()];
                fis.read(fbt);
                // Base64.DEFAULT puts line breaks in the output.
                String imgData = Base64.encodeToString(fbt, Base64.DEFAULT);
                emitter.onNext(imgData);
                emitter.onComplete();
            } catch (IOException e) {
                emitter.onError(new Throwable("照片格式不正确"));
            } finally {
                if (fis != null){
                    try {
                        fis.close();
                    } catch (IOException e) {
                        emitter.onError(new Throwable("照片格式不正确"));
                    }
                }
            }
        });
    }


    /**
     * Returns the saved file's path, or an empty string when FileUtils.save reports failure.
     */
    public static  String saveTempBitmap(Bitmap bitmap) {
        String tempFilePath = generateTempCacheFilePath();
        boolean success = FileUtils.save(bitmap, tempFilePath, Bitmap.CompressFormat.PNG);
        if(success) {
            return tempFilePath;
        }
        return "";
    }

    /**
     * 生成缓存目录下的临时文件路径
     *
     * @return 临时文件路径
     */
    public static  String generateTempCacheFilePath() {
        String dir = FileUtils.getCacheFile(CommonApplication.context).getAbsolutePath();
        String name = FileUtils.createTempUniqueFileName("png");
        return dir + File.separator + name;
    }

    public static Observable<String> base64ToFile(String base64Data, String filePath) {
        return Observable.create(emitter -> {
            // 将 Base64 编码的字符串解码为字节数组
            byte [] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            File file = new File(filePath);
            // 写入字节数组到文件
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bytes);
            }
            emitter.onNext(filePath);
            emitter.onComplete();
        });
    }

    public static Bitmap filePath2Bitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }


    public static Bitmap rotate(final Bitmap bitmap, final int degrees, float px, float py) {
        if (isEmptyBitmap(bitmap)) return null;
        // Zero degrees returns the same instance. Otherwise a new, filtered Bitmap is created
        // whose size follows the rotated bounds, so rotating a 200x100 bitmap by 90 gives 100x200.
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    private static boolean isEmptyBitmap(final Bitmap src) {
        // Null or zero-sized bitmaps count as empty, which makes rotate return null.
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }
}
