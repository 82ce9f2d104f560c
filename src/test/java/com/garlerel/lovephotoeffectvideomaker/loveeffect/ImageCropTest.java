/*
 * Robolectric tests for cropping. The first test taps the editor's crop tab and runs the crop
 * screen it requests, which loads the photo off the main thread. Back from the crop screen must
 * leave the editor's photo object untouched. Rotating, dragging and pressing done must write a
 * cropped file, and the editor, once handed that result, must show a new bitmap at the output
 * size. The second test drives CropOverlayView directly and checks that its window is held inside
 * the image and at a minimum size. It borrows PhotoPickerTest's media provider and its waitFor
 * helper.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.ImageCrop.CropImage;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.ImageCrop.CropImageActivity;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.ImageCrop.CropOverlayView;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImageCropTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Sends a down at (x1, y1), a single move to (x2, y2) and an up, 10 ms apart. The overlay
     * therefore sees one jump, not a path.
     */
    private static void drag(View view, float x1, float y1, float x2, float y2) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /**
     * Taps the editor's crop tab, opens the crop screen it asked for and waits for the photo.
     */
    private static ShadowActivity.IntentForResult openCrop(ImageEditActivity editor) {
        editor.LL_EditCrop.performClick();
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The editor must start the crop screen for a result with request code 203. The same
        // request is later fed back to the editor through receiveResult.
        assertEquals(203, request.requestCode);
        return request;
    }

    private static CropImageActivity showCrop(ShadowActivity.IntentForResult request) throws Exception {
        // Building from the request's own intent gives the crop screen exactly the extras the
        // editor sent.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        CropOverlayView overlay = crop.findViewById(R.id.Crop_OverlayV);
        // Image bounds stay empty until the photo has been decoded on a worker thread, so this
        // polls until they are set.
        PhotoPickerTest.waitFor(() -> !overlay.getImageBounds().isEmpty());
        return crop;
    }

    @Test
    public void cropFromTheEditorReplacesThePhotoAndCancelKeepsIt() throws Exception {
        // The fake media store is rooted in a fresh temporary folder, so any MediaStore writes
        // made during the flow go there.
        PhotoPickerTest.MediaProvider.root = tmp.newFolder();
        Robolectric.setupContentProvider(PhotoPickerTest.MediaProvider.class, "media");
        // A portrait 720x1280 photo, matching the NeWidth and NeHeight set below.
        Bitmap photo = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        LovePhotoEffectApp.mReadyImgBitmaps.clear();
        LovePhotoEffectApp.mReadyImgBitmaps.add(photo);
        LovePhotoEffectApp.INSTA_WHTS = false;
        LovePhotoEffectApp.NeWidth = 720;
        LovePhotoEffectApp.NeHeight = 1280;
        ImageEditActivity editor = Robolectric.buildActivity(ImageEditActivity.class).setup().get();

        ShadowActivity.IntentForResult request = openCrop(editor);
        CropImageActivity crop = showCrop(request);
        crop.findViewById(R.id.Img_cropback).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        // Robolectric does not return the result by itself, so the crop screen's code and intent
        // are handed to the editor by hand. After a cancel, slot 0 must still hold the same bitmap
        // object.
        shadowOf(editor).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertSame(photo, LovePhotoEffectApp.mReadyImgBitmaps.get(0));

        // Rotated, the photo is landscape; the window keeps its right 40 % and its bottom 70 %.
        shadowOf(getMainLooper()).idle();
        request = openCrop(editor);
        crop = showCrop(request);
        crop.findViewById(R.id.Img_RotateRight).performClick();
        CropOverlayView overlay = crop.findViewById(R.id.Crop_OverlayV);
        RectF window = overlay.getCropWindowRect();
        // Drags the top-left corner 60 % of the width right and 30 % of the height down. This
        // keeps the right 40 % and the bottom 70 % of the rotated 1280x720 image.
        drag(overlay, window.left, window.top, window.left + window.width() * 0.6f, window.top + window.height() * 0.3f);
        crop.findViewById(R.id.Img_cropdn).performClick();
        // Done crops on a worker thread and then finishes, so the test waits for finishing before
        // reading the result.
        PhotoPickerTest.waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Only the bounds of the saved file are decoded. Expected size is 1280 × 0.4 = 512 wide
        // and 720 × 0.7 = 504 tall.
        BitmapFactory.decodeFile(CropImage.getActivityResult(result).getUri().getPath(), bounds);
        // A 3 px tolerance absorbs rounding between view coordinates and image pixels.
        assertEquals(1280 * 0.4, bounds.outWidth, 3);
        assertEquals(720 * 0.7, bounds.outHeight, 3);
        Bitmap cropped = LovePhotoEffectApp.mReadyImgBitmaps.get(0);
        assertNotSame(photo, cropped);
        // Whatever size the crop has, the editor's replacement bitmap comes out at 720x1280.
        assertEquals(720, cropped.getWidth());
        assertEquals(1280, cropped.getHeight());
        // The editor must display the very bitmap it stored, not a copy.
        assertSame(cropped, ((BitmapDrawable) editor.Img_filteredit.getDrawable()).getBitmap());
    }

    @Test
    public void cropWindowStaysWithinTheImage() {
        // The overlay is built with no activity and no image. Its limits come only from setBounds,
        // here a 300x400 area at (10, 20). The minimum window side is 60 dp converted to pixels.
        CropOverlayView overlay = new CropOverlayView(RuntimeEnvironment.getApplication(), null);
        float min = 60 * overlay.getResources().getDisplayMetrics().density;
        overlay.setBounds(new RectF(10, 20, 310, 420));
        // A corner dragged outward stops at the image's edges.
        drag(overlay, 310, 420, 400, 500);
        assertEquals(new RectF(10, 20, 310, 420), overlay.getCropWindowRect());
        // A corner dragged past the opposite one stops at the minimum size.
        drag(overlay, 10, 20, 400, 500);
        // The top-left corner is dragged past the bottom-right one. The bottom-right corner stays
        // at (310, 420) and the window shrinks only to min by min.
        assertEquals(new RectF(310 - min, 420 - min, 310, 420), overlay.getCropWindowRect());
        // The window dragged by its middle stops at the image's edges.
        drag(overlay, 310 - min / 2, 420 - min / 2, -100, -100);
        assertEquals(new RectF(10, 20, 10 + min, 20 + min), overlay.getCropWindowRect());
    }
}
