/*
 * An Android editing screen that previews a photo slideshow through DemoPresenter on a
 * GLTextureView and lays frames, stickers, styled text and a looping overlay animation on top of
 * it. onCreate binds the views, attaches the presenter, gives it the photos from
 * Constant.USerSelImage, builds every menu list and sets the default music. onResume then loads
 * the overlay effect folders and starts the nextImage loop on myHandler. The static
 * video_textsticker_update, fontColorArray and vidshadowcolorpos are shared between the sticker
 * listener and the text-styling lists and seek bars, so styling applies to whichever sticker was
 * last added, clicked or double-tapped. Saving sets isStop, stops the overlay loop and hands the
 * output to the presenter and MethodClass.saveImage.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hw.photomovie.render.GLTextureView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.EffectOverlayAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.FrameAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.MovieFilterAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.StickerAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.TextColorAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.TextFontAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.TransitionAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.BannerAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.InterAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.DemoPresenter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.IDemoView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.widget.FilterItem;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.widget.SpaceItemDecoration;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.widget.TransferItem;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView.DrawableSticker;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView.Sticker;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView.StickerView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView.TextSticker;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.Constant;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.RecyclerItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements IDemoView so the presenter can reach the activity and the GL view, and can push its
 * filter and transition lists through setFilters and setTransfers. MenuRecycle_Data wraps mFilters
 * and mTransfers in adapters, and those fields are assigned only through these callbacks. In
 * onCreate the presenter is attached and given photos before MenuRecycle_Data runs.
 */
public class TransitionActivity extends AppCompatActivity implements IDemoView {

    @BindView(R.id.LL_Transition)
    public LinearLayout LL_Transition;
    @BindView(R.id.LL_Effect)
    public LinearLayout LL_Effect;
    @BindView(R.id.LL_Addmusic)
    public LinearLayout LL_Addmusic;
    @BindView(R.id.LL_Textvideo)
    public LinearLayout LL_Textvideo;
    @BindView(R.id.LL_frame)
    public LinearLayout LL_frame;
    @BindView(R.id.LL_sticker)
    public LinearLayout LL_sticker;
    @BindView(R.id.LL_text)
    public LinearLayout LL_text;
    @BindView(R.id.LL_Editor)
    public LinearLayout LL_Editor;
    @BindView(R.id.LL_filter)
    public LinearLayout LL_filter;
    @BindView(R.id.effctvide_RV)
    public RecyclerView effctvide_RV;
    @BindView(R.id.transition_RV)
    public RecyclerView transition_RV;
    @BindView(R.id.Vidtxt_Opacity)
    public AppCompatSeekBar Vidtxt_Opacity;
    @BindView(R.id.Vidtxt_sek_shadow)
    public AppCompatSeekBar Vidtxt_sek_shadow;
    @BindView(R.id.ImgM_frame)
    public AppCompatImageView ImgM_frame;
    @BindView(R.id.ImgM_ovrlayTran)
    public AppCompatImageView ImgM_ovrlayTran;
    @BindView(R.id.LLM_effect_item)
    public LinearLayout LLM_effect_item;
    @BindView(R.id.LLM_bitmapSS)
    public FrameLayout LLM_bitmapSS;
    @BindView(R.id.Constnt_TransImgMn)
    public ConstraintLayout Constnt_TransImgMn;
    @BindView(R.id.framevide_RV)
    public RecyclerView framevide_RV;
    @BindView(R.id.stickervide_RV)
    public RecyclerView stickervide_RV;
    @BindView(R.id.stickrview_tra)
    public StickerView stickrview_tra;
    @BindView(R.id.VidRVtxt_font)
    public RecyclerView VidRVtxt_font;
    @BindView(R.id.VidRVtxt_Color)
    public RecyclerView VidRVtxt_Color;
    @BindView(R.id.VidRVtxt_shadowColor)
    public RecyclerView VidRVtxt_shadowColor;
    @BindView(R.id.Vidtx_font)
    public AppCompatTextView Vidtx_font;
    @BindView(R.id.Vidtx_opact)
    public AppCompatTextView Vidtx_opact;
    @BindView(R.id.Vidtx_shdow)
    public AppCompatTextView Vidtx_shdow;
    @BindView(R.id.Vidtx_clor)
    public AppCompatTextView Vidtx_clor;
    @BindView(R.id.VidLL_txtsel)
    public LinearLayout VidLL_txtsel;
    @BindView(R.id.Overly_RV)
    public RecyclerView Overly_RV;
    @BindView(R.id.Img_Play)
    public AppCompatImageView Img_Play;
    @BindView(R.id.RL_TransRootMn)
    public RelativeLayout RL_TransRootMn;
    /**
     * Filled from R.array.textcolorarray in MenuRecycle_Data. Positions in both the text-colour
     * list and the shadow-colour list index into it, and so does vidshadowcolorpos.
     */
    public static int[] fontColorArray;
    /**
     * Set to true when saving starts so that onResume returns early and does not restart the
     * preview or the overlay loop. Because it is static, onCreate sets it back to false for each
     * new screen.
     */
    public static  boolean isStop = false;
    /**
     * The sticker that the colour, font, opacity and shadow controls act on. Every control checks
     * instanceof TextSticker first, so a drawable sticker, or null before any sticker exists, is
     * left untouched.
     */
    public static Sticker video_textsticker_update;
    /**
     * imgeffctname and effectpath are derived in finaload from the chosen effect folder. imgPath
     * holds the path returned by MethodClass.saveImage during a save.
     */
    public static String imgeffctname, effectpath, imgPath;
    /**
     * Position of the last picked shadow colour. It stays 0, the first colour, until one is
     * picked, and the shadow seek bar reuses it so that changing the shadow size keeps the same
     * colour.
     */
    public static int vidshadowcolorpos;
    /**
     * Index into the effect folder list. Being static, it survives leaving and reopening the
     * screen, and TranstionEffectList resets it to 0 only after a fresh download.
     */
    public static int clickPositionEffect = 0;
    static {
        // Runs once when the class loads, so AppCompat can inflate vector drawables from resources
        // before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Created during construction on the main thread, so the overlay runnable posted by nextImage
     * runs on the UI thread, where ImageView may be updated.
     */
    public Handler myHandler = new Handler();
    public FrameAdapter frameAdapter;
    public StickerAdapter stickerAdapter;
    public TransitionAdapter transitionAdapter;
    /**
     * Sorted absolute paths of the current effect's overlay frames. nextImage rereads this list on
     * every tick, so replacing it in finaload takes effect at once.
     */
    public ArrayList<String> EffectArryLst = new ArrayList<>();
    public EffectOverlayAdapter effectOverlayAdapter;
    public MovieFilterAdapter filterAdapter;
    /**
     * Request code that onActivityResult matches to recognise the audio picker's result.
     */
    private static final int REQUEST_MUSIC = 234;
    private DemoPresenter mDemoPresenter;
    private List<FilterItem> mFilters;
    private List<TransferItem> mTransfers;
    private GLTextureView mGLTextureView;
    private boolean isPlayPause = true;
    /**
     * Delay between overlay frames in milliseconds, computed as speed * 10. With speed 9 this
     * gives 90 ms per frame, about 11 frames a second.
     */
    private long WAIT_TIME;
    /**
     * Last valid index of EffectArryLst, recomputed in each nextImage call.
     */
    private int endIndex;
    /**
     * Index of the next overlay frame to show. finaload resets it to 0 whenever the list is
     * replaced, so it never points past a shorter new list.
     */
    private int currentIndex = 0;
    private int speed = 9;
    /**
     * Holds only the most recently posted runnable. Each run posts a new one, so
     * removeCallbacks(myRunnable) stops the whole loop as long as only one chain is running.
     */
    private Runnable myRunnable;
    public String[] fontPaths;
    private String[] Lst_picFrame;
    private String[] Lst_picSticker;

    public TransitionActivity() {
        // The presenter exists from construction onward, so it is ready for attachView in
        // onCreate.
        mDemoPresenter = new DemoPresenter();
    }

    /**
     * Gives the presenter the absolute path of every file in the selected-image folder, in the
     * order listFiles returns them, which File does not guarantee to be sorted.
     */
    private void GetCreateVieo() {
        if (Constant.USerSelImage.exists()) {
            final File[] fileNames = Constant.USerSelImage.listFiles();
            // When the folder is empty the presenter is never given photos.
            if (fileNames.length > 0) {
                ArrayList<String> list = new ArrayList<>();

                for (final File f : fileNames) {
                    list.add(f.getAbsolutePath());
                }
                mDemoPresenter.onPhotoPick(list);
            }
        }
    }

    /* Shows the selected menu panel and hides the others */
    private void SelectMenu(View v) {
        // Every panel is hidden first, so at most one panel is visible after the branch below
        // runs.
        effctvide_RV.setVisibility(View.GONE);
        transition_RV.setVisibility(View.GONE);
        LLM_effect_item.setVisibility(View.GONE);
        framevide_RV.setVisibility(View.GONE);
        stickervide_RV.setVisibility(View.GONE);
        LL_Textvideo.setVisibility(View.GONE);
        // All seven menu buttons are deactivated before v is activated, which keeps a single
        // highlighted button. LL_Addmusic is highlighted but has no branch below, so choosing it
        // leaves every panel hidden.
        LL_Editor.getChildAt(LL_Editor.indexOfChild(LL_Transition)).setActivated(false);
        LL_Editor.getChildAt(LL_Editor.indexOfChild(LL_filter)).setActivated(false);
        LL_Editor.getChildAt(LL_Editor.indexOfChild(LL_Effect)).setActivated(false);
        LL_Editor.getChildAt(LL_Editor.indexOfChild(LL_Addmusic)).setActivated(false);
        LL_Editor.getChildAt(LL_Editor.indexOfChild(LL_frame)).setActivated(false);
        LL_Editor.getChildAt(LL_Editor.indexOfChild(LL_text)).setActivated(false);
        LL_Editor.getChildAt(LL_Editor.indexOfChild(LL_sticker)).setActivated(false);

        LL_Editor.getChildAt(LL_Editor.indexOfChild(v)).setActivated(true);
        // findViewById returns the same view instances that ButterKnife bound, so comparing
        // references is enough to identify the tapped button.
        if (v == findViewById(R.id.LL_Transition)) {
            transition_RV.setVisibility(View.VISIBLE);
        } else if (v == findViewById(R.id.LL_filter)) {
            effctvide_RV.setVisibility(View.VISIBLE);
        } else if (v == findViewById(R.id.LL_Effect)) {
            LLM_effect_item.setVisibility(View.VISIBLE);
        } else if (v == findViewById(R.id.LL_frame)) {
            framevide_RV.setVisibility(View.VISIBLE);
        } else if (v == findViewById(R.id.LL_sticker)) {
            stickervide_RV.setVisibility(View.VISIBLE);
        } else if (v == findViewById(R.id.LL_text)) {
            LL_Textvideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Follows the same pattern as SelectMenu for the text sub-panel: hide everything, move the
     * highlight, then show one control. The shadow option shows both the shadow colour list and
     * the shadow seek bar.
     */
    private void SelectText_Menu(View v) {
        VidRVtxt_font.setVisibility(View.GONE);
        VidRVtxt_Color.setVisibility(View.GONE);
        Vidtxt_Opacity.setVisibility(View.GONE);
        Vidtxt_sek_shadow.setVisibility(View.GONE);
        VidRVtxt_shadowColor.setVisibility(View.GONE);

        VidLL_txtsel.getChildAt(VidLL_txtsel.indexOfChild(Vidtx_font)).setActivated(false);
        VidLL_txtsel.getChildAt(VidLL_txtsel.indexOfChild(Vidtx_clor)).setActivated(false);
        VidLL_txtsel.getChildAt(VidLL_txtsel.indexOfChild(Vidtx_shdow)).setActivated(false);
        VidLL_txtsel.getChildAt(VidLL_txtsel.indexOfChild(Vidtx_opact)).setActivated(false);
        VidLL_txtsel.getChildAt(VidLL_txtsel.indexOfChild(v)).setActivated(true);

        if (v == findViewById(R.id.Vidtx_font)) {
            VidRVtxt_font.setVisibility(View.VISIBLE);
        } else if (v == findViewById(R.id.Vidtx_clor)) {
            VidRVtxt_Color.setVisibility(View.VISIBLE);
        } else if (v == findViewById(R.id.Vidtx_shdow)) {
            VidRVtxt_shadowColor.setVisibility(View.VISIBLE);
            Vidtxt_sek_shadow.setVisibility(View.VISIBLE);
        } else if (v == findViewById(R.id.Vidtx_opact)) {
            Vidtxt_Opacity.setVisibility(View.VISIBLE);
        }
    }

    /* Loads the sorted frame files of the selected overlay effect */
    private void finaload(final ArrayList<String> effectOverlayItems) {
        // Rescales any frame already shown to the output size before the effect changes.
        framimgchng(ImgM_frame);
        // clickPositionEffect must be a valid index into effectOverlayItems, otherwise get throws.
        String effectFolder = effectOverlayItems.get(clickPositionEffect);
        // Takes the last path segment as the effect name. For example, ".../effects/hearts" gives
        // "hearts", and the frame folder becomes ".../effects/hearts/hearts" followed by
        // LovePhotoEffectApp.EffectNo.
        imgeffctname = effectFolder.substring(effectFolder.lastIndexOf('/') + 1);
        effectpath = effectOverlayItems.get(clickPositionEffect) + "/" + imgeffctname + LovePhotoEffectApp.EffectNo;
        EffectArryLst.clear();
        // A fresh list replaces the old one, so nextImage reads only this effect's frames from now
        // on.
        EffectArryLst = new ArrayList<>();
        final File[] files = new File(effectpath).listFiles();
        // A folder without its frame sub-folder, such as a partial download, leaves the list empty.
        if (files != null) {
            for (File file : files) {
                EffectArryLst.add(file.getAbsolutePath());
            }
        }
        // Sorting is by plain string order, so "f10.png" comes before "f2.png". Frame files need
        // numbers of equal width to play in sequence.
        Collections.sort(EffectArryLst);
        // Restarts playback at the first frame of the new list.
        currentIndex = 0;
    }

    private void getMedia() {
        // Uses the app's stored audio file as the default soundtrack. A track picked later through
        // onActivityResult replaces it.
        mDemoPresenter.setMusic(Uri.fromFile(new File(Constant.AppAudioFile.getAbsolutePath())));
    }

    /* Sets or clears the frame image */
    private void setFrame(Bitmap bitmap) {
        if (bitmap != null) {
            setbitmap_method(bitmap);
        } else {
            ImgM_frame.setImageBitmap(null);
        }
    }

    private void setbitmap_method(Bitmap bitmap) {
        if (bitmap != null) {
            // Scales to the output size NeWidth x NeHeight. The false flag turns off filtering, so
            // the scaled pixels are sampled without smoothing.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, LovePhotoEffectApp.NeWidth, LovePhotoEffectApp.NeHeight, false);
            ImgM_frame.setImageBitmap(scaled);
        }
    }

    /* Sets up the menu adapters and listeners */
    public void MenuRecycle_Data() {
        // The filter and transition adapters report picks directly to the presenter, which is
        // their callback. This activity only hosts the lists.
        filterAdapter = new MovieFilterAdapter(mFilters);
        filterAdapter.setFilterCallback(mDemoPresenter);
        effctvide_RV.setAdapter(filterAdapter);
        effctvide_RV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        effctvide_RV.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.demo_menu_item_space)));

        transitionAdapter = new TransitionAdapter(mTransfers);
        transitionAdapter.setTransferCallback(mDemoPresenter);
        transition_RV.setAdapter(transitionAdapter);
        transition_RV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        transition_RV.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.demo_menu_item_space)));

        // frame_RV
        Lst_picFrame = MethodClass.AssetFrameLoad(this);
        frameAdapter = new FrameAdapter(Lst_picFrame, this);
        framevide_RV.setHasFixedSize(true);
        framevide_RV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        framevide_RV.setAdapter(frameAdapter);
        // Marks the first entry, no frame, as selected at start.
        frameAdapter.setSelected(0);
        framevide_RV.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onItemClick(View view, int position) {
                // Any failure while loading the asset is caught, so a bad entry leaves the frame
                // unchanged instead of closing the screen.
                try {
                    frameAdapter.setSelected(position);
                    Bitmap bitmap = MethodClass.getImageFromAssetsFile(TransitionActivity.this, Lst_picFrame[position]);
                    // Position 0 clears the frame even though its asset was loaded. Every other
                    // position scales the loaded bitmap to the output size.
                    if (position == 0) {
                        setFrame(null);
                    } else {
                        setFrame(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        // stickerRV
        Lst_picSticker = MethodClass.AssetImageLoad(this, "strickers11");
        stickerAdapter = new StickerAdapter(Lst_picSticker, this);
        stickervide_RV.setHasFixedSize(true);
        stickervide_RV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        stickervide_RV.setAdapter(stickerAdapter);
        stickervide_RV.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onItemClick(View view, int position) {
                // Each tap adds a new drawable sticker; existing stickers are never replaced.
                Bitmap bitmap = MethodClass.getImageFromAssetsFile(TransitionActivity.this, Lst_picSticker[position]);
                BitmapDrawable stickerdrawablebit = new BitmapDrawable(getResources(), bitmap);
                stickrview_tra.addSticker(new DrawableSticker(stickerdrawablebit), 1);
            }
        }));

        //Font Color Setup
        VidRVtxt_font.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        VidRVtxt_Color.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        VidRVtxt_shadowColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        fontPaths = MethodClass.AssetImageLoad(this, "fonts");
        TextFontAdapter vidtextFontAdapter = new TextFontAdapter(fontPaths, this);
        VidRVtxt_font.setAdapter(vidtextFontAdapter);

        // The colour resource is copied into a plain int array and the TypedArray is recycled
        // afterwards, as Android requires. Entries that are not colours become 0, which is
        // transparent.
        TypedArray arryColor = getResources().obtainTypedArray(R.array.textcolorarray);
        fontColorArray = new int[arryColor.length()];

        for (int i = 0; i < arryColor.length(); i++) {
            fontColorArray[i] = arryColor.getColor(i, 0);
        }
        arryColor.recycle();

        if (fontColorArray != null) {
            // The text-colour list and the shadow-colour list each get their own adapter over the
            // same colour array, so list positions mean the same colour in both.
            TextColorAdapter textColorAdapter = new TextColorAdapter(fontColorArray, this);
            VidRVtxt_Color.setAdapter(textColorAdapter);

            TextColorAdapter shadow_textColorAdapter = new TextColorAdapter(fontColorArray, this);
            VidRVtxt_shadowColor.setAdapter(shadow_textColorAdapter);
        }

        VidRVtxt_Color.addOnItemTouchListener(new RecyclerItemClickListener(TransitionActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onItemClick(View view, int position) {
                //Font Color Set
                if (video_textsticker_update instanceof TextSticker) {
                    ((TextSticker) video_textsticker_update).setTextColor(fontColorArray[position]);
                    // Changing a TextSticker's paint does not redraw on its own, so replace and
                    // invalidate make the StickerView draw the updated sticker.
                    stickrview_tra.replace(video_textsticker_update);
                    stickrview_tra.invalidate();
                }
            }
        }));
        VidRVtxt_shadowColor.addOnItemTouchListener(new RecyclerItemClickListener(TransitionActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onItemClick(View view, int position) {
                if (video_textsticker_update instanceof TextSticker) {
                    // Stored so that a later shadow seek-bar change keeps this colour.
                    vidshadowcolorpos = position;
                    ((TextSticker) video_textsticker_update).set3d(Vidtxt_sek_shadow.getProgress(), 0, 0, fontColorArray[vidshadowcolorpos]);
                    stickrview_tra.replace(video_textsticker_update);
                    stickrview_tra.invalidate();
                }
            }
        }));
        VidRVtxt_font.addOnItemTouchListener(new RecyclerItemClickListener(TransitionActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onItemClick(View view, int position) {
                if (video_textsticker_update instanceof TextSticker) {
                    ((TextSticker) video_textsticker_update).setTypeface(Typeface.createFromAsset(getAssets(), fontPaths[position]));
                    stickrview_tra.replace(video_textsticker_update);
                    stickrview_tra.invalidate();
                }
            }
        }));

        // Starts at 255, full opacity. The progress is set before the listener is attached, so
        // this initial value is never applied to a sticker.
        Vidtxt_Opacity.setProgress(255);
        Vidtxt_Opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The seek-bar value, 0 to the bar's maximum, is passed unchanged to setalph.
                if (video_textsticker_update instanceof TextSticker) {
                    ((TextSticker) video_textsticker_update).setalph(i);
                    stickrview_tra.replace(video_textsticker_update);
                    stickrview_tra.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //shadow_View
        Vidtxt_sek_shadow.setProgress(25);
        // The listener is attached after progress 25 is set, so no sticker receives that initial
        // value. Each later change passes the progress as set3d's first argument, together with
        // the colour stored in vidshadowcolorpos.
        Vidtxt_sek_shadow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (video_textsticker_update instanceof TextSticker) {
                    ((TextSticker) video_textsticker_update).set3d(i, 0, 0, fontColorArray[vidshadowcolorpos]);
                    stickrview_tra.replace(video_textsticker_update);
                    stickrview_tra.invalidate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /* GET TransitionEffect List */
    public void TranstionEffectList() {
        // Create The Folder
        if (!Constant.MainFileFolder.exists()) {
            // Both folders are created if missing, so a first run has somewhere for downloaded
            // effects to go.
            Constant.MainFileFolder.mkdirs();
        }

        if (!Constant.Overly_Effect_Folder.exists()) {
            Constant.Overly_Effect_Folder.mkdirs();
        }

        // Checked again because mkdirs can fail, for example without storage access.
        if (Constant.Overly_Effect_Folder.exists()) {
            final File[] fileNames = Constant.Overly_Effect_Folder.listFiles();
            // An empty effect folder leaves Overly_RV without an adapter and EffectArryLst
            // unchanged.
            if (fileNames.length > 0) {
                final ArrayList<String> effectOverlayItems = MethodClass.OvertlyEffectListLoad(fileNames);
                effectOverlayAdapter = new EffectOverlayAdapter(effectOverlayItems, this);
                // A grid with a span of 1 laid out horizontally shows the effects as a single
                // scrolling row.
                Overly_RV.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
                Overly_RV.setItemAnimator(new DefaultItemAnimator());
                Overly_RV.setAdapter(effectOverlayAdapter);

                // Right after an effect download, playback starts from the first effect and the
                // flag is cleared so this happens once. Otherwise the static clickPositionEffect
                // keeps the effect chosen before.
                if (LovePhotoEffectApp.isDownloadEffect) {
                    try {
                        clickPositionEffect = 0;
                        finaload(effectOverlayItems);
                        LovePhotoEffectApp.isDownloadEffect = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    finaload(effectOverlayItems);
                }

                // Tapping an effect reloads its frames. The running nextImage loop switches to
                // them on its next tick because it rereads EffectArryLst.
                effectOverlayAdapter.setOnItemClickListener(new EffectOverlayAdapter.setOnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        clickPositionEffect = position;
                        finaload(effectOverlayItems);
                    }
                });
                Log.w("log", "log 2");
            } else {
                Log.w("log", "log 4");
            }
        } else {
            Log.w("log", "log 5");
        }
    }

    /*   Button click events */

    /* clik View gtransition */
    @OnClick(R.id.LL_Transition)
    public void clik_LL_Transition() {
        // The panel switch is handed to InterAds as a callback, together with an ad count read by
        // MethodClass.GetAdsNumber for this key. The panel changes only when InterAds runs that
        // callback; the other ad-gated handlers work the same way.
        InterAds.showGoogleTimerInterAd(this, () -> {
            SelectMenu(LL_Transition);
        }, MethodClass.GetAdsNumber("inter_trans_trans", TransitionActivity.this, "inter_trans_trans"));
    }

    /* clik View gt Effect*/
    @OnClick(R.id.LL_Effect)
    public void clik_LL_Effect() {
        InterAds.showGoogleTimerInterAd(this, () -> {
            SelectMenu(LL_Effect);
        }, MethodClass.GetAdsNumber("inter_trans_effect", TransitionActivity.this, "inter_trans_effect"));
    }

    /* clik View Add music*/
    @OnClick(R.id.LL_Addmusic)
    public void clik_LL_Addmusic() {
        // No ad gate here. The button is highlighted and the system picker is opened for any audio
        // type, and the choice comes back through onActivityResult with REQUEST_MUSIC.
        SelectMenu(LL_Addmusic);
        Intent intent = new Intent();
        intent.setType("audio/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_MUSIC);
    }

    /* Opens the effect list screen */
    @OnClick(R.id.ImgM_moreEffect)
    public void clik_ImgM_moreEffect() {
        // Uses showGoogleInterAd rather than the timer variant the menu buttons use, and opens
        // EffectActivity. When the user returns, onResume rebuilds the effect list.
        InterAds.showGoogleInterAd(this, () -> {
            Intent intent = new Intent(this, EffectActivity.class);
            startActivity(intent);
        }, MethodClass.GetAdsNumber("inter_trans_more_effect", TransitionActivity.this, "inter_trans_more_effect"));
    }

    /* clik View Frame*/
    @OnClick(R.id.LL_frame)
    public void clik_LL_frame() {
        InterAds.showGoogleTimerInterAd(this, () -> {
            SelectMenu(LL_frame);
        }, MethodClass.GetAdsNumber("inter_trans_frame", TransitionActivity.this, "inter_trans_frame"));
    }

    /* clik View Sticker */
    @OnClick(R.id.LL_sticker)
    public void clik_LL_sticker() {
        InterAds.showGoogleTimerInterAd(this, () -> {
            SelectMenu(LL_sticker);
        }, MethodClass.GetAdsNumber("inter_trans_sticker", TransitionActivity.this, "inter_trans_sticker"));
    }

    /* clik View text */
    @OnClick(R.id.LL_text)
    public void clik_LL_text() {
        InterAds.showGoogleTimerInterAd(this, () -> {
            SelectMenu(LL_text);
        }, MethodClass.GetAdsNumber("inter_trans_text", TransitionActivity.this, "inter_trans_text"));
    }

    @OnClick(R.id.LL_filter)
    public void clik_LL_filter() {
        InterAds.showGoogleTimerInterAd(this, () -> {
            SelectMenu(LL_filter);
        }, MethodClass.GetAdsNumber("inter_trans_filter", TransitionActivity.this, "inter_trans_filter"));
    }

    /* clik Image back and close */
    @OnClick(R.id.Img_MultiBack)
    public void clk_Img_MultiBack() {
        // onBackPressed is overridden to simply finish this screen.
        onBackPressed();
    }

    /* clk move Pause Resume View */
    @OnClick({R.id.Rel_Pause, R.id.Img_Play})
    public void clk_Rel_Pause() {
        // isPlayPause records whether the preview is running. Pausing stops the presenter, the GL
        // view and the pending overlay runnable, then shows the play icon.
        if (isPlayPause) {
            mDemoPresenter.onPause();
            mGLTextureView.onPause();
            myHandler.removeCallbacks(myRunnable);
            Img_Play.setVisibility(View.VISIBLE);
            isPlayPause = false;
        } else {
            // nextImage is called only after the earlier pause removed the pending runnable, so
            // one overlay chain is running again.
            nextImage();
            Img_Play.setVisibility(View.GONE);
            mDemoPresenter.onResume();
            mGLTextureView.onResume();
            isPlayPause = true;
        }
    }

    /* Adds a new text sticker */
    @OnClick(R.id.Vidtx_addtxt)
    public void clk_Vidtx_addtxt() {
        addTextSticker();
    }

    /* clk View Channge Colour */
    @OnClick(R.id.Vidtx_clor)
    public void clk_Vidtx_clor() {
        // The colour tab opens without an ad, unlike font, opacity and shadow.
        SelectText_Menu(Vidtx_clor);
    }

    /* clk View Channge Foint */
    @OnClick(R.id.Vidtx_font)
    public void clk_Vidtx_font() {
        InterAds.showGoogleTimerInterAd(this, () -> {
            SelectText_Menu(Vidtx_font);
        }, MethodClass.GetAdsNumber("inter_trans_font", TransitionActivity.this, "inter_trans_font"));
    }

    /* clk View Channge opacity*/
    @OnClick(R.id.Vidtx_opact)
    public void clk_Vidtx_opact() {
        InterAds.showGoogleTimerInterAd(this, () -> {
            SelectText_Menu(Vidtx_opact);
        }, MethodClass.GetAdsNumber("inter_trans_opacity", TransitionActivity.this, "inter_trans_opacity"));
    }

    /* clk View shadow */
    @OnClick(R.id.Vidtx_shdow)
    public void clk_Vidtx_shdow() {
        InterAds.showGoogleTimerInterAd(this, () -> {
            SelectText_Menu(Vidtx_shdow);
        }, MethodClass.GetAdsNumber("inter_trans_shadow", TransitionActivity.this, "inter_trans_shadow"));
    }

    /* clk View save Inter ad  */
    @OnClick(R.id.Movie_Save)
    public void clik_Movie_Save() {
        // isStop is set before the ad so that returning to this screen does not restart the
        // preview. The overlay loop and the home screen's timer are stopped straight away.
        isStop = true;
        myHandler.removeCallbacks(myRunnable);
        if (HomeActivity.timer != null) {
            HomeActivity.timer.cancel();
        }
        InterAds.showGoogleTimerInterAd(this, () -> {
            HomeActivity.isAdDisplay = true;
            // Stickers are locked so they cannot be moved or edited while the video is saved and
            // LLM_bitmapSS is captured into an image.
            stickrview_tra.setLocked(true);
            mDemoPresenter.saveVideo();
            imgPath = MethodClass.saveImage(LLM_bitmapSS, TransitionActivity.this);
        }, MethodClass.GetAdsNumber("inter_trans_save", TransitionActivity.this, "inter_trans_save"));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /* Shows the next overlay frame and schedules the following one */
    public void nextImage() {
        try {
            // endIndex and WAIT_TIME are recomputed on every call, so a list replaced by finaload
            // is picked up at once.
            endIndex = EffectArryLst.size() - 1;
            WAIT_TIME = speed * 10;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Each frame is decoded from disk at full size with default options. If EffectArryLst
            // is empty, get(0) throws, the catch prints it and nothing is posted, so the loop
            // stops until nextImage is called again.
            Bitmap bitmap = BitmapFactory.decodeFile(EffectArryLst.get(currentIndex), options);
            ImgM_ovrlayTran.setImageBitmap(bitmap);
            currentIndex += 1;
            myRunnable = new Runnable() {
                public void run() {
                    // Example with three frames: endIndex is 2, and after index 2 is shown
                    // currentIndex becomes 3, which is greater than 2, so it goes back to 0. Both
                    // branches then show the next frame.
                    if (currentIndex > endIndex) {
                        currentIndex = 0;
                        nextImage();
                    } else {
                        nextImage();
                    }
                }
            };
            // Each call posts exactly one runnable. Callers remove the pending one first, as
            // onPause and the pause toggle do, because myRunnable holds only the latest.
            myHandler.postDelayed(myRunnable, WAIT_TIME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Rescales the current frame image to the output size */
    public void framimgchng(ImageView vieww) {
        // A null drawable means no frame is shown, so there is nothing to rescale.
        if (vieww.getDrawable() == null) {
            Log.e("frmimg", "=====null====");
        } else {
            Log.e("frmimg", "===notnull===");
            // Images placed in ImgM_frame by this class are set with setImageBitmap, which wraps
            // them in a BitmapDrawable, so the cast holds for them.
            Bitmap bit = ((BitmapDrawable) vieww.getDrawable()).getBitmap();
            Bitmap scaled = Bitmap.createScaledBitmap(bit, LovePhotoEffectApp.NeWidth, LovePhotoEffectApp.NeHeight, false);
            vieww.setImageBitmap(scaled);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setFilters(List<FilterItem> filters) {
        mFilters = filters;
    }

    @Override
    public void setTransfers(List<TransferItem> transferItems) {
        mTransfers = transferItems;
    }

    @Override
    public GLTextureView getGLView() {
        // Returns null until onCreate has looked up gl_texture.
        return mGLTextureView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition);
        ButterKnife.bind(this);

        // Static, so a save on an earlier screen would otherwise keep this one from starting its
        // preview in onResume.
        isStop=false;

        // The preview container's aspect ratio is set before anything is drawn: 1:1 when
        // INSTA_WHTS is set, otherwise 9:16 portrait.
        if (LovePhotoEffectApp.INSTA_WHTS) {
            ConstraintSet set = new ConstraintSet();
            set.clone(Constnt_TransImgMn);
            set.setDimensionRatio(RL_TransRootMn.getId(), "1:1");
            set.applyTo(Constnt_TransImgMn);
        } else {
            ConstraintSet set = new ConstraintSet();
            set.clone(Constnt_TransImgMn);
            set.setDimensionRatio(RL_TransRootMn.getId(), "9:16");
            set.applyTo(Constnt_TransImgMn);
        }

        BannerAds.AdmobBannerAds(this, "banner_transition");

        // Looked up by id rather than through ButterKnife, and it must be set before the presenter
        // asks for it with getGLView.
        mGLTextureView =  findViewById(R.id.gl_texture);

        // The presenter gets this view before it receives the photos and before the menu lists
        // read its filters and transitions.
        mDemoPresenter.attachView(this);

        GetCreateVieo();

        // A transparent sticker layer lets the preview and the overlay show through. Unlocked, the
        // stickers can be dragged and edited until a save locks them.
        stickrview_tra.setBackgroundColor(Color.TRANSPARENT);
        stickrview_tra.setLocked(false);
        stickrview_tra.setConstrained(true);
        stickrview_tra.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                // Adding, clicking or double-tapping a sticker makes it the target of the
                // text-styling controls.
                video_textsticker_update = sticker;
                Log.d("stiker", "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                video_textsticker_update = sticker;
                Log.d("stiker", "onStickerClicked");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d("stiker", "onStickerDeleted");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                video_textsticker_update = sticker;

                // Only text stickers open the edit dialog. Drawable stickers just become the
                // current target.
                if (sticker instanceof TextSticker) {
                    final Dialog dialog = new Dialog(TransitionActivity.this);
                    try {
                        dialog.setContentView(R.layout.edittext_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Neither the back key nor a tap outside closes the dialog; only Cancel or
                        // Done does.
                        dialog.setCancelable(false);
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.setCanceledOnTouchOutside(false);

                        dialog.show();
                        final AppCompatEditText edtText = dialog.findViewById(R.id.Text_edtD);
                        AppCompatButton dialogButton2 = dialog.findViewById(R.id.CnclEdt_D);
                        dialogButton2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        AppCompatButton dialogButton = dialog.findViewById(R.id.DnEdt_D);
                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((TextSticker) video_textsticker_update).setText(edtText.getText().toString());
                                ((TextSticker) video_textsticker_update).resizeText();
                                // Runs after setText and resizeText, so the sticker is redrawn
                                // with its new size. An empty entry is accepted as the new text.
                                stickrview_tra.replace(video_textsticker_update);
                                stickrview_tra.invalidate();
                                dialog.dismiss();
                            }
                        });
                    } catch (Exception m) {
                        m.printStackTrace();
                    }
                    Log.d("stiker", "onDoubleTapped: double tap will be with two click");
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d("stiker", "onStickerDragFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d("stiker", "onStickerFlipped");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.d("stiker", "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d("stiker", "onStickerZoomFinished");
            }
        });
        // The transition panel is the one shown first.
        SelectMenu(LL_Transition);
        // Runs after attachView and GetCreateVieo so the filter and transition lists are
        // available.
        MenuRecycle_Data();
        getMedia();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's reference to this activity when the screen is destroyed.
        mDemoPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the overlay loop along with the presenter and GL rendering. onResume restarts all
        // three unless a save has started.
        myHandler.removeCallbacks(myRunnable);
        mDemoPresenter.onPause();
        mGLTextureView.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives a result other than RESULT_OK and is ignored, keeping the
        // current music.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_MUSIC) {
                // The picked content Uri is passed to the presenter as the new soundtrack.
                Uri musicUri = data.getData();
                mDemoPresenter.setMusic(musicUri);
            }
        }
    }

    /* Restarts the preview unless saving has started */
    @Override
    public void onResume() {
        super.onResume();

        // After a save starts, returning here leaves the preview and the overlay loop stopped.
        if (isStop) {
            return;
        }

        // The effect list is rebuilt on every resume, so effects downloaded in EffectActivity
        // appear and the current effect's frames are reloaded.
        TranstionEffectList();
        // Starts a new overlay chain; onPause removed the previous one.
        nextImage();
        Img_Play.setVisibility(View.GONE);
        mDemoPresenter.onResume();
        mGLTextureView.onResume();
        isPlayPause = true;
    }

    /* Adds a default text sticker */
    public void addTextSticker() {
        // A new text sticker gets black, centred placeholder text, and resizeText fits its bounds
        // to that text before it is added.
        TextSticker sticker = new TextSticker(this);
        sticker.setText("Double Tap to Edit text");
        sticker.setTextColor(Color.BLACK);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.resizeText();
        stickrview_tra.addSticker(sticker);
    }
}
