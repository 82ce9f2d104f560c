package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {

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
        View item = list.findViewHolderForAdapterPosition(n).itemView;
        tap(list, item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f);
    }

    private static void assertColor(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    @Test
    public void overlayFrameAndStickerAreSavedComposedThenTheNextPhotoAndTheVideoEditorFollow() throws Exception {
        int grey = Color.rgb(40, 40, 40);
        ImageEditActivity activity = start(solid(800, 800, grey), solid(800, 800, Color.BLUE));
        assertEquals("1/2 ", activity.TV_nxtCount.getText().toString());

        pick(activity.LL_EditFilter, activity.RVEdit_filters, 2);
        pick(activity.LL_Editfrem, activity.RVEdit_fream, 2);
        pick(activity.LL_EditSticker, activity.RVEdit_sticker, 0);
        activity.Img_editdn.performClick();

        // Frame 2 is a gold border, overlay 2 a screened orange diagonal, sticker 0 a red heart.
        Bitmap composed = LovePhotoEffectApp.mReadyImgBitmaps.get(0);
        int w = composed.getWidth(), h = composed.getHeight();
        assertEquals(activity.RL_RootMn.getWidth(), w);
        assertColor(Color.rgb(255, 193, 7), composed.getPixel(2, h / 2));
        assertColor(Color.rgb(255, 168, 40), composed.getPixel(w * 3 / 20, h * 3 / 20));
        assertColor(grey, composed.getPixel(w * 3 / 4, h * 3 / 20));
        assertColor(Color.rgb(229, 57, 53), composed.getPixel(w / 2, h / 2));
        try (FileInputStream in = new FileInputStream(new File(Constant.USerSelImage, "testimage0.png"))) {
            assertEquals(w, BitmapFactory.decodeStream(in).getWidth());
        }

        assertEquals("2/2 ", activity.TV_nxtCount.getText().toString());
        assertNull(((BitmapDrawable) activity.Img_ovrlyedit.getDrawable()).getBitmap());
        assertFalse(tap(activity.stickerView, activity.stickerView.getWidth() / 2f, activity.stickerView.getHeight() / 2f));
        assertEquals(Color.BLUE, ((BitmapDrawable) activity.Img_filteredit.getDrawable()).getBitmap().getPixel(0, 0));

        activity.Img_editdn.performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransitionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(Constant.USerSelImage, "testimage1.png").exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void colorFilterTypesAreContrastHueAndSaturation() {
        Bitmap photo = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        photo.setPixel(0, 0, Color.rgb(200, 100, 50));
        photo.setPixel(1, 0, Color.rgb(120, 120, 120));
        ImageEditActivity activity = start(photo);

        Bitmap contrast = ImageEditActivity.applyColorFilter(activity, photo, 64, 3);
        assertEquals(Bitmap.Config.RGB_565, contrast.getConfig());
        assertColor(Color.rgb(236, 86, 11), contrast.getPixel(0, 0));
        Bitmap hue = ImageEditActivity.applyColorFilter(activity, photo, 128, 1);
        assertColor(Color.rgb(120, 120, 120), hue.getPixel(1, 0));
        assertFalse(Math.abs(Color.red(hue.getPixel(0, 0)) - 200) < 12 && Math.abs(Color.blue(hue.getPixel(0, 0)) - 50) < 12);
        Bitmap grey = ImageEditActivity.applyColorFilter(activity, photo, 0, 2);
        assertColor(Color.rgb(118, 118, 118), grey.getPixel(0, 0));
        assertColor(Color.rgb(200, 100, 50), ImageEditActivity.applyColorFilter(activity, photo, 128, 2).getPixel(0, 0));
    }
}
