/*
 * Binds a list item layout whose RelativeLayout root holds two ImageViews and a FrameLayout,
 * exposing them as final fields. The inflate overloads build the tree from
 * R.layout.item_photo_selected and delegate to bind. bind checks that every required child exists
 * before it constructs the binding, and throws naming the first absent one otherwise.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class ItemPhotoSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * Only bind calls this, and only after each view argument has been checked non-null.
   */
  private ItemPhotoSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView imageItem,
      @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageItem = imageItem;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. If attachToParent is true, parent must
    // not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_photo_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoSelectedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the shared failure path below can report which of
    // btnDelete, imageItem and layoutRoot was missing.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      // layoutRoot is found as a descendant, so it is a different view from the RelativeLayout
      // root held in rootView.
      FrameLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      return new ItemPhotoSelectedBinding((RelativeLayout) rootView, btnDelete, imageItem,
          layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
