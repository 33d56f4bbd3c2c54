/*
 * Binds the item_vip_layout layout, whose root is a ConstraintLayout holding another
 * ConstraintLayout and four TextViews. inflate creates the tree without attaching it unless asked.
 * bind then resolves the five child views by id in a fixed order and returns a binding only when
 * every one is present; otherwise the first missing id is reported in a NullPointerException.
 */
package com.model.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.vip.R;

public final class ItemVipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView itemVipPrice;

  @NonNull
  public final TextView tvItemBottom;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView vipItemName;

  private ItemVipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView itemVipPrice,
      @NonNull TextView tvItemBottom, @NonNull TextView tvTop, @NonNull TextView vipItemName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.itemVipPrice = itemVipPrice;
    this.tvItemBottom = tvItemBottom;
    this.tvTop = tvTop;
    this.vipItemName = vipItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches beneath the root, so item_root names a container inside the
      // root and itemRoot is a different view from rootView.
      id = R.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.item_vip_price;
      TextView itemVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_bottom;
      TextView tvItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.vip_item_name;
      TextView vipItemName = ViewBindings.findChildViewById(rootView, id);
      if (vipItemName == null) {
        break missingId;
      }

      // Casting rootView sets the precondition that bind receives a view whose top element is a
      // ConstraintLayout.
      return new ItemVipLayoutBinding((ConstraintLayout) rootView, itemRoot, itemVipPrice,
          tvItemBottom, tvTop, vipItemName);
    }
    // The id left over from the last lookup is the one that failed; for example, if tv_item_bottom
    // is missing, item_root and item_vip_price pass, the block exits there and the message names
    // tv_item_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
