// Stand-in for the photo-movie engine's OpenGL texture view: a plain view that draws the movie's current frame.
package com.hw.photomovie.render;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.hw.photomovie.PhotoMovie;

public class GLTextureView extends View {

    private PhotoMovie mMovie;
    private long mTime;

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /* Shows the frame of the movie at the given time */
    public void setFrame(PhotoMovie movie, long time) {
        mMovie = movie;
        mTime = time;
        invalidate();
    }

    /* There is no render thread to pause or resume here */
    public void onPause() {
    }

    public void onResume() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie != null) {
            mMovie.drawFrame(canvas, getWidth(), getHeight(), mTime);
        }
    }
}
