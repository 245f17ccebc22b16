/*
 * Holds one process-wide SharedPreferences file named ik_sdk_bill_lc and offers static writes into
 * it. The setters depend on init having opened the file: until init succeeds, prefs is null and
 * every write returns without effect.
 */
package com.dortalor.sdk.ik_sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import kotlin.Result;

public final class BillingPrefs {
    public static final BillingPrefs instance = new BillingPrefs();
    /**
     * This field is volatile so that the double-checked read in init and the unlocked reads in the
     * setters see the reference once another thread has stored it.
     */
    public static volatile SharedPreferences prefs;

    public final void init(@NonNull Context context) {
        // This is the fast path without locking. The second check inside the synchronized block
        // keeps two threads that both saw null from opening the file twice.
        if (prefs != null) {
            return;
        }
        synchronized (this) {
            if (prefs != null) {
                return;
            }
            try {
                prefs = context.getSharedPreferences("ik_sdk_bill_lc", Context.MODE_PRIVATE);
            } catch (Throwable th) {
                // If getSharedPreferences throws, the Throwable is caught and prefs stays null, so
                // a later init call tries again.
                new Result.Failure(th);
            }
        }
    }

    public static void setFlag(@NonNull String key) {
        SharedPreferences.Editor editor;
        SharedPreferences.Editor editPutBoolean;
        SharedPreferences sharedPreferences = prefs;
        // Always stores true under the key. Each guard ends the call quietly, so the write is lost
        // rather than queued while prefs is null.
        if (sharedPreferences == null || (editor = sharedPreferences.edit()) == null || (editPutBoolean = editor.putBoolean(key, true)) == null) {
            return;
        }
        // apply updates the in-memory copy at once and writes to disk in the background.
        editPutBoolean.apply();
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
     * Removing a key that is absent leaves the stored data unchanged.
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
}
