/*
 * Robolectric tests for the home screen. They check that its four buttons start the photo list,
 * the creations list, the store page and a share chooser. They check that the back-press dialog
 * can cancel, rate the app or exit, and that exit takes the VPN out of the connected state and
 * stops the notification service. They also check that the interstitial helpers, asked twice in a
 * row for one cached ad, show it once and still call back both callers. The tests share static
 * flags on StartActivity, which are reset after each test.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.InterAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.ConnectVpnActivityTest;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.services.VPNNotificationServices;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The store page built from the application id. Both the rate button and the dialog's rate
     * button must open this exact URI.
     */
    private static final Uri STORE = Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID);

    @After
    public void tearDown() {
        // These flags are static and outlive a test within the same runner, so they are reset
        // here. Otherwise a later test would start with a connected VPN or with ads switched on.
        StartActivity.isVpnConnected = false;
        StartActivity.isAdmobShow = false;
    }

    @Test
    public void buttonsOpenTheirScreensAndIntents() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.img_go).performClick();
        assertEquals(PhotoListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.img_creation).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.img__rate).performClick();
        assertEquals(STORE, shadow.getNextStartedActivity().getData());
        activity.findViewById(R.id.img_shr).performClick();
        // The share button starts an intent that carries the actual SEND intent in EXTRA_INTENT,
        // as a chooser does, so the text is read from the wrapped intent.
        Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + BuildConfig.APPLICATION_ID));
    }

    @Test
    public void backDialogCancelsRatesAndExitTurnsVpnOff() {
        // A real session is started through the SDK with ConnectVpnActivityTest.NONE as its
        // callback. Idling runs whatever the start posts to the main looper, so the VPN counts as
        // connected before the screen is built.
        UnifiedSDK.h().getVPN().start(new SessionConfig.Builder().build(), ConnectVpnActivityTest.NONE);
        shadowOf(getMainLooper()).idle();
        // The app's own flag is set as well, so both the SDK state and StartActivity agree that
        // the VPN is up before exit is tested.
        StartActivity.isVpnConnected = true;
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // Each back press shows a new dialog, so every step reads the newest one through
        // getLatestDialog.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnrateapp).performClick();
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getData());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnext).performClick();
        // Exit posts its VPN shutdown work, so the looper is idled before the state and the
        // stopped service are checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Only "not CONNECTED" is asserted, so any state after shutdown passes.
        assertNotEquals(VPNState.CONNECTED, ConnectVpnActivityTest.vpnState());
        assertEquals(VPNNotificationServices.class.getName(),
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void twoQuickShowsOfOneCachedAdShowItOnceAndBothCallersGoOn() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Turns the AdMob path on and Adload off before the helpers are called.
        StartActivity.isAdmobShow = true;
        StartActivity.Adload = false;
        int[] shown = new int[1];
        int[] closed = new int[1];
        // Round 0 drives showGoogleInterAd and round 1 drives showGoogleTimerInterAd. Each round
        // installs a fresh fake ad in the static slot.
        for (int timer = 0; timer < 2; timer++) {
            // The fake keeps the callback the helper registers. On show it counts one display,
            // then fires showed and dismissed at once, as if the user closed the ad immediately.
            InterAds.mInterstitialAd = new InterstitialAd() {
                private FullScreenContentCallback callback;

                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                    this.callback = callback;
                }

                @Override
                public void show(Activity activity) {
                    shown[0]++;
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                }
            };
            // Both calls run before the looper is idled, so the second call lands while the first
            // display is still pending.
            for (int call = 0; call < 2; call++) {
                if (timer == 0) {
                    InterAds.showGoogleInterAd(activity, () -> closed[0]++, false);
                } else {
                    InterAds.showGoogleTimerInterAd(activity, () -> closed[0]++, false);
                }
            }
            shadowOf(getMainLooper()).idle();
        }
        // Two rounds with one display each give 2 shows. Two rounds with two callers each give 4
        // close callbacks.
        assertEquals(2, shown[0]);
        assertEquals(4, closed[0]);
    }
}
