/*
 * Runs the per-image editing step, walking LovePhotoEffectApp.mReadyImgBitmaps one bitmap at a
 * time so the user can apply colour adjustments, overlay effects, frames, stickers, text and a
 * crop before the Done button flattens the preview layout into a new bitmap. The static mPosition
 * indexes that shared list, mCurrentBitmap caches the entry being edited, and the static
 * txtupdatesticker holds the sticker that every text control acts on. Tab buttons route through
 * SelectMenu and SelecttxtMenu, which show one panel at a time, and most tab switches run only
 * inside an interstitial-ad callback. Once the last image is saved, control moves to
 * TransitionActivity.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.FrameAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.StickerAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.TextColorAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.TextFontAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.BannerAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.InterAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.ImageCrop.CropImage;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.ImageCrop.CropImageView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView.DrawableSticker;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView.Sticker;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView.StickerView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView.TextSticker;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.Constant;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.RecyclerItemClickListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageEditActivity extends AppCompatActivity {

    @BindView(R.id.Constnt_ImgMn)
    public ConstraintLayout Constnt_ImgMn;
    private static final String TAG = "ImageEditActivity";
    /**
     * Looked up with findViewById in onCreate rather than bound. The text, sticker and double-tap
     * handlers all draw through it.
     */
    public StickerView stickerView;
    /**
     * One-based number of the image being edited, used for the "n/total" counter and to detect the
     * end of the list.
     */
    public int displayPosition;
    /**
     * Index into fontColorArray of the last shadow colour picked. It is static and starts at 0, so
     * the shadow seekbar uses the first colour until one is chosen.
     */
    public static int shadowcolorpos;

    /**
     * Sticker that the font, colour, shadow and opacity controls act on. The add, click and
     * double-tap callbacks set it, and each control checks that it is a TextSticker before
     * changing it.
     */
    public static Sticker txtupdatesticker;
    public String[] fontNames;
    /**
     * Filled from the textcolorarray resource in TextEditView and shared by the text-colour and
     * shadow-colour lists, so a list position maps directly to an entry here.
     */
    public static int[] fontColorArray;

    /**
     * Asset names for frames and overlays, indexed by adapter position. Both click handlers treat
     * position 0 as "no frame" or "no overlay".
     */
    private String[] Lst_picFrame, Lst_picovrl;
    /**
     * Index into mReadyImgBitmaps of the image being edited. Because it is static it outlives the
     * activity, which is why onCreate resets it to 0.
     */
    private static int mPosition;
    /**
     * Source for every colour adjustment and overlay composite. It is replaced after a crop and
     * when Done moves to the next image.
     */
    private Bitmap mCurrentBitmap;
    private TextSticker textSticker;
    /**
     * filterAdapter lists the overlay assets (Lst_picovrl), and frameAdapter lists the frame
     * assets.
     */
    public FrameAdapter filterAdapter, frameAdapter;

    /**
     * Container whose drawing becomes the saved image in clk_editdn. onCreate gives it a 1:1 or
     * 9:16 ratio.
     */
    @BindView(R.id.RL_RootMn)
    public RelativeLayout RL_RootMn;
    /**
     * Shows mCurrentBitmap or its colour-adjusted copy. Img_fremedit holds the chosen frame and
     * Img_ovrlyedit the overlay composite, both set through setFrame.
     */
    @BindView(R.id.Img_filteredit)
    public AppCompatImageView Img_filteredit;
    @BindView(R.id.Img_fremedit)
    public AppCompatImageView Img_fremedit;
    @BindView(R.id.Img_ovrlyedit)
    public AppCompatImageView Img_ovrlyedit;
    @BindView(R.id.RVEdit_filters)
    public RecyclerView RVEdit_filters;
    @BindView(R.id.RVEdit_fream)
    public RecyclerView RVEdit_fream;
    @BindView(R.id.RVEdit_sticker)
    public RecyclerView RVEdit_sticker;
    @BindView(R.id.RVtxt_Color)
    public RecyclerView RVtxt_Color;
    @BindView(R.id.RVtxt_shadowColor)
    public RecyclerView RVtxt_shadowColor;
    @BindView(R.id.RVtxt_font)
    public RecyclerView RVtxt_font;
    @BindView(R.id.LL_mainEdit)
    public LinearLayout LL_mainEdit;
    @BindView(R.id.Img_editdn)
    public LinearLayout Img_editdn;
    @BindView(R.id.LL_Text)
    public LinearLayout LL_Text;
    @BindView(R.id.LL_Editfrem)
    public LinearLayout LL_Editfrem;

    @BindView(R.id.LL_txtsel)
    public LinearLayout LL_txtsel;
    @BindView(R.id.tx_font)
    public AppCompatTextView tx_font;
    @BindView(R.id.TV_nxtCount)
    public AppCompatTextView TV_nxtCount;
    @BindView(R.id.tx_clor)
    public AppCompatTextView tx_clor;
    @BindView(R.id.tx_shdow)
    public AppCompatTextView tx_shdow;
    @BindView(R.id.tx_opact)
    public AppCompatTextView tx_opact;
    @BindView(R.id.LL_Adjustment)
    public LinearLayout LL_Adjustment;
    @BindView(R.id.txt_Opacity)
    public AppCompatSeekBar txt_Opacity;
    @BindView(R.id.txt_sek_shadow)
    public AppCompatSeekBar txt_sek_shadow;
    @BindView(R.id.SB_Brightness)
    public AppCompatSeekBar SB_Brightness;
    @BindView(R.id.SB_Contrast)
    public AppCompatSeekBar SB_Contrast;
    @BindView(R.id.SB_Saturation)
    public AppCompatSeekBar SB_Saturation;
    @BindView(R.id.pro_edit)
    public ProgressBar pro_edit;
    @BindView(R.id.tx_addtxt)
    public AppCompatTextView tx_addtxt;

    @BindView(R.id.LL_EditFilter)
    public LinearLayout LL_EditFilter;
    @BindView(R.id.LL_EditCrop)
    public LinearLayout LL_EditCrop;
    @BindView(R.id.LL_EditSticker)
    public LinearLayout LL_EditSticker;
    @BindView(R.id.LL_EditText)
    public LinearLayout LL_EditText;


    @BindView(R.id.LL_EditAdjustment)
    public LinearLayout LL_EditAdjustment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        // Must run before any @BindView field is touched below.
        ButterKnife.bind(this);
        BannerAds.AdmobBannerAds(this, "banner_start");

        // Both asset lists must exist before the frame adapter here and the overlay adapter in
        // InitFilter are built.
        Lst_picFrame = MethodClass.AssetImageLoad(this, "frames");
        Lst_picovrl = MethodClass.AssetImageLoad(this, "overly");

        Img_editdn.setVisibility(View.VISIBLE);
        pro_edit.setVisibility(View.GONE);
        // Tints the spinner white. It stays hidden until the last image is done.
        pro_edit.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        SelectMenu(LL_EditFilter);

        // Resets the static index, which may still hold the value left by an earlier run. For
        // three ready images the counter then reads "1/3 ".
        mPosition = 0;
        displayPosition = mPosition + 1;
        TV_nxtCount.setVisibility(View.VISIBLE);
        TV_nxtCount.setText(displayPosition + "/" + LovePhotoEffectApp.mReadyImgBitmaps.size() + " ");

        ConstraintSet set = new ConstraintSet();
        // The flag chooses a square preview (1:1) or a tall one (9:16). The same ratio then
        // applies to the bitmap captured from RL_RootMn.
        if (LovePhotoEffectApp.INSTA_WHTS) {
            set.clone(Constnt_ImgMn);
            set.setDimensionRatio(RL_RootMn.getId(), "1:1");
            set.applyTo(Constnt_ImgMn);
        } else {
            set.clone(Constnt_ImgMn);
            set.setDimensionRatio(RL_RootMn.getId(), "9:16");
            set.applyTo(Constnt_ImgMn);
        }


        // The list must hold at least one bitmap here, since position 0 is read without a check.
        mCurrentBitmap = LovePhotoEffectApp.mReadyImgBitmaps.get(mPosition);
        // Registers only listeners that read stickerView when they fire, so it can run before
        // stickerView is assigned below.
        TextEditView();

        stickerView = findViewById(R.id.SV_Edit);
        textSticker = new TextSticker(this);
        textSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));


        // Only the added, clicked and double-tapped callbacks update txtupdatesticker. The rest
        // only log.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded---");
                txtupdatesticker = sticker;
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                txtupdatesticker = sticker;
                Log.d(TAG, "onStickerClicked---");
                Log.d(TAG, "onStickerClicked--");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted--");
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished--");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped--");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerTouchedDown--");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished--");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                txtupdatesticker = sticker;

                // Only text stickers open the edit dialog. Drawable stickers are merely recorded
                // as the current sticker.
                if (txtupdatesticker instanceof TextSticker) {

                    final Dialog dialog = new Dialog(ImageEditActivity.this);
                    try {
                        dialog.setContentView(R.layout.edittext_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // The dialog can't be cancelled by back or an outside touch, so only the
                        // Cancel and Done buttons close it.
                        dialog.setCancelable(false);
                        // The window size is set after setContentView so that it applies to the
                        // inflated layout.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        final AppCompatEditText text = dialog.findViewById(R.id.Text_edtD);

                        AppCompatButton btn_cansel = dialog.findViewById(R.id.CnclEdt_D);
                        btn_cansel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        AppCompatButton btndone = dialog.findViewById(R.id.DnEdt_D);
                        btndone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                ((TextSticker) txtupdatesticker).setText(text.getText().toString());
                                ((TextSticker) txtupdatesticker).resizeText();
                                stickerView.replace(txtupdatesticker);
                                stickerView.invalidate();
                                dialog.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.d(TAG, "onDoubleTapped: double tap will be with two click");
                }
            }

        });

        Img_filteredit.setImageBitmap(mCurrentBitmap);

        // Called from onCreate on the main thread, runOnUiThread runs the action at once, so the
        // overlay list is ready before the seekbar listeners below are attached.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InitFilter();
            }
        });
        // Each slider move builds a fresh bitmap from mCurrentBitmap, so results don't build up
        // across sliders; only the last slider moved shows its effect.
        SB_Brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                Bitmap bmp = SetColorFilter(mCurrentBitmap, progress, 2);
                Img_filteredit.setImageBitmap(bmp);
                Img_filteredit.invalidate();
            }
        });
        SB_Contrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // For progress 128, SetColorFilter gets scale 2 and offset -127.5, so mid-grey
                // stays put and other tones spread away from it.
                Bitmap bmp = SetColorFilter(mCurrentBitmap, progress, 3);
                Img_filteredit.setImageBitmap(bmp);
                Img_filteredit.invalidate();
            }
        });
        SB_Saturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Type 2 is the saturation matrix. Progress 128 gives factor 1.0 and leaves the
                // colours as they are, while 0 gives greyscale.
                Bitmap bmp = SetColorFilter(mCurrentBitmap, progress, 2);
                Img_filteredit.setImageBitmap(bmp);
                Img_filteredit.invalidate();
            }
        });

        frameAdapter = new FrameAdapter(Lst_picFrame, this);
        RVEdit_fream.setHasFixedSize(true);
        RVEdit_fream.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RVEdit_fream.setAdapter(frameAdapter);
        // Highlights the first entry, which the click handler treats as "no frame".
        frameAdapter.setSelected(0);
        RVEdit_fream.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onItemClick(View view, int position) {
                try {
                    frameAdapter.setSelected(position);
                    // The asset is decoded even for position 0, but that case clears the frame
                    // view instead of using it.
                    Bitmap frame_bmp = MethodClass.getImageFromAssetsFile(ImageEditActivity.this, Lst_picFrame[position]);

                    if (position == 0) {
                        setFrame(null, 0);
                    } else {
                        setFrame(frame_bmp, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        // Sticker assets come from their own asset folder, not from the frame or overlay lists.
        final String[] Lst_picSticker = MethodClass.AssetImageLoad(this, "strickers11");
        final StickerAdapter stickerAdapter = new StickerAdapter(Lst_picSticker, this);
        RVEdit_sticker.setHasFixedSize(true);
        RVEdit_sticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RVEdit_sticker.setAdapter(stickerAdapter);
        RVEdit_sticker.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onItemClick(View view, int position) {
                Bitmap myimag = MethodClass.getImageFromAssetsFile(ImageEditActivity.this, Lst_picSticker[position]);
                final BitmapDrawable mybitmap = new BitmapDrawable(ImageEditActivity.this.getResources(), myimag);
                // Wraps the decoded asset in a BitmapDrawable because DrawableSticker takes a
                // drawable. Adding it gives the sticker view a new movable layer.
                stickerView.addSticker(new DrawableSticker(mybitmap), 1);
            }
        }));
    }

    /**
     * Shows the panel for one main tab and marks only that tab as activated. It hides all five
     * panels and clears all six tab states first, so no earlier selection survives.
     */
    private void SelectMenu(View view) {

        LL_Text.setVisibility(View.GONE);
        RVEdit_filters.setVisibility(View.GONE);
        LL_Adjustment.setVisibility(View.GONE);
        RVEdit_fream.setVisibility(View.GONE);
        RVEdit_sticker.setVisibility(View.GONE);

        // Each tab must be a direct child of LL_mainEdit. Otherwise indexOfChild returns -1,
        // getChildAt returns null and setActivated throws.
        LL_mainEdit.getChildAt(LL_mainEdit.indexOfChild(LL_EditCrop)).setActivated(false);
        LL_mainEdit.getChildAt(LL_mainEdit.indexOfChild(LL_EditFilter)).setActivated(false);
        LL_mainEdit.getChildAt(LL_mainEdit.indexOfChild(LL_EditText)).setActivated(false);
        LL_mainEdit.getChildAt(LL_mainEdit.indexOfChild(LL_Editfrem)).setActivated(false);
        LL_mainEdit.getChildAt(LL_mainEdit.indexOfChild(LL_EditSticker)).setActivated(false);
        LL_mainEdit.getChildAt(LL_mainEdit.indexOfChild(LL_EditAdjustment)).setActivated(false);
        LL_mainEdit.getChildAt(LL_mainEdit.indexOfChild(view)).setActivated(true);

        // Compares by view identity. The crop tab matches no branch, so selecting it leaves every
        // panel hidden.
        if (view == findViewById(R.id.LL_EditAdjustment)) {
            LL_Adjustment.setVisibility(View.VISIBLE);
        } else if (view == findViewById(R.id.LL_EditFilter)) {
            RVEdit_filters.setVisibility(View.VISIBLE);
        } else if (view == findViewById(R.id.LL_Editfrem)) {
            RVEdit_fream.setVisibility(View.VISIBLE);
        } else if (view == findViewById(R.id.LL_EditSticker)) {
            RVEdit_sticker.setVisibility(View.VISIBLE);
        }
        else if (view == findViewById(R.id.LL_EditText)) {
            LL_Text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Text sub-tabs follow the same hide-all-then-show-one pattern. The shadow tab is the only one
     * that shows two controls: the colour list and the size seekbar.
     */
    private void SelecttxtMenu(View view) {

        RVtxt_font.setVisibility(View.GONE);
        RVtxt_Color.setVisibility(View.GONE);
        txt_Opacity.setVisibility(View.GONE);
        txt_sek_shadow.setVisibility(View.GONE);
        RVtxt_shadowColor.setVisibility(View.GONE);

        LL_txtsel.getChildAt(LL_txtsel.indexOfChild(tx_font)).setActivated(false);
        LL_txtsel.getChildAt(LL_txtsel.indexOfChild(tx_clor)).setActivated(false);
        LL_txtsel.getChildAt(LL_txtsel.indexOfChild(tx_shdow)).setActivated(false);
        LL_txtsel.getChildAt(LL_txtsel.indexOfChild(tx_opact)).setActivated(false);
        LL_txtsel.getChildAt(LL_txtsel.indexOfChild(view)).setActivated(true);

        if (view == findViewById(R.id.tx_font)) {
            RVtxt_font.setVisibility(View.VISIBLE);
        } else if (view == findViewById(R.id.tx_clor)) {
            RVtxt_Color.setVisibility(View.VISIBLE);
        } else if (view == findViewById(R.id.tx_shdow)) {
            RVtxt_shadowColor.setVisibility(View.VISIBLE);
            txt_sek_shadow.setVisibility(View.VISIBLE);
        } else if (view == findViewById(R.id.tx_opact)) {
            txt_Opacity.setVisibility(View.VISIBLE);
        }
    }

    // type 3: contrast, type 1: hue rotation, type 2: saturation; always applied to mCurrentBitmap
    private Bitmap SetColorFilter(Bitmap src, int value, int type) {
        float progress;
        // Maps the seekbar value to a factor: 128 gives 1.0, 64 gives 0.5 and 0 gives 0.
        progress = value / 128f;

        float[] pixelData = new float[0];
        ColorMatrix cm = null;

        if (type == 3) {
            // Scales each channel about mid-grey. With progress 1, scale is 2 and translate is (-1
            // + 0.5) * 255 = -127.5, so a channel of 200 maps to 272.5 and clamps to 255, while 64
            // maps to 0.5. With progress 0 the matrix is the identity.
            float scale = 1 + progress;
            float translate = (-0.5f * scale + 0.5f) * 255f;
            pixelData = new float[]{
                    scale, 0.0f, 0.0f, 0.0f, translate,
                    0.0f, scale, 0.0f, 0.0f, translate,
                    0.0f, 0.0f, scale, 0.0f, translate,
                    0.0f, 0.0f, 0.0f, 1.0f, 0
            };
            cm = new ColorMatrix();
            cm.set(pixelData);
        } else if (type == 1) {
            float rval = 0.715f, gval = 0.072f, bval = 0.213f;
            // Uses progress as an angle in radians, so value 128 rotates by 1 radian. This branch
            // fills only pixelData and leaves cm null.
            float a = (float) Math.cos(progress);
            float b = (float) Math.sin(progress);
            pixelData = new float[]{
                    bval + (1 - bval) * a - bval * b, rval * (1 - a) - rval * b, gval * (1 - a) + (1 - gval) * b, 0, 0,
                    bval * (1 - a) + 0.143f * b, rval + (1 - rval) * a + 0.14f * b, gval * (1 - a) - 0.283f * b, 0, 0,
                    bval * (1 - a) - (1 - bval) * b, rval * (1 - a) + rval * b, gval + (1 - gval) * a + gval * b, 0, 0,
                    0, 0, 0, 1, 0,
                    0, 0, 0, 0, 1
            };

        } else if (type == 2) {

            cm = new ColorMatrix();
            cm.setSaturation(progress);

        }
        // RGB_565 has no alpha channel, so any transparency in the source is lost. A new full-size
        // bitmap is made on every call, which is why each slider move allocates.
        Bitmap alteredBitmap = Bitmap.createBitmap(mCurrentBitmap.getWidth(), mCurrentBitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(alteredBitmap);

        Paint paint = new Paint();

        // Picks whichever matrix the branch above filled: cm for saturation, the raw array for
        // contrast and hue.
        if (type == 2) {
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
        } else {

            paint.setColorFilter(new ColorMatrixColorFilter(pixelData));
        }
        canvas.drawBitmap(mCurrentBitmap, new Matrix(), paint);
        // Only requests a collection to reclaim the bitmaps left behind by earlier slider moves;
        // the runtime may ignore it.
        System.gc();
        return alteredBitmap;
    }


    /**
     * Builds the overlay list. A click composites the chosen overlay onto the photo and shows the
     * result in the overlay view.
     */
    private void InitFilter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.scrollToPosition(0);
        RVEdit_filters.setLayoutManager(layoutManager);
        RVEdit_filters.setHasFixedSize(true);
        filterAdapter = new FrameAdapter(Lst_picovrl, this);
        RVEdit_filters.setAdapter(filterAdapter);
        // Highlights entry 0, which the click handler treats as "no overlay".
        filterAdapter.setSelected(0);
        RVEdit_filters.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemClick(View view, int position) {
                try {
                    filterAdapter.setSelected(position);
                    Bitmap overlay = MethodClass.getImageFromAssetsFile(ImageEditActivity.this, Lst_picovrl[position]);
                    // The canvas is LovePhotoEffectApp.NeWidth by NeHeight. The photo is drawn at
                    // the origin without scaling, while the overlay is stretched to fill the whole
                    // canvas.
                    Bitmap result = Bitmap.createBitmap(LovePhotoEffectApp.NeWidth, LovePhotoEffectApp.NeHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(result);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // SCREEN blending lightens by computing 1 - (1 - a) * (1 - b) per channel. A
                    // photo channel of 0.5 under an overlay channel of 0.5 becomes 0.75, and black
                    // in the overlay leaves the photo unchanged.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
                    canvas.drawBitmap(mCurrentBitmap, 0f, 0f, null);
                    canvas.drawBitmap(Bitmap.createScaledBitmap(overlay, LovePhotoEffectApp.NeWidth, LovePhotoEffectApp.NeHeight, false), 0f, 0f, paint);

                    // Position 0 clears the overlay view, even though the composite above was
                    // still built for it.
                    if (position == 0) {
                        setFrame(null, 1);
                    }else {
                        setFrame(result, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }


    @OnClick(R.id.LL_EditFilter)
    public void clk_LL_EditFilter() {
        // The tab switch runs only inside the callback given to the ad helper, so the panel
        // changes when that callback fires, not directly on the tap.
        InterAds.showGoogleTimerInterAd(this, () -> {
                    SelectMenu(LL_EditFilter);
                },
                MethodClass.GetAdsNumber("inter_edit_filter",this, "inter_edit_filter"));
    }
    @OnClick(R.id.LL_EditCrop)
    public void clk_LL_EditCrop() {
        // The crop tab skips the ad. It writes the current image into the media store as
        // "temp_<index>" and hands that Uri to the crop screen, whose result returns through
        // onActivityResult.
        SelectMenu(LL_EditCrop);

        Bitmap mBitmap = LovePhotoEffectApp.mReadyImgBitmaps.get(mPosition);
        String path = MediaStore.Images.Media.insertImage(this.getContentResolver(), mBitmap, "temp_" + mPosition, null);
        Uri myUri = Uri.parse(path);

        CropImage.activity(myUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .start(ImageEditActivity.this);

    }

    @OnClick(R.id.LL_EditSticker)
    public void clk_LL_EditSticker() {
        InterAds.showGoogleTimerInterAd(this, () -> {
                    SelectMenu(LL_EditSticker);
                },
                MethodClass.GetAdsNumber("inter_edit_sticker",this, "inter_edit_sticker"));
    }

    @OnClick(R.id.LL_EditText)
    public void clk_LL_EditText() {
        InterAds.showGoogleTimerInterAd(this, () -> {
                    SelectMenu(LL_EditText);
                    SelecttxtMenu(tx_font);
                },
                MethodClass.GetAdsNumber("inter_edit_text",this, "inter_edit_text"));
    }

    @OnClick(R.id.LL_EditAdjustment)
    public void clk_LL_EditAdjustment() {
        InterAds.showGoogleTimerInterAd(this, () -> {
                    SelectMenu(LL_EditAdjustment);
                },
                MethodClass.GetAdsNumber("inter_edit_adjust",this, "inter_edit_adjust"));
    }

    @OnClick(R.id.LL_Editfrem)
    public void LL_Editfrem() {
        InterAds.showGoogleTimerInterAd(this, () -> {
                    SelectMenu(LL_Editfrem);
                },
                MethodClass.GetAdsNumber("inter_edit_frame",this, "inter_edit_frame"));
    }

    @OnClick(R.id.Img_filteredit)
    public void clk_Img_filteredit() {
        // Tapping the photo switches the sticker view to constrained mode through
        // setConstrained(true).
        stickerView.setConstrained(true);
    }

    @OnClick(R.id.Img_PicEditback)
    public void clk_PicEditback() {
        onBackPressed();
    }

    /**
     * Gives callers outside the activity access to its private colour filter.
     */
    public static Bitmap applyColorFilter(ImageEditActivity imageEditActivity, Bitmap currentBitmap, int progress, int i) {
        return imageEditActivity.SetColorFilter(currentBitmap, progress, i);
    }

    public void TextEditView() {

        // Each list scrolls horizontally. The layout managers are set before the adapters below
        // are attached.
        RVtxt_font.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RVtxt_Color.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RVtxt_shadowColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        fontNames = MethodClass.AssetImageLoad(this, "fonts");
        final TextFontAdapter fontAdapter = new TextFontAdapter(fontNames, this);
        RVtxt_font.setAdapter(fontAdapter);
        // The colours come from a resource array, and the TypedArray must be recycled after
        // reading. getColor falls back to 0 for any entry that isn't a colour.
        TypedArray ta = getResources().obtainTypedArray(R.array.textcolorarray);
        fontColorArray = new int[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            fontColorArray[i] = ta.getColor(i, 0);
        }
        ta.recycle();
        if (fontColorArray != null) {
            TextColorAdapter textColorAdapter = new TextColorAdapter(fontColorArray, this);
            RVtxt_Color.setAdapter(textColorAdapter);

            // The shadow list gets its own adapter instance over the same array, so its selection
            // state is kept apart from the text-colour list.
            TextColorAdapter textColorAdapter1 = new TextColorAdapter(fontColorArray, this);
            RVtxt_shadowColor.setAdapter(textColorAdapter1);
        }

        RVtxt_Color.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemClick(View view, int position) {
                // Nothing happens unless the current sticker is a text sticker. A tap with no
                // sticker yet, or with a drawable sticker selected, is ignored.
                if (txtupdatesticker instanceof TextSticker) {
                    ((TextSticker) txtupdatesticker).setTextColor(fontColorArray[position]);
                    stickerView.replace(txtupdatesticker);
                    stickerView.invalidate();
                    Log.d(TAG, "onStickerClicked---77777777777777777777");
                }
            }
        }));

        RVtxt_shadowColor.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemClick(View view, int position) {
                if (txtupdatesticker instanceof TextSticker) {

                    // Remembers the chosen shadow colour so the shadow seekbar reuses it. The
                    // first set3d argument is fixed at 25, the value the seekbar starts at.
                    shadowcolorpos = position;
                    ((TextSticker) txtupdatesticker).set3d(25, 0, 0, fontColorArray[shadowcolorpos]);
                    stickerView.replace(txtupdatesticker);
                    stickerView.invalidate();
                    Log.d(TAG, "onStickerClicked---77777777777777777777");
                }
            }
        }));

        RVtxt_font.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemClick(View view, int position) {
                if (txtupdatesticker instanceof TextSticker) {
                    ((TextSticker) txtupdatesticker).setTypeface(Typeface.createFromAsset(getAssets(), fontNames[position]));
                    stickerView.replace(txtupdatesticker);
                    stickerView.invalidate();
                    Log.d(TAG, "onStickerClicked---77777777777777777777");
                }
            }
        }));
        // The start value is set before the listener is attached, so it reaches no sticker. The
        // opacity sent to setalph is the raw seekbar progress.
        txt_Opacity.setProgress(255);
        txt_Opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Integer division logs 0 until progress reaches the seekbar maximum.
                Log.d(TAG, "onStickerClicked---***" + (progress / seekBar.getMax()));
                Log.d(TAG, "onStickerClicked---+++" + progress);
                if (txtupdatesticker instanceof TextSticker) {
                    ((TextSticker) txtupdatesticker).setalph(progress);
                    stickerView.replace(txtupdatesticker);
                    stickerView.invalidate();
                }
            }

        });

        // Like the opacity bar, the starting value is set before the listener exists. Later moves
        // resend the stored shadow colour together with the new progress.
        txt_sek_shadow.setProgress(25);
        txt_sek_shadow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d(TAG, "onStickerClicked---+++" + progress);
                if (txtupdatesticker instanceof TextSticker) {
                    ((TextSticker) txtupdatesticker).set3d(progress, 0, 0, fontColorArray[shadowcolorpos]);
                    stickerView.replace(txtupdatesticker);
                    stickerView.invalidate();
                }
            }

        });

    }

    /**
     * Calls finish directly without calling super, so the back key simply closes this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the crop screen are handled. Any other request code passes through
        // after the super call.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // Replaces the shared list entry with the cropped bitmap and refreshes
                // mCurrentBitmap, so later adjustments, overlays and the final capture all use the
                // cropped image.
                Bitmap bitmap = MethodClass.getReadyBitmap(resultUri.toString(), false);
                LovePhotoEffectApp.mReadyImgBitmaps.set(mPosition, bitmap);
                mCurrentBitmap = LovePhotoEffectApp.mReadyImgBitmaps.get(mPosition);
                Img_filteredit.setImageBitmap(mCurrentBitmap);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Only the error result carries an error; any other non-OK result, such as a
                // cancel, is ignored.
                Exception error = result.getError();
                try {
                    Toast.makeText(this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Flattens the current preview into the shared list, saves it, then moves to the next image
     * or, after the last one, on to TransitionActivity.
     */
    @OnClick(R.id.Img_editdn)
    public void clk_editdn() {
        // Stickers are locked before the capture so the saved bitmap is drawn in locked mode.
        stickerView.setLocked(true);
        Bitmap mBitmap = MethodClass.createBitmapFromView(RL_RootMn);
        // The flattened image replaces the source entry, so the list now holds the edited result
        // for this position.
        LovePhotoEffectApp.mReadyImgBitmaps.set(mPosition, mBitmap);

        try {
            // A failed save is only logged, and the editor advances regardless.
            savebitmap(mBitmap, mPosition);
        } catch (IOException e) {
            e.printStackTrace();
        }

        mPosition++;
        displayPosition = mPosition + 1;

        // With three images, the third Done makes mPosition 3 and displayPosition 4, which is past
        // the size and ends editing. Hiding the Done button stops a second tap from advancing
        // again while the ad runs.
        if (displayPosition > LovePhotoEffectApp.mReadyImgBitmaps.size()) {
            Img_editdn.setVisibility(View.GONE);
            pro_edit.setVisibility(View.VISIBLE);
            InterAds.showGoogleInterAd(ImageEditActivity.this, () -> {
                        startActivity(new Intent(ImageEditActivity.this, TransitionActivity.class));
                        finish();
                    },
                    MethodClass.GetAdsNumber("inter_edit_open_transi",this, "inter_edit_open_transi"));
        } else {
            // Clears stickers and the overlay and unlocks editing for the next image. The frame
            // view isn't cleared, so the chosen frame stays in place for the next image.
            stickerView.removeAllStickers();
            stickerView.setLocked(false);
            Img_ovrlyedit.setImageBitmap(null);
            TV_nxtCount.setText(displayPosition + "/" + LovePhotoEffectApp.mReadyImgBitmaps.size() + " ");
            mCurrentBitmap = LovePhotoEffectApp.mReadyImgBitmaps.get(mPosition);
            Img_filteredit.setImageBitmap(mCurrentBitmap);
        }
    }

    /**
     * Writes one edited image to disk. Both folders are created with single-level mkdir calls, one
     * after the other.
     */
    public static void savebitmap(Bitmap bmp, int position) throws IOException {
        if (!Constant.MainFileFolder.exists()) {
            Constant.MainFileFolder.mkdir();
        }
        if (!Constant.USerSelImage.exists()) {
            Constant.USerSelImage.mkdir();
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 60 in memory, then writes those bytes to
        // "testimage<position>.png", so position 0 becomes testimage0.png.
        bmp.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
        File file = new File(Constant.USerSelImage + File.separator + "testimage" + position + ".png");
        // createNewFile does nothing if the file exists, but the stream below truncates it, so a
        // rerun for the same position overwrites the earlier file.
        file.createNewFile();

        try (FileOutputStream fo = new FileOutputStream(file)) {
            fo.write(bytes.toByteArray());
        }
    }

    /**
     * Type 1 targets the overlay view, and any other type targets the frame view. A null bitmap
     * clears that view, while a non-null one is scaled first by setbitmap_method.
     */
    private void setFrame(Bitmap bitmap, int type) {
        if (bitmap == null) {
            if (type == 1) {
                this.Img_ovrlyedit.setImageBitmap(bitmap);
            } else {
                this.Img_fremedit.setImageBitmap(bitmap);
            }
        } else {
            this.setbitmap_method(bitmap, type);
        }

    }

    private void setbitmap_method(Bitmap bitmap, int type) {
        if (bitmap != null) {
            // Stretches to NeWidth by NeHeight without filtering (false), so the aspect ratio
            // isn't kept.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, LovePhotoEffectApp.NeWidth, LovePhotoEffectApp.NeHeight, false);
            if (type == 1) {
                this.Img_ovrlyedit.setImageBitmap(scaled);
            } else {
                this.Img_fremedit.setImageBitmap(scaled);
            }
        }

    }

    @OnClick(R.id.tx_font)
    public void clk_tx_font() {
        InterAds.showGoogleTimerInterAd(this, () -> {
                    SelecttxtMenu(tx_font);

                },
                MethodClass.GetAdsNumber("inter_edit_font",this, "inter_edit_font"));
    }

    @OnClick(R.id.tx_clor)
    public void clk_tx_clor() {
        InterAds.showGoogleTimerInterAd(this, () -> {
                    SelecttxtMenu(tx_clor);
                },
                MethodClass.GetAdsNumber("inter_edit_color",this, "inter_edit_color"));
    }

    @OnClick(R.id.tx_shdow)
    public void clk_tx_shdow() {
        InterAds.showGoogleTimerInterAd(this, () -> {
                    SelecttxtMenu(tx_shdow);
                },
                MethodClass.GetAdsNumber("inter_edit_shadow",this, "inter_edit_shadow"));
    }

    @OnClick(R.id.tx_opact)
    public void clk_tx_opact() {
        InterAds.showGoogleTimerInterAd(this, () -> {
                    SelecttxtMenu(tx_opact);
                },
                MethodClass.GetAdsNumber("inter_edit_opacity",this, "inter_edit_opacity"));
    }

    @OnClick(R.id.tx_addtxt)
    public void clk_tx_addtxt() {
        addTextSticker();
    }

    public void addTextSticker() {
        // The new sticker starts with a prompt text, black colour and centred alignment.
        // resizeText runs before adding so the sticker is drawn with that text. Double-tapping it
        // later opens the edit dialog set up in onCreate.
        TextSticker sticker = new TextSticker(this);
        sticker.setText("Double Tap to Edit text");
        sticker.setTextColor(Color.BLACK);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.resizeText();

        stickerView.addSticker(sticker);
    }

}
