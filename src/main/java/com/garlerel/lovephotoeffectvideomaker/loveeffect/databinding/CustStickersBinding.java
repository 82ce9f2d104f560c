/*
 * Wraps the cust_stickers layout, whose root is itself the sticker image, so bind makes no child
 * lookup: it casts the root and stores it in both rootView and ImgStickerShow.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class CustStickersBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ImgStickerShow;

  private CustStickersBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ImgStickerShow) {
    this.rootView = rootView;
    this.ImgStickerShow = ImgStickerShow;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cust_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustStickersBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id, so the only failure checked is a null root, which is reported
    // with the message "rootView" instead of a missing-id name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView fails here with ClassCastException; getRoot and
    // ImgStickerShow then return the same object.
    AppCompatImageView ImgStickerShow = (AppCompatImageView) rootView;

    return new CustStickersBinding((AppCompatImageView) rootView, ImgStickerShow);
  }
}
