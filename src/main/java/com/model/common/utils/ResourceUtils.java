/*
 * Reads asset text and resolves drawable IDs by name, both through the static Context from
 * CommonApplication, so they work only after its onCreate has run.
 */
package com.model.common.utils;

import com.model.common.base.basic.CommonApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResourceUtils {

    /**
     * 读取 assets 下的文本文件，失败返回 null
     */
    public static String readAssets2String(String assetsFilePath, String charsetName) {
        try (InputStream is = CommonApplication.context.getAssets().open(assetsFilePath)) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1, so the whole asset sits in memory
            // before it is decoded with charsetName.
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return os.toString(charsetName);
        } catch (IOException e) {
            // An unknown charset name throws UnsupportedEncodingException, which is an
            // IOException, so it also ends in this null return.
            return null;
        }
    }

    /**
     * 按名称取 drawable 的资源 id，找不到返回 0
     */
    public static int getDrawableIdByName(String name) {
        return CommonApplication.context.getResources()
                .getIdentifier(name, "drawable", CommonApplication.context.getPackageName());
    }
}
