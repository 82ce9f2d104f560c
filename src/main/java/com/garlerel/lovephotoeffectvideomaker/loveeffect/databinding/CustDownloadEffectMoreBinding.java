/*
 * Wraps the views of the cust_download_effect_more layout in typed fields. inflate loads the
 * layout and hands the root to bind, which looks up the button, the thumbnail image and the
 * progress bar by id. bind either builds the holder or throws, naming the first id it could not
 * find. The root must be a RelativeLayout, and relMorMain is that same root object, so callers
 * reach the outer layout through either getRoot or relMorMain.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class CustDownloadEffectMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton BTNEffectDown;

  @NonNull
  public final AppCompatImageView ImgMoreThumb;

  @NonNull
  public final ProgressBar proEdit;

  /**
   * Same object as rootView, set in bind from the root cast rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout relMorMain;

  private CustDownloadEffectMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton BTNEffectDown, @NonNull AppCompatImageView ImgMoreThumb,
      @NonNull ProgressBar proEdit, @NonNull RelativeLayout relMorMain) {
    this.rootView = rootView;
    this.BTNEffectDown = BTNEffectDown;
    this.ImgMoreThumb = ImgMoreThumb;
    this.proEdit = proEdit;
    this.relMorMain = relMorMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustDownloadEffectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustDownloadEffectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cust_download_effect_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustDownloadEffectMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view; with
    // both the button and the thumbnail absent, the message names BTN_EffectDown because it is
    // tried first.
    missingId: {
      id = R.id.BTN_EffectDown;
      AppCompatButton BTNEffectDown = ViewBindings.findChildViewById(rootView, id);
      if (BTNEffectDown == null) {
        break missingId;
      }

      id = R.id.Img_MoreThumb;
      AppCompatImageView ImgMoreThumb = ViewBindings.findChildViewById(rootView, id);
      if (ImgMoreThumb == null) {
        break missingId;
      }

      id = R.id.pro_edit;
      ProgressBar proEdit = ViewBindings.findChildViewById(rootView, id);
      if (proEdit == null) {
        break missingId;
      }

      RelativeLayout relMorMain = (RelativeLayout) rootView;

      return new CustDownloadEffectMoreBinding((RelativeLayout) rootView, BTNEffectDown,
          ImgMoreThumb, proEdit, relMorMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
