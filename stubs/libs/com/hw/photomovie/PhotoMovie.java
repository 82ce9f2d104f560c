// Stand-in for the photo-movie engine's movie: the photos one after another, a plain transition between them and a colour filter over all.
package com.hw.photomovie;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

public class PhotoMovie {

    /* Each photo's share of the movie, and the end of that share in which it passes to the next photo */
    public static final int PHOTO_TIME = 2500;
    public static final int TRANSITION_TIME = 800;

    public enum Transition {FADE, SLIDE_HORIZONTAL, SLIDE_VERTICAL, ZOOM}

    public enum Filter {NONE, GRAY, SEPIA, COOL}

    private final List<Bitmap> mPhotos;
    private Transition mTransition = Transition.FADE;
    private ColorMatrixColorFilter mColorFilter;

    public PhotoMovie(List<Bitmap> photos) {
        mPhotos = photos;
    }

    public void setTransition(Transition transition) {
        mTransition = transition;
    }

    public void setFilter(Filter filter) {
        mColorFilter = colorFilter(filter);
    }

    public long getDuration() {
        return (long) mPhotos.size() * PHOTO_TIME;
    }

    public void drawFrame(Canvas canvas, int width, int height, long time) {
        canvas.drawColor(Color.BLACK);
        if (mPhotos.isEmpty()) {
            return;
        }
        int index = (int) (time / PHOTO_TIME) % mPhotos.size();
        long end = PHOTO_TIME - time % PHOTO_TIME;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(mColorFilter);
        RectF rect = new RectF(0, 0, width, height);
        if (end > TRANSITION_TIME || index == mPhotos.size() - 1) {
            canvas.drawBitmap(mPhotos.get(index), null, rect, paint);
            return;
        }
        float p = 1f - end / (float) TRANSITION_TIME;
        Bitmap next = mPhotos.get(index + 1);
        switch (mTransition) {
            case SLIDE_HORIZONTAL:
                canvas.drawBitmap(mPhotos.get(index), null, new RectF(-width * p, 0, width * (1 - p), height), paint);
                canvas.drawBitmap(next, null, new RectF(width * (1 - p), 0, width * (2 - p), height), paint);
                break;
            case SLIDE_VERTICAL:
                canvas.drawBitmap(mPhotos.get(index), null, new RectF(0, -height * p, width, height * (1 - p)), paint);
                canvas.drawBitmap(next, null, new RectF(0, height * (1 - p), width, height * (2 - p)), paint);
                break;
            case ZOOM:
                canvas.drawBitmap(mPhotos.get(index), null, rect, paint);
                canvas.drawBitmap(next, null, new RectF(width * (1 - p) / 2, height * (1 - p) / 2, width * (1 + p) / 2, height * (1 + p) / 2), paint);
                break;
            default:
                canvas.drawBitmap(mPhotos.get(index), null, rect, paint);
                paint.setAlpha((int) (255 * p));
                canvas.drawBitmap(next, null, rect, paint);
                break;
        }
    }

    private static ColorMatrixColorFilter colorFilter(Filter filter) {
        ColorMatrix matrix = new ColorMatrix();
        ColorMatrix tint = new ColorMatrix();
        switch (filter) {
            case GRAY:
                matrix.setSaturation(0);
                break;
            case SEPIA:
                matrix.setSaturation(0);
                tint.setScale(1f, 0.85f, 0.65f, 1f);
                break;
            case COOL:
                tint.setScale(0.8f, 0.95f, 1.2f, 1f);
                break;
            default:
                return null;
        }
        matrix.postConcat(tint);
        return new ColorMatrixColorFilter(matrix);
    }
}
