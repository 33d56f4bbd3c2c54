/*
 * Turns captured photos into files. compressImage downsamples a photo, straightens it by EXIF and
 * saves a JPEG, and bitmaps2Pics saves each bitmap and returns shareable content URIs.
 * moreBitmap2LongPic stacks bitmaps into one tall JPEG, and bitmapList2PDF writes one page per
 * bitmap through the small PdfWriter. Each of these Observables does its work when subscribed and
 * then emits one result and completes, or emits one error and stops. Callers can add
 * applySchedulers to run the work on the io thread.
 */
package com.model.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.model.common.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 拍照图片的压缩与导出（多图、长图、PDF），导出文件都在 FileUtils.getCacheFile 目录下
 */
public class FileEditUtils {
    /**
     * The power-of-two sample size is raised until the long side divided by it is at most this
     * value.
     */
    private static final int MAX_SIDE = 2048;// 压缩后长边上限
    /**
     * JPEG quality of the images embedded in the PDF.
     */
    private static final int QUALITY = 90;

    /**
     * 按长边上限采样、按 EXIF 方向摆正后存为 jpg
     *
     * @return 压缩后的图片路径
     */
    public static Observable<String> compressImage(Context context, String path) {
        return Observable.create(emitter -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            // For 4000x3000 the long side needs halving once (4000/2 = 2000), so sample is 2;
            // because of integer division, 4100 wide gives 2050 and a sample of 4.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // Null when the file is missing or cannot be decoded.
            if (bitmap == null) {
                emitter.onError(new Throwable("图片读取失败"));
                return;
            }
            // Rotates around the centre by the EXIF angle; readDegree returns 0 when nothing needs
            // turning.
            bitmap = com.model.common.utils.image.BitmapUtils.rotate(bitmap, readDegree(path),
                    bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            File out = FileUtils.createFileName(FileUtils.getCacheFile(context).getAbsolutePath(), "compress", "jpg");
            if (!FileUtils.save(bitmap, out.getAbsolutePath(), Bitmap.CompressFormat.JPEG)) {
                emitter.onError(new Throwable("图片保存失败"));
                return;
            }
            emitter.onNext(out.getAbsolutePath());
            emitter.onComplete();
        });
    }

    /**
     * Only the three pure rotations map to an angle; mirrored orientations, a missing tag or an
     * unreadable file all give 0.
     */
    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * io 线程执行，主线程回调
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return com.model.common.utils.image.BitmapUtils.applySchedulers();
    }

    /**
     * 每张图存为一个 jpg
     *
     * @return 可分享的 content uri（FileProvider）
     */
    public static Observable<ArrayList<Uri>> bitmaps2Pics(Context context, List<Bitmap> bitmaps) {
        return Observable.create(emitter -> {
            String dir = FileUtils.getCacheFile(context).getAbsolutePath();
            // getUriForFile needs this authority to match a FileProvider declared by the app, with
            // the cache directory among its paths, otherwise it throws.
            String authority = context.getApplicationContext().getPackageName() + ".FileProvider";
            ArrayList<Uri> uris = new ArrayList<>();
            for (Bitmap bitmap : bitmaps) {
                File file = new File(dir, FileUtils.createTempUniqueFileName("jpg"));
                // One null bitmap or failed save ends the whole batch with an error; files already
                // written stay in the cache directory.
                if (bitmap == null || !FileUtils.save(bitmap, file.getAbsolutePath(), Bitmap.CompressFormat.JPEG)) {
                    emitter.onError(new Throwable("图片保存失败"));
                    return;
                }
                uris.add(FileProvider.getUriForFile(context, authority, file));
            }
            emitter.onNext(uris);
            emitter.onComplete();
        });
    }

    /**
     * 多图按顺序竖向拼成一张长图，宽度取最宽的一张，其余等比缩放到该宽度
     *
     * @return 长图路径
     */
    public static Observable<String> moreBitmap2LongPic(Context context, List<Bitmap> bitmaps, String prefix) {
        return Observable.create(emitter -> {
            // An empty list would ask for a zero-size bitmap, and a null entry has no size, so
            // both stop early with an error.
            if (bitmaps.isEmpty() || bitmaps.contains(null)) {
                emitter.onError(new Throwable("图片读取失败"));
                return;
            }
            int width = 0;
            for (Bitmap bitmap : bitmaps) {
                width = Math.max(width, bitmap.getWidth());
            }
            int height = 0;
            for (Bitmap bitmap : bitmaps) {
                // Each image is scaled to the common width: with 1000x800 and 500x400 the width is
                // 1000, the second image is drawn 800 high, and the total height is 1600.
                height += scaledHeight(bitmap, width);
            }
            // The whole long image is held in memory at 4 bytes per pixel, so a 1000x1600 result
            // takes about 6.4 MB.
            Bitmap longPic = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(longPic);
            canvas.drawColor(Color.WHITE);
            int top = 0;
            for (Bitmap bitmap : bitmaps) {
                int h = scaledHeight(bitmap, width);
                // A null source rect draws the whole bitmap, stretched into this band.
                canvas.drawBitmap(bitmap, null, new Rect(0, top, width, top + h), null);
                top += h;
            }
            File file = FileUtils.createFileName(FileUtils.getCacheFile(context).getAbsolutePath(), prefix, "jpg");
            boolean saved = FileUtils.save(longPic, file.getAbsolutePath(), Bitmap.CompressFormat.JPEG);
            // Recycled before the result is checked, so the large bitmap is freed on both paths.
            longPic.recycle();
            if (!saved) {
                emitter.onError(new Throwable("长图保存失败"));
                return;
            }
            emitter.onNext(file.getAbsolutePath());
            emitter.onComplete();
        });
    }

    private static int scaledHeight(Bitmap bitmap, int width) {
        // Float division before rounding keeps the aspect ratio: a 300x200 image at width 1000
        // becomes round(666.67) = 667 high.
        return Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth());
    }

    /**
     * 每张图一页（jpg 原样嵌入），页面大小同图片大小
     *
     * @return PDF 路径
     */
    public static Observable<String> bitmapList2PDF(String path, List<Bitmap> bitmaps) {
        return Observable.create(emitter -> {
            if (bitmaps.isEmpty() || bitmaps.contains(null)) {
                emitter.onError(new Throwable("图片读取失败"));
                return;
            }
            // try-with-resources closes the output stream even when writing fails; any IOException
            // becomes one error with a fixed message, and a partly written file stays at path.
            try (PdfWriter pdf = new PdfWriter(new FileOutputStream(path))) {
                int pages = bitmaps.size();
                // 对象号：1 目录，2 页树，之后每页依次为 页面、图片、内容 三个对象
                pdf.object("<< /Type /Catalog /Pages 2 0 R >>");
                StringBuilder kids = new StringBuilder();
                for (int i = 0; i < pages; i++) {
                    // Page objects are 3, 6, 9 and so on; with two pages, kids reads "3 0 R 6 0 R
                    // ".
                    kids.append(3 + i * 3).append(" 0 R ");
                }
                pdf.object("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
                // PdfWriter numbers objects by call order, so each page must write exactly its
                // page, image and content objects in this order for the references computed below
                // to hold.
                for (int i = 0; i < pages; i++) {
                    Bitmap bitmap = bitmaps.get(i);
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    int page = 3 + i * 3;
                    ByteArrayOutputStream jpg = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, jpg);
                    // The MediaBox uses pixel counts as points, so a 1000x1500 image gives a
                    // 1000x1500-point page; the name Im0 can repeat because each page has its own
                    // resources.
                    pdf.object("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                            + (page + 1) + " 0 R >> >> /Contents " + (page + 2) + " 0 R >>");
                    // DCTDecode lets the JPEG bytes be stored unchanged; stream() appends /Length
                    // and closes the dictionary.
                    pdf.stream("<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                            + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode", jpg.toByteArray());
                    // cm scales the unit square to w by h, Do paints the image into it, and q/Q
                    // save and restore the graphics state around that.
                    pdf.stream("<<", ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII));
                }
                // Object 1 is the catalog, so it is the trailer's root.
                pdf.finish(1);
            } catch (IOException e) {
                emitter.onError(new Throwable("PDF生成失败"));
                return;
            }
            emitter.onNext(path);
            emitter.onComplete();
        });
    }

    /**
     * 最简 PDF 写入：按顺序写对象并记录偏移，最后写交叉引用表
     */
    private static class PdfWriter implements Closeable {
        /**
         * offsets.get(i) holds the byte position of object i + 1, and position counts every byte
         * written, header included.
         */
        private final OutputStream out;
        private final List<Long> offsets = new ArrayList<>();
        private long position;

        PdfWriter(OutputStream out) throws IOException {
            this.out = out;
            write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        }

        private void write(byte[] bytes) throws IOException {
            out.write(bytes);
            position += bytes.length;
        }

        private void text(String text) throws IOException {
            write(text.getBytes(StandardCharsets.US_ASCII));
        }

        void object(String body) throws IOException {
            // The object number is the list size after adding, so the first call writes object 1.
            offsets.add(position);
            text(offsets.size() + " 0 obj\n" + body + "\nendobj\n");
        }

        /**
         * @param dict 未闭合的字典开头，这里补上 /Length
         */
        void stream(String dict, byte[] data) throws IOException {
            // dict arrives without its closing >>, so "<<" with 40 data bytes becomes "<< /Length
            // 40 >>"; /Length counts only the data, not the newlines around it.
            offsets.add(position);
            text(offsets.size() + " 0 obj\n" + dict + " /Length " + data.length + " >>\nstream\n");
            write(data);
            text("\nendstream\nendobj\n");
        }

        void finish(int root) throws IOException {
            // startxref must point at the byte where the xref table begins, so position is taken
            // before the table is written.
            long xref = position;
            // Entry 0 is the free head with generation 65535. Each entry is exactly 20 bytes
            // (10-digit offset, space, 5-digit generation, space, flag, space, newline). /Size
            // counts entry 0 too, so three objects give 4.
            StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (long offset : offsets) {
                table.append(String.format(Locale.US, "%010d 00000 n \n", offset));
            }
            table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root ").append(root)
                    .append(" 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            text(table.toString());
        }

        @Override
        public void close() throws IOException {
            // Closing the writer closes the file stream it wraps.
            out.close();
        }
    }
}
