/*
 * Binds the home fragment layout to typed fields: an add button, a tips text, a LinearLayout named
 * layoutNOt, a pet list, two count labels and a top view. inflate produces the view tree, and bind
 * resolves seven child ids in order before building the binding. The first id not found raises a
 * NullPointerException naming it. layoutMain is not looked up at all, because it is the
 * LinearLayout root itself.
 */
package com.renlano.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlano.translation.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAddChild;

    @NonNull
    public final TextView itemTipsTv;

    /**
     * Refers to the same object as getRoot(), since bind sets it from the root view.
     */
    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final LinearLayout layoutNOt;

    @NonNull
    public final RecyclerView rvPetList;

    @NonNull
    public final TextView tvNotNumber;

    @NonNull
    public final TextView tvPetNumber;

    /**
     * Typed as a plain View, so any view class in the layout satisfies it; callers get only View
     * methods without a cast.
     */
    @NonNull
    public final View viewTop;

    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddChild,
            @NonNull TextView itemTipsTv, @NonNull LinearLayout layoutMain,
            @NonNull LinearLayout layoutNOt, @NonNull RecyclerView rvPetList,
            @NonNull TextView tvNotNumber, @NonNull TextView tvPetNumber, @NonNull View viewTop) {
        this.rootView = rootView;
        this.btnAddChild = btnAddChild;
        this.itemTipsTv = itemTipsTv;
        this.layoutMain = layoutMain;
        this.layoutNOt = layoutNOt;
        this.rvPetList = rvPetList;
        this.tvNotNumber = tvNotNumber;
        this.tvPetNumber = tvPetNumber;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root for bind; the parent only supplies
        // layout parameters, and the manual addView requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.btnAddChild;
            Button btnAddChild = ViewBindings.findChildViewById(rootView, id);
            if (btnAddChild == null) {
                break missingId;
            }

            id = R.id.item_tips_tv;
            TextView itemTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTipsTv == null) {
                break missingId;
            }

            // The root is cast rather than looked up, after two lookups: if btnAddChild or
            // item_tips_tv is absent the missing-view error comes first, otherwise a root that is
            // not a LinearLayout fails here with ClassCastException.
            LinearLayout layoutMain = (LinearLayout) rootView;

            id = R.id.layoutNOt;
            LinearLayout layoutNOt = ViewBindings.findChildViewById(rootView, id);
            if (layoutNOt == null) {
                break missingId;
            }

            id = R.id.rv_pet_list;
            RecyclerView rvPetList = ViewBindings.findChildViewById(rootView, id);
            if (rvPetList == null) {
                break missingId;
            }

            id = R.id.tvNotNumber;
            TextView tvNotNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNotNumber == null) {
                break missingId;
            }

            id = R.id.tvPetNumber;
            TextView tvPetNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPetNumber == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            return new FragmentHomeBinding((LinearLayout) rootView, btnAddChild, itemTipsTv,
                    layoutMain, layoutNOt, rvPetList, tvNotNumber, tvPetNumber, viewTop);
        }
        // Reached only via a break; a layout missing both rv_pet_list and view_top reports
        // rv_pet_list, because lookups stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
