/*
 * Launches PictureSelector for a single image from the gallery, loaded with GlideEngine and
 * cropped with UCrop to a fixed aspect ratio; the result arrives in the caller's listener.
 */
package com.model.common.utils.image;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;

public class PictureUtils {

    /**
     * 从相册选择一张图片，按 x:y 裁剪后回调给 listener
     */
    public static void chooseSingleCropPic(Context context, int x, int y, OnResultCallbackListener<LocalMedia> listener) {
        // The crop engine is a lambda that captures x and y, so every crop from this call uses the
        // x:y ratio. UCrop is started from the fragment so its result comes back under the
        // selector's requestCode.
        CropFileEngine cropEngine = (fragment, srcUri, destinationUri, dataSource, requestCode) ->
                UCrop.of(srcUri, destinationUri).withAspectRatio(x, y)
                        .start(fragment.requireActivity(), fragment, requestCode);
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCropEngine(cropEngine)
                .forResult(listener);
    }
}
