/*
 * Gives typed access to a screen layout with a RelativeLayout root. The root holds a
 * CropImageView, six AppCompatImageView controls, an AppCompatTextView and a ProgressBar. The
 * inflate overloads read crop_screen and pass the root to bind. bind resolves the nine ids one
 * after another and calls the private constructor only after all are found, so every public field
 * is non-null in a returned binding. bind can also wrap a view tree inflated elsewhere, as long as
 * its root is a RelativeLayout.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.ImageCrop.CropImageView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class CropScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the CropImageView from the ImageCrop package. The view with id CropImgV must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CropImageView CropImgV;

  @NonNull
  public final AppCompatImageView ImgCropback;

  @NonNull
  public final AppCompatImageView ImgCropdn;

  @NonNull
  public final AppCompatImageView ImgFlipHorizontal;

  @NonNull
  public final AppCompatImageView ImgFlipVertical;

  @NonNull
  public final AppCompatImageView ImgRotateLeft;

  @NonNull
  public final AppCompatImageView ImgRotateRight;

  @NonNull
  public final AppCompatTextView TVCropTitle;

  @NonNull
  public final ProgressBar proCrop;

  private CropScreenBinding(@NonNull RelativeLayout rootView, @NonNull CropImageView CropImgV,
      @NonNull AppCompatImageView ImgCropback, @NonNull AppCompatImageView ImgCropdn,
      @NonNull AppCompatImageView ImgFlipHorizontal, @NonNull AppCompatImageView ImgFlipVertical,
      @NonNull AppCompatImageView ImgRotateLeft, @NonNull AppCompatImageView ImgRotateRight,
      @NonNull AppCompatTextView TVCropTitle, @NonNull ProgressBar proCrop) {
    this.rootView = rootView;
    this.CropImgV = CropImgV;
    this.ImgCropback = ImgCropback;
    this.ImgCropdn = ImgCropdn;
    this.ImgFlipHorizontal = ImgFlipHorizontal;
    this.ImgFlipVertical = ImgFlipVertical;
    this.ImgRotateLeft = ImgRotateLeft;
    this.ImgRotateRight = ImgRotateRight;
    this.TVCropTitle = TVCropTitle;
    this.proCrop = proCrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no container, the root's layout_ attributes are
   * not applied and the caller must attach the view.
   */
  @NonNull
  public static CropScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with false, so parent only provides layout params. The view is then added with
   * addView when attachToParent is true, which throws a NullPointerException for a null parent.
   */
  @NonNull
  public static CropScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crop_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order follows the field order, with CropImgV first and pro_crop last. For example,
   * if Img_FlipVertical and TV_cropTitle are both missing, four lookups succeed and the exception
   * names Img_FlipVertical.
   */
  @NonNull
  public static CropScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.CropImgV;
      CropImageView CropImgV = ViewBindings.findChildViewById(rootView, id);
      if (CropImgV == null) {
        break missingId;
      }

      id = R.id.Img_cropback;
      AppCompatImageView ImgCropback = ViewBindings.findChildViewById(rootView, id);
      if (ImgCropback == null) {
        break missingId;
      }

      id = R.id.Img_cropdn;
      AppCompatImageView ImgCropdn = ViewBindings.findChildViewById(rootView, id);
      if (ImgCropdn == null) {
        break missingId;
      }

      id = R.id.Img_FlipHorizontal;
      AppCompatImageView ImgFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ImgFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.Img_FlipVertical;
      AppCompatImageView ImgFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (ImgFlipVertical == null) {
        break missingId;
      }

      id = R.id.Img_RotateLeft;
      AppCompatImageView ImgRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (ImgRotateLeft == null) {
        break missingId;
      }

      id = R.id.Img_RotateRight;
      AppCompatImageView ImgRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (ImgRotateRight == null) {
        break missingId;
      }

      id = R.id.TV_cropTitle;
      AppCompatTextView TVCropTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVCropTitle == null) {
        break missingId;
      }

      id = R.id.pro_crop;
      ProgressBar proCrop = ViewBindings.findChildViewById(rootView, id);
      if (proCrop == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The RelativeLayout cast throws a
      // ClassCastException if the root is another layout type.
      return new CropScreenBinding((RelativeLayout) rootView, CropImgV, ImgCropback, ImgCropdn,
          ImgFlipHorizontal, ImgFlipVertical, ImgRotateLeft, ImgRotateRight, TVCropTitle, proCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
