package com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.ViewGroup;
import android.view.Window;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;

import java.io.File;

/**
 * The app's folders and its two small dialogs.
 */
public class Constant {
    public static final File MainFileFolder = new File(Environment.getExternalStorageDirectory(), "LoveEffect");
    /**
     * The edited photos, testimage<n>.png, that the video editor plays.
     */
    public static final File USerSelImage = new File(MainFileFolder, "UserSelImage");
    /**
     * One folder per downloaded overlay effect.
     */
    public static final File Overly_Effect_Folder = new File(MainFileFolder, "OverlyEffect");
    public static final File AppAudioFile = new File(MainFileFolder, "app_audio.wav");
    public static final File DCIMFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    /**
     * The saved videos.
     */
    public static final File MyCreation = new File(DCIMFolder, "LoveEffect");

    /**
     * Shows the not cancellable progress dialog; TV_DialogMsg holds the message and TV_diloagValue
     * (hidden until a caller shows it) the progress.
     */
    public static Dialog ShowLoading(Activity activity) {
        return showDialog(activity, R.layout.alertdialog_save_video, false);
    }

    public static void HideLoading(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the unlock dialog. Its cancel button closes it; the caller handles BTN_PrimiumWatch.
     */
    public static Dialog PrimiumShowLoading(Activity activity) {
        Dialog dialog = showDialog(activity, R.layout.alertdialog_premium, true);
        dialog.findViewById(R.id.BTN_PrimiumCancle).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    private static Dialog showDialog(Activity activity, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }
}
