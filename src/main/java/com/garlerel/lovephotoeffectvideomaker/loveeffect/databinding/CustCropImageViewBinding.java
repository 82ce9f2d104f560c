/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so that parent
 * becomes the binding's root. inflate adds the views to parent and then calls bind on parent
 * itself. bind resolves the overlay, progress bar and image view ids in that order.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.ImageCrop.CropOverlayView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class CustCropImageViewBinding implements ViewBinding {
  /**
   * Declared as a plain View because it is whichever view was passed to bind, and bind performs no
   * cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CropOverlayView CropOverlayV;

  @NonNull
  public final ProgressBar CropProgres;

  @NonNull
  public final AppCompatImageView ImgViewImage;

  private CustCropImageViewBinding(@NonNull View rootView, @NonNull CropOverlayView CropOverlayV,
      @NonNull ProgressBar CropProgres, @NonNull AppCompatImageView ImgViewImage) {
    this.rootView = rootView;
    this.CropOverlayV = CropOverlayV;
    this.CropProgres = CropProgres;
    this.ImgViewImage = ImgViewImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, and the explicit check fails before any inflation with
   * the message "parent". Each call adds another set of the layout's children to parent.
   */
  @NonNull
  public static CustCropImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cust_crop_image_view, parent);
    return bind(parent);
  }

  /**
   * Accepts any view, including the parent that inflate passes in. The first missing id among
   * Crop_OverlayV, Crop_Progres and ImgView_image is the one reported.
   */
  @NonNull
  public static CustCropImageViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.Crop_OverlayV;
      CropOverlayView CropOverlayV = ViewBindings.findChildViewById(rootView, id);
      if (CropOverlayV == null) {
        break missingId;
      }

      id = R.id.Crop_Progres;
      ProgressBar CropProgres = ViewBindings.findChildViewById(rootView, id);
      if (CropProgres == null) {
        break missingId;
      }

      id = R.id.ImgView_image;
      AppCompatImageView ImgViewImage = ViewBindings.findChildViewById(rootView, id);
      if (ImgViewImage == null) {
        break missingId;
      }

      return new CustCropImageViewBinding(rootView, CropOverlayV, CropProgres, ImgViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
