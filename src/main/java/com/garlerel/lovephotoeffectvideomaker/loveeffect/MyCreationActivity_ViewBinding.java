/*
 * Connects a MyCreationActivity to its grid, its empty-message text and its back image, whose
 * click calls Clk_Img_Mycreaback. The lookups throw if an id is missing or of the wrong type.
 * unbind, allowed once, nulls the activity's fields and removes the back listener, so the view no
 * longer holds the activity.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCreationActivity_ViewBinding implements Unbinder {
  private MyCreationActivity target;

  private View viewMycreaBack;

  @UiThread
  public MyCreationActivity_ViewBinding(MyCreationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCreationActivity_ViewBinding(final MyCreationActivity target, View source) {
    this.target = target;

    View view;
    target.RV_Mycreation = Utils.findRequiredViewAsType(source, R.id.RV_Mycreation, "field 'RV_Mycreation'", RecyclerView.class);
    target.TV_NoVideo = Utils.findRequiredViewAsType(source, R.id.TV_NoVideo, "field 'TV_NoVideo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.Img_Mycreaback, "method 'Clk_Img_Mycreaback'");
    viewMycreaBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clk_Img_Mycreaback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreationActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RV_Mycreation = null;
    target.TV_NoVideo = null;

    viewMycreaBack.setOnClickListener(null);
    viewMycreaBack = null;
  }
}
