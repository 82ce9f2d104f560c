/*
 * Gives typed access to a dialog layout with a LinearLayout root and two AppCompatButton children.
 * Both inflate overloads read the layout and pass the view to bind. bind checks each button id in
 * order before it calls the private constructor, and it also works on a view that was inflated
 * elsewhere.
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

public final class AlertdialogPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton BTNPrimiumCancle;

  @NonNull
  public final AppCompatButton BTNPrimiumWatch;

  private AlertdialogPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton BTNPrimiumCancle, @NonNull AppCompatButton BTNPrimiumWatch) {
    this.rootView = rootView;
    this.BTNPrimiumCancle = BTNPrimiumCancle;
    this.BTNPrimiumWatch = BTNPrimiumWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no layout params from any container
   * and the caller must attach it.
   */
  @NonNull
  public static AlertdialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout params. addView runs as a separate
   * step, and passing true with a null parent throws a NullPointerException there.
   */
  @NonNull
  public static AlertdialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alertdialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, or the final cast throws a ClassCastException. The
   * cancel button is checked first, so if both buttons are missing only BTN_PrimiumCancle is
   * reported.
   */
  @NonNull
  public static AlertdialogPremiumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.BTN_PrimiumCancle;
      AppCompatButton BTNPrimiumCancle = ViewBindings.findChildViewById(rootView, id);
      if (BTNPrimiumCancle == null) {
        break missingId;
      }

      id = R.id.BTN_PrimiumWatch;
      AppCompatButton BTNPrimiumWatch = ViewBindings.findChildViewById(rootView, id);
      if (BTNPrimiumWatch == null) {
        break missingId;
      }

      return new AlertdialogPremiumBinding((LinearLayout) rootView, BTNPrimiumCancle,
          BTNPrimiumWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
