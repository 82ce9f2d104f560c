/*
 * Fills a banner slot in an activity's layout. AdmobBannerAds looks up fixed view ids and decides
 * from StartActivity flags and MethodClass.GetAdsNo whether the frame is shown. It then either
 * loads an AdMob banner into the bannerAds container or falls back to the qrekaAds image and
 * spacer. qrekaVisible and spaceVisible apply the fallback up front and again when the banner
 * fails, so the fallback holds until onAdLoaded swaps the banner in, and isAvailable gates the
 * load on a connected network.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.preference.PowerPreference;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StartActivity;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;

public class BannerAds {
    private static final String LOG_TAG = "adsBanner";
    /**
     * Read once from the default preference file under "banner" when the class is initialized.
     */
    public static final String ADMOB_BANNER = PowerPreference.getDefaultFile().getString("banner");

    /**
     * Every looked-up view must exist in the activity's layout; a missing one throws, and the
     * catch block only logs it, leaving the views in whatever state they had reached.
     */
    public static void AdmobBannerAds(Activity activity, String Bnumber) {
        try {
            AppCompatImageView qrekaads = activity.findViewById(R.id.qrekaAds);
            AppCompatTextView space = activity.findViewById(R.id.spaceBanner);
            AppCompatTextView tvB = activity.findViewById(R.id.tvBnum);
            LinearLayoutCompat bannerAds = activity.findViewById(R.id.bannerAds);
            FrameLayout frm_lybnr = activity.findViewById(R.id.frm_lybnr);

            tvB.setText(Bnumber);
            // Hiding the banner and applying the fallback first keeps the slot filled while the
            // request is pending, and it resets the state left by an earlier call.
            bannerAds.setVisibility(View.GONE);
            qrekaVisible(qrekaads);
            spaceVisible(space);

            if (StartActivity.QurekaFlag || StartActivity.isAdmobShow || StartActivity.AdSpace) {
                frm_lybnr.setVisibility(View.VISIBLE);
            } else {
                frm_lybnr.setVisibility(View.GONE);
            }
            // This check overrides the flag-based visibility above: the frame ends up visible
            // exactly when GetAdsNo(Bnumber) returns false, whatever the three flags are.
            if (MethodClass.GetAdsNo(Bnumber)) {
                frm_lybnr.setVisibility(View.GONE);
            } else {
                frm_lybnr.setVisibility(View.VISIBLE);
            }
            // Tapping the fallback image opens a fixed page in a Custom Tab.
            qrekaads.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.launchUrl(activity, Uri.parse("http://594.win.qureka.com/"));
                }
            });

            // A load needs all three conditions: a connected network, StartActivity.isAdmobShow,
            // and GetAdsNo(Bnumber) false. Otherwise the else branch reapplies the fallback setup.
            if (isAvailable(activity) && StartActivity.isAdmobShow && !MethodClass.GetAdsNo(Bnumber)) {
                Log.e(LOG_TAG, "---11111--->");
                AdView mAdView = new AdView(activity);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(ADMOB_BANNER);
                // Setting the fallback image to the standard banner height in pixels keeps the
                // slot the same height whichever view ends up visible.
                qrekaads.getLayoutParams().height = AdSize.BANNER.getHeightInPixels(activity);
                mAdView.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        bannerAds.setVisibility(View.VISIBLE);
                        qrekaads.setVisibility(View.GONE);

                        Log.e(LOG_TAG, "---onAdLoaded--->");
                    }

                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        bannerAds.setVisibility(View.GONE);
                        qrekaVisible(qrekaads);
                        spaceVisible(space);
                        Log.e(LOG_TAG, "------>" + adError.getMessage());
                    }

                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.e(LOG_TAG, "---onAdClicked--->");
                    }

                    public void onAdImpression() {
                        super.onAdImpression();
                        Log.e(LOG_TAG, "---onAdImpression--->");
                    }
                });
                // Clearing the container first keeps a single AdView in it when the method runs
                // again on the same layout.
                bannerAds.removeAllViews();
                bannerAds.addView(mAdView);
                mAdView.loadAd(new AdRequest.Builder().build());
            } else {
                Log.e(LOG_TAG, "---22222--->");
                bannerAds.setVisibility(View.GONE);
                qrekaVisible(qrekaads);
                spaceVisible(space);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(LOG_TAG, "---Exception--->" + e.getMessage());
        }
    }

    /**
     * Returns true as soon as any network reports CONNECTED; a null manager, a null list or any
     * exception gives false.
     */
    public static boolean isAvailable(Context ctx) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo networkInfo : info) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * QurekaFlag takes precedence over AdSpace. INVISIBLE under AdSpace keeps the image's space in
     * the layout without drawing it, while GONE frees that space.
     */
    static void qrekaVisible(View qrekaads) {
        if (StartActivity.QurekaFlag) {
            qrekaads.setVisibility(View.VISIBLE);
        } else if (StartActivity.AdSpace) {
            qrekaads.setVisibility(View.INVISIBLE);
        } else {
            qrekaads.setVisibility(View.GONE);
        }
    }

    private static void spaceVisible(View space) {
        if (StartActivity.AdSpace) {
            space.setVisibility(View.VISIBLE);
        } else {
            space.setVisibility(View.GONE);
        }
    }
}
