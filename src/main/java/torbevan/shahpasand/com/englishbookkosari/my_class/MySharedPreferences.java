/*
 * Wraps one app-private SharedPreferences file in static, typed get and put overloads, so all
 * callers share a single store keyed by the string constants. Every call fetches the file by name
 * from the given Context. Every put, and deleteSavedData, uses commit, which writes to disk
 * synchronously on the calling thread; its success flag is discarded.
 */
package torbevan.shahpasand.com.englishbookkosari.my_class;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class MySharedPreferences {
    /**
     * Every overload reads and writes this one file name, so values from all overloads land in the
     * same store.
     */
    private static final String SHARED_PREFERENCES_NAME = "com.example.android_preferences";

    /**
     * Key names for callers; PublicFunction.get_imei reads IMEI through the String getter.
     */
    public static final String IMEI = "IMEI";
    public static final String NAME_FAMILY = "NAME_FAMILY";
    public static final String USER_ID = "USER_ID";
    public static final String STAR_ID = "STAR_ID";
    public static final String STAR_TITLE = "STAR_TITLE";
    public static final String FONT_SIZE = "FONT_SIZE";
    public static final String FIRST_ENTER = "FIRST_ENTER";
    public static final String SIGN_USER = "SIGN_USER";

    public static void put(Context ctx, String key, boolean value){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME , ctx.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    /**
     * Returns defaultValue when the key is absent; reading a key stored under another type throws
     * ClassCastException.
     */
    public static boolean get(Context ctx, String key, boolean defaultValue){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME , ctx.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * The overload is chosen by the static type of value: put(ctx, key, 5) stores an int and
     * put(ctx, key, 5f) stores a float, so reads must use the matching getter.
     */
    public static void put(Context ctx, String key, int value){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME , ctx.MODE_PRIVATE);
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public static int get(Context ctx, String key, int defaultValue){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME , ctx.MODE_PRIVATE);
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static void put(Context ctx, String key, String value){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME , ctx.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static String get(Context ctx, String key, String defaultValue){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME , ctx.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    public static void put(Context ctx, String key, float value){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME , ctx.MODE_PRIVATE);
        sharedPreferences.edit().putFloat(key, value).commit();
    }

    public static float get(Context ctx, String key, float defaultValue){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME , ctx.MODE_PRIVATE);
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public static void put(Context ctx, String key, Set<String> value){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME , ctx.MODE_PRIVATE);
        sharedPreferences.edit().putStringSet(key, value).commit();
    }

    public static Set<String> get(Context ctx, String key, Set<String> defaultValue){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME , ctx.MODE_PRIVATE);
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    /**
     * Removes every key in this file, including the user and device values, not just one entry.
     */
    public static void deleteSavedData(Context ctx){
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(SHARED_PREFERENCES_NAME , ctx.MODE_PRIVATE);
        sharedPreferences.edit().clear().commit();
    }
}
