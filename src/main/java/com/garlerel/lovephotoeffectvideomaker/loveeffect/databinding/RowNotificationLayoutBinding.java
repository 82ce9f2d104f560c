/*
 * Wraps one inflated row layout whose root is a LinearLayout and keeps direct references to three
 * TextViews inside it, so callers avoid repeated id lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each required child by id and builds the instance,
 * or throws NullPointerException naming the first id it could not find. notificationLyt and the
 * root returned by getRoot are the same view object.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class RowNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notiCurrentCountry;

  @NonNull
  public final TextView notiDisconnect;

  @NonNull
  public final TextView notiUlDl;

  @NonNull
  public final LinearLayout notificationLyt;

  private RowNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notiCurrentCountry, @NonNull TextView notiDisconnect,
      @NonNull TextView notiUlDl, @NonNull LinearLayout notificationLyt) {
    // rootView and notificationLyt receive the same object from bind, so both refer to the layout
    // root.
    this.rootView = rootView;
    this.notiCurrentCountry = notiCurrentCountry;
    this.notiDisconnect = notiDisconnect;
    this.notiUlDl = notiUlDl;
    this.notificationLyt = notificationLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the returned root detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.row_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.noti_current_country;
      TextView notiCurrentCountry = ViewBindings.findChildViewById(rootView, id);
      if (notiCurrentCountry == null) {
        break missingId;
      }

      id = R.id.noti_disconnect;
      TextView notiDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (notiDisconnect == null) {
        break missingId;
      }

      id = R.id.noti_ul_dl;
      TextView notiUlDl = ViewBindings.findChildViewById(rootView, id);
      if (notiUlDl == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // before any instance exists.
      LinearLayout notificationLyt = (LinearLayout) rootView;

      return new RowNotificationLayoutBinding((LinearLayout) rootView, notiCurrentCountry,
          notiDisconnect, notiUlDl, notificationLyt);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view,
    // for example "...:id/noti_ul_dl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
