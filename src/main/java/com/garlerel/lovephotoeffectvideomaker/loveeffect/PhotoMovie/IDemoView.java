/*
 * Declares what an implementing screen must expose: a GL texture view for rendering, its hosting
 * Activity, and methods that accept lists of transfer and filter items.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie;

import android.app.Activity;

import com.hw.photomovie.render.GLTextureView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.widget.FilterItem;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.widget.TransferItem;

import java.util.List;

public interface IDemoView {
    GLTextureView getGLView();

    Activity getActivity();

    void setTransfers(List<TransferItem> transfers);

    void setFilters(List<FilterItem> filters);
}
