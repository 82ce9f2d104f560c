/*
 * Binds a dialog layout holding two AppCompatButtons and an AppCompatEditText to typed public
 * fields, so callers reach those views without looking them up themselves. Either inflate overload
 * builds the tree from R.layout.edittext_dialog and hands its root to bind, which resolves each
 * required child by id and throws as soon as one is absent. bind can also be called on a view
 * inflated elsewhere. Once built the instance does not change, and getRoot returns the
 * LinearLayout at the top of the layout.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

public final class EdittextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton CnclEdtD;

  @NonNull
  public final AppCompatButton DnEdtD;

  @NonNull
  public final AppCompatEditText TextEdtD;

  private EdittextDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton CnclEdtD,
      @NonNull AppCompatButton DnEdtD, @NonNull AppCompatEditText TextEdtD) {
    this.rootView = rootView;
    this.CnclEdtD = CnclEdtD;
    this.DnEdtD = DnEdtD;
    this.TextEdtD = TextEdtD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so its own root-level
    // layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below because the inflater, when told to attach, returns the
    // parent instead of the inflated view. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.edittext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path. id keeps the last id
    // tried, so the message names the first view not found, in the order CnclEdt_D, DnEdt_D,
    // Text_edtD.
    missingId: {
      id = R.id.CnclEdt_D;
      AppCompatButton CnclEdtD = ViewBindings.findChildViewById(rootView, id);
      if (CnclEdtD == null) {
        break missingId;
      }

      id = R.id.DnEdt_D;
      AppCompatButton DnEdtD = ViewBindings.findChildViewById(rootView, id);
      if (DnEdtD == null) {
        break missingId;
      }

      id = R.id.Text_edtD;
      AppCompatEditText TextEdtD = ViewBindings.findChildViewById(rootView, id);
      if (TextEdtD == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new EdittextDialogBinding((LinearLayout) rootView, CnclEdtD, DnEdtD, TextEdtD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
