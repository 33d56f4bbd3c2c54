/*
 * Binds the main layout, a frame container plus three text views, to typed fields. inflate
 * produces the root view and delegates to bind, which checks the four child ids in order and
 * returns a binding holding them with the LinearLayout root. A missing id raises a
 * NullPointerException carrying the resource name.
 */
package com.renlano.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlano.translation.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tvBenefit;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvMine;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull TextView tvBenefit, @NonNull TextView tvHome, @NonNull TextView tvMine) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.tvBenefit = tvBenefit;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as this layout's root; with
        // the null parent that the one-argument overload passes, the root gets no layout
        // parameters from a parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.frameLayout;
            // Lookups run frameLayout, tvBenefit, tvHome, tvMine, so when several are absent the
            // message names the earliest of them in that order.
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tvBenefit;
            TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefit == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvMine;
            TextView tvMine = ViewBindings.findChildViewById(rootView, id);
            if (tvMine == null) {
                break missingId;
            }

            return new ActivityMainBinding((LinearLayout) rootView, frameLayout, tvBenefit, tvHome,
                    tvMine);
        }
        // Reached only through a break, so id is the id whose lookup returned null;
        // getResourceName turns it into a package:type/entry string such as
        // com.renlano.translation:id/tvHome for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
