/*
 * Builds a lookup table from each IKAdFormat ordinal to a fixed case number from 1 to 12, so a
 * switch over the format can branch on small integers instead of on the enum itself.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

/**
 * Bảng tra ordinal của {@link IKAdFormat} cho các câu lệnh switch.
 */
public abstract class AdFormatSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat;

    static {
        // The table is sized by the current enum length, so any format not assigned below keeps
        // the default 0 and falls to a switch's default branch.
        int[] is = new int[IKAdFormat.values().length];
        // Each assignment has its own try block, so if a named constant is absent from IKAdFormat
        // at run time, NoSuchFieldError skips only that entry and the others still fill in.
        try {
            is[IKAdFormat.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[IKAdFormat.NATIVE_FULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[IKAdFormat.BANNER_COLLAPSE_C1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[IKAdFormat.NATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[IKAdFormat.MREC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[IKAdFormat.NATIVE_BANNER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[IKAdFormat.BANNER_COLLAPSE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[IKAdFormat.BANNER_INLINE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[IKAdFormat.BANNER_COLLAPSE_C1_IL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[IKAdFormat.BANNER_COLLAPSE_C1_BN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[IKAdFormat.BANNER_COLLAPSE_C2.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[IKAdFormat.OPEN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$pub$IKAdFormat = is;
    }
}
