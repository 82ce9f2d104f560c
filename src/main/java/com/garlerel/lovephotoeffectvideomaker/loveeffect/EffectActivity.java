/*
 * Lists downloadable love effects from a server in a three-column grid, leaves out those whose
 * folder already exists locally, and installs the one the user picks. A tap stores the effect's id
 * and zip URL in static fields and opens a premium dialog. That dialog's watch button runs
 * showGoogleReward, whose listener starts DownloadEffectFile. That task streams the zip into
 * Constant.Overly_Effect_Folder, checks that every entry resolves inside that folder, and unzips
 * it. DownloadSuccess then reports the id to the server, deletes the zip and finishes the
 * activity. The three tasks share downloadedFile, loadingDialog and effct_id, and each one is
 * started from the previous step's callback, which is the order that state needs.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.preference.PowerPreference;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Adapter.EffectDownloadAdapter;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.BannerAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.InterAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Models.EffectDownload;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.Constant;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class EffectActivity extends AppCompatActivity {

    public long WAITING_TIME = 4000;
    public long mAdStartSec = 500;
    public long mAdWaitSec = 4000;
    public Handler mHandler = new Handler();
    @BindView(R.id.RV_moreffect)
    public RecyclerView RV_moreffect;
    public Dialog loadingDialog, primiumDialog;
    @BindView(R.id.TV_NoEffect)
    public AppCompatTextView TV_NoEffect;
    @BindView(R.id.Progress_Effect)
    public ProgressBar Progress_Effect;
    public EffectDownloadAdapter adapter;
    public Runnable mRunnable;
    public ArrayList<EffectDownload> effectDownloads = new ArrayList<>();
    public File downloadedFile;
    /**
     * Written by each grid tap; ZipUrl feeds DownloadEffectFile and effct_id feeds
     * DownloadSuccess. Being static, they keep their values across activity instances until the
     * next tap overwrites them.
     */
    private static String effct_id, ZipUrl;
    /**
     * Becomes true once any listed effect is missing locally, and picks between the grid and the
     * no-effect text; being static, it is reset in onCreate.
     */
    private static Boolean isavailable = false;
    public static boolean isRewardAdShow;
    /**
     * Set by the earn callback and read on dismissal; showGoogleReward clears it first so a reward
     * from an earlier ad cannot start this download.
     */
    private Boolean isEarn = false;
    /**
     * The one loaded rewarded ad, shared by all instances; null means none is ready, which sends
     * showGoogleReward to the interstitial path.
     */
    public static RewardedAd mRewardedAd;

    /**
     * Loads asynchronously with the ad unit id stored under the preference key "reward". The ad
     * only lands in mRewardedAd when onAdLoaded fires, so a show request made earlier takes the
     * interstitial path.
     */
    public static void loadGoogleReward(final Activity context) {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(context,PowerPreference.getDefaultFile().getString("reward"),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("MyRewardAd", loadAdError.getMessage());
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.e("MyRewardAd", "Ad was loaded.");
                    }
                });
    }

    /**
     * ButterKnife wires this to the back image; it goes through onBackPressed, which just finishes
     * the activity.
     */
    @OnClick(R.id.Img_DownloadBack)
    public void Clk_Img_DownloadBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect);

        // Must follow setContentView, because ButterKnife looks the annotated views up in the
        // inflated layout; until then the view fields are null.
        ButterKnife.bind(this);

        // The static flag would otherwise carry a true value over from an earlier visit and change
        // which view an installed entry shows.
        isavailable = false;
        BannerAds.AdmobBannerAds(this, "banner_effect");

        RV_moreffect.setLayoutManager(new GridLayoutManager(this, 3));
        Progress_Effect.setVisibility(View.VISIBLE);

        // A rewarded ad is preloaded only when ads are enabled; with ads off, showGoogleReward
        // calls its listener at once and needs no ad.
        if (StartActivity.isAdmobShow) {
            loadGoogleReward(this);
        }

        // The list is fetched off the main thread; onPostExecute hides the progress bar on every
        // outcome, including parse failures.
        new GetEffectList().execute();
    }

    /**
     * Posts the effect-info request and turns the reply into the grid. doInBackground returns the
     * body processed by LovePhotoEffectApp.getResponse on HTTP 200. It returns the literal text
     * "null" on any other status or an IOException.
     */
    public class GetEffectList extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            try {

                List<NameValuePair> nameValuePairs = new ArrayList<>(4);
                // The whole request travels as one form field named "data", built by
                // LovePhotoEffectApp from the effect-info payload.
                nameValuePairs.add(new BasicNameValuePair("data", LovePhotoEffectApp.sendRequest(LovePhotoEffectApp.getEffectInfo())));
                HttpEntityEnclosingRequestBase httpPost = new HttpPost(LovePhotoEffectApp.getInfoUrl());
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                HttpClient httpClient = new DefaultHttpClient();
                HttpResponse httpResponse = httpClient.execute(httpPost);
                if (httpResponse.getStatusLine().getStatusCode() == 200) {
                    return LovePhotoEffectApp.getResponse(EntityUtils.toString(httpResponse.getEntity()));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return "null";
        }

        @Override
        public void onPostExecute(String result) {

            try {
                // A "null" reply is not a JSON object, so this throws and the catch shows the
                // no-effect state; a returnCode other than 1 shows the same state without an
                // exception.
                JSONObject mainJson = new JSONObject(result);
                if (mainJson.getInt("returnCode") == 1) {

                    effectDownloads.clear();

                    JSONArray jsonArray = mainJson.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Only effects whose folder is not yet under
                            // Constant.Overly_Effect_Folder, where downloads are unzipped, are
                            // added; installed ones are skipped but still set visibility.
                            if (!(new File(Constant.Overly_Effect_Folder, jsonObject.getString("loveMakerEffectFolderName")).exists())) {
                                EffectDownload effectDownload = new EffectDownload();

                                effectDownload.setId(jsonObject.getString("loveMakerEffectId"));
                                effectDownload.setEffectName(jsonObject.getString("loveMakerEffectName"));
                                effectDownload.setEffectThumb(jsonObject.getString("loveMakerEffectThumb"));
                                effectDownload.setEffectZip(jsonObject.getString("loveMakerEffectZip"));
                                effectDownload.setEffectFolderName(jsonObject.getString("loveMakerEffectFolderName"));

                                effectDownloads.add(effectDownload);
                                RV_moreffect.setVisibility(View.VISIBLE);
                                TV_NoEffect.setVisibility(View.GONE);
                                isavailable = true;
                            } else {
                                // Visibility is set entry by entry. With entries [installed,
                                // missing], the first shows the no-effect text and the second
                                // switches to the grid. With [missing, installed], the flag is
                                // already true, so the grid stays. If every entry is installed,
                                // the grid stays hidden.
                                if (!isavailable) {
                                    TV_NoEffect.setVisibility(View.VISIBLE);
                                    RV_moreffect.setVisibility(View.GONE);
                                } else {
                                    RV_moreffect.setVisibility(View.VISIBLE);
                                    TV_NoEffect.setVisibility(View.GONE);
                                }
                            }
                        }

                        // The adapter is attached even when every entry was skipped; it then holds
                        // an empty list.
                        adapter = new EffectDownloadAdapter(effectDownloads, EffectActivity.this);
                        RV_moreffect.setAdapter(adapter);

                        // A tap only records the chosen effect and opens the premium dialog;
                        // nothing downloads until the dialog's watch button finishes the ad flow.
                        adapter.setOnItemClickListener(position -> {

                            effct_id = effectDownloads.get(position).getId();

                            ZipUrl = effectDownloads.get(position).getEffectZip();
                            primiumDialog = Constant.PrimiumShowLoading(EffectActivity.this);
                            AppCompatButton BTN_PrimiumWatch = primiumDialog.findViewById(R.id.BTN_PrimiumWatch);
                            // The premium dialog is hidden first. The download then starts only if
                            // showGoogleReward calls its listener: at once when ads are off, after
                            // an interstitial closes, or after a rewarded ad closes with the
                            // reward earned.
                            BTN_PrimiumWatch.setOnClickListener(v -> {
                                Constant.HideLoading(primiumDialog);

                                showGoogleReward(EffectActivity.this, () -> new DownloadEffectFile().execute(ZipUrl));
                            });

                        });

                    } else {
                        RV_moreffect.setVisibility(View.GONE);
                        TV_NoEffect.setVisibility(View.VISIBLE);
                    }
                    Progress_Effect.setVisibility(View.GONE);

                } else {
                    RV_moreffect.setVisibility(View.GONE);
                    TV_NoEffect.setVisibility(View.VISIBLE);
                    Progress_Effect.setVisibility(View.GONE);
                }


            } catch (Exception e) {
                e.printStackTrace();
                RV_moreffect.setVisibility(View.GONE);
                TV_NoEffect.setVisibility(View.VISIBLE);
                Progress_Effect.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Streams the zip named by params[0] into the effects folder while a dialog shows the
     * percentage, then unpacks it beside itself. doInBackground returns the saved path, or the
     * text "Something went wrong" on any exception. onPostExecute tells the two apart by whether
     * that path names an existing file.
     */
    public class DownloadEffectFile extends AsyncTask<String, String, String> {
        private String folder;
        private String fileName;
        private TextView TV_diloagValue, TV_DialogMsg;

        private DownloadEffectFile() {
        }

        @Override
        public String doInBackground(String... params) {
            String result;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(params[0]);
                // The length comes from this connection, while the bytes are read through a second
                // stream from url.openStream(); getContentLength gives -1 when the server sends no
                // length.
                URLConnection conection = url.openConnection();
                conection.connect();
                int lenghtOfFile = conection.getContentLength();
                input = new BufferedInputStream(url.openStream(), 8192);
                // The file name is the URL text after its last slash, e.g. ".../zip/hearts.zip"
                // gives "hearts.zip".
                fileName = params[0].substring(params[0].lastIndexOf('/') + 1);

                // The folder path ends with a separator, so the file name can be appended
                // directly; mkdirs also creates missing parent folders.
                folder = Constant.Overly_Effect_Folder.getAbsolutePath() + File.separator;

                File directory = new File(folder);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                output = new FileOutputStream(folder + fileName);
                byte[] data = new byte[1024];

                // total is a long, so 100 * total is computed in long arithmetic. For example,
                // 512000 of 1024000 bytes gives 100*512000/1024000 = 50, published as "50".
                long total = 0;
                while (true) {
                    int count = input.read(data);
                    if (count != -1) {
                        total += count;
                        // Without a content length (-1) no percentage can be shown.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) (100 * total / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    } else {
                        // At end of stream, the output is flushed and both streams are closed
                        // before the path is returned; the finally block closes them quietly as
                        // well, which also covers the exception path.
                        output.flush();
                        output.close();
                        input.close();
                        result = folder + fileName;
                        return result;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = "Something went wrong";
            } finally {
                IOUtils.closeQuietly(input);
                IOUtils.closeQuietly(output);
            }
            return result;

        }

        @Override
        public void onProgressUpdate(String... progress) {
            // Runs on the main thread after onPreExecute has set TV_diloagValue; the published
            // whole number is parsed back and shown as e.g. "50 %".
            TV_diloagValue.setText(Integer.parseInt(progress[0]) + " %");
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Stored in the activity field so DownloadSuccess can hide it after the server report;
            // the failure branch below hides it too.
            loadingDialog = Constant.ShowLoading(EffectActivity.this);
            TV_diloagValue = loadingDialog.findViewById(R.id.TV_diloagValue);
            TV_DialogMsg = loadingDialog.findViewById(R.id.TV_DialogMsg);
            TV_diloagValue.setVisibility(View.VISIBLE);
            TV_DialogMsg.setText("Downloading...");
        }

        @Override
        public void onPostExecute(String file_url) {
            downloadedFile = new File(file_url);

            File targetDir = downloadedFile.getParentFile();
            // The archive is unpacked into its own folder only if it exists and every entry
            // resolves inside that folder. Anything else takes the failure branch, which deletes
            // whatever was written and closes the dialog.
            if (downloadedFile.exists() && targetDir != null && entriesStayInside(downloadedFile, targetDir)) {
                ZipArchive zipArchive = new ZipArchive();
                zipArchive.unzip(file_url, Objects.requireNonNull(downloadedFile.getParentFile()).getPath(), "");
            } else {
                // A failed download is neither reported nor marked; the list stays for another try.
                Toast.makeText(EffectActivity.this, "Download Failed. Try Again", Toast.LENGTH_LONG).show();
                downloadedFile.delete();
                Constant.HideLoading(loadingDialog);
                return;
            }

            // Reached only after unzipping; the zip itself is deleted later, in DownloadSuccess.
            new DownloadSuccess().execute();
        }

        /**
         * Resolves each entry name against dir with getCanonicalPath, which follows ".." parts and
         * symbolic links. With dir /d, "fx/a.png" gives /d/fx/a.png, which starts with "/d/" and
         * passes. "../a.png" gives /a.png and makes the method return false. An entry that
         * resolves to dir itself is accepted, and an unreadable archive returns false.
         */
        private boolean entriesStayInside(File zip, File dir) {
            try (ZipFile zipFile = new ZipFile(zip)) {
                String base = dir.getCanonicalPath() + File.separator;
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    String path = new File(dir, entries.nextElement().getName()).getCanonicalPath();
                    if (!path.startsWith(base) && !(path + File.separator).equals(base)) {
                        return false;
                    }
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Reports the installed effect's id, read from the static effct_id, by posting it to
     * effect-download.php under the base URL. The reply is ignored: onPostExecute deletes the zip,
     * sets LovePhotoEffectApp.isDownloadEffect, hides the loading dialog and finishes the activity
     * whatever the server answered.
     */
    public class DownloadSuccess extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            try {
                List<NameValuePair> nameValuePairs = new ArrayList<>(4);
                nameValuePairs.add(new BasicNameValuePair("data", LovePhotoEffectApp.sendRequest(LovePhotoEffectApp.getEffectDownload(effct_id))));
                HttpEntityEnclosingRequestBase httpPost = new HttpPost(LovePhotoEffectApp.getBaseUrl() + "effect-download.php");
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                HttpClient httpClient = new DefaultHttpClient();
                HttpResponse httpResponse = httpClient.execute(httpPost);
                if (httpResponse.getStatusLine().getStatusCode() == 200) {
                    return LovePhotoEffectApp.getResponse(EntityUtils.toString(httpResponse.getEntity()));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return "null";
        }

        @Override
        public void onPostExecute(String result) {
            if (downloadedFile.exists()) {
                downloadedFile.delete();
            }
            LovePhotoEffectApp.isDownloadEffect = true;
            Constant.HideLoading(loadingDialog);
            finish();
        }
    }

    /**
     * Runs closedAdListener after an ad, picking the path from the current state. With ads
     * disabled, or BannerAds.isAvailable false, it runs at once. With no rewarded ad loaded, it
     * runs when an interstitial closes. Otherwise it runs when the rewarded ad is dismissed, but
     * only if the reward was earned. Every path accepts a null listener.
     */
    public void showGoogleReward(final Activity context, final InterAds.OnClosedAdListener closedAdListener) {
        isEarn = false;
        if (StartActivity.isAdmobShow && BannerAds.isAvailable(context)) {

            if (mRewardedAd == null) {
                InterAds.showGoogleInterAd(this, () -> {
                    if (closedAdListener != null) {
                        closedAdListener.onClosedAd();
                    }
                }, MethodClass.GetAdsNumber("inter_effect_reward",this,"inter_effect_reward"));

            } else {
                Log.e("MyRewardAd", "----1 Reward----");
                // The callback is attached before show, so every full-screen event of this ad
                // reaches it.
                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        Log.e("MyRewardAd", "Ad was dismissed.");
                        // The shown ad is dropped and a new one requested, so a later call either
                        // finds the fresh ad or falls back to an interstitial while it loads.
                        mRewardedAd = null;
                        loadGoogleReward(EffectActivity.this);

                        // Closing the ad without earning ends the flow: the listener is not called
                        // and no download starts.
                        if (isEarn) {
                            if (closedAdListener != null) {
                                closedAdListener.onClosedAd();
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        Log.e("MyRewardAd", "Ad failed to show.");

                        // A rewarded ad that cannot be shown falls back to an interstitial, after
                        // which the listener runs with no reward needed.
                        InterAds.showGoogleInterAd(EffectActivity.this, () -> {
                            if (closedAdListener != null) {
                                closedAdListener.onClosedAd();
                            }
                        }, MethodClass.GetAdsNumber("inter_effect_reward",EffectActivity.this,"inter_effect_reward"));
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        Log.e("MyRewardAd", "Ad was shown.");
                    }
                });

                // The earn callback only sets isEarn; the listener waits for dismissal, so the
                // download starts after the ad has closed.
                mRewardedAd.show(context, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        Log.e("MyRewardAd", "The user earned the reward.");
                        isEarn = true;
                    }
                });
            }
        } else {
            if (closedAdListener != null) {
                closedAdListener.onClosedAd();
            }
        }
    }
}
