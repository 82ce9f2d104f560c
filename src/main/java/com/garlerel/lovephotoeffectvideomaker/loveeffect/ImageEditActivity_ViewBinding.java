/*
 * Connects an ImageEditActivity to the views of its layout. The constructor looks up each view by
 * id, stores it in the activity's fields, and wires click listeners that call the activity's
 * handler methods; unbind undoes all of it. The click-wired views are also kept in this object's
 * own fields, because unbind needs them to detach the listeners after the activity's fields are
 * cleared. The activity's content view must be set before construction, and unbind can run only
 * once per instance.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity only between construction and unbind, and a null target marks the bindings as
 * already cleared.
 */
public class ImageEditActivity_ViewBinding implements Unbinder {
  private ImageEditActivity target;

  /**
   * Each of these View fields keeps one click-wired view so that unbind can remove its listener.
   * Img_PicEditback has no activity field, so viewPicEditBack is the only reference to it here.
   */
  private View viewEditCrop;

  private View viewEditFilter;

  private View viewEditText;

  private View viewEditFrame;

  private View viewEditSticker;

  private View viewEditAdjustment;

  private View viewImgFilterEdit;

  private View viewImgEditDone;

  private View viewTxFont;

  private View viewTxColor;

  private View viewTxAddText;

  private View viewTxShadow;

  private View viewTxOpacity;

  private View viewPicEditBack;

  /**
   * Uses the window's decor view as the search root, so every id below may be anywhere in the
   * activity's whole view tree. Calling this before the content view is set makes the first lookup
   * fail.
   */
  @UiThread
  public ImageEditActivity_ViewBinding(ImageEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. findRequiredView and findRequiredViewAsType throw
   * IllegalStateException when the id is absent, and castView throws when the view is not of the
   * named class; the quoted description goes into the message. The bindings run in the order
   * shown, so a failure leaves the earlier fields set and the later ones null.
   */
  @UiThread
  public ImageEditActivity_ViewBinding(final ImageEditActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener, because the raw View is
    // kept before it is cast.
    View view;
    target.LL_mainEdit = Utils.findRequiredViewAsType(source, R.id.LL_mainEdit, "field 'LL_mainEdit'", LinearLayout.class);
    target.LL_txtsel = Utils.findRequiredViewAsType(source, R.id.LL_txtsel, "field 'LL_txtsel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.LL_EditCrop, "field 'LL_EditCrop' and method 'clk_LL_EditCrop'");
    target.LL_EditCrop = Utils.castView(view, R.id.LL_EditCrop, "field 'LL_EditCrop'", LinearLayout.class);
    viewEditCrop = view;
    // The DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls clk_LL_EditCrop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_LL_EditCrop();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_EditFilter, "field 'LL_EditFilter' and method 'clk_LL_EditFilter'");
    target.LL_EditFilter = Utils.castView(view, R.id.LL_EditFilter, "field 'LL_EditFilter'", LinearLayout.class);
    viewEditFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_LL_EditFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_EditText, "field 'LL_EditText' and method 'clk_LL_EditText'");
    target.LL_EditText = Utils.castView(view, R.id.LL_EditText, "field 'LL_EditText'", LinearLayout.class);
    viewEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_LL_EditText();
      }
    });
    // Here the activity's click method has the same name as its field, LL_Editfrem; they are two
    // separate members.
    view = Utils.findRequiredView(source, R.id.LL_Editfrem, "field 'LL_Editfrem' and method 'LL_Editfrem'");
    target.LL_Editfrem = Utils.castView(view, R.id.LL_Editfrem, "field 'LL_Editfrem'", LinearLayout.class);
    viewEditFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LL_Editfrem();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_EditSticker, "field 'LL_EditSticker' and method 'clk_LL_EditSticker'");
    target.LL_EditSticker = Utils.castView(view, R.id.LL_EditSticker, "field 'LL_EditSticker'", LinearLayout.class);
    viewEditSticker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_LL_EditSticker();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_EditAdjustment, "field 'LL_EditAdjustment' and method 'clk_LL_EditAdjustment'");
    target.LL_EditAdjustment = Utils.castView(view, R.id.LL_EditAdjustment, "field 'LL_EditAdjustment'", LinearLayout.class);
    viewEditAdjustment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_LL_EditAdjustment();
      }
    });
    // Img_filteredit is cast to AppCompatImageView, so its layout element must be one or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.Img_filteredit, "field 'Img_filteredit' and method 'clk_Img_filteredit'");
    target.Img_filteredit = Utils.castView(view, R.id.Img_filteredit, "field 'Img_filteredit'", AppCompatImageView.class);
    viewImgFilterEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_Img_filteredit();
      }
    });
    // Img_editdn is cast to LinearLayout, not to an image view. Changing its layout element to
    // another type breaks this cast when binding runs.
    view = Utils.findRequiredView(source, R.id.Img_editdn, "field 'Img_editdn' and method 'clk_editdn'");
    target.Img_editdn = Utils.castView(view, R.id.Img_editdn, "field 'Img_editdn'", LinearLayout.class);
    viewImgEditDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_editdn();
      }
    });
    // The views from here through TV_nxtCount are bound to fields only and get no listener, so
    // unbind clears them without a listener step.
    target.Img_ovrlyedit = Utils.findRequiredViewAsType(source, R.id.Img_ovrlyedit, "field 'Img_ovrlyedit'", AppCompatImageView.class);
    target.Img_fremedit = Utils.findRequiredViewAsType(source, R.id.Img_fremedit, "field 'Img_fremedit'", AppCompatImageView.class);
    target.pro_edit = Utils.findRequiredViewAsType(source, R.id.pro_edit, "field 'pro_edit'", ProgressBar.class);
    target.LL_Adjustment = Utils.findRequiredViewAsType(source, R.id.LL_Adjustment, "field 'LL_Adjustment'", LinearLayout.class);
    target.SB_Brightness = Utils.findRequiredViewAsType(source, R.id.SB_Brightness, "field 'SB_Brightness'", AppCompatSeekBar.class);
    target.SB_Contrast = Utils.findRequiredViewAsType(source, R.id.SB_Contrast, "field 'SB_Contrast'", AppCompatSeekBar.class);
    target.SB_Saturation = Utils.findRequiredViewAsType(source, R.id.SB_Saturation, "field 'SB_Saturation'", AppCompatSeekBar.class);
    target.RVEdit_filters = Utils.findRequiredViewAsType(source, R.id.RVEdit_filters, "field 'RVEdit_filters'", RecyclerView.class);
    target.RVEdit_fream = Utils.findRequiredViewAsType(source, R.id.RVEdit_fream, "field 'RVEdit_fream'", RecyclerView.class);
    target.RVEdit_sticker = Utils.findRequiredViewAsType(source, R.id.RVEdit_sticker, "field 'RVEdit_sticker'", RecyclerView.class);
    target.TV_nxtCount = Utils.findRequiredViewAsType(source, R.id.TV_nxtCount, "field 'TV_nxtCount'", AppCompatTextView.class);
    // The five text tool views follow one pattern: the raw view is kept, the cast view is stored
    // on the activity, and the click is forwarded to its clk_ method.
    view = Utils.findRequiredView(source, R.id.tx_font, "field 'tx_font' and method 'clk_tx_font'");
    target.tx_font = Utils.castView(view, R.id.tx_font, "field 'tx_font'", AppCompatTextView.class);
    viewTxFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_tx_font();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_clor, "field 'tx_clor' and method 'clk_tx_clor'");
    target.tx_clor = Utils.castView(view, R.id.tx_clor, "field 'tx_clor'", AppCompatTextView.class);
    viewTxColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_tx_clor();
      }
    });
    // Clicks on tx_addtxt call clk_tx_addtxt.
    view = Utils.findRequiredView(source, R.id.tx_addtxt, "field 'tx_addtxt' and method 'clk_tx_addtxt'");
    target.tx_addtxt = Utils.castView(view, R.id.tx_addtxt, "field 'tx_addtxt'", AppCompatTextView.class);
    viewTxAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_tx_addtxt();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_shdow, "field 'tx_shdow' and method 'clk_tx_shdow'");
    target.tx_shdow = Utils.castView(view, R.id.tx_shdow, "field 'tx_shdow'", AppCompatTextView.class);
    viewTxShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_tx_shdow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_opact, "field 'tx_opact' and method 'clk_tx_opact'");
    target.tx_opact = Utils.castView(view, R.id.tx_opact, "field 'tx_opact'", AppCompatTextView.class);
    viewTxOpacity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_tx_opact();
      }
    });
    target.LL_Text = Utils.findRequiredViewAsType(source, R.id.LL_Text, "field 'LL_Text'", LinearLayout.class);
    target.RVtxt_font = Utils.findRequiredViewAsType(source, R.id.RVtxt_font, "field 'RVtxt_font'", RecyclerView.class);
    target.RVtxt_Color = Utils.findRequiredViewAsType(source, R.id.RVtxt_Color, "field 'RVtxt_Color'", RecyclerView.class);
    target.RVtxt_shadowColor = Utils.findRequiredViewAsType(source, R.id.RVtxt_shadowColor, "field 'RVtxt_shadowColor'", RecyclerView.class);
    target.txt_Opacity = Utils.findRequiredViewAsType(source, R.id.txt_Opacity, "field 'txt_Opacity'", AppCompatSeekBar.class);
    target.txt_sek_shadow = Utils.findRequiredViewAsType(source, R.id.txt_sek_shadow, "field 'txt_sek_shadow'", AppCompatSeekBar.class);
    target.Constnt_ImgMn = Utils.findRequiredViewAsType(source, R.id.Constnt_ImgMn, "field 'Constnt_ImgMn'", ConstraintLayout.class);
    target.RL_RootMn = Utils.findRequiredViewAsType(source, R.id.RL_RootMn, "field 'RL_RootMn'", RelativeLayout.class);
    // Img_PicEditback is looked up only for its click, so the description names just the method,
    // and nothing is cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.Img_PicEditback, "method 'clk_PicEditback'");
    viewPicEditBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clk_PicEditback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a second call sees null and
    // throws instead of running again on the activity.
    ImageEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity outlives
    // its layout. Code that reads these fields after unbind sees null.
    target.LL_mainEdit = null;
    target.LL_txtsel = null;
    target.LL_EditCrop = null;
    target.LL_EditFilter = null;
    target.LL_EditText = null;
    target.LL_Editfrem = null;
    target.LL_EditSticker = null;
    target.LL_EditAdjustment = null;
    target.Img_filteredit = null;
    target.Img_editdn = null;
    target.Img_ovrlyedit = null;
    target.Img_fremedit = null;
    target.pro_edit = null;
    target.LL_Adjustment = null;
    target.SB_Brightness = null;
    target.SB_Contrast = null;
    target.SB_Saturation = null;
    target.RVEdit_filters = null;
    target.RVEdit_fream = null;
    target.RVEdit_sticker = null;
    target.TV_nxtCount = null;
    target.tx_font = null;
    target.tx_clor = null;
    target.tx_addtxt = null;
    target.tx_shdow = null;
    target.tx_opact = null;
    target.LL_Text = null;
    target.RVtxt_font = null;
    target.RVtxt_Color = null;
    target.RVtxt_shadowColor = null;
    target.txt_Opacity = null;
    target.txt_sek_shadow = null;
    target.Constnt_ImgMn = null;
    target.RL_RootMn = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the activity, so otherwise the views would keep it reachable.
    viewEditCrop.setOnClickListener(null);
    viewEditCrop = null;
    viewEditFilter.setOnClickListener(null);
    viewEditFilter = null;
    viewEditText.setOnClickListener(null);
    viewEditText = null;
    viewEditFrame.setOnClickListener(null);
    viewEditFrame = null;
    viewEditSticker.setOnClickListener(null);
    viewEditSticker = null;
    viewEditAdjustment.setOnClickListener(null);
    viewEditAdjustment = null;
    viewImgFilterEdit.setOnClickListener(null);
    viewImgFilterEdit = null;
    viewImgEditDone.setOnClickListener(null);
    viewImgEditDone = null;
    viewTxFont.setOnClickListener(null);
    viewTxFont = null;
    viewTxColor.setOnClickListener(null);
    viewTxColor = null;
    viewTxAddText.setOnClickListener(null);
    viewTxAddText = null;
    viewTxShadow.setOnClickListener(null);
    viewTxShadow = null;
    viewTxOpacity.setOnClickListener(null);
    viewTxOpacity = null;
    viewPicEditBack.setOnClickListener(null);
    viewPicEditBack = null;
  }
}
