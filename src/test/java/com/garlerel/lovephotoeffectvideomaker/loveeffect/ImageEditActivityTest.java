/*
 * Robolectric tests for the per-photo editor, which reads its photos and target size from static
 * fields on LovePhotoEffectApp. Tools are chosen by opening a tab and tapping an item in its
 * RecyclerView. Done captures the edit area into the current photo slot, saves it as
 * testimageN.png and moves to the next photo. Done on the last photo starts TransitionActivity and
 * finishes. The color filter helper and the saturation slider are checked separately.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.Constant;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageEditActivityTest {

    /**
     * The static list is the editor's input, so it is replaced before each start. Idling runs
     * layout work the editor posts during setup.
     */
    private static ImageEditActivity start(Bitmap... photos) {
        LovePhotoEffectApp.mReadyImgBitmaps.clear();
        LovePhotoEffectApp.mReadyImgBitmaps.addAll(Arrays.asList(photos));
        LovePhotoEffectApp.INSTA_WHTS = true;
        LovePhotoEffectApp.NeWidth = 800;
        LovePhotoEffectApp.NeHeight = 800;
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Returns whether the view took the down event. The tests use this to tell whether a sticker
     * lies under the point.
     */
    private static boolean tap(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        boolean handled = view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
        return handled;
    }

    /**
     * Opens a tool tab and taps item n of its list.
     */
    private static void pick(View tab, RecyclerView list, int n) {
        tab.performClick();
        shadowOf(getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for items that are not laid out, so n must
        // be within the visible part of the list.
        View item = list.findViewHolderForAdapterPosition(n).itemView;
        // Item left and top are relative to the list, so the centre point is in the list's own
        // coordinates, as dispatchTouchEvent on the list expects.
        tap(list, item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f);
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void overlayFrameAndStickerAreSavedComposedThenTheNextPhotoAndTheVideoEditorFollow() throws Exception {
        Bitmap first = solid(800, 800, Color.GRAY);
        Bitmap second = solid(800, 800, Color.BLUE);
        ImageEditActivity activity = start(first, second);
        // The counter reads "index/total " with a trailing space, here 1 of 2.
        assertEquals("1/2 ", activity.TV_nxtCount.getText().toString());

        // Filter item 2, frame item 2 and sticker item 0 are applied. The overlay and frame images
        // come out at the 800-pixel target size.
        pick(activity.LL_EditFilter, activity.RVEdit_filters, 2);
        pick(activity.LL_Editfrem, activity.RVEdit_fream, 2);
        pick(activity.LL_EditSticker, activity.RVEdit_sticker, 0);
        assertEquals(800, shown(activity.Img_ovrlyedit).getWidth());
        assertEquals(800, shown(activity.Img_fremedit).getHeight());
        // The sticker is placed at the centre of the sticker view, so a tap there is handled.
        assertTrue(tap(activity.stickerView, activity.stickerView.getWidth() / 2f, activity.stickerView.getHeight() / 2f));
        activity.Img_editdn.performClick();

        // The capture of the edit area replaces the photo and is saved.
        Bitmap composed = LovePhotoEffectApp.mReadyImgBitmaps.get(0);
        int w = composed.getWidth();
        assertNotSame(first, composed);
        // The saved photo is a capture of the root edit layout, so its width equals that layout's
        // width, not the 800 of the source.
        assertEquals(activity.RL_RootMn.getWidth(), w);
        // Files are named by photo position, so the first photo is saved as testimage0.png.
        try (FileInputStream in = new FileInputStream(new File(Constant.USerSelImage, "testimage0.png"))) {
            assertEquals(w, BitmapFactory.decodeStream(in).getWidth());
        }

        assertEquals("2/2 ", activity.TV_nxtCount.getText().toString());
        // Moving on clears the overlay and removes the sticker, so the same centre tap is no
        // longer handled. The second photo is shown as the same object.
        assertNull(shown(activity.Img_ovrlyedit));
        assertFalse(tap(activity.stickerView, activity.stickerView.getWidth() / 2f, activity.stickerView.getHeight() / 2f));
        assertSame(second, shown(activity.Img_filteredit));

        // Done on the last photo saves testimage1.png, starts TransitionActivity and finishes the
        // editor.
        activity.Img_editdn.performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransitionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(Constant.USerSelImage, "testimage1.png").exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachColorFilterTypeGivesAnRgb565ImageOfThePhotosSize() {
        // A 2x1 photo keeps the filter cheap. Types 1 to 3 with value 64 must each return an
        // RGB_565 bitmap of the source size.
        Bitmap photo = solid(2, 1, Color.rgb(200, 100, 50));
        ImageEditActivity activity = start(photo);

        for (int type = 1; type <= 3; type++) {
            Bitmap filtered = ImageEditActivity.applyColorFilter(activity, photo, 64, type);
            assertEquals(Bitmap.Config.RGB_565, filtered.getConfig());
            assertEquals(2, filtered.getWidth());
            assertEquals(1, filtered.getHeight());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSaturationSliderAtZeroGreysThePhoto() {
        ImageEditActivity activity = start(solid(2, 1, Color.rgb(200, 40, 40)));
        activity.LL_EditAdjustment.performClick();
        activity.SB_Saturation.setProgress(0);
        int pixel = shown(activity.Img_filteredit).getPixel(0, 0);
        // The source has red 200 and blue 40. At zero saturation the result is grey, so red and
        // blue must match.
        assertEquals(Color.red(pixel), Color.blue(pixel));
    }
}
