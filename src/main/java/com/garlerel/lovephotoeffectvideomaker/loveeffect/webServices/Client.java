package com.garlerel.lovephotoeffectvideomaker.loveeffect.webServices;

import android.os.Handler;
import android.os.Looper;

import com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils.LovePhotoEffectApp;

import retrofit2.Retrofit;

/**
 * The Retrofit service on the backend base address. It is built again when the address changes.
 */
public class Client {
    private static Client mInstance;
    private String mBaseUrl;
    private webServices mApi;

    public static synchronized Client getInstance() {
        if (mInstance == null) {
            mInstance = new Client();
        }
        return mInstance;
    }

    public synchronized webServices getApi() {
        String baseUrl = LovePhotoEffectApp.getBaseUrl();
        if (mApi == null || !baseUrl.equals(mBaseUrl)) {
            mBaseUrl = baseUrl;
            // Callbacks run on the main thread, as Retrofit does on Android by itself.
            Handler handler = new Handler(Looper.getMainLooper());
            mApi = new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(handler::post)
                    .build().create(webServices.class);
        }
        return mApi;
    }
}
