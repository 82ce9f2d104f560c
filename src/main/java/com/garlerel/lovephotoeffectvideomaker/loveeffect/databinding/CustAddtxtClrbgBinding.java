/*
 * Gives typed access to a small layout with a LinearLayout root around one CircleImageView. The
 * inflate overloads read cust_addtxt_clrbg and pass the root to bind, which builds the binding
 * only if the Img_Textclr child is found.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustAddtxtClrbgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ImgTextclr;

  private CustAddtxtClrbgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ImgTextclr) {
    this.rootView = rootView;
    this.ImgTextclr = ImgTextclr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the view is neither attached nor given layout
   * params from a container.
   */
  @NonNull
  public static CustAddtxtClrbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching still lets it supply layout params. attachToParent true
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static CustAddtxtClrbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cust_addtxt_clrbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a failure always names Img_Textclr. rootView must also be a LinearLayout
   * for the cast.
   */
  @NonNull
  public static CustAddtxtClrbgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.Img_Textclr;
      CircleImageView ImgTextclr = ViewBindings.findChildViewById(rootView, id);
      if (ImgTextclr == null) {
        break missingId;
      }

      return new CustAddtxtClrbgBinding((LinearLayout) rootView, ImgTextclr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
