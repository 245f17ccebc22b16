/*
 * Offers static typed writes and a removal into one SharedPreferences object held in the static
 * prefs field, which nothing in this class assigns. Every method reads prefs once into a local
 * variable and returns without effect while it is null. Otherwise it edits a single key and calls
 * apply.
 */
package com.dortalor.sdk.ik_sdk.storage;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class SharedPrefsWriter {
    public static final SharedPrefsWriter instance = new SharedPrefsWriter();
    /**
     * This field is volatile so writers on any thread see the reference once it is stored. Each
     * method copies it to a local so that the null check and the edit use the same object.
     */
    public static volatile SharedPreferences prefs;

    /**
     * SharedPreferences keeps one type per key, so reading a key written by setInt with getLong
     * throws ClassCastException.
     */
    public static void setInt(@NonNull String key, int value) {
        SharedPreferences.Editor editor;
        SharedPreferences.Editor editPutInt;
        SharedPreferences sharedPreferences = prefs;
        // The chain of null checks stops at the first null, so a put made before prefs is set is
        // simply dropped.
        if (sharedPreferences == null || (editor = sharedPreferences.edit()) == null || (editPutInt = editor.putInt(key, value)) == null) {
            return;
        }
        // apply changes the in-memory values at once and writes to disk asynchronously without
        // reporting failure; a read right after sees the new value.
        editPutInt.apply();
    }

    public static void setLong(@NonNull String key, long value) {
        SharedPreferences.Editor editor;
        SharedPreferences.Editor editPutLong;
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null || (editor = sharedPreferences.edit()) == null || (editPutLong = editor.putLong(key, value)) == null) {
            return;
        }
        editPutLong.apply();
    }

    public static void setString(@NonNull String key, @NonNull String value) {
        SharedPreferences.Editor editor;
        SharedPreferences.Editor editPutString;
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null || (editor = sharedPreferences.edit()) == null || (editPutString = editor.putString(key, value)) == null) {
            return;
        }
        editPutString.apply();
    }

    /**
     * Unlike BillingPrefs.setFlag, this setter stores the given value, so it can also write false.
     */
    public static void setBoolean(@NonNull String key, boolean value) {
        SharedPreferences.Editor editor;
        SharedPreferences.Editor editPutBoolean;
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null || (editor = sharedPreferences.edit()) == null || (editPutBoolean = editor.putBoolean(key, value)) == null) {
            return;
        }
        editPutBoolean.apply();
    }

    /**
     * Removing a missing key leaves the file as it was.
     */
    public static void removeKey(@NonNull String key) {
        SharedPreferences.Editor editor;
        SharedPreferences.Editor editRemove;
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null || (editor = sharedPreferences.edit()) == null || (editRemove = editor.remove(key)) == null) {
            return;
        }
        editRemove.apply();
    }

    /**
     * Floats share the per-key type rule: a key written here must be read back with getFloat.
     */
    public static void setFloat(@NonNull String key, float value) {
        SharedPreferences.Editor editor;
        SharedPreferences.Editor editPutFloat;
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null || (editor = sharedPreferences.edit()) == null || (editPutFloat = editor.putFloat(key, value)) == null) {
            return;
        }
        editPutFloat.apply();
    }
}
