/*
 * Binds the cust_overly_effect layout, a RelativeLayout root holding one overlay image. inflate
 * loads the layout and calls bind, which finds the image by id and returns the holder, or throws a
 * NullPointerException naming the id when the image is absent.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class CustOverlyEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ImgOverlyCust;

  private CustOverlyEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ImgOverlyCust) {
    this.rootView = rootView;
    this.ImgOverlyCust = ImgOverlyCust;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustOverlyEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustOverlyEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cust_overly_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustOverlyEffectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With a single required child, the only id that can appear in the error is Img_overlyCust.
    missingId: {
      id = R.id.Img_overlyCust;
      AppCompatImageView ImgOverlyCust = ViewBindings.findChildViewById(rootView, id);
      if (ImgOverlyCust == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so passing a root of another type to bind throws
      // ClassCastException.
      return new CustOverlyEffectBinding((RelativeLayout) rootView, ImgOverlyCust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
