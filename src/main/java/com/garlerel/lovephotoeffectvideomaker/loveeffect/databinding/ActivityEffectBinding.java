/*
 * Binds the activity_effect layout, a LinearLayoutCompat root with four required children, to
 * typed fields. The inflate overloads build the tree and pass its root to bind. bind looks up the
 * four ids in order and returns a binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class ActivityEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ImgDownloadBack;

  @NonNull
  public final ProgressBar ProgressEffect;

  @NonNull
  public final RecyclerView RVMoreffect;

  @NonNull
  public final AppCompatTextView TVNoEffect;

  private ActivityEffectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ImgDownloadBack, @NonNull ProgressBar ProgressEffect,
      @NonNull RecyclerView RVMoreffect, @NonNull AppCompatTextView TVNoEffect) {
    this.rootView = rootView;
    this.ImgDownloadBack = ImgDownloadBack;
    this.ProgressEffect = ProgressEffect;
    this.RVMoreffect = RVMoreffect;
    this.TVNoEffect = TVNoEffect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent only for layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and leaves id on the failed lookup. For example, id
    // is R.id.RV_moreffect when that view is absent, even if TV_NoEffect is also missing.
    missingId: {
      id = R.id.Img_DownloadBack;
      AppCompatImageView ImgDownloadBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgDownloadBack == null) {
        break missingId;
      }

      id = R.id.Progress_Effect;
      ProgressBar ProgressEffect = ViewBindings.findChildViewById(rootView, id);
      if (ProgressEffect == null) {
        break missingId;
      }

      id = R.id.RV_moreffect;
      RecyclerView RVMoreffect = ViewBindings.findChildViewById(rootView, id);
      if (RVMoreffect == null) {
        break missingId;
      }

      id = R.id.TV_NoEffect;
      AppCompatTextView TVNoEffect = ViewBindings.findChildViewById(rootView, id);
      if (TVNoEffect == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new ActivityEffectBinding((LinearLayoutCompat) rootView, ImgDownloadBack,
          ProgressEffect, RVMoreffect, TVNoEffect);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
