/*
 * Static helpers that turn focus-layer callbacks into CameraX requests. focus starts autofocus and
 * auto-exposure metering at a preview point, skipping lenses that cannot do it. zoom moves the
 * zoom ratio one step of 1.1 up or down, kept within the lens range.
 */
package com.model.camera.utils.weight.camera;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.ZoomState;
import androidx.camera.view.PreviewView;

/**
 * CameraX 对焦与缩放
 */
public class CameraUtils {
    private static final float ZOOM_STEP = 1.1f;// 每次缩放的倍率

    /**
     * 对焦测光
     *
     * @param isAuto true: x、y 为预览的宽高，对焦预览中心；false: x、y 为触摸点
     */
    public static void focus(Camera camera, CameraControl cameraControl, PreviewView previewView,
                             float x, float y, boolean isAuto) {
        // With isAuto, the passed size is halved to give the centre, so a 1080x1920 preview meters
        // at (540, 960).
        float pointX = isAuto ? x / 2f : x;
        float pointY = isAuto ? y / 2f : y;
        MeteringPoint point = previewView.getMeteringPointFactory().createPoint(pointX, pointY);
        FocusMeteringAction action = new FocusMeteringAction.Builder(point,
                FocusMeteringAction.FLAG_AF | FocusMeteringAction.FLAG_AE).build();
        // 不支持对焦测光的镜头（如定焦）直接跳过
        if (camera.getCameraInfo().isFocusMeteringSupported(action)) {
            cameraControl.startFocusAndMetering(action);
        }
    }

    /**
     * 以当前倍率为基准放大或缩小一级，限制在镜头支持的范围内
     */
    public static void zoom(Camera camera, CameraControl cameraControl, boolean zoomIn) {
        // The zoom state can be null before the camera has reported one; the call then does
        // nothing.
        ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
        if (zoomState == null) {
            return;
        }
        // From 2.0, one step in gives 2.2 and one step out gives about 1.82; the next line clamps
        // the result to the lens limits.
        float ratio = zoomIn ? zoomState.getZoomRatio() * ZOOM_STEP : zoomState.getZoomRatio() / ZOOM_STEP;
        ratio = Math.max(zoomState.getMinZoomRatio(), Math.min(zoomState.getMaxZoomRatio(), ratio));
        cameraControl.setZoomRatio(ratio);
    }
}
