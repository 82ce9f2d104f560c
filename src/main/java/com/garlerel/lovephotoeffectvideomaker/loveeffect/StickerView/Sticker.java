package com.garlerel.lovephotoeffectvideomaker.loveeffect.StickerView;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.NonNull;

/**
 * Something the sticker view draws and moves. The matrix maps the sticker's own box
 * (0, 0, getWidth(), getHeight()) onto the view.
 */
public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private boolean isFlippedHorizontally;

    public abstract void draw(@NonNull Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(@NonNull Matrix matrix) {
        this.matrix.set(matrix);
    }

    public boolean isFlippedHorizontally() {
        return isFlippedHorizontally;
    }

    public void setFlippedHorizontally(boolean flippedHorizontally) {
        isFlippedHorizontally = flippedHorizontally;
    }

    /**
     * Corners as shown: top-left, top-right, bottom-left, bottom-right. A flipped sticker swaps
     * left and right so the first point stays on the left of the screen.
     */
    @NonNull
    public float[] getMappedBoundPoints() {
        float w = getWidth(), h = getHeight();
        float[] points = isFlippedHorizontally
                ? new float[]{w, 0, 0, 0, w, h, 0, h}
                : new float[]{0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(points);
        return points;
    }

    @NonNull
    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /**
     * Whether the view point (x, y) falls inside the sticker's box, however it is turned.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    /**
     * Mirrors the sticker left to right in place.
     */
    public void flip() {
        matrix.preScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        isFlippedHorizontally = !isFlippedHorizontally;
    }
}
