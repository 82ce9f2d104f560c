/*
 * Drives StickerView with synthetic touches on a view measured and laid out at 400 x 400, and
 * checks the listener calls it makes. setUp's listener records each call as the event name and the
 * sticker's width, so one list shows both the order and which sticker was meant. tap sends a down
 * and an up at the same point 10 ms apart and returns whether the view handled the down.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    private final List<String> events = new ArrayList<>();
    private StickerView view;

    /**
     * A 400 x 400 view; a 40 x 40 sticker added to it spans 100..300, so its delete icon sits at
     * (100, 100), its flip icon at (300, 100) and its centre at (200, 200).
     */
    @Before
    public void setUp() {
        // Built with a null attribute set and measured and laid out by hand, since it sits in no
        // window; the sticker positions in the comment above depend on this size.
        view = new StickerView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        view.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            public void onStickerAdded(@NonNull Sticker sticker) {
                events.add("added " + sticker.getWidth());
            }

            public void onStickerClicked(@NonNull Sticker sticker) {
                events.add("clicked " + sticker.getWidth());
            }

            public void onStickerDeleted(@NonNull Sticker sticker) {
                events.add("deleted " + sticker.getWidth());
            }

            public void onStickerDragFinished(@NonNull Sticker sticker) {
                events.add("dragged " + sticker.getWidth());
            }

            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                events.add("down " + sticker.getWidth());
            }

            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                events.add("zoomed " + sticker.getWidth());
            }

            public void onStickerFlipped(@NonNull Sticker sticker) {
                events.add("flipped " + sticker.getWidth());
            }

            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                events.add("double " + sticker.getWidth());
            }
        });
    }

    /**
     * A blank bitmap of the given size; only its size matters to these tests.
     */
    private static Sticker sticker(int size) {
        return new DrawableSticker(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)));
    }

    private boolean tap(float x, float y) {
        long time = SystemClock.uptimeMillis();
        // Only the result for the down is returned: it tells whether the view took the touch at
        // all.
        boolean handled = view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
        return handled;
    }

    @Test
    public void addCentresTheStickerAndTwoTapsAreADoubleTap() {
        view.addSticker(sticker(40), StickerView.CENTER);
        // x 90 lies left of the sticker's span of 100..300, so the down is refused and nothing is
        // logged.
        assertFalse(tap(90, 200));
        assertTrue(tap(200, 200));
        // A second tap inside the sticker straight after the first is logged as a click, then a
        // double tap.
        assertTrue(tap(250, 250));
        assertEquals(List.of("added 40", "down 40", "clicked 40", "down 40", "clicked 40", "double 40"), events);
    }

    @Test
    public void replacePutsTheNewStickerInTheSelectedOnesPlaceOnlyWhileOneIsSelected() {
        view.addSticker(sticker(40), StickerView.CENTER);
        Sticker text = new TextSticker(RuntimeEnvironment.getApplication());
        // Accepted right after addSticker, so the added sticker counts as selected.
        assertTrue(view.replace(text));
        tap(200, 200);
        // Index 2 comes after the added and down entries; the click now reports the text sticker's
        // width.
        assertEquals("clicked " + text.getWidth(), events.get(2));
        // The first mapped x at 100, within 0.5, is where the replaced sticker's left edge was.
        assertEquals(100, text.getMappedBoundPoints()[0], 0.5);

        // A tap on empty space at (10, 10) clears the selection, so the next replace is refused
        // and the text sticker stays.
        tap(10, 10);
        assertFalse(view.replace(sticker(30)));
        tap(200, 200);
        assertEquals("clicked " + text.getWidth(), events.get(events.size() - 1));
    }

    @Test
    public void cornerIconsFlipAndDelete() {
        Sticker sticker = sticker(40);
        view.addSticker(sticker);
        tap(300, 100);
        assertTrue(sticker.isFlippedHorizontally());
        tap(100, 100);
        // After the delete icon is tapped the sticker is gone, so a tap on its old centre is not
        // handled and replace has nothing selected.
        assertFalse(tap(200, 200));
        assertFalse(view.replace(sticker));
        assertEquals(List.of("added 40", "down 40", "flipped 40", "down 40", "deleted 40"), events);
    }

    @Test
    public void lockedViewIgnoresTouches() {
        view.addSticker(sticker(40));
        view.setLocked(true);
        // While locked, the down is not handled and no event is logged.
        assertFalse(tap(200, 200));
        view.setLocked(false);
        assertTrue(tap(200, 200));
        assertEquals(List.of("added 40", "down 40", "clicked 40"), events);
    }
}
