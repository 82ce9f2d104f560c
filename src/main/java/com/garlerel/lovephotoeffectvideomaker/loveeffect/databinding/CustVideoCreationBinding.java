/*
 * Holds typed references to one entry of the cust_video_creation layout: a LinearLayout root with
 * a video image, a delete image and a name text view. inflate loads the layout and passes the root
 * to bind. bind resolves the three children by id in a fixed order and either builds the holder or
 * throws a NullPointerException naming the first missing id.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class CustVideoCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ImgCVideo;

  @NonNull
  public final AppCompatImageView ImgCVideoDelete;

  @NonNull
  public final AppCompatTextView TVCVideoNm;

  private CustVideoCreationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ImgCVideo, @NonNull AppCompatImageView ImgCVideoDelete,
      @NonNull AppCompatTextView TVCVideoNm) {
    this.rootView = rootView;
    this.ImgCVideo = ImgCVideo;
    this.ImgCVideoDelete = ImgCVideoDelete;
    this.TVCVideoNm = TVCVideoNm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustVideoCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustVideoCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cust_video_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustVideoCreationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run video image, delete image, then name text; if the delete image and the text view
    // are both missing, id is left at ImgC_videoDelete and that name is reported, because the
    // break happens before the text view is tried.
    missingId: {
      id = R.id.ImgC_Video;
      AppCompatImageView ImgCVideo = ViewBindings.findChildViewById(rootView, id);
      if (ImgCVideo == null) {
        break missingId;
      }

      id = R.id.ImgC_videoDelete;
      AppCompatImageView ImgCVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ImgCVideoDelete == null) {
        break missingId;
      }

      id = R.id.TVC_videoNm;
      AppCompatTextView TVCVideoNm = ViewBindings.findChildViewById(rootView, id);
      if (TVCVideoNm == null) {
        break missingId;
      }

      return new CustVideoCreationBinding((LinearLayout) rootView, ImgCVideo, ImgCVideoDelete,
          TVCVideoNm);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
