/*
 * Binds the activity_audio_end layout: the root LinearLayout, two text views, and an included
 * title bar exposed as a nested AppTitleBarBinding rather than a raw view. bind looks up appTitle,
 * tvOld and tvTranslate in that order. It throws at the first one missing, naming its id.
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

import com.model.common.databinding.AppTitleBarBinding;
import com.renlano.translation.R;

public final class ActivityAudioEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding, built in bind from the view found under R.id.appTitle.
   */
  @NonNull
  public final AppTitleBarBinding appTitle;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvTranslate;

  private ActivityAudioEndBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitleBarBinding appTitle, @NonNull TextView tvOld,
      @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.tvOld = tvOld;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_audio_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appTitle;
      // Found as a plain View and handed to AppTitleBarBinding.bind on the next step. That call
      // runs before tvOld and tvTranslate are checked, so anything it throws surfaces ahead of a
      // missing text view.
      View appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }
      AppTitleBarBinding binding_appTitle = AppTitleBarBinding.bind(appTitle);

      id = R.id.tvOld;
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      return new ActivityAudioEndBinding((LinearLayout) rootView, binding_appTitle, tvOld,
          tvTranslate);
    }
    // Reached only through a break; id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
