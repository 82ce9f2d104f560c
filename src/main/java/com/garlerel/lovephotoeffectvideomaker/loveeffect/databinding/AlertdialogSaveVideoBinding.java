/*
 * Gives typed access to a dialog layout with a LinearLayout root that holds two AppCompatTextView
 * children, a LottieAnimationView and a ProgressBar. Both inflate overloads read
 * alertdialog_save_video and pass the root to bind. bind resolves all four ids in a fixed order
 * and builds the binding only when every one is found, so each public field is non-null after
 * construction.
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

import com.airbnb.lottie.LottieAnimationView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class AlertdialogSaveVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView TVDialogMsg;

  @NonNull
  public final AppCompatTextView TVDiloagValue;

  @NonNull
  public final LottieAnimationView imgSongPly;

  @NonNull
  public final ProgressBar progressBar;

  private AlertdialogSaveVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView TVDialogMsg, @NonNull AppCompatTextView TVDiloagValue,
      @NonNull LottieAnimationView imgSongPly, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.TVDialogMsg = TVDialogMsg;
    this.TVDiloagValue = TVDiloagValue;
    this.imgSongPly = imgSongPly;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so layout_ attributes on the root are not turned into layout
   * params and the returned view is not attached anywhere.
   */
  @NonNull
  public static AlertdialogSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses false, so parent only shapes the root's layout params. Attaching is a
   * separate addView, which throws a NullPointerException if attachToParent is true and parent is
   * null.
   */
  @NonNull
  public static AlertdialogSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alertdialog_save_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order TV_DialogMsg, TV_diloagValue, img_song_ply, progressBar, and the
   * first absent one stops the search. For example, with the last two missing the message names
   * img_song_ply. rootView must also be a LinearLayout for the cast in the return.
   */
  @NonNull
  public static AlertdialogSaveVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.TV_DialogMsg;
      AppCompatTextView TVDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (TVDialogMsg == null) {
        break missingId;
      }

      id = R.id.TV_diloagValue;
      AppCompatTextView TVDiloagValue = ViewBindings.findChildViewById(rootView, id);
      if (TVDiloagValue == null) {
        break missingId;
      }

      id = R.id.img_song_ply;
      LottieAnimationView imgSongPly = ViewBindings.findChildViewById(rootView, id);
      if (imgSongPly == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new AlertdialogSaveVideoBinding((LinearLayout) rootView, TVDialogMsg, TVDiloagValue,
          imgSongPly, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
