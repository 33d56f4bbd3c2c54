/*
 * Holds typed references to the views of the activity_take layout, including the camera
 * PreviewView, buttons, a ViewPager and container layouts. inflate builds the layout and passes it
 * to bind. bind checks nine required children by ID in a fixed order and either returns a binding
 * holding all of them or throws a NullPointerException naming the first ID it could not find. The
 * root itself must be a ConstraintLayout.
 */
package com.model.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.model.camera.R;
import com.model.camera.utils.weight.camera.CameraFocusView;
import com.model.camera.utils.weight.fling.FlingRecycleView;

public final class ActivityTakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlingRecycleView bottomTab;

  @NonNull
  public final CameraFocusView cameraFocus;

  @NonNull
  public final TextView choosePic;

  @NonNull
  public final FrameLayout fContainer;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ConstraintLayout layoutOperate;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Button takePicture;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlingRecycleView bottomTab, @NonNull CameraFocusView cameraFocus,
      @NonNull TextView choosePic, @NonNull FrameLayout fContainer, @NonNull ImageButton imageBack,
      @NonNull ConstraintLayout layoutOperate, @NonNull PreviewView previewView,
      @NonNull Button takePicture, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.cameraFocus = cameraFocus;
    this.choosePic = choosePic;
    this.fContainer = fContainer;
    this.imageBack = imageBack;
    this.layoutOperate = layoutOperate;
    this.previewView = previewView;
    this.takePicture = takePicture;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters. With attachToParent true
    // and a null parent, addView below throws.
    View root = inflater.inflate(R.layout.activity_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run from bottomTab through view_pager, and each failure breaks out here
    // with id left at the failing ID. If everything up to preview_view is found and take_picture
    // is missing, the exception names take_picture and view_pager is never checked.
    missingId: {
      id = R.id.bottomTab;
      // The lookup's generic result is cast to the declared variable type. A view with this ID but
      // of a different class throws ClassCastException instead of taking the missing-ID path.
      FlingRecycleView bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.camera_focus;
      CameraFocusView cameraFocus = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocus == null) {
        break missingId;
      }

      id = R.id.choose_pic;
      TextView choosePic = ViewBindings.findChildViewById(rootView, id);
      if (choosePic == null) {
        break missingId;
      }

      id = R.id.fContainer;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layout_operate;
      ConstraintLayout layoutOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperate == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.take_picture;
      Button takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine views are non-null at this point; only the root cast to ConstraintLayout remains,
      // and it throws ClassCastException for any other root type.
      return new ActivityTakeBinding((ConstraintLayout) rootView, bottomTab, cameraFocus, choosePic,
          fContainer, imageBack, layoutOperate, previewView, takePicture, viewPager);
    }
    // Reached only through a break; the resource name turns the raw integer ID into a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
