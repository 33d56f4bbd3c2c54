/*
 * Holds typed references for one item_choose_document row: two image views, two text views, and
 * the root ConstraintLayout, which is also exposed as itemContent. inflate builds the row and
 * passes it to bind. bind looks up the four children by ID in order and either returns a full
 * binding or throws a NullPointerException naming the first missing ID.
 */
package com.model.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.camera.R;

public final class ItemChooseDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ItemChooseDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgSelect, @NonNull ConstraintLayout itemContent,
      @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.img = img;
    this.imgSelect = imgSelect;
    this.itemContent = itemContent;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true the row is added
    // to the parent, which then must be non-null.
    View root = inflater.inflate(R.layout.item_choose_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDocumentBinding bind(@NonNull View rootView) {
    int id;
    // The order is img, img_select, tv_name, tv_size, and a break leaves id at the failing one.
    // With both images found and tv_name absent, the message names tv_name and tv_size is never
    // checked.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // Not a lookup: this is the root cast to ConstraintLayout, so itemContent and getRoot return
      // the same view. Any other root type throws ClassCastException here, after the two image
      // lookups.
      ConstraintLayout itemContent = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemChooseDocumentBinding((ConstraintLayout) rootView, img, imgSelect, itemContent,
          tvName, tvSize);
    }
    // Reached only through a break from the block above, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
