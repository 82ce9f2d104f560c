/*
 * Connects EffectActivity's view fields and back-button click to the views of a layout, and undoes
 * that in unbind. The one-argument constructor uses the activity window's decor view as the
 * source. Each id lookup fails if the view is missing or of the wrong type. The back image gets a
 * DebouncingOnClickListener that calls Clk_Img_DownloadBack.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EffectActivity_ViewBinding implements Unbinder {
  private EffectActivity target;

  private View imgDownloadBackView;

  @UiThread
  public EffectActivity_ViewBinding(EffectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EffectActivity_ViewBinding(final EffectActivity target, View source) {
    this.target = target;

    View view;
    target.RV_moreffect = Utils.findRequiredViewAsType(source, R.id.RV_moreffect, "field 'RV_moreffect'", RecyclerView.class);
    target.TV_NoEffect = Utils.findRequiredViewAsType(source, R.id.TV_NoEffect, "field 'TV_NoEffect'", AppCompatTextView.class);
    target.Progress_Effect = Utils.findRequiredViewAsType(source, R.id.Progress_Effect, "field 'Progress_Effect'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.Img_DownloadBack, "method 'Clk_Img_DownloadBack'");
    imgDownloadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Clk_Img_DownloadBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EffectActivity target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind throws instead of
    // touching fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RV_moreffect = null;
    target.TV_NoEffect = null;
    target.Progress_Effect = null;

    // Removing the listener stops the view from calling back into the activity.
    imgDownloadBackView.setOnClickListener(null);
    imgDownloadBackView = null;
  }
}
