/*
 * Inflates the activity_home layout, or wraps one that is already inflated, and resolves six views
 * under its RelativeLayout root into typed fields. inflate passes the inflated root to bind, and
 * bind is the only caller of the private constructor. An instance therefore exists only once every
 * view was found, so its fields need no null checks.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot, whose return type is narrowed to RelativeLayout so callers need no
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView adsNativ;

    @NonNull
    public final AppCompatImageView imgCreation;

    @NonNull
    public final AppCompatImageView imgGo;

    @NonNull
    public final AppCompatImageView imgRate;

    @NonNull
    public final AppCompatImageView imgShr;

    /**
     * Read from R.id.txtTitle as an image view, so the view with that ID must be an
     * AppCompatImageView or a subclass of it.
     */
    @NonNull
    public final AppCompatImageView txtTitle;

    private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView adsNativ,
            @NonNull AppCompatImageView imgCreation, @NonNull AppCompatImageView imgGo,
            @NonNull AppCompatImageView imgRate, @NonNull AppCompatImageView imgShr,
            @NonNull AppCompatImageView txtTitle) {
        this.rootView = rootView;
        this.adsNativ = adsNativ;
        this.imgCreation = imgCreation;
        this.imgGo = imgGo;
        this.imgRate = imgRate;
        this.imgShr = imgShr;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because inflate would otherwise
        // return parent instead of the layout's own root, which bind needs; a non-null parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is used here
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Each step sets id before searching, so a break leaves id at the first missing view. If
        // ads_nativ and img_creation are found but img_go is not, the message names img_go and the
        // last three views are never searched.
        missingId: {
            id = R.id.ads_nativ;
            CardView adsNativ = ViewBindings.findChildViewById(rootView, id);
            if (adsNativ == null) {
                break missingId;
            }

            id = R.id.img_creation;
            AppCompatImageView imgCreation = ViewBindings.findChildViewById(rootView, id);
            if (imgCreation == null) {
                break missingId;
            }

            id = R.id.img_go;
            AppCompatImageView imgGo = ViewBindings.findChildViewById(rootView, id);
            if (imgGo == null) {
                break missingId;
            }

            id = R.id.img__rate;
            AppCompatImageView imgRate = ViewBindings.findChildViewById(rootView, id);
            if (imgRate == null) {
                break missingId;
            }

            id = R.id.img_shr;
            AppCompatImageView imgShr = ViewBindings.findChildViewById(rootView, id);
            if (imgShr == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatImageView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityHomeBinding((RelativeLayout) rootView, adsNativ, imgCreation, imgGo, imgRate, imgShr,
                    txtTitle);
        }
        // getResourceName renders the numeric ID in its package:id/name form, so the message ends
        // in something like package:id/img_go.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
