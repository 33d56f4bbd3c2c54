/*
 * Extends AppCompatEditText with a clear icon in the right compound-drawable slot. Focus changes
 * and text changes both rerun updateClearIcon, which shows the icon only while the field is
 * focused and has text. Releasing a touch over the right padding area empties the field, and the
 * resulting onTextChanged hides the icon again.
 */
package com.model.common.utils.weight;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.model.common.R;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示 icon_delete，点击清空
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.icon_delete);
        // Icon size follows the text size, e.g. 40 px text gives a 48 px square. Bounds must be
        // set because setCompoundDrawables uses them exactly as given.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    /**
     * getTotalPaddingRight includes the drawable width, so the hit area is the icon plus the right
     * padding. Checking slot 2 for null first keeps taps there inert while the icon is hidden.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起点落在右侧清除图标上时清空内容
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        // 父类构造时也会回调 onTextChanged，此时图标尚未创建
        if (clearDrawable == null) return;
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        // Left, top and bottom drawables set in the layout are kept; only the right slot changes.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }
}
