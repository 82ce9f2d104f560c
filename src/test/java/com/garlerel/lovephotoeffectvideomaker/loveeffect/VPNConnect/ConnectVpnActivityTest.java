/*
 * Exercises the VPN connect screen and its notification service through the UnifiedSDK classes on
 * the test classpath. Before each test, setUp calls stop on the object from getVPN with a callback
 * that ignores the outcome, then idles the main looper. vpnState reads the state through a
 * callback and idles the looper so the callback has run before it returns. The tests check the
 * result the activity sets when it finishes, the notification the service puts in the foreground,
 * and both stop paths: the notification's disconnect view and offProtectionOnExit.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.exceptions.NetworkRelatedException;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.exceptions.VpnPermissionDeniedException;
import com.anchorfree.vpnsdk.transporthydra.HydraVpnTransportException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.activity.ConnectVpnActivity;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.services.VPNNotificationServices;
import com.preference.PowerPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ConnectVpnActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Ignores both outcomes; the tests read the effect through vpnState or the shadows instead.
     */
    public static final CompletableCallback NONE = new CompletableCallback() {
        @Override
        public void complete() {
        }

        @Override
        public void error(VpnException e) {
        }
    };

    public static VPNState vpnState() {
        // A one-element array, because the anonymous callback cannot assign a local variable. Null
        // comes back if success has not run by the end of the idle, including when failure ran
        // instead.
        VPNState[] state = new VPNState[1];
        UnifiedSDK.o(new Callback<VPNState>() {
            @Override
            public void success(VPNState result) {
                state[0] = result;
            }

            @Override
            public void failure(VpnException e) {
            }
        });
        shadowOf(getMainLooper()).idle();
        return state[0];
    }

    @Before
    public void setUp() {
        UnifiedSDK.h().getVPN().stop("m_ui", NONE);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void connectsShowsCountryAndDisconnectsFromNotification() {
        // The country name the notification text is checked against below.
        PowerPreference.getDefaultFile().setString("Country", "Germany");
        ConnectVpnActivity activity = Robolectric.buildActivity(ConnectVpnActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // isConnect is read with default false, so a missing extra fails the check.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isConnect", false));
        assertEquals(VPNState.CONNECTED, vpnState());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(VPNNotificationServices.class.getName(), started.getComponent().getClassName());

        // startCommand(0, 1) passes no flags and start id 1; the second start below uses id 2.
        ServiceController<VPNNotificationServices> service = Robolectric.buildService(VPNNotificationServices.class, started)
                .create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        // The notification's RemoteViews are inflated into a throwaway FrameLayout so their text
        // and buttons can be reached as views.
        View views = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals(app.getString(R.string.vpn_connected_to, "Germany"),
                ((TextView) views.findViewById(R.id.noti_current_country)).getText().toString());

        // The click starts the service again with a new intent, which the next line takes from the
        // shadow application and delivers.
        views.findViewById(R.id.noti_disconnect).performClick();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        shadowOf(getMainLooper()).idle();
        assertNotEquals(VPNState.CONNECTED, vpnState());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void handleErrorReturnsNotConnected() {
        // Five kinds of failure; for each one, a fresh activity must finish with isConnect false.
        VpnException[] errors = {new NetworkRelatedException("offline"), new VpnPermissionDeniedException("denied"),
                new HydraVpnTransportException(191, "traffic"), new PartnerApiException("TRAFFIC_EXCEED"),
                new PartnerApiException("SERVER_UNAVAILABLE")};
        for (VpnException error : errors) {
            // Only created, not resumed, so the result comes from handleError alone.
            ConnectVpnActivity activity = Robolectric.buildActivity(ConnectVpnActivity.class).create().get();
            activity.handleError(error);
            assertTrue(activity.isFinishing());
            // Default true, so a missing extra fails the check as well as a true one.
            assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("isConnect", true));
        }
    }

    @Test
    public void offProtectionOnExitStopsTheVpnAndItsNotificationService() {
        UnifiedSDK.h().getVPN().start(new SessionConfig.Builder().build(), NONE);
        shadowOf(getMainLooper()).idle();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, VPNNotificationServices.class);
        // ActivityManager is made to list the notification service as running before
        // offProtectionOnExit is called.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

        ConnectVpnActivity.offProtectionOnExit();
        shadowOf(getMainLooper()).idle();
        assertNotEquals(VPNState.CONNECTED, vpnState());
        // The service must also have been asked to stop, as the shadow application records.
        assertEquals(VPNNotificationServices.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
