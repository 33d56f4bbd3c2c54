/*
 * Wraps the add-child layout so callers get its six named views as typed fields instead of
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind; the
 * one-argument form passes a null parent and no attaching. bind looks each required view up under
 * the root in a fixed order, then builds an instance whose fields are final. A missing view ends
 * binding with a NullPointerException naming the resource, so dropping or renaming an id in the
 * layout fails on the first bind rather than later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.model.common.utils.weight.ClearEditText;
import com.renlano.translation.R;

public final class ActivityAddChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final TextView petBirthday;

    @NonNull
    public final ClearEditText petBreed;

    @NonNull
    public final ClearEditText petName;

    @NonNull
    public final ClearEditText petWeight;

    private ActivityAddChildBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
            @NonNull ImageView ivHeader, @NonNull TextView petBirthday,
            @NonNull ClearEditText petBreed, @NonNull ClearEditText petName,
            @NonNull ClearEditText petWeight) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ivHeader = ivHeader;
        this.petBirthday = petBirthday;
        this.petBreed = petBreed;
        this.petName = petName;
        this.petWeight = petWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root, which bind needs, while
        // parent still supplies layout parameters; attaching is then done by hand, and
        // attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddChildBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.petBirthday;
            TextView petBirthday = ViewBindings.findChildViewById(rootView, id);
            if (petBirthday == null) {
                break missingId;
            }

            id = R.id.petBreed;
            // findChildViewById is generic and takes its type from the variable, so a view of
            // another class under this id raises a ClassCastException here instead of the
            // missing-view error.
            ClearEditText petBreed = ViewBindings.findChildViewById(rootView, id);
            if (petBreed == null) {
                break missingId;
            }

            id = R.id.petName;
            ClearEditText petName = ViewBindings.findChildViewById(rootView, id);
            if (petName == null) {
                break missingId;
            }

            id = R.id.petWeight;
            ClearEditText petWeight = ViewBindings.findChildViewById(rootView, id);
            if (petWeight == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose top element changes type fails
            // here even when every child view is present.
            return new ActivityAddChildBinding((LinearLayout) rootView, btnSave, ivHeader,
                    petBirthday, petBreed, petName, petWeight);
        }
        // Only the first missing id in lookup order is reported; with petBreed and petName both
        // absent the message names petBreed, because id still holds that value when the break
        // happens.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
