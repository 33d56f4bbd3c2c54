/*
 * Binds item_vip_manager: a ConstraintLayout root with three TextViews, a LinearLayout and an
 * ImageView exposed as public final fields. The static inflate methods create the view tree and
 * delegate to bind. bind looks up each required view by id, in field order, and either returns a
 * fully populated binding or throws, naming the first absent id.
 */
package com.model.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.vip.R;

public final class ItemVipManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView logoUrl;

  @NonNull
  public final TextView tvDownload;

  private ItemVipManagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDesc,
      @NonNull TextView itemName, @NonNull LinearLayout layoutContent, @NonNull ImageView logoUrl,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemName = itemName;
    this.layoutContent = layoutContent;
    this.logoUrl = logoUrl;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps attachment a separate step; with
    // attachToParent false the caller must add getRoot() to a parent itself.
    View root = inflater.inflate(R.layout.item_vip_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipManagerBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null jumps to the end of this block and skips construction, so a
    // returned binding never holds a null field.
    missingId: {
      id = R.id.itemDesc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.logoUrl;
      ImageView logoUrl = ViewBindings.findChildViewById(rootView, id);
      if (logoUrl == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind must be given the root of this layout, not
      // one of its children.
      return new ItemVipManagerBinding((ConstraintLayout) rootView, itemDesc, itemName,
          layoutContent, logoUrl, tvDownload);
    }
    // Builds the message from the full resource name of the id the block stopped at, such as the
    // tvDownload entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
