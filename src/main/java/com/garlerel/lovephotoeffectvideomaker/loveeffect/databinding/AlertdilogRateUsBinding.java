/*
 * Gives typed access to a dialog layout with a LinearLayout root and three AppCompatButton
 * children. Each inflate overload reads alertdilog_rate_us and forwards the root to bind. bind
 * resolves btnCancel, btnext and btnrateapp in that order and only then calls the private
 * constructor, so a returned binding always holds all three buttons.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class AlertdilogRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnext;

  @NonNull
  public final AppCompatButton btnrateapp;

  private AlertdilogRateUsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnext, @NonNull AppCompatButton btnrateapp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnext = btnext;
    this.btnrateapp = btnrateapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout_ attributes are dropped and the caller
   * must place the view itself.
   */
  @NonNull
  public static AlertdilogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only provides layout params. attachToParent
   * true with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static AlertdilogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alertdilog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast needs rootView to be a LinearLayout. If only btnrateapp is missing, the two
   * earlier lookups succeed and the exception names btnrateapp.
   */
  @NonNull
  public static AlertdilogRateUsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnext;
      AppCompatButton btnext = ViewBindings.findChildViewById(rootView, id);
      if (btnext == null) {
        break missingId;
      }

      id = R.id.btnrateapp;
      AppCompatButton btnrateapp = ViewBindings.findChildViewById(rootView, id);
      if (btnrateapp == null) {
        break missingId;
      }

      return new AlertdilogRateUsBinding((LinearLayout) rootView, btnCancel, btnext, btnrateapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
