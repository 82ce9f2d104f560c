/*
 * Binds the activity_connect_vpn layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind checks that a child with id image exists, then wraps the root; getRoot
 * returns that root. If the image view is absent, bind throws instead of returning a binding with
 * a null field.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class ActivityConnectVpnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * bind does not look this up by id. It is set to the root view itself, so it and getRoot() are
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout protectHolder;

  private ActivityConnectVpnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView image, @NonNull RelativeLayout protectHolder) {
    this.rootView = rootView;
    this.image = image;
    this.protectHolder = protectHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_connect_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectVpnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      // Breaking out leaves id equal to R.id.image, which the code after the block turns into a
      // resource name for the error message.
      if (image == null) {
        break missingId;
      }

      // Assumes the inflated root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      RelativeLayout protectHolder = (RelativeLayout) rootView;

      return new ActivityConnectVpnBinding((RelativeLayout) rootView, image, protectHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
