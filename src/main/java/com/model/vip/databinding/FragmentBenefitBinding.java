/*
 * Binds the fragment_benefit layout, a LinearLayout root holding two AppCompatButtons. inflate
 * creates the tree and passes it to bind, which resolves both buttons by id and throws, naming the
 * first id it cannot find.
 */
package com.model.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.vip.R;

public final class FragmentBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGet;

  @NonNull
  public final AppCompatButton btnRegister;

  private FragmentBenefitBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnGet,
      @NonNull AppCompatButton btnRegister) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnRegister = btnRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_get is checked first, so if both buttons are missing the error names btn_get.
      id = R.id.btn_get;
      AppCompatButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field can be null; rootView must be the layout's
      // LinearLayout root for the cast to pass.
      return new FragmentBenefitBinding((LinearLayout) rootView, btnGet, btnRegister);
    }
    // getResourceName turns the failed numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
