/*
 * Binds the demo_filter_item layout: a LinearLayout root with two CircleImageView children and a
 * caption TextView. The inflate overloads load the layout and hand the root to bind. bind resolves
 * filter_check, filter_img and filter_txt in that order and returns the holder, or throws a
 * NullPointerException naming the first id not found.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DemoFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView filterCheck;

  @NonNull
  public final CircleImageView filterImg;

  @NonNull
  public final TextView filterTxt;

  private DemoFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView filterCheck, @NonNull CircleImageView filterImg,
      @NonNull TextView filterTxt) {
    this.rootView = rootView;
    this.filterCheck = filterCheck;
    this.filterImg = filterImg;
    this.filterTxt = filterTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the check below; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.demo_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFilterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the one that failed.
    missingId: {
      id = R.id.filter_check;
      CircleImageView filterCheck = ViewBindings.findChildViewById(rootView, id);
      if (filterCheck == null) {
        break missingId;
      }

      id = R.id.filter_img;
      CircleImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.filter_txt;
      TextView filterTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterTxt == null) {
        break missingId;
      }

      // Both image fields are CircleImageView, so a layout that declares either id with a
      // different view type fails at the lookup assignment with ClassCastException and never
      // reaches this constructor.
      return new DemoFilterItemBinding((LinearLayout) rootView, filterCheck, filterImg, filterTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
