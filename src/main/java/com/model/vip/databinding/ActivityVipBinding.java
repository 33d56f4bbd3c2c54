/*
 * Holds typed references to the views of the activity_vip layout: a title bar wrapped in its own
 * binding, a pay container and two RecyclerViews. inflate builds the view tree and passes its root
 * to bind. bind resolves each child by id in a fixed order and throws, naming the first id it
 * cannot find.
 */
package com.model.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.common.databinding.AppTitleBarBinding;
import com.model.vip.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitleBarBinding layoutBar;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final RecyclerView recyclerManage;

  @NonNull
  public final RecyclerView vipRv;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull AppTitleBarBinding layoutBar,
      @NonNull LinearLayout layoutPay, @NonNull RecyclerView recyclerManage,
      @NonNull RecyclerView vipRv) {
    this.rootView = rootView;
    this.layoutBar = layoutBar;
    this.layoutPay = layoutPay;
    this.recyclerManage = recyclerManage;
    this.vipRv = vipRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done explicitly below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block can name it.
    missingId: {
      id = R.id.layoutBar;
      View layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its view is wrapped in its own binding rather than
      // stored as a raw view.
      AppTitleBarBinding binding_layoutBar = AppTitleBarBinding.bind(layoutBar);

      id = R.id.layoutPay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.recyclerManage;
      RecyclerView recyclerManage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerManage == null) {
        break missingId;
      }

      id = R.id.vip_rv;
      RecyclerView vipRv = ViewBindings.findChildViewById(rootView, id);
      if (vipRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVipBinding((LinearLayout) rootView, binding_layoutBar, layoutPay,
          recyclerManage, vipRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
