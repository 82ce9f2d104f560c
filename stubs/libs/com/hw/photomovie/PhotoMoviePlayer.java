// Stand-in for the photo-movie engine's player: steps the movie on a Handler timer into the view and plays the music with MediaPlayer.
package com.hw.photomovie;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hw.photomovie.render.GLTextureView;

public class PhotoMoviePlayer {

    private static final int FRAME_TIME = 40;

    private final GLTextureView mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PhotoMovie mMovie;
    private MediaPlayer mMediaPlayer;
    private long mTime;
    private boolean mPlaying;

    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            mTime += FRAME_TIME;
            if (mTime >= mMovie.getDuration()) {
                mTime = 0;
            }
            mView.setFrame(mMovie, mTime);
            mHandler.postDelayed(this, FRAME_TIME);
        }
    };

    public PhotoMoviePlayer(GLTextureView view) {
        mView = view;
    }

    /* Shows the movie from its start */
    public void setMovie(PhotoMovie movie) {
        mMovie = movie;
        mTime = 0;
        mView.setFrame(movie, 0);
    }

    /* Replaces the music; a source that cannot be played leaves the movie silent */
    public void setMusic(Context context, Uri uri) {
        releaseMusic();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(context, uri);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.prepare();
            if (mPlaying) {
                mMediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("PhotoMoviePlayer", "music " + uri, e);
            releaseMusic();
        }
    }

    public void start() {
        if (mPlaying || mMovie == null) {
            return;
        }
        mPlaying = true;
        mHandler.postDelayed(mStep, FRAME_TIME);
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        mPlaying = false;
        mHandler.removeCallbacks(mStep);
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void release() {
        pause();
        releaseMusic();
    }

    private void releaseMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
