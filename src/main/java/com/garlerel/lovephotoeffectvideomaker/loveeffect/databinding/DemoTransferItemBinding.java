/*
 * Holds typed references to the demo_transfer_item layout: a LinearLayout root with a check image,
 * a preview image and a caption TextView. inflate loads the layout and passes its root to bind.
 * bind resolves transfer_check, transfer_img and transfer_txt in that order, and either builds the
 * holder or throws a NullPointerException naming the first id it could not find.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class DemoTransferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView transferCheck;

  @NonNull
  public final AppCompatImageView transferImg;

  @NonNull
  public final TextView transferTxt;

  private DemoTransferItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView transferCheck, @NonNull AppCompatImageView transferImg,
      @NonNull TextView transferTxt) {
    this.rootView = rootView;
    this.transferCheck = transferCheck;
    this.transferImg = transferImg;
    this.transferTxt = transferTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoTransferItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for reporting: with transfer_check present and transfer_img missing,
      // the chain stops at transfer_img and transfer_txt is never searched.
      id = R.id.transfer_check;
      AppCompatImageView transferCheck = ViewBindings.findChildViewById(rootView, id);
      if (transferCheck == null) {
        break missingId;
      }

      id = R.id.transfer_img;
      AppCompatImageView transferImg = ViewBindings.findChildViewById(rootView, id);
      if (transferImg == null) {
        break missingId;
      }

      id = R.id.transfer_txt;
      TextView transferTxt = ViewBindings.findChildViewById(rootView, id);
      if (transferTxt == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; any other root type raises ClassCastException
      // here, after all three children were found.
      return new DemoTransferItemBinding((LinearLayout) rootView, transferCheck, transferImg,
          transferTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
