/*
 * Connects PhotoListActivity's @BindView fields to views by ID and later releases them. Each
 * constructor looks up every field's view under a root view; the one-argument form uses the
 * activity's window decor view. unbind sets all the fields back to null and can run once per
 * binding.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotoListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind, which marks the bindings as cleared.
     */
    private PhotoListActivity target;

    @UiThread
    public PhotoListActivity_ViewBinding(PhotoListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoListActivity_ViewBinding(PhotoListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description if the ID is not found
        // under source or the view is not of the given type.
        target.gridViewAlbum = Utils.findRequiredViewAsType(source, R.id.gridViewAlbum, "field 'gridViewAlbum'", GridView.class);
        target.gridViewListAlbum = Utils.findRequiredViewAsType(source, R.id.gridViewListAlbum, "field 'gridViewListAlbum'", GridView.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.txtTotalImage = Utils.findRequiredViewAsType(source, R.id.txtTotalImage, "field 'txtTotalImage'", TextView.class);
        target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", TextView.class);
        target.layoutListItemSelect = Utils.findRequiredViewAsType(source, R.id.layoutListItemSelect, "field 'layoutListItemSelect'", LinearLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer holds the activity.
        this.target = null;

        target.gridViewAlbum = null;
        target.gridViewListAlbum = null;
        target.horizontalScrollView = null;
        target.txtTotalImage = null;
        target.btnDone = null;
        target.layoutListItemSelect = null;
        target.txtTitle = null;
        target.imgBack = null;
        target.layoutBottom = null;
    }
}
