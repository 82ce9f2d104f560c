/*
 * Binds a list item layout with a RelativeLayout root, two ImageViews named click and imageItem,
 * and a nested RelativeLayout. inflate reads R.layout.item_sub_img_list and passes the root to
 * bind. bind resolves each required child by id and returns the binding, or throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class ItemSubImgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView click;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final RelativeLayout layoutRoot;

  private ItemSubImgListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView click,
      @NonNull ImageView imageItem, @NonNull RelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.click = click;
    this.imageItem = imageItem;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubImgListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubImgListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing the result, so when the block is left early, id
    // still holds the view that failed.
    missingId: {
      id = R.id.click;
      ImageView click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // rootView is cast and stored as the root, so bind must receive the layout's top view, a
      // RelativeLayout.
      return new ItemSubImgListBinding((RelativeLayout) rootView, click, imageItem, layoutRoot);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
