/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager, and decides
 * from a touch event whether a tap landed outside an EditText.
 */
package com.model.common.utils.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardsUtils {
    /**
     * 显示键盘
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {

            // The view is focused first so the input method has a focused target to show input
            // for.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }
    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }


    /**
     * 判断点击位置是否在EditText外，是的话需关闭键盘
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        boolean ishide = false;
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons count a touch exactly on an edge as outside. For example, an
            // EditText at (100, 200) sized 300x50 spans x 100 to 400 and y 200 to 250, so a touch
            // at (150, 250) returns true. Any view that is not an EditText returns false.
            ishide = !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }

        return ishide;
    }
}
