/*
 * Binds the pet detail layout, exposing its button, header image, weight list, text views and an
 * included title bar as typed fields. inflate creates the view tree and passes its root to bind,
 * which resolves ten ids under the root in declaration order. It stops at the first absent id with
 * a NullPointerException that names it. The title bar is the one field that is not a view: it is a
 * nested AppTitleBarBinding built from the included view, and that binding's own fields reach the
 * views inside it.
 */
package com.renlano.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.common.databinding.AppTitleBarBinding;
import com.renlano.translation.R;

public final class ActivityPetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addWeights;

  @NonNull
  public final ImageView imageHeader;

  /**
   * Nested binding for the included title bar; its inner views are reached through this object
   * rather than through lookups on the root.
   */
  @NonNull
  public final AppTitleBarBinding layoutBar;

  @NonNull
  public final RecyclerView recyclerWeights;

  @NonNull
  public final TextView tvBeer;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeight;

  private ActivityPetDetailBinding(@NonNull LinearLayout rootView, @NonNull Button addWeights,
      @NonNull ImageView imageHeader, @NonNull AppTitleBarBinding layoutBar,
      @NonNull RecyclerView recyclerWeights, @NonNull TextView tvBeer, @NonNull TextView tvBirthday,
      @NonNull TextView tvDesc, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.addWeights = addWeights;
    this.imageHeader = imageHeader;
    this.layoutBar = layoutBar;
    this.recyclerWeights = recyclerWeights;
    this.tvBeer = tvBeer;
    this.tvBirthday = tvBirthday;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's own root; attaching is then done
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.addWeights;
      Button addWeights = ViewBindings.findChildViewById(rootView, id);
      if (addWeights == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.layoutBar;
      // Looked up as a plain View because the included layout is wrapped in its own binding on the
      // next line; the null check runs first, so a missing include is reported under the layoutBar
      // id.
      View layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }
      // An exception thrown inside AppTitleBarBinding.bind propagates straight out of this method
      // and is not turned into the missingId report below.
      AppTitleBarBinding binding_layoutBar = AppTitleBarBinding.bind(layoutBar);

      id = R.id.recyclerWeights;
      RecyclerView recyclerWeights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeights == null) {
        break missingId;
      }

      id = R.id.tvBeer;
      TextView tvBeer = ViewBindings.findChildViewById(rootView, id);
      if (tvBeer == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Fields are final and set once here, so the binding always points at the views found at
      // bind time; the root cast requires a LinearLayout as the top element.
      return new ActivityPetDetailBinding((LinearLayout) rootView, addWeights, imageHeader,
          binding_layoutBar, recyclerWeights, tvBeer, tvBirthday, tvDesc, tvEdit, tvName, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
