/*
 * Home screen. It fills the native ad slot for "native_home" and wires the buttons. Go and
 * creation open their screens only through InterAds.showGoogleInterAd, using a placement number
 * from MethodClass.GetAdsNumber. Rate and share hand off to other apps, and Back is replaced by an
 * exit dialog.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.InterAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.NativeShow;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.activity.ConnectVpnActivity;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.services.VPNNotificationServices;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding.ActivityHomeBinding;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding.AlertdilogRateUsBinding;

public class HomeActivity extends AppCompatActivity {

    public static CountDownTimer timer;
    public static boolean isAdDisplay = false;
    public ActivityHomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Called after setContentView, because ShowGoogleNative looks up the slot views in this
        // activity's window; a null dialog selects the activity.
        NativeShow.ShowGoogleNative(this, null, "native_home");

        // The next screen is started inside the callback given to InterAds, so it opens only when
        // InterAds runs that callback, not directly on the tap.
        binding.imgGo.setOnClickListener(v -> InterAds.showGoogleInterAd(this, () -> {
            startActivity(new Intent(HomeActivity.this, PhotoListActivity.class));
        }, MethodClass.GetAdsNumber("inter_home_start", this, "inter_home_start")));
        binding.imgCreation.setOnClickListener(v -> InterAds.showGoogleInterAd(this, () -> {
            startActivity(new Intent(HomeActivity.this, MyCreationActivity.class));
        }, MethodClass.GetAdsNumber("inter_home_creation", this, "inter_home_creation")));
        binding.imgRate.setOnClickListener(v -> rateApp());
        binding.imgShr.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // share_app_text is a format string; its argument is the store link built from this
            // build's application ID.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text,
                    "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID));
            // createChooser shows the app picker on every share, even when the user has a default
            // app for plain text.
            startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
        });
    }

    /**
     * Opens the store page, or the web store page when no store app is installed.
     */
    private void rateApp() {
        try {
            // Only a store app handles the market scheme. When none is installed, startActivity
            // throws ActivityNotFoundException, and the web link below is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));
        }
    }

    /**
     * Shows the exit dialog. Exit turns the VPN off and removes its notification first when this
     * run connected it.
     */
    @Override
    public void onBackPressed() {
        // A new dialog is built on each back press, and super.onBackPressed is not called, so Back
        // alone never leaves this screen.
        Dialog dialog = new Dialog(this);
        AlertdilogRateUsBinding rateUsBinding = AlertdilogRateUsBinding.inflate(getLayoutInflater());
        dialog.setContentView(rateUsBinding.getRoot());
        // The transparent window background lets the layout draw its own shape; setting
        // MATCH_PARENT width after setContentView makes the dialog span the screen width.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rateUsBinding.btnrateapp.setOnClickListener(v -> {
            dialog.dismiss();
            rateApp();
        });
        rateUsBinding.btnext.setOnClickListener(v -> {
            dialog.dismiss();
            if (StartActivity.isVpnConnected) {
                ConnectVpnActivity.offProtectionOnExit();
                stopService(new Intent(this, VPNNotificationServices.class));
            }
            // finishAffinity closes this activity and every activity below it in the same task,
            // not just the home screen.
            finishAffinity();
        });
        // Cancel only dismisses the dialog; the user stays on the home screen.
        rateUsBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
