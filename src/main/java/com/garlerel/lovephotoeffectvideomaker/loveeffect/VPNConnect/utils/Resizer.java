package com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.NetworkCheck;

public class Resizer {

    /**
     * True when a service of this class is among the running services the system reports.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isconnectivity(Context context) {
        return NetworkCheck.isOnline(context);
    }
}
