/*
 * Binds an album tile layout whose root is a SquareRelativeLayout holding a SquareImageView, a
 * nested SquareRelativeLayout and a TextView. It follows the same path as the other bindings here.
 * inflate builds the tree from R.layout.item_row_album, and bind looks up each required child by
 * id. bind then either returns a holder that does not change or throws naming the first missing
 * id.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.SquareImageView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.SquareRelativeLayout;

public final class ItemRowAlbumBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final SquareImageView iconAlbum;

  @NonNull
  public final SquareRelativeLayout layoutRoot;

  @NonNull
  public final TextView nameAlbum;

  /**
   * rootView and layoutRoot share a type but are separate views: rootView is the inflated root,
   * and layoutRoot is a child found by id.
   */
  private ItemRowAlbumBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SquareImageView iconAlbum, @NonNull SquareRelativeLayout layoutRoot,
      @NonNull TextView nameAlbum) {
    this.rootView = rootView;
    this.iconAlbum = iconAlbum;
    this.layoutRoot = layoutRoot;
    this.nameAlbum = nameAlbum;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own view. With true, the
    // inflater would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_row_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is icon_album, layoutRoot, name_album. The first lookup that returns null
    // ends the block, and its id is the one reported.
    missingId: {
      id = R.id.icon_album;
      SquareImageView iconAlbum = ViewBindings.findChildViewById(rootView, id);
      if (iconAlbum == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      SquareRelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.name_album;
      TextView nameAlbum = ViewBindings.findChildViewById(rootView, id);
      if (nameAlbum == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root element is not a SquareRelativeLayout.
      return new ItemRowAlbumBinding((SquareRelativeLayout) rootView, iconAlbum, layoutRoot,
          nameAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
