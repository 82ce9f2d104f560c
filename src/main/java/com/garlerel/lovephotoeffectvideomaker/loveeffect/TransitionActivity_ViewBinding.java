/*
 * Connects a TransitionActivity to the views in its layout. The constructor looks up each required
 * view by resource id and stores it in the activity's own fields. It also attaches debounced click
 * listeners that call the activity's handler methods, and unbind undoes all of this. The binding
 * keeps the activity and every clickable view so unbind can later detach each listener it set.
 * Binding must happen after the activity's layout exists, and unbind may be called only once per
 * binding.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView.StickerView;

/**
 * Implements ButterKnife's Unbinder so the owner can release every view reference and click
 * listener through a single unbind call.
 */
public class TransitionActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. Unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private TransitionActivity target;

    /**
     * Each of these 17 fields holds one view that received a click listener in the constructor.
     * The views are kept only so unbind can remove those listeners afterwards.
     */
    private View view7f0902d5;
    private View view7f0902d3;
    private View view7f0902d7;
    private View view7f0902d1;
    private View view7f0902d9;
    private View view7f0902db;
    private View view7f0902d6;
    private View view7f0902de;
    private View view7f0902df;
    private View view7f0902e0;
    private View view7f0902e1;
    private View view7f0904fb;
    private View view7f0902c6;
    private View view7f0902c7;
    private View view7f0902c3;
    private View view7f0902c4;
    private View view7f08024f;

    @UiThread
    public TransitionActivity_ViewBinding(TransitionActivity target) {
        // Binds against the window's decor view, so ids are searched across the whole window,
        // including the content set on the activity. The layout must already be set, or the first
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * This is the main binding path and works with any root view that contains the layout. The
     * target is final so the anonymous click listeners below can capture it.
     */
    @UiThread
    public TransitionActivity_ViewBinding(final TransitionActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It holds the untyped lookup result so the same object
        // can be cast into the activity field, stored in its own view7f field and given a
        // listener.
        View view;
        // Views without a click handler are looked up and cast in one call. The string is only the
        // description used in the error when the id is missing or the view has another type.
        target.Constnt_TransImgMn = Utils.findRequiredViewAsType(source, R.id.Constnt_TransImgMn, "field 'Constnt_TransImgMn'", ConstraintLayout.class);
        target.RL_TransRootMn = Utils.findRequiredViewAsType(source, R.id.RL_TransRootMn, "field 'RL_TransRootMn'", RelativeLayout.class);
        target.LL_Editor = Utils.findRequiredViewAsType(source, R.id.LL_Editor, "field 'LL_Editor'", LinearLayout.class);
        // Clickable views take two steps. findRequiredView comes first so the same View can
        // receive the listener, then castView converts it to the field's type.
        view = Utils.findRequiredView(source, R.id.LL_Transition, "field 'LL_Transition' and method 'clik_LL_Transition'");
        target.LL_Transition = Utils.castView(view, R.id.LL_Transition, "field 'LL_Transition'", LinearLayout.class);
        view7f0902d5 = view;
        // DebouncingOnClickListener drops a click that arrives right after one already being
        // handled, so a quick double tap runs clik_LL_Transition once. The listener captures
        // target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clik_LL_Transition();
            }
        });
        view = Utils.findRequiredView(source, R.id.LL_filter, "field 'LL_filter' and method 'clik_LL_filter'");
        target.LL_filter = Utils.castView(view, R.id.LL_filter, "field 'LL_filter'", LinearLayout.class);
        view7f0902d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clik_LL_filter();
            }
        });
        view = Utils.findRequiredView(source, R.id.LL_Effect, "field 'LL_Effect' and method 'clik_LL_Effect'");
        target.LL_Effect = Utils.castView(view, R.id.LL_Effect, "field 'LL_Effect'", LinearLayout.class);
        view7f0902d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clik_LL_Effect();
            }
        });
        view = Utils.findRequiredView(source, R.id.LL_Addmusic, "field 'LL_Addmusic' and method 'clik_LL_Addmusic'");
        target.LL_Addmusic = Utils.castView(view, R.id.LL_Addmusic, "field 'LL_Addmusic'", LinearLayout.class);
        view7f0902d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clik_LL_Addmusic();
            }
        });
        view = Utils.findRequiredView(source, R.id.LL_frame, "field 'LL_frame' and method 'clik_LL_frame'");
        target.LL_frame = Utils.castView(view, R.id.LL_frame, "field 'LL_frame'", LinearLayout.class);
        view7f0902d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clik_LL_frame();
            }
        });
        // The text tab follows the same find, cast, store and listen pattern as the other editor
        // tabs above and below it.
        view = Utils.findRequiredView(source, R.id.LL_text, "field 'LL_text' and method 'clik_LL_text'");
        target.LL_text = Utils.castView(view, R.id.LL_text, "field 'LL_text'", LinearLayout.class);
        view7f0902db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clik_LL_text();
            }
        });
        view = Utils.findRequiredView(source, R.id.LL_sticker, "field 'LL_sticker' and method 'clik_LL_sticker'");
        target.LL_sticker = Utils.castView(view, R.id.LL_sticker, "field 'LL_sticker'", LinearLayout.class);
        view7f0902d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clik_LL_sticker();
            }
        });
        // The RecyclerViews for overlays, effects, transitions, frames and stickers are stored
        // without listeners. Nothing in this class sets an adapter or layout manager on them.
        target.Overly_RV = Utils.findRequiredViewAsType(source, R.id.Overly_RV, "field 'Overly_RV'", RecyclerView.class);
        target.effctvide_RV = Utils.findRequiredViewAsType(source, R.id.effctvide_RV, "field 'effctvide_RV'", RecyclerView.class);
        target.transition_RV = Utils.findRequiredViewAsType(source, R.id.transition_RV, "field 'transition_RV'", RecyclerView.class);
        target.framevide_RV = Utils.findRequiredViewAsType(source, R.id.framevide_RV, "field 'framevide_RV'", RecyclerView.class);
        target.stickervide_RV = Utils.findRequiredViewAsType(source, R.id.stickervide_RV, "field 'stickervide_RV'", RecyclerView.class);
        target.LLM_effect_item = Utils.findRequiredViewAsType(source, R.id.LLM_effect_item, "field 'LLM_effect_item'", LinearLayout.class);
        target.LL_Textvideo = Utils.findRequiredViewAsType(source, R.id.LL_Textvideo, "field 'LL_Textvideo'", LinearLayout.class);
        target.VidLL_txtsel = Utils.findRequiredViewAsType(source, R.id.VidLL_txtsel, "field 'VidLL_txtsel'", LinearLayout.class);
        // The four text-style tabs use the same two-step pattern, and each one calls its own clk_
        // handler on the activity.
        view = Utils.findRequiredView(source, R.id.Vidtx_font, "field 'Vidtx_font' and method 'clk_Vidtx_font'");
        target.Vidtx_font = Utils.castView(view, R.id.Vidtx_font, "field 'Vidtx_font'", AppCompatTextView.class);
        view7f0902de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clk_Vidtx_font();
            }
        });
        view = Utils.findRequiredView(source, R.id.Vidtx_clor, "field 'Vidtx_clor' and method 'clk_Vidtx_clor'");
        target.Vidtx_clor = Utils.castView(view, R.id.Vidtx_clor, "field 'Vidtx_clor'", AppCompatTextView.class);
        view7f0902df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clk_Vidtx_clor();
            }
        });
        view = Utils.findRequiredView(source, R.id.Vidtx_shdow, "field 'Vidtx_shdow' and method 'clk_Vidtx_shdow'");
        target.Vidtx_shdow = Utils.castView(view, R.id.Vidtx_shdow, "field 'Vidtx_shdow'", AppCompatTextView.class);
        view7f0902e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clk_Vidtx_shdow();
            }
        });
        view = Utils.findRequiredView(source, R.id.Vidtx_opact, "field 'Vidtx_opact' and method 'clk_Vidtx_opact'");
        target.Vidtx_opact = Utils.castView(view, R.id.Vidtx_opact, "field 'Vidtx_opact'", AppCompatTextView.class);
        view7f0902e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clk_Vidtx_opact();
            }
        });
        target.VidRVtxt_font = Utils.findRequiredViewAsType(source, R.id.VidRVtxt_font, "field 'VidRVtxt_font'", RecyclerView.class);
        target.VidRVtxt_Color = Utils.findRequiredViewAsType(source, R.id.VidRVtxt_Color, "field 'VidRVtxt_Color'", RecyclerView.class);
        // The SeekBars are only stored here. No change listener is attached to them in this class.
        target.Vidtxt_Opacity = Utils.findRequiredViewAsType(source, R.id.Vidtxt_Opacity, "field 'Vidtxt_Opacity'", AppCompatSeekBar.class);
        target.VidRVtxt_shadowColor = Utils.findRequiredViewAsType(source, R.id.VidRVtxt_shadowColor, "field 'VidRVtxt_shadowColor'", RecyclerView.class);
        target.Vidtxt_sek_shadow = Utils.findRequiredViewAsType(source, R.id.Vidtxt_sek_shadow, "field 'Vidtxt_sek_shadow'", AppCompatSeekBar.class);
        target.ImgM_frame = Utils.findRequiredViewAsType(source, R.id.ImgM_frame, "field 'ImgM_frame'", AppCompatImageView.class);
        target.stickrview_tra = Utils.findRequiredViewAsType(source, R.id.stickrview_tra, "field 'stickrview_tra'", StickerView.class);
        // Img_Play is wired to clk_Rel_Pause, the same handler that Rel_Pause gets further down,
        // so tapping either view runs the same activity method.
        view = Utils.findRequiredView(source, R.id.Img_Play, "field 'Img_Play' and method 'clk_Rel_Pause'");
        target.Img_Play = Utils.castView(view, R.id.Img_Play, "field 'Img_Play'", AppCompatImageView.class);
        view7f0904fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clk_Rel_Pause();
            }
        });
        target.ImgM_ovrlayTran = Utils.findRequiredViewAsType(source, R.id.ImgM_ovrlayTran, "field 'ImgM_ovrlayTran'", AppCompatImageView.class);
        target.LLM_bitmapSS = Utils.findRequiredViewAsType(source, R.id.LLM_bitmapSS, "field 'LLM_bitmapSS'", FrameLayout.class);
        // From here on the views are bound only for clicks. No activity field is assigned, so the
        // description mentions just the method and the view is kept only in the binding's own
        // field.
        view = Utils.findRequiredView(source, R.id.Img_MultiBack, "method 'clk_Img_MultiBack'");
        view7f0902c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clk_Img_MultiBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.Vidtx_addtxt, "method 'clk_Vidtx_addtxt'");
        view7f0902c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clk_Vidtx_addtxt();
            }
        });
        // This is the second binding to clk_Rel_Pause. The pause area and the play image share one
        // handler, each through its own listener instance.
        view = Utils.findRequiredView(source, R.id.Rel_Pause, "method 'clk_Rel_Pause'");
        view7f0902c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clk_Rel_Pause();
            }
        });
        // The save action goes through the same debounce, which keeps a quick double tap from
        // starting clik_Movie_Save twice.
        view = Utils.findRequiredView(source, R.id.Movie_Save, "method 'clik_Movie_Save'");
        view7f0902c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clik_Movie_Save();
            }
        });
        view = Utils.findRequiredView(source, R.id.ImgM_moreEffect, "method 'clik_ImgM_moreEffect'");
        view7f08024f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.clik_ImgM_moreEffect();
            }
        });
    }

    @CallSuper
    public void unbind() {
        TransitionActivity target = this.target;
        // Guards against a second unbind. The first call nulls target, so a repeat throws here
        // instead of failing later on the already-null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding itself no longer references the activity. The local copy
        // serves the rest of the method.
        this.target = null;
        // Resets every activity field assigned in the constructor, so the activity stops holding
        // these views after unbind.
        target.Constnt_TransImgMn = null;
        target.RL_TransRootMn = null;
        target.LL_Editor = null;
        target.LL_Transition = null;
        target.LL_filter = null;
        target.LL_Effect = null;
        target.LL_Addmusic = null;
        target.LL_frame = null;
        target.LL_text = null;
        target.LL_sticker = null;
        target.Overly_RV = null;
        target.effctvide_RV = null;
        target.transition_RV = null;
        target.framevide_RV = null;
        target.stickervide_RV = null;
        target.LLM_effect_item = null;
        target.LL_Textvideo = null;
        target.VidLL_txtsel = null;
        target.Vidtx_font = null;
        target.Vidtx_clor = null;
        target.Vidtx_shdow = null;
        target.Vidtx_opact = null;
        target.VidRVtxt_font = null;
        target.VidRVtxt_Color = null;
        target.Vidtxt_Opacity = null;
        target.VidRVtxt_shadowColor = null;
        target.Vidtxt_sek_shadow = null;
        target.ImgM_frame = null;
        target.stickrview_tra = null;
        target.Img_Play = null;
        target.ImgM_ovrlayTran = null;
        target.LLM_bitmapSS = null;

        // Each stored clickable view loses its listener before its reference is dropped. The
        // anonymous listeners capture the activity, so leaving them set would keep the activity
        // reachable from any view that outlives it.
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
        view7f0902d3.setOnClickListener(null);
        view7f0902d3 = null;
        view7f0902d7.setOnClickListener(null);
        view7f0902d7 = null;
        view7f0902d1.setOnClickListener(null);
        view7f0902d1 = null;
        view7f0902d9.setOnClickListener(null);
        view7f0902d9 = null;
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
        view7f0902d6.setOnClickListener(null);
        view7f0902d6 = null;
        view7f0902de.setOnClickListener(null);
        view7f0902de = null;
        view7f0902df.setOnClickListener(null);
        view7f0902df = null;
        view7f0902e0.setOnClickListener(null);
        view7f0902e0 = null;
        view7f0902e1.setOnClickListener(null);
        view7f0902e1 = null;
        view7f0904fb.setOnClickListener(null);
        view7f0904fb = null;
        view7f0902c6.setOnClickListener(null);
        view7f0902c6 = null;
        view7f0902c7.setOnClickListener(null);
        view7f0902c7 = null;
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;
        view7f0902c4.setOnClickListener(null);
        view7f0902c4 = null;
        // This is the last of the 17 listener removals. Any view given a click listener in the
        // constructor needs a matching pair here, or its listener stays attached.
        view7f08024f.setOnClickListener(null);
        view7f08024f = null;
    }
}
