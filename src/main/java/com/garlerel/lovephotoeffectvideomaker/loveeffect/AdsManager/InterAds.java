/*
 * Loads and shows one shared interstitial ad with a cooldown between showings. loadGoogleAd stores
 * the ad in the static mInterstitialAd. The two show methods read it, optionally show a loading
 * dialog for DialogTimer milliseconds, show the ad and clear the field once it appears. After a
 * dismissal they reload and start a CountDownTimer that keeps needToAdShowGoogle false until it
 * finishes, while stopGoogleTimer cancels that cooldown and sets the flag true. The two show
 * methods differ only in which StartActivity flag decides whether the cooldown is cancelled and
 * which count sets its length.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.preference.PowerPreference;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.R;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StartActivity;

import java.util.Objects;

public class InterAds {
    /**
     * Starts false as a static default, so ads are refused until stopGoogleTimer, a finished timer
     * or setNeedToGoogleAdShow sets it true.
     */
    public static boolean needToAdShowGoogle;
    public static final String AdmobIntr = PowerPreference.getDefaultFile().getString("inters");
    public static CountDownTimer gTimer = null;
    /**
     * Shared by both show methods; a non-null value means a loaded ad that has not been shown yet.
     */
    public static InterstitialAd mInterstitialAd = null;
    private static Dialog mLoadingDialog;
    /**
     * Delay in milliseconds before the ad is shown, starting at 1000. It is static and the show
     * methods only ever set it to 0, so once that happens every later call in either method runs
     * without delay.
     */
    private static long DialogTimer = 1000;


    private static void HideProgress(Activity activity) {
        // Dismissal is skipped when the activity is finishing or no dialog is showing; the dismiss
        // itself runs on the UI thread, and its errors are only printed.
        if (!activity.isFinishing() && mLoadingDialog != null && mLoadingDialog.isShowing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mLoadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private static void ShowProgress(Activity activity) {
        // showScreenDataLoader already builds and shows the dialog; keeping it in mLoadingDialog
        // is what lets HideProgress dismiss it when the delay ends.
        mLoadingDialog = showScreenDataLoader(activity);
        if (!activity.isFinishing() && mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mLoadingDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public static boolean isNeedToGoogleAdShow() {
        return needToAdShowGoogle;
    }

    public static void loadGoogleAd(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call starts its own request; the last callback to arrive sets mInterstitialAd, to
        // the new ad on success or to null on failure.
        InterstitialAd.load(activity, AdmobIntr, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.e("AdsssIntr", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("AdsssIntr", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    public static void setNeedToGoogleAdShow(boolean needToAdShow) {
        needToAdShowGoogle = needToAdShow;
    }

    /**
     * The listener is called exactly once on every path. It runs at once when the ad is disabled,
     * counted, cooling down or not loaded, after the delay when the ad is gone by then, and
     * otherwise after dismiss or show failure.
     */
    public static void showGoogleInterAd(Activity activity, final OnClosedAdListener listener, boolean CountADMOB) {
        if (!StartActivity.isAdmobShow || CountADMOB) {
            if (listener != null) {
                listener.onClosedAd();
            }
            return;
        }
        // With HideIsTimer false, any running cooldown is cancelled and the flag is forced true,
        // so an ad may show right after a previous one.
        if (!StartActivity.HideIsTimer) {
            stopGoogleTimer();
        }
        if (isNeedToGoogleAdShow()) {
            if (mInterstitialAd == null) {
                // No ad is ready: a load starts for the next call, and the caller continues at
                // once.
                loadGoogleAd(activity);
                if (listener != null) {
                    listener.onClosedAd();
                }
            } else {
                // With Adload set, the loader dialog covers the wait of DialogTimer milliseconds;
                // without it, the post runs with no delay.
                if (StartActivity.Adload) {
                    ShowProgress(activity);
                } else {
                    DialogTimer = 0L;
                }
                // new Handler() binds to the calling thread's Looper, so these methods must be
                // called on a thread with a Looper, such as the main thread.
                new Handler().postDelayed(() -> {
                    HideProgress(activity);
                    // mInterstitialAd is read when the delay ends. An earlier call may have shown
                    // and cleared it by then, and this call goes on without an ad. The callback is
                    // set before show() so that this showing reports to it.
                    if (mInterstitialAd == null) {
                        if (listener != null) {
                            listener.onClosedAd();
                        }
                        return;
                    }
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dismissal reloads for the next call and starts the HideIsTimerCount
                            // cooldown before handing control back to the caller.
                            loadGoogleAd(activity);
                            startGoogleTimer(activity);
                            if (listener != null) {
                                listener.onClosedAd();
                            }
                            Log.e("Remote", "The ad was dismissed.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // This path neither reloads nor starts the cooldown; mInterstitialAd
                            // is only cleared in onAdShowedFullScreenContent.
                            if (listener != null) {
                                listener.onClosedAd();
                            }
                            Log.e("Remote", "The ad failed to show.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clearing the field once the ad appears keeps a later call from
                            // showing the same ad again.
                            mInterstitialAd = null;
                            Log.e("Remote", "The ad was shown.");
                        }
                    });
                    mInterstitialAd.show(activity);
                }, DialogTimer);
            }
        } else {
            Log.e("Remote", "-----21----");
            if (listener != null) {
                listener.onClosedAd();
            }
        }
    }

    /**
     * Same flow as showGoogleInterAd, except that StartActivity.IsTimerListing decides whether the
     * cooldown is cancelled, and the cooldown after dismissal lasts IsTimerListingCount seconds.
     * The listener is likewise called once on each path.
     */
    public static void showGoogleTimerInterAd(Activity activity, final OnClosedAdListener listener, boolean CountADMOB) {
        if (!StartActivity.isAdmobShow || CountADMOB) {
            if (listener != null) {
                listener.onClosedAd();
            }
            return;
        }

        if (!StartActivity.IsTimerListing) {
            stopGoogleTimer();
        }
        if (isNeedToGoogleAdShow()) {
            if (mInterstitialAd == null) {
                loadGoogleAd(activity);
                if (listener != null) {
                    listener.onClosedAd();
                }
            } else {
                if (StartActivity.Adload) {
                    ShowProgress(activity);
                } else {
                    DialogTimer = 0L;
                }
                new Handler().postDelayed(() -> {
                    HideProgress(activity);
                    if (mInterstitialAd == null) {
                        if (listener != null) {
                            listener.onClosedAd();
                        }
                        return;
                    }
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            loadGoogleAd(activity);
                            // Writes the same gTimer and flag as startGoogleTimer, so both kinds
                            // of cooldown share one state.
                            startGoogleTimerCount(activity);
                            if (listener != null) {
                                listener.onClosedAd();
                            }
                            Log.e("Remote", "The ad was dismissed.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            if (listener != null) {
                                listener.onClosedAd();
                            }
                            Log.e("Remote", "The ad failed to show.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            mInterstitialAd = null;
                            Log.e("Remote", "The ad was shown.");
                        }
                    });
                    mInterstitialAd.show(activity);
                }, DialogTimer);
            }
        } else {
            Log.e("Remote", "-----21----");
            if (listener != null) {
                listener.onClosedAd();
            }
        }
    }

    /**
     * Returns a dialog that is already showing: untitled, with a transparent background, not
     * cancelable by back or outside touch, and sized to wrap its content.
     */
    public static Dialog showScreenDataLoader(Activity activity) {
        Dialog loaderDialog = new Dialog(activity);
        loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(loaderDialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        loaderDialog.setContentView(R.layout.dialog_screen_ad_loading);
        loaderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        loaderDialog.setCancelable(false);
        loaderDialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lay = new WindowManager.LayoutParams();
        lay.copyFrom(loaderDialog.getWindow().getAttributes());
        lay.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
        loaderDialog.show();
        loaderDialog.getWindow().setAttributes(lay);
        return loaderDialog;
    }

    public static void startGoogleTimer(Activity activity) {
        // Seconds from StartActivity.HideIsTimerCount become milliseconds: a count of 30 gives a
        // 30 000 ms cooldown ticking every 1000 ms, while a count of 0 finishes almost at once and
        // sets the flag true.
        int timeInMilliSeconds = StartActivity.HideIsTimerCount * 1000;
        gTimer = new CountDownTimer(timeInMilliSeconds, 1000) {
            @Override
            public void onTick(long l) {
                Log.e("Calculatormaincount", "seconds google remaining: " + l / 1000);
                // Each tick holds the flag false, and onFinish sets it true, which lets the next
                // show call through.
                InterAds.setNeedToGoogleAdShow(false);
            }

            @Override
            public void onFinish() {
                InterAds.setNeedToGoogleAdShow(true);
                Log.e("Calculatormaincount", "Done...isAdDisplay is google true");
            }
        };
        gTimer.start();
    }

    public static void startGoogleTimerCount(Activity activity) {
        int timeInMilliSeconds = StartActivity.IsTimerListingCount * 1000;
        gTimer = new CountDownTimer(timeInMilliSeconds, 1000) {
            @Override
            public void onTick(long l) {
                Log.e("Calculatortimer", "seconds google remaining: " + l / 1000);
                InterAds.setNeedToGoogleAdShow(false);
            }

            @Override
            public void onFinish() {
                InterAds.setNeedToGoogleAdShow(true);
                Log.e("Calculatortimer", "Done...isAdDisplay is google true");
            }
        };
        gTimer.start();
    }

    private static void stopGoogleTimer() {
        // onFinish is called directly after cancel so the flag turns true at once; the final
        // setter covers the case where no timer exists yet.
        if (gTimer != null) {
            gTimer.cancel();
            gTimer.onFinish();
        }
        setNeedToGoogleAdShow(true);

    }

    /**
     * Called by the show methods when the caller may continue, whether or not an ad was shown.
     */
    public interface OnClosedAdListener {
        void onClosedAd();
    }
}
