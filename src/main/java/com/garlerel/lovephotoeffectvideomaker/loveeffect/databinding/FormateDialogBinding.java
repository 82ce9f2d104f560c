/*
 * Binds a dialog layout with four AppCompatImageViews and a LinearLayout to typed public fields.
 * inflate reads R.layout.formate_dialog and passes the root to bind. bind looks up the five
 * required descendants in a fixed order and builds the binding only when all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class FormateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ImgDInsta;

  @NonNull
  public final AppCompatImageView ImgDWtsapp;

  @NonNull
  public final AppCompatImageView ImgSelInsta;

  @NonNull
  public final AppCompatImageView ImgSelWtsapp;

  @NonNull
  public final LinearLayout LLFormateNxt;

  private FormateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ImgDInsta, @NonNull AppCompatImageView ImgDWtsapp,
      @NonNull AppCompatImageView ImgSelInsta, @NonNull AppCompatImageView ImgSelWtsapp,
      @NonNull LinearLayout LLFormateNxt) {
    this.rootView = rootView;
    this.ImgDInsta = ImgDInsta;
    this.ImgDWtsapp = ImgDWtsapp;
    this.ImgSelInsta = ImgSelInsta;
    this.ImgSelWtsapp = ImgSelWtsapp;
    this.LLFormateNxt = LLFormateNxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so root is
    // always the layout's own top view and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.formate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. On the first null, control leaves the block with id still set to
    // that view's id, and the code after the block turns it into a resource name. For example, if
    // Img_selInsta is absent, the two earlier lookups succeed and the error names Img_selInsta,
    // even if Img_selWtsapp or LL_FormateNxt are missing too.
    missingId: {
      id = R.id.Img_DInsta;
      AppCompatImageView ImgDInsta = ViewBindings.findChildViewById(rootView, id);
      if (ImgDInsta == null) {
        break missingId;
      }

      id = R.id.Img_DWtsapp;
      AppCompatImageView ImgDWtsapp = ViewBindings.findChildViewById(rootView, id);
      if (ImgDWtsapp == null) {
        break missingId;
      }

      id = R.id.Img_selInsta;
      AppCompatImageView ImgSelInsta = ViewBindings.findChildViewById(rootView, id);
      if (ImgSelInsta == null) {
        break missingId;
      }

      id = R.id.Img_selWtsapp;
      AppCompatImageView ImgSelWtsapp = ViewBindings.findChildViewById(rootView, id);
      if (ImgSelWtsapp == null) {
        break missingId;
      }

      id = R.id.LL_FormateNxt;
      LinearLayout LLFormateNxt = ViewBindings.findChildViewById(rootView, id);
      if (LLFormateNxt == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout for this cast to succeed.
      return new FormateDialogBinding((LinearLayout) rootView, ImgDInsta, ImgDWtsapp, ImgSelInsta,
          ImgSelWtsapp, LLFormateNxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
