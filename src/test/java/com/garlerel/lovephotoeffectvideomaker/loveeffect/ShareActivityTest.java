/*
 * A Robolectric test for the share screen. It takes an IntentData holding a video path, plays that
 * file in its ExoPlayer view with play-when-ready on, and sends it to three fixed apps through a
 * content URI from the app's ".provider" authority. A more button opens a chooser, and back
 * returns to HomeActivity with CLEAR_TOP and finishes.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Models.IntentData;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.Constant;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void playsSharesAndReturnsHome() throws Exception {
        File video = new File(Constant.MyCreation, "clip.mp4");
        // Sixteen zero bytes are enough, because the test checks only the media item's URI and the
        // play flag, never decoded video.
        FileUtils.writeByteArrayToFile(video, new byte[16]);
        IntentData data = new IntentData();
        data.setDataStr(video.getAbsolutePath());
        data.setDataBoln(true);
        // The data travels as a Serializable under "mIntentData", the same key MyCreationActivity
        // uses. The flag is set to true here.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("mIntentData", data);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, start).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        Player player = ((PlayerView) activity.findViewById(R.id.ShrExoPlay)).getPlayer();
        // The player's current item must point at the file URI of the given path.
        assertEquals(Uri.fromFile(video), player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(player.getPlayWhenReady());

        // Buttons and target packages are paired by index: WhatsApp, Facebook, Instagram.
        int[] buttons = {R.id.ImgShr_WS, R.id.ImgShr_fb, R.id.ImgShr_insta};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent send = shadow.getNextStartedActivity();
            assertEquals(packages[i], send.getPackage());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream must be a content URI under the app's provider authority, not a raw file
            // URI.
            assertEquals(BuildConfig.APPLICATION_ID + ".provider", stream.getAuthority());
        }
        activity.findViewById(R.id.ImgShr_more).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The more button wraps a SEND intent in a chooser.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        activity.findViewById(R.id.Img_shareBack).performClick();
        Intent home = shadow.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Checks the single CLEAR_TOP bit, whatever other flags the home intent carries.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }
}
