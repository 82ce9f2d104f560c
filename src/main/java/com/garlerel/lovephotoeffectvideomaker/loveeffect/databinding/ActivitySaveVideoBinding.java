/*
 * Inflates the activity_save_video layout, or wraps one that is already inflated, and resolves an
 * image view, a RecyclerView and a text view under its LinearLayoutCompat root. inflate hands its
 * result to bind, the only caller of the private constructor, so an instance exists only when all
 * three views were found.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class ActivitySaveVideoBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayoutCompat, so callers need no cast.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ImgMycreaback;

    @NonNull
    public final RecyclerView RVMycreation;

    @NonNull
    public final AppCompatTextView TVNoVideo;

    private ActivitySaveVideoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ImgMycreaback, @NonNull RecyclerView RVMycreation,
            @NonNull AppCompatTextView TVNoVideo) {
        this.rootView = rootView;
        this.ImgMycreaback = ImgMycreaback;
        this.RVMycreation = RVMycreation;
        this.TVNoVideo = TVNoVideo;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaveVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout's root rather than parent;
        // attaching happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_save_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaveVideoBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id tracks the view being searched, so the throw names the first one missing. If
        // Img_Mycreaback is found but RV_Mycreation is not, the message names RV_Mycreation and
        // TV_NoVideo is never looked up.
        missingId: {
            id = R.id.Img_Mycreaback;
            AppCompatImageView ImgMycreaback = ViewBindings.findChildViewById(rootView, id);
            if (ImgMycreaback == null) {
                break missingId;
            }

            id = R.id.RV_Mycreation;
            RecyclerView RVMycreation = ViewBindings.findChildViewById(rootView, id);
            if (RVMycreation == null) {
                break missingId;
            }

            id = R.id.TV_NoVideo;
            AppCompatTextView TVNoVideo = ViewBindings.findChildViewById(rootView, id);
            if (TVNoVideo == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a LinearLayoutCompat.
            return new ActivitySaveVideoBinding((LinearLayoutCompat) rootView, ImgMycreaback,
                    RVMycreation, TVNoVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
