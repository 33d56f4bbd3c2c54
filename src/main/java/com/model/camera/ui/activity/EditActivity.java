/*
 * Shows the images handed over in a BigBinder as a horizontal strip and lets the user replace one
 * by retaking it, go back home, or move on to export. The incoming paths are copied into idrList,
 * which the adapter displays directly, so changing that list and calling notifyDataSetChanged
 * refreshes the strip. A retake result from TakePicActivity replaces the image at currentPosition,
 * and export writes idrList back into the binder for SaveShareActivity. When the binder's bid is
 * 400, a loading dialog is shown and closed after 500 ms, both on entry and after each retake.
 */
package com.model.camera.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.model.camera.R;
import com.model.camera.databinding.ActivityEditBinding;
import com.model.camera.utils.BigBinder;
import com.model.common.base.activity.BaseAppCompatActivity;
import com.model.common.utils.image.GlideUtils;
import com.model.common.utils.weight.dialog.NormalDialog;

import java.util.ArrayList;
import java.util.List;

//编辑 去水印
public class EditActivity extends BaseAppCompatActivity<ActivityEditBinding> {

    private final List<String> tempPicList = new ArrayList<>();//图片路径
    /**
     * Backs the adapter directly, so this list, not tempPicList, is what the strip shows and what
     * gets exported.
     */
    private final List<String> idrList = new ArrayList<>();//用于更新的坑
    private BaseQuickAdapter<String, BaseViewHolder> ivAdapter;// 横向列表（选择多张图片）
    private BigBinder bigBinder;

    /**
     * Remembered so that initAdapter can remove the previous divider before adding a new one; it
     * is null before the first call.
     */
    private RecyclerView.ItemDecoration lastItemDecoration = null;

    /**
     * Index of the image that a retake replaces; nothing in this class changes it, so it stays 0
     * and always targets the first image.
     */
    private int currentPosition = 0;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // initViewsAndEvents dereferences this binder, so the "bigBinder" extra must be present.
        bigBinder = extras.getParcelable("bigBinder");
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("编辑");
        binding.layoutBar.titleRight.setVisibility(View.VISIBLE);
        binding.layoutBar.titleRight.setText("回到首页");
        tempPicList.addAll(bigBinder.getPathList());
        idrList.addAll(bigBinder.getPathList());
        initAdapter();
        if (bigBinder.getBid() == 400) {
            showLoading("水印去除中...");
            // The Handler is created on the main thread, so the dialog is hidden there after 500
            // ms; idrList must be non-empty for get(currentPosition).
            new Handler().postDelayed(() -> normalStrongBitmap(idrList.get(currentPosition)), 500);
        }
    }

    private void normalStrongBitmap(String path) {
        hideLoading();
        showToast("已去除~");
    }

    private void initAdapter() {
        LinearLayoutManager llManager = new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(EditActivity.this, DividerItemDecoration.HORIZONTAL);
        binding.recyclerView.setLayoutManager(llManager);
        // Removing the last decoration before adding the new one keeps dividers from stacking if
        // the adapter is set up again.
        binding.recyclerView.removeItemDecoration(lastItemDecoration);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setLayoutManager(llManager);
        lastItemDecoration = dividerItemDecoration;
        ivAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_edit_picture, idrList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView imageView = helper.getView(R.id.item_image);
                GlideUtils.showImg(imageView, item);
            }
        };
        binding.recyclerView.setAdapter(ivAdapter);
    }

    @Override
    protected void addListener() {
        binding.btnOut.setOnClickListener(this);
        binding.layoutBar.titleRight.setOnClickListener(this);
        binding.tvRealTake.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View v) {
        Bundle bundle = new Bundle();
        if (v == binding.layoutBar.titleRight) {
            new NormalDialog.Builder()
                    .setDialogType(1)
                    .setTitle("提示")
                    .setTip("返回后将丢失已编辑的图片哦~")
                    .setPositiveName("退出")
                    .setPositiveListener((dialog, versionView) -> {
                        go("/app/MainWatermark");
                        finish();
                    }).build(mContext).show();
        }
        if (v == binding.tvRealTake) {
            bigBinder.setIsRealTake("true");
            bundle.putParcelable("bigBinder", bigBinder);
            // Request code 64 is the value onActivityResult checks to recognise the retake result.
            goForResult(TakePicActivity.class, bundle, 64);
        }
        if (v == binding.btnOut) {
            // Writes the current list, including any retaken images, back into the binder before
            // handing it to the save page.
            bigBinder.setPathList(idrList);
            bundle.putParcelable("bigBinder", bigBinder);
            go(SaveShareActivity.class, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 64 && data != null) {
            Bundle bundle = data.getBundleExtra("realTake");
            if (bundle != null) {
                BigBinder singleBinder = bundle.getParcelable("bigBinder");
                if (singleBinder != null && !singleBinder.getPathList().isEmpty()) {
                    // Every returned path is written to the same slot, so with several paths only
                    // the last one remains at currentPosition.
                    for (String path : singleBinder.getPathList()) {
                        idrList.set(currentPosition, path);
                        tempPicList.set(currentPosition, path);
                    }
                    // Clears the retake flag that was set before launching TakePicActivity, so the
                    // binder passed on later no longer marks a retake.
                    bigBinder.setIsRealTake("false");
                    bigBinder.setPathList(idrList);
                    ivAdapter.notifyDataSetChanged();
                    if (bigBinder.getBid() == 400) {
                        showLoading("智能处理中...");
                        new Handler().postDelayed(() -> normalStrongBitmap(idrList.get(currentPosition)), 500);
                    }
                }
            }
        }
    }
}
