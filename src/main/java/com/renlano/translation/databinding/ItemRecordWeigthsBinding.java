/*
 * Gives typed access to the item_record_weigths layout: a LinearLayout root with a date text view
 * and a weight text view. Both inflate overloads funnel into bind, which resolves the two children
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.renlano.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlano.translation.R;

public final class ItemRecordWeigthsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeights;

  private ItemRecordWeigthsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvWeights) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvWeights = tvWeights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordWeigthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordWeigthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params; attaching happens just below, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_record_weigths, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordWeigthsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names the view in the exception.
    int id;
    // tvDate is checked before tvWeights, so if both are absent the message names tvDate.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvWeights;
      TextView tvWeights = ViewBindings.findChildViewById(rootView, id);
      if (tvWeights == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemRecordWeigthsBinding((LinearLayout) rootView, tvDate, tvWeights);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
