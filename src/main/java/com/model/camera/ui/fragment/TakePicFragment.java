/*
 * One pager page laid over the camera preview; it labels its focus layer with the bean's text tip
 * and forwards taps and pinches on that layer to the host activity.
 */
package com.model.camera.ui.fragment;

import com.model.camera.databinding.FragmentTakePicBinding;
import com.model.camera.network.entity.TakePicBean;
import com.model.camera.utils.weight.camera.CameraFocusView;
import com.model.common.base.fragment.BaseFragment;

/**
 * 拍照页 ViewPager 的一页，盖在相机预览之上；页面上的点击对焦、缩放交给宿主 Activity
 */
public class TakePicFragment extends BaseFragment<FragmentTakePicBinding> {
    private final TakePicBean takePicBean;

    public TakePicFragment(TakePicBean takePicBean) {
        this.takePicBean = takePicBean;
    }

    @Override
    protected void initViewsAndEvents() {
        binding.cameraFocus.setContentDescription(takePicBean.getTextTip());
        // A host that does not implement the listener leaves the focus layer without one, so its
        // gestures do nothing.
        if (getActivity() instanceof CameraFocusView.OnCameraPreViewListener) {
            binding.cameraFocus.setOnCameraPreViewListener((CameraFocusView.OnCameraPreViewListener) getActivity());
        }
    }
}
