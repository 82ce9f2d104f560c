/*
 * Binds a native ad container layout: a RelativeLayout root holding two FrameLayouts, an
 * AppCompatImageView and two AppCompatTextViews. inflate reads R.layout.native_ad_layout and
 * passes the root to bind. bind fills five fields by looking up children and fills adNative by
 * casting the root itself. It then returns the binding, or throws naming the first missing id.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class NativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * adNative and getRoot refer to the same RelativeLayout object, so anything set through one is
   * seen through the other.
   */
  @NonNull
  public final RelativeLayout adNative;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout frmLyntv;

  @NonNull
  public final AppCompatImageView qrekaNtiv;

  @NonNull
  public final AppCompatTextView spaceNative;

  @NonNull
  public final AppCompatTextView tvNnum;

  private NativeAdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adNative,
      @NonNull FrameLayout flAdplaceholder, @NonNull FrameLayout frmLyntv,
      @NonNull AppCompatImageView qrekaNtiv, @NonNull AppCompatTextView spaceNative,
      @NonNull AppCompatTextView tvNnum) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.flAdplaceholder = flAdplaceholder;
    this.frmLyntv = frmLyntv;
    this.qrekaNtiv = qrekaNtiv;
    this.spaceNative = spaceNative;
    this.tvNnum = tvNnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps root as the inflated layout. parent only supplies layout params
    // unless attachToParent adds the root afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root is taken directly for adNative
      // instead of being looked up. This cast runs before any id is set, so a root that is not a
      // RelativeLayout gives a ClassCastException rather than the missing-view message.
      RelativeLayout adNative = (RelativeLayout) rootView;

      // From here the lookups run fl_adplaceholder, frm_lyntv, qrekaNtiv, spaceNative, tvNnum. The
      // first null leaves the block with id naming that view.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.frm_lyntv;
      FrameLayout frmLyntv = ViewBindings.findChildViewById(rootView, id);
      if (frmLyntv == null) {
        break missingId;
      }

      id = R.id.qrekaNtiv;
      AppCompatImageView qrekaNtiv = ViewBindings.findChildViewById(rootView, id);
      if (qrekaNtiv == null) {
        break missingId;
      }

      id = R.id.spaceNative;
      AppCompatTextView spaceNative = ViewBindings.findChildViewById(rootView, id);
      if (spaceNative == null) {
        break missingId;
      }

      id = R.id.tvNnum;
      AppCompatTextView tvNnum = ViewBindings.findChildViewById(rootView, id);
      if (tvNnum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as adNative.
      return new NativeAdLayoutBinding((RelativeLayout) rootView, adNative, flAdplaceholder,
          frmLyntv, qrekaNtiv, spaceNative, tvNnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
