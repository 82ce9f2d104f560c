/*
 * Binds the dialog_screen_ad_loading layout: a LinearLayout root with a ProgressBar and a waiting
 * text view. inflate loads the layout and calls bind, which looks up animation_view and then
 * tvWait. bind returns the holder when both exist, and otherwise throws a NullPointerException
 * that names the first id not found.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class DialogScreenAdLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ProgressBar, so a layout that places another view type at animation_view fails with
   * ClassCastException at the lookup in bind.
   */
  @NonNull
  public final ProgressBar animationView;

  @NonNull
  public final AppCompatTextView tvWait;

  private DialogScreenAdLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar animationView, @NonNull AppCompatTextView tvWait) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_screen_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenAdLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.animation_view;
      ProgressBar animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Reached only when animation_view was found; if tvWait is then missing, the error names
      // tvWait.
      id = R.id.tvWait;
      AppCompatTextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      return new DialogScreenAdLoadingBinding((LinearLayout) rootView, animationView, tvWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
