/*
 * Binds the activity_choose_document layout to its root LinearLayout, a RecyclerView and one text
 * view. inflate produces the view tree, and bind resolves recycler_pdf and then tv_operation. It
 * throws with the missing id's name if either lookup returns null.
 */
package com.renlano.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlano.translation.R;

public final class ActivityChooseDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.recycler_pdf; a view of another class under that id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView recyclerPdf;

  @NonNull
  public final TextView tvOperation;

  private ActivityChooseDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPdf, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.recyclerPdf = recyclerPdf;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. The optional attach follows
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id set to the failing id, skipping the
    // return.
    missingId: {
      id = R.id.recycler_pdf;
      RecyclerView recyclerPdf = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPdf == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of a different class throws ClassCastException.
      return new ActivityChooseDocumentBinding((LinearLayout) rootView, recyclerPdf, tvOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
