/*
 * Binds the activity_take layout, whose root is a ConstraintLayout, to eleven typed views,
 * including a camera PreviewView, a CameraFocusView, a GridLine and the capture button. inflate
 * creates the tree and passes its root to bind. bind resolves ten ids in declaration order and
 * throws, naming the id, on the first that returns null; takeContainer is the root itself. All
 * fields are final, so a new view tree needs a new binding.
 */
package com.renlano.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlano.translation.R;
import com.renlano.translation.utils.weight.camera.CameraFocusView;
import com.renlano.translation.utils.weight.camera.GridLine;

public final class ActivityTakeBinding implements ViewBinding {
  /**
   * Root of the layout, typed ConstraintLayout, which is also the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only casts the view found under R.id.camera_focus to this type; nothing else about it is
   * set here.
   */
  @NonNull
  public final CameraFocusView cameraFocus;

  @NonNull
  public final GridLine cardLine;

  @NonNull
  public final ImageView choosePic;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ConstraintLayout layoutBar;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutOperate;

  @NonNull
  public final PreviewView previewView;

  /**
   * Same instance as rootView, obtained by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout takeContainer;

  @NonNull
  public final Button takePicture;

  @NonNull
  public final TextView translateLanguage;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private ActivityTakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraFocusView cameraFocus, @NonNull GridLine cardLine,
      @NonNull ImageView choosePic, @NonNull ImageButton imageBack,
      @NonNull ConstraintLayout layoutBar, @NonNull LinearLayout layoutLanguage,
      @NonNull ConstraintLayout layoutOperate, @NonNull PreviewView previewView,
      @NonNull ConstraintLayout takeContainer, @NonNull Button takePicture,
      @NonNull TextView translateLanguage) {
    this.rootView = rootView;
    this.cameraFocus = cameraFocus;
    this.cardLine = cardLine;
    this.choosePic = choosePic;
    this.imageBack = imageBack;
    this.layoutBar = layoutBar;
    this.layoutLanguage = layoutLanguage;
    this.layoutOperate = layoutOperate;
    this.previewView = previewView;
    this.takeContainer = takeContainer;
    this.takePicture = takePicture;
    this.translateLanguage = translateLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the ConstraintLayout root. The addView below
    // does any attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.camera_focus;
      // The generic lookup casts to the variable's type, so a view of a different class under this
      // id throws ClassCastException rather than taking the break.
      CameraFocusView cameraFocus = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocus == null) {
        break missingId;
      }

      id = R.id.card_line;
      GridLine cardLine = ViewBindings.findChildViewById(rootView, id);
      if (cardLine == null) {
        break missingId;
      }

      id = R.id.choose_pic;
      ImageView choosePic = ViewBindings.findChildViewById(rootView, id);
      if (choosePic == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      ConstraintLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_operate;
      ConstraintLayout layoutOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperate == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.preview_view. This does no harm, because
      // the next step reassigns id before any break.
      ConstraintLayout takeContainer = (ConstraintLayout) rootView;

      id = R.id.take_picture;
      Button takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.translate_language;
      TextView translateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (translateLanguage == null) {
        break missingId;
      }

      return new ActivityTakeBinding((ConstraintLayout) rootView, cameraFocus, cardLine, choosePic,
          imageBack, layoutBar, layoutLanguage, layoutOperate, previewView, takeContainer,
          takePicture, translateLanguage);
    }
    // Example: with take_picture absent, the first eight lookups pass and id is R.id.take_picture.
    // The message then ends with that id's full resource name, of the form
    // package:id/take_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
