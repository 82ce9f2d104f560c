/*
 * Inflates the activity_start layout, or wraps one that is already inflated, and resolves seven
 * views under its RelativeLayout root: a LinearLayout, two CardViews and four AppCompatTextViews.
 * inflate feeds bind, which alone calls the private constructor and does so only after every
 * lookup succeeds. Callers get either a binding with all fields set or an exception naming the
 * missing ID.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class ActivityStartBinding implements ViewBinding {
    /**
     * getRoot returns this with its RelativeLayout type, so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout LinSec;

    @NonNull
    public final CardView crdDown;

    @NonNull
    public final CardView crdSkp;

    @NonNull
    public final AppCompatTextView skipTv;

    @NonNull
    public final AppCompatTextView spDesc;

    @NonNull
    public final AppCompatTextView spTitle;

    @NonNull
    public final AppCompatTextView updateTv;

    private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout LinSec,
            @NonNull CardView crdDown, @NonNull CardView crdSkp,
            @NonNull AppCompatTextView skipTv, @NonNull AppCompatTextView spDesc,
            @NonNull AppCompatTextView spTitle, @NonNull AppCompatTextView updateTv) {
        this.rootView = rootView;
        this.LinSec = LinSec;
        this.crdDown = crdDown;
        this.crdSkp = crdSkp;
        this.skipTv = skipTv;
        this.spDesc = spDesc;
        this.spTitle = spTitle;
        this.updateTv = updateTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's root, not parent.
        // Attaching happens next, and only then is a non-null parent required.
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Each step stores its ID before searching, so a break leaves id on the first missing
        // view. If Lin_sec, crd_down and crd_skp are found but skip_tv is not, the message names
        // skip_tv and the last three lookups are skipped.
        missingId: {
            id = R.id.Lin_sec;
            LinearLayout LinSec = ViewBindings.findChildViewById(rootView, id);
            if (LinSec == null) {
                break missingId;
            }

            id = R.id.crd_down;
            CardView crdDown = ViewBindings.findChildViewById(rootView, id);
            if (crdDown == null) {
                break missingId;
            }

            id = R.id.crd_skp;
            CardView crdSkp = ViewBindings.findChildViewById(rootView, id);
            if (crdSkp == null) {
                break missingId;
            }

            id = R.id.skip_tv;
            AppCompatTextView skipTv = ViewBindings.findChildViewById(rootView, id);
            if (skipTv == null) {
                break missingId;
            }

            id = R.id.sp_desc;
            AppCompatTextView spDesc = ViewBindings.findChildViewById(rootView, id);
            if (spDesc == null) {
                break missingId;
            }

            id = R.id.sp_title;
            AppCompatTextView spTitle = ViewBindings.findChildViewById(rootView, id);
            if (spTitle == null) {
                break missingId;
            }

            id = R.id.update_tv;
            AppCompatTextView updateTv = ViewBindings.findChildViewById(rootView, id);
            if (updateTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a RelativeLayout.
            return new ActivityStartBinding((RelativeLayout) rootView, LinSec, crdDown, crdSkp,
                    skipTv, spDesc, spTitle, updateTv);
        }
        // getResourceName turns the int ID into its package:id/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
