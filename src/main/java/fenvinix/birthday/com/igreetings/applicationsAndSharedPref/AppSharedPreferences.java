/*
 * Wraps one private SharedPreferences file, named by AppConstant.APP_NAME, behind typed put and
 * get methods. Every put opens a fresh editor, stores one key and calls apply, so writes are
 * asynchronous and report no result. Getters read the in-memory values and fall back to the
 * default given. A listener passed to the constructor is registered once and is told of later
 * changes to that file.
 */
package fenvinix.birthday.com.igreetings.applicationsAndSharedPref;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import fenvinix.birthday.com.igreetings.constants.AppConstant;

public class AppSharedPreferences {

    /*reference of editor variable from shared preferences*/
    private SharedPreferences.Editor mEditor = null;

    /*reference of shared preferences class*/
    private SharedPreferences mSharedPreferences = null;

    /**
     * constructor class
     *
     * @param context                    The given shared preferences's context.
     */
    @SuppressLint("WorldWriteableFiles")
    public AppSharedPreferences(Context context,
                                SharedPreferences.
                                        OnSharedPreferenceChangeListener listener) {

        /*get shared preference of a given context*/
        if (context != null) {
            // Every instance opens the file by the same name, so all of them read and write the
            // same data.
            mSharedPreferences =
                    context.getSharedPreferences(AppConstant.APP_NAME,
                            Context.MODE_PRIVATE);
            if (listener != null) {
                mSharedPreferences.registerOnSharedPreferenceChangeListener(listener);
            }
        }
    }

    @SuppressLint("CommitPrefEdits")
    public void putStringValue(String key, String value) {

        // Get the editor
        mEditor = mSharedPreferences.edit();
        mEditor.putString(key, value);

        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following get already sees the new value.
        mEditor.apply();
    }

    @SuppressLint("CommitPrefEdits")
    public void putIntValue(String key, int value) {

        // Get the editor
        mEditor = mSharedPreferences.edit();
        mEditor.putInt(key, value);

        mEditor.apply();
    }

    @SuppressLint("CommitPrefEdits")
    public void putLongValue(String key, long value) {

        // Get the editor
        mEditor = mSharedPreferences.edit();
        mEditor.putLong(key, value);

        mEditor.apply();
    }

    @SuppressLint("CommitPrefEdits")
    public void putBooleanValue(String key, boolean value) {

        // Get the editor
        mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(key, value);

        mEditor.apply();
    }

    /**
     * Getters return defaultValue only when the key is absent; a key stored under another type
     * throws, e.g. putLongValue("x", 5L) then getIntValue("x", 0) raises ClassCastException.
     */
    public String getStringValue(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    public int getIntValue(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    public long getLongValue(String key, long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    @SuppressLint("CommitPrefEdits")
    public void clearSharedPreference() {
        mEditor = mSharedPreferences.edit();
        // Removes every key in the file, including keys written through other instances.
        mEditor.clear();
        mEditor.apply();
    }

    public void clearUserData(Context mContext) {
        AppSharedPreferences mAppSharedPreferences =
                new AppSharedPreferences(mContext, null);

        mAppSharedPreferences = null;
    }
}
