/*
 * A touch layer over the camera preview that turns gestures into callbacks: a single tap reports
 * its point for focusing, and a pinch reports zoom steps. Every event goes to the scale detector
 * first and reaches the tap detector only when no pinch is in progress, so a pinch does not also
 * trigger a focus.
 */
package com.model.camera.utils.weight.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * 盖在相机预览上的触摸层：单击对焦，双指缩放
 */
public class CameraFocusView extends View {
    /**
     * With 0.05, a pinch must reach a factor above 1.05 or below 0.95 before one step is sent.
     */
    private static final float ZOOM_THRESHOLD = 0.05f;// 缩放手势累计超过该比例才缩放一级

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private OnCameraPreViewListener listener;

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (listener != null) {
                    listener.previewFocus(e.getX(), e.getY());
                }
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // 返回 false 时比例继续累计，达到阈值后缩放一级并重新计算
                if (Math.abs(factor - 1f) < ZOOM_THRESHOLD) {
                    return false;
                }
                if (listener != null) {
                    // One step per threshold crossing, whatever the size of factor; spreading to
                    // 1.06 sends zoom(true), and measuring restarts from that point.
                    listener.zoom(factor > 1f);
                }
                return true;
            }
        });
    }

    public void setOnCameraPreViewListener(OnCameraPreViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        if (!scaleGestureDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    public interface OnCameraPreViewListener {
        /**
         * 单击对焦，坐标为该 View 内的触摸点
         */
        void previewFocus(float x, float y);

        /**
         * 双指缩放，true 放大
         */
        void zoom(boolean zoomIn);
    }
}
