/*
 * Binds the add-weight dialog layout, whose top element is a CardView, to typed fields. inflate
 * builds the view tree, and bind resolves six child ids in order, failing on the first absent one
 * with a NullPointerException that names that resource. The cancel and save controls are typed as
 * TextViews, not buttons. The card field is not looked up but taken from the root itself, so it
 * does not depend on any id.
 */
package com.renlano.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlano.translation.R;

public final class DialogAddWeightBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSave;

    /**
     * Same object that getRoot() returns, since bind sets both from the root view.
     */
    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final EditText etWeight;

    @NonNull
    public final LinearLayout layoutDate;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    private DialogAddWeightBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnSave, @NonNull CardView cardRoot, @NonNull EditText etWeight,
            @NonNull LinearLayout layoutDate, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.cardRoot = cardRoot;
        this.etWeight = etWeight;
        this.layoutDate = layoutDate;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the CardView root that bind casts; a parent
        // still lends its layout parameters, and attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_add_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddWeightBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // The resource ids use snake_case names such as btn_cancel while the fields use
            // camelCase; lookups go only by these R.id constants, so renaming an id in the layout
            // changes which constant must be used here.
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // No lookup for the card: the root is cast directly, so a root that is not a CardView
            // throws ClassCastException here, before the remaining ids are checked.
            CardView cardRoot = (CardView) rootView;

            id = R.id.et_weight;
            EditText etWeight = ViewBindings.findChildViewById(rootView, id);
            if (etWeight == null) {
                break missingId;
            }

            id = R.id.layout_date;
            LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutDate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogAddWeightBinding((CardView) rootView, btnCancel, btnSave, cardRoot,
                    etWeight, layoutDate, tvDate, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
