/*
 * Inflates the activity_share layout, or wraps one that is already inflated, and resolves five
 * image views and an ExoPlayer SimpleExoPlayerView under its LinearLayoutCompat root. inflate
 * passes its result to bind, which alone builds instances. Each field is therefore set once to a
 * found view and is never null.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ImgShareBack;

  @NonNull
  public final AppCompatImageView ImgShrFb;

  @NonNull
  public final AppCompatImageView ImgShrInsta;

  @NonNull
  public final AppCompatImageView ImgShrMore;

  @NonNull
  public final AppCompatImageView ImgShrWS;

  /**
   * Only the view is bound; nothing here creates a player or attaches one to it.
   */
  @NonNull
  public final SimpleExoPlayerView ShrExoPlay;

  private ActivityShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ImgShareBack, @NonNull AppCompatImageView ImgShrFb,
      @NonNull AppCompatImageView ImgShrInsta, @NonNull AppCompatImageView ImgShrMore,
      @NonNull AppCompatImageView ImgShrWS, @NonNull SimpleExoPlayerView ShrExoPlay) {
    this.rootView = rootView;
    this.ImgShareBack = ImgShareBack;
    this.ImgShrFb = ImgShrFb;
    this.ImgShrInsta = ImgShrInsta;
    this.ImgShrMore = ImgShrMore;
    this.ImgShrWS = ImgShrWS;
    this.ShrExoPlay = ShrExoPlay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind needs, rather
    // than parent. The explicit addView below does the attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, each storing its ID first, so only the earliest missing view is
    // reported. With Img_shareBack and ImgShr_fb present but ImgShr_insta absent, the message
    // names ImgShr_insta.
    missingId: {
      id = R.id.Img_shareBack;
      AppCompatImageView ImgShareBack = ViewBindings.findChildViewById(rootView, id);
      if (ImgShareBack == null) {
        break missingId;
      }

      id = R.id.ImgShr_fb;
      AppCompatImageView ImgShrFb = ViewBindings.findChildViewById(rootView, id);
      if (ImgShrFb == null) {
        break missingId;
      }

      id = R.id.ImgShr_insta;
      AppCompatImageView ImgShrInsta = ViewBindings.findChildViewById(rootView, id);
      if (ImgShrInsta == null) {
        break missingId;
      }

      id = R.id.ImgShr_more;
      AppCompatImageView ImgShrMore = ViewBindings.findChildViewById(rootView, id);
      if (ImgShrMore == null) {
        break missingId;
      }

      id = R.id.ImgShr_WS;
      AppCompatImageView ImgShrWS = ViewBindings.findChildViewById(rootView, id);
      if (ImgShrWS == null) {
        break missingId;
      }

      id = R.id.ShrExoPlay;
      SimpleExoPlayerView ShrExoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ShrExoPlay == null) {
        break missingId;
      }

      return new ActivityShareBinding((LinearLayoutCompat) rootView, ImgShareBack, ImgShrFb,
          ImgShrInsta, ImgShrMore, ImgShrWS, ShrExoPlay);
    }
    // getResourceName yields the package:id/name text used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
