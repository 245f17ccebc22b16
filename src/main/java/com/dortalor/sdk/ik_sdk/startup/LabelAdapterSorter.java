/*
 * Holds process-wide static state: several IKAdapterDto slots, an untyped map, a tag and a current
 * level string. It can check whether the current level is one of four tracking levels.
 */
package com.dortalor.sdk.ik_sdk.startup;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LabelAdapterSorter {
    public static IKAdapterDto eleventhAdapter;
    public static IKAdapterDto eighthAdapter;
    public static IKAdapterDto fifthAdapter;
    public static IKAdapterDto firstAdapter;
    public static IKAdapterDto fourthAdapter;
    /**
     * A raw HashMap, so the compiler checks neither its key types nor its value types.
     */
    public static HashMap adapterMap;
    public static IKAdapterDto ninthAdapter;
    public static IKAdapterDto seventhAdapter;
    public static IKAdapterDto sixthAdapter;
    public static IKAdapterDto tenthAdapter;
    public static IKAdapterDto thirdAdapter;
    public static IKAdapterDto secondAdapter;
    public static String tag;
    public static String currentLevel;

    static {
        // The strings start empty rather than null, so isLevelTrackingActive returns false until
        // currentLevel is assigned.
        adapterMap = new HashMap();
        tag = "";
        currentLevel = "";
    }

    public static boolean isLevelTrackingActive() {
        // Intrinsics.areEqual compares null safely, so a null currentLevel gives false instead of
        // throwing.
        return Intrinsics.areEqual(currentLevel, "lv1") ||
                Intrinsics.areEqual(currentLevel, "lvSdk") ||
                Intrinsics.areEqual(currentLevel, "lvAm") ||
                Intrinsics.areEqual(currentLevel, "lvTracking");
    }
}
