/*
 * A vertical wheel that shows a list of strings around a selected index and lets the user drag
 * through it. Touch handling moves the selection one row at a time and keeps the leftover drag in
 * offset. onDraw reads selected and offset to draw the centre row and its neighbours, shrinking
 * and fading them with distance. Releasing resets offset to zero and reports the selected string
 * to the listener.
 */
package com.midedor.mdatepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：竖直排列一组文本，上下拖动选择，松手后停在离中线最近的一项
 */
public class MPickerView extends View {
    /** 可见行数（选中行上下各两行） */
    private static final int VISIBLE_ROWS = 5;

    public interface OnSelectListener {
        void onSelect(MPickerView view, String value);
    }

    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;
    /**
     * onTouchEvent keeps this within plus or minus half a row.
     */
    private float offset;   // 拖动中的偏移，正数向下
    private float lastY;
    private int normalTextColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private OnSelectListener listener;

    public MPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> values) {
        data.clear();
        data.addAll(values);
        // Keeps the old index when it still fits; a shorter list clamps it to the last entry, and
        // an empty list leaves it at 0.
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        selected = Math.max(0, Math.min(index, data.size() - 1));
        invalidate();
    }

    public int getSelected() {
        return selected;
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        // One fifth of the view height; the floor of 1 avoids a zero row before layout, and a
        // 250-pixel view gives 50-pixel rows.
        return Math.max(1, getHeight()) / (float) VISIBLE_ROWS;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                // 越过半行就换到相邻一项，两端不能越界
                while (offset > row / 2 && selected > 0) {
                    selected--;
                    offset -= row;
                }
                while (offset < -row / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += row;
                }
                // At either end the loops stop, and this cap keeps the first or last item from
                // being dragged more than half a row.
                offset = Math.max(-row / 2, Math.min(row / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                // Reports on every release, even when the selection did not change.
                if (listener != null && !data.isEmpty()) {
                    listener.onSelect(this, data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        // Runs from -3 to 3, one row beyond each visible edge, so rows sliding in during a drag
        // are already drawn.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) continue;
            float y = centerY + i * row + offset;
            // 离中线越远字越小越淡
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (getHeight() / 2f));
            paint.setTextSize(row * (0.35f + 0.2f * scale));
            paint.setColor(i == 0 ? selectedTextColor : normalTextColor);
            paint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the glyphs vertically
            // on y.
            canvas.drawText(data.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
