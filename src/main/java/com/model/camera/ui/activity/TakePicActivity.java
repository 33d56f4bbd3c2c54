/*
 * Drives a camera screen in which the user shoots or picks a photo for one of several modes read
 * from a JSON asset, then hands the resulting path on. The modes feed both a horizontal bottom
 * strip and a ViewPager of fragments with matching positions, so choosing a tab moves the pager,
 * and each page change rewrites the mode fields of the shared bigBinder. CameraX binds a back-lens
 * preview and an ImageCapture use case, and rebinds on each resume unless the gallery picker is
 * open. Both capture and gallery paths end in goEditPicture, which either returns bigBinder to the
 * caller as a result or opens EditActivity.
 */
package com.model.camera.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.common.util.concurrent.ListenableFuture;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.model.camera.R;
import com.model.camera.databinding.ActivityTakeBinding;
import com.model.camera.network.entity.TakePicBean;
import com.model.camera.network.entity.TakePicBottomBean;
import com.model.camera.ui.fragment.TakePicFragment;
import com.model.camera.utils.BigBinder;
import com.model.camera.utils.FileEditUtils;
import com.model.camera.utils.weight.camera.CameraFocusView;
import com.model.camera.utils.weight.camera.CameraUtils;
import com.model.camera.utils.weight.fling.GalleryLayoutManager;
import com.model.common.base.activity.BaseAppCompatActivity;
import com.model.common.utils.FileUtils;
import com.model.common.utils.GsonUtils;
import com.model.common.utils.ResourceUtils;
import com.model.common.utils.common.CheckPermissions;
import com.model.common.utils.common.StringUtils;
import com.model.common.utils.image.PictureUtils;
import com.model.network.utils.DevicesUtils;

import io.reactivex.Observable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class TakePicActivity extends BaseAppCompatActivity<ActivityTakeBinding> implements CameraFocusView.OnCameraPreViewListener {
    /**
     * Mode entry of the page most recently selected, set by showLayout.
     */
    private TakePicBean takePicBean;
    /**
     * Set before opening the gallery picker so that onResume, which runs on return from it, skips
     * restarting the camera; only goEditPicture clears it.
     */
    private boolean isSelectPicBack = false;
    /**
     * True from a shutter tap until the saved image has been compressed or has failed, blocking
     * overlapping captures.
     */
    private boolean takePictureAfoot = false;
    /**
     * Parcelable taken from the launching intent and handed back out with the chosen paths; it
     * must be present, since initBottomRv reads its bid without a null check.
     */
    private BigBinder bigBinder;
    private final List<TakePicBean> bottomList = new ArrayList<>();// 底部tab的数据
    /**
     * Holds one entry per bottomList item in the same order, so a tab position is also a pager
     * position.
     */
    private final List<TakePicBottomBean> fragments = new ArrayList<>();// viewPager的数据

    /*相机相关*/
    private ImageCapture imageCapture;
    /**
     * Together with the fields below, these stay null until the provider future completes and
     * bindPreview runs, which is why focus, zoom and capture check them first.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private ProcessCameraProvider cameraProvider;
    private Camera mCamera;
    private CameraControl cameraControl;
    /**
     * Overwritten in the loop of initViewPager, so it ends up holding the fragment of the last
     * mode.
     */
    private TakePicFragment takePicFragment;
    private View child;

    @Override
    protected void getBundleExtras(Bundle extras) {
        bigBinder = extras.getParcelable("bigBinder");
    }

    @Override
    protected void initViewsAndEvents() {
        setStatusBarTextColorBlack(false);
        // The camera starts asynchronously, while initBottomRv must fill bottomList before
        // initViewPager builds one fragment per entry from it.
        startCamera();
        initBottomRv();
        initViewPager();
    }

    private void initViewPager() {
        fragments.clear();
        // Wraps each mode in a TakePicFragment, giving each page exactly one fragment built in
        // advance.
        for (int i = 0; i < bottomList.size(); i++) {
            takePicFragment = new TakePicFragment(bottomList.get(i));
            fragments.add(new TakePicBottomBean(bottomList.get(i).getBid(), 0, bottomList.get(i), takePicFragment));
        }
        MagicPagerAdapter adapter = new MagicPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page's fragment alive instead of
        // destroying pages away from the current one.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (fragments.get(position) != null) {
                    // Turns the position back into a mode id so that showLayout can sync the tab
                    // strip and bigBinder.
                    showLayout(fragments.get(position).getBid());
                }
                Log.w(TAG, "onPageSelected: " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Lays out the bottom strip horizontally; its selection callback and the adapter's click both
     * move the pager to the same position.
     */
    GalleryLayoutManager layoutManager = new GalleryLayoutManager(RecyclerView.HORIZONTAL);

    private void initBottomRv() {
        // One package reads a different mode list from assets than the rest; either file is parsed
        // as a JSON array of TakePicBean.
        String fileName = (DevicesUtils.getPackageName(mContext).equals("com.restore.treasure")) ? "watermark.json" : "scanner.json";
        String json = ResourceUtils.readAssets2String(fileName, StandardCharsets.UTF_8.toString());
        bottomList.addAll(GsonUtils.fromJson(json, GsonUtils.getListType(TakePicBean.class)));
        int index = 0;
        // Finds the strip's starting position from the bid passed in; with bids 3, 5, 7 and an
        // incoming bid of 5 the index is 1, with no match it stays 0, and if a bid repeats the
        // last match wins.
        for (int i = 0; i < bottomList.size(); i++) {
            if (bottomList.get(i).getBid() == (bigBinder.getBid())) {
                index = i;
            }
        }
        layoutManager.setOnItemSelectedListener((recyclerView, item, position) -> {
            if (fragments != null) {
                binding.viewPager.setCurrentItem(position);
            }
        });
        // Attaches the layout manager to the strip with the starting index before the adapter is
        // set.
        layoutManager.attach(binding.bottomTab, index);
        BaseQuickAdapter adapter = new BaseQuickAdapter<TakePicBean, BaseViewHolder>(R.layout.item_take_bottom, bottomList) {
            @Override
            protected void convert(BaseViewHolder helper, TakePicBean item) {
                helper.setText(R.id.title_tv, item.getName());
            }
        };
        binding.bottomTab.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (fragments != null) {
                binding.viewPager.setCurrentItem(position);
            }
        });
    }

    private void startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main thread once the future is done, so get() returns right
        // away here instead of blocking.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                bindPreview();
            } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
                // Failures are only logged; the camera fields stay null, and the screen keeps
                // working without capture.
                Log.e(TAG, "run: " + e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindPreview() {
        // This is reached both from initViewsAndEvents and from every onResume, so the unbindAll
        // call below makes each call replace the previous use cases rather than add to them.
        if (cameraProvider != null) {
            // 确保在绑定之前解绑
            cameraProvider.unbindAll();
            Preview preview = new Preview.Builder()
                    .build();
            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
            imageCapture = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .build();
            // Binds to this activity's lifecycle, so CameraX stops and starts the camera along
            // with it.
            mCamera =cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            cameraControl = mCamera.getCameraControl();
            // Sets an initial focus using the preview's full width and height as the point, with
            // the final flag true, whereas touch focus below passes the tapped point and false.
            CameraUtils.focus(
                    mCamera, cameraControl,
                    binding.previewView,
                    binding.previewView.getWidth(),
                    binding.previewView.getHeight(),
                    true
            );
        }
    }

    private void takePicture() {
        // 创建输出文件以保存捕获的图像
        String cacheDir = FileUtils.getCacheFile(mContext).getAbsolutePath();
        // Empties the cache folder before each shot, so only the newest capture file is kept.
        FileUtils.deleteAllInDir(cacheDir);
        File filePath = FileUtils.createFileName(cacheDir, "pic", "png");
        // 设置图像捕获参数
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(filePath).setMetadata(metadata).build();
        // 创建并定义ImageCaptureListener，处理成功和错误
        ImageCapture.OnImageSavedCallback imageSavedCallback = new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // 图像成功保存，压缩后进入编辑
                Log.w(TAG, "onImageSaved: 已完成拍摄，照片保存路径为" + filePath);
                // Compresses the saved file on the schedulers set by FileEditUtils, then hands the
                // single resulting path to goEditPicture; the identity flatMap only re-emits each
                // value.
                compositeDisposable.add(FileEditUtils.compressImage(mContext, filePath.getAbsolutePath())
                        .flatMap(Observable::just)
                        .compose(FileEditUtils.applySchedulers())
                        .subscribe(s -> {
                                    // Either outcome resets the flag so that the next shutter tap
                                    // is accepted.
                                    takePictureAfoot = false;
                                    List<String> list = new ArrayList<>();
                                    list.add(s);
                                    goEditPicture(list);
                                }
                                , throwable -> {
                                    takePictureAfoot = false;
                                    Log.d(TAG, "TakePicActivity.accept: 拍摄失败>>>" + throwable);
                                    showToast("拍摄失败");
                                }));

            }

            @Override
            public void onError(@NonNull ImageCaptureException error) {
                // 保存图像时处理错误
                takePictureAfoot = false;
                Log.e(TAG, "onError: 拍摄失败>>>" + error);
                showToast("拍摄失败");
            }
        };

        // 拍摄照片
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), imageSavedCallback);
    }

    @Override
    public void previewFocus(float x, float y) {
        // 处理触摸焦点事件：设置对焦区域
        if (mCamera != null && cameraControl != null) {
            // Focuses on the tapped preview point; taps before the camera is bound are ignored.
            CameraUtils.focus(mCamera, cameraControl, binding.previewView, x, y, false);
        }
    }

    @Override
    public void zoom(boolean zoomIn) {
        if (null != mCamera&&cameraControl!=null) {
            // Each call steps zoom in or out once, and is ignored until the camera is bound.
            CameraUtils.zoom(mCamera, cameraControl, zoomIn);
        }
    }

    @Override
    protected void addListener() {
        binding.imageBack.setOnClickListener(this);
        binding.choosePic.setOnClickListener(this);
        binding.takePicture.setOnClickListener(this);
        binding.cameraFocus.setOnCameraPreViewListener(this);
    }

    @Override
    protected void onWidgetClick(View view) {
        if (view == binding.imageBack) {
            finish();
        }
        if (view == binding.choosePic) {
            // Opens the picker only when the permission check passes, for a single image cropped
            // to a 1:1 ratio.
            if (CheckPermissions.checkPicture(mContext, binding.choosePic)) {
                isSelectPicBack = true;
                PictureUtils.chooseSingleCropPic(mContext, 1, 1, new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!result.isEmpty()) {
                            List<String> listTarget = new ArrayList<>();
                            for (LocalMedia media : result) {
                                // Prefers the compressed path, then the cropped one, then the real
                                // path; empty paths are dropped, so goEditPicture can get an empty
                                // list.
                                String target = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getRealPath();
                                if (!StringUtils.isEmpty(target)) {
                                    listTarget.add(target);
                                }
                            }
                            goEditPicture(listTarget);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        }
        if (view == binding.takePicture) {
            // Extra taps are ignored while a capture is still being saved or compressed, and
            // before bindPreview has built imageCapture.
            if (!takePictureAfoot && imageCapture != null) {
                takePictureAfoot = true;
                takePicture();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isSelectPicBack) {
            startCamera();
        }
    }

    private void goEditPicture(@NonNull List<String> list) {
        // Clearing this flag lets the next onResume restart the camera again.
        isSelectPicBack = false;
        Bundle bundle = new Bundle();
        bigBinder.setPathList(list);
        bundle.putParcelable("bigBinder", bigBinder);
        //区分跳转，对应不同的操作
        if (bigBinder.getIsAdd() != null && bigBinder.getIsAdd().equals("true")) {
            Intent intent = new Intent();
            intent.putExtra("addTake", bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else if (bigBinder.getIsRealTake() != null && bigBinder.getIsRealTake().equals("true")) {
            Intent intent = new Intent();
            intent.putExtra("realTake", bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (DevicesUtils.getPackageName(mContext).equals("com.restore.treasure")) {
                go(EditActivity.class, bundle);
            }
        }
    }

    private void showLayout(int bid) {
        // Drops any view added to the container earlier before switching modes.
        if (child != null) {
            binding.fContainer.removeView(child);
            child = null;
        }
        int index = 0;
        // Maps the mode id to its position in the same way initBottomRv does, falling back to 0.
        for (int i = 0; i < bottomList.size(); i++) {
            if (bottomList.get(i).getBid() == (bid)) {
                index = i;
            }
        }
        binding.viewPager.setCurrentItem(index);
        binding.bottomTab.smoothScrollToPosition(index);
        //设定实体bean数据
        takePicBean = bottomList.get(index);
        // Copies the selected mode's id, name and coin value into bigBinder, so that whatever
        // goEditPicture sends out carries the mode the user last paged to.
        bigBinder.setBid(takePicBean.getBid());
        bigBinder.setPrefix(takePicBean.getName());
        bigBinder.setCoins(takePicBean.getCoins());
    }

    /**
     * Serves the fragments built in advance by initViewPager rather than making new ones.
     */
    static class MagicPagerAdapter extends FragmentStatePagerAdapter {

        private final List<TakePicBottomBean> dataList;

        public MagicPagerAdapter(FragmentManager fm, List<TakePicBottomBean> dataList) {
            super(fm);
            // Keeps the activity's own list rather than a copy, so the page count follows that
            // list.
            this.dataList = dataList;
        }

        @Override
        public Fragment getItem(int position) {
            return dataList.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return dataList.size();
        }
    }
}
