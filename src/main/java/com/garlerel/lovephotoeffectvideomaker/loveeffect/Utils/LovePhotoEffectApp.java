/*
 * Sets up the app at process start and holds the state its screens share: the decoded photos, the
 * output format and size, the chosen effect and whether an effect was downloaded. It also builds
 * the backend requests, each a JSON object with the app id, the version code and, once authorize
 * has run, the token, plus its own fields. sendRequest wraps that JSON in Base64 and getResponse
 * unwraps a reply. The base address comes from the ServerUrl preference, so PowerPreference must
 * be initialised in onCreate before any address is read.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.Base64;

import com.preference.PowerPreference;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.BuildConfig;

import org.apache.commons.io.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The application: sets up the preferences, holds the state the screens share and builds the
 * backend requests.
 */
public class LovePhotoEffectApp extends Application {
    /**
     * Fallback when the ServerUrl preference is unset; endpoint names are appended to it.
     */
    public static final String DEFAULT_SERVER_URL = "http://203.0.113.10/love-photo-animation/api/";

    /**
     * Set in onCreate, so getInstance returns null before the application object exists.
     */
    private static LovePhotoEffectApp mInstance;
    /**
     * Null until authorize runs; request() adds the token field only when it is set.
     */
    private static String mToken;

    /**
     * The decoded photos, edited in place by ImageEditActivity.
     */
    public static ArrayList<Bitmap> mReadyImgBitmaps = new ArrayList<>();
    /**
     * true: square 800x800 (effect frames "<name>1"), false: portrait 720x1280 ("<name>2").
     */
    public static boolean INSTA_WHTS = true;
    public static int EffectNo = 1;
    /**
     * Output size that getReadyBitmap renders into; 800x800 matches the square format INSTA_WHTS
     * true selects.
     */
    public static int NeWidth = 800;
    public static int NeHeight = 800;
    public static boolean isDownloadEffect = false;

    public static LovePhotoEffectApp getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Must come before any PowerPreference read, such as getBaseUrl.
        PowerPreference.init(this);
        // The video editor starts with this tone as its music.
        if (!Constant.AppAudioFile.exists()) {
            // Copies the bundled asset of the same name once; an IOException is only logged,
            // leaving the file missing so the next start tries again.
            try (InputStream in = getAssets().open(Constant.AppAudioFile.getName())) {
                FileUtils.copyInputStreamToFile(in, Constant.AppAudioFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The backend base address, ending in "/".
     */
    public static String getBaseUrl() {
        return PowerPreference.getDefaultFile().getString("ServerUrl", DEFAULT_SERVER_URL);
    }

    public static String getInfoUrl() {
        return getBaseUrl() + "effect-list.php";
    }

    public static void authorize(String token) {
        mToken = token;
    }

    public static String getInfo(String referral) {
        // Produces, for example, {"appId":…, "versionCode":…, "referral":"abc", "country":"US"}
        // plus token when set; HashMap gives no fixed key order, which JSON doesn't require.
        Map<String, Object> request = request();
        request.put("referral", referral);
        request.put("country", MethodClass.GetCountryCode());
        return new JSONObject(request).toString();
    }

    public static String getEffectInfo() {
        return new JSONObject(request()).toString();
    }

    public static String getEffectDownload(String effectId) {
        Map<String, Object> request = request();
        request.put("effectId", effectId);
        return new JSONObject(request).toString();
    }

    private static Map<String, Object> request() {
        Map<String, Object> request = new HashMap<>();
        request.put("appId", BuildConfig.APPLICATION_ID);
        request.put("versionCode", BuildConfig.VERSION_CODE);
        if (mToken != null) {
            request.put("token", mToken);
        }
        return request;
    }

    public static String sendRequest(String json) {
        // NO_WRAP keeps the Base64 on one line with no inserted newlines; this only encodes the
        // JSON, it doesn't hide it.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getResponse(String body) {
        // DEFAULT decoding tolerates line breaks in the reply; malformed Base64 throws
        // IllegalArgumentException to the caller.
        return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
