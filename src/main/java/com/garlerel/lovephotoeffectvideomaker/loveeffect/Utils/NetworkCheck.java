/*
 * Runs a task once the device has a connected network. When offline it shows a dialog that can't
 * be cancelled, whose Retry dismisses it and builds a new check with the same task. The task
 * therefore runs on the first retry that finds a connection, and each offline retry shows a fresh
 * dialog. Online, the task runs at once on the calling thread; otherwise it runs from the click.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.view.Window;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding.DialogNetworkBinding;

/**
 * Runs the task at once when the phone is online. Otherwise shows the network dialog, whose Retry
 * checks again.
 */
public class NetworkCheck {

    public NetworkCheck(Activity activity, Runnable runnable) {
        if (isOnline(activity)) {
            runnable.run();
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogNetworkBinding binding = DialogNetworkBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back and outside taps can't close it, so leaving goes through Retry.
        dialog.setCancelable(false);
        binding.btnRetry.setOnClickListener(v -> {
            dialog.dismiss();
            // A new check repeats the whole test: it runs the task or shows another dialog.
            new NetworkCheck(activity, runnable);
        });
        dialog.show();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means no active network; being connected doesn't prove the internet
        // is reachable.
        return networkInfo != null && networkInfo.isConnected();
    }
}
