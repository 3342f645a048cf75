/*
 * Static wrapper around one shared-preferences file that stores and reads strings, longs and ints
 * by key. init must run before any other call, because every getter and committer uses the static
 * mSharedPreferences directly.
 */
package com.lanvalor.ntocc.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreferenceManager {

    private static SharedPreferences.Editor mEditor;
    private static SharedPreferences mSharedPreferences;

    public static void init(Context context){
        // Only the first init opens the file. Later calls with other contexts are ignored.
        if(mSharedPreferences == null ){
            mSharedPreferences = context.getSharedPreferences("Project_ArPa",0);
        }
    }

    public static void commitString(String key, String value) {
        // A fresh editor is taken for each write, and commit stores the change synchronously
        // before returning.
        mEditor = mSharedPreferences.edit();
        mEditor.putString(key,value);
        mEditor.commit();
    }
    public static String getString(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    public static void commitLong(String key, long value) {

        mEditor = mSharedPreferences.edit();
        mEditor.putLong(key,value);
        mEditor.commit();
    }
    public static Long getLong(String key, long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    public static void commitInt(String key, int value) {

        mEditor = mSharedPreferences.edit();
        mEditor.putInt(key,value);
        mEditor.commit();
    }
    public static int getInt(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

}
