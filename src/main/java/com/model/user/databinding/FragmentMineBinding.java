/*
 * Binds the views of the mine fragment's layout to typed fields. inflate creates the layout and
 * passes its root to bind. bind looks up each required child by id and builds the binding only
 * when all twelve are found; otherwise it throws with the resource name of the missing id. The
 * fields are final and are set once, by the private constructor.
 */
package com.model.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.user.R;

/**
 * Holds the views of R.layout.fragment_mine, whose root must be a LinearLayout.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextView notLogin;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView userCounts;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userMoney;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutUser,
      @NonNull TextView notLogin, @NonNull TextView tvBuy, @NonNull TextView tvCoins,
      @NonNull TextView tvFeedback, @NonNull TextView tvPrivacy, @NonNull TextView tvSetting,
      @NonNull TextView userCounts, @NonNull ImageView userHeader, @NonNull LinearLayout userInfo,
      @NonNull TextView userMoney, @NonNull TextView userName) {
    this.rootView = rootView;
    this.layoutUser = layoutUser;
    this.notLogin = notLogin;
    this.tvBuy = tvBuy;
    this.tvCoins = tvCoins;
    this.tvFeedback = tvFeedback;
    this.tvPrivacy = tvPrivacy;
    this.tvSetting = tvSetting;
    this.userCounts = userCounts;
    this.userHeader = userHeader;
    this.userInfo = userInfo;
    this.userMoney = userMoney;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attaching is done below, and
    // only when asked for.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true a parent is required, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view not found.
    missingId: {
      id = R.id.layoutUser;
      // A view that is absent comes back as null, which is checked instead of caught.
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.notLogin;
      TextView notLogin = ViewBindings.findChildViewById(rootView, id);
      if (notLogin == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // Lookups use the layout's ids, which may differ from the field names: tv_feedback fills
      // tvFeedback.
      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.userCounts;
      TextView userCounts = ViewBindings.findChildViewById(rootView, id);
      if (userCounts == null) {
        break missingId;
      }

      id = R.id.userHeader;
      ImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.userInfo;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userMoney;
      TextView userMoney = ViewBindings.findChildViewById(rootView, id);
      if (userMoney == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentMineBinding((LinearLayout) rootView, layoutUser, notLogin, tvBuy,
          tvCoins, tvFeedback, tvPrivacy, tvSetting, userCounts, userHeader, userInfo, userMoney,
          userName);
    }
    // Reached only through a break. For example, a missing userName is reported by its full
    // resource name, with package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
