/*
 * Loads and shows app-open ads for the whole process. The constructor registers the instance for
 * activity callbacks, which keep currentActivity on the last started or resumed activity. It also
 * registers for process lifecycle events, so each return to the foreground runs onMoveToForeground
 * and then the one-argument showAdIfAvailable on that activity. loadAd holds at most one fresh ad
 * in appOpenAd, and both show paths clear it after a dismissal or a failed show and start the next
 * load. isShowingAd is static, so it blocks overlapping shows across instances as well.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.preference.PowerPreference;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StartActivity;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * The ad unit id is read once from the default preference file under "open" when the class is
     * initialized, so later writes to that key do not reach this constant.
     */
    public static final String Admobopen = PowerPreference.getDefaultFile().getString("open");
    private static boolean isShowingAd = false;
    private final Application myApplication;
    private long loadTime = 0;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    private boolean isLoadingAd = false;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private void loadAd() {
        // Skips the request while one is in flight or while a fresh ad is held, so repeated calls
        // from the show paths do not start parallel loads.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        AppOpenAd.load(myApplication, Admobopen, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Both callbacks clear isLoadingAd, so a later call can retry after a failure; a
                // failed load leaves appOpenAd as it was.
                appOpenAd = ad;
                isLoadingAd = false;
                loadTime = (new Date()).getTime();
                Log.d(LOG_TAG, "onAdLoaded.");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoadingAd = false;
                Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // An ad loaded 3 hours ago gives 10 800 000 ms, which is below 4 × 3 600 000 = 14 400 000,
        // so it counts as fresh; at 4 hours or more it is stale.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        // A stale ad is not discarded here: it stays in appOpenAd but counts as unavailable, and
        // loadAd replaces it on success.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Variant for callers that must continue afterwards. The listener runs at once when CountADMOB
     * is true or no ad is ready, and otherwise after the ad is dismissed or fails to show. While
     * an ad is already showing it returns without calling the listener.
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull OnShowAdCompleteListener listener, boolean CountADMOB) {
        if (CountADMOB) {
            Log.d(LOG_TAG, "Ad Count value......");
            listener.onShowAdComplete();
            return;
        }
        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.1");
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            Log.d(LOG_TAG, "The app open ad is not ready yet.1");
            listener.onShowAdComplete();
            loadAd();
            return;
        }

        Log.d(LOG_TAG, "Will show ad.1");
        isShowingAd = true;
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the ad before reloading makes isAdAvailable report false, so
                        // loadAd does not return early.
                        appOpenAd = null;
                        isShowingAd = false;
                        Log.d(LOG_TAG, "onAdDismissedFullScreenContent.1");
                        listener.onShowAdComplete();
                        loadAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: 1" + adError.getMessage());
                        listener.onShowAdComplete();
                        loadAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(LOG_TAG, "onAdShowedFullScreenContent.1");
                    }
                });
        appOpenAd.show(activity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Uses currentActivity as tracked by the lifecycle callbacks; a true result means this
        // foreground event is counted and no ad is shown.
        boolean isCount = MethodClass.GetAdsNumber("open_first", currentActivity, "open_first");
        showAdIfAvailable(isCount);
    }

    /**
     * Checks run in order: count, StartActivity.isAdmobShow, already showing, availability, then
     * StartActivity.isappOpen. So a missing ad is still requested while isappOpen is set, but an
     * available one is not shown then.
     */
    public void showAdIfAvailable(final Boolean isCountADMOB) {
        if (isCountADMOB) {
            Log.d(LOG_TAG, "Ads Count");
            return;
        }

        if (!StartActivity.isAdmobShow) {
            Log.d(LOG_TAG, "Ads off");
            return;
        }
        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, load the ad.
        if (!isAdAvailable()) {
            Log.d(LOG_TAG, "The app open ad is not ready yet.");
            loadAd();
            return;
        }

        if (StartActivity.isappOpen) {
            Log.d(LOG_TAG, "-----Splash return.--------");
            return;
        }
        Log.d(LOG_TAG, "Will show ad.");
        isShowingAd = true;
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        appOpenAd = null;
                        isShowingAd = false;
                        Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                        loadAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        loadAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                    }
                });
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the reference, so it follows whichever activity came to
        // the front last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, not only the stored one, so it stays null
        // until another activity starts or resumes.
        currentActivity = null;
    }
}
