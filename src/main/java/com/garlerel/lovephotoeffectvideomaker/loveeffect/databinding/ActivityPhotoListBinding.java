/*
 * Inflates the activity_photo_list layout, or wraps one that is already inflated, and resolves ten
 * views under its LinearLayout root into typed fields: two grids, a horizontal scroll view, text
 * views, an image view and nested layouts. inflate passes its result to bind, which alone calls
 * the private constructor. Every field therefore refers to a found view for the life of the
 * instance.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class ActivityPhotoListBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrowed LinearLayout type; the ten public fields point to
   * views inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final GridView gridViewAlbum;

  @NonNull
  public final GridView gridViewListAlbum;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutListItemSelect;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalImage;

  private ActivityPhotoListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
      @NonNull GridView gridViewAlbum, @NonNull GridView gridViewListAlbum,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutListItemSelect,
      @NonNull RelativeLayout layoutToolbar, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalImage) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.gridViewAlbum = gridViewAlbum;
    this.gridViewListAlbum = gridViewListAlbum;
    this.horizontalScrollView = horizontalScrollView;
    this.imgBack = imgBack;
    this.layoutBottom = layoutBottom;
    this.layoutListItemSelect = layoutListItemSelect;
    this.layoutToolbar = layoutToolbar;
    this.txtTitle = txtTitle;
    this.txtTotalImage = txtTotalImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null, the inflated root gets no layout params from a container, and
    // attachToParent false keeps the null parent from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate would otherwise return parent while bind
    // must receive the layout's own root; attaching is done just below instead.
    View root = inflater.inflate(R.layout.activity_photo_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, as it is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and each first stores its ID, so the throw reports only the
    // earliest missing view. With btnDone and gridViewAlbum present but gridViewListAlbum absent,
    // id is R.id.gridViewListAlbum at the break, and the remaining seven views are not searched.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.gridViewAlbum;
      GridView gridViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridViewAlbum == null) {
        break missingId;
      }

      id = R.id.gridViewListAlbum;
      GridView gridViewListAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridViewListAlbum == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutListItemSelect;
      LinearLayout layoutListItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItemSelect == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalImage;
      TextView txtTotalImage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalImage == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityPhotoListBinding((LinearLayout) rootView, btnDone, gridViewAlbum,
          gridViewListAlbum, horizontalScrollView, imgBack, layoutBottom, layoutListItemSelect,
          layoutToolbar, txtTitle, txtTotalImage);
    }
    // getResourceName gives the ID's package:id/name form, which is appended to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
