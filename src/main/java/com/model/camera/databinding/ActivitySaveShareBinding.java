/*
 * Holds typed references to the image view and the three LinearLayout children of the
 * activity_save_share layout. inflate builds the layout and hands it to bind. bind looks up the
 * four children by ID in order and either returns a complete binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.model.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.camera.R;

public final class ActivitySaveShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final LinearLayout outLongPicture;

  @NonNull
  public final LinearLayout outPDF;

  @NonNull
  public final LinearLayout outPicture;

  private ActivitySaveShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageShow,
      @NonNull LinearLayout outLongPicture, @NonNull LinearLayout outPDF,
      @NonNull LinearLayout outPicture) {
    this.rootView = rootView;
    this.imageShow = imageShow;
    this.outLongPicture = outLongPicture;
    this.outPDF = outPDF;
    this.outPicture = outPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens below when attachToParent
    // is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_save_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageShow, outLongPicture, outPDF, outPicture, and a break leaves
    // id set to the one that failed. With imageShow present and outLongPicture absent, the error
    // names outLongPicture and the last two are never checked.
    missingId: {
      id = R.id.imageShow;
      ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.outLongPicture;
      LinearLayout outLongPicture = ViewBindings.findChildViewById(rootView, id);
      if (outLongPicture == null) {
        break missingId;
      }

      id = R.id.outPDF;
      LinearLayout outPDF = ViewBindings.findChildViewById(rootView, id);
      if (outPDF == null) {
        break missingId;
      }

      id = R.id.outPicture;
      LinearLayout outPicture = ViewBindings.findChildViewById(rootView, id);
      if (outPicture == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // four lookups have succeeded.
      return new ActivitySaveShareBinding((LinearLayout) rootView, imageShow, outLongPicture,
          outPDF, outPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
