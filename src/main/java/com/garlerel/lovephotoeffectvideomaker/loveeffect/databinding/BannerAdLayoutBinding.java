/*
 * Gives typed access to a layout whose root is a FrameLayout holding a LinearLayoutCompat, a
 * nested FrameLayout, an AppCompatImageView and two AppCompatTextView children. The inflate
 * overloads read banner_ad_layout and hand the root to bind. bind checks all five ids in
 * declaration order and builds the binding only when every lookup succeeds. getRoot and the cast
 * in bind both use FrameLayout, so the layout's root must stay that type.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class BannerAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerAds;

  /**
   * This is a different view from rootView even though both are FrameLayouts, because the lookup
   * for frm_lybnr searches below the root rather than the root itself.
   */
  @NonNull
  public final FrameLayout frmLybnr;

  @NonNull
  public final AppCompatImageView qrekaAds;

  @NonNull
  public final AppCompatTextView spaceBanner;

  @NonNull
  public final AppCompatTextView tvBnum;

  private BannerAdLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bannerAds, @NonNull FrameLayout frmLybnr,
      @NonNull AppCompatImageView qrekaAds, @NonNull AppCompatTextView spaceBanner,
      @NonNull AppCompatTextView tvBnum) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.frmLybnr = frmLybnr;
    this.qrekaAds = qrekaAds;
    this.spaceBanner = spaceBanner;
    this.tvBnum = tvBnum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). Without a parent the root's layout_ attributes
   * are dropped and nothing is attached.
   */
  @NonNull
  public static BannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only supplies layout params. The later addView throws a
   * NullPointerException if attachToParent is true with a null parent.
   */
  @NonNull
  public static BannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is bannerAds, frm_lybnr, qrekaAds, spaceBanner, tvBnum. For example, with
   * spaceBanner and tvBnum both absent the error names spaceBanner. A root that is not a
   * FrameLayout fails at the cast.
   */
  @NonNull
  public static BannerAdLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.bannerAds;
      LinearLayoutCompat bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.frm_lybnr;
      FrameLayout frmLybnr = ViewBindings.findChildViewById(rootView, id);
      if (frmLybnr == null) {
        break missingId;
      }

      id = R.id.qrekaAds;
      AppCompatImageView qrekaAds = ViewBindings.findChildViewById(rootView, id);
      if (qrekaAds == null) {
        break missingId;
      }

      id = R.id.spaceBanner;
      AppCompatTextView spaceBanner = ViewBindings.findChildViewById(rootView, id);
      if (spaceBanner == null) {
        break missingId;
      }

      id = R.id.tvBnum;
      AppCompatTextView tvBnum = ViewBindings.findChildViewById(rootView, id);
      if (tvBnum == null) {
        break missingId;
      }

      return new BannerAdLayoutBinding((FrameLayout) rootView, bannerAds, frmLybnr, qrekaAds,
          spaceBanner, tvBnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
