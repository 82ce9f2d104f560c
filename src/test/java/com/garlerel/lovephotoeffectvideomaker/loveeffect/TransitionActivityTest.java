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
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransitionActivityTest {

    @Before
    public void setUp() throws Exception {
        StartActivity.isAdmobShow = false;
        LovePhotoEffectApp.INSTA_WHTS = true;
        LovePhotoEffectApp.EffectNo = 1;
        LovePhotoEffectApp.NeWidth = 80;
        LovePhotoEffectApp.NeHeight = 80;
        FileUtils.deleteDirectory(Constant.MainFileFolder);
        FileUtils.deleteDirectory(Constant.MyCreation);
        Constant.USerSelImage.mkdirs();
    }

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A transparent 80x80 image with one solid rectangle. */
    private static Bitmap area(int left, int top, int right, int bottom, int color) {
        Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(bitmap).drawRect(left, top, right, bottom, paint);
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
            save(solid(photoColors[i]), new File(Constant.USerSelImage, "testimage" + i + ".png"));
        }
        TransitionActivity activity = Robolectric.buildActivity(TransitionActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap preview(TransitionActivity activity) {
        View view = activity.findViewById(R.id.gl_texture);
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    private static void tapItem(Runnable tab, RecyclerView list, int n) {
        tab.run();
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static boolean near(int expected, int actual, int tolerance) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < tolerance
                && Math.abs(Color.green(expected) - Color.green(actual)) < tolerance
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < tolerance;
    }

    @Test
    public void saveWritesTheMovieWithEffectAndLayerThenOpensShare() throws Exception {
        save(area(0, 0, 40, 40, Color.GREEN), new File(Constant.Overly_Effect_Folder, "Hearts/Hearts1/frame_01.png"));
        TransitionActivity activity = start(Color.RED);
        activity.ImgM_frame.setImageBitmap(area(0, 60, 80, 80, Color.BLUE));

        activity.clik_Movie_Save();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        IntentData data = (IntentData) share.getSerializableExtra("mIntentData");
        assertTrue(data.isDataBoln());
        File video = new File(data.getDataStr());
        assertEquals(Constant.MyCreation, video.getParentFile());
        Picture frame = FrameGrab.createFrameGrab(NIOUtils.readableChannel(video)).getNativeFrame();
        Picture rgb = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.RGB);
        ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB).transform(frame, rgb);
        assertTrue(near(Color.GREEN, pixel(rgb, 16, 16), 40));
        assertTrue(near(Color.RED, pixel(rgb, 64, 32), 40));
        assertTrue(near(Color.BLUE, pixel(rgb, 40, 72), 40));
    }

    private static int pixel(Picture rgb, int x, int y) {
        byte[] data = rgb.getPlaneData(0);
        int i = (y * rgb.getWidth() + x) * 3;
        return Color.rgb(data[i] + 128, data[i + 1] + 128, data[i + 2] + 128);
    }

    @Test
    public void transitionFilterAndMusicChoicesChangeThePreviewAndTheSound() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Uri picked = Uri.parse("content://media/external/audio/media/7");
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(3000, 0);
        Context context = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(Constant.AppAudioFile)), info);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, picked), info);
        TransitionActivity activity = start(Color.RED, Color.WHITE);
        MediaPlayer tone = players.get(players.size() - 1);
        assertTrue(tone.isPlaying());

        // Halfway through the first change of photo, a fade mixes both photos evenly.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        Bitmap fade = preview(activity);
        assertTrue(near(fade.getPixel(fade.getWidth() / 4, 10), fade.getPixel(fade.getWidth() * 3 / 4, 10), 8));
        tapItem(activity::clik_LL_Transition, activity.transition_RV, 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        Bitmap slide = preview(activity);
        assertFalse(near(slide.getPixel(slide.getWidth() / 4, 10), slide.getPixel(slide.getWidth() * 3 / 4, 10), 60));

        tapItem(activity::clik_LL_filter, activity.effctvide_RV, 1);
        int gray = preview(activity).getPixel(5, 5);
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
        assertEquals(View.GONE, activity.effctvide_RV.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.filter_check).getVisibility());
        assertEquals(View.VISIBLE, activity.effctvide_RV.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.filter_check).getVisibility());

        activity.clik_LL_Addmusic();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        MediaPlayer music = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(context, picked), shadowOf(music).getDataSource());
        assertTrue(music.isPlaying() && shadowOf(tone).getState() == ShadowMediaPlayer.State.END);
        activity.clk_Rel_Pause();
        assertFalse(music.isPlaying());
        activity.clk_Rel_Pause();
        assertTrue(music.isPlaying());
    }
}
