/*
 * Binds the video_content layout: its root is a LinearLayoutCompat, and the class holds typed
 * references to 36 views below that root. Those views are four image views, eleven LinearLayouts,
 * eight RecyclerViews, five text views, two seek bars, and a few containers, plus one
 * GLTextureView and one StickerView. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks the views up in a fixed order and builds the instance once every one is
 * found. If any lookup returns null, it throws NullPointerException naming the missing id.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import com.hw.photomovie.render.GLTextureView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView.StickerView;

public final class VideoContentBinding implements ViewBinding {
  /**
   * Set only from bind's cast of the inflated root, and returned by getRoot; no public field
   * exposes it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only ConstraintLayout referenced here; bind needs the view under R.id.Constnt_TransImgMn
   * to be that class.
   */
  @NonNull
  public final ConstraintLayout ConstntTransImgMn;

  @NonNull
  public final AppCompatImageView ImgMFrame;

  @NonNull
  public final AppCompatImageView ImgMMoreEffect;

  @NonNull
  public final AppCompatImageView ImgMOvrlayTran;

  @NonNull
  public final AppCompatImageView ImgPlay;

  @NonNull
  public final LinearLayout LLAddmusic;

  @NonNull
  public final LinearLayout LLEditor;

  @NonNull
  public final LinearLayout LLEffect;

  @NonNull
  public final LinearLayout LLFilter;

  @NonNull
  public final LinearLayout LLFrame;

  /**
   * Declared as a FrameLayout, so the view found under R.id.LLM_bitmapSS must be a FrameLayout. A
   * different view class fails with ClassCastException at the lookup's assignment, not through the
   * null check.
   */
  @NonNull
  public final FrameLayout LLMBitmapSS;

  @NonNull
  public final LinearLayout LLMEffectItem;

  @NonNull
  public final LinearLayout LLSticker;

  @NonNull
  public final LinearLayout LLText;

  @NonNull
  public final LinearLayout LLTextvideo;

  @NonNull
  public final LinearLayout LLTransition;

  /**
   * One of eight RecyclerView fields. bind only checks that each exists and attaches no adapter or
   * layout manager to any of them.
   */
  @NonNull
  public final RecyclerView OverlyRV;

  @NonNull
  public final RelativeLayout RLTransRootMn;

  @NonNull
  public final RelativeLayout RelPause;

  @NonNull
  public final LinearLayout VidLLTxtsel;

  @NonNull
  public final RecyclerView VidRVtxtColor;

  @NonNull
  public final RecyclerView VidRVtxtFont;

  @NonNull
  public final RecyclerView VidRVtxtShadowColor;

  @NonNull
  public final AppCompatTextView VidtxAddtxt;

  @NonNull
  public final AppCompatTextView VidtxClor;

  @NonNull
  public final AppCompatTextView VidtxFont;

  @NonNull
  public final AppCompatTextView VidtxOpact;

  @NonNull
  public final AppCompatTextView VidtxShdow;

  /**
   * One of two seek bars. bind sets no range, progress or listener, so they start with whatever
   * the layout declares.
   */
  @NonNull
  public final AppCompatSeekBar VidtxtOpacity;

  @NonNull
  public final AppCompatSeekBar VidtxtSekShadow;

  @NonNull
  public final RecyclerView effctvideRV;

  @NonNull
  public final RecyclerView framevideRV;

  /**
   * GLTextureView comes from the com.hw.photomovie render package. The binding only stores the
   * reference and starts no rendering.
   */
  @NonNull
  public final GLTextureView glTexture;

  @NonNull
  public final RecyclerView stickervideRV;

  /**
   * StickerView is the app's own view class, so the layout element under R.id.stickrview_tra must
   * be that class for the lookup to succeed.
   */
  @NonNull
  public final StickerView stickrviewTra;

  @NonNull
  public final RecyclerView transitionRV;

  /**
   * Private, so bind is the only way to create an instance, and each field is non-null once
   * construction completes.
   */
  private VideoContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ConstntTransImgMn, @NonNull AppCompatImageView ImgMFrame,
      @NonNull AppCompatImageView ImgMMoreEffect, @NonNull AppCompatImageView ImgMOvrlayTran,
      @NonNull AppCompatImageView ImgPlay, @NonNull LinearLayout LLAddmusic,
      @NonNull LinearLayout LLEditor, @NonNull LinearLayout LLEffect, @NonNull LinearLayout LLFilter,
      @NonNull LinearLayout LLFrame, @NonNull FrameLayout LLMBitmapSS,
      @NonNull LinearLayout LLMEffectItem, @NonNull LinearLayout LLSticker,
      @NonNull LinearLayout LLText, @NonNull LinearLayout LLTextvideo,
      @NonNull LinearLayout LLTransition, @NonNull RecyclerView OverlyRV,
      @NonNull RelativeLayout RLTransRootMn, @NonNull RelativeLayout RelPause,
      @NonNull LinearLayout VidLLTxtsel, @NonNull RecyclerView VidRVtxtColor,
      @NonNull RecyclerView VidRVtxtFont, @NonNull RecyclerView VidRVtxtShadowColor,
      @NonNull AppCompatTextView VidtxAddtxt, @NonNull AppCompatTextView VidtxClor,
      @NonNull AppCompatTextView VidtxFont, @NonNull AppCompatTextView VidtxOpact,
      @NonNull AppCompatTextView VidtxShdow, @NonNull AppCompatSeekBar VidtxtOpacity,
      @NonNull AppCompatSeekBar VidtxtSekShadow, @NonNull RecyclerView effctvideRV,
      @NonNull RecyclerView framevideRV, @NonNull GLTextureView glTexture,
      @NonNull RecyclerView stickervideRV, @NonNull StickerView stickrviewTra,
      @NonNull RecyclerView transitionRV) {
    this.rootView = rootView;
    this.ConstntTransImgMn = ConstntTransImgMn;
    this.ImgMFrame = ImgMFrame;
    this.ImgMMoreEffect = ImgMMoreEffect;
    this.ImgMOvrlayTran = ImgMOvrlayTran;
    this.ImgPlay = ImgPlay;
    this.LLAddmusic = LLAddmusic;
    this.LLEditor = LLEditor;
    this.LLEffect = LLEffect;
    this.LLFilter = LLFilter;
    this.LLFrame = LLFrame;
    this.LLMBitmapSS = LLMBitmapSS;
    this.LLMEffectItem = LLMEffectItem;
    this.LLSticker = LLSticker;
    this.LLText = LLText;
    this.LLTextvideo = LLTextvideo;
    this.LLTransition = LLTransition;
    this.OverlyRV = OverlyRV;
    this.RLTransRootMn = RLTransRootMn;
    this.RelPause = RelPause;
    this.VidLLTxtsel = VidLLTxtsel;
    this.VidRVtxtColor = VidRVtxtColor;
    this.VidRVtxtFont = VidRVtxtFont;
    this.VidRVtxtShadowColor = VidRVtxtShadowColor;
    this.VidtxAddtxt = VidtxAddtxt;
    this.VidtxClor = VidtxClor;
    this.VidtxFont = VidtxFont;
    this.VidtxOpact = VidtxOpact;
    this.VidtxShdow = VidtxShdow;
    this.VidtxtOpacity = VidtxtOpacity;
    this.VidtxtSekShadow = VidtxtSekShadow;
    this.effctvideRV = effctvideRV;
    this.framevideRV = framevideRV;
    this.glTexture = glTexture;
    this.stickervideRV = stickervideRV;
    this.stickrviewTra = stickrviewTra;
    this.transitionRV = transitionRV;
  }

  /**
   * Returns the inflated root itself, narrowed to LinearLayoutCompat so callers can use it without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind casts. With true
    // it would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.video_content, parent, false);
    // Attaching is done by hand after inflation, so the root joins parent only when the caller
    // asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the null checks happen in bind, so inflating and binding an existing
    // view share one path.
    return bind(root);
  }

  @NonNull
  public static VideoContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // Views are checked in the same order as the fields. Only the first missing id is reported,
    // even if several are absent from the layout.
    missingId: {
      id = R.id.Constnt_TransImgMn;
      // findChildViewById is generic, so the assigned variable's type sets the expected class. A
      // view with the right id but the wrong class throws ClassCastException here.
      ConstraintLayout ConstntTransImgMn = ViewBindings.findChildViewById(rootView, id);
      if (ConstntTransImgMn == null) {
        break missingId;
      }

      id = R.id.ImgM_frame;
      AppCompatImageView ImgMFrame = ViewBindings.findChildViewById(rootView, id);
      if (ImgMFrame == null) {
        break missingId;
      }

      id = R.id.ImgM_moreEffect;
      AppCompatImageView ImgMMoreEffect = ViewBindings.findChildViewById(rootView, id);
      if (ImgMMoreEffect == null) {
        break missingId;
      }

      id = R.id.ImgM_ovrlayTran;
      AppCompatImageView ImgMOvrlayTran = ViewBindings.findChildViewById(rootView, id);
      if (ImgMOvrlayTran == null) {
        break missingId;
      }

      // The play image is checked after the three ImgM views; it is reported missing only if all
      // earlier ids were found.
      id = R.id.Img_Play;
      AppCompatImageView ImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (ImgPlay == null) {
        break missingId;
      }

      id = R.id.LL_Addmusic;
      LinearLayout LLAddmusic = ViewBindings.findChildViewById(rootView, id);
      if (LLAddmusic == null) {
        break missingId;
      }

      id = R.id.LL_Editor;
      LinearLayout LLEditor = ViewBindings.findChildViewById(rootView, id);
      if (LLEditor == null) {
        break missingId;
      }

      id = R.id.LL_Effect;
      LinearLayout LLEffect = ViewBindings.findChildViewById(rootView, id);
      if (LLEffect == null) {
        break missingId;
      }

      id = R.id.LL_filter;
      LinearLayout LLFilter = ViewBindings.findChildViewById(rootView, id);
      if (LLFilter == null) {
        break missingId;
      }

      id = R.id.LL_frame;
      LinearLayout LLFrame = ViewBindings.findChildViewById(rootView, id);
      if (LLFrame == null) {
        break missingId;
      }

      id = R.id.LLM_bitmapSS;
      FrameLayout LLMBitmapSS = ViewBindings.findChildViewById(rootView, id);
      if (LLMBitmapSS == null) {
        break missingId;
      }

      id = R.id.LLM_effect_item;
      LinearLayout LLMEffectItem = ViewBindings.findChildViewById(rootView, id);
      if (LLMEffectItem == null) {
        break missingId;
      }

      id = R.id.LL_sticker;
      LinearLayout LLSticker = ViewBindings.findChildViewById(rootView, id);
      if (LLSticker == null) {
        break missingId;
      }

      id = R.id.LL_text;
      LinearLayout LLText = ViewBindings.findChildViewById(rootView, id);
      if (LLText == null) {
        break missingId;
      }

      id = R.id.LL_Textvideo;
      LinearLayout LLTextvideo = ViewBindings.findChildViewById(rootView, id);
      if (LLTextvideo == null) {
        break missingId;
      }

      id = R.id.LL_Transition;
      LinearLayout LLTransition = ViewBindings.findChildViewById(rootView, id);
      if (LLTransition == null) {
        break missingId;
      }

      // The first RecyclerView lookup. The remaining seven follow later in the sequence,
      // interleaved with other view types.
      id = R.id.Overly_RV;
      RecyclerView OverlyRV = ViewBindings.findChildViewById(rootView, id);
      if (OverlyRV == null) {
        break missingId;
      }

      id = R.id.RL_TransRootMn;
      RelativeLayout RLTransRootMn = ViewBindings.findChildViewById(rootView, id);
      if (RLTransRootMn == null) {
        break missingId;
      }

      id = R.id.Rel_Pause;
      RelativeLayout RelPause = ViewBindings.findChildViewById(rootView, id);
      if (RelPause == null) {
        break missingId;
      }

      id = R.id.VidLL_txtsel;
      LinearLayout VidLLTxtsel = ViewBindings.findChildViewById(rootView, id);
      if (VidLLTxtsel == null) {
        break missingId;
      }

      id = R.id.VidRVtxt_Color;
      RecyclerView VidRVtxtColor = ViewBindings.findChildViewById(rootView, id);
      if (VidRVtxtColor == null) {
        break missingId;
      }

      id = R.id.VidRVtxt_font;
      RecyclerView VidRVtxtFont = ViewBindings.findChildViewById(rootView, id);
      if (VidRVtxtFont == null) {
        break missingId;
      }

      id = R.id.VidRVtxt_shadowColor;
      RecyclerView VidRVtxtShadowColor = ViewBindings.findChildViewById(rootView, id);
      if (VidRVtxtShadowColor == null) {
        break missingId;
      }

      // The five text views are looked up back to back, so a layout lacking several of them
      // reports Vidtx_addtxt first.
      id = R.id.Vidtx_addtxt;
      AppCompatTextView VidtxAddtxt = ViewBindings.findChildViewById(rootView, id);
      if (VidtxAddtxt == null) {
        break missingId;
      }

      id = R.id.Vidtx_clor;
      AppCompatTextView VidtxClor = ViewBindings.findChildViewById(rootView, id);
      if (VidtxClor == null) {
        break missingId;
      }

      id = R.id.Vidtx_font;
      AppCompatTextView VidtxFont = ViewBindings.findChildViewById(rootView, id);
      if (VidtxFont == null) {
        break missingId;
      }

      id = R.id.Vidtx_opact;
      AppCompatTextView VidtxOpact = ViewBindings.findChildViewById(rootView, id);
      if (VidtxOpact == null) {
        break missingId;
      }

      id = R.id.Vidtx_shdow;
      AppCompatTextView VidtxShdow = ViewBindings.findChildViewById(rootView, id);
      if (VidtxShdow == null) {
        break missingId;
      }

      // Both seek bars come after the text views. A missing seek bar surfaces only once every
      // earlier lookup has succeeded.
      id = R.id.Vidtxt_Opacity;
      AppCompatSeekBar VidtxtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (VidtxtOpacity == null) {
        break missingId;
      }

      id = R.id.Vidtxt_sek_shadow;
      AppCompatSeekBar VidtxtSekShadow = ViewBindings.findChildViewById(rootView, id);
      if (VidtxtSekShadow == null) {
        break missingId;
      }

      id = R.id.effctvide_RV;
      RecyclerView effctvideRV = ViewBindings.findChildViewById(rootView, id);
      if (effctvideRV == null) {
        break missingId;
      }

      id = R.id.framevide_RV;
      RecyclerView framevideRV = ViewBindings.findChildViewById(rootView, id);
      if (framevideRV == null) {
        break missingId;
      }

      // The GL view is found like any other child; no GL context or renderer is involved at this
      // point.
      id = R.id.gl_texture;
      GLTextureView glTexture = ViewBindings.findChildViewById(rootView, id);
      if (glTexture == null) {
        break missingId;
      }

      id = R.id.stickervide_RV;
      RecyclerView stickervideRV = ViewBindings.findChildViewById(rootView, id);
      if (stickervideRV == null) {
        break missingId;
      }

      id = R.id.stickrview_tra;
      StickerView stickrviewTra = ViewBindings.findChildViewById(rootView, id);
      if (stickrviewTra == null) {
        break missingId;
      }

      // The last required id. Reaching the constructor call below means all 36 lookups returned
      // non-null views.
      id = R.id.transition_RV;
      RecyclerView transitionRV = ViewBindings.findChildViewById(rootView, id);
      if (transitionRV == null) {
        break missingId;
      }

      // The root itself is never looked up by id. It must be a LinearLayoutCompat, or this cast
      // throws ClassCastException after all child checks have passed.
      return new VideoContentBinding((LinearLayoutCompat) rootView, ConstntTransImgMn, ImgMFrame,
          ImgMMoreEffect, ImgMOvrlayTran, ImgPlay, LLAddmusic, LLEditor, LLEffect, LLFilter,
          LLFrame, LLMBitmapSS, LLMEffectItem, LLSticker, LLText, LLTextvideo, LLTransition,
          OverlyRV, RLTransRootMn, RelPause, VidLLTxtsel, VidRVtxtColor, VidRVtxtFont,
          VidRVtxtShadowColor, VidtxAddtxt, VidtxClor, VidtxFont, VidtxOpact, VidtxShdow,
          VidtxtOpacity, VidtxtSekShadow, effctvideRV, framevideRV, glTexture, stickervideRV,
          stickrviewTra, transitionRV);
    }
    // Reached only after a break, when id still holds the resource id whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
