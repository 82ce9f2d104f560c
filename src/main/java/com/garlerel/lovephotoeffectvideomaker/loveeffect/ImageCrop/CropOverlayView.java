/*
 * Draws the crop window over the image and lets the user drag it. CropImageView passes the
 * rectangle where the bitmap is drawn through setBounds, which also resets the window to the whole
 * of it. Later CropImageView reads copies of both rectangles to cut the bitmap. On ACTION_DOWN,
 * onTouchEvent picks which window sides the gesture controls, and moveBy applies each move's delta
 * to those sides under the clamping rules. onDraw paints shade, thirds, border and corner marks
 * from the same two rectangles.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.ImageCrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the crop window over the image, shading the rest. A touch near a corner or an edge
 * resizes the window, a touch inside it moves it; the window never leaves the image bounds.
 */
public class CropOverlayView extends View {
    /**
     * The image rectangle in this view's coordinates; it is empty until setBounds, and onDraw
     * draws nothing while it is empty.
     */
    private final RectF mBounds = new RectF();
    /**
     * The crop window, in the same coordinates as mBounds; moveBy keeps it inside mBounds.
     */
    private final RectF mWindow = new RectF();
    private CropImageView.Guidelines mGuidelines = CropImageView.Guidelines.ON_TOUCH;
    private final Paint mShadePaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private final Paint mGuidelinePaint = new Paint();
    private final Paint mCornerPaint = new Paint();
    /**
     * The reach around a window side, 20 dp in pixels, e.g. 40 px at density 2; the corner marks
     * are half of it.
     */
    private final float mTouchRadius;
    /**
     * The smallest width or height a resize leaves, 60 dp in pixels; a whole-window move keeps the
     * size unchanged.
     */
    private final float mMinSize;
    /**
     * The window sides the current touch moves: one or two while resizing, all four while moving.
     */
    private boolean mLeft, mTop, mRight, mBottom;
    private boolean mTouching;
    /**
     * The previous touch point; each ACTION_MOVE takes its delta from it.
     */
    private float mLastX, mLastY;

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchRadius = 20 * density;
        mMinSize = 60 * density;
        // Alpha 150 of 255 darkens the image outside the window while leaving it visible.
        mShadePaint.setColor(Color.argb(150, 0, 0, 0));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * density);
        mGuidelinePaint.setColor(Color.argb(170, 255, 255, 255));
        mGuidelinePaint.setStrokeWidth(density);
        mCornerPaint.setColor(Color.WHITE);
    }

    public void setGuidelines(CropImageView.Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    /**
     * Where the image is drawn in this view. The window starts over the whole image.
     */
    public void setBounds(RectF bounds) {
        mBounds.set(bounds);
        mWindow.set(bounds);
        invalidate();
    }

    /**
     * Both getters return new copies, so callers cannot change the bounds or the window by editing
     * what they get.
     */
    public RectF getImageBounds() {
        return new RectF(mBounds);
    }

    public RectF getCropWindowRect() {
        return new RectF(mWindow);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBounds.isEmpty()) {
            return;
        }
        // Four bands cover the bounds minus the window. Full-width strips go above and below the
        // window, and side strips only span the window's height, so no area is shaded twice.
        canvas.drawRect(mBounds.left, mBounds.top, mBounds.right, mWindow.top, mShadePaint);
        canvas.drawRect(mBounds.left, mWindow.bottom, mBounds.right, mBounds.bottom, mShadePaint);
        canvas.drawRect(mBounds.left, mWindow.top, mWindow.left, mWindow.bottom, mShadePaint);
        canvas.drawRect(mWindow.right, mWindow.top, mBounds.right, mWindow.bottom, mShadePaint);
        // ON always draws the thirds, ON_TOUCH only while a finger is down, and OFF never.
        if (mGuidelines == CropImageView.Guidelines.ON || (mGuidelines == CropImageView.Guidelines.ON_TOUCH && mTouching)) {
            // Rule of thirds.
            for (int i = 1; i < 3; i++) {
                // For i = 1 and 2 the lines sit at one and two thirds; a 300 px wide window at
                // left 0 gets lines at x 100 and 200.
                float x = mWindow.left + mWindow.width() * i / 3;
                float y = mWindow.top + mWindow.height() * i / 3;
                canvas.drawLine(x, mWindow.top, x, mWindow.bottom, mGuidelinePaint);
                canvas.drawLine(mWindow.left, y, mWindow.right, y, mGuidelinePaint);
            }
        }
        canvas.drawRect(mWindow, mBorderPaint);
        // The corner marks are squares of half the touch radius, drawn just inside each corner of
        // the window.
        float corner = mTouchRadius / 2;
        canvas.drawRect(mWindow.left, mWindow.top, mWindow.left + corner, mWindow.top + corner, mCornerPaint);
        canvas.drawRect(mWindow.right - corner, mWindow.top, mWindow.right, mWindow.top + corner, mCornerPaint);
        canvas.drawRect(mWindow.left, mWindow.bottom - corner, mWindow.left + corner, mWindow.bottom, mCornerPaint);
        canvas.drawRect(mWindow.right - corner, mWindow.bottom - corner, mWindow.right, mWindow.bottom, mCornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // inX and inY widen the window by the touch radius on each side, so a side counts
                // as grabbed only when the touch is near that side's own span, not anywhere along
                // its extended line.
                boolean inX = x >= mWindow.left - mTouchRadius && x <= mWindow.right + mTouchRadius;
                boolean inY = y >= mWindow.top - mTouchRadius && y <= mWindow.bottom + mTouchRadius;
                mLeft = inY && Math.abs(x - mWindow.left) <= mTouchRadius;
                // When both horizontal sides are within reach, the left side wins, and the top
                // wins over the bottom the same way, so a resize grabs at most one side on each
                // axis.
                mRight = inY && !mLeft && Math.abs(x - mWindow.right) <= mTouchRadius;
                mTop = inX && Math.abs(y - mWindow.top) <= mTouchRadius;
                mBottom = inX && !mTop && Math.abs(y - mWindow.bottom) <= mTouchRadius;
                // When no side is grabbed, a touch inside the window moves it whole, marked by
                // setting all four flags. A touch outside returns false, so this view gets no more
                // events for the gesture.
                if (!mLeft && !mRight && !mTop && !mBottom) {
                    if (!mWindow.contains(x, y)) {
                        return false;
                    }
                    mLeft = mTop = mRight = mBottom = true;
                }
                // With a 40 px radius and a window from (100, 100) to (400, 400), a touch at (110,
                // 105) sets mLeft and mTop, so the drag resizes from the top-left corner.
                mTouching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // The last point is updated after every event, so the delta is taken per event,
                // not from the start of the gesture.
                moveBy(x - mLastX, y - mLastY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                break;
        }
        mLastX = x;
        mLastY = y;
        // A redraw after every event lets the window follow the finger and removes the ON_TOUCH
        // guidelines on release.
        invalidate();
        // Returning true claims the gesture, so the later move and up events reach this view.
        return true;
    }

    /**
     * The bounds rule: a moved window is stopped at the image's edges, a resized side stops at
     * the image's edge and at the minimum size from the opposite side.
     */
    private void moveBy(float dx, float dy) {
        // Both horizontal flags are set only for a whole-window drag, since ACTION_DOWN never
        // grabs left and right together otherwise.
        if (mLeft && mRight) {
            // The delta is clamped to the gaps on each side. With 50 px free left of the window
            // and 20 px right of it, a dx of 35 becomes 20 and a dx of -80 becomes -50.
            mWindow.offset(Math.max(mBounds.left - mWindow.left, Math.min(dx, mBounds.right - mWindow.right)),
                    Math.max(mBounds.top - mWindow.top, Math.min(dy, mBounds.bottom - mWindow.bottom)));
            return;
        }
        if (mLeft) {
            // The inner min keeps the left side at least mMinSize from the right, and the outer
            // max keeps it inside the image; with right at 400 and a 120 px minimum, left stops at
            // 280.
            mWindow.left = Math.max(mBounds.left, Math.min(mWindow.left + dx, mWindow.right - mMinSize));
        }
        if (mRight) {
            mWindow.right = Math.min(mBounds.right, Math.max(mWindow.right + dx, mWindow.left + mMinSize));
        }
        // Top and bottom follow the same two limits as left and right, using dy.
        if (mTop) {
            mWindow.top = Math.max(mBounds.top, Math.min(mWindow.top + dy, mWindow.bottom - mMinSize));
        }
        if (mBottom) {
            mWindow.bottom = Math.min(mBounds.bottom, Math.max(mWindow.bottom + dy, mWindow.top + mMinSize));
        }
    }
}
