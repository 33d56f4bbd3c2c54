/*
 * Static helpers for files in app storage: a cache subfolder, recursive clearing of a directory's
 * contents, file names built from a timestamp or a UUID, and writing a Bitmap to a path.
 */
package com.model.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class FileUtils {

    /**
     * 图片等临时文件的缓存目录：应用缓存下的 file 文件夹（不存在时创建）
     */
    public static File getCacheFile(Context context) {
        File dir = new File(context.getCacheDir(), "file");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 删除目录下的所有文件和子目录（保留目录本身）
     */
    public static boolean deleteAllInDir(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        // listFiles returns null when the path does not exist, is not a directory or cannot be
        // read, and that case is reported as false.
        if (files == null) return false;
        boolean all = true;
        for (File file : files) {
            if (file.isDirectory()) {
                // Subdirectories are emptied first because File.delete only removes an empty
                // directory. Any single failure turns the result false, but the loop still tries
                // to delete the rest.
                all &= deleteAllInDir(file.getAbsolutePath());
            }
            all &= file.delete();
        }
        return all;
    }

    /**
     * 在 dir 下生成 前缀_时间戳.后缀 的文件
     */
    public static File createFileName(String dir, String prefix, String ext) {
        // Two calls in the same millisecond with the same prefix and extension give the same name,
        // e.g. img_123.jpg for both.
        return new File(dir, prefix + "_" + System.currentTimeMillis() + "." + ext);
    }

    public static String createTempUniqueFileName(String ext) {
        return "temp_" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
    }

    /**
     * 保存图片到 path，成功返回 true
     */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null) return false;
        try (OutputStream os = new FileOutputStream(path)) {
            // Quality 100 is passed for every format, and PNG ignores it. The try-with-resources
            // closes the stream even when compress returns false.
            return bitmap.compress(format, 100, os);
        } catch (IOException e) {
            return false;
        }
    }
}
