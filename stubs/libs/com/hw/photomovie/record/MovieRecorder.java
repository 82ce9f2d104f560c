// Stand-in for the photo-movie engine's recorder: draws each frame of the movie off the main thread and hands it to the jcodec encoder, which writes H.264 in MP4.
package com.hw.photomovie.record;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hw.photomovie.PhotoMovie;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public class MovieRecorder {

    private static final int FPS = 15;

    public interface OnRecordListener {
        /* Called before the first frame is drawn */
        void onRecordStart();

        /* Called on the recording thread to draw over each frame before it is encoded */
        void onDrawFrame(Canvas canvas, long time);

        void onRecordProgress(int percent);

        void onRecordFinish(boolean success);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mWidth;
    private final int mHeight;

    public MovieRecorder(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /* The listener is called on the main thread, except onDrawFrame */
    public void record(final PhotoMovie movie, final File out, final OnRecordListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                CountDownLatch started = new CountDownLatch(1);
                mHandler.post(() -> {
                    listener.onRecordStart();
                    started.countDown();
                });
                try {
                    started.await();
                    SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(out, FPS);
                    Bitmap frame = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(frame);
                    int[] pixels = new int[mWidth * mHeight];
                    Picture picture = Picture.create(mWidth, mHeight, ColorSpace.RGB);
                    byte[] data = picture.getPlaneData(0);
                    int count = (int) (movie.getDuration() * FPS / 1000);
                    for (int i = 0; i < count; i++) {
                        long time = i * 1000L / FPS;
                        movie.drawFrame(canvas, mWidth, mHeight, time);
                        listener.onDrawFrame(canvas, time);
                        frame.getPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
                        // jcodec keeps RGB samples as signed bytes around 0.
                        for (int p = 0, d = 0; p < pixels.length; p++) {
                            data[d++] = (byte) (((pixels[p] >> 16) & 0xff) - 128);
                            data[d++] = (byte) (((pixels[p] >> 8) & 0xff) - 128);
                            data[d++] = (byte) ((pixels[p] & 0xff) - 128);
                        }
                        encoder.encodeNativeFrame(picture);
                        final int percent = (i + 1) * 100 / count;
                        mHandler.post(() -> listener.onRecordProgress(percent));
                    }
                    encoder.finish();
                    success = true;
                } catch (Exception e) {
                    Log.e("MovieRecorder", "record " + out, e);
                }
                final boolean result = success;
                mHandler.post(() -> listener.onRecordFinish(result));
            }
        }).start();
    }
}
