package com.garlerel.lovephotoeffectvideomaker.loveeffect.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.preference.PowerPreference;
import com.garlerel.lovephotoeffectvideomaker.loveeffect.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.json.JSONObject;

public class MethodClass {

    /**
     * The user's country code in upper case: the network's, else the SIM's, else the locale's.
     */
    public static String GetCountryCode() {
        TelephonyManager manager = (TelephonyManager) LovePhotoEffectApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String country = manager.getNetworkCountryIso();
        if (TextUtils.isEmpty(country)) {
            country = manager.getSimCountryIso();
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.US);
    }

    /**
     * The count the server set for an ad placement in StartActivity.Adcount: 1 when it has none.
     */
    private static int AdsCount(String key) {
        try {
            return new JSONObject(StartActivity.Adcount).optInt(key, 1);
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * true when this call must skip the ad: count 0 never shows it, count N >= 2 shows it on
     * every N-th call (the calls are counted in the preference counterKey).
     */
    public static boolean GetAdsNumber(String key, Context context, String counterKey) {
        int count = AdsCount(key);
        if (count <= 1) {
            return count == 0;
        }
        int calls = PowerPreference.getDefaultFile().getInt(counterKey, 0) + 1;
        PowerPreference.getDefaultFile().setInt(counterKey, calls % count);
        return calls % count != 0;
    }

    /**
     * true when the placement is off (count 0).
     */
    public static boolean GetAdsNo(String key) {
        return AdsCount(key) == 0;
    }

    /**
     * Decodes a photo (a path or a file: URI string) into a NeWidth x NeHeight bitmap: the whole
     * photo centred on black, or with fill the photo covering it all.
     */
    public static Bitmap getReadyBitmap(String path, boolean fill) {
        if (path.startsWith("file:")) {
            path = Uri.parse(path).getPath();
        }
        int width = LovePhotoEffectApp.NeWidth;
        int height = LovePhotoEffectApp.NeHeight;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / width, options.outHeight / height));
        options.inJustDecodeBounds = false;
        Bitmap photo = BitmapFactory.decodeFile(path, options);

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.BLACK);
        if (photo != null) {
            float scaleX = (float) width / photo.getWidth();
            float scaleY = (float) height / photo.getHeight();
            float scale = fill ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate((width - photo.getWidth() * scale) / 2f, (height - photo.getHeight() * scale) / 2f);
            canvas.drawBitmap(photo, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return result;
    }

    /**
     * The asset paths ("folder/name") under an assets folder, sorted by name.
     */
    public static String[] AssetImageLoad(Context context, String folder) {
        try {
            String[] names = context.getAssets().list(folder);
            Arrays.sort(names);
            for (int i = 0; i < names.length; i++) {
                names[i] = folder + "/" + names[i];
            }
            return names;
        } catch (IOException e) {
            e.printStackTrace();
            return new String[0];
        }
    }

    /**
     * The frames the video editor offers, the same as the photo editor's.
     */
    public static String[] AssetFrameLoad(Context context) {
        return AssetImageLoad(context, "frames");
    }

    public static Bitmap getImageFromAssetsFile(Context context, String path) {
        try (InputStream inputStream = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The view as drawn, at its size.
     */
    public static Bitmap createBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The effect folders in the effects folder, newest first, so a just downloaded effect is
     * the first.
     */
    public static ArrayList<String> OvertlyEffectListLoad(File[] files) {
        File[] sorted = files.clone();
        Arrays.sort(sorted);
        Arrays.sort(sorted, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        ArrayList<String> folders = new ArrayList<>();
        for (File file : sorted) {
            if (file.isDirectory()) {
                folders.add(file.getAbsolutePath());
            }
        }
        return folders;
    }

    /**
     * Saves the view as drawn into a PNG file in the app's cache and returns its path (null when
     * writing fails).
     */
    public static String saveImage(View view, Activity activity) {
        File file = new File(activity.getCacheDir(), "layer.png");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            createBitmapFromView(view).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
