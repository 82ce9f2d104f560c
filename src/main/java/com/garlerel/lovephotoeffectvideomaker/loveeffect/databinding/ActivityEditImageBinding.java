/*
 * Binds the activity_edit_image layout, whose root is a LinearLayoutCompat, to 36 typed public
 * fields so callers reach each child without their own lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up every child id in a fixed order and
 * constructs the binding only when all of them are found. The first id that cannot be found ends
 * the lookups, and bind throws a NullPointerException naming that id's resource, so a returned
 * binding never holds a null field. The references are final and never change after construction.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView.StickerView;

public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same object passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ConstntImgMn;

  @NonNull
  public final LinearLayout ImgEditdn;

  @NonNull
  public final AppCompatImageView ImgFilteredit;

  @NonNull
  public final AppCompatImageView ImgFremedit;

  @NonNull
  public final AppCompatImageView ImgOvrlyedit;

  @NonNull
  public final AppCompatImageView ImgPicEditback;

  @NonNull
  public final LinearLayout LLAdjustment;

  @NonNull
  public final LinearLayout LLEditAdjustment;

  @NonNull
  public final LinearLayout LLEditCrop;

  @NonNull
  public final LinearLayout LLEditFilter;

  @NonNull
  public final LinearLayout LLEditSticker;

  @NonNull
  public final LinearLayout LLEditText;

  @NonNull
  public final LinearLayout LLEditfrem;

  @NonNull
  public final LinearLayout LLMainEdit;

  @NonNull
  public final LinearLayout LLText;

  @NonNull
  public final LinearLayout LLTxtsel;

  /**
   * A child found by id under the root like the other fields; the root itself is only reachable
   * through getRoot().
   */
  @NonNull
  public final RelativeLayout RLRootMn;

  @NonNull
  public final RecyclerView RVEditFilters;

  @NonNull
  public final RecyclerView RVEditFream;

  @NonNull
  public final RecyclerView RVEditSticker;

  @NonNull
  public final RecyclerView RVtxtColor;

  @NonNull
  public final RecyclerView RVtxtFont;

  @NonNull
  public final RecyclerView RVtxtShadowColor;

  @NonNull
  public final AppCompatSeekBar SBBrightness;

  @NonNull
  public final AppCompatSeekBar SBContrast;

  @NonNull
  public final AppCompatSeekBar SBSaturation;

  /**
   * Typed with the app's StickerView class, so the view with id SV_Edit must be that class or a
   * subclass, or bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final StickerView SVEdit;

  @NonNull
  public final AppCompatTextView TVNxtCount;

  @NonNull
  public final ProgressBar proEdit;

  @NonNull
  public final AppCompatTextView txAddtxt;

  @NonNull
  public final AppCompatTextView txClor;

  @NonNull
  public final AppCompatTextView txFont;

  @NonNull
  public final AppCompatTextView txOpact;

  @NonNull
  public final AppCompatTextView txShdow;

  @NonNull
  public final AppCompatSeekBar txtOpacity;

  @NonNull
  public final AppCompatSeekBar txtSekShadow;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * each reference is stored as given with no further checks.
   */
  private ActivityEditImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ConstntImgMn, @NonNull LinearLayout ImgEditdn,
      @NonNull AppCompatImageView ImgFilteredit, @NonNull AppCompatImageView ImgFremedit,
      @NonNull AppCompatImageView ImgOvrlyedit, @NonNull AppCompatImageView ImgPicEditback,
      @NonNull LinearLayout LLAdjustment, @NonNull LinearLayout LLEditAdjustment,
      @NonNull LinearLayout LLEditCrop, @NonNull LinearLayout LLEditFilter,
      @NonNull LinearLayout LLEditSticker, @NonNull LinearLayout LLEditText,
      @NonNull LinearLayout LLEditfrem, @NonNull LinearLayout LLMainEdit,
      @NonNull LinearLayout LLText, @NonNull LinearLayout LLTxtsel,
      @NonNull RelativeLayout RLRootMn, @NonNull RecyclerView RVEditFilters,
      @NonNull RecyclerView RVEditFream, @NonNull RecyclerView RVEditSticker,
      @NonNull RecyclerView RVtxtColor, @NonNull RecyclerView RVtxtFont,
      @NonNull RecyclerView RVtxtShadowColor, @NonNull AppCompatSeekBar SBBrightness,
      @NonNull AppCompatSeekBar SBContrast, @NonNull AppCompatSeekBar SBSaturation,
      @NonNull StickerView SVEdit, @NonNull AppCompatTextView TVNxtCount,
      @NonNull ProgressBar proEdit, @NonNull AppCompatTextView txAddtxt,
      @NonNull AppCompatTextView txClor, @NonNull AppCompatTextView txFont,
      @NonNull AppCompatTextView txOpact, @NonNull AppCompatTextView txShdow,
      @NonNull AppCompatSeekBar txtOpacity, @NonNull AppCompatSeekBar txtSekShadow) {
    this.rootView = rootView;
    this.ConstntImgMn = ConstntImgMn;
    this.ImgEditdn = ImgEditdn;
    this.ImgFilteredit = ImgFilteredit;
    this.ImgFremedit = ImgFremedit;
    this.ImgOvrlyedit = ImgOvrlyedit;
    this.ImgPicEditback = ImgPicEditback;
    this.LLAdjustment = LLAdjustment;
    this.LLEditAdjustment = LLEditAdjustment;
    this.LLEditCrop = LLEditCrop;
    this.LLEditFilter = LLEditFilter;
    this.LLEditSticker = LLEditSticker;
    this.LLEditText = LLEditText;
    this.LLEditfrem = LLEditfrem;
    this.LLMainEdit = LLMainEdit;
    this.LLText = LLText;
    this.LLTxtsel = LLTxtsel;
    this.RLRootMn = RLRootMn;
    this.RVEditFilters = RVEditFilters;
    this.RVEditFream = RVEditFream;
    this.RVEditSticker = RVEditSticker;
    this.RVtxtColor = RVtxtColor;
    this.RVtxtFont = RVtxtFont;
    this.RVtxtShadowColor = RVtxtShadowColor;
    this.SBBrightness = SBBrightness;
    this.SBContrast = SBContrast;
    this.SBSaturation = SBSaturation;
    this.SVEdit = SVEdit;
    this.TVNxtCount = TVNxtCount;
    this.proEdit = proEdit;
    this.txAddtxt = txAddtxt;
    this.txClor = txClor;
    this.txFont = txFont;
    this.txOpact = txOpact;
    this.txShdow = txShdow;
    this.txtOpacity = txtOpacity;
    this.txtSekShadow = txtSekShadow;
  }

  /**
   * Returns the view the binding was made from. The inflate overloads attach it to a parent only
   * when asked, so otherwise the caller must place it in the view hierarchy.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // attaching is always deferred to the addView call below.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup either succeeds and falls through to the next or breaks out of this block. Only
    // the return at its end leaves bind normally; every break leads to the throw.
    missingId: {
      id = R.id.Constnt_ImgMn;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id. The result is cast to the declared type, so a view with the
      // right id but another class fails with ClassCastException instead.
      ConstraintLayout ConstntImgMn = ViewBindings.findChildViewById(rootView, id);
      if (ConstntImgMn == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing the error names the
      // earliest one. For example, if both Img_editdn and LL_Text are absent, the break happens
      // here with id equal to R.id.Img_editdn.
      id = R.id.Img_editdn;
      LinearLayout ImgEditdn = ViewBindings.findChildViewById(rootView, id);
      if (ImgEditdn == null) {
        break missingId;
      }

      id = R.id.Img_filteredit;
      AppCompatImageView ImgFilteredit = ViewBindings.findChildViewById(rootView, id);
      if (ImgFilteredit == null) {
        break missingId;
      }

      id = R.id.Img_fremedit;
      AppCompatImageView ImgFremedit = ViewBindings.findChildViewById(rootView, id);
      if (ImgFremedit == null) {
        break missingId;
      }

      id = R.id.Img_ovrlyedit;
      AppCompatImageView ImgOvrlyedit = ViewBindings.findChildViewById(rootView, id);
      if (ImgOvrlyedit == null) {
        break missingId;
      }

      id = R.id.Img_PicEditback;
      AppCompatImageView ImgPicEditback = ViewBindings.findChildViewById(rootView, id);
      if (ImgPicEditback == null) {
        break missingId;
      }

      id = R.id.LL_Adjustment;
      LinearLayout LLAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (LLAdjustment == null) {
        break missingId;
      }

      id = R.id.LL_EditAdjustment;
      LinearLayout LLEditAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (LLEditAdjustment == null) {
        break missingId;
      }

      id = R.id.LL_EditCrop;
      LinearLayout LLEditCrop = ViewBindings.findChildViewById(rootView, id);
      if (LLEditCrop == null) {
        break missingId;
      }

      id = R.id.LL_EditFilter;
      LinearLayout LLEditFilter = ViewBindings.findChildViewById(rootView, id);
      if (LLEditFilter == null) {
        break missingId;
      }

      id = R.id.LL_EditSticker;
      LinearLayout LLEditSticker = ViewBindings.findChildViewById(rootView, id);
      if (LLEditSticker == null) {
        break missingId;
      }

      id = R.id.LL_EditText;
      LinearLayout LLEditText = ViewBindings.findChildViewById(rootView, id);
      if (LLEditText == null) {
        break missingId;
      }

      id = R.id.LL_Editfrem;
      LinearLayout LLEditfrem = ViewBindings.findChildViewById(rootView, id);
      if (LLEditfrem == null) {
        break missingId;
      }

      id = R.id.LL_mainEdit;
      LinearLayout LLMainEdit = ViewBindings.findChildViewById(rootView, id);
      if (LLMainEdit == null) {
        break missingId;
      }

      id = R.id.LL_Text;
      LinearLayout LLText = ViewBindings.findChildViewById(rootView, id);
      if (LLText == null) {
        break missingId;
      }

      id = R.id.LL_txtsel;
      LinearLayout LLTxtsel = ViewBindings.findChildViewById(rootView, id);
      if (LLTxtsel == null) {
        break missingId;
      }

      id = R.id.RL_RootMn;
      // Like every other lookup here, a missing RL_RootMn aborts the whole binding; none of the
      // views is treated as optional.
      RelativeLayout RLRootMn = ViewBindings.findChildViewById(rootView, id);
      if (RLRootMn == null) {
        break missingId;
      }

      id = R.id.RVEdit_filters;
      RecyclerView RVEditFilters = ViewBindings.findChildViewById(rootView, id);
      if (RVEditFilters == null) {
        break missingId;
      }

      id = R.id.RVEdit_fream;
      RecyclerView RVEditFream = ViewBindings.findChildViewById(rootView, id);
      if (RVEditFream == null) {
        break missingId;
      }

      id = R.id.RVEdit_sticker;
      RecyclerView RVEditSticker = ViewBindings.findChildViewById(rootView, id);
      if (RVEditSticker == null) {
        break missingId;
      }

      id = R.id.RVtxt_Color;
      RecyclerView RVtxtColor = ViewBindings.findChildViewById(rootView, id);
      if (RVtxtColor == null) {
        break missingId;
      }

      id = R.id.RVtxt_font;
      RecyclerView RVtxtFont = ViewBindings.findChildViewById(rootView, id);
      if (RVtxtFont == null) {
        break missingId;
      }

      id = R.id.RVtxt_shadowColor;
      RecyclerView RVtxtShadowColor = ViewBindings.findChildViewById(rootView, id);
      if (RVtxtShadowColor == null) {
        break missingId;
      }

      id = R.id.SB_Brightness;
      AppCompatSeekBar SBBrightness = ViewBindings.findChildViewById(rootView, id);
      if (SBBrightness == null) {
        break missingId;
      }

      id = R.id.SB_Contrast;
      AppCompatSeekBar SBContrast = ViewBindings.findChildViewById(rootView, id);
      if (SBContrast == null) {
        break missingId;
      }

      id = R.id.SB_Saturation;
      AppCompatSeekBar SBSaturation = ViewBindings.findChildViewById(rootView, id);
      if (SBSaturation == null) {
        break missingId;
      }

      id = R.id.SV_Edit;
      StickerView SVEdit = ViewBindings.findChildViewById(rootView, id);
      if (SVEdit == null) {
        break missingId;
      }

      id = R.id.TV_nxtCount;
      AppCompatTextView TVNxtCount = ViewBindings.findChildViewById(rootView, id);
      if (TVNxtCount == null) {
        break missingId;
      }

      id = R.id.pro_edit;
      // A ProgressBar is required just like the layouts and lists; without pro_edit, bind throws
      // even if every other view is present.
      ProgressBar proEdit = ViewBindings.findChildViewById(rootView, id);
      if (proEdit == null) {
        break missingId;
      }

      id = R.id.tx_addtxt;
      AppCompatTextView txAddtxt = ViewBindings.findChildViewById(rootView, id);
      if (txAddtxt == null) {
        break missingId;
      }

      id = R.id.tx_clor;
      AppCompatTextView txClor = ViewBindings.findChildViewById(rootView, id);
      if (txClor == null) {
        break missingId;
      }

      id = R.id.tx_font;
      AppCompatTextView txFont = ViewBindings.findChildViewById(rootView, id);
      if (txFont == null) {
        break missingId;
      }

      id = R.id.tx_opact;
      AppCompatTextView txOpact = ViewBindings.findChildViewById(rootView, id);
      if (txOpact == null) {
        break missingId;
      }

      id = R.id.tx_shdow;
      AppCompatTextView txShdow = ViewBindings.findChildViewById(rootView, id);
      if (txShdow == null) {
        break missingId;
      }

      id = R.id.txt_Opacity;
      AppCompatSeekBar txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 36 views were found and the constructor
      // receives no nulls.
      id = R.id.txt_sek_shadow;
      AppCompatSeekBar txtSekShadow = ViewBindings.findChildViewById(rootView, id);
      if (txtSekShadow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after all lookups have already passed.
      return new ActivityEditImageBinding((LinearLayoutCompat) rootView, ConstntImgMn, ImgEditdn,
          ImgFilteredit, ImgFremedit, ImgOvrlyedit, ImgPicEditback, LLAdjustment, LLEditAdjustment,
          LLEditCrop, LLEditFilter, LLEditSticker, LLEditText, LLEditfrem, LLMainEdit, LLText,
          LLTxtsel, RLRootMn, RVEditFilters, RVEditFream, RVEditSticker, RVtxtColor, RVtxtFont,
          RVtxtShadowColor, SBBrightness, SBContrast, SBSaturation, SVEdit, TVNxtCount, proEdit,
          txAddtxt, txClor, txFont, txOpact, txShdow, txtOpacity, txtSekShadow);
    }
    // Turns the numeric id left by the failed lookup into its resource name in package:type/entry
    // form. For example, it ends in id/tx_font when tx_font was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time rather than later, at the first use of
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
