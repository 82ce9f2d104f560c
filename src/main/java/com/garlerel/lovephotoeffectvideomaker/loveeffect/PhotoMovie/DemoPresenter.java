/*
 * Drives the video editor. attachView fills the filter and transition lists and puts an empty
 * movie on the view's GL surface; onPhotoPick replaces it with one built from photo files. The
 * adapter callbacks then change the filter or transition of the current movie. The chosen filter
 * and transition are kept in fields, so a movie rebuilt later keeps them. saveVideo pauses
 * playback and records the movie to a new file with the overlay effect and a captured layer drawn
 * on every frame, then opens ShareActivity. attachView must run before the other calls, and
 * detachView ends the use of the player and view.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.PhotoMoviePlayer;
import com.hw.photomovie.record.MovieRecorder;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.MovieFilterAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.TransitionAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Models.IntentData;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.widget.FilterItem;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.PhotoMovie.widget.TransferItem;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.ShareActivity;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.TransitionActivity;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.Constant;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the photo movie for the video editor, plays it with the music, applies the filter and
 * transition picked in the lists and records it to the creations folder.
 */
public class DemoPresenter implements MovieFilterAdapter.FilterCallback, TransitionAdapter.TransferCallback {

    // The overlay effect steps one frame every 90 ms, as TransitionActivity.nextImage shows it.
    private static final int EFFECT_FRAME_TIME = 90;

    /**
     * Set by attachView and cleared by detachView; setMusic, onFilterSelect and saveVideo read it,
     * so they need an attached view.
     */
    private IDemoView mDemoView;
    private PhotoMovie mPhotoMovie;
    private PhotoMoviePlayer mPhotoMoviePlayer;
    /**
     * Kept apart from the movie so that onPhotoPick can apply the current choice to each new movie
     * it builds.
     */
    private PhotoMovie.Filter mFilter = PhotoMovie.Filter.NONE;
    private PhotoMovie.Transition mTransition = PhotoMovie.Transition.FADE;

    /* The first item of each list is the one the movie starts with, as the adapters check it */
    public void attachView(IDemoView demoView) {
        mDemoView = demoView;
        Activity activity = demoView.getActivity();

        List<FilterItem> filters = new ArrayList<>();
        filters.add(new FilterItem(R.drawable.filter_none, activity.getString(R.string.filter_none), PhotoMovie.Filter.NONE));
        filters.add(new FilterItem(R.drawable.filter_gray, activity.getString(R.string.filter_gray), PhotoMovie.Filter.GRAY));
        filters.add(new FilterItem(R.drawable.filter_sepia, activity.getString(R.string.filter_sepia), PhotoMovie.Filter.SEPIA));
        filters.add(new FilterItem(R.drawable.filter_cool, activity.getString(R.string.filter_cool), PhotoMovie.Filter.COOL));
        demoView.setFilters(filters);

        List<TransferItem> transfers = new ArrayList<>();
        transfers.add(new TransferItem(R.drawable.transfer_fade, activity.getString(R.string.transfer_fade), PhotoMovie.Transition.FADE));
        transfers.add(new TransferItem(R.drawable.transfer_slide, activity.getString(R.string.transfer_slide), PhotoMovie.Transition.SLIDE_HORIZONTAL));
        transfers.add(new TransferItem(R.drawable.transfer_rise, activity.getString(R.string.transfer_rise), PhotoMovie.Transition.SLIDE_VERTICAL));
        transfers.add(new TransferItem(R.drawable.transfer_zoom, activity.getString(R.string.transfer_zoom), PhotoMovie.Transition.ZOOM));
        demoView.setTransfers(transfers);

        // An empty movie lets the player be set up before any photos arrive; onPhotoPick replaces
        // it.
        mPhotoMovie = new PhotoMovie(new ArrayList<>());
        // The player renders into the view's GL view and is released in detachView.
        mPhotoMoviePlayer = new PhotoMoviePlayer(demoView.getGLView());
        mPhotoMoviePlayer.setMovie(mPhotoMovie);
    }

    public void detachView() {
        mPhotoMoviePlayer.release();
        // After this, setMusic, onFilterSelect and saveVideo have no view to read.
        mDemoView = null;
    }

    /* Builds the movie from the saved photos, in the order given, and plays it */
    public void onPhotoPick(ArrayList<String> photos) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (String path : photos) {
            // decodeFile returns null for a path it cannot decode, and that null is added to the
            // list as well.
            bitmaps.add(BitmapFactory.decodeFile(path));
        }
        mPhotoMovie = new PhotoMovie(bitmaps);
        // The saved filter and transition are set before setMovie, so the new movie plays with the
        // current choices from its first frame.
        mPhotoMovie.setFilter(mFilter);
        mPhotoMovie.setTransition(mTransition);
        mPhotoMoviePlayer.setMovie(mPhotoMovie);
        mPhotoMoviePlayer.start();
    }

    public void setMusic(Uri uri) {
        mPhotoMoviePlayer.setMusic(mDemoView.getActivity(), uri);
    }

    public void onPause() {
        mPhotoMoviePlayer.pause();
    }

    public void onResume() {
        mPhotoMoviePlayer.start();
    }

    @Override
    public void onFilterSelect(FilterItem item) {
        mFilter = item.type;
        // The filter changes on the current movie without restarting it, and invalidate asks the
        // GL view for a redraw.
        mPhotoMovie.setFilter(mFilter);
        mDemoView.getGLView().invalidate();
    }

    /* The movie starts again, so the new transition shows at the first change of photo */
    @Override
    public void onTransferSelect(TransferItem item) {
        mTransition = item.type;
        mPhotoMovie.setTransition(mTransition);
        mPhotoMoviePlayer.setMovie(mPhotoMovie);
    }

    /**
     * Records the movie into a new file in Constant.MyCreation, then opens ShareActivity with it.
     * Each frame carries the overlay effect's frame at that time and the captured frame, sticker
     * and text layer, both read when recording starts: the activity sets imgPath right after
     * this call.
     */
    public void saveVideo() {
        // The preview is paused, and this method never restarts it.
        mPhotoMoviePlayer.pause();
        final Activity activity = mDemoView.getActivity();
        final Dialog dialog = Constant.ShowLoading(activity);
        // This text shows the percent that onRecordProgress reports.
        final TextView TV_diloagValue = dialog.findViewById(R.id.TV_diloagValue);
        TextView TV_DialogMsg = dialog.findViewById(R.id.TV_DialogMsg);
        TV_diloagValue.setVisibility(View.VISIBLE);
        TV_DialogMsg.setText(R.string.saving_video);

        if (!Constant.MyCreation.exists()) {
            // mkdirs also creates any missing parent folders.
            Constant.MyCreation.mkdirs();
        }
        // The time-stamped name gives each save its own file.
        final File file = new File(Constant.MyCreation, "Video_" + System.currentTimeMillis() + ".mp4");
        // Filled in onRecordStart and read on every frame by onDrawFrame.
        final ArrayList<String> effectFrames = new ArrayList<>();
        // A one-element array lets the anonymous listener store the layer bitmap through a final
        // local.
        final Bitmap[] layer = new Bitmap[1];
        // Frames are recorded at LovePhotoEffectApp.NeWidth by NeHeight pixels.
        new MovieRecorder(LovePhotoEffectApp.NeWidth, LovePhotoEffectApp.NeHeight).record(mPhotoMovie, file, new MovieRecorder.OnRecordListener() {
            @Override
            public void onRecordStart() {
                // A null effectpath, or a path that listFiles cannot list, yields no frames, and
                // then no overlay is drawn.
                File[] files = TransitionActivity.effectpath == null ? null : new File(TransitionActivity.effectpath).listFiles();
                if (files != null) {
                    for (File f : files) {
                        effectFrames.add(f.getAbsolutePath());
                    }
                    // listFiles returns files in no set order. Sorting by path puts them in name
                    // order, so frame_02 comes before frame_10 only when the numbers are
                    // zero-padded.
                    Collections.sort(effectFrames);
                }
                layer[0] = TransitionActivity.imgPath == null ? null : BitmapFactory.decodeFile(TransitionActivity.imgPath);
            }

            // The effect frame last decoded: several video frames in a row show the same one.
            private int effectIndex = -1;
            private Bitmap effect;

            @Override
            public void onDrawFrame(Canvas canvas, long time) {
                RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
                if (!effectFrames.isEmpty()) {
                    // Elapsed ms divided by 90 counts effect frames, and the count wraps around
                    // the frame list: at 1000 ms with 8 frames, 1000 / 90 = 11 and 11 % 8 = 3.
                    int index = (int) (time / EFFECT_FRAME_TIME % effectFrames.size());
                    if (index != effectIndex) {
                        effectIndex = index;
                        // A file that fails to decode leaves effect null, and nothing is drawn for
                        // that index.
                        effect = BitmapFactory.decodeFile(effectFrames.get(index));
                    }
                    if (effect != null) {
                        // A null source rectangle draws the whole bitmap stretched over the frame;
                        // the layer is drawn after it, so it sits on top of the effect.
                        canvas.drawBitmap(effect, null, rect, null);
                    }
                }
                if (layer[0] != null) {
                    canvas.drawBitmap(layer[0], null, rect, null);
                }
            }

            @Override
            public void onRecordProgress(int percent) {
                TV_diloagValue.setText(percent + " %");
            }

            @Override
            public void onRecordFinish(boolean success) {
                // The dialog is hidden on both outcomes, before ShareActivity opens or the toast
                // shows.
                Constant.HideLoading(dialog);
                if (success) {
                    IntentData intentData = new IntentData();
                    intentData.setDataStr(file.getAbsolutePath());
                    // True marks the video as just saved.
                    intentData.setDataBoln(true);
                    Intent intent = new Intent(activity, ShareActivity.class);
                    // The key must match the one ShareActivity reads the IntentData from.
                    intent.putExtra("mIntentData", intentData);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, R.string.save_video_failed, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
