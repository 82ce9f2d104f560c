/*
 * Holds typed references to the thumbnail image and the inner LinearLayout of the cust_filter
 * layout, whose root must itself be a LinearLayout. The inflate overloads load the layout and pass
 * its root to bind. bind resolves each child by id in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class CustFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ImgFilterThumb;

  @NonNull
  public final LinearLayout LLFPeding;

  private CustFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ImgFilterThumb, @NonNull LinearLayout LLFPeding) {
    this.rootView = rootView;
    this.ImgFilterThumb = ImgFilterThumb;
    this.LLFPeding = LLFPeding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params from it;
    // when attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.cust_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.Img_filterThumb;
      AppCompatImageView ImgFilterThumb = ViewBindings.findChildViewById(rootView, id);
      if (ImgFilterThumb == null) {
        break missingId;
      }

      id = R.id.LLF_Peding;
      LinearLayout LLFPeding = ViewBindings.findChildViewById(rootView, id);
      if (LLFPeding == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout,
      // even when both children were found.
      return new CustFilterBinding((LinearLayout) rootView, ImgFilterThumb, LLFPeding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
