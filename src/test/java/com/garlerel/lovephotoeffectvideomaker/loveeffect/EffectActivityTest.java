/*
 * Robolectric tests for the effect download screen against a local BackendServer serving the stub
 * data. Each test points ServerUrl at the server, wipes the app folder, empties the ad counts and
 * resets isDownloadEffect, then starts EffectActivity and waits for its progress view to hide. The
 * helpers tap the first effect's download button and the premium dialog's Watch button, then poll
 * the main looper until a condition holds. The cases cover listing only effects not already on the
 * phone, a full download that unzips and deletes the zip, an unreachable server, and a zip whose
 * entry path leaves its folder being refused with nothing kept.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.Constant;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EffectActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(new File("stubs/server/data"), 0);
        server.start();
        // commit rather than apply, so the address is written before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ServerUrl", server.getBaseUrl()).commit();
        // Removes effects downloaded by earlier tests, so the listing and the empty-folder checks
        // start from nothing.
        FileUtils.deleteDirectory(Constant.MainFileFolder);
        // The rewarded and interstitial loads answer "no fill", so watching goes straight on.
        StartActivity.isAdmobShow = true;
        // An empty JSON object makes every placement's count default to 1, so no ad counter skips
        // anything.
        StartActivity.Adcount = "{}";
        LovePhotoEffectApp.isDownloadEffect = false;
    }

    @After
    public void tearDown() {
        server.stop();
        // Static fields outlive each test, so this undoes what setUp changed.
        StartActivity.isAdmobShow = false;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times every 10 ms, about five seconds, idling the main looper each round
        // so callbacks posted there, such as Retrofit's, run; the final assert fails the test on
        // timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static EffectActivity start() throws InterruptedException {
        EffectActivity activity = Robolectric.buildActivity(EffectActivity.class).setup().get();
        // The progress view hides when the effect list load ends, whether it succeeded or failed.
        waitFor(() -> activity.Progress_Effect.getVisibility() == View.GONE);
        return activity;
    }

    /** Taps the first effect's download button, then Watch in the premium dialog, and waits for the outcome. */
    private static void download(EffectActivity activity, BooleanSupplier done) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null unless position 0 is already laid out.
        activity.RV_moreffect.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.BTN_EffectDown).performClick();
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing());
        premium.findViewById(R.id.BTN_PrimiumWatch).performClick();
        waitFor(done);
    }

    @Test
    public void listsTheEffectNotOnThePhoneThenDownloadsUnzipsAndReportsIt() throws Exception {
        // A local folder named Bubbles makes the screen leave that effect out, so only Squares is
        // listed.
        new File(Constant.Overly_Effect_Folder, "Bubbles").mkdirs();
        EffectActivity activity = start();
        assertEquals(1, activity.effectDownloads.size());
        assertEquals("Squares", activity.effectDownloads.get(0).getEffectFolderName());
        assertEquals(View.GONE, activity.TV_NoEffect.getVisibility());

        // The activity finishing marks the download as complete.
        download(activity, activity::isFinishing);
        assertEquals("100 %", ((TextView) activity.loadingDialog.findViewById(R.id.TV_diloagValue)).getText().toString());
        assertTrue(new File(Constant.Overly_Effect_Folder, "Squares/thumb.png").exists());
        assertTrue(new File(Constant.Overly_Effect_Folder, "Squares/Squares1").list().length > 0);
        // The zip is deleted once it has been unpacked.
        assertFalse(new File(Constant.Overly_Effect_Folder, "Squares.zip").exists());
        assertEquals(1, server.getDownloadCount());
        assertTrue(LovePhotoEffectApp.isDownloadEffect);
    }

    @Test
    public void withTheServerDownNoEffectShows() throws Exception {
        // Stopped before the activity starts, so the list request can't connect.
        server.stop();
        EffectActivity activity = start();
        assertEquals(View.VISIBLE, activity.TV_NoEffect.getVisibility());
        assertEquals(View.GONE, activity.RV_moreffect.getVisibility());
    }

    @Test
    public void aZipWithAnEntryLeavingTheFolderIsRefused() throws Exception {
        File zip = temp.newFile("Squares.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("Squares/thumb.png"));
            out.write(1);
            // This entry's path climbs out of the target folder; extracting it would put evil.txt
            // in MainFileFolder.
            out.putNextEntry(new ZipEntry("../evil.txt"));
            out.write(1);
        }
        EffectActivity activity = start();
        // Points the first effect at the local file by its file: URI instead of the server's zip.
        activity.effectDownloads.get(0).setEffectZip(zip.toURI().toString());

        download(activity, () -> "Download Failed. Try Again".equals(ShadowToast.getTextOfLatestToast()));
        // The effects folder exists and is empty, so even the valid first entry isn't kept.
        assertArrayEquals(new String[0], Constant.Overly_Effect_Folder.list());
        assertFalse(new File(Constant.MainFileFolder, "evil.txt").exists());
    }
}
