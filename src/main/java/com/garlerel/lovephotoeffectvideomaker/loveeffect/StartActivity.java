/*
 * Runs a splash screen that reads the install referrer, then after 1.5 s sends it to a remote
 * config service and keeps the reply's settings in static fields and PowerPreference. A reply with
 * returnCode 1 goes either through VPN client setup and anonymous login (initHydra, loginvpn) or
 * straight to ads (requestAds). The VPN path meets continueToHome and openHome, which may first
 * open ConnectVpnActivity for a result. Every code-1 path ends in InitAdRequest, which starts
 * HomeActivity and finishes this screen. returnCode 2 shows an update panel instead, and
 * InitAdRequest depends on isAdmobShow having been set by the reply first.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.auth.AuthMethod;
import com.anchorfree.partner.api.response.User;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.preference.PowerPreference;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.AppOpenManager;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.InterAds;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.AdsManager.NativeShow;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.NetworkCheck;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.activity.ConnectVpnActivity;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.webServices.Client;

import java.util.Arrays;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most state here is static, and the flow methods are static too, taking the Activity as a
 * parameter rather than using this instance.
 */
public class StartActivity extends AppCompatActivity {
    @BindView(R.id.crd_down)
    public CardView crd_down;
    @BindView(R.id.crd_skp)
    public CardView crd_skp;

    /**
     * Kept as the string the reply gives under loveMakerCount; nothing in this class parses it.
     */
    public static String Adcount;
    @BindView(R.id.update_tv)
    public AppCompatTextView update_tv;
    @BindView(R.id.Lin_sec)
    public LinearLayout Lin_sec;
    @BindView(R.id.sp_title)
    public AppCompatTextView sp_title;
    @BindView(R.id.sp_desc)
    public AppCompatTextView sp_desc;
    @BindView(R.id.skip_tv)
    public AppCompatTextView skip_tv;
    /**
     * Assigned once in initHydra and never cleared here, so while the process lives, later
     * initHydra calls skip client setup and login.
     */
    public static UnifiedSDK unifiedSDK;
    /**
     * Set only in onActivityResult from the isConnect extra of the VPN screen's result.
     */
    public static Boolean isVpnConnected = false;
    /**
     * Read in onCreate before the config request is scheduled, and matched in openHome against the
     * comma-separated blockCountry preference.
     */
    public static String currentUserCountry;
    /**
     * Decides in InitAdRequest whether ads are loaded at all, and in GetDetails whether the ad
     * unit ids from the reply are saved.
     */
    public static boolean isAdmobShow = false;
    /**
     * Set to false on both exits of InitAdRequest.
     */
    public static boolean isappOpen = false;
    public static boolean QurekaFlag = false;
    public static boolean AdSpace = false;
    public static boolean Adload = false;
    public static boolean HideIsTimer = false;
    public static boolean IsTimerListing = false;
    public static boolean isvpnDisConnected = false;
    public static int HideIsTimerCount;
    public static int IsTimerListingCount;

    /**
     * Replaced with a new instance each time InitAdRequest runs with ads enabled.
     */
    public static AppOpenManager appOpenManager;
    /**
     * Becomes true only when the anonymous VPN login succeeds.
     */
    public static Boolean islogin = false;

    private InstallReferrerClient mReferrerClient;
    /**
     * Stays "NA" unless the referrer callback reports OK before GetDetails builds its request 1.5
     * s after onCreate, so a slow referrer service sends "NA".
     */
    private String mReferral = "NA";

    /**
     * Builds the request body from mReferral through LovePhotoEffectApp.getInfo and sendRequest,
     * and passes the reply body through getResponse before parsing it as JSON; NetworkCheck runs
     * the call from its callback.
     */
    private void GetDetails() {
        new NetworkCheck(StartActivity.this, () -> {
            Call<ResponseBody> call = Client.getInstance()
                    .getApi()
                    .getInfo(LovePhotoEffectApp.sendRequest(LovePhotoEffectApp.getInfo(mReferral)));
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                    Log.e("GetDetails", "GetDetails_Error:" + t.getMessage());
                }

                @Override
                public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful()) {
                            // Any missing key or wrong type in the reads below throws a
                            // JSONException, which the outer catch turns into the general toast,
                            // and the flow stops there.
                            JSONObject responseObject = new JSONObject(LovePhotoEffectApp.getResponse(response.body().string()));
                            int response_code = responseObject.getInt("returnCode");
                            // data is read before returnCode is checked, so a reply without a data
                            // object ends in the catch whatever its code.
                            JSONObject jsonObject = responseObject.getJSONObject("data");
                            if (response_code == 1) {
                                // Every get call in this branch throws on an absent key, so each
                                // of these keys is required for code 1 to continue.
                                PowerPreference.getDefaultFile().setString("version", jsonObject.getString("loveMakerVersion"));
                                StartActivity.isAdmobShow = jsonObject.getBoolean("loveMakerId");
                                StartActivity.QurekaFlag = jsonObject.getBoolean("loveMakerQuiz");
                                StartActivity.Adcount = jsonObject.getString("loveMakerCount");
                                StartActivity.AdSpace = jsonObject.getBoolean("loveMakerSpace");
                                StartActivity.Adload = jsonObject.getBoolean("loveMakerLoad");
                                StartActivity.HideIsTimer = jsonObject.getBoolean("loveMakerIsTimer");
                                StartActivity.HideIsTimerCount = jsonObject.getInt("loveMakerTimer");
                                StartActivity.IsTimerListing = jsonObject.getBoolean("loveMakerIsTimerListing");
                                StartActivity.IsTimerListingCount = jsonObject.getInt("loveMakerTimerListing");
                                PowerPreference.getDefaultFile()
                                        .setBoolean("isVpnON", jsonObject.getBoolean("loveMakerOnOff"));
                                PowerPreference.getDefaultFile().setString("Country", jsonObject.getString("loveMakerCountry"));
                                // Joins the codes with commas, e.g. ["IN","US"] is stored as
                                // "IN,US", which openHome later splits back into a list.
                                JSONArray jsonArray = jsonObject.getJSONArray("gloveMakerBlockCountry");
                                StringBuilder code = new StringBuilder();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    if (i != 0) {
                                        code.append(",");
                                    }
                                    code.append(jsonArray.getString(i));
                                }
                                PowerPreference.getDefaultFile().setString("blockCountry", code.toString());
                                // HostUrl and CarrierId are saved here and read back below as the
                                // initHydra arguments.
                                PowerPreference.getDefaultFile().setString("HostUrl", jsonObject.getString("loveMakerBestHost"));
                                PowerPreference.getDefaultFile().setString("CarrierId", jsonObject.getString("loveMakerBaseCarrierId"));
                                PowerPreference.getDefaultFile().setString("TOKEN", jsonObject.getString("loveMakerUserAccessToken"));
                                // Reads back the token just saved, so authorize receives the value
                                // from this reply.
                                LovePhotoEffectApp.authorize(PowerPreference.getDefaultFile().getString("TOKEN"));

                                // Ad unit ids are written only when ads are enabled; otherwise ids
                                // saved by an earlier run are left as they were.
                                if (StartActivity.isAdmobShow) {
                                    PowerPreference.getDefaultFile().setString("banner", jsonObject.getString("loveMakerB"));
                                    PowerPreference.getDefaultFile().setString("inters", jsonObject.getString("loveMakerI"));
                                    PowerPreference.getDefaultFile().setString("native", jsonObject.getString("loveMakerN"));
                                    PowerPreference.getDefaultFile().setString("open", jsonObject.getString("loveMakerO"));
                                    PowerPreference.getDefaultFile().setString("reward", jsonObject.getString("loveMakerR"));
                                }

                                // Saves the entry count, then each entry under indexed keys; e.g.
                                // three entries give CIcon0..CIcon2, CName0..CName2 and
                                // CUrl0..CUrl2, and keys with higher indexes from a longer earlier
                                // list stay in place.
                                JSONArray jsonArray2 = jsonObject.getJSONArray("loveMakerCustom");
                                PowerPreference.getDefaultFile().setInt("loveMakerCustom", jsonArray2.length());
                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    JSONObject object = jsonArray2.getJSONObject(i);
                                    String appIcon = object.getString("appIcon");
                                    String appName = object.getString("appName");
                                    String appUrl = object.getString("appUrl");
                                    PowerPreference.getDefaultFile().setString("CIcon" + i, appIcon);
                                    PowerPreference.getDefaultFile().setString("CName" + i, appName);
                                    PowerPreference.getDefaultFile().setString("CUrl" + i, appUrl);
                                }

                                // With the VPN flag on, setup and login run first; with it off,
                                // ads start directly.
                                if (PowerPreference.getDefaultFile().getBoolean("isVpnON")) {
                                    initHydra(StartActivity.this, PowerPreference.getDefaultFile().getString("HostUrl"),
                                            PowerPreference.getDefaultFile().getString("CarrierId"));
                                } else {
                                    requestAds(StartActivity.this);
                                }
                            } else if (response_code == 2) {
                                // Code 2 shows the update panel and does not go on to ads or
                                // HomeActivity; the button opens loveMakerUrl with ACTION_VIEW.
                                Lin_sec.setVisibility(View.VISIBLE);
                                sp_title.setText(jsonObject.getString("loveMakerTitle"));
                                sp_desc.setText(jsonObject.getString("loveMakerDescription"));
                                update_tv.setText(jsonObject.getString("loveMakerButton"));
                                update_tv.setOnClickListener(view -> {
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse(jsonObject.getString("loveMakerUrl"))));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                            } else {
                                // Any other code only shows the top-level message and does not
                                // move on.
                                String message = responseObject.getString("message");
                                Toast.makeText(StartActivity.this, message, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // The error body is parsed as JSON with a "message" key. Anything else
                            // throws and is caught below, which shows a general message.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            String message = jsonObject.getString("message");
                            Toast.makeText(StartActivity.this, message, Toast.LENGTH_SHORT).show();
                            Log.w("Error", ">>" + jsonObject.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(StartActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });
    }

    /**
     * With ads on, starts the interstitial and native loads, then shows the open ad after 5 s and
     * reaches HomeActivity from its completion listener; with ads off it starts HomeActivity at
     * once.
     */
    private static void InitAdRequest(Activity activity) {
        if (isAdmobShow) {
            appOpenManager = new AppOpenManager(LovePhotoEffectApp.getInstance());
            InterAds.loadGoogleAd(activity);
            InterAds.setNeedToGoogleAdShow(true);
            NativeShow.LoadAdNative_1(true);
            NativeShow.LoadAdNative_2();
            // Waits 5000 ms after the loads above start before asking appOpenManager to show; the
            // third argument comes from MethodClass.GetAdsNumber under the open_splash key.
            final Handler handler = new Handler();
            handler.postDelayed(() -> appOpenManager.showAdIfAvailable(activity, new AppOpenManager.OnShowAdCompleteListener() {
                @Override
                public void onShowAdComplete() {
                    isappOpen = false;
                    goToHome(activity);
                }
            }, MethodClass.GetAdsNumber("open_splash", activity, "open_splash")), 5000);
        } else {
            isappOpen = false;
            startHome(activity);
        }
    }

    public static void initHydra(Activity activity, String host, String carrierId) {
        Log.w("VPNStatus", "initHydra IN.........");
        // Setup runs once per process. While unifiedSDK is non-null, later calls neither rebuild
        // the client nor log in again, and go on to continueToHome. An empty host or carrier id
        // also skips login and goes on the same way.
        if (unifiedSDK == null) {
            Log.w("VPNStatus", "initHydra IN.........1");
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(carrierId)) {
                // The client is built from the host and carrier id that GetDetails saved from the
                // reply.
                ClientInfo clientInfo = ClientInfo.newBuilder()
                        .baseUrl(host)
                        .carrierId(carrierId)
                        .build();
                UnifiedSDK.f();
                unifiedSDK = UnifiedSDK.i(clientInfo);
                loginvpn(activity);
            } else {
                continueToHome(activity);
            }
        } else {
            Log.w("VPNStatus", "initHydra IN.........2");
            continueToHome(activity);
        }
    }

    /**
     * Shared continuation for initHydra and both login outcomes, so a failed VPN login still goes
     * on to openHome.
     */
    public static void continueToHome(Activity activity) {
        openHome(activity);
    }

    /**
     * Logs in anonymously; success sets islogin, and both success and failure go on to
     * continueToHome.
     */
    public static void loginvpn(Activity activity) {
        Log.w("VPNStatus", "loginvpn IN.........");
        AuthMethod authMethod = AuthMethod.anonymous();
        UnifiedSDK.h().getBackend().login(authMethod, new com.anchorfree.vpnsdk.callbacks.Callback<User>() {
            @Override
            public void success(@NonNull User user) {
                Log.w("VPNStatus", "loginvpn success : " + user.getSubscriber().getName());
                islogin = true;
                continueToHome(activity);
            }

            @Override
            public void failure(@NonNull VpnException e) {
                Log.w("VPNStatus", "loginvpn failure : " + e.getMessage());
                continueToHome(activity);
            }
        });
    }

    /**
     * Called from the open-ad completion listener in InitAdRequest.
     */
    public static void goToHome(Activity activity) {
        startHome(activity);
    }

    /**
     * Picks whether the VPN screen comes first. Example: blockCountry "IN,US" with country "US"
     * goes straight to InitAdRequest even when isVpnON is true; country "FR" with isVpnON true
     * opens ConnectVpnActivity, and ads wait for its result.
     */
    private static void openHome(Activity activity) {
        if (Arrays.asList(PowerPreference.getDefaultFile().getString("blockCountry").split(",")).contains(currentUserCountry)) {
            InitAdRequest(activity);
        } else if (PowerPreference.getDefaultFile().getBoolean("isVpnON")) {
            // Request code 100 must match the check in onActivityResult, which is where the flow
            // continues.
            activity.startActivityForResult(new Intent(activity, ConnectVpnActivity.class), 100);
        } else {
            InitAdRequest(activity);
        }
    }

    public static void requestAds(Activity activity) {
        InitAdRequest(activity);
    }

    /**
     * finish() removes this screen from the back stack, so Back from HomeActivity does not return
     * here.
     */
    private static void startHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the VPN screen's result continues to ads. isConnect defaults to false when the
        // result or its extra is absent.
        if (requestCode == 100) {
            Log.w("VPNStatus", "OnResult==>Connected");
            isVpnConnected = data != null && data.getBooleanExtra("isConnect", false);
            // Ads start whatever the VPN outcome was; only isVpnConnected records it.
            InitAdRequest(this);
        } else {
            Log.w("VPNStatus", "OnResult==>else");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // Read before GetDetails is scheduled, so openHome has a value to match.
        currentUserCountry = MethodClass.GetCountryCode();
        mReferrerClient = InstallReferrerClient.newBuilder(this).build();

        // The callback is asynchronous and races the 1.5 s timer below; only the OK case changes
        // mReferral.
        mReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.i("SplashReferral",
                        "Install referrer: onInstallReferrerServiceDisconnected()");
            }

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {
                            ReferrerDetails response = mReferrerClient.getInstallReferrer();
                            mReferral = response.getInstallReferrer();
                            Log.i("SplashReferral",
                                    "Install referrer:" + response.getInstallReferrer());
                        } catch (RemoteException e) {
                            // On this failure mReferral keeps "NA".
                            e.printStackTrace();
                        }
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.i("SplashReferral",
                                "Install referrer: FEATURE_NOT_SUPPORTED");
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.i("SplashReferral",
                                "Install referrer: SERVICE_UNAVAILABLE");
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                        Log.i("SplashReferral",
                                "Install referrer: DEVELOPER_ERROR");
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
                        Log.i("SplashReferral",
                                "Install referrer: SERVICE_DISCONNECTED");
                        break;

                    default:
                }
                // The referrer has been read, so the service binding is released.
                mReferrerClient.endConnection();
            }
        });

        final Handler handler = new Handler();
        // Runs GetDetails on the main thread after 1500 ms, which is all the time the referrer
        // callback has to set mReferral.
        handler.postDelayed(() -> GetDetails(), 1500);
    }
}
