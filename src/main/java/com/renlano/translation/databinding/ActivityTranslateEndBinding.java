/*
 * Binds the activity_translate_end layout to its LinearLayout root, three text views and a
 * NestedScrollView. inflate builds the tree and hands it to bind. bind first takes parentTranslate
 * as the root itself, then resolves tv_copy, tv_out_file, tv_translate_words and view_transition.
 * It throws with the name of the first id whose lookup returns null.
 */
package com.renlano.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlano.translation.R;

public final class ActivityTranslateEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView; both refer to the root LinearLayout.
   */
  @NonNull
  public final LinearLayout parentTranslate;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOutFile;

  @NonNull
  public final TextView tvTranslateWords;

  @NonNull
  public final NestedScrollView viewTransition;

  /**
   * Private, so it is reachable only through bind, after all four lookups have returned non-null.
   */
  private ActivityTranslateEndBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentTranslate, @NonNull TextView tvCopy,
      @NonNull TextView tvOutFile, @NonNull TextView tvTranslateWords,
      @NonNull NestedScrollView viewTransition) {
    this.rootView = rootView;
    this.parentTranslate = parentTranslate;
    this.tvCopy = tvCopy;
    this.tvOutFile = tvOutFile;
    this.tvTranslateWords = tvTranslateWords;
    this.viewTransition = viewTransition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the return value is the layout root. The next lines attach it only
    // on request, and they need a non-null parent then.
    View root = inflater.inflate(R.layout.activity_translate_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is assigned. This works because no break can occur until a lookup has
      // set id. A root of another class fails here with ClassCastException.
      LinearLayout parentTranslate = (LinearLayout) rootView;

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_out_file;
      TextView tvOutFile = ViewBindings.findChildViewById(rootView, id);
      if (tvOutFile == null) {
        break missingId;
      }

      id = R.id.tv_translate_words;
      TextView tvTranslateWords = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateWords == null) {
        break missingId;
      }

      id = R.id.view_transition;
      // The scroll view is the last lookup, so it is reported missing only if all three text views
      // were found.
      NestedScrollView viewTransition = ViewBindings.findChildViewById(rootView, id);
      if (viewTransition == null) {
        break missingId;
      }

      return new ActivityTranslateEndBinding((LinearLayout) rootView, parentTranslate, tvCopy,
          tvOutFile, tvTranslateWords, viewTransition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
