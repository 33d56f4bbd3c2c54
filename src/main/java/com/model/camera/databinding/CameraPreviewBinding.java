/*
 * Wraps the camera_preview layout, whose root RelativeLayout is the only view it exposes; bind
 * only checks for null and casts, with no child lookups.
 */
package com.model.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.model.camera.R;

public final class CameraPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The same object as root, exposed publicly under this name, while getRoot returns the private
   * field.
   */
  @NonNull
  public final RelativeLayout rootView;

  private CameraPreviewBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail on a null root, so null is checked explicitly; the
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RelativeLayout rootView_ = (RelativeLayout) rootView;
    return new CameraPreviewBinding((RelativeLayout) rootView, rootView_);
  }
}
