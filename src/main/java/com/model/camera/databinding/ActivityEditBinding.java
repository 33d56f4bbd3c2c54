/*
 * Holds typed references to the views of the activity_edit layout. inflate builds the layout and
 * passes it to bind. bind looks up each required child by ID in a fixed order and either returns a
 * binding holding all of them or throws, naming the first ID it could not find. The title-bar
 * child is wrapped in its own AppTitleBarBinding.
 */
package com.model.camera.databinding;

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

import com.model.camera.R;
import com.model.common.databinding.AppTitleBarBinding;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOut;

  @NonNull
  public final AppTitleBarBinding layoutBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ConstraintLayout showCl;

  @NonNull
  public final TextView tvRealTake;

  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOut,
      @NonNull AppTitleBarBinding layoutBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootContainer, @NonNull ConstraintLayout showCl,
      @NonNull TextView tvRealTake) {
    this.rootView = rootView;
    this.btnOut = btnOut;
    this.layoutBar = layoutBar;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.showCl = showCl;
    this.tvRealTake = tvRealTake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and attaching is done
    // by hand next. With attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block can name it. For example, if btn_out is found but layout_bar is
    // not, the message names layout_bar.
    missingId: {
      id = R.id.btn_out;
      TextView btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      View layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }
      // The included title-bar view is wrapped in its own binding, and that binding is stored in
      // layoutBar in place of the raw view.
      AppTitleBarBinding binding_layoutBar = AppTitleBarBinding.bind(layoutBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootContainer is the root view itself, not a child lookup; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.showCl;
      ConstraintLayout showCl = ViewBindings.findChildViewById(rootView, id);
      if (showCl == null) {
        break missingId;
      }

      id = R.id.tvRealTake;
      TextView tvRealTake = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTake == null) {
        break missingId;
      }

      return new ActivityEditBinding((LinearLayout) rootView, btnOut, binding_layoutBar,
          recyclerView, rootContainer, showCl, tvRealTake);
    }
    // Reached only through a break, so id is the missing one; its resource name is looked up for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
