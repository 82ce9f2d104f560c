/*
 * Inflates the activity_transition layout, or wraps one that is already inflated, and resolves an
 * image view and an AppCompatButton under its LinearLayoutCompat root. inflate passes its result
 * to bind, the only caller of the private constructor, so both fields are always set.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class ActivityTransitionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ImgMultiBack;

    @NonNull
    public final AppCompatButton MovieSave;

    private ActivityTransitionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ImgMultiBack, @NonNull AppCompatButton MovieSave) {
        this.rootView = rootView;
        this.ImgMultiBack = ImgMultiBack;
        this.MovieSave = MovieSave;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, which bind needs.
        // addView below then attaches it and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_transition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransitionBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id holds the ID being searched, so if Img_MultiBack is found but Movie_Save is not, the
        // break leaves id at Movie_Save and the message names it.
        missingId: {
            id = R.id.Img_MultiBack;
            AppCompatImageView ImgMultiBack = ViewBindings.findChildViewById(rootView, id);
            if (ImgMultiBack == null) {
                break missingId;
            }

            id = R.id.Movie_Save;
            AppCompatButton MovieSave = ViewBindings.findChildViewById(rootView, id);
            if (MovieSave == null) {
                break missingId;
            }

            return new ActivityTransitionBinding((LinearLayoutCompat) rootView, ImgMultiBack,
                    MovieSave);
        }
        // getResourceName gives the package:id/name text for the message; an ID with no resource
        // name would throw here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
