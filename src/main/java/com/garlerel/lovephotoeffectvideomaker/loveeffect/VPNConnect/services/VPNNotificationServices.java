/*
 * Runs as a foreground service whose ongoing notification names the connected country and carries
 * a disconnect button. Any start without the disconnect action posts the notification through
 * startForeground. The button's PendingIntent starts this same service with ACTION_DISCONNECT,
 * which asks the VPN SDK to stop; whether that completes or fails, the notification is removed and
 * the service stops. The country is read from the Country preference each time the notification is
 * built.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.preference.PowerPreference;

/**
 * Foreground service that shows the connected VPN in a notification. Its disconnect action
 * stops the VPN and then the service.
 */
public class VPNNotificationServices extends Service {

    /**
     * Action the notification's button sends back to this service.
     */
    public static final String ACTION_DISCONNECT = "vpn_disconnect";
    public static final String CHANNEL_ID = "vpn_channel";
    /**
     * Same id on every startForeground, so a repeat start replaces the notification instead of
     * adding one.
     */
    public static final int NOTIFICATION_ID = 101;
    public static boolean isFromVpnInside = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_DISCONNECT.equals(intent.getAction())) {
            // Stopping is asynchronous; the service stays in the foreground until a callback
            // arrives.
            UnifiedSDK.h().getVPN().stop("m_ui", new CompletableCallback() {
                @Override
                public void complete() {
                    stopForeground(true);
                    stopSelf();
                }

                @Override
                public void error(@NonNull VpnException e) {
                    Log.e("VPNNotificationServices", "disconnect error: " + e.getMessage());
                    // A failed stop still removes the notification and stops the service.
                    stopForeground(true);
                    stopSelf();
                }
            });
        } else {
            startForeground(NOTIFICATION_ID, getNotification());
        }
        // If the system kills the service it isn't recreated, so the notification stays gone until
        // the next start.
        return START_NOT_STICKY;
    }

    private Notification getNotification() {
        // Channels exist from Android 8 on; creating one again with the same id only updates its
        // name, so doing it on each build adds nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.vpn_channel), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.row_notification_layout);
        remoteViews.setTextViewText(R.id.noti_current_country, getString(R.string.vpn_connected_to, PowerPreference.getDefaultFile().getString("Country")));
        Intent disconnect = new Intent(this, VPNNotificationServices.class).setAction(ACTION_DISCONNECT);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
        // FLAG_UPDATE_CURRENT reuses the one PendingIntent for request code 0.
        remoteViews.setOnClickPendingIntent(R.id.noti_disconnect, PendingIntent.getService(this, 0, disconnect,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setCustomContentView(remoteViews)
                .setOngoing(true)
                .build();
    }
}
