/*
 * Wraps the activity_add_document layout in a binding that holds its root LinearLayout and seven
 * typed views: four text views, two image views and layoutParent. bind resolves the views in
 * declaration order. The first missing id ends the search and is reported in a
 * NullPointerException. layoutParent is the root itself, so it needs no lookup, and getRoot
 * returns the same instance.
 */
package com.renlano.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlano.translation.R;

public final class ActivityAddDocumentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also stored as layoutParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addContent;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView imageChange;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView toLanguage;

  @NonNull
  public final TextView tvReUpload;

  @NonNull
  public final TextView tvSure;

  /**
   * Private constructor: bind is the only place that creates instances, and it does so only after
   * all six lookups succeed.
   */
  private ActivityAddDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView addContent,
      @NonNull ImageView addImage, @NonNull ImageView imageChange,
      @NonNull LinearLayout layoutParent, @NonNull TextView toLanguage,
      @NonNull TextView tvReUpload, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.addImage = addImage;
    this.imageChange = imageChange;
    this.layoutParent = layoutParent;
    this.toLanguage = toLanguage;
    this.tvReUpload = tvReUpload;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attaching is requested, addView does it on the next
    // line, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.activity_add_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDocumentBinding bind(@NonNull View rootView) {
    // Records the id under lookup; a break out of the labelled block leaves it set to the id that
    // was not found.
    int id;
    missingId: {
      id = R.id.addContent;
      // A view found under this id but of another class fails the generic cast with
      // ClassCastException instead of taking the break.
      TextView addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.imageChange;
      ImageView imageChange = ViewBindings.findChildViewById(rootView, id);
      if (imageChange == null) {
        break missingId;
      }

      // Cast instead of looked up; if the root is not a LinearLayout this throws
      // ClassCastException.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.toLanguage;
      TextView toLanguage = ViewBindings.findChildViewById(rootView, id);
      if (toLanguage == null) {
        break missingId;
      }

      id = R.id.tvReUpload;
      TextView tvReUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvReUpload == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityAddDocumentBinding((LinearLayout) rootView, addContent, addImage,
          imageChange, layoutParent, toLanguage, tvReUpload, tvSure);
    }
    // Example: with imageChange missing, addContent and addImage resolve and id is
    // R.id.imageChange. The exception message then ends with that id's full name, of the form
    // package:id/imageChange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
