package com.model.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.camera.R;

/**
 * {@link androidx.viewbinding.ViewBinding} class to inflate the item_edit_picture layout
 */
public final class ItemEditPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  private ItemEditPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding to the top-level view of the item_edit_picture layout. The new view
   * binding is not attached to a parent view hierarchy, so clients can use the new view
   * binding however they desire.
   */
  @NonNull
  public static ItemEditPictureBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflate a new view binding to the root view of the item_edit_picture layout.
   * <p>
   * The root view is <code>attached</code> to <code>parent</code> if <code>attachToParent</code> is <code>true</code>,
   * otherwise it is not attached to <code>parent</code> and you must attach it yourself.
   */
  @NonNull
  public static ItemEditPictureBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the inflater returns the layout root rather
    // than the parent; attaching happens afterwards by hand so bind() always receives that root.
    View view = layoutInflater.inflate(R.layout.item_edit_picture, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(view);
    }
    return ItemEditPictureBinding.bind(view);
  }

  /**
   * Binds the specified <code>view</code> to a new view binding.
   * <p>
   * This <code>layout</code> variable hierarchy is not checked to see if it matches <code>view</code>.
   * If a required child view is missing, this method throws an exception.
   */
  @NonNull
  public static ItemEditPictureBinding bind(@NonNull View view) {
    int id;
    // The labeled block lets every lookup share one failure path that reports the resource name of
    // the first missing ID.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(view, id);
      if (itemImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails here with a
      // ClassCastException.
      return new ItemEditPictureBinding((ConstraintLayout) view, itemImage);
    }
    String missingId = view.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing required child surfaces at bind time rather than
    // on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
