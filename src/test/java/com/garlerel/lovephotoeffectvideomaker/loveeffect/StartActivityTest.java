/*
 * Checks the splash activity end to end against a local BackendServer. setUp reads the settings
 * answer from stubs/server/data, starts the server with port 0 and stores its base URL as the
 * ServerUrl preference. Each test then hands the server a changed answer to steer one branch.
 * start() runs the activity through setup and moves the main looper on so the request is sent;
 * waitFor then polls with real sleeps and looper idles until a condition holds, because the answer
 * comes back through real network I/O. Static fields of StartActivity and LovePhotoEffectApp are
 * shared between tests, and tearDown resets unifiedSDK.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;

import backend.BackendServer;

import com.anchorfree.sdk.UnifiedSDK;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.MethodClass;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.VPNConnect.activity.ConnectVpnActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private BackendServer server;
    private SharedPreferences preferences;
    /**
     * Raw text of settings.json, reread for every test. Tests parse it into a fresh JSONObject,
     * change one field and give the result to the server, so no change leaks into another test.
     */
    private String settings;

    @Before
    public void setUp() throws Exception {
        // A relative path, so the tests have to run from the folder that holds stubs; otherwise
        // Files.readAllBytes fails on the next line.
        File data = new File("stubs/server/data");
        settings = new String(Files.readAllBytes(new File(data, "settings.json").toPath()), StandardCharsets.UTF_8);
        server = new BackendServer(data, 0);
        server.start();
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so ServerUrl is stored before any test builds the activity
        // that reads it.
        preferences.edit().putString("ServerUrl", server.getBaseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
        // unifiedSDK is static; without this, a value set by one test would still be there when
        // the next splash starts.
        StartActivity.unifiedSDK = null;
    }

    /** Starts the splash and lets its request go out (1500 ms after onCreate). */
    private static StartActivity start() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        return activity;
    }

    /**
     * Up to 500 rounds of a 10 ms sleep and a looper idle, about 5 s of real time. The idle lets
     * work posted back to the main thread run, and the final assert fails the test if the
     * condition never became true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void codeOneStoresTheSettingsAndOpensHomeAfterTheAds() throws Exception {
        JSONObject answer = new JSONObject(settings);
        // loveMakerCount is put in as JSON text inside a string field, not as a nested object;
        // open_splash 2 is the interval the final count check relies on.
        answer.getJSONObject("data").put("loveMakerCount", "{\"open_splash\":2}");
        server.setSettings(answer.toString());
        StartActivity activity = start();
        waitFor(() -> preferences.contains("TOKEN"));

        assertEquals("2.2", preferences.getString("version", null));
        assertEquals("US", preferences.getString("Country", null));
        assertEquals("native-unit", preferences.getString("native", null));
        // The default true means the check fails when isVpnON is missing, not only when it is
        // stored as true.
        assertFalse(preferences.getBoolean("isVpnON", true));
        assertTrue(StartActivity.isAdmobShow && StartActivity.AdSpace && !StartActivity.QurekaFlag);
        // The app-open step comes 5 s later; its first of every 2 calls is skipped and counted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Traced with interval 2: this is the first call, so it is the skipped one, the stored
        // open_splash count becomes 1, and the activity then moves on to Home.
        assertEquals(1, preferences.getInt("open_splash", 0));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void codeTwoShowsTheUpdatePanelWhoseButtonOpensTheAddress() throws Exception {
        // returnCode is set at the top level of the answer and data is left untouched, so only the
        // code selects the update branch.
        server.setSettings(new JSONObject(settings).put("returnCode", 2).toString());
        StartActivity activity = start();
        // Checked before waiting, so the test proves the panel starts hidden and is shown by the
        // answer.
        assertEquals(View.GONE, activity.Lin_sec.getVisibility());
        waitFor(() -> activity.Lin_sec.getVisibility() == View.VISIBLE);

        assertEquals("Update available", activity.sp_title.getText().toString());
        assertEquals("A new version of the app is ready.", activity.sp_desc.getText().toString());
        assertEquals("Update", activity.update_tv.getText().toString());
        activity.update_tv.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/update", view.getDataString());
    }

    @Test
    public void anHttpErrorShowsTheErrorBodysMessageAndAnAnswerMissingAKeyAGeneralOne() throws Exception {
        // A body with httpStatus 503 and a message; the expected toast is that message, not a
        // general text.
        server.setSettings("{\"httpStatus\":503,\"message\":\"Server busy\"}");
        start();
        waitFor(() -> "Server busy".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject answer = new JSONObject(settings);
        // With loveMakerVersion gone, the expected toast changes to the general message. waitFor
        // compares the text, so the toast from the first start cannot satisfy it.
        answer.getJSONObject("data").remove("loveMakerVersion");
        server.setSettings(answer.toString());
        start();
        waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withTheVpnOnASplashInAProcessThatSetItUpGoesThroughTheVpnScreenToHome() throws Exception {
        JSONObject answer = new JSONObject(settings);
        answer.getJSONObject("data").put("loveMakerOnOff", true);
        server.setSettings(answer.toString());
        // A non-null unifiedSDK is what the test name calls a process that set it up; tearDown
        // puts null back.
        StartActivity.unifiedSDK = UnifiedSDK.h();
        StartActivity activity = start();
        // peek leaves the started intent queued, so the next lines can still take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        Intent vpn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ConnectVpnActivity.class.getName(), vpn.getComponent().getClassName());
        // The VPN screen closes without a result.
        shadowOf(activity).receiveResult(vpn, Activity.RESULT_CANCELED, null);
        assertFalse(StartActivity.isVpnConnected);
        // The move to Home is a delayed step; 5 s of looper time lets it run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineShowsRetryWhichGoesOnOnceOnlineAndAnotherCodeShowsTheMessage() throws Exception {
        server.setSettings(new JSONObject(settings).put("returnCode", 0).put("message", "Try later").toString());
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so it can be restored later; a null active NetworkInfo is what makes the device
        // read as offline here.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btnRetry).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // != compares identity: a retry while offline must close the old dialog and show a new
        // one, rather than keep the same one open.
        assertTrue(again != dialog && again.isShowing() && !dialog.isShowing());

        // Putting back the saved NetworkInfo lets the next retry go online and send the request,
        // whose code 0 leads to the answer's message being toasted.
        shadowOf(manager).setActiveNetworkInfo(online);
        again.findViewById(R.id.btnRetry).performClick();
        waitFor(() -> "Try later".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isShowing());
    }

    @Test
    public void theAdCountRuleSkipsAllButEveryNthCall() {
        // Adcount maps each key to its interval. Traced for every3 with interval 3, the four calls
        // give true, true, false, true, so the third call of each three is the one that returns
        // false.
        StartActivity.Adcount = "{\"every3\":3,\"off\":0,\"each\":1}";
        Context context = RuntimeEnvironment.getApplication();
        boolean[] calls = new boolean[4];
        for (int i = 0; i < calls.length; i++) {
            calls[i] = MethodClass.GetAdsNumber("every3", context, "every3");
        }
        assertTrue(calls[0] && calls[1] && !calls[2] && calls[3]);
        // Interval 0: both methods return true.
        assertTrue(MethodClass.GetAdsNumber("off", context, "off") && MethodClass.GetAdsNo("off"));
        // Interval 1: both methods return false.
        assertFalse(MethodClass.GetAdsNumber("each", context, "each") || MethodClass.GetAdsNo("each"));
        // A key missing from Adcount also gives false from both.
        assertFalse(MethodClass.GetAdsNumber("unset", context, "unset") || MethodClass.GetAdsNo("unset"));
    }

    @Test
    public void requestsAreBase64OfUtf8JsonAndAnswersAreDecoded() throws Exception {
        LovePhotoEffectApp.authorize("token-1");
        // The referral has a non-ASCII character, so decoding below checks that the request JSON
        // is UTF-8 encoded before Base64.
        String sent = LovePhotoEffectApp.sendRequest(LovePhotoEffectApp.getInfo("référence"));
        JSONObject request = new JSONObject(new String(Base64.getDecoder().decode(sent), StandardCharsets.UTF_8));
        assertEquals("com.garlerel.lovephotoeffectvideomaker", request.getString("appId"));
        assertEquals(4, request.getInt("versionCode"));
        assertEquals("référence", request.getString("referral"));
        assertEquals(MethodClass.GetCountryCode(), request.getString("country"));
        assertEquals("token-1", request.getString("token"));
        // The output must hold no line break, so a line-wrapping Base64 encoder would fail here.
        assertFalse(sent.contains("\n"));

        // getResponse is given Base64 of UTF-8 JSON and must return the decoded text with its ç
        // intact.
        String body = Base64.getEncoder().encodeToString("{\"message\":\"ça\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals("{\"message\":\"ça\"}", LovePhotoEffectApp.getResponse(body));
    }
}
