/*
 * Holds typed references to the views of the dialog_date_picker layout: a title, top and bottom
 * cancel/confirm text views, a bottom bar and five MPickerView fields. The inflate overloads build
 * the view tree and hand its root to bind. bind looks up each child by resource id and passes the
 * results to the private constructor. A caller inflates or binds once, then reads the public final
 * fields and uses getRoot as the content view. Every field is non-null once bind returns, because
 * any absent id ends in an exception instead.
 */
package com.midedor.mdatepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midedor.mdatepicker.MPickerView;
import com.midedor.mdatepicker.R;

public final class DialogDatePickerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes the root itself for this field rather than looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llDialogBottom;

  @NonNull
  public final MPickerView mpvDialogDay;

  @NonNull
  public final MPickerView mpvDialogHour;

  @NonNull
  public final MPickerView mpvDialogMinute;

  @NonNull
  public final MPickerView mpvDialogMonth;

  @NonNull
  public final MPickerView mpvDialogYear;

  @NonNull
  public final TextView tvDialogBottomCancel;

  @NonNull
  public final TextView tvDialogBottomConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogTopCancel;

  @NonNull
  public final TextView tvDialogTopConfirm;

  /**
   * Private: instances come only from bind, and only after every lookup has succeeded.
   */
  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llDialogBottom, @NonNull MPickerView mpvDialogDay,
      @NonNull MPickerView mpvDialogHour, @NonNull MPickerView mpvDialogMinute,
      @NonNull MPickerView mpvDialogMonth, @NonNull MPickerView mpvDialogYear,
      @NonNull TextView tvDialogBottomCancel, @NonNull TextView tvDialogBottomConfirm,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogTopCancel,
      @NonNull TextView tvDialogTopConfirm) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.llDialogBottom = llDialogBottom;
    this.mpvDialogDay = mpvDialogDay;
    this.mpvDialogHour = mpvDialogHour;
    this.mpvDialogMinute = mpvDialogMinute;
    this.mpvDialogMonth = mpvDialogMonth;
    this.mpvDialogYear = mpvDialogYear;
    this.tvDialogBottomCancel = tvDialogBottomCancel;
    this.tvDialogBottomConfirm = tvDialogBottomConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogTopCancel = tvDialogTopCancel;
    this.tvDialogTopConfirm = tvDialogTopConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent. The parent still supplies layout parameters, and attaching is
    // done afterwards by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view that was not found. The code after the block turns that id into the
    // error message.
    missingId: {
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.llDialogBottom;
      LinearLayout llDialogBottom = rootView.findViewById(id);
      if (llDialogBottom == null) {
        break missingId;
      }

      id = R.id.mpvDialogDay;
      MPickerView mpvDialogDay = rootView.findViewById(id);
      if (mpvDialogDay == null) {
        break missingId;
      }

      id = R.id.mpvDialogHour;
      MPickerView mpvDialogHour = rootView.findViewById(id);
      if (mpvDialogHour == null) {
        break missingId;
      }

      id = R.id.mpvDialogMinute;
      MPickerView mpvDialogMinute = rootView.findViewById(id);
      if (mpvDialogMinute == null) {
        break missingId;
      }

      id = R.id.mpvDialogMonth;
      MPickerView mpvDialogMonth = rootView.findViewById(id);
      if (mpvDialogMonth == null) {
        break missingId;
      }

      id = R.id.mpvDialogYear;
      MPickerView mpvDialogYear = rootView.findViewById(id);
      if (mpvDialogYear == null) {
        break missingId;
      }

      id = R.id.tvDialogBottomCancel;
      TextView tvDialogBottomCancel = rootView.findViewById(id);
      if (tvDialogBottomCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogBottomConfirm;
      TextView tvDialogBottomConfirm = rootView.findViewById(id);
      if (tvDialogBottomConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogTopCancel;
      TextView tvDialogTopCancel = rootView.findViewById(id);
      if (tvDialogTopCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogTopConfirm;
      TextView tvDialogTopConfirm = rootView.findViewById(id);
      if (tvDialogTopConfirm == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their view.
      return new DialogDatePickerBinding((LinearLayout) rootView, llDialog, llDialogBottom,
          mpvDialogDay, mpvDialogHour, mpvDialogMinute, mpvDialogMonth, mpvDialogYear,
          tvDialogBottomCancel, tvDialogBottomConfirm, tvDialogTitle, tvDialogTopCancel,
          tvDialogTopConfirm);
    }
    // Example: if tvDialogTitle is absent, id still holds R.id.tvDialogTitle, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
