/*
 * A RecyclerView that cuts every fling to 40 percent of its speed before the normal fling runs, so
 * a fling of 5000 pixels per second is handled as 2000.
 */
package com.model.camera.utils.weight.fling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 降低惯性滑动速度的 RecyclerView，底部 tab 一次快速滑动只越过少数几项
 */
public class FlingRecycleView extends RecyclerView {
    private static final float FLING_SCALE = 0.4f;

    public FlingRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The int cast truncates toward zero, so each axis keeps its direction.
        return super.fling((int) (velocityX * FLING_SCALE), (int) (velocityY * FLING_SCALE));
    }
}
