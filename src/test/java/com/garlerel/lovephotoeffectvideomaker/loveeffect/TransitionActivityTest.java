/*
 * Runs the video editor screen under Robolectric with small fixed inputs. setUp sets static fields
 * of StartActivity and LovePhotoEffectApp (an 80 x 80 output, effect 1, isAdmobShow off) and
 * deletes the app's output folders. start saves one solid-colour PNG per colour into the
 * selected-images folder before building the activity, which loads them. The tests decode a saved
 * movie with JCodec to check its frame count and size, check the selection marks and sound changes
 * in the transition, filter and music choices, and check an effect folder with no frames.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Models.IntentData;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.Constant;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;

import org.apache.commons.io.FileUtils;
import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.Picture;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TransitionActivityTest {

    @Before
    public void setUp() throws Exception {
        // These fields are static, so each test sets them again rather than inheriting values from
        // another test.
        StartActivity.isAdmobShow = false;
        LovePhotoEffectApp.INSTA_WHTS = true;
        LovePhotoEffectApp.EffectNo = 1;
        LovePhotoEffectApp.isDownloadEffect = false;
        LovePhotoEffectApp.NeWidth = 80;
        LovePhotoEffectApp.NeHeight = 80;
        // Deleting both folders keeps files of an earlier test from being loaded or counted;
        // mkdirs then makes sure the folder start writes into exists.
        FileUtils.deleteDirectory(Constant.MainFileFolder);
        FileUtils.deleteDirectory(Constant.MyCreation);
        Constant.USerSelImage.mkdirs();
    }

    /**
     * The same size as the NeWidth x NeHeight output set in setUp.
     */
    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static void save(Bitmap bitmap, File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static TransitionActivity start(int... photoColors) throws Exception {
        for (int i = 0; i < photoColors.length; i++) {
            // Files are named testimage0.png, testimage1.png and so on, one per colour, in
            // argument order.
            save(solid(photoColors[i]), new File(Constant.USerSelImage, "testimage" + i + ".png"));
        }
        TransitionActivity activity = Robolectric.buildActivity(TransitionActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 3000 rounds of 10 ms, about 30 s of real time, six times the wait the splash tests
        // allow, since saving a video takes real time.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Idling after the tab click lets the list lay out its rows. findViewHolderForAdapterPosition
     * returns null for a row not yet laid out, and the click would then fail with a
     * NullPointerException.
     */
    private static void tapItem(Runnable tab, RecyclerView list, int n) {
        tab.run();
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void saveWritesTheMovieWithEffectAndLayerThenOpensShare() throws Exception {
        // A single green frame under Hearts/Hearts1 is the effect the save is expected to use, as
        // the effectpath check below confirms.
        save(solid(Color.GREEN), new File(Constant.Overly_Effect_Folder, "Hearts/Hearts1/frame_01.png"));
        TransitionActivity activity = start(Color.RED);

        activity.clik_Movie_Save();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // isDataBoln true and getDataStr holding the video path are what the share screen is
        // handed.
        IntentData data = (IntentData) share.getSerializableExtra("mIntentData");
        assertTrue(data.isDataBoln());
        File video = new File(data.getDataStr());
        assertEquals(Constant.MyCreation, video.getParentFile());
        // One photo of 2.5 s at 15 frames a second, at the square output size.
        FrameGrab grab = FrameGrab.createFrameGrab(NIOUtils.readableChannel(video));
        // 2.5 s x 15 = 37.5 frames, and 37 are expected, so the half frame is not written.
        assertEquals(37, grab.getVideoTrack().getMeta().getTotalFrames());
        Picture frame = grab.getNativeFrame();
        // 80 x 80 is NeWidth x NeHeight from setUp.
        assertEquals(80, frame.getWidth());
        assertEquals(80, frame.getHeight());
        // The recording took the effect's square frames and the captured frame layer.
        assertEquals(new File(Constant.Overly_Effect_Folder, "Hearts/Hearts1"), new File(TransitionActivity.effectpath));
        // The layer image saved at imgPath has the width of LLM_bitmapSS.
        assertEquals(activity.LLM_bitmapSS.getWidth(), BitmapFactory.decodeFile(TransitionActivity.imgPath).getWidth());
    }

    @Test
    public void transitionFilterAndMusicChoicesAreMarkedAndChangeTheSound() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on is collected, so the test can take the most
        // recent one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Uri picked = Uri.parse("content://media/external/audio/media/7");
        // 3000 ms of duration and no preparation delay, registered for the app's tone file and for
        // the picked URI so the shadow players have media for both.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(3000, 0);
        Context context = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(Constant.AppAudioFile)), info);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, picked), info);
        TransitionActivity activity = start(Color.RED, Color.WHITE);
        // The last player created during start is taken to be the one playing the tone.
        MediaPlayer tone = players.get(players.size() - 1);
        assertTrue(tone.isPlaying());

        // Item 1 is tapped in each list, and the check marks show the mark moved off item 0.
        tapItem(activity::clik_LL_Transition, activity.transition_RV, 1);
        assertEquals(View.GONE, activity.transition_RV.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.transfer_check).getVisibility());
        assertEquals(View.VISIBLE, activity.transition_RV.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.transfer_check).getVisibility());

        tapItem(activity::clik_LL_filter, activity.effctvide_RV, 1);
        assertEquals(View.GONE, activity.effctvide_RV.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.filter_check).getVisibility());
        assertEquals(View.VISIBLE, activity.effctvide_RV.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.filter_check).getVisibility());

        activity.clik_LL_Addmusic();
        // The started picker intent is answered with OK and the picked URI, as when a user chooses
        // a track.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        MediaPlayer music = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(context, picked), shadowOf(music).getDataSource());
        // END is the shadow state after release, so the tone player is released once the picked
        // track plays.
        assertTrue(music.isPlaying() && shadowOf(tone).getState() == ShadowMediaPlayer.State.END);
        // clk_Rel_Pause toggles: the first call pauses, the second plays again.
        activity.clk_Rel_Pause();
        assertFalse(music.isPlaying());
        activity.clk_Rel_Pause();
        assertTrue(music.isPlaying());
    }

    @Test
    public void aPartialEffectFolderLoadsNoFrames() throws Exception {
        // A folder with no frame files; the loaded effect list must stay empty rather than hold
        // entries for it.
        new File(Constant.Overly_Effect_Folder, "Partial").mkdirs();
        TransitionActivity activity = start(Color.RED);
        assertTrue(activity.EffectArryLst.isEmpty());
    }
}
