/*
 * Binds the activity_edit layout: a next button, a RecyclerView, a ConstraintLayout and two rotate
 * text views, all under a LinearLayout root that is also exposed as rootContainer. inflate builds
 * the tree and defers to bind. bind checks btn_next, recycler_view, showCl, tv_rotate_left and
 * tv_rotate_right in that order. It returns a binding only when all five resolve; otherwise it
 * throws with the first missing id.
 */
package com.renlano.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlano.translation.R;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, so changes made through rootContainer and through getRoot touch one
   * view.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ConstraintLayout showCl;

  @NonNull
  public final TextView tvRotateLeft;

  @NonNull
  public final TextView tvRotateRight;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * rootContainer.
   */
  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootContainer,
      @NonNull ConstraintLayout showCl, @NonNull TextView tvRotateLeft,
      @NonNull TextView tvRotateRight) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.showCl = showCl;
    this.tvRotateLeft = tvRotateLeft;
    this.tvRotateRight = tvRotateRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. attachToParent is honoured by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error message after the block.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assigned by cast, not by id lookup, so it can never trigger the missing-view exception; a
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.showCl;
      ConstraintLayout showCl = ViewBindings.findChildViewById(rootView, id);
      if (showCl == null) {
        break missingId;
      }

      id = R.id.tv_rotate_left;
      TextView tvRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateLeft == null) {
        break missingId;
      }

      id = R.id.tv_rotate_right;
      TextView tvRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateRight == null) {
        break missingId;
      }

      return new ActivityEditBinding((LinearLayout) rootView, btnNext, recyclerView, rootContainer,
          showCl, tvRotateLeft, tvRotateRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
