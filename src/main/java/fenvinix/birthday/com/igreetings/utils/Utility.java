/*
 * Stateless static helpers used across the screens. They cover: logging; status bar styling;
 * connectivity and device id; plain-text multipart parts; the fixed language, colour and font
 * lists; Firebase Analytics events; and writing bitmaps to the gallery or the cache. Each list
 * method builds a new list on every call, in a fixed order that callers and tests index into. The
 * analytics helpers all go through logEvent. The two image writers return null on failure instead
 * of throwing.
 */
package fenvinix.birthday.com.igreetings.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import fenvinix.birthday.com.igreetings.R;
import fenvinix.birthday.com.igreetings.constants.AppConstant;
import fenvinix.birthday.com.igreetings.responses.ColorModel;
import fenvinix.birthday.com.igreetings.responses.FontModel;
import fenvinix.birthday.com.igreetings.responses.LanguageResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Helpers shared by the screens: logging, window styling, network and device checks, the form
 * parts of requests, the picker lists, analytics events and image files.
 */
public class Utility {

    /**
     * Level 1 is debug output; other levels are errors.
     */
    public static void debug(int level, String tag, String message) {
        // Only level 1 goes to debug output; any other number, including 0, is logged as an error.
        if (level == 1) {
            Log.d(tag, message);
        } else {
            Log.e(tag, message);
        }
    }

    public static void hideStatusBar(Activity activity) {
        // Passing the same value as flags and mask turns fullscreen on and leaves the other window
        // flags unchanged.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void gradientStatusBar(Activity activity) {
        // The status bar colour takes effect only when the window draws the system bar
        // backgrounds, so this flag is set first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, and the check answers false
        // instead of throwing.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getDeviceId(Context context) {
        // This reads the device's Settings.Secure ANDROID_ID string.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * One text part of a multipart form.
     */
    public static RequestBody createPartFromString(String value) {
        // Each value becomes its own text/plain body, ready to be sent as one part of a multipart
        // form.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public static List<LanguageResponse> addLanguage(Context context) {
        List<LanguageResponse> languages = new ArrayList<>();
        // The order is fixed: English at 0 through मारवाड़ी at 4. Names are in their own script,
        // codes come from AppConstant, and none starts out selected.
        languages.add(new LanguageResponse("English", AppConstant.ENGLISH_LANG_CODE));
        languages.add(new LanguageResponse("मराठी", AppConstant.MARATHI_LANG_CODE));
        languages.add(new LanguageResponse("हिन्दी", AppConstant.HINDI_LANG_CODE));
        languages.add(new LanguageResponse("ગુજરાતી", AppConstant.GUJRATHI_LANG_CODE));
        languages.add(new LanguageResponse("मारवाड़ी", AppConstant.MARWARDI_LANG_CODE));
        return languages;
    }

    public static List<ColorModel> setColors(Context context) {
        // There are ten codes, read by position. For example, index 3 is "#D32F2F" and index 6 is
        // "#388E3C".
        String[] codes = {"#000000", "#FFFFFF", "#C2185B", "#D32F2F", "#F57C00", "#FBC02D", "#388E3C", "#0097A7", "#1976D2", "#7B1FA2"};
        List<ColorModel> colors = new ArrayList<>();
        for (String code : codes) {
            colors.add(new ColorModel(code));
        }
        return colors;
    }

    /**
     * Fonts are files under assets/fonts.
     */
    public static List<FontModel> setFonts(Context context) {
        // Each entry is a display title and an asset path. With this order, index 2 is "Mono".
        String[][] fonts = {{"Sans", "fonts/DejaVuSans.ttf"}, {"Serif italic", "fonts/DejaVuSerif-Italic.ttf"}, {"Mono", "fonts/DejaVuSansMono.ttf"}};
        List<FontModel> list = new ArrayList<>();
        for (int i = 0; i < fonts.length; i++) {
            FontModel font = new FontModel();
            // The id is the list position, so id 2 is the "Mono" font. Every font gets the same
            // sizes of 16 and 18.
            font.setId(i);
            font.setFontTitle(fonts[i][0]);
            font.setFontPath(fonts[i][1]);
            font.setFontSize(16);
            font.setFontSizeList(18);
            list.add(font);
        }
        return list;
    }

    public static void fireEventFirebase(FirebaseAnalytics analytics, String id, String name) {
        // The four fire helpers differ only in the event name and id key they pass to logEvent.
        logEvent(analytics, AppConstant.IMAGE_CATEGORY, AppConstant.IMAGE_ID, id, name);
    }

    public static void fireSaveEventFirebase(FirebaseAnalytics analytics, String id, String name) {
        logEvent(analytics, AppConstant.SAVED_IMAGE_CATEGORY, AppConstant.SAVED_IMAGE_ID, id, name);
    }

    public static void fireShareEventFirebase(FirebaseAnalytics analytics, String id, String name) {
        logEvent(analytics, AppConstant.SHARED_IMAGE_CATEGORY, AppConstant.SHARED_IMAGE_ID, id, name);
    }

    public static void fireOpenShop(FirebaseAnalytics analytics, String id, String name) {
        logEvent(analytics, AppConstant.SHOP_NAME, AppConstant.SHOP_NAME_ID, id, name);
    }

    /**
     * Logs event with the id under idKey and the name under the event's own key.
     */
    private static void logEvent(FirebaseAnalytics analytics, String event, String idKey, String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(idKey, id);
        // The name is stored under the event name itself. For example, a save event puts id under
        // SAVED_IMAGE_ID and name under SAVED_IMAGE_CATEGORY.
        bundle.putString(event, name);
        analytics.logEvent(event, bundle);
    }

    /**
     * Adds the bitmap to the gallery as a JPEG and returns its address, or null when that fails.
     */
    public static String insertImage(ContentResolver resolver, Bitmap bitmap, String title, String description) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // DATE_ADDED is in seconds, so milliseconds are divided by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        Uri url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Insert can return null, for example when the provider refuses the row; the caller then
        // gets null.
        if (url == null) {
            return null;
        }
        // The stream is closed automatically. JPEG quality is 90 out of 100.
        try (OutputStream out = resolver.openOutputStream(url)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A failed write removes the row just inserted, so no empty gallery entry is left
            // behind.
            resolver.delete(url, null, null);
            return null;
        }
        return url.toString();
    }

    /**
     * Writes the bitmap as a PNG in the cache folder and returns its Uri, or null when that fails.
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        // The file name carries the current time in milliseconds, so files from separate calls get
        // distinct names.
        File file = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        // The returned Uri uses the file scheme and points into the app's private cache.
        return Uri.fromFile(file);
    }
}
