/*
 * Fills the seven @BindView fields of StartActivity by looking each up by id under a root view,
 * failing with an exception if any is missing or of another type. The one-argument constructor
 * uses the window's decor view as the root. unbind clears the same fields and may run once.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // Searches the whole window, so the layout must be set first, as onCreate does with
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.Lin_sec = Utils.findRequiredViewAsType(source, R.id.Lin_sec, "field 'Lin_sec'", LinearLayout.class);
    target.sp_title = Utils.findRequiredViewAsType(source, R.id.sp_title, "field 'sp_title'", AppCompatTextView.class);
    target.sp_desc = Utils.findRequiredViewAsType(source, R.id.sp_desc, "field 'sp_desc'", AppCompatTextView.class);
    target.update_tv = Utils.findRequiredViewAsType(source, R.id.update_tv, "field 'update_tv'", AppCompatTextView.class);
    target.skip_tv = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'skip_tv'", AppCompatTextView.class);
    target.crd_skp = Utils.findRequiredViewAsType(source, R.id.crd_skp, "field 'crd_skp'", CardView.class);
    target.crd_down = Utils.findRequiredViewAsType(source, R.id.crd_down, "field 'crd_down'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Lin_sec = null;
    target.sp_title = null;
    target.sp_desc = null;
    target.update_tv = null;
    target.skip_tv = null;
    target.crd_skp = null;
    target.crd_down = null;
  }
}
