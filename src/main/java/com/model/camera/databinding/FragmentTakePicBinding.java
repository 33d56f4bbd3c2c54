/*
 * Holds typed references for the fragment_take_pic layout: one focus view found by ID, and the
 * root ConstraintLayout, also exposed as layoutScanCodeCl. inflate creates the layout and passes
 * it to bind, which throws a NullPointerException naming camera_focus if that child is absent.
 */
package com.model.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.camera.R;
import com.model.camera.utils.weight.camera.CameraFocusView;

public final class FragmentTakePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraFocusView cameraFocus;

  @NonNull
  public final ConstraintLayout layoutScanCodeCl;

  private FragmentTakePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraFocusView cameraFocus, @NonNull ConstraintLayout layoutScanCodeCl) {
    this.rootView = rootView;
    this.cameraFocus = cameraFocus;
    this.layoutScanCodeCl = layoutScanCodeCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching, when requested, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_take_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePicBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means camera_focus was missing, and id still holds that
    // ID for the message.
    missingId: {
      id = R.id.camera_focus;
      CameraFocusView cameraFocus = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocus == null) {
        break missingId;
      }

      // Not a lookup: this field is the root itself, so it and getRoot refer to the same view. A
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutScanCodeCl = (ConstraintLayout) rootView;

      return new FragmentTakePicBinding((ConstraintLayout) rootView, cameraFocus, layoutScanCodeCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
