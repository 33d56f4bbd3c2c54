/*
 * Loads images into ImageViews with Glide, using the application context for every request, so
 * requests follow the application lifecycle rather than an activity's. The circleImg overloads
 * load a Bitmap, center-crop it and wrap it in a RoundedBitmapDrawable drawn as a circle.
 * squareImg wraps the Bitmap with rounded corners instead. showImg covers paths, Bitmaps and
 * resource ids. showDrawableNameImg resolves a drawable by name before handing off to showImg,
 * falling back to icon_default.
 */
package com.model.common.utils.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.model.common.R;
import com.model.common.base.basic.CommonApplication;
import com.model.common.utils.ResourceUtils;

public class GlideUtils {

    //圆形
    static public void circleImg(final ImageView imageView, @DrawableRes final int placeholder, String url) {
        RequestOptions options = new RequestOptions().
                centerCrop()
                .placeholder(placeholder)
                .error(placeholder);
        // setResource is overridden so the loaded Bitmap is wrapped in a drawable with
        // setCircular(true), which draws it clipped to a circle, instead of being set unchanged.
        Glide.with(CommonApplication.context).asBitmap().load(url).apply(options).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(CommonApplication.context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                if (imageView != null) {
                    imageView.setImageDrawable(circularBitmapDrawable);
                }
            }
        });
    }


    //圆形
    static public void circleImg(final ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().
                centerCrop()
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        Glide.with(CommonApplication.context).asBitmap().load(url).apply(options).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(CommonApplication.context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                if (imageView != null) {
                    imageView.setImageDrawable(circularBitmapDrawable);
                }
            }
        });
    }

    //圆形
    static public void circleImg(final ImageView imageView, int resourceId) {
            RequestOptions options = new RequestOptions().
                    centerCrop()
                    .placeholder(R.drawable.icon_default)
                    .error(R.drawable.icon_default);
            Glide.with(CommonApplication.context).asBitmap().load(resourceId).apply(options).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(CommonApplication.context.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });

    }

    public static void showImg(ImageView imageView, String path){
        // Skipping both the memory and disk caches makes every call decode the path again, so new
        // contents written under the same path are shown instead of an earlier cached image.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.icon_default).error(R.drawable.icon_default);
        Glide.with(CommonApplication.context).load(path).apply(options).into(imageView);
    }
    public static void showImg(ImageView imageView, Bitmap bitmap){
        // Keeps Glide's default caching, unlike the path and resource overloads.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_default).error(R.drawable.icon_default);
        Glide.with(CommonApplication.context).load(bitmap).apply(options).into(imageView);
    }
    public static void showImg(ImageView imageView, int resId){
        // No placeholder is set here, only the error image, and caches are skipped as for paths.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.icon_default);
        Glide.with(CommonApplication.context).load(resId).apply(options).into(imageView);
    }
    public static void showDrawableNameImg(ImageView imageView, String drawableName){
        // Null or empty names, and names that getDrawableIdByName maps to 0, all fall back to
        // icon_default. A name that resolves to a nonzero id is loaded through showImg(ImageView,
        // int).
        int resId = R.drawable.icon_default;
        if(!TextUtils.isEmpty(drawableName)){
            resId = ResourceUtils.getDrawableIdByName(drawableName);
            if(resId == 0) resId =  R.drawable.icon_default;
        }
        showImg(imageView, resId);
    }

    public static void squareImg(final ImageView imageView, String url) {
        // Unlike circleImg, no centerCrop is applied.
        RequestOptions options = new RequestOptions().
                placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        Glide.with(CommonApplication.context).asBitmap().load(url).apply(options).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(CommonApplication.context.getResources(), resource);
                // The radius is given in pixels, so the corner size doesn't scale with screen
                // density.
                circularBitmapDrawable.setCornerRadius(15); // 设置圆角半径
                imageView.setImageDrawable(circularBitmapDrawable);

            }
        });
    }

}
