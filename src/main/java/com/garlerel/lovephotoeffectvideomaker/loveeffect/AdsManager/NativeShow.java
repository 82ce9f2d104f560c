/*
 * Holds up to two preloaded native ads in static fields and places one into a screen's ad slot.
 * LoadAdNative_1 and LoadAdNative_2 each start a load whose callback stores the ad in its own
 * field. ShowGoogleNative first sets up the slot: the fallback image, the spacer and whether the
 * frame shows at all. Then, when StartActivity.isAdmobShow is on and the placement is not switched
 * off, it inflates the native layout for the first ready ad, clears that field and starts a load
 * to refill it. An ad appears only if a load has finished before the show call; otherwise the call
 * just starts a load. Any error while showing is caught and logged.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.preference.PowerPreference;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StartActivity;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.databinding.NativContentLayoutBinding;

/**
 * Keeps two loaded native ads and fills a native_ad_layout slot with one of them, or with the
 * fallback image and spacer, depending on StartActivity flags.
 */
public class NativeShow {
    private static final String LOG_TAG = "adsNative";
    /**
     * Read once, when the class is first loaded.
     */
    public static final String ADMOB_NATIVE = PowerPreference.getDefaultFile().getString("native");
    /**
     * Filled by the load callbacks and set back to null by ShowGoogleNative once shown; null means
     * no ad is ready in that field.
     */
    private static NativeAd mNativeAd_1, mNativeAd_2;

    /**
     * Loads the first ad; with retry a failed load is tried once more.
     */
    public static void LoadAdNative_1(boolean retry) {
        new AdLoader.Builder(LovePhotoEffectApp.getInstance(), ADMOB_NATIVE)
                .forNativeAd(nativeAd -> mNativeAd_1 = nativeAd)
                .withAdListener(new AdListener() {
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        Log.e(LOG_TAG, "---1--->" + adError.getMessage());
                        // The nested call passes false, so each call makes at most two attempts
                        // and a second failure is only logged.
                        if (retry) {
                            LoadAdNative_1(false);
                        }
                    }
                }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Unlike LoadAdNative_1, a failure here is only logged, and mNativeAd_2 stays null until a
     * later load succeeds.
     */
    public static void LoadAdNative_2() {
        new AdLoader.Builder(LovePhotoEffectApp.getInstance(), ADMOB_NATIVE)
                .forNativeAd(nativeAd -> mNativeAd_2 = nativeAd)
                .withAdListener(new AdListener() {
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        Log.e(LOG_TAG, "---2--->" + adError.getMessage());
                    }
                }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the native_ad_layout of the dialog (of the activity when dialog is null). The slot is
     * hidden when the placement Nnumber is off. A shown ad is used once and its slot loads again.
     */
    public static void ShowGoogleNative(Activity activity, Dialog dialog, String Nnumber) {
        try {
            // With a dialog, the views are looked up in the dialog's window, so the slot inside
            // the dialog layout is filled rather than the activity's.
            View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            FrameLayout frm_lyntv = root.findViewById(R.id.frm_lyntv);
            FrameLayout placeholder = root.findViewById(R.id.fl_adplaceholder);
            AppCompatImageView qrekaNtiv = root.findViewById(R.id.qrekaNtiv);
            AppCompatTextView space = root.findViewById(R.id.spaceNative);
            AppCompatTextView tvN = root.findViewById(R.id.tvNnum);

            tvN.setText(Nnumber);
            // The placeholder starts hidden and becomes visible only after an ad view is added
            // below; until then the fallback image is shown or hidden by BannerAds.qrekaVisible.
            placeholder.setVisibility(View.GONE);
            BannerAds.qrekaVisible(qrekaNtiv);
            space.setVisibility(StartActivity.AdSpace ? View.VISIBLE : View.GONE);
            // GetAdsNo returning true switches the placement off: the whole frame is hidden, and
            // the check below returns before any ad is touched.
            frm_lyntv.setVisibility(MethodClass.GetAdsNo(Nnumber) ? View.GONE : View.VISIBLE);
            qrekaNtiv.setOnClickListener(view -> new CustomTabsIntent.Builder().build()
                    .launchUrl(activity, Uri.parse("http://594.win.qureka.com/")));

            // Returning here leaves the fallback image and spacer as set above, and keeps both
            // loaded ads for another slot.
            if (!StartActivity.isAdmobShow || MethodClass.GetAdsNo(Nnumber)) {
                return;
            }
            // The first field is preferred; the second is used only when the first is empty.
            NativeAd nativeAd = mNativeAd_1 != null ? mNativeAd_1 : mNativeAd_2;
            if (nativeAd == null) {
                // Nothing loaded yet: a load starts for a later call.
                LoadAdNative_1(false);
                return;
            }
            // The binding's root is a NativeAdView. The headline, body, call-to-action and media
            // views are registered with it before setNativeAd, so the ad SDK knows which views
            // show the ad's assets.
            NativContentLayoutBinding binding = NativContentLayoutBinding.inflate(activity.getLayoutInflater());
            NativeAdView adView = binding.getRoot();
            binding.adHeadline.setText(nativeAd.getHeadline());
            binding.adBody.setText(nativeAd.getBody());
            binding.adCallToAction.setText(nativeAd.getCallToAction());
            adView.setHeadlineView(binding.adHeadline);
            adView.setBodyView(binding.adBody);
            adView.setCallToActionView(binding.adCallToAction);
            adView.setMediaView(binding.adMedia);
            adView.setNativeAd(nativeAd);
            // Clearing first drops an ad left by an earlier call in the same slot, so repeated
            // calls never stack ad views.
            placeholder.removeAllViews();
            placeholder.addView(adView);
            placeholder.setVisibility(View.VISIBLE);
            qrekaNtiv.setVisibility(View.GONE);
            // Comparing references tells which field supplied the ad. Only that field is cleared,
            // so the same NativeAd is not shown twice, and only that field is reloaded.
            if (nativeAd == mNativeAd_1) {
                mNativeAd_1 = null;
                LoadAdNative_1(false);
            } else {
                mNativeAd_2 = null;
                LoadAdNative_2();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(LOG_TAG, "---Exception--->" + e.getMessage());
        }
    }
}
