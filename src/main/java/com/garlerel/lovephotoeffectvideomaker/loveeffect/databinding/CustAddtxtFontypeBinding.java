/*
 * Gives typed access to a small layout with a LinearLayout root around one AppCompatTextView. Both
 * inflate overloads read cust_addtxt_fontype and forward the root to bind, which returns a binding
 * only if the TV_TxtFont child exists.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class CustAddtxtFontypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView TVTxtFont;

  private CustAddtxtFontypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView TVTxtFont) {
    this.rootView = rootView;
    this.TVTxtFont = TVTxtFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). No container params are applied, and the returned root
   * is left unattached for the caller to place.
   */
  @NonNull
  public static CustAddtxtFontypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout params. A true flag with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static CustAddtxtFontypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cust_addtxt_fontype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one id is checked, so a missing view is always reported as TV_TxtFont. A root of any
   * other type fails the LinearLayout cast.
   */
  @NonNull
  public static CustAddtxtFontypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.TV_TxtFont;
      AppCompatTextView TVTxtFont = ViewBindings.findChildViewById(rootView, id);
      if (TVTxtFont == null) {
        break missingId;
      }

      return new CustAddtxtFontypeBinding((LinearLayout) rootView, TVTxtFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
