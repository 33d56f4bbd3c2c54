package com.model.camera.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.model.camera.databinding.ActivitySaveShareBinding;
import com.model.camera.utils.BigBinder;
import com.model.camera.utils.BitmapUtils;
import com.model.camera.utils.FileEditUtils;
import com.model.common.base.activity.BaseAppCompatActivity;
import com.model.common.utils.FileUtils;
import com.model.common.utils.image.GlideUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

//保存分享页
public class SaveShareActivity extends BaseAppCompatActivity<ActivitySaveShareBinding> {

    /**
     * Supplies the path list, plus the name prefix used for generated files and, for type 0, the
     * chooser title.
     */
    private BigBinder bigBinder;//图片路径

    @Override
    protected void getBundleExtras(Bundle extras) {
        this.bigBinder = extras.getParcelable("bigBinder");
    }

    @Override
    protected void initViewsAndEvents() {

        if (bigBinder.getPathList() != null) {
            // Only the first path is shown as the preview.
            GlideUtils.showImg(binding.imageShow, bigBinder.getPathList().get(0));
        }
    }

    @Override
    protected void addListener() {
        binding.outPDF.setOnClickListener(this);
        binding.outLongPicture.setOnClickListener(this);
        binding.outPicture.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View v) {
        if (v == binding.outPDF) {
            outFile(2);
        }
        if (v == binding.outLongPicture) {
            outFile(1);
        }
        if (v == binding.outPicture) {
            outFile(0);
        }
    }

    /**
     * outType  0 图片 1 长图 2 PDF
     */
    private void outFile(int outType) {
        showLoading("文件生成中...");
        // Each known case assigns the subscription; the default case leaves it null, so nothing is
        // registered below.
        Disposable subscribe = null;

        switch (outType) {
            case 0:
                subscribe = Observable.just(bigBinder.getPathList())
                        .flatMap(BitmapUtils::files2Bitmaps)
                        .flatMap(bitmaps -> FileEditUtils.bitmaps2Pics(mContext, bitmaps))
                        .compose(FileEditUtils.applySchedulers())
                        .subscribe(uris -> {
                            hideLoading();
                            checkLogin(outType, uris, bigBinder.getPrefix());
                        }, e -> {
                            hideLoading();
                            if (e.getMessage() != null) {
                                showToast(e.getMessage());
                            }
                        });
                break;
            case 1:
                subscribe = Observable.just(bigBinder.getPathList())
                        .flatMap(BitmapUtils::files2Bitmaps)
                        .flatMap(bitmaps -> FileEditUtils.moreBitmap2LongPic(mContext, bitmaps,
                                bigBinder.getPrefix()))
                        .compose(FileEditUtils.applySchedulers())
                        .subscribe(longPicPath -> {
                            hideLoading();
                            checkLogin(outType, null, longPicPath);
                        }, e -> {
                            hideLoading();
                            if (e.getMessage() != null) {
                                showToast(e.getMessage());
                            }
                        });
                break;
            case 2:
                // The PDF target is fixed before subscribing, from the app cache directory, the
                // binder prefix and the extension pdf.
                String path = FileUtils.createFileName(FileUtils.getCacheFile
                        (mContext).getAbsolutePath(), bigBinder.getPrefix(), "pdf").getAbsolutePath();
                subscribe = Observable.just(bigBinder.getPathList())
                        .flatMap(BitmapUtils::files2Bitmaps)
                        .flatMap(BitmapUtils::addCopyrightToImage)
                        .flatMap(bitmaps -> FileEditUtils.bitmapList2PDF(path, bitmaps))
                        .compose(FileEditUtils.applySchedulers())
                        .subscribe(pdfPath -> {
                            hideLoading();
                            checkLogin(outType, null, pdfPath);
                        }, e -> {
                            if (e.getMessage() != null) {
                                showToast(e.getMessage());
                            }
                            hideLoading();
                        });
                break;
            default:
                break;
        }
        if (subscribe != null) {
            // Kept in the base activity's compositeDisposable so that this work is tracked with
            // the page's other subscriptions.
            compositeDisposable.add(subscribe);
        }
    }

    //直接分享
    private void checkLogin(int type, ArrayList<Uri> piclist, String path) {
        // Passes straight through to shareVoid: for types 1 and 2 piclist is null and path carries
        // the output file, and for type 0 path carries the prefix.
        shareVoid(type, piclist, path);
    }

    /**
     * 分享
     *
     * @param sType 0是多张图片 ，1长图，2 PDF文件
     * @param paths 图片地址
     */
    private void shareVoid(int sType, ArrayList<Uri> paths, String name) {
        Intent intent = new Intent();
        // Together with ".FileProvider", this must match a FileProvider authority declared for the
        // app, or getUriForFile throws IllegalArgumentException; the file must also lie under one
        // of that provider's configured paths.
        String authority = mContext.getApplicationContext().getPackageName();
        // Type 0 shares the URIs already built by bitmaps2Pics as a multi-item send, with name,
        // the prefix, as the chooser title.
        if (sType == 0) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, paths);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(intent, name));
        } else {
            intent.setAction(Intent.ACTION_SEND);
            if (sType == 1) {
                intent.setType("image/*");
            } else {
                intent.setType("application/pdf");
            }
            // Types 1 and 2 arrive as a file path, so a content URI is built here, and the chooser
            // title is the file name, for example "out.pdf" from "/cache/out.pdf".
            File file = new File(name);
            Uri uri = FileProvider.getUriForFile(this, authority + ".FileProvider",
                    file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The read grant lets the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, new File(name).getName()));
        }
    }


}
