/*
 * Small string helpers: an emptiness test, trimmed EditText text and fixed two-decimal formatting.
 */
package com.model.common.utils.common;

import android.widget.EditText;

import java.text.DecimalFormat;

public class StringUtils {

    /**
     * null 或长度为 0 都视为空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 输入框内容（去掉首尾空格）
     */
    public static String getEditString(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * 保留两位小数，如 123.4 -> "123.40"
     */
    public static String formatDouble(double value) {
        // DecimalFormat rounds HALF_EVEN by default, so 0.125 becomes 0.12 and 7 becomes 7.00; the
        // separator follows the default locale.
        return new DecimalFormat("0.00").format(value);
    }
}
